/*
 * Checks two geometry builders in JTSShapeHelper using JTS types: a circle built from a centre
 * point, with its boundary extracted, and a Catmull-Rom spline through four points. Each check
 * measures the distance from the result's coordinates to the inputs, so the shapes have to hit the
 * radius or the control points exactly, not just roughly.
 */
package com.garnovex.library.util.jts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;

/** The CAD shape builders: circle outline from a buffered centre, spline through control points. */
public class JTSShapeHelperTest {

    @Test
    public void circleOutlineLiesOnTheRadius() {
        Coordinate c = new Coordinate(10, 20);
        // Builds a disc of radius 2.0 around (10, 20), with 8 segments per quarter circle.
        Geometry disc = JTSShapeHelper.createSmoothCircle(new GeometryFactory().createPoint(c), 2.0, 8);
        Geometry ring = JTSShapeHelper.extractBoundary(disc);
        assertTrue(ring instanceof LineString && ((LineString) ring).isClosed());
        // 8 segments per quarter: 32 vertices plus the closing one.
        assertEquals(33, ring.getNumPoints());
        for (Coordinate p : ring.getCoordinates()) {
            // Every vertex, including the closing one, must lie on the radius to within 1e-9.
            assertEquals(2.0, p.distance(c), 1e-9);
        }
        // Anything but a polygon gives an empty line.
        assertTrue(JTSShapeHelper.extractBoundary(new GeometryFactory().createPoint(c)).isEmpty());
    }

    @Test
    public void splinePassesThroughEveryControlPoint() {
        Coordinate[] pts = {new Coordinate(0, 0), new Coordinate(10, 5), new Coordinate(20, 0), new Coordinate(30, 8)};
        LineString curve = JTSShapeHelper.createCatmullRomSpline(pts, 10);
        // Ten points for each of the three spans between the four control points gives 30 points.
        assertEquals(3 * 10, curve.getNumPoints());
        assertEquals(0.0, curve.getCoordinateN(0).distance(pts[0]), 1e-9);
        // The last sample of each span lands on that span's end point: indexes 9, 19 and 29 fall
        // on control points 1, 2 and 3.
        assertEquals(0.0, curve.getCoordinateN(9).distance(pts[1]), 1e-9);
        assertEquals(0.0, curve.getCoordinateN(19).distance(pts[2]), 1e-9);
        assertEquals(0.0, curve.getCoordinateN(29).distance(pts[3]), 1e-9);
    }
}
