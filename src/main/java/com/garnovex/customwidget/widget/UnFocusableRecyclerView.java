package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that never takes the focus itself: keys keep going to the screen's other
 * controls, and a focusable row takes it (lists that act on their focused row).
 */
public class UnFocusableRecyclerView extends RecyclerView {
    public UnFocusableRecyclerView(Context context) {
        this(context, null);
    }

    public UnFocusableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnFocusableRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }
}
