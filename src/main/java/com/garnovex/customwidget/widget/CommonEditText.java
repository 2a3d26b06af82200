package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The text field of the input dialogs: an edit field with a delete button.
 */
public class CommonEditText extends EditTextHasDeleteButton {
    public CommonEditText(Context context) {
        super(context);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
