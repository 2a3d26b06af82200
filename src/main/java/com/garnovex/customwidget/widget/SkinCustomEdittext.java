package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The edit field of the setting screens; it takes its look from the theme's edit-text style.
 */
public class SkinCustomEdittext extends AppCompatEditText {
    public SkinCustomEdittext(Context context) {
        super(context);
    }

    public SkinCustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinCustomEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A read-only field shows its text without a cursor and opens no soft keyboard. */
    public void setReadOnly(boolean readOnly) {
        setCursorVisible(!readOnly);
        setShowSoftInputOnFocus(!readOnly);
    }
}
