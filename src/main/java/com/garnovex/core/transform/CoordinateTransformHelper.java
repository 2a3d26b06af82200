/*
 * Thin wrappers that fetch the cached WGS84-to-default-CRS transform from
 * CoordinateTransformManager and apply it to a JTS Coordinate. Every method except
 * inverseTransformInto and inverseTransformCopy writes its result back into the Coordinate passed
 * in, so callers that need the original must copy it first. The forward and inverse variants
 * choose the direction and SgCoordType pair explicitly rather than calling the transform's plain
 * transform method.
 */
package com.garnovex.core.transform;

import com.garnovex.coordtflib.SgCoordType;

import org.locationtech.jts.geom.Coordinate;

public class CoordinateTransformHelper {
    public static Coordinate transformCoordinate(Coordinate coord) {
        CoordinateTransform t = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        t.transform(coord);
        return coord;
    }

    /**
     * The coordinate is transformed in place before the length check, so an array shorter than
     * three leaves the array untouched while the input is still changed.
     */
    public static void transformCoordinateToArray(Coordinate coord, double[] outCoord) {
        CoordinateTransform t = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        t.transform(coord);
        if ( outCoord.length < 3 )
            return ;
        outCoord[0] = coord.getX();
        outCoord[1] = coord.getY();
        outCoord[2] = coord.getZ();
    }

    /**
     * Same as transformCoordinateToArray, but allocates the x, y, z array itself and so never
     * skips the copy.
     */
    public static double[] coordinateToArray(Coordinate coord) {
        CoordinateTransform t = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        t.transform(coord);
        double[] outCoord = new double[3];
        outCoord[0] = coord.getX();
        outCoord[1] = coord.getY();
        outCoord[2] = coord.getZ();
        return outCoord;
    }

    public static Coordinate inverseTransform(Coordinate coord) {
        CoordinateTransform transform = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        // Runs destination-to-source, reading the coordinate as SG_XYZ and writing SG_BLH into the
        // same object.
        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC,
                SgCoordType.SG_XYZ, SgCoordType.SG_BLH, coord);
        return coord;
    }

    public static Coordinate forwardTransform(Coordinate coord) {

        CoordinateTransform transform = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST,
                SgCoordType.SG_XYZ, SgCoordType.SG_XYH, coord);
        return coord;
    }

    public static Coordinate inverseTransformCopy(Coordinate coord) {
        return inverseTransformInto(coord, null);
    }

    /**
     * The input point is never modified: its x, y and z are copied into inverse, or into a new
     * Coordinate when inverse is null, and only that copy is transformed. It reads SG_XYH, whereas
     * inverseTransform reads SG_XYZ.
     */
    public static Coordinate inverseTransformInto(final Coordinate point,
                                                  Coordinate inverse) {

        if (inverse == null) {
            inverse = new Coordinate(point);
        } else {
            inverse.setX(point.getX());
            inverse.setY(point.getY());
            inverse.setZ(point.getZ());
        }
        CoordinateTransform transform = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC,
                SgCoordType.SG_XYH, SgCoordType.SG_BLH, inverse);
        return inverse;
    }
}
