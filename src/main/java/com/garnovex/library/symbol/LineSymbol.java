/*
 * Strokes a polyline from a flat x,y float array once per configured style, with dashed passes
 * built as a Path and solid passes sent to Canvas.drawLines. OnDrawSymbol expands consecutive
 * vertices into joined segments, while drawPolyline hands the array to drawLines as is. Both draw
 * a dot for a single vertex and return false when given fewer than two vertices.
 */
package com.garnovex.library.symbol;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

public class LineSymbol extends SymbolBase {
    static final public String TYPE_NAME = "SymbolLine";

    /**
     * Pass i uses dashFlags[i], colors[i] and widths[i]; each array must hold styleCount entries.
     */
    public int styleCount = 1;
    public int[] dashFlags = {0};
    public int[] colors = {Color.BLACK};
    public int[] widths = {2};

    final Path path = new Path();
    final PathEffect dashEffect = new DashPathEffect(new float[] { 5, 6 }, 1);


    @Override
    public boolean OnDrawSymbol(Canvas canvas, float[] points) {
        if (points.length < 4) {
            if (points.length >= 2) {
                // Fixed width 6, not scaled by symbolSize.
                paint.setStrokeWidth(6);
                paint.setColor(colors[0]);
                canvas.drawPoints(points,paint);
            }

            return false;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(antialias);

        for (int i=0;i<styleCount;i++) {
            paint.setStrokeWidth(widths[i]*symbolSize);
            paint.setColor(colors[i]);

            if (dashFlags[i] == 1) {
                path.reset();
                path.moveTo(points[0], points[1]);
                for (int p = 2; p < points.length - 1; p += 2) {
                    path.lineTo(points[p], points[p + 1]);
                }

                PathEffect effectOld = paint.getPathEffect();
                paint.setPathEffect(dashEffect);
                canvas.drawPath(path, paint);
                paint.setPathEffect(effectOld);
            } else {
                // expand the polyline into separate segments for drawLines
                float[] lines = new float[points.length * 2 - 4];
                // The first segment is copied directly, and each later segment starting at float p
                // goes to lines[2p..2p+3]; e.g. three vertices (6 floats) give 8 floats:
                // lines[0..3]=points[0..3], then p=2 sets lines[4..7]=points[2..5].
                System.arraycopy(points,0,lines,0,4);
                for (int p = 2; p < points.length - 3; p += 2) {
                    lines[p * 2] = points[p];
                    lines[p * 2 + 1] = points[p + 1];
                    lines[p * 2 + 2] = points[p + 2];
                    lines[p * 2 + 3] = points[p + 3];
                }
                canvas.drawLines(lines, paint);
            }

    }
        return true;
    }

    public boolean drawPolyline(Canvas canvas, float[] points) {
        if (points.length < 4) {
            if (points.length >= 2) {
                paint.setStrokeWidth(6);
                paint.setColor(colors[0]);
                canvas.drawPoints(points,paint);
            }

            return false;
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(antialias);

        for (int i = 0; i < styleCount; i++) {
            paint.setStrokeWidth(widths[i]*symbolSize);
            paint.setColor(colors[i]);

            if (dashFlags[i] == 1) {
                path.reset();
                path.moveTo(points[0], points[1]);
                for (int p = 2; p < points.length - 1; p += 2) {
                    path.lineTo(points[p], points[p + 1]);
                }

                PathEffect effectOld = paint.getPathEffect();
                paint.setPathEffect(dashEffect);
                canvas.drawPath(path, paint);
                paint.setPathEffect(effectOld);
            } else {
                // drawLines reads each four floats as a separate segment, so here vertex 0 joins
                // 1, 2 joins 3 and so on, unlike the dashed branch, which links every vertex.
                canvas.drawLines(points,paint);
            }
        }

        return true;
    }

    @Override
    public void setColor(int nColor) {
        // Values from 0x900000 up have 0x1000000 subtracted, which in a 32-bit int sets the alpha
        // byte to 0xFF; e.g. 0xFF0000 becomes 0xFFFF0000, opaque red. Lower values are stored
        // unchanged.
        if(nColor >= 0x900000) {
            nColor -= 0x1000000;
        }
        colors[0] = nColor;
    }

}
