/*
 * Stand-in for the native CoordTfLib (libCoordTfLib.so, not available on the JVM): a Robolectric
 * shadow of CoordTfLibJNI. Projections and ellipsoids come from proj4j (proj strings as the app
 * builds them), datum shifts are the Bursa 7-parameter model on geocentric XYZ (rotations in arc
 * seconds, scale in ppm) and the plane 4-parameter model (dx north, dy east, rotation in degrees,
 * scale factor) about its base point (x0 north, y0 east). Transform parameters from control point pairs (CalculateTransfParam2):
 * least squares as the callers read them - four parameters (north/east shift, rotation in degrees,
 * scale) between the WGS84 points projected with the destination projection and the known grid,
 * Bursa seven parameters (arc seconds, ppm) between the geocentric positions, and the height fit
 * (average, plane or quadratic surface about the known points' centroid) of known minus source
 * height, with each point's residuals as HRMS/VRMS. Coordinates: SG_BLH x = longitude, y = latitude (radians), z =
 * ellipsoidal height; SG_XYH x = easting, y = northing, z = height. Natives not shadowed here
 * return the type's default (Robolectric).
 */
package com.garnovex.stubs.coordtflib;

import com.garnovex.coordtflib.CalParamConfig;
import com.garnovex.coordtflib.CalcTransfParamHandle;
import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.ControlCoordData;
import com.garnovex.coordtflib.CoordTfLibJNI;
import com.garnovex.coordtflib.FitParam;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Imitates the native coordinate library in plain Java for Robolectric tests. Every object the
 * native side would allocate is kept in one static map, and each handle passed across is only its
 * map key, counted up from 1, so no native memory exists and a delete call just drops the entry.
 * Parameter structs are maps of field names, and a field that was never set reads as 0 or false.
 * Set7Param and Set4Param copy struct fields into a parameter handle, and the SetSrc and SetDst
 * calls copy that handle again, so later edits to the handle do not reach a transformation already
 * built. SGTransformPlus converts point by point through WGS84 and returns at the first failing
 * point, leaving the earlier points already overwritten.
 */
@Implements(value = CoordTfLibJNI.class, isInAndroidSdk = false)
public class ShadowCoordTfLibJNI {
    private static final double ARCSEC = Math.PI / (180.0 * 3600.0);
    private static final AtomicLong NEXT = new AtomicLong(1);
    /**
     * Static and never cleared here, so entries from one test stay until their delete call, and
     * the counter in NEXT keeps rising across tests.
     */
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

    /**
     * Plane 4 parameters about the base point (x0 north, y0 east), as the callers name them (dx north
     * and dy east shift, r in degrees, as solveFour gives them): {N, E} = base + d + k * Rot(r) * (in - base).
     * Takes and returns {e, n}.
     */
    private static double[] four(P4 p, double e, double n, boolean inverse) {
        double c = Math.cos(Math.toRadians(p.r)), s = Math.sin(Math.toRadians(p.r));
        if (!inverse) {
            double dn = n - p.x0, de = e - p.y0;
            return new double[]{p.y0 + p.dy + p.k * (s * dn + c * de), p.x0 + p.dx + p.k * (c * dn - s * de)};
        }
        double dn = (n - p.x0 - p.dx) / p.k, de = (e - p.y0 - p.dy) / p.k;
        return new double[]{p.y0 - s * dn + c * de, p.x0 + c * dn + s * de};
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
            double[] r;
            try {
                double[] w = toWgs84(in, from, x[i], y[i], z[i]);
                r = fromWgs84(out, to, w[0], w[1], w[2]);
            } catch (RuntimeException e) {
                // proj4j refuses a coordinate outside its domain (a latitude beyond 90°): the
                // library's failure value, as for a coordinate that comes out NaN
                return 2;
            }
            if (Double.isNaN(r[0]) || Double.isNaN(r[1]) || Double.isInfinite(r[0]) || Double.isInfinite(r[1])) {
                return 2;
            }
            x[i] = r[0];
            y[i] = r[1];
            z[i] = r[2];
        }
        return 0;
    }

    // ---- transform parameters from control points ---------------------------------------------

    static final class Calc {
        long config;
        final List<Long> points = new ArrayList<>();
        final Map<String, Object> p4 = new HashMap<>();
        final Map<String, Object> p7 = new HashMap<>();
        final Map<String, Object> fit = new HashMap<>();
    }

    @Implementation protected static long new_ConfigParam() { return put(new HashMap<String, Object>()); }
    @Implementation protected static long new_ControlCoordData() { return put(new HashMap<String, Object>()); }
    @Implementation protected static long new_FitParam() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void ConfigParam_type_set(long p, ConfigParam o, int v) { struct(p).put("type", v); }
    @Implementation protected static int ConfigParam_type_get(long p, ConfigParam o) { return i(p, "type"); }
    @Implementation protected static void ConfigParam_heightFitMethod_set(long p, ConfigParam o, int v) { struct(p).put("hfm", v); }
    @Implementation protected static int ConfigParam_heightFitMethod_get(long p, ConfigParam o) { return i(p, "hfm"); }
    @Implementation protected static void ConfigParam_limitH_set(long p, ConfigParam o, double v) { struct(p).put("limitH", v); }
    @Implementation protected static double ConfigParam_limitH_get(long p, ConfigParam o) { return d(p, "limitH"); }
    @Implementation protected static void ConfigParam_limitV_set(long p, ConfigParam o, double v) { struct(p).put("limitV", v); }
    @Implementation protected static double ConfigParam_limitV_get(long p, ConfigParam o) { return d(p, "limitV"); }
    @Implementation protected static void ControlCoordData_latitude_set(long p, ControlCoordData o, double v) { struct(p).put("lat", v); }
    @Implementation protected static double ControlCoordData_latitude_get(long p, ControlCoordData o) { return d(p, "lat"); }
    @Implementation protected static void ControlCoordData_longitude_set(long p, ControlCoordData o, double v) { struct(p).put("lon", v); }
    @Implementation protected static double ControlCoordData_longitude_get(long p, ControlCoordData o) { return d(p, "lon"); }
    @Implementation protected static void ControlCoordData_geodeticH_set(long p, ControlCoordData o, double v) { struct(p).put("h", v); }
    @Implementation protected static double ControlCoordData_geodeticH_get(long p, ControlCoordData o) { return d(p, "h"); }
    @Implementation protected static void ControlCoordData_x_set(long p, ControlCoordData o, double v) { struct(p).put("x", v); }
    @Implementation protected static double ControlCoordData_x_get(long p, ControlCoordData o) { return d(p, "x"); }
    @Implementation protected static void ControlCoordData_y_set(long p, ControlCoordData o, double v) { struct(p).put("y", v); }
    @Implementation protected static double ControlCoordData_y_get(long p, ControlCoordData o) { return d(p, "y"); }
    @Implementation protected static void ControlCoordData_normalH_set(long p, ControlCoordData o, double v) { struct(p).put("H", v); }
    @Implementation protected static double ControlCoordData_normalH_get(long p, ControlCoordData o) { return d(p, "H"); }
    @Implementation protected static void ControlCoordData_useH_set(long p, ControlCoordData o, boolean v) { struct(p).put("useH", v); }
    @Implementation protected static boolean ControlCoordData_useH_get(long p, ControlCoordData o) { return Boolean.TRUE.equals(struct(p).get("useH")); }
    @Implementation protected static void ControlCoordData_useV_set(long p, ControlCoordData o, boolean v) { struct(p).put("useV", v); }
    @Implementation protected static boolean ControlCoordData_useV_get(long p, ControlCoordData o) { return Boolean.TRUE.equals(struct(p).get("useV")); }
    @Implementation protected static double ControlCoordData_hRms_get(long p, ControlCoordData o) { return d(p, "hRms"); }
    @Implementation protected static double ControlCoordData_vRms_get(long p, ControlCoordData o) { return d(p, "vRms"); }
    @Implementation protected static double FitParam_a0_get(long p, FitParam o) { return d(p, "a0"); }
    @Implementation protected static double FitParam_a1_get(long p, FitParam o) { return d(p, "a1"); }
    @Implementation protected static double FitParam_a2_get(long p, FitParam o) { return d(p, "a2"); }
    @Implementation protected static double FitParam_a3_get(long p, FitParam o) { return d(p, "a3"); }
    @Implementation protected static double FitParam_a4_get(long p, FitParam o) { return d(p, "a4"); }
    @Implementation protected static double FitParam_a5_get(long p, FitParam o) { return d(p, "a5"); }
    @Implementation protected static double FitParam_dx_get(long p, FitParam o) { return d(p, "dx"); }
    @Implementation protected static double FitParam_dy_get(long p, FitParam o) { return d(p, "dy"); }

    private static boolean used(long p, String flag) {
        return Boolean.TRUE.equals(struct(p).get(flag));
    }

    private static int i(long p, String f) {
        Object v = struct(p).get(f);
        return v == null ? 0 : (Integer) v;
    }

    @Implementation
    protected static long CreateTransfParam() {
        return put(new Calc());
    }

    @Implementation
    protected static void SetConfigParam(long p, CalcTransfParamHandle h, long q, ConfigParam c) {
        ((Calc) get(p)).config = q;
    }

    @Implementation
    protected static boolean AddControlCoord(long p, CalcTransfParamHandle h, long q, ControlCoordData c) {
        Map<String, Object> copy = new HashMap<>(struct(q));
        ((Calc) get(p)).points.add(put(copy));
        return true;
    }

    @Implementation
    protected static int GetControlCoordCount(long p, CalcTransfParamHandle h) {
        Calc calc = get(p);
        return calc == null ? 0 : calc.points.size();
    }

    @Implementation
    protected static long GetControlCoord(long p, CalcTransfParamHandle h, int index) {
        return ((Calc) get(p)).points.get(index);
    }

    @Implementation protected static long GetTransfParam4(long p, CalcTransfParamHandle h) { return put(new HashMap<>(((Calc) get(p)).p4)); }
    @Implementation protected static long GetTransfParam7(long p, CalcTransfParamHandle h) { return put(new HashMap<>(((Calc) get(p)).p7)); }
    @Implementation protected static long GetTransfFitParam(long p, CalcTransfParamHandle h) { return put(new HashMap<>(((Calc) get(p)).fit)); }

    /** Solves the parameters the config's type asks for; false with no point or too few for them. */
    @Implementation
    protected static boolean CalculateTransfParam2(long p, CalcTransfParamHandle h, long src, ProjHandle srcH,
                                                   long dst, ProjHandle dstH, long cfg, CalParamConfig c) {
        Calc calc = get(p);
        // A destination the factory can't build (the app's projection names are blank) leaves the
        // points in degrees, as the transforms built from such a CRS do.
        Proj proj = get(dst) != null ? get(dst) : new Proj(WGS84);
        int n = calc.points.size();
        if (n == 0) return false;
        int type = i(calc.config, "type");
        double[][] known = new double[n][];
        double[][] projected = new double[n][];
        for (int k = 0; k < n; k++) {
            long q = calc.points.get(k);
            known[k] = new double[]{d(q, "x"), d(q, "y"), d(q, "H")};
            ProjCoordinate out = new ProjCoordinate();
            if (proj.projected()) {
                proj.crs.getProjection().projectRadians(new ProjCoordinate(d(q, "lon"), d(q, "lat")), out);
            } else {
                out.x = Math.toDegrees(d(q, "lon"));
                out.y = Math.toDegrees(d(q, "lat"));
            }
            projected[k] = new double[]{out.y, out.x, d(q, "h")};
        }
        if (type == 0 || type == 2) {
            if (n < 3 || !solveSeven(calc, proj, known)) return false;
        }
        if (type == 1 || type == 2) {
            boolean anyPlane = false;
            for (long q : calc.points) anyPlane |= used(q, "useV");
            if (!anyPlane) return false;
            solveFour(calc, known, projected);
            solveHeight(calc, known, projected);
        }
        return true;
    }

    /** north = dN + a*n - b*e, east = dE + b*n + a*e; k = hypot(a, b), r = atan2(b, a) in degrees. */
    private static void solveFour(Calc calc, double[][] known, double[][] src) {
        int n = 0;
        for (long q : calc.points) if (used(q, "useV")) n++;
        double mN = 0, mE = 0, mn = 0, me = 0;
        for (int k = 0; k < known.length; k++) {
            if (!used(calc.points.get(k), "useV")) continue;
            mN += known[k][0] / n; mE += known[k][1] / n; mn += src[k][0] / n; me += src[k][1] / n;
        }
        double sxx = 0, sa = 0, sb = 0;
        for (int k = 0; k < known.length; k++) {
            if (!used(calc.points.get(k), "useV")) continue;
            double dn = src[k][0] - mn, de = src[k][1] - me, dN = known[k][0] - mN, dE = known[k][1] - mE;
            sxx += dn * dn + de * de;
            sa += dn * dN + de * dE;
            sb += dn * dE - de * dN;
        }
        double a = sxx > 0 ? sa / sxx : 1, b = sxx > 0 ? sb / sxx : 0;
        double dx = mN - a * mn + b * me, dy = mE - b * mn - a * me;
        calc.p4.put("dx", dx);
        calc.p4.put("dy", dy);
        calc.p4.put("k", Math.hypot(a, b));
        calc.p4.put("r", Math.toDegrees(Math.atan2(b, a)));
        for (int k = 0; k < known.length; k++) {
            double rn = dx + a * src[k][0] - b * src[k][1] - known[k][0];
            double re = dy + b * src[k][0] + a * src[k][1] - known[k][1];
            struct(calc.points.get(k)).put("hRms", Math.hypot(rn, re));
        }
    }

    /** Known minus source height as average, plane or quadratic surface in (N - dx, E - dy). */
    private static void solveHeight(Calc calc, double[][] known, double[][] src) {
        List<Integer> use = new ArrayList<>();
        for (int k = 0; k < known.length; k++) if (used(calc.points.get(k), "useH")) use.add(k);
        int n = use.size();
        int method = i(calc.config, "hfm");
        int terms = method == 1 ? 1 : method == 2 || method == 4 ? 3 : method == 3 ? 6 : n < 3 ? 1 : n < 6 ? 3 : 6;
        terms = Math.min(terms, n >= 6 ? 6 : n >= 3 ? 3 : 1);
        double cN = 0, cE = 0;
        for (int k : use) { cN += known[k][0] / n; cE += known[k][1] / n; }
        double[][] rows = new double[known.length][];
        double[] rhs = new double[known.length];
        for (int k = 0; k < known.length; k++) {
            double x = known[k][0] - cN, y = known[k][1] - cE;
            rows[k] = java.util.Arrays.copyOf(new double[]{1, x, y, x * x, x * y, y * y}, terms);
            rhs[k] = known[k][2] - src[k][2];
        }
        double[][] usedRows = use.stream().map(k -> rows[k]).toArray(double[][]::new);
        double[] usedRhs = use.stream().mapToDouble(k -> rhs[k]).toArray();
        double[] a = n == 0 ? new double[]{0} : leastSquares(usedRows, usedRhs);
        if (a == null) {
            // Points on one line give no plane: their average difference stands for the fit.
            a = new double[]{java.util.Arrays.stream(usedRhs).average().orElse(0)};
        }
        String[] names = {"a0", "a1", "a2", "a3", "a4", "a5"};
        for (int t = 0; t < 6; t++) calc.fit.put(names[t], t < a.length ? a[t] : 0.0);
        calc.fit.put("dx", cN);
        calc.fit.put("dy", cE);
        for (int k = 0; k < known.length; k++) {
            double v = 0;
            for (int t = 0; t < a.length; t++) v += rows[k][t] * a[t];
            struct(calc.points.get(k)).put("vRms", Math.abs(v - rhs[k]));
        }
    }

    /** Bursa on geocentric XYZ: target = source + (dX, dY, dZ) + m * source + rotations (small angles). */
    private static boolean solveSeven(Calc calc, Proj proj, double[][] known) {
        int n = known.length;
        double[][] rows = new double[3 * n][];
        double[] rhs = new double[3 * n];
        for (int k = 0; k < n; k++) {
            long q = calc.points.get(k);
            ProjCoordinate s = new ProjCoordinate(d(q, "lon"), d(q, "lat"), d(q, "h"));
            wgs84().convertGeodeticToGeocentric(s);
            ProjCoordinate g = new ProjCoordinate();
            if (proj.projected()) {
                proj.crs.getProjection().inverseProjectRadians(new ProjCoordinate(known[k][1], known[k][0]), g);
            } else {
                g.x = Math.toRadians(known[k][1]);
                g.y = Math.toRadians(known[k][0]);
            }
            ProjCoordinate t = new ProjCoordinate(g.x, g.y, known[k][2]);
            proj.geocentric().convertGeodeticToGeocentric(t);
            rows[3 * k] = new double[]{1, 0, 0, s.x, 0, -s.z, s.y};
            rows[3 * k + 1] = new double[]{0, 1, 0, s.y, s.z, 0, -s.x};
            rows[3 * k + 2] = new double[]{0, 0, 1, s.z, -s.y, s.x, 0};
            rhs[3 * k] = t.x - s.x;
            rhs[3 * k + 1] = t.y - s.y;
            rhs[3 * k + 2] = t.z - s.z;
        }
        double[] a = leastSquares(rows, rhs);
        if (a == null) return false;
        calc.p7.put("dx", a[0]); calc.p7.put("dy", a[1]); calc.p7.put("dz", a[2]);
        calc.p7.put("k", a[3] * 1e6);
        calc.p7.put("rx", a[4] / ARCSEC); calc.p7.put("ry", a[5] / ARCSEC); calc.p7.put("rz", a[6] / ARCSEC);
        return true;
    }

    /** Normal equations solved by Gauss-Jordan; null when they are singular. */
    private static double[] leastSquares(double[][] rows, double[] rhs) {
        int m = rows[0].length;
        double[][] nm = new double[m][m + 1];
        for (int r = 0; r < rows.length; r++) {
            for (int i = 0; i < m; i++) {
                for (int j = 0; j < m; j++) nm[i][j] += rows[r][i] * rows[r][j];
                nm[i][m] += rows[r][i] * rhs[r];
            }
        }
        for (int col = 0; col < m; col++) {
            int pivot = col;
            for (int r = col + 1; r < m; r++) if (Math.abs(nm[r][col]) > Math.abs(nm[pivot][col])) pivot = r;
            if (Math.abs(nm[pivot][col]) < 1e-12) return null;
            double[] tmp = nm[col]; nm[col] = nm[pivot]; nm[pivot] = tmp;
            for (int r = 0; r < m; r++) {
                if (r == col) continue;
                double f = nm[r][col] / nm[col][col];
                for (int j = col; j <= m; j++) nm[r][j] -= f * nm[col][j];
            }
        }
        double[] x = new double[m];
        for (int i = 0; i < m; i++) x[i] = nm[i][m] / nm[i][i];
        return x;
    }
}
