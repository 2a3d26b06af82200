/*
 * Checks PolygonShape2's label point and point-in-shape test against JTS geometry. A rectangle
 * must be labelled at its centre. A U-shaped polygon whose centroid falls in its notch must still
 * get a point inside it. Nodes added one by one must form a shape that contains an inner point and
 * rejects a far one.
 */
package com.garnovex.daldelin.area;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;

/** Area shapes: the label point of a polygon lies inside it. */
public class PolygonShape2Test {
    private final GeometryFactory factory = new GeometryFactory();

    /**
     * Reads the varargs as x,y pairs and appends a copy of the first coordinate, since a JTS ring
     * must be closed; four pairs give a five-coordinate ring.
     */
    private Polygon polygon(double... xy) {
        Coordinate[] c = new Coordinate[xy.length / 2 + 1];
        for (int i = 0; i < xy.length / 2; i++) c[i] = new Coordinate(xy[2 * i], xy[2 * i + 1]);
        c[c.length - 1] = new Coordinate(c[0]);
        return factory.createPolygon(c);
    }

    @Test
    public void convexPolygonIsLabelledAtItsCentroid() {
        // For the 4 by 2 rectangle the centroid (2, 1) lies inside, so it is the expected label
        // point.
        Point p = new PolygonShape2(0).computeInteriorPoint(polygon(0, 0, 4, 0, 4, 2, 0, 2));
        assertEquals(2.0, p.getX(), 1e-9);
        assertEquals(1.0, p.getY(), 1e-9);
    }

    @Test
    public void concavePolygonWhoseCentroidIsOutsideIsLabelledInside() {
        // A "U": the centroid (5, 3.x) falls in the notch between the arms.
        Polygon u = polygon(0, 0, 10, 0, 10, 10, 8, 10, 8, 2, 2, 2, 2, 10, 0, 10);
        assertTrue(!u.contains(u.getCentroid()));
        Point p = new PolygonShape2(0).computeInteriorPoint(u);
        assertTrue(u.contains(p));
    }

    @Test
    public void pointOutsideThePolygonIsNotContained() {
        PolygonShape2 shape = new PolygonShape2(0);
        double[][] corners = {{0, 0}, {4, 0}, {4, 2}, {0, 2}};
        for (double[] c : corners) {
            DrawNode node = new DrawNode();
            // Each corner's first value goes to latitude and its second to longitude, so the 4 by
            // 2 rectangle contains (1, 1) and excludes (10, 10) when queried in that order.
            node.latitude = c[0];
            node.longitude = c[1];
            shape.addNode(node);
        }
        assertTrue(shape.containsPoint(1, 1, false));
        assertFalse(shape.containsPoint(10, 10, false));
    }
}
