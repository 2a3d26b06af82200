package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.garnovex.ui.widget.EditTextWithDeleteButton;

/**
 * The search field of the list screens: an edit field with a delete button.
 */
public class EditTextHasDeleteButton extends EditTextWithDeleteButton {
    public EditTextHasDeleteButton(Context context) {
        super(context);
    }

    public EditTextHasDeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextHasDeleteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
