/*
 * The constructor builds the RecyclerView in code with a vertical LinearLayoutManager and makes it
 * fill the frame. Callers reach it through getRecycleView to set the adapter.
 * setRecycleViewDivider keeps the decoration it added in divider, so each call replaces the
 * previous divider instead of stacking another.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A frame around a linear RecyclerView whose rows can be divided by a drawable.
 */
public class CommonRecycleView extends FrameLayout {
    private final RecyclerView recycleView;
    private DividerItemDecoration divider;

    public CommonRecycleView(Context context) {
        this(context, null);
    }

    public CommonRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recycleView = new RecyclerView(context);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        addView(recycleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecycleView() {
        return recycleView;
    }

    /**
     * Divides the rows with the drawable; horizontal divides a horizontal list.
     */
    public void setRecycleViewDivider(Context context, boolean horizontal, int drawableRes) {
        if (divider != null) {
            recycleView.removeItemDecoration(divider);
        }
        // HORIZONTAL draws dividers between the columns of a horizontal list, and VERTICAL draws
        // them between the rows of the default vertical one.
        divider = new DividerItemDecoration(context, horizontal ? DividerItemDecoration.HORIZONTAL : DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // If the resource yields no drawable, the decoration keeps its default, the theme's list
        // divider.
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        recycleView.addItemDecoration(divider);
    }
}
