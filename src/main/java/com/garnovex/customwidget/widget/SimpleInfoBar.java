/*
 * Shows a plain key and value row inflated from a layout, filled from the key and value attributes
 * or from the setters. setKey always hides the unit label, so this row never shows a unit, and
 * values are displayed as given without conversion. init must run before initAttrs because
 * attribute handling writes into the TextViews that init looks up.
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

import java.util.ArrayList;

public class SimpleInfoBar extends LinearLayout {
    private TextView tvKey;
    private TextView tvValue;
    private TextView tvUnit;

    private ArrayList<String> strings;


    public SimpleInfoBar(Context context) {
        super(context);
        // The single-argument constructor reads no attributes, so the key and value stay empty
        // until set.
        init();
    }

    public SimpleInfoBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public SimpleInfoBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initAttrs(attrs);
    }

    public SimpleInfoBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        initAttrs(attrs);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_simple_info_bar, this, true);
        tvKey = findViewById(R.id.tvKey);
        tvValue = findViewById(R.id.tvValue);
        tvUnit = findViewById(R.id.tvUnit);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.SimpleInfoBar);
        String key = t.getString(R.styleable.SimpleInfoBar_key);
        String stringValue = t.getString(R.styleable.SimpleInfoBar_value);

        // Goes through setKey so the unit label is hidden from the start.
        setKey(key);
        tvValue.setText(stringValue);
        t.recycle();
    }

    /**
     * A null key gives false; otherwise the key must match one of six string resources, ignoring
     * case.
     */
    private boolean needUnitConvert(String key) {
        if (key == null)
        {
            return false;
        }
        boolean isNeedConvert = (key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoNorth)) ||
                key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoEast)) ||
                key.equalsIgnoreCase(getContext().getString(R.string.GeoInfoHeight)) ||
                key.equalsIgnoreCase(getContext().getString(R.string.north_coordinate)) ||
                key.equalsIgnoreCase(getContext().getString(R.string.earth_coordinate)) ||
                key.equalsIgnoreCase(getContext().getString(R.string.high_coordinate)));
        return isNeedConvert;
    }

    public void setKey(String key) {
        tvKey.setText(key);

        // Hidden for every key, whatever needUnitConvert would say about it.
        tvUnit.setVisibility(GONE);
    }

    public void setKey(int resId){
        // The id must name a string resource; Resources throws NotFoundException for an unknown
        // id.
        String key = getContext().getString(resId);
        setKey(key);
    }

    public void setValue(String value)
    {
        // The text goes straight to the value view, with no null check and no unit conversion.
        tvValue.setText(value);
    }
    /**
     * The int is read as a string resource id, not a number: setValue(5) looks up resource 5 and
     * does not display "5".
     */
    public void setValue(int resId) {
        tvValue.setText(resId);
    }

}
