/*
 * Keeps the state ZrcListView passes to stateChange. Only in STATE_LOADING does it draw one filled
 * circle centred in the band it is given; in any other state draw paints nothing and returns
 * false.
 */
package com.garnovex.customwidget.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Footer that shows a circle while the next page loads.
 */
public class SimpleFooter implements Footable {
    private final float density;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_REST;

    public SimpleFooter(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        circlePaint.setColor(0xFF33BBEE);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    @Override
    public void stateChange(int state) {
        this.state = state;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getHeight() {
        // This is 40 dp in pixels, truncated to an int. At a density of 2.0 it is 80 px, and
        // ZrcListView draws the footer in that many pixels at the list's bottom.
        return (int) (40 * density);
    }

    @Override
    public boolean draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (state != STATE_LOADING) {
            return false;
        }
        canvas.drawCircle((left + right) / 2f, (top + bottom) / 2f, 6 * density, circlePaint);
        return true;
    }
}
