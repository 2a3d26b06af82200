/*
 * Central registry of coordinate reference systems and of the transforms between them.
 * getTransform builds a transform for a source/destination pair, using an injectable
 * implementation class or falling back to DefaultCoordinateTransform, and caches it only when it
 * initializes. The grid-shift variant has its own separate cache. The bounds, coordinate and
 * geometry helpers all go through that lookup and modify the objects handed to them, while the
 * remaining static helpers convert angles between radians, decimal degrees and a packed DD.MMSS
 * decimal form. All state sits in mutable static fields, so changing the default CRS or the
 * implementation class affects every caller.
 */
package com.garnovex.core.transform;

import com.garnovex.core.geom.Bounds;
import com.garnovex.core.transform.extension.GridShiftTransform;

import java.util.LinkedHashMap;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

public class CoordinateTransformManager {

    public static CoordinateReferenceSystem wgs84 = CrsHelper.createCrs(4326L);

    public static CoordinateReferenceSystem webMercator = CrsHelper.createCrs(3857L);

    public static CoordinateReferenceSystem unknownCrs = CrsHelper.createCrs(-1L);

    /**
     * Starts as an empty CRS here; whatever fills it in decides what every wgs84-to-defaultCrs
     * transform in the package produces.
     */
    public static CoordinateReferenceSystem defaultCrs = new CoordinateReferenceSystem();

    public static CoordinateReferenceSystem alternateCrs = new CoordinateReferenceSystem();

    public static boolean useAlternate = false;

    /**
     * When set, getTransform instantiates this class through its no-argument constructor for each
     * new pair; transforms already cached keep their old class.
     */
    static Class<? extends CoordinateTransform> transformClass = null;

    /// This map stores previously used CoordinateTransform objects, keyed by source and destination CRS.
    static Map<String, CoordinateTransform> transformCache = new LinkedHashMap<String, CoordinateTransform>();
    /**
     * Holds GridShiftTransform instances per CRS pair; a hit returns the same shared object after
     * overwriting its parameters.
     */
    static Map<String, GridShiftTransform> extensionCache = new LinkedHashMap<String, GridShiftTransform>();


    public static CoordinateTransform getTransform(CoordinateReferenceSystem src, CoordinateReferenceSystem dst) {
        // The key joins the two hashCodes, for example "123+456", so direction matters and (a,b)
        // and (b,a) get separate entries.
        String key = String.valueOf(src.hashCode()) + "+" + String.valueOf(dst.hashCode());
        if (transformCache.containsKey(key)) {
            return transformCache.get(key);
        }

        CoordinateTransform ct = null;
        // Instantiation failures are only printed; ct stays null, so the default implementation is
        // used instead.
        if (transformClass != null) {
            try {
                ct = transformClass.newInstance();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (ct == null) {
            ct = new DefaultCoordinateTransform();
        }

        ct.setSrcCrs(src);
        ct.setDstCrs(dst);

        // A transform that fails to initialize is still returned, but it is rebuilt and
        // reinitialized on every later call for the same pair.
        if (ct.initialize()) {
            // Only store valid transform definitions.
            transformCache.put(key, ct);
        }

        return ct;
    }

    /** The coordinate-system parameters in use, named by the open project's coordinate-system file. */
    public static String getCoordTransParamName() {
        return com.garnovex.library.coordinatesystem.CoordinateSystemManager.getInstance().getFileName();
    }

    public static CoordinateReferenceSystem getActiveCrs() {
        return useAlternate ? alternateCrs : defaultCrs;
    }

    public static GridShiftTransform getExtensionTransform(CoordinateReferenceSystem src, CoordinateReferenceSystem dst,
                                                           GridShiftTransform.ZoneFlags zoneFlags,
                                                           GridShiftTransform.TranslationParams parmA,
                                                           GridShiftTransform.ShiftParams parmB) {

        String key = String.valueOf(src.hashCode()) + "+" + String.valueOf(dst.hashCode());
        if (extensionCache.containsKey(key)) {
            // Because the cached object is shared, the new zone flags and parameters become
            // visible to every earlier caller holding it.
            GridShiftTransform ret = extensionCache.get(key);
            if (ret != null) {
                ret.setZoneFlags(zoneFlags);
                ret.setParamsA(parmA);
                ret.setParamsB(parmB);
            }
            return ret;
        }

        GridShiftTransform ret = new GridShiftTransform();

        ret.setSrcCrs(src);
        ret.setDstCrs(dst);
        ret.setZoneFlags(zoneFlags);
        ret.setParamsA(parmA);
        ret.setParamsB(parmB);

        if (ret.initialize()) {
            extensionCache.put(key, ret);
        }

        return ret;
    }

    /**
     * 获取符合平面坐标的转换器
     *
     * @param longitude 经度
     * @param latitude  纬度，小于0时取南半球
     */
    public static CoordinateTransform getTransformForLongitude(double longitude, double latitude) {
        // The hemisphere follows only the sign of latitude, so 0° counts as north; the call yields
        // null when CrsHelper has no CRS for the zone.
        int zone = CrsHelper.utmZone(longitude);
        return getTransformForZone(zone, latitude < 0);
    }

    public static CoordinateTransform getTransformForZone(int zone, boolean isSouth) {
        CoordinateReferenceSystem crs = CrsHelper.crsForUtmZone(zone, isSouth);
        if (crs != null) {
            return getTransform(wgs84, crs);
        }
        return null;
    }

    public static void setTransformClass(Class<? extends CoordinateTransform> transformClass) {
        CoordinateTransformManager.transformClass = transformClass;
    }

    /**
     * 边界转换
     */
    public static Bounds transformBounds(Bounds bounds, CoordinateReferenceSystem src, CoordinateReferenceSystem dst) {
        // This is a reference comparison, so an equal but distinct CRS object still goes through
        // the transform; only the corners (minX,minY) and (maxX,maxY) are transformed, and the
        // other two corners are not consulted.
        if (src == dst)
            return bounds;

        CoordinateTransform transform = getTransform(src, dst);
        Coordinate coord1 = new Coordinate(bounds.getMinX(), bounds.getMinY());
        Coordinate coord2 = new Coordinate(bounds.getMaxX(), bounds.getMaxY());
        transform.transform(coord1);
        transform.transform(coord2);

        double minx = coord1.x;
        double maxx = coord2.x;
        double miny = coord1.y;
        double maxy = coord2.y;
        // Bounds takes its arguments as minx, maxx, miny, maxy, not in corner order.
        return new Bounds(minx, maxx, miny, maxy);
    }

    public static Coordinate transformCoordinate(Coordinate coord, CoordinateReferenceSystem src, CoordinateReferenceSystem dst) {
        CoordinateTransform t = getTransform(src, dst);
        t.transform(coord);
        return coord;
    }

    public static Coordinate transformCoordinateWith(Coordinate coord, CoordinateTransform transform) {
        transform.transform(coord);

        return coord;
    }

    public static Geometry transformGeometry(Geometry g, CoordinateReferenceSystem src, CoordinateReferenceSystem dst) {
        if (src == dst) {
            return g;
        }

        CoordinateTransform transform = getTransform(src, dst);
        return transformGeometryWith(g, transform);
    }

    public static Geometry transformGeometryWith(Geometry g, CoordinateTransform transform) {
        // Each coordinate is transformed in place, then geometryChanged tells JTS to drop cached
        // values such as the envelope.
        Coordinate[] crs = g.getCoordinates();
        for (Coordinate crC : crs) {
            transform.transform(crC);
        }
        g.geometryChanged();

        return g;
    }


    public static double toDegrees(double roundDegree) {
        return Math.toDegrees(roundDegree);
    }

    /**
     * Packs degrees as DD.MMSS: 30.5125° gives dd=30, fm=1845 s, mm=30, ss=45, so 30.3045. The
     * 0.0001 nudge keeps fm/60 from truncating to one minute less when rounding leaves it just
     * below a whole number; the sign is removed first and restored at the end.
     */
    public static double toDmsPacked(double deg) {
        int sign = 1;
        if (deg < 0) {
            sign = -1;
            deg = Math.abs(deg);
        }
        double dd = (int) deg;
        double fm = (deg * 3600.0) - (dd * 3600.0);
        double mm = (int) ((fm / 60.0) + 0.0001);
        double ss = (fm - (mm * 60));
        // The nudge can produce a tiny negative remainder, e.g. fm=1799.9999 gives mm=30 and
        // ss≈-0.0001, which is clamped to 0.
        if (ss < 0) ss = 0;
        return sign * (dd + (mm / 100.0) + (ss / 10000.0));
    }

    public static double radiansToPacked(double rr) {
        return toDmsPacked(toDegrees(rr));
    }


    public static double toRadians(double deg) {
        return Math.toRadians(deg);
    }

    /**
     * Inverse of toDmsPacked: 30.3045 gives dd=30, mm=30, ss=45. For negative input all three
     * parts come out negative, and copySign pushes the minutes nudge toward larger magnitude so
     * truncation still lands on the whole minute.
     */
    public static double packedToRadians(double ddmmss) {
        int dd = (int) ddmmss;
        int mm = (int) ((ddmmss * 100) - dd * 100 + Math.copySign(0.0001, ddmmss));
        double ss = (((ddmmss * 10000) - (dd * 10000)) - (mm * 100));
        double rval = dd * Math.PI / 180.0 +
                mm * Math.PI / 180.0 / 60.0 +
                ss * Math.PI / 180.0 / 3600.0;
        return rval;
    }

    public static double packedToDegrees(double ddmmss) {
        return toDegrees(packedToRadians(ddmmss));
    }
}
