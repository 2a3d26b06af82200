/*
 * Draws a marker at each x,y pair of a flat float array in one of five styles chosen by style:
 * plain dots, filled circles, a custom polygon, or a white disk ringed in color with a thick or
 * thin outline. Sizes scale by symbolSize except the ring widths. Unknown styles draw nothing, and
 * every call returns true.
 */
package com.garnovex.library.symbol;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class PointSymbol extends SymbolBase {
    public int style = 0;  // 0: points 1: filled circles 2: custom shape 3, 4: outlined circles
    public int color = Color.RED;
    public int size = 5;
    /**
     * Vertex offsets x,y relative to each marker point, scaled by symbolSize; style 2 needs at
     * least two vertices (four floats).
     */
    public float[] shapePoints = new float[0];

    @Override
    public boolean OnDrawSymbol(Canvas canvas, float[] points) {
        paint.setColor(color);

        switch(style) {
            case 0:
            {
                // Dot width is size*symbolSize, 10 px with the defaults 5 and 2.
                paint.setStrokeWidth(size*symbolSize);
                canvas.drawPoints(points,paint);
            }
            break;
            case 1:
            {
                paint.setStyle(Paint.Style.FILL);
                // Antialiasing is forced on for the circles and then off, whatever the inherited
                // antialias flag holds.
                paint.setAntiAlias(true);
                for (int p = 0; p < points.length; p+=2)
                    canvas.drawCircle(points[p], points[p + 1], size*symbolSize, paint);
                paint.setAntiAlias(false);
            }
            break;
            case 2:
            {

                if (shapePoints.length < 4) {
                    break;
                }
                paint.setStyle(Paint.Style.FILL);
                for (int p = 0; p < points.length; p+=2) {
                    // A new Path per marker; shape offset (dx,dy) lands at (x+dx*symbolSize,
                    // y+dy*symbolSize).
                    Path path = new Path();
                    path.moveTo(points[p] + shapePoints[0]*symbolSize, points[p + 1] + shapePoints[1]*symbolSize);
                    for (int q=2;q < shapePoints.length - 1; q+=2) {
                        path.lineTo(points[p] + shapePoints[q]*symbolSize, points[p + 1] + shapePoints[q+1]*symbolSize);
                    }

                    canvas.drawPath(path, paint);
                }
            }
            break;
            case 3:
            {
                // A white disk of radius size*symbolSize covers whatever lies beneath before the
                // colored ring is stroked.
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(size);
                paint.setStyle(Paint.Style.FILL);
                for (int p = 0; p < points.length; p+=2) {
                    canvas.drawCircle(points[p], points[p + 1], size*symbolSize, paint);
                }

                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                // Ring width size+2 is not scaled by symbolSize; style 4 uses a fixed width 2
                // instead.
                paint.setStrokeWidth(size + 2);

                paint.setAntiAlias(true);
                for (int p = 0; p < points.length; p+=2)
                    canvas.drawCircle(points[p], points[p + 1], size*symbolSize, paint);
                paint.setAntiAlias(false);
            }
            break;
            case 4:
            {
                paint.setColor(Color.WHITE);
                paint.setStrokeWidth(size);
                paint.setStyle(Paint.Style.FILL);
                for (int p = 0; p < points.length; p+=2) {
                    canvas.drawCircle(points[p], points[p + 1], size*symbolSize, paint);
                }

                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);

                paint.setAntiAlias(true);
                for (int p = 0; p < points.length; p+=2)
                    canvas.drawCircle(points[p], points[p + 1], size*symbolSize, paint);
                paint.setAntiAlias(false);
            }
            break;
            default:break;
        }

        return true;
    }

    @Override
    public void setColor(int nColor) {
        color = nColor;
    }
}
