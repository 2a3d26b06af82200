/*
 * Shows a labelled color swatch row that opens a color-picker dialog when tapped and stores the
 * chosen color. Constructors first read the key text, the starting color and an optional
 * replacement layout from XML attributes, then inflate the layout and wire the click handlers.
 * Attribute parsing must therefore come first. A tap builds a fresh ColorPickerView inside a
 * CustomDialog. The registered ColorChangeListener hears each color the picker reports, while the
 * stored color and the swatch change only when the dialog is confirmed.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.jrummyapps.android.colorpicker.ColorPickerView;
import com.garnovex.customwidget.R;
import com.garnovex.ui.utils.ClickUtils;

public class SettingItemColorSelectDialogBar extends LinearLayout {

    public interface ColorChangeListener {
        public void onChange(SettingItemColorSelectDialogBar bar, int color);
    }

    private String strKey;
    /**
     * Packed ARGB color shown on the swatch and preloaded into the picker; it stays red unless the
     * color attribute or setColor replaces it.
     */
    @ColorInt
    private int colorId = Color.RED;

    private View mRootView;
    /**
     * The custom_layout attribute replaces this when it is nonzero; any substitute layout must
     * still contain views with ids tvKey, tvColor and background, because init dereferences all
     * three.
     */
    private int mDefaultLayoutId = R.layout.layout_setting_item_select_color_dialog_bar;

    private View tvColor;
    private TextView tvKey;

    private ColorChangeListener onColorChangeListener;

    public SettingItemColorSelectDialogBar(Context context) {
        // Without attributes the key stays null, the color stays red and the default layout is
        // used.
        super(context);
        init();
    }

    private void init(){
        mRootView = LayoutInflater.from(getContext()).inflate(mDefaultLayoutId,this,true);
        tvKey = mRootView.findViewById(R.id.tvKey);
        tvColor = mRootView.findViewById(R.id.tvColor);
        tvKey.setText(strKey);
        // In the layout editor preview, the layerColor string stands in when no key is set.
        if(isInEditMode() && TextUtils.isEmpty(strKey)){
            tvKey.setText(R.string.layerColor);
        }
        tvColor.setBackgroundColor(colorId);

        // Both the row itself and the inner background view open the picker on the current
        // colorId; a tap is dropped whenever ClickUtils.isFastClick(1000L) returns true.
        this.setOnClickListener(v -> {
            if (ClickUtils.isFastClick(1000L)) {
                return;
            }
            showColorPickDialog(colorId);
        });

        mRootView.findViewById(R.id.background).setOnClickListener(v -> {
            if (ClickUtils.isFastClick(1000L)) {
                return;
            }
            showColorPickDialog(colorId);
        });
    }

    private void initAttrs(AttributeSet attrs){
        // Must run before init, which reads strKey, colorId and mDefaultLayoutId; recycle releases
        // the TypedArray once its values are copied into fields.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.SettingItemColorSelectDialogBar);
        strKey = typedArray.getString(R.styleable.SettingItemColorSelectDialogBar_key);
        colorId = typedArray.getColor(R.styleable.SettingItemColorSelectDialogBar_color, Color.RED);
        int customLayoutId = typedArray.getResourceId(R.styleable.SettingItemColorSelectDialogBar_custom_layout,0);
        if(customLayoutId != 0){
            mDefaultLayoutId = customLayoutId;
        }
        typedArray.recycle();
    }

    public SettingItemColorSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    public SettingItemColorSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    public SettingItemColorSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
        init();
    }

    /**
     * The parameter shadows the field; callers pass the current colorId so the picker opens on it.
     */
    private void showColorPickDialog(int colorId) {
        ColorPickerView colorPickerView = new ColorPickerView(getContext());
        // The listener is captured when the dialog opens, so a listener set later applies only to
        // the next dialog; it receives each picker change before any confirm.
        if(onColorChangeListener != null){
            colorPickerView.setOnColorChangedListener(newColor -> SettingItemColorSelectDialogBar.this.onColorChangeListener.onChange(SettingItemColorSelectDialogBar.this,newColor));
        }
        colorPickerView.setColor(colorId);

        CustomDialog dialog = new CustomDialog(getContext());
        dialog.setContent(colorPickerView);
        dialog.setTitle(getContext().getString(R.string.layerColor));
        dialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // Only confirm commits the color; cancel leaves colorId and the swatch untouched,
                // even though the listener may already have seen intermediate colors.
                SettingItemColorSelectDialogBar.this.setColor(colorPickerView.getColor());
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    @ColorInt
    public int getColorId() {
        return colorId;
    }

    /**
     * Components are packed with alpha 255, e.g. (255, 128, 0) gives 0xFFFF8000; setColor(int)
     * then stores the value again and repaints the swatch.
     */
    public void setColor(int r, int g, int b) {
        this.colorId = Color.rgb(r, g,b);
        setColor(colorId);
    }

    public void setKey(String key) {
        tvKey.setText(key);
    }

    public void setKeyVisibility(int visibility){
        tvKey.setVisibility(visibility);
    }

    public void setOnColorChangeListener(ColorChangeListener changeListener){
        this.onColorChangeListener = changeListener;
    }

    /**
     * Updates the stored value and the swatch only; onColorChangeListener is not notified.
     */
    public void setColor(@ColorInt int color) {
        this.colorId = color;
        tvColor.setBackgroundColor(color);
    }
}
