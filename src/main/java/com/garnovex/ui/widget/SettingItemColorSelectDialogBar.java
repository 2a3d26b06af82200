/*
 * Shows a clickable settings row: a key label next to a color swatch, and tapping it opens a color
 * picker dialog. The current color lives in the color field, and setColor copies it into the
 * swatch background. Both the picker callback and outside callers go through setColor. XML
 * attributes supply the label, the starting color and the label text size. The one-argument
 * constructor skips applyAttributes, so that row gets no click handler and keeps red as its color.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.ui.R;
import com.garnovex.ui.dialog.ColorPickerDialog;

import kotlin.Unit;

public class SettingItemColorSelectDialogBar extends LinearLayout {

    private String key;
    /**
     * -1 means no size was given; the label size is only overridden when the attribute yields
     * another value.
     */
    private float textSize = -1;
    private int color = Color.RED;

    private View rootView;
    private TextView keyView;
    private View colorView;

    private ColorChangeListener listener;

    public SettingItemColorSelectDialogBar(Context context) {
        super(context);
        initViews();
    }

    public SettingItemColorSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }

    public SettingItemColorSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    public SettingItemColorSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        applyAttributes(attrs);
    }

    private void initViews() {
        // With attachToRoot true, inflate returns this bar itself, so the selector background
        // covers the whole row.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_select_color_dialog_bar, this, true);
        rootView.setBackground(getContext().getDrawable(R.drawable.sthlib_ui_selector_list_item));
        keyView = rootView.findViewById(R.id.tvKey);
        colorView = rootView.findViewById(R.id.vColor);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_color_select_dialog_bar);

        key = ta.getString(R.styleable.sthlib_ui_setting_item_color_select_dialog_bar_sthlib_ui_key);

        color = ta.getColor(R.styleable.sthlib_ui_setting_item_color_select_dialog_bar_sthlib_ui_color, Color.RED);

        // Passing the current -1 as the default keeps that value when the attribute is absent.
        // getDimension returns pixels, hence COMPLEX_UNIT_PX.
        textSize = ta.getDimension(R.styleable.sthlib_ui_setting_item_color_select_dialog_bar_sthlib_ui_input_text_size, textSize);
        if (textSize != -1) {
            keyView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        keyView.setText(key);
        colorView.setBackgroundColor(color);

        // The handler is registered here and not in initViews, so only the constructors that take
        // attributes make the row open the picker.
        setOnClickListener(this::onBarClick);

        ta.recycle();
    }

    private void onBarClick(View v) {
        showColorDialog(color);
    }

    /**
     * Matches the Kotlin function type the dialog takes, from the picked color to Unit. The picked
     * value replaces the current color through setColor.
     */
    private Unit onColorPicked(Integer color) {
        setColor(color);
        return null;
    }

    /**
     * The dialog opens with the current color preselected. The cast requires this view's context
     * to be a FragmentActivity, or the tap ends in a ClassCastException.
     */
    private void showColorDialog(int color) {
        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(
            getContext().getString(R.string.sthlib_ui_layer_color),
            color,
            null,
            this::onColorPicked);
        colorPickerDialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "COLOR");
    }

    /**
     * Returns the packed ARGB color value itself, not a resource id.
     */
    public int getColorId() {
        return color;
    }

    /**
     * Color.rgb fixes alpha at 255; for example, (255, 0, 0) gives 0xFFFF0000.
     */
    public void setColor(int r, int g, int b) {
        color = Color.rgb(r, g, b);
        setColor(color);
    }

    public void setKey(String key) {
        keyView.setText(key);
    }

    public void setColor(int color) {
        this.color = color;
        colorView.setBackgroundColor(color);
    }

    public interface ColorChangeListener {
        void onColorChanged(SettingItemColorSelectDialogBar item, int color);
    }
}
