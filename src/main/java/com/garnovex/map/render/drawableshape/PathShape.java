/*
 * Draws a Path as fill, outline or both, setting the Paint's style each time. The path is held by
 * reference, so changes made to it, including through getPath(), appear in later draws.
 */
package com.garnovex.map.render.drawableshape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public class PathShape implements ShapePainter {
    private Path path;

    public PathShape(Path path) {
        this.path = path;
    }

    @Override
    public void drawFillAndStroke(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(this.path, paint);
    }

    @Override
    public void drawFill(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(this.path, paint);
    }

    @Override
    public void drawStroke(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(this.path, paint);
    }

    public Path getPath() {
        return path;
    }
}
