/*
 * A radio button whose text is bold while it is checked and normal otherwise. The typeface is
 * applied once at construction and again on each change of the checked state.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button (a tab of a radio group) whose text turns bold while it is checked.
 */
public class TypefaceChangeRadioButton extends AppCompatRadioButton {

    public TypefaceChangeRadioButton(Context context) {
        super(context);
        applyTypeface();
    }

    public TypefaceChangeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public TypefaceChangeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();
    }

    /**
     * Both a user's tap and a RadioGroup unchecking its other buttons arrive here, so every
     * button's weight follows its state.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        applyTypeface();
    }

    /**
     * Builds on the current typeface, so only the style changes and the font family stays.
     */
    private void applyTypeface() {
        setTypeface(Typeface.create(getTypeface(), isChecked() ? Typeface.BOLD : Typeface.NORMAL));
    }
}
