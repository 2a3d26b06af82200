/*
 * Stand-in for the native CoordTfLib (libCoordTfLib.so, not available on the JVM): a Robolectric
 * shadow of CoordTfLibJNI. Projections and ellipsoids come from proj4j (proj strings as the app
 * builds them), datum shifts are the Bursa 7-parameter model on geocentric XYZ (rotations in arc
 * seconds, scale in ppm) and the plane 4-parameter model (dx, dy, rotation in radians, scale
 * factor) about its base point. Coordinates: SG_BLH x = longitude, y = latitude (radians), z =
 * ellipsoidal height; SG_XYH x = easting, y = northing, z = height. Natives not shadowed here
 * return the type's default (Robolectric).
 */
package com.garnovex.stubs.coordtflib;

import com.garnovex.coordtflib.CoordTfLibJNI;
import com.garnovex.coordtflib.Ellipsoid;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param4Handle;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.Param7Handle;
import com.garnovex.coordtflib.ProjHandle;
import com.garnovex.coordtflib.SGCoordTfHandle;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.datum.GeocentricConverter;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = CoordTfLibJNI.class, isInAndroidSdk = false)
public class ShadowCoordTfLibJNI {
    private static final double ARCSEC = Math.PI / (180.0 * 3600.0);
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();
    private static final CRSFactory CRS_FACTORY = new CRSFactory();
    private static final String WGS84 = "+proj=longlat +datum=WGS84 +no_defs";

    static final class Proj {
        final String def;
        final CoordinateReferenceSystem crs;

        Proj(String def) {
            this.def = def;
            this.crs = CRS_FACTORY.createFromParameters(null, def);
        }

        boolean projected() {
            return !(crs.getProjection() instanceof org.locationtech.proj4j.proj.LongLatProjection);
        }

        GeocentricConverter geocentric() {
            return new GeocentricConverter(crs.getDatum().getEllipsoid());
        }
    }

    static final class P7 {
        double dx, dy, dz, rx, ry, rz, k, x0, y0, z0;
        int mode;
    }

    static final class P4 {
        double dx, dy, k = 1, r, x0, y0;
    }

    static final class Side {
        Proj proj = new Proj(WGS84);
        P7 p7;
        P4 p4;
        boolean reverse;
    }

    static final class Tf {
        final Side src = new Side();
        final Side dst = new Side();
    }

    private static long put(Object o) {
        long p = NEXT.getAndIncrement();
        HEAP.put(p, o);
        return p;
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long p) {
        return (T) HEAP.get(p);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> struct(long p) {
        return (Map<String, Object>) HEAP.computeIfAbsent(p, k -> new HashMap<String, Object>());
    }

    private static double d(long p, String f) {
        Object v = struct(p).get(f);
        return v == null ? 0.0 : (Double) v;
    }

    // ---- structs -------------------------------------------------------------------------------

    @Implementation
    protected static long new_Param7() {
        return put(new HashMap<String, Object>());
    }

    @Implementation
    protected static long new_Param4() {
        return put(new HashMap<String, Object>());
    }

    @Implementation
    protected static void delete_Param7(long p) {
        HEAP.remove(p);
    }

    @Implementation
    protected static void delete_Param4(long p) {
        HEAP.remove(p);
    }

    @Implementation protected static void Param7_dx_set(long p, Param7 o, double v) { struct(p).put("dx", v); }
    @Implementation protected static void Param7_dy_set(long p, Param7 o, double v) { struct(p).put("dy", v); }
    @Implementation protected static void Param7_dz_set(long p, Param7 o, double v) { struct(p).put("dz", v); }
    @Implementation protected static void Param7_rx_set(long p, Param7 o, double v) { struct(p).put("rx", v); }
    @Implementation protected static void Param7_ry_set(long p, Param7 o, double v) { struct(p).put("ry", v); }
    @Implementation protected static void Param7_rz_set(long p, Param7 o, double v) { struct(p).put("rz", v); }
    @Implementation protected static void Param7_k_set(long p, Param7 o, double v) { struct(p).put("k", v); }
    @Implementation protected static double Param7_dx_get(long p, Param7 o) { return d(p, "dx"); }
    @Implementation protected static double Param7_dy_get(long p, Param7 o) { return d(p, "dy"); }
    @Implementation protected static double Param7_dz_get(long p, Param7 o) { return d(p, "dz"); }
    @Implementation protected static double Param7_rx_get(long p, Param7 o) { return d(p, "rx"); }
    @Implementation protected static double Param7_ry_get(long p, Param7 o) { return d(p, "ry"); }
    @Implementation protected static double Param7_rz_get(long p, Param7 o) { return d(p, "rz"); }
    @Implementation protected static double Param7_k_get(long p, Param7 o) { return d(p, "k"); }
    @Implementation protected static void Param4_dx_set(long p, Param4 o, double v) { struct(p).put("dx", v); }
    @Implementation protected static void Param4_dy_set(long p, Param4 o, double v) { struct(p).put("dy", v); }
    @Implementation protected static void Param4_k_set(long p, Param4 o, double v) { struct(p).put("k", v); }
    @Implementation protected static void Param4_r_set(long p, Param4 o, double v) { struct(p).put("r", v); }
    @Implementation protected static double Param4_dx_get(long p, Param4 o) { return d(p, "dx"); }
    @Implementation protected static double Param4_dy_get(long p, Param4 o) { return d(p, "dy"); }
    @Implementation protected static double Param4_k_get(long p, Param4 o) { return d(p, "k"); }
    @Implementation protected static double Param4_r_get(long p, Param4 o) { return d(p, "r"); }

    // ---- parameter handles -----------------------------------------------------------------

    @Implementation
    protected static long CreateParam7() {
        return put(new P7());
    }

    @Implementation
    protected static long CreateParam4() {
        return put(new P4());
    }

    @Implementation
    protected static void DeleteParam7(long p, Param7Handle h) {
        HEAP.remove(p);
    }

    @Implementation
    protected static void DeleteParam4(long p, Param4Handle h) {
        HEAP.remove(p);
    }

    @Implementation
    protected static int Set7Param(long p, Param7Handle h, long q, Param7 v) {
        P7 s = get(p);
        s.dx = d(q, "dx"); s.dy = d(q, "dy"); s.dz = d(q, "dz");
        s.rx = d(q, "rx"); s.ry = d(q, "ry"); s.rz = d(q, "rz"); s.k = d(q, "k");
        return 0;
    }

    @Implementation
    protected static int Set4Param(long p, Param4Handle h, long q, Param4 v) {
        P4 s = get(p);
        s.dx = d(q, "dx"); s.dy = d(q, "dy"); s.k = d(q, "k"); s.r = d(q, "r");
        return 0;
    }

    @Implementation
    protected static void SetParam7Mode(long p, Param7Handle h, int mode) {
        ((P7) get(p)).mode = mode;
    }

    @Implementation
    protected static void SetBasePoint3(long p, Param7Handle h, double x, double y, double z) {
        P7 s = get(p);
        s.x0 = x; s.y0 = y; s.z0 = z;
    }

    @Implementation
    protected static void SetBasePoint2(long p, Param4Handle h, double x, double y) {
        P4 s = get(p);
        s.x0 = x; s.y0 = y;
    }

    private static P7 copy(P7 s) {
        if (s == null) return null;
        P7 c = new P7();
        c.dx = s.dx; c.dy = s.dy; c.dz = s.dz; c.rx = s.rx; c.ry = s.ry; c.rz = s.rz; c.k = s.k;
        c.x0 = s.x0; c.y0 = s.y0; c.z0 = s.z0; c.mode = s.mode;
        return c;
    }

    private static P4 copy(P4 s) {
        if (s == null) return null;
        P4 c = new P4();
        c.dx = s.dx; c.dy = s.dy; c.k = s.k; c.r = s.r; c.x0 = s.x0; c.y0 = s.y0;
        return c;
    }

    @Implementation
    protected static void SetSrcParam7(long p, SGCoordTfHandle h, long q, Param7Handle v) {
        ((Tf) get(p)).src.p7 = copy((P7) get(q));
    }

    @Implementation
    protected static void SetDstParam7(long p, SGCoordTfHandle h, long q, Param7Handle v) {
        ((Tf) get(p)).dst.p7 = copy((P7) get(q));
    }

    @Implementation
    protected static void SetSrcParam4(long p, SGCoordTfHandle h, long q, Param4Handle v) {
        ((Tf) get(p)).src.p4 = copy((P4) get(q));
    }

    @Implementation
    protected static void SetDstParam4(long p, SGCoordTfHandle h, long q, Param4Handle v) {
        ((Tf) get(p)).dst.p4 = copy((P4) get(q));
    }

    // ---- projections and ellipsoids --------------------------------------------------------

    @Implementation
    protected static long InitializeProj(String def) {
        try {
            return put(new Proj(def));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Implementation
    protected static void DeleteProj(long p, ProjHandle h) {
        HEAP.remove(p);
    }

    @Implementation
    protected static int IsProjected(long p, ProjHandle h) {
        Proj proj = get(p);
        return proj != null && proj.projected() ? 1 : 0;
    }

    @Implementation
    protected static int GetEllipsoidCount() {
        return org.locationtech.proj4j.datum.Ellipsoid.ellipsoids.length;
    }

    @Implementation
    protected static long GetEllipsoid(int id) {
        return put(org.locationtech.proj4j.datum.Ellipsoid.ellipsoids[id]);
    }

    @Implementation
    protected static long GetProjEllipsoid(long p, ProjHandle h) {
        Proj proj = get(p);
        return put(proj.crs.getDatum().getEllipsoid());
    }

    @Implementation
    protected static String Ellipsoid_id_get(long p, Ellipsoid o) {
        return ((org.locationtech.proj4j.datum.Ellipsoid) get(p)).getShortName();
    }

    @Implementation
    protected static String Ellipsoid_name_get(long p, Ellipsoid o) {
        return ((org.locationtech.proj4j.datum.Ellipsoid) get(p)).getName();
    }

    @Implementation
    protected static double Ellipsoid_semiMajorAxis_get(long p, Ellipsoid o) {
        return ((org.locationtech.proj4j.datum.Ellipsoid) get(p)).getEquatorRadius();
    }

    @Implementation
    protected static double Ellipsoid_semiMinorAxis_get(long p, Ellipsoid o) {
        return ((org.locationtech.proj4j.datum.Ellipsoid) get(p)).getB();
    }

    @Implementation
    protected static void delete_Ellipsoid(long p) {
        HEAP.remove(p);
    }

    // ---- the transformation ----------------------------------------------------------------

    @Implementation
    protected static long CreateTransformation() {
        return put(new Tf());
    }

    @Implementation
    protected static void DeleteTransformation(long p, SGCoordTfHandle h) {
        HEAP.remove(p);
    }

    @Implementation
    protected static void delete_SGCoordTfHandle(long p) {
        HEAP.remove(p);
    }

    private static boolean setCs(Side side, String def) {
        try {
            side.proj = new Proj(def);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Implementation
    protected static boolean SetSourceCS(long p, SGCoordTfHandle h, String def) {
        return setCs(((Tf) get(p)).src, def);
    }

    @Implementation
    protected static boolean SetTargetCS(long p, SGCoordTfHandle h, String def) {
        return setCs(((Tf) get(p)).dst, def);
    }

    @Implementation
    protected static void SetSrcReverseSign(long p, SGCoordTfHandle h, boolean v) {
        ((Tf) get(p)).src.reverse = v;
    }

    @Implementation
    protected static void SetDstReverseSign(long p, SGCoordTfHandle h, boolean v) {
        ((Tf) get(p)).dst.reverse = v;
    }

    @Implementation
    protected static boolean InitializeCS(long p, SGCoordTfHandle h) {
        Tf tf = get(p);
        return tf != null && tf.src.proj != null && tf.dst.proj != null;
    }

    @Implementation
    protected static String GetTransformError(int code) {
        switch (code) {
            case 0: return "";
            case 1: return "transformation not initialised";
            case 2: return "coordinate outside the projection's domain";
            default: return "transformation error " + code;
        }
    }

    /** Bursa (coordinate frame, small angles): local = t + (1 + k) R * wgs84. */
    private static double[] bursa(P7 p, double[] xyz, boolean inverse) {
        double m = 1 + p.k * 1e-6;
        double ex = p.rx * ARCSEC, ey = p.ry * ARCSEC, ez = p.rz * ARCSEC;
        double x = xyz[0] - p.x0, y = xyz[1] - p.y0, z = xyz[2] - p.z0;
        if (!inverse) {
            return new double[]{p.x0 + p.dx + m * (x + ez * y - ey * z),
                    p.y0 + p.dy + m * (-ez * x + y + ex * z),
                    p.z0 + p.dz + m * (ey * x - ex * y + z)};
        }
        x = (x - p.dx) / m; y = (y - p.dy) / m; z = (z - p.dz) / m;
        // transpose of the (orthogonal to first order) rotation
        return new double[]{p.x0 + x - ez * y + ey * z, p.y0 + ez * x + y - ex * z, p.z0 - ey * x + ex * y + z};
    }

    /** Plane 4 parameters about the base point: out = base + d + k * Rot(r) * (in - base). */
    private static double[] four(P4 p, double e, double n, boolean inverse) {
        double c = Math.cos(p.r), s = Math.sin(p.r);
        if (!inverse) {
            double de = e - p.x0, dn = n - p.y0;
            return new double[]{p.x0 + p.dx + p.k * (c * de - s * dn), p.y0 + p.dy + p.k * (s * de + c * dn)};
        }
        double de = (e - p.x0 - p.dx) / p.k, dn = (n - p.y0 - p.dy) / p.k;
        return new double[]{p.x0 + c * de + s * dn, p.y0 - s * de + c * dn};
    }

    /** Side coordinates of the given type to WGS84 {lon, lat (radians), h}. */
    private static double[] toWgs84(Side side, int type, double x, double y, double z) {
        double lon, lat;
        if (type == 0) {
            lon = x; lat = y;
        } else if (type == 1) {
            ProjCoordinate g = new ProjCoordinate(x, y, z);
            side.proj.geocentric().convertGeocentricToGeodetic(g);
            lon = g.x; lat = g.y; z = g.z;
        } else {
            if (side.reverse) { x = -x; y = -y; }
            if (side.p4 != null) {
                double[] en = four(side.p4, x, y, true);
                x = en[0]; y = en[1];
            }
            if (side.proj.projected()) {
                ProjCoordinate g = new ProjCoordinate();
                side.proj.crs.getProjection().inverseProjectRadians(new ProjCoordinate(x, y), g);
                lon = g.x; lat = g.y;
            } else {
                lon = Math.toRadians(x); lat = Math.toRadians(y);
            }
        }
        if (side.p7 != null) {
            ProjCoordinate c = new ProjCoordinate(lon, lat, z);
            side.proj.geocentric().convertGeodeticToGeocentric(c);
            double[] w = bursa(side.p7, new double[]{c.x, c.y, c.z}, true);
            ProjCoordinate g = new ProjCoordinate(w[0], w[1], w[2]);
            wgs84().convertGeocentricToGeodetic(g);
            lon = g.x; lat = g.y; z = g.z;
        }
        return new double[]{lon, lat, z};
    }

    /** WGS84 {lon, lat (radians), h} to side coordinates of the given type. */
    private static double[] fromWgs84(Side side, int type, double lon, double lat, double h) {
        if (side.p7 != null) {
            ProjCoordinate c = new ProjCoordinate(lon, lat, h);
            wgs84().convertGeodeticToGeocentric(c);
            double[] l = bursa(side.p7, new double[]{c.x, c.y, c.z}, false);
            ProjCoordinate g = new ProjCoordinate(l[0], l[1], l[2]);
            side.proj.geocentric().convertGeocentricToGeodetic(g);
            lon = g.x; lat = g.y; h = g.z;
        }
        if (type == 0) return new double[]{lon, lat, h};
        if (type == 1) {
            ProjCoordinate c = new ProjCoordinate(lon, lat, h);
            side.proj.geocentric().convertGeodeticToGeocentric(c);
            return new double[]{c.x, c.y, c.z};
        }
        double e, n;
        if (side.proj.projected()) {
            ProjCoordinate out = new ProjCoordinate();
            side.proj.crs.getProjection().projectRadians(new ProjCoordinate(lon, lat), out);
            e = out.x; n = out.y;
        } else {
            e = Math.toDegrees(lon); n = Math.toDegrees(lat);
        }
        if (side.p4 != null) {
            double[] en = four(side.p4, e, n, false);
            e = en[0]; n = en[1];
        }
        if (side.reverse) { e = -e; n = -n; }
        return new double[]{e, n, h};
    }

    private static GeocentricConverter wgs84() {
        return new GeocentricConverter(org.locationtech.proj4j.datum.Ellipsoid.WGS84);
    }

    @Implementation
    protected static int SGTransformPlus(long p, SGCoordTfHandle h, boolean fwd, int from, boolean scan, int to,
                                         double[] x, double[] y, double[] z, int index, int nCount) {
        Tf tf = get(p);
        if (tf == null) return 1;
        Side in = fwd ? tf.src : tf.dst;
        Side out = scan ? tf.dst : tf.src;
        int n = Math.min(nCount, Math.min(x.length, Math.min(y.length, z.length)));
        for (int i = 0; i < n; i++) {
            double[] w = toWgs84(in, from, x[i], y[i], z[i]);
            double[] r = fromWgs84(out, to, w[0], w[1], w[2]);
            if (Double.isNaN(r[0]) || Double.isNaN(r[1]) || Double.isInfinite(r[0]) || Double.isInfinite(r[1])) {
                return 2;
            }
            x[i] = r[0];
            y[i] = r[1];
            z[i] = r[2];
        }
        return 0;
    }
}
