package com.garnovex.shapefile;

import java.util.List;

/**
 * A shapefile record by its record id: a polyline of its vertices in a polyline file, its first
 * vertex in a point file.
 */
public class PolylineShape extends Shape {
    private final int id;

    public PolylineShape(int id) {
        super(3);
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public List<ShapePoint> getPoints() {
        return points;
    }
}
