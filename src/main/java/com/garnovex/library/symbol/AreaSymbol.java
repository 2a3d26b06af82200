/*
 * Draws a polygon on an Android Canvas from a flat x,y float array, filling it and stroking its
 * outline once per configured border style, and can write a name beside each vertex. With fewer
 * than three vertices OnDrawSymbol falls back to a segment or a dot and returns false. The
 * inherited paint is reused, so each step sets its own color, alpha, width, style and path effect
 * before drawing.
 */
package com.garnovex.library.symbol;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

import java.util.List;

public class AreaSymbol extends SymbolBase {
    /**
     * styleCount sets how many border passes run; pass i reads dashFlags[i], colors[i] and
     * widths[i], so those arrays need at least styleCount entries.
     */
    public int styleCount = 1;
    public int[] dashFlags = {0};
    public int[] colors = {Color.GREEN};
    public int[] widths = {1};
    public int[] borderColors = {Color.GREEN};
    public int[] borderWidths = {1};
    public int fillColor = Color.BLUE;
    public int textColor = Color.WHITE;
    public int fillAlpha = 150;
    public boolean closed = true;

    private final Paint textPaint = new Paint();
    private final Path path = new Path();
    private final PathEffect dashEffect = new DashPathEffect(new float[] { 4, 5 }, 1);

    @Override
    public boolean OnDrawSymbol(Canvas canvas, float[] points) {
        // Under three vertices, two vertices (four floats) draw one segment and one vertex draws a
        // dot four times the border width; false tells the caller no area was drawn.
        if (points.length < 6) {
            if (points.length >= 4) {
                paint.setColor(colors[0]);
                paint.setStrokeWidth(widths[0]*symbolSize);
                canvas.drawLines(points,paint);
            } else if (points.length >= 2) {
                paint.setColor(colors[0]);
                paint.setStrokeWidth(widths[0]*4*symbolSize);
                canvas.drawPoints(points,paint);
            }

            return false;
        }

        // no border styles: fill the area only
        if (styleCount <= 0) {
            path.rewind();
            path.moveTo(points[0], points[1]);
            for (int p = 2; p < points.length; p+=2) {
                path.lineTo(points[p], points[p + 1]);
            }
            paint.setColor(fillColor);
            paint.setAlpha(200);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);
            paint.setAlpha(255);
        }

        for (int i=0;i<styleCount;i++) {
            path.rewind();
            path.moveTo(points[0], points[1]);
            for (int p = 2; p < points.length; p+=2) {
                path.lineTo(points[p], points[p + 1]);
            }
            if (closed) {
                path.lineTo(points[0], points[1]);
            }

            // white fill color means no fill
            if (Color.WHITE != fillColor) {
                paint.setColor(fillColor);
                paint.setAlpha(fillAlpha);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawPath(path, paint);
                paint.setAlpha(255);
            }

            paint.setStrokeWidth(widths[i]*symbolSize);
            paint.setColor(colors[i]);
            paint.setStyle(Paint.Style.STROKE);
            // Only flag 1 dashes the outline (4 on, 5 off); the previous path effect is put back
            // so later draws keep whatever effect the shared paint had.
            if (dashFlags[i] == 1) {
                PathEffect effectOld = paint.getPathEffect();
                paint.setPathEffect(dashEffect);
                canvas.drawPath(path, paint);
                paint.setPathEffect(effectOld);
            } else {
                canvas.drawPath(path, paint);
            }
        }

        return true;
    }

    public void drawLabels(Canvas canvas, float[] points,List<String> pointNameList) {
        textPaint.setStrokeWidth(1);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(20);

        // Visits n-1 vertices, where n is points.length/2, because the last pair repeats the
        // first; names past the end of pointNameList draw as empty strings.
        for (int i=0;i<points.length/2-1;i++) {
            String pointName = "";
            if (pointNameList.size()>i)
                pointName = pointNameList.get(i);

            // previous vertex wraps around; the last point repeats the first
            int si = (i-1<0) ? i-1+points.length/2-1 : i-1;
            int sj = i+1;
            float y = points[2*i+1];
            float x = points[2*i];
            // The smallest y among its neighbours makes the vertex a top corner on screen, so the
            // label moves up 10 and left 20; e.g. (100,50) between (80,80) and (120,90) is
            // labelled at (80,40).
            if (points[2*i+1] <= points[2*si+1] && points[2*i+1] <= points[2*sj+1]) {
                y -= 10;
                x -= 20;
            }
            else if (points[2*i+1] >= points[2*si+1] && points[2*i+1] >= points[2*sj+1]) {
                y += 20;
                x -= 20;
            }
            else if (!(points[2*i] <= points[2*si] && points[2*i] <= points[2*sj])
                    && !(points[2*i] >= points[2*si] && points[2*i] >= points[2*sj])) {
                // Reached when y lies between the neighbours and x lies strictly between theirs;
                // the label shifts 40 toward the vertex's side of the neighbours' mid x, while a
                // vertex extreme in x keeps its position.
                if (points[2*i] <= (points[2*si]+points[2*sj])/2) {
                    x -= 40;
                }
                else {
                    x += 40;
                }
            }

            canvas.drawText(pointName, x, y, textPaint);
        }
    }

    @Override
    public void setColor(int nColor) {
        fillColor = nColor;
    }
}
