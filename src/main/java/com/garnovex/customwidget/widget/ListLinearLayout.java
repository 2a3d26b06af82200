/*
 * Gives a list row or header row a title without knowing its layout: setTitle writes into the
 * row's first direct TextView child.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a list (or its header row); setTitle writes into the row's first text view.
 */
public class ListLinearLayout extends LinearLayout {
    public ListLinearLayout(Context context) {
        super(context);
    }

    public ListLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks only the direct children in order, so a TextView nested in another group is not found;
     * with no TextView child the title is dropped.
     */
    public void setTitle(CharSequence title) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setText(title);
                // Stops at the first match, so any later text views keep their own text.
                return;
            }
        }
    }
}
