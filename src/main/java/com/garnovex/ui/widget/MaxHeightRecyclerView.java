/*
 * A RecyclerView that caps its measured height at maxHeight. The cap comes from the
 * sth_ui_maxHeight styleable attribute or from setMaxHeight.
 */
package com.garnovex.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.garnovex.ui.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Defaults to 0, and the one-argument constructor never reads attributes. A view built that
     * way is capped at height 0 until setMaxHeight is called.
     */
    private int maxHeight = 0;

    public MaxHeightRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray style = getContext().obtainStyledAttributes(attrs, R.styleable.sthlib_ui_max_height_recycler_view);
        // If the attribute is absent, the current value, 0, is kept.
        maxHeight = style.getLayoutDimension(R.styleable.sthlib_ui_max_height_recycler_view_sth_ui_maxHeight, maxHeight);
        style.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measures normally first and lowers the height only when it exceeds the cap, so shorter
        // content keeps its own height.
        super.onMeasure(widthSpec, heightSpec);
        int height = getMeasuredHeight();
        if (height > maxHeight) {
            setMeasuredDimension(widthSpec, maxHeight);
        }
    }

    public void setMaxHeight(int height) {
        maxHeight = height;
        // requestLayout makes the new cap apply on the next measure pass.
        requestLayout();
    }
}
