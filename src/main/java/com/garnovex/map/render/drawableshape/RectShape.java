/*
 * Draws an axis-aligned RectF with a fill, a stroke, or both.
 */
package com.garnovex.map.render.drawableshape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectShape implements ShapePainter {

    /**
     * The RectF passed to the constructor is stored as given, so later changes to that object
     * change what is drawn.
     */
    protected RectF rect;

    public RectShape(RectF rect) {
        this.rect = rect;
    }

    /**
     * Width and height are turned into right and bottom edges: (10, 20, 5, 8) gives the rectangle
     * from (10,20) to (15,28).
     */
    public RectShape(float left, float top, float width, float height) {
        this.rect = new RectF(left, top, left + width, top + height);
    }

    public RectShape() {
        this.rect = new RectF(0, 0, 0, 0);
    }

    @Override
    public void drawFillAndStroke(Canvas canvas, Paint paint) {
        // Sets the style on the caller's Paint, and that style remains after drawing.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(rect, paint);
    }

    @Override
    public void drawFill(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(rect, paint);
    }

    @Override
    public void drawStroke(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(rect, paint);
    }

}
