package com.garnovex.shapefile;

/** One x/y vertex of a shape (x = easting or longitude, y = northing or latitude). */
public class ShapePoint {
    public final double x;
    public final double y;

    public ShapePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
