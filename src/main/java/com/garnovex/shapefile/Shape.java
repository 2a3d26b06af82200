package com.garnovex.shapefile;

import java.util.ArrayList;
import java.util.List;

/** One shapefile record: its ESRI shape type and its vertices (a point shape uses the first). */
public class Shape {
    final int shapeType;
    final List<ShapePoint> points = new ArrayList<>();

    public Shape(int shapeType) {
        this.shapeType = shapeType;
    }

    public void addPoint(ShapePoint point) {
        points.add(point);
    }
}
