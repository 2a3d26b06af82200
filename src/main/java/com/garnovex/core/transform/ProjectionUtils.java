/*
 * Computes projection scale factors for a point under the project's default CRS and uses them to
 * move grid coordinates and distances between ground and grid values. projectPoint, or
 * projectCoordinate after it turns grid E/N/H into latitude and longitude, picks a builder by
 * projection type. Transverse-Mercator types, a one-parallel Lambert and a two-parallel Lambert
 * get a point scale from the projection multiplied by a height reduction, and any other type gets
 * scale 1. The resulting ProjectionParams carries the reference point and scales. scaleCoordinate
 * and unscaleCoordinate stretch or shrink a point's offset from that reference, and the distance
 * methods multiply or divide by the same factor. Every step reads
 * CoordinateTransformManager.defaultCrs, so params built under one default CRS do not carry over
 * to another.
 */
package com.garnovex.core.transform;

import com.garnovex.coordtflib.SgCoordType;

import org.locationtech.jts.geom.Coordinate;

/**
 * 一些常用的大地坐标转换、投影坐标转换、投影变形计算等
 */
public class ProjectionUtils {
    /**
     * Builders store latitude in coordX and longitude in coordY, and set scale to scaleX·scaleY;
     * the defaults of 1 make the scale methods return their inputs unchanged for an untouched
     * instance.
     */
    public static class ProjectionParams {
        double scaleX = 1;
        double scaleY = 1;
        // scaleX * scaleY
        double scale = 1;
        double coordX;
        double coordY;
        double coordZ;

        public ProjectionParams() {

        }

        public ProjectionParams(double x, double y, double z) {
            coordX = x;
            coordY = y;
            coordZ = z;
        }

        public double getCoordX() {
            return coordX;
        }

        public double getCoordY() {
            return coordY;
        }

        public double getCoordZ() {
            return coordZ;
        }

        public double getScaleX() {
            return scaleX;
        }

        public double getScale() {
            return scale;
        }

        public double getScaleY() {
            return scaleY;
        }

        public void setCoordX(double coordX) {
            this.coordX = coordX;
        }

        public void setCoordY(double coordY) {
            this.coordY = coordY;
        }

        public void setCoordZ(double coordZ) {
            this.coordZ = coordZ;
        }

        public void setScaleX(double scaleX) {
            this.scaleX = scaleX;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public void setScaleY(double scaleY) {
            this.scaleY = scaleY;
        }
    };

    /**
     * Builds transverse-Mercator scales; for any other projection type it returns the point with
     * all scales at 1.
     */
    private static ProjectionParams buildTmParams(double lat, double lng, double alt) {
        int projectType = CoordinateTransformManager.defaultCrs.getProjection().getProjectType();
        boolean needs = projectType == CoordinateReferenceSystem.ProjectType.PT_GAUSS.getValue()
                || projectType == CoordinateReferenceSystem.ProjectType.PT_UTM.getValue()
                || projectType == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR.getValue()
                || projectType == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.getValue();

        if (!needs) {
            return new ProjectionParams(lat, lng, alt);
        }

        // Both longitudes are moved into 0..360 before subtracting, so -170° becomes 190°; the
        // stored longitude is this shifted value, not the input.
        double curLng = lng;
        if (curLng < 0)
            curLng += 360;

        double centralMeridian = CoordinateTransformManager.defaultCrs.getProjection().getCentralMeridian();
        if (centralMeridian < 0)
            centralMeridian += 360;

        double offsetLng = curLng - centralMeridian;

        // Folding above 180 gives 360 minus the offset, which flips the sign (181 becomes 179),
        // but the series below uses only even powers of the offset, so only the magnitude matters.
        if (offsetLng > 180.0) {
            offsetLng = 360.0 - offsetLng;
        } else if (offsetLng < -180.0) {
            offsetLng += 360.0;
        }

        double e0 = CoordinateTransformManager.toRadians(lat);
        double longA = CoordinateTransformManager.defaultCrs.getEllipsoid().getSemiMajorAxis();
        double longB = CoordinateTransformManager.defaultCrs.getEllipsoid().getSemiMinorAxis();
        double tmpLongD = longA * longA - longB * longB;
        // word1E and word1J are the first and second eccentricities, sqrt(a²−b²)/a and
        // sqrt(a²−b²)/b; word1N is the prime-vertical radius a/W.
        double word1E = Math.sqrt((tmpLongD)) / (longA);
        double word1J = Math.sqrt((tmpLongD)) / (longB);
        double word1T = Math.tan(e0);
        double word1Ni = word1J * Math.cos(e0);
        double word1W = Math.sqrt(1 - (word1E) * (word1E) * Math.sin(e0) * Math.sin(e0));
        double word1V = Math.sqrt((word1J) * (word1J) * Math.cos(e0) * Math.cos(e0) + 1);
        double word1N = longA / word1W;
        // 平均曲率半径 sqrt(M * N)
        double meanRadius = Math.pow(longA * longA / longB / (word1V * word1V * word1V) * word1N, 0.5);

        double K = CoordinateTransformManager.defaultCrs.getProjection().getScaleFactor();

        double offsetLngRad = CoordinateTransformManager.toRadians(offsetLng);
        // Series for the transverse-Mercator point scale: 1 + l²cos²B(1+η²)/2 + l⁴cos⁴B(5−4t²)/24,
        // with l the longitude offset in radians, η = word1Ni and t = tan B. On the central
        // meridian l is 0, so the factor is exactly 1 and scaleX equals the configured K.
        double word2s = 0.5 * offsetLngRad * offsetLngRad * Math.cos(e0) * Math.cos(e0) * ((word1Ni) * (word1Ni) + 1)
                + 1
                + Math.pow(offsetLngRad, 4) * (1.0 / 24.0) * Math.pow(Math.cos(e0), 4) * (5 - 4 * word1T * word1T);

        ProjectionParams params = new ProjectionParams(lat, curLng, alt);
        double s = K * word2s;

        // Height reduction R/(h+R) is 1 at h=0; with R about 6,371,000 m, a height of 1,000 m
        // gives about 0.99984.
        double sy = meanRadius / (alt + meanRadius);
        params.setScaleX(s);
        params.setScale(s * sy);
        params.setScaleY(sy);

        return params;
    }

    /**
     * Argument order is latitude (inY), longitude (inX), height. With isWgs84 true the point is
     * first moved from WGS84 into the default CRS's own latitude/longitude; with false it must
     * already be in that datum.
     */
    public static ProjectionParams projectPoint(boolean isWgs84, double inY, double inX, double inZ) {
        if (isWgs84) {
            // Here a BLH Coordinate carries longitude in x and latitude in y.
            Coordinate c = new Coordinate();
            c.setX(inX);
            c.setY(inY);
            c.setZ(inZ);
            CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs)
                    .transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST,
                            SgCoordType.SG_BLH, SgCoordType.SG_BLH, c);
            inY = c.getY();
            inX = c.getX();
            inZ = c.getZ();
        }

        CoordinateReferenceSystem.ProjectType projectType = CoordinateReferenceSystem.ProjectType.fromValue(CoordinateTransformManager.defaultCrs.getProjection().getProjectType());
        switch (projectType) {
            case PT_LAMBERT:
                return buildLambertParams(inY, inX, inZ);
            case PT_LAMBERT_DUAL_LAT:
                return buildLambertDualParams(inY, inX, inZ);
            // Every other type goes to buildTmParams, which returns unit scales unless the type is
            // a transverse-Mercator kind.
            default:
                return buildTmParams(inY, inX, inZ);
        }
    }

    /**
     * Takes grid easting, northing and height. The Coordinate holds northing in x and easting in
     * y, and DST2DST converts it within the default CRS to latitude/longitude, with no datum
     * change, before the scale is computed.
     */
    public static ProjectionParams projectCoordinate(double inE, double inN, double inH) {

        Coordinate c = new Coordinate();
        c.setX(inN);
        c.setY(inE);
        c.setZ(inH);
        CoordinateTransform transform = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        transform.transformCoordinate(
                CoordinateTransform.TransformMethod.DST2DST,
                SgCoordType.SG_XYH, SgCoordType.SG_BLH, c);

        return projectPoint(false, c.getY(), c.getX(), c.getZ());
    }

    private static ProjectionParams buildLambertDualParams(double inY, double inX, double inZ) {
        // Re-checks the type so that a direct call under another projection returns unit scales.
        if (CoordinateTransformManager.defaultCrs.getProjection().getProjectType() != CoordinateReferenceSystem.ProjectType.PT_LAMBERT_DUAL_LAT.getValue()) {
            return new ProjectionParams(inY, inX, inZ);
        }

        double centralMeridian = CoordinateTransformManager.defaultCrs.getProjection().getCentralMeridian();
        double curLng = centralMeridian;
        if (curLng < 0)
            curLng += 360;

        double lat0 = CoordinateTransformManager.defaultCrs.getProjection().getStandardParallel1();
        double lat1 = CoordinateTransformManager.defaultCrs.getProjection().getStandardParallel2();

        double lat0e = CoordinateTransformManager.toRadians(lat0);
        double lat1e = CoordinateTransformManager.toRadians(lat1);

        double offsetLng = inX - curLng;
        if (offsetLng > 180.0) {
            offsetLng = 360.0 - offsetLng;
        } else if (offsetLng < -180.0) {
            offsetLng += 360.0;
        }

        double longA = CoordinateTransformManager.defaultCrs.getEllipsoid().getSemiMajorAxis();
        double longB = CoordinateTransformManager.defaultCrs.getEllipsoid().getSemiMinorAxis();

        double tmpLongD = longA * longA - longB * longB;
        double word1E = Math.sqrt((tmpLongD)) / (longA);
        double word1J = Math.sqrt((tmpLongD)) / (longB);

        double e0 = CoordinateTransformManager.toRadians(inY);
        double offsetLngRad = CoordinateTransformManager.toRadians(offsetLng);

        double cosLat1 = Math.cos(lat1e);
        double sinLat1 = Math.sin(lat1e);

        double word1W = Math.sqrt(1 - (word1E) * (word1E) * sinLat1 * sinLat1);

        double N2 = longA / word1W;
        double N1 = longA / Math.sqrt(1 - (word1E) * (word1E) * Math.sin(lat0e) * Math.sin(lat0e));

        // xS0, xS1 and xSC are the isometric latitudes of the second parallel, the first parallel
        // and the point: ln((1+sinφ)/(1−sinφ))/2 − (e/2)·ln((1+e·sinφ)/(1−e·sinφ)).
        double xS0 = Math.log((1 + Math.sin(lat1e)) / (1 - Math.sin(lat1e))) * 0.5
                - (word1E * 0.5) * Math.log((1 + word1E * Math.sin(lat1e)) / (1 - word1E * Math.sin(lat1e)));
        double xS1 = Math.log((1 + Math.sin(lat0e)) / (1 - Math.sin(lat0e))) * 0.5
                - (word1E * 0.5) * Math.log((1 + word1E * Math.sin(lat0e)) / (1 - Math.sin(lat0e) * word1E));
        double xSC = Math.log((1 + Math.sin(e0)) / (1 - Math.sin(e0))) * 0.5
                - (word1E * 0.5) * Math.log((1 + word1E * Math.sin(e0)) / (1 - word1E * Math.sin(e0)));

        // Cone constant n comes from the two parallels; big_k1 is then chosen so that mapRadius =
        // big_k1·e^(−n·q) is the projected radius at the point's isometric latitude q.
        double n = 1 / (xS0 - xS1) * Math.log((N1 * Math.cos(lat0e) / (Math.cos(lat1e) * N2)));
        double big_k1 = N1 * Math.cos(lat0e) / (Math.pow(Math.E, (-n * xS1)) * n);

        double mapRadius = big_k1 * (Math.pow(Math.E, (-n * xSC)));

        ProjectionParams params = new ProjectionParams(inY, inX, inZ);

        double K = CoordinateTransformManager.defaultCrs.getProjection().getScaleFactor();

        double W = Math.sqrt(1.0 - (word1E * word1E) * Math.sin(e0) * Math.sin(e0));
        double V = Math.sqrt(1.0 + (word1J * word1J) * Math.cos(e0) * Math.cos(e0));
        double N = longA / W;
        // 平均曲率半径 sqrt(M * N)
        double meanRadius = Math.pow(longA * longA / longB / (V * V * V) * N, 0.5);

        // Point scale is n·r/(N·cosφ). At the first standard parallel r = N1·cosφ1/n, so the
        // factor is 1 and scaleX reduces to the configured K.
        double commonFactor = (n * mapRadius) / (N * Math.cos(e0));

        K = (K * commonFactor);
        params.setScaleX(K);

        double s = meanRadius / (inZ + meanRadius);
        params.setScaleY(s);

        params.setScale(K * s);
        return params;
    }

    private static ProjectionParams buildLambertParams(double inY, double inX, double inZ) {
        if (CoordinateTransformManager.defaultCrs.getProjection().getProjectType() != CoordinateReferenceSystem.ProjectType.PT_LAMBERT.getValue()) {
            return new ProjectionParams(inY, inX, inZ);
        }

        double centralMeridian = CoordinateTransformManager.defaultCrs.getProjection().getCentralMeridian();
        double curLng = centralMeridian;
        if (curLng < 0)
            curLng += 360;

        double lat0 = CoordinateTransformManager.defaultCrs.getProjection().getStandardParallel1();
        double lat1 = lat0;

        double lat0e = CoordinateTransformManager.toRadians(lat0);
        double lat1e = CoordinateTransformManager.toRadians(lat1);

        double offsetLng = inX - curLng;
        if (offsetLng > 180.0) {
            offsetLng = 360.0 - offsetLng;
        } else if (offsetLng < -180.0) {
            offsetLng += 360.0;
        }

        double longA = CoordinateTransformManager.defaultCrs.getEllipsoid().getSemiMajorAxis();
        double longB = CoordinateTransformManager.defaultCrs.getEllipsoid().getSemiMinorAxis();

        double tmpLongD = longA * longA - longB * longB;
        double word1E = Math.sqrt((tmpLongD)) / (longA);
        double word1J = Math.sqrt((tmpLongD)) / (longB);

        double e0 = CoordinateTransformManager.toRadians(inY);
        double offsetLngRad = CoordinateTransformManager.toRadians(offsetLng);

        double cosLat1 = Math.cos(lat1e);
        double sinLat1 = Math.sin(lat1e);

        double N1 = longA / Math.sqrt(1 - (word1E) * (word1E) * Math.sin(lat0e) * Math.sin(lat0e));

        double xS1 = Math.log((1 + Math.sin(lat0e)) / (1 - Math.sin(lat0e))) * 0.5
                - (word1E * 0.5) * Math.log((1 + word1E * Math.sin(lat0e)) / (1 - Math.sin(lat0e) * word1E));
        double xSC = Math.log((1 + Math.sin(e0)) / (1 - Math.sin(e0))) * 0.5
                - (word1E * 0.5) * Math.log((1 + word1E * Math.sin(e0)) / (1 - word1E * Math.sin(e0)));

        // Single-parallel case: the cone constant is the sine of the standard parallel and the
        // radius is N0·cotφ0·e^(−sinφ0·(q−q0)), so at the parallel itself q=q0 and the radius is
        // N0·cotφ0.
        double mapRadius = Math.pow(Math.E, (-sinLat1 * (xSC - xS1))) * (N1 * (cosLat1 / sinLat1));

        ProjectionParams params = new ProjectionParams(inY, inX, inZ);

        double K = CoordinateTransformManager.defaultCrs.getProjection().getScaleFactor();

        double W = Math.sqrt(1.0 - (word1E * word1E) * Math.sin(e0) * Math.sin(e0));
        double V = Math.sqrt(1.0 + (word1J * word1J) * Math.cos(e0) * Math.cos(e0));
        double N = longA / W;
        // 平均曲率半径 sqrt(M * N)
        double meanRadius = Math.pow(longA * longA / longB / (V * V * V) * N, 0.5);

        // At the standard parallel this gives sinφ0·N0·cotφ0/(N0·cosφ0) = 1, leaving scaleX equal
        // to K.
        double commonFactor = (sinLat1 * mapRadius) / (N * Math.cos(e0));
        K = (K * commonFactor);
        params.setScaleX(K);

        double s = meanRadius / (inZ + meanRadius);
        params.setScaleY(s);

        params.setScale(K * s);

        return params;
    }

    /**
     * Null params return the grid point as given, with northing in x and easting in y. Otherwise
     * the params' latitude and longitude become a grid reference point in the default CRS, and the
     * point's offset from it is divided by the combined scale; height passes through unchanged.
     */
    public static Coordinate unscaleCoordinate(double inE, double inN, double inH, ProjectionParams params) {
        if (params == null)
            return new Coordinate(inN, inE, inH);
        Coordinate outputPoint = null;
        Coordinate c = new Coordinate();
        c.setX(params.getCoordY());
        c.setY(params.getCoordX());
        c.setZ(params.getCoordZ());
        CoordinateTransform transform = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2DST,
                SgCoordType.SG_BLH, SgCoordType.SG_XYH, c);

        // Example: reference easting 500000, input 500100 and scale 1.0004 give 500000 +
        // 100/1.0004 ≈ 500099.96.
        inE = (inE - c.getY()) / params.getScale() + c.getY();
        inN = (inN - c.getX()) / params.getScale() + c.getX();

        outputPoint = new Coordinate(inN, inE, inH);
        return outputPoint;
    }

    public static double unscaleDistance(double dist, ProjectionParams params) {
        if (params == null)
            return dist;
        double outputDist = dist;
        // Negative distances return 0 instead of being scaled; otherwise 100 m at scale 1.0004
        // becomes about 99.96 m.
        if (dist < 0) {
            outputDist = 0;
        } else {
            outputDist = outputDist / params.getScale();
        }
        return outputDist;
    }

    /**
     * Mirror of unscaleCoordinate: the offset from the reference point is multiplied by the
     * combined scale, so a point 100 m east of it at scale 1.0004 lands 100.04 m east.
     */
    public static Coordinate scaleCoordinate(double inE, double inN, double inH, ProjectionParams params) {
        if (params == null)
            return new Coordinate(inN, inE, inH);
        Coordinate outputPoint = null;
        Coordinate c = new Coordinate();
        c.setX(params.getCoordY());
        c.setY(params.getCoordX());
        c.setZ(params.getCoordZ());
        CoordinateTransform transform = CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2DST,
                SgCoordType.SG_BLH, SgCoordType.SG_XYH, c);

        inE = (inE - c.getY()) * params.getScale() + c.getY();
        inN = (inN - c.getX()) * params.getScale() + c.getX();

        outputPoint = new Coordinate(inN, inE, inH);
        return outputPoint;
    }

    /**
     * Negative distances return 0 here too; otherwise the distance is multiplied by the combined
     * scale.
     */
    public static double scaleDistance(double dist, ProjectionParams params) {
        if (params == null)
            return dist;
        double outputDist = dist;
        if (dist < 0) {
            outputDist = 0;
        } else {
            outputDist = outputDist * params.getScale();
        }
        return outputDist;
    }

}
