package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.TooltipCompat;

/**
 * A bottom-bar button whose (often cut-off) text is also its tooltip, shown on a long press, and
 * kept in step with the text.
 */
public class BottomBarButton extends AppCompatButton {

    public BottomBarButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TooltipCompat.setTooltipText(this, getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        TooltipCompat.setTooltipText(this, text);
    }
}
