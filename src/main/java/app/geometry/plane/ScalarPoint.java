package app.geometry.plane;

import org.locationtech.jts.geom.Coordinate;

/**
 * A 3D vector (x, y, z), as PointInPolygonTest builds its ring normal from a JTS coordinate.
 */
public class ScalarPoint {
    public final double x;
    public final double y;
    public final double z;

    public ScalarPoint(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static ScalarPoint fromCoordinate(Coordinate c) {
        return new ScalarPoint(c.x, c.y, c.getZ());
    }

    /** The unit vector of the same direction; a zero vector stays zero. */
    public ScalarPoint normalized() {
        double length = Math.sqrt(x * x + y * y + z * z);
        return length == 0 ? this : new ScalarPoint(x / length, y / length, z / length);
    }
}
