/*
 * Holds a polygon as one android Path with EVEN_ODD fill, so holes stay unfilled. The path is
 * either built at once from raw coordinate arrays, used without projection, or grown ring by ring:
 * addVertex starts or extends the current ring, and closeRing closes it and appends it to the main
 * path.
 */
package com.garnovex.map.render.drawableshape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.Collection;

import org.locationtech.jts.geom.Coordinate;

public class PolygonPathShape implements ShapePainter {

    private Path path;
    private Path ringPath;

    public PolygonPathShape() {
    }

    /**
     * The holes collection is cast unchecked to Coordinate arrays. Each hole is appended to the
     * shell path, whose EVEN_ODD fill type is the one that applies.
     */
    public PolygonPathShape(Coordinate[] shell, Collection holes) {
        path = buildPath(shell);
        for (Coordinate[] hole : (Collection<Coordinate[]>) holes) {
            path.addPath(buildPath(hole));
        }
    }

    private Path buildPath(Coordinate[] cs) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        if (cs.length > 0) {
            path.moveTo((float) cs[0].x, (float) cs[0].y);
            for (int i = 0; i < cs.length; i++) {
                path.lineTo((float) cs[i].x, (float) cs[i].y);
            }
        }
        return path;
    }

    @Override
    public void drawFillAndStroke(Canvas canvas, Paint paint) {
        // Each draw method sets the style on the caller's Paint, and that style stays set after
        // the call. The path must already be set by the array constructor, closeRing or resetPath.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawFill(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    @Override
    public void drawStroke(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
    }

    /**
     * The first vertex after construction or closeRing begins a new ring with moveTo, and later
     * vertices add edges with lineTo.
     */
    public void addVertex(PointF point) {
        if (ringPath == null) {
            ringPath = new Path();
            ringPath.setFillType(Path.FillType.EVEN_ODD);
            ringPath.moveTo(point.x, point.y);
        } else {
            ringPath.lineTo(point.x, point.y);
        }
    }

    /**
     * Requires at least one addVertex since the last close. The first closed ring becomes the main
     * path, keeping its EVEN_ODD fill, and later rings are appended to it.
     */
    public void closeRing() {
        ringPath.close();
        if (path == null) {
            path = ringPath;
        } else {
            path.addPath(ringPath);
        }
        ringPath = null;
    }

    public Path getPath() {
        return path;
    }

    /**
     * The new Path is given the EVEN_ODD fill type, not Android's default WINDING.
     */
    public void resetPath() {
        path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
    }
}
