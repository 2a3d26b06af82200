package com.garnovex.core.transform;

import com.garnovex.library.coordinatesystem.CoordTransformManager;

import org.locationtech.jts.geom.Coordinate;

/**
 * Plane coordinates of the current coordinate system back to geographic ones.
 */
public final class CoordTransformHelper {

    private CoordTransformHelper() {
    }

    /**
     * The plane point (x = east, y = north, z = height) as a new geographic point (x = longitude,
     * y = latitude, z = ellipsoidal height); the argument is not changed.
     */
    public static Coordinate inverseTransformCopy(Coordinate plane) {
        double[] blh = CoordTransformManager.getInstance().neh2blhArray(plane.y, plane.x, plane.z);
        return new Coordinate(blh[1], blh[0], blh[2]);
    }
}
