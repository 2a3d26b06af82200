/*
 * Holds the points where two circles intersect and which of them is selected. points stores them
 * as x0, y0, x1, y1 and screenPoints holds their screen positions in the same order;
 * drawIntersections sets both and reset clears them. selectClosest and selectNearest set index,
 * which getSelectedPoint and the highlight in drawIntersections read. selectClosest and
 * getSelectedPoint act only once points holds exactly four values.
 */
package com.garnovex.daldelin.layerRenderer;

import android.graphics.Canvas;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.symbol.PointSymbol;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateList;

/**
 * 两个圆有两个交点的selector
 */
public class CircleIntersectionResult {

    public static final String TAG = CircleIntersectionResult.class.getSimpleName();
    /**
     * 0 selects the first pair in points; getSelectedPoint treats any other value as the second
     * pair.
     */
    public int index = 0;
    public double[] points;
    public float[] screenPoints;
    /**
     * Reused two-value buffer that carries the current point to the symbol.
     */
    private float[] screenPoint = new float[2];

    /**
     * Passes y then x as the geodetic inputs and returns the result with its first two values
     * swapped into x and y.
     */
    @NonNull
    private Coordinate toNeh(@NonNull Coordinate coordinate) {
        double[] neh = CoordTransformManager.getInstance().blh2nehArray(coordinate.y, coordinate.x, coordinate.z);
        return new Coordinate(neh[1], neh[0], neh[2]);
    }

    @Nullable
    public Coordinate getSelectedPoint() {
        // Any length other than four, or null, means no selection.
        if (points == null || points.length != 4) {
            return null;
        }
        if (index == 0) {
            return new Coordinate(points[0], points[1], 0);
        }
        return new Coordinate(points[2], points[3], 0);
    }

    public void drawIntersections(@NonNull PointSymbol nodeSymbol,
                                  @NonNull Canvas canvas,
                                  @NonNull double[] points,
                                  @NonNull float []screenPoints) {
        // An empty array returns before the stored arrays are replaced, so earlier points stay
        // selectable.
        if (points.length == 0) return;
        this.points = points;
        this.screenPoints = screenPoints;
        // The selected point is drawn red at size 12 and the others green at size 8; the symbol's
        // colour and size are restored afterwards so the caller's symbol is left as it was.
        int size = screenPoints.length / 2;
        int color = nodeSymbol.color;
        int size1 = nodeSymbol.size;
        for (int j = 0; j < size; j++) {
            if (j == index) {
                nodeSymbol.size = 12;
                nodeSymbol.setColor(Color.RED);
            } else {
                nodeSymbol.setColor(Color.GREEN);
                nodeSymbol.size = 8;
            }

            screenPoint[0] = screenPoints[j * 2];
            screenPoint[1] = screenPoints[j * 2 + 1];
            nodeSymbol.OnDrawSymbol(canvas, screenPoint);
        }
        nodeSymbol.setColor(color);
        nodeSymbol.size = size1;
    }


    public void reset() {
        // 重置状态
        index = 0;
        points = null;
        screenPoints = null;
    }

    public void selectClosest(@NonNull Coordinate currentPosition) {
        if (points == null || points.length != 4) return;

        // calculate distance
        double d0 = Math.sqrt(Math.pow(currentPosition.x - points[0], 2)
                + Math.pow(currentPosition.y - points[1], 2));
        double d1 = Math.sqrt(Math.pow(currentPosition.x - points[2], 2)
                + Math.pow(currentPosition.y - points[3], 2));
        // Distance is planar in the units of points, and ties go to index 1; position (0,0)
        // against (3,4) and (6,8) gives d0 = 5 and d1 = 10, so index 0.
        if (d0 < d1) {
            index = 0;
        } else {
            index = 1;
        }
    }

    public void selectNearest(CoordinateList intersectPoints, @NonNull Coordinate currentPosition) {
        // Zero or one candidate always selects index 0.
        if (intersectPoints.isEmpty() || intersectPoints.size() == 1) {
            index = 0;
            return;
        }
        int nearestIndex = 0;

        Coordinate neh = toNeh(currentPosition);
        double dst = Double.MAX_VALUE;
        for (int i = 0; i < intersectPoints.size(); i++) {
            Coordinate intersectPoint = intersectPoints.get(i);
            if (intersectPoint == null) {
                continue;
            }
            intersectPoint = toNeh(intersectPoint);
            // Both sides go through toNeh first and null entries are skipped; JTS
            // Coordinate.distance ignores z, the strict comparison keeps the earlier index on
            // ties, and if every entry is null index ends at 0.
            double distance = neh.distance(intersectPoint);
            if (distance < dst) {
                dst = distance;
                nearestIndex = i;
            }
        }
        index = nearestIndex;
    }
}
