/*
 * Lets the user drag one MeasurementPoint. onDraw hands it the canvas and the view size.
 * onTouchEvent calls its handleTouch, and only when that returns true it moves the point to the
 * touch position, clamped inside the view's on-screen visible area, and redraws. The setters and
 * getTargetPoint only forward to that same indicator.
 */
package com.garnovex.daldelin_slam.wq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;


public class SelectIndicatorView extends View {

    private MeasurementPoint indicator = new MeasurementPoint();

    /**
     * Inset in pixels used by that clamp; 4dp becomes 8px at density 2.
     */
    private int edgeMargin = SizeUtils.dp2px(4f);

    public SelectIndicatorView(Context context) {
        super(context);
        initIndicator();
    }

    public SelectIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initIndicator();
    }

    public SelectIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIndicator();
    }

    private void initIndicator() {
        indicator = new MeasurementPoint();
    }

    public Point getTargetPoint() {
        return indicator.getTargetPoint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        indicator.draw(canvas, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float rawY = event.getRawY();
        float rawX = event.getRawX();
        // Raw minus local coordinates gives the view's screen origin, which is used to turn
        // screen-space rect edges back into view coordinates.
        float offsetX = rawX - x;
        float offsetY = rawY - y;
        // A false result is returned as is, so after a down event this view gets no more events of
        // that gesture.
        boolean handled = indicator.handleTouch(x, y);
        if (handled) {
            Rect globalVisibleRect = new Rect();
            getGlobalVisibleRect(globalVisibleRect);
            // keep the indicator inside the visible area of the view
            float nx = rawX < globalVisibleRect.left ? globalVisibleRect.left + edgeMargin - offsetX : x;
            // Right edge example at density 2: with the screen origin at x 100, the visible right
            // edge at 500 and a raw x of 520, nx = 500 - 8 - 100 = 392, just inside the edge.
            nx = rawX > globalVisibleRect.right ? globalVisibleRect.right - edgeMargin - offsetX : nx;
            float ny = rawY < globalVisibleRect.top ? globalVisibleRect.top + edgeMargin - offsetY : y;
            ny = rawY > globalVisibleRect.bottom ? globalVisibleRect.bottom - edgeMargin - offsetY : ny;
            indicator.moveTo(nx, ny);
            invalidate();
        }
        return handled;
    }

    /**
     * There is no invalidate here, so the new size shows on the next redraw.
     */
    public void setTouchArrowLength(int pTouchArrowLength) {
        indicator.setTouchArrowLength(pTouchArrowLength);
    }

    public void setTouchCircleInSize(int pTouchCircleInSize) {
        indicator.setTouchCircleInSize(pTouchCircleInSize);
    }
}
