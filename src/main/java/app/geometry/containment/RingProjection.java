/*
 * Copies a coordinate sequence into a new 2D sequence, keeping two of its ordinates chosen by
 * index: 0 for x, 1 for y and 2 for z. The third ordinate is dropped, and the input sequence is
 * left as it is.
 */
package app.geometry.containment;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateSequence;
import org.locationtech.jts.geom.impl.CoordinateArraySequence;

/**
 * Flattens a 3D ring onto one coordinate plane, for the 2D ring tests of PointInPolygonTest.
 */
final class RingProjection {
    private RingProjection() {
    }

    static CoordinateSequence projectXY(CoordinateSequence seq) {
        return project(seq, 0, 1);
    }

    static CoordinateSequence projectXZ(CoordinateSequence seq) {
        return project(seq, 0, 2);
    }

    static CoordinateSequence projectYZ(CoordinateSequence seq) {
        return project(seq, 1, 2);
    }

    private static CoordinateSequence project(CoordinateSequence seq, int first, int second) {
        Coordinate[] out = new Coordinate[seq.size()];
        for (int i = 0; i < out.length; i++) {
            // The two-argument Coordinate gets a NaN z, so the result is purely planar.
            out[i] = new Coordinate(seq.getOrdinate(i, first), seq.getOrdinate(i, second));
        }
        return new CoordinateArraySequence(out);
    }
}
