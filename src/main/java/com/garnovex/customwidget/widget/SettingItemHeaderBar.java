/*
 * Shows a section header row: it inflates its layout into itself and displays a single text label,
 * taken from the XML value attribute or given through setValue.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnovex.customwidget.R;

public class SettingItemHeaderBar extends LinearLayout {

    private TextView mTextView;

    /**
     * This constructor reads no attributes, so the label stays empty until setValue is called.
     */
    public SettingItemHeaderBar(Context context) {
        super(context);
        init();
    }

    public SettingItemHeaderBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SettingItemHeaderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SettingItemHeaderBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_setting_item_header_bar, this, true);
        mTextView = findViewById(R.id.textView);
    }

    /**
     * The string is copied before recycle, so the array can be released before the label is set.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.SettingItemHeaderBar);

        String strValue = a.getString(R.styleable.SettingItemHeaderBar_value);
        a.recycle();

        mTextView.setText(strValue);
    }

    public void setValue(String value) {
        mTextView.setText(value);
    }

}
