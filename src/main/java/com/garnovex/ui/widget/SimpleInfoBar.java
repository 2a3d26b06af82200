/*
 * A simple row that shows a key and a value through a view binding, with the unit text hidden by
 * setKey; the key and value come from XML attributes or from the setters.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garnovex.ui.R;

import java.util.ArrayList;

import app.ui.binding2.SimpleInfoBarBinding;

public class SimpleInfoBar extends LinearLayout {
    private SimpleInfoBarBinding binding;

    private ArrayList<String> infoItems;

    public SimpleInfoBar(Context context) {
        super(context);
        initBinding();
    }

    public SimpleInfoBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initBinding();
        readAttributes(attrs);
    }

    public SimpleInfoBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initBinding();
        readAttributes(attrs);
    }

    public SimpleInfoBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initBinding();
        readAttributes(attrs);
    }

    private void initBinding() {
        binding = SimpleInfoBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_simple_info_bar);
        String key = ta.getString(R.styleable.sthlib_ui_simple_info_bar_sthlib_ui_key);
        String value = ta.getString(R.styleable.sthlib_ui_simple_info_bar_sthlib_ui_value);

        // Hides the unit view even when the key attribute is absent, since setKey runs with a null
        // key too.
        setKey(key);
        binding.valueText.setText(value);
    }

    /**
     * The resource id is resolved to text first, then passed through setKey(String).
     */
    public void setKey(int resId) {
        setKey(getContext().getString(resId));
    }

    /**
     * Each key change hides the unit view, so no setter here ever shows it again.
     */
    public void setKey(String key) {
        binding.keyText.setText(key);
        binding.unitText.setVisibility(View.GONE);
    }

    public void setValue(String value) {
        binding.valueText.setText(value);
    }
    /**
     * TextView.setText(int) reads the int as a string resource id, not as a number to display; a
     * value that names no resource throws Resources.NotFoundException.
     */
    public void setValue(int value) {
        binding.valueText.setText(value);
    }

}
