/*
 * Shows a colour swatch that opens a colour picker dialog when tapped. colorId holds the current
 * colour: it seeds the picker, it is updated by every setColor call, and it is what getColorId
 * returns. When a colour attribute is given, initAttrs runs before init, so the swatch first
 * paints that colour and not the red default. Only confirming the dialog notifies the
 * ColorChangeListener; colours set in code do not.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.jrummyapps.android.colorpicker.ColorPickerView;
import com.garnovex.customwidget.R;

public class SimpleColorSelectDialogBar extends FrameLayout {
    public interface ColorChangeListener
    {
        /**
         *
         * @param color color integer
         */
        void onChange(SimpleColorSelectDialogBar bar, int color);
    }

    private View tvColor;

    /**
     * Defaults to red, which the single-argument constructor keeps because it reads no attributes.
     */
    private @ColorInt
    int colorId = Color.RED;

    private ColorChangeListener onColorChangeListener;

    public SimpleColorSelectDialogBar(Context context) {
        super(context);
        init();
    }

    public SimpleColorSelectDialogBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first so that the setColor call at the end of init paints the
        // attribute colour.
        initAttrs(attrs);
        init();
    }

    public SimpleColorSelectDialogBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    public SimpleColorSelectDialogBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_setting_simple_item_select_color_dialog_bar, this, true);
        tvColor = findViewById(R.id.tvColor);

        // The whole frame is clickable, and each click builds a new picker and dialog seeded with
        // the current colour.
        setOnClickListener(v -> {
            showColorPickDialog(colorId);

        });

        setColor(colorId);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleColorSelectDialogBar);
        colorId = t.getColor(R.styleable.SimpleColorSelectDialogBar_color, Color.RED);
        t.recycle();
    }

    private void showColorPickDialog(int currentColor) {
        ColorPickerView colorPickerView = new ColorPickerView(getContext());

        // The listener is notified only when a colour is confirmed, not on picker changes.
        colorPickerView.setColor(currentColor);

        CustomDialog customDialog = new CustomDialog(getContext());
        customDialog.setContent(colorPickerView);
        customDialog.setTitle(getContext().getString(R.string.layerColor));
        customDialog.setOnClickListener(new CustomDialog.OnClickListener() {
            @Override
            public void onConfirmClick() {
                // Confirm stores and paints the colour, then calls the listener.
                setColor(colorPickerView.getColor());
                // The listener receives colorId after setColor has stored the picked colour, so
                // the swatch and getColorId already agree with it.
                if (onColorChangeListener != null)
                {
                    onColorChangeListener.onChange(SimpleColorSelectDialogBar.this, colorId);
                }
            }

            @Override
            public void onCancelClick() {

            }
        });

        customDialog.show();
    }

    public @ColorInt
    int getColorId() {
        return colorId;
    }

    /**
     * Set Color
     * @param r color r
     * @param g color g
     * @param b color b
     */
    public void setColor(int r, int g, int b) {
        // Color.rgb gives a fully opaque colour; for example, (255, 0, 0) becomes 0xFFFF0000.
        colorId = Color.rgb(r, g, b);
        setColor(colorId);
    }

    public void setOnColorChangeListener(ColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    /**
     * Tints the swatch's background drawable; if there is no background, the colour is still
     * stored but nothing is repainted.
     */
    public void setColor(@ColorInt int colorId) {
        this.colorId = colorId;
        Drawable drawable = tvColor.getBackground();
        if(drawable != null) {
            drawable.setTint(colorId);
        }
    }
}
