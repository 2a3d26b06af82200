/*
 * Shows a single header text in a settings list. The text is inflated from the header's own layout
 * and comes from the sthlib_ui_value attribute when the header is built from XML, or from setValue
 * afterwards. The one-argument constructor reads no attributes, so its text stays as the layout
 * sets it until setValue is called.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.ui.R;

/**
 * <style name="SettingItemHeaderBar" parent="Widget.AppCompat">
 *     <item name="sthlib_ui_value">value</item>
 * </style>
 */
public class SettingItemHeaderBar extends LinearLayout {

    private TextView valueView;

    public SettingItemHeaderBar(Context context) {
        super(context);
        initViews();
    }

    public SettingItemHeaderBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
        applyAttributes(attrs);
    }

    public SettingItemHeaderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        applyAttributes(attrs);
    }

    public SettingItemHeaderBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        applyAttributes(attrs);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.sthlib_ui_layout_setting_item_header_bar, this, true);
        // Unlike the edit row, the text view keeps its layout id.
        valueView = findViewById(R.id.textView);
    }

    private void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_setting_item_header_bar);
        // Set Attributes for this view. If attribute set is not defined in XML it will be null.
        String value = a.getString(R.styleable.sthlib_ui_setting_item_header_bar_sthlib_ui_value);
        // When the attribute is absent, getString returns null and the header text becomes empty.
        valueView.setText(value);
    }

    public void setValue(String text){
        // Replaces the header text at any time after construction.
        valueView.setText(text);
    }
}
