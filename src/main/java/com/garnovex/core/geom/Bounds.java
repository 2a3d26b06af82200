package com.garnovex.core.geom;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;

/**
 * An axis-aligned extent in map units (x = easting or longitude, y = northing or latitude):
 * a JTS Envelope with the names the map and data code use.
 */
public class Bounds extends Envelope {

    /** No extent (a null envelope). */
    public static final Bounds EMPTY = new Bounds();
    /** The whole geographic world, for a view with nothing to show. */
    public static final Bounds DEFAULT = new Bounds(-180.0, 180.0, -90.0, 90.0);

    public Bounds() {
        super();
    }

    public Bounds(double x1, double x2, double y1, double y2) {
        super(x1, x2, y1, y2);
    }

    public Bounds(Envelope env) {
        super(env);
    }

    public static boolean isNull(Bounds b) {
        return b == null || b.isNull();
    }

    public static boolean isEmpty(Bounds b) {
        return b == null || b.isEmpty();
    }

    public boolean isEmpty() {
        return isNull();
    }

    public Coordinate center() {
        return centre();
    }

    public Coordinate getCenter() {
        return centre();
    }

    public double width() {
        return getWidth();
    }

    public double height() {
        return getHeight();
    }

    public double minX() {
        return getMinX();
    }

    public double maxX() {
        return getMaxX();
    }

    public double minY() {
        return getMinY();
    }

    public double maxY() {
        return getMaxY();
    }

    public double getWest() {
        return getMinX();
    }

    public double getEast() {
        return getMaxX();
    }

    public double getSouth() {
        return getMinY();
    }

    public double getNorth() {
        return getMaxY();
    }

    public void include(Envelope other) {
        expandToInclude(other);
    }

    public void expand(Envelope other) {
        expandToInclude(other);
    }

    /** Scales the extent about its centre by factor (1.2 makes it 20% wider and taller). */
    public void scale(double factor) {
        if (isNull()) {
            return;
        }
        Coordinate c = centre();
        double hw = getWidth() * factor / 2;
        double hh = getHeight() * factor / 2;
        init(c.x - hw, c.x + hw, c.y - hh, c.y + hh);
    }
}
