/*
 * Stores the state and message from stateChange and draws into the band ZrcListView passes. It
 * draws a circle while pulling or refreshing, the message after success or failure, and nothing
 * otherwise. draw returns whether it painted anything.
 */
package com.garnovex.customwidget.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Header that shows a circle while refreshing and the result message afterwards.
 */
public class SimpleHeader implements Headable {
    private final float density;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_REST;
    private String msg;

    public SimpleHeader(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        circlePaint.setColor(0xFF33BBEE);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
    }

    @Override
    public void stateChange(int state, String msg) {
        this.state = state;
        this.msg = msg;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getHeight() {
        // This is 48 dp in pixels, for example 144 px at density 3.0. ZrcListView also uses this
        // value as the pull distance that starts a refresh.
        return (int) (48 * density);
    }

    @Override
    public boolean draw(Canvas canvas, int left, int top, int right, int bottom) {
        float cy = (top + bottom) / 2f;
        if (state == STATE_PULL || state == STATE_REFRESHING) {
            canvas.drawCircle((left + right) / 2f, cy, 8 * density, circlePaint);
            return true;
        }
        if ((state == STATE_SUCCESS || state == STATE_FAIL) && msg != null) {
            // Text is drawn on its baseline, so moving it down by a third of the text size roughly
            // centres it in the band. With 14 dp text at density 2 the baseline sits about 9.3 px
            // below the middle.
            canvas.drawText(msg, (left + right) / 2f, cy + textPaint.getTextSize() / 3, textPaint);
            return true;
        }
        return false;
    }
}
