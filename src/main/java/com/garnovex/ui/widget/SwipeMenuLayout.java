/*
 * Lays out a swipeable row: the first visible child is measured at exactly the row's width, each
 * later child at its own layout width, and all of them are placed side by side, so the later ones
 * start beyond the right edge. Swiping changes scrollX between 0 and menuWidth to reveal them.
 * onInterceptTouchEvent claims the gesture once the finger has moved further sideways than the
 * touch slop. onTouchEvent then scrolls with the finger and, on release or cancel, animates to
 * fully open or fully closed. menuWidth is set in onMeasure and read by the touch and animation
 * code.
 */
package com.garnovex.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row that hides action buttons behind its content: the first child is the content (full
 * width), the other children sit to its right and are revealed by swiping left. A swipe past half
 * of the menu width opens it, anything less closes it again.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Sideways distance in px a finger must travel before the move counts as a swipe rather than a
     * tap.
     */
    private final int touchSlop;
    private float downX;
    private float lastX;
    private boolean dragging;
    /**
     * Total width of the menu children; it is also the largest scrollX allowed.
     */
    private int menuWidth;
    /**
     * The running open or close animation, kept so a new one can cancel it.
     */
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset before summing, so a remeasure does not add the menu widths twice.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            height = Math.max(height, child.getMeasuredHeight());
            // Example: menu buttons 80 and 120 px wide give menuWidth 200.
            if (i > 0) menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each child gets the full row height and starts where the previous one ended.
            child.layout(left, 0, left + child.getMeasuredWidth(), getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // The test uses the distance from the down point, not from the last event, so slow
                // movement still adds up; vertical movement is never checked here.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // From here on the parent list cannot take the gesture back, so it will not
                    // scroll vertically mid-swipe.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children, which receive a cancel
        // event.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger 30 px left raises scrollX by 30; clamp keeps it within
                // 0..menuWidth.
                scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: with menuWidth 200, a release at scrollX 101 opens the menu and one at
                // 100 closes it.
                if (getScrollX() > menuWidth / 2) {
                    smoothOpen();
                } else {
                    smoothClose();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(menuWidth, x));
    }

    private void smoothScrollTo(int x) {
        // Cancels any earlier animation so two animators do not set scrollX against each other.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.setDuration(200);
        // Each animation frame sets scrollX directly; this goes around clamp, but both targets
        // already lie within 0..menuWidth.
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }

    private void smoothOpen() {
        smoothScrollTo(menuWidth);
    }

    private void smoothClose() {
        smoothScrollTo(0);
    }
}
