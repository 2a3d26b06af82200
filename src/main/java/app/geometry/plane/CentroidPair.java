package app.geometry.plane;

import org.locationtech.jts.geom.Coordinate;

/**
 * A polygon's unit normal (from its area terms) and the mean of its vertices. The projection axis
 * names the coordinate plane the polygon is flattest in, as PointInPolygonTest reads it:
 * 1 keeps (x, y) (the normal is mostly z), 3 keeps (x, z) (mostly y), 2 keeps (y, z) (mostly x).
 */
public class CentroidPair {
    private final ScalarPoint normal;
    private final Coordinate vertexMean;

    public CentroidPair(ScalarPoint normal, Coordinate vertexMean) {
        this.normal = normal;
        this.vertexMean = vertexMean;
    }

    public int getProjectionAxis() {
        double ax = Math.abs(normal.x), ay = Math.abs(normal.y), az = Math.abs(normal.z);
        if (az >= ax && az >= ay) return 1;
        if (ay >= ax) return 3;
        return 2;
    }
}
