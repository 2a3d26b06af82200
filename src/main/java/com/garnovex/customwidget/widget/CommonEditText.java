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

    /** The text entered, trimmed. */
    public String getValue() {
        return getText() == null ? "" : getText().toString().trim();
    }

    public void setValue(String value) {
        setText(value);
    }

    /** The value's unit, shown after the empty field's hint. */
    public void setUnit(String unit) {
        setHint(getHint() == null ? unit : getHint() + " (" + unit + ")");
    }
}
