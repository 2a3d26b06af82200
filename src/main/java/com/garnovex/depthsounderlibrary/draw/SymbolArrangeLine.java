/*
 * Draws a polyline, given as a flat x,y float array, onto an Android Canvas using the paint,
 * antialias flag and symbolSize inherited from SymbolBase. Each of the miLineNum configured lines
 * is drawn over the same points with its own width, color and type, either as a dashed Path or as
 * separate drawLines segments. The three-argument overload repeats these steps but can widen the
 * stroke. setColor changes only the first line's color.
 */
package com.garnovex.depthsounderlibrary.draw;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;

import com.garnovex.library.symbol.SymbolBase;

public class SymbolArrangeLine extends SymbolBase {
    public int miLineNum = 1;			//每个细节符号使用几根实线或虚线

    //符号线型：0-实线，1-虚线
    public int [] miLineType = new int[]{0};
    /**
     * All three arrays are read at indexes 0 to miLineNum-1, so each must hold at least miLineNum
     * entries whenever miLineNum is raised.
     */
    public int [] miLineColor = new int[]{0xFF000000};		//符号线的颜色
    public int [] miLineSize = new int[]{2};			//符号线的线宽

    public SymbolArrangeLine() {

    }

    @Override
    public boolean OnDrawSymbol(Canvas canvas, float[] ps) {
        // Fewer than four floats means fewer than two points, so there is no segment to draw; a
        // lone point is drawn as a dot and false is returned.
        if (ps.length < 4) {
            if (ps.length >= 2) {
                paint.setStrokeWidth(6.0f);
                paint.setColor(this.miLineColor[0]);
                canvas.drawPoints(ps, paint);
            }
            return false;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(antialias);
        for (int i = 0; i < miLineNum; i++) {
            // The width scales with the inherited symbolSize, e.g. miLineSize 2 and symbolSize 3
            // give a stroke of 6.
            paint.setStrokeWidth(miLineSize[i] * symbolSize);
            paint.setColor(miLineColor[i]);
            if (miLineType[i] == 1) {
                Path path = new Path();
                path.moveTo(ps[0], ps[1]);
                for (int j = 2; j < ps.length - 1; j += 2) {
                    path.lineTo(ps[j + 0], ps[j + 1]);
                }
                // Dashes are 5 units on and 6 off, starting 1 unit into the pattern; the paint's
                // previous effect is saved and restored afterwards, so later draws with the shared
                // paint are not dashed.
                PathEffect pth = new DashPathEffect(new float[]{5, 6}, 1);
                PathEffect pathEffect = paint.getPathEffect();
                paint.setPathEffect(pth);
                canvas.drawPath(path, paint);
                paint.setPathEffect(pathEffect);

            } else {
                // expand the polyline into separate segments for drawLines
                float[] pointf = new float[ps.length * 2 - 4];
                // For n points (2n floats), drawLines needs n-1 separate segments of 4 floats
                // each, so the size is 4n-4 = 2*length-4; with 3 points, length 6 gives 8 floats:
                // ps[0..3], then ps[2..5].
                for(int k = 0; k < 4; k++){
                    pointf[k] = ps[k];
                }
                // The segment that starts at float j is written at pointf[2j] onward, so each
                // shared endpoint is repeated.
                for (int j = 2; j < ps.length - 3; j += 2) {
                    pointf[j * 2 + 0] = ps[j + 0];
                    pointf[j * 2 + 1] = ps[j + 1];
                    pointf[j * 2 + 2] = ps[j + 2];
                    pointf[j * 2 + 3] = ps[j + 3];
                }
                canvas.drawLines(pointf, paint);
            }
        }
        return true;
    }
    @Override
    public void setColor(int colorst) {
	    // Values at or above 0x900000 are reduced by 0x1000000 before being stored; smaller values
	    // are stored unchanged.
	    if (colorst >= 0x900000) {
		    miLineColor[0] = colorst - 0x1000000;
	    } else{
		    miLineColor[0] = colorst;
	    }
    }

    /**
     * Draws the same way as the two-argument version, but the lone-point fallback uses a stroke of
     * 16 and bwide adds 5 to every line width.
     */
    public boolean OnDrawSymbol(Canvas canvas, float[] ps, boolean bwide) {
        if (ps.length < 4) {
            if (ps.length >= 2) {
                paint.setStrokeWidth(8.0f * 2);
                paint.setColor(this.miLineColor[0]);
                canvas.drawPoints(ps, paint);
            }
            return false;
        }
        paint.setStyle(Paint.Style.STROKE);

        paint.setAntiAlias(antialias);

        for (int i = 0; i < miLineNum; i++) {
            if(bwide)
                paint.setStrokeWidth(miLineSize[i] * symbolSize+5);
            else
                paint.setStrokeWidth(miLineSize[i] * symbolSize);
            paint.setColor(miLineColor[i]);
            if (miLineType[i] == 1) {
                Path path = new Path();
                path.moveTo(ps[0], ps[1]);
                for (int j = 2; j < ps.length - 1; j += 2) {

                    path.lineTo(ps[j + 0], ps[j + 1]);

                }
                PathEffect pth = new DashPathEffect(new float[]{5, 6}, 1);
                PathEffect pathEffect = paint.getPathEffect();
                paint.setPathEffect(pth);
                canvas.drawPath(path, paint);
                paint.setPathEffect(pathEffect);

            } else {

                // expand the polyline into separate segments for drawLines
                float[] pointf = new float[ps.length * 2 - 4];

                for(int k = 0; k < 4; k++){
                    pointf[k] = ps[k];
                }
                for (int j = 2; j < ps.length - 3; j += 2) {

                    pointf[j * 2 + 0] = ps[j + 0];
                    pointf[j * 2 + 1] = ps[j + 1];
                    pointf[j * 2 + 2] = ps[j + 2];
                    pointf[j * 2 + 3] = ps[j + 3];

                }
                canvas.drawLines(pointf, paint);

            }

        }
        return true;
    }
}
