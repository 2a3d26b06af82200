/*
 * A setting row that shows a name and a colour swatch. The colour starts from the layout's color
 * attribute, or red when it is unset. A tap opens SelectColorDialog on the current colour, and a
 * picked colour is stored and painted through setColor, which getColor then reports.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.FragmentActivity;

import com.garnovex.customwidget.R;
import com.garnovex.customwidget.dialog.SelectColorDialog;
import com.garnovex.ui.utils.ClickUtils;

/**
 * A setting row with a key and a colour swatch; a tap opens the colour wheel (SelectColorDialog)
 * on the current colour and a picked colour becomes the row's colour.
 */
public class SettingItemPickerColorDialogBar extends LinearLayout {
    private final TextView tvKey;
    private final View tvColor;
    @ColorInt
    private int color = Color.RED;

    public SettingItemPickerColorDialogBar(Context context) {
        this(context, null);
    }

    public SettingItemPickerColorDialogBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaches the row's views to this layout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_setting_item_select_color_dialog_bar, this, true);
        tvKey = findViewById(R.id.tvKey);
        tvColor = findViewById(R.id.tvColor);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemPickerColorDialogBar);
        try {
            tvKey.setText(a.getString(R.styleable.SettingItemPickerColorDialogBar_key));
            color = a.getColor(R.styleable.SettingItemPickerColorDialogBar_color, color);
        } finally {
            a.recycle();
        }
        tvColor.setBackgroundColor(color);
        setOnClickListener(v -> {
            // A tap is ignored while ClickUtils reports it as too fast, and also when the row is
            // not hosted in a FragmentActivity, which the dialog needs.
            if (ClickUtils.isFastClick(1000L) || !(getContext() instanceof FragmentActivity)) {
                return;
            }
            SelectColorDialog dialog = SelectColorDialog.newInstance(tvKey.getText().toString(), color);
            // The dialog reports through setColor, so the field and the swatch change together.
            dialog.setMCallback(this::setColor);
            dialog.show((FragmentActivity) getContext());
        });
    }

    @ColorInt
    public int getColor() {
        return color;
    }

    /**
     * Only updates the field and the swatch; no listener is told.
     */
    public void setColor(@ColorInt int color) {
        this.color = color;
        tvColor.setBackgroundColor(color);
    }
}
