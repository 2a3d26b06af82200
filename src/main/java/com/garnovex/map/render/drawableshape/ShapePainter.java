/*
 * Draws one shape on a Canvas as fill, outline or both, with a caller-supplied Paint.
 */
package com.garnovex.map.render.drawableshape;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ShapePainter {
    public void drawFillAndStroke(Canvas canvas, Paint paint);

    void drawFill(Canvas canvas, Paint paint);

    void drawStroke(Canvas canvas, Paint paint);
}
