package com.garnovex.daldelin_slam.wq.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

/**
 * The draggable measurement indicator of SelectIndicatorView: a touch circle that the finger
 * drags, and an arrow of touchArrowLength from the circle up to the target point, so the finger
 * does not hide what it aims at. It starts with its circle below the view's centre, the target on
 * the centre.
 */
class MeasurementPoint {
    private int touchArrowLength = 80;
    private int touchCircleInSize = 30;
    private float circleX = Float.NaN;
    private float circleY = Float.NaN;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    MeasurementPoint() {
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f);
    }

    Point getTargetPoint() {
        return new Point(Math.round(circleX), Math.round(circleY - touchArrowLength));
    }

    void draw(Canvas canvas, int width, int height) {
        if (Float.isNaN(circleX)) {
            moveTo(width / 2f, height / 2f + touchArrowLength);
        }
        float targetY = circleY - touchArrowLength;
        canvas.drawCircle(circleX, circleY, touchCircleInSize, paint);
        canvas.drawLine(circleX, circleY - touchCircleInSize, circleX, targetY, paint);
        canvas.drawLine(circleX - touchCircleInSize / 2f, targetY, circleX + touchCircleInSize / 2f, targetY, paint);
    }

    /** True when the touch falls on the touch circle (with as much again around it for a finger). */
    boolean handleTouch(float x, float y) {
        if (Float.isNaN(circleX)) {
            return false;
        }
        float dx = x - circleX, dy = y - circleY, reach = touchCircleInSize * 2f;
        return dx * dx + dy * dy <= reach * reach;
    }

    void moveTo(float x, float y) {
        circleX = x;
        circleY = y;
    }

    void setTouchArrowLength(int touchArrowLength) {
        this.touchArrowLength = touchArrowLength;
    }

    void setTouchCircleInSize(int touchCircleInSize) {
        this.touchCircleInSize = touchCircleInSize;
    }
}
