/*
 * Cuts a piece of a given area off a polygon with a line parallel to a given cut line. cutPolygon
 * checks the target against the polygon area and takes the line's bearing as a rotation angle. It
 * then bisects, on each side of the rotated line start, for the x offset at which an axis-aligned
 * strip of the envelope clips out the target area. A vertical line at the accepted offset is
 * intersected with the polygon, and the crossings and the clipped piece are rotated back by the
 * negative angle. It returns them with an error text that is empty on success.
 */
package com.renvalor.daldelin_general.tools.area;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.TopologyException;

public class ParallelCutter {
    public static final String TAG = "CuttingAreaByParallel";
    private final GeometryFactory factory;
    private final Polygon polygon;
    private final LineString cutLine;
    /**
     * Area to cut off, in the polygon's squared plane units.
     */
    private final double targetArea;

    public ParallelCutter(Polygon polygon, LineString cutLine, double targetArea) {
        this.factory = new GeometryFactory();
        this.polygon = polygon;
        this.cutLine = cutLine;
        this.targetArea = targetArea;
    }

    /**
     * Each coordinate is rotated about the origin in place through setCoordinate, so the array's
     * existing entries are modified.
     */
    private void rotateCoordinates(Coordinate[] coords, double angle) {
        int i = 0;
        for (Coordinate coord : coords) {
            Coordinate coord2 = rotatePoint(coord, angle);
            coords[i].setCoordinate(coord2);
            i++;
        }
    }

    /**
     * Bisects the moving edge between arg_hight and arg_low while arg_min stays fixed, and clips
     * the polygon with the rectangle spanning the envelope's full Y range. It returns true with
     * the offset in outOffset[0] when the final area rounds to within 0.01 of the target. A
     * TopologyException ends the search early.
     */
    private boolean searchCutOffset(
            double arg_min, double arg_max,
            double arg_hight, double arg_low,
            Envelope envelope, Geometry[] outGeometry,
            final double[] outOffset) {
        double filledArea = 0;
        int count = 0;
        double xPos = arg_max;
        double hight = arg_hight;
        double low = arg_low;
        // 固定边 arg_min，二分移动边 xPos，使截取面积接近目标面积
        while (Math.abs(filledArea - targetArea) > 1e-5) {
            count++;
            Coordinate[] intersectionCoords = new Coordinate[5];
            intersectionCoords[0] = new Coordinate(arg_min, envelope.getMinY());
            intersectionCoords[1] = new Coordinate(arg_min, envelope.getMaxY());
            intersectionCoords[2] = new Coordinate(xPos, envelope.getMaxY());
            intersectionCoords[3] = new Coordinate(xPos, envelope.getMinY());
            intersectionCoords[4] = intersectionCoords[0];
            Polygon lineSelf = new Polygon(new LinearRing(factory.getCoordinateSequenceFactory().create(intersectionCoords), factory), null, factory);

            Geometry intersection;
            try {
                intersection = polygon.intersection(lineSelf);
                outGeometry[0] = intersection.copy();
            } catch (TopologyException e) {
                e.toString();
                break;
            }

            filledArea = outGeometry[0].getArea();
            if (Math.abs(filledArea - targetArea) > 1e-5) {
                // filledArea小于目标面积
                if (filledArea < targetArea) {
                    // low tracks a position that clips too much area and hight one that clips too
                    // little. For example, with hight = 10 and low = 0, an area that is too small
                    // at xPos = 4 sets hight = 4 and tries 2.
                    hight = xPos;
                    xPos = (xPos + low) / 2.0;
                } else {
                    low = xPos;
                    xPos = (xPos + hight) / 2.0;
                }
            }

            // The search also stops once the bracket is narrower than 1e-5, even if the area still
            // misses the target.
            if (Math.abs(hight - low) < 1e-5) {
                break;
            }
        }

        String message = String.format("迭代次数：%d,假设面积 %f,实际面积：%f",
                count, targetArea, filledArea);
        double abs = Math.abs(filledArea - targetArea);
        // The difference is rounded to two decimals: 0.004 gives 0.00 and 0.012 gives 0.01, both
        // accepted; 0.016 gives 0.02 and fails.
        double result = Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", abs));

        if (result > 0.01) { // 误差在0.01
            return false;
        } else {
            outOffset[0] = xPos;
            return true;
        }
    }

    private double angleOf(double x1, double y1, double x2, double y2) {
        double deltaX = x2 - x1;
        double deltaY = y2 - y1;
        // Because the arguments are (dx, dy), the angle is measured from +Y towards +X, and
        // negative results are shifted into [0, 2π): dx = 1, dy = 0 gives π/2; dx = -1, dy = 0
        // gives 3π/2.
        double angle = Math.atan2(deltaX, deltaY);
        if (angle < 0) {
            angle += 2 * Math.PI;
        }
        if (angle > 2 * Math.PI) {
            angle -= 2 * Math.PI;
        }
        return angle;
    }

    private double lineAngle(@NonNull LineString cutLine) {
        Point A = cutLine.getStartPoint();
        Point B = cutLine.getEndPoint();

        return angleOf(A.getX(), A.getY(), B.getX(), B.getY());
    }

    private Coordinate rotatePoint(Coordinate point, double angle) {
        // Counterclockwise rotation about the origin: (1, 0) at π/2 becomes about (0, 1).
        double x = point.getX() * Math.cos(angle) - point.getY() * Math.sin(angle);
        double y = point.getX() * Math.sin(angle) + point.getY() * Math.cos(angle);

        return new Coordinate(x, y);
    }


    public Pair<Coordinate[], String> cutPolygon(Context context, ArrayList<Coordinate> outList, Geometry[] outMinGeometry) {
        outList.clear();
        // A non-positive target or one larger than the whole polygon is rejected with a resource
        // message and a null coordinate array.
        if (targetArea <= 0) {
            return new Pair<>(null, context.getString(R.string.area_input_error));
        }

        double maxArea = polygon.getArea();
        if (targetArea > maxArea) {
            String message = context.getString(R.string.area_specified_error);
            return new Pair<>(null, message);
        }

        // 获取线段角度
        double rotationAngle = lineAngle(cutLine);
        Coordinate[] rotationPolyCoords = polygon.getCoordinates().clone();
        rotateCoordinates(rotationPolyCoords, rotationAngle);
        // 根据坐标点生成矩形
        Envelope envelope = polygon.getEnvelopeInternal();
        Coordinate centerPoint = cutLine.getStartPoint().getCoordinate();
        Coordinate rotateCenterPoint = rotatePoint(centerPoint, rotationAngle);

        Geometry[] outMinGeometryLeft = new Geometry[1];
        Geometry[] outMinGeometryRight = new Geometry[1];

        double[] outOffsetMin = new double[1];
        double[] outOffsetMinLeft = new double[1];
        double[] outOffsetMinRight = new double[1];

        // Each side is searched from its envelope edge: the left side starts at minX and the right
        // side at maxX, with the rotated start x as the fixed edge.
        final double deltaMin = envelope.getMinX();
        boolean calcLeft = searchCutOffset(rotateCenterPoint.getX(), deltaMin, rotateCenterPoint.getX(), deltaMin, envelope, outMinGeometryLeft, outOffsetMinLeft);
        final double deltaMax = envelope.getMaxX();
        boolean calcRight = searchCutOffset(rotateCenterPoint.getX(), deltaMax, rotateCenterPoint.getX(), deltaMax, envelope, outMinGeometryRight, outOffsetMinRight);

        // 设置给外部
        if (calcLeft) {
            outMinGeometry[0] = outMinGeometryLeft[0];
            outOffsetMin[0] = outOffsetMinLeft[0];
        }
        // When both sides succeed, the right-side result replaces the left-side one.
        if (calcRight) {
            outMinGeometry[0] = outMinGeometryRight[0];
            outOffsetMin[0] = outOffsetMinRight[0];
        }

        if (!calcLeft && !calcRight) {
            return new Pair<>(null, context.getString(R.string.area_split_error));
        }

        // A line across the envelope height at the accepted offset; its intersection with the
        // polygon gives the cut points.
        Coordinate[] intersectionCoords = new Coordinate[2];
        intersectionCoords[0] = new Coordinate(outOffsetMin[0], envelope.getMinY());
        intersectionCoords[1] = new Coordinate(outOffsetMin[0], envelope.getMaxY());
        LineString lineSelf = new LineString(factory.getCoordinateSequenceFactory().create(intersectionCoords), factory);

        if (outMinGeometry[0] == null) {
            // This path returns null itself rather than a Pair.
            return null;
        }
        try {
            Coordinate[] outCoordinates = outMinGeometry[0].getCoordinates().clone();
            // Rotating by the negative angle maps the piece's coordinates back to the input frame
            // before they are handed out in outList.
            rotateCoordinates(outCoordinates, -rotationAngle);
            outList.addAll(Arrays.asList(outCoordinates));
            Geometry interMin = polygon.intersection(lineSelf);

            Coordinate[] interLineCoords = interMin.copy().getCoordinates().clone();
            rotateCoordinates(interLineCoords, -rotationAngle);
            for (int i = 0; i < interLineCoords.length; i++) {
                String message = String.format("交点坐标（%f %f）", interLineCoords[i].getX(), interLineCoords[i].getY());
            }
            return new Pair<>(interLineCoords, "");
        } catch (TopologyException exception) {
            return new Pair<>(null, context.getString(R.string.area_split_error));
        }
    }
}
