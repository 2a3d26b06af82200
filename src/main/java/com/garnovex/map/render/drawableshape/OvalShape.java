/*
 * Draws an oval inscribed in a RectF, choosing fill, outline or both by setting the Paint's style
 * before each draw.
 */
package com.garnovex.map.render.drawableshape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class OvalShape implements ShapePainter {
    protected RectF rect;

    /**
     * The last two arguments act as width and height. For example, (10, 20, 30, 40) gives the box
     * from (10, 20) to (40, 60).
     */
    public OvalShape(float left, float top, float right, float bottom) {
        this.rect = new RectF(left, top, right + left, bottom + top);
    }
    public OvalShape() {
        this.rect = new RectF(0, 0, 0, 0);
    }

    public OvalShape(RectF rect) {
        this.rect = rect;
    }

    @Override
    public void drawFillAndStroke(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawOval(this.rect, paint);

    }

    @Override
    public void drawFill(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawOval(this.rect, paint);
    }

    @Override
    public void drawStroke(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawOval(this.rect, paint);
    }
}
