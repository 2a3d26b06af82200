/*
 * The framework calls onScrollChanged whenever the scroll offset changes. It runs the base
 * handling first, then passes the new and old offsets to the single listener set with
 * setScrollerListener. Setting another listener replaces it, and null stops the reports.
 */
package com.garnovex.customwidget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontal scroller of a wide table row; it reports each scroll so that the header and the
 * other rows can follow.
 */
public class ListHScrollView extends HorizontalScrollView {
    public interface OnScrollChangeListener {
        void onScrollChange(ListHScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private OnScrollChangeListener scrollerListener;

    public ListHScrollView(Context context) {
        super(context);
    }

    public ListHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollerListener(OnScrollChangeListener listener) {
        this.scrollerListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Offsets are in pixels. For this horizontal scroller, x and oldx carry the change; for
        // example, a 20 px scroll to the right reports 120 after 100.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollerListener != null) {
            scrollerListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
