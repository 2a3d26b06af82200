package com.garnovex.map.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.triangulate.polygon.PolygonTriangulator;

/**
 * Polygon triangulation for the GL fill meshes, done by JTS's PolygonTriangulator (ear clipping
 * with holes joined in).
 */
public final class BaseCoordinateBinding {

    private BaseCoordinateBinding() {}

    /**
     * Triangulates a polygon given as flat coordinates, dim numbers per vertex (x and y first),
     * the shell first and then each hole, holeIndices holding the vertex index where each hole
     * starts. Returns vertex indices into data, three per triangle; an unusable polygon gives none.
     */
    public static List<Integer> triangulate(double[] data, int[] holeIndices, int dim) {
        int count = data.length / dim;
        int[] starts = new int[(holeIndices == null ? 0 : holeIndices.length) + 2];
        starts[0] = 0;
        for (int i = 1; i < starts.length - 1; i++) starts[i] = holeIndices[i - 1];
        starts[starts.length - 1] = count;
        Map<Coordinate, Integer> index = new HashMap<>();
        for (int v = count - 1; v >= 0; v--) index.put(new Coordinate(data[v * dim], data[v * dim + 1]), v);
        GeometryFactory factory = new GeometryFactory();
        List<Integer> result = new ArrayList<>();
        try {
            LinearRing shell = ring(factory, data, dim, starts[0], starts[1]);
            LinearRing[] holes = new LinearRing[starts.length - 2];
            for (int i = 0; i < holes.length; i++) holes[i] = ring(factory, data, dim, starts[i + 1], starts[i + 2]);
            Geometry triangles = PolygonTriangulator.triangulate(factory.createPolygon(shell, holes));
            for (int t = 0; t < triangles.getNumGeometries(); t++) {
                Coordinate[] c = triangles.getGeometryN(t).getCoordinates();
                Integer a = index.get(new Coordinate(c[0].x, c[0].y));
                Integer b = index.get(new Coordinate(c[1].x, c[1].y));
                Integer d = index.get(new Coordinate(c[2].x, c[2].y));
                if (a != null && b != null && d != null) result.addAll(List.of(a, b, d));
            }
        } catch (IllegalArgumentException e) {
            // fewer than three distinct points, or rings JTS cannot build: nothing to fill
        }
        return result;
    }

    private static LinearRing ring(GeometryFactory factory, double[] data, int dim, int from, int to) {
        List<Coordinate> pts = new ArrayList<>();
        for (int v = from; v < to; v++) pts.add(new Coordinate(data[v * dim], data[v * dim + 1]));
        if (!pts.isEmpty() && !pts.get(0).equals2D(pts.get(pts.size() - 1))) pts.add(pts.get(0));
        return factory.createLinearRing(pts.toArray(new Coordinate[0]));
    }
}
