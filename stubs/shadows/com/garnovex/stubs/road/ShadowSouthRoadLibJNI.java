/*
 * Stand-in for the native road alignment engine (libsouthroadlib.so, not available on the JVM): a
 * Robolectric shadow of southRoadLibJNI. It supplies the library's constants (distinct SWIG enum
 * values, array limits, pi), keeps the road designs the code hands it (design mode, start
 * chainage, stake type and spacing, the horizontal elements) and the setting-out state (the road,
 * its stakes plus added ones, the target, the chainage limit), and computes for real:
 * - the horizontal alignment of the elements: a start point, lines, and arcs (curvature 1/radius,
 *   turning right when the direction flag is set; a transition's curvature changes linearly from
 *   its start to its end radius, -1 meaning infinite); the main points and the stakes at the
 *   spacing (MARK: at multiples of it, SPACE: every spacing from the start);
 * - chainage/offset (and angle to the tangent, 90 = square to the right) to north/east, and
 *   north/east to chainage/offset (offset positive to the right);
 * - setting out: north/east/height and azimuth from the current position to the target (the road
 *   point abreast, a stake, or the point of a cross section), with the current chainage/offset;
 * - reading and writing a road file (this stand-in's own text form) and its added stakes (.as).
 * - the coordinate design (design mode COORDINATE) of points joined by straight lines (the
 *   CAD line stake's), kept as a start point and line elements;
 * - the vertical curves (points of intersection: chainage, height, radius) and the design height
 *   they give at a chainage (straight grades, a parabola within a radius's tangents), with the
 *   setting out's design height and height delta (current minus design);
 * Every other native (intersection methods, cross sections,
 * slopes, tunnels, bridges, drawing) returns the type's default (Robolectric): those designs stay
 * empty and their heights unknown.
 */
package com.garnovex.stubs.road;

import com.garnovex.road.Coordinate;
import com.garnovex.road.Element;
import com.garnovex.road.MileageLimit;
import com.garnovex.road.RoadHandle;
import com.garnovex.road.SettingOutHandle;
import com.garnovex.road.SettingOutResult;
import com.garnovex.road.StakeCoordinate;
import com.garnovex.road.VerticalCurve;
import com.garnovex.road.southRoadLibJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Answers the road library's native calls on the JVM by keeping every struct, road design and
 * setting-out session in one shared in-memory map, keyed by handle numbers taken from a counter
 * that starts at 1. Each handle is therefore only a map key, unlike the SWIG-generated JNI layer,
 * where the long passed to these methods is the address of a C object. Struct setters and getters
 * read and write named entries of a map. The design and setting-out methods reach their Road and
 * SettingOut objects through the same map. The geometry helpers rebuild the alignment from the
 * stored elements on every call instead of keeping it.
 */
@Implements(value = southRoadLibJNI.class, isInAndroidSdk = false)
public class ShadowSouthRoadLibJNI {
    // enum values: every SWIG enum here starts at 0 and counts up in declaration order
    private static final int ERROR_LACK_ELEMENT = 3, ERROR_LACK_FIRST_POINT = 6,
            ERROR_INVALID_RADIUS = 8, ERROR_LACK_VERTICAL_CURVE = 10, SETTING_OUT_SUCCEED = 11, ERROR_LACK_ROAD = 12,
            ERROR_OVERSTEP = 13, ERROR_IO_FAILED = 14, IO_SUCCEED = 15, ERROR_ROAD_DESIGN_MODE = 1, ROAD_DESIGN_SUCCEED = 0;
    private static final int TYPE_POINT = 1, TYPE_LINE = 2, TYPE_CIRCLE = 3, DESIGN_MODE_ELEMENT = 1, DESIGN_MODE_COORDINATE = 2;
    private static final int MODE_ROAD = 0, MODE_STAKE = 2, MAKE_STAKE_TYPE_SPACE = 1;

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Object> HEAP = new ConcurrentHashMap<>();

    private static long put(Object o) {
        long p = NEXT.getAndIncrement();
        HEAP.put(p, o);
        return p;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> struct(long p) {
        return (Map<String, Object>) HEAP.computeIfAbsent(p, k -> new HashMap<String, Object>());
    }

    private static double d(long p, String f) {
        Object v = struct(p).get(f);
        return v == null ? 0.0 : (Double) v;
    }

    private static int i(long p, String f) {
        Object v = struct(p).get(f);
        return v == null ? 0 : (Integer) v;
    }

    private static String s(long p, String f) {
        Object v = struct(p).get(f);
        return v == null ? "" : (String) v;
    }

    private static boolean b(long p, String f) {
        return Boolean.TRUE.equals(struct(p).get(f));
    }

    /** One road design. */
    private static final class Road {
        int mode;
        double start;
        double interval;
        int stakeType;
        final List<Map<String, Object>> elements = new ArrayList<>();
        final List<Map<String, Object>> stakes = new ArrayList<>();
        final List<double[]> verticals = new ArrayList<>();
    }

    /** One setting-out session on a road. */
    private static final class SettingOut {
        Road road;
        final List<Map<String, Object>> stakes = new ArrayList<>();
        int mode;
        double mileage, offset, angle;
        double limitMin, limitMax;
        boolean limitUsed;
    }

    private static Road road(long p) {
        Object o = HEAP.get(p);
        return o instanceof Road ? (Road) o : null;
    }

    private static SettingOut out(long p) {
        Object o = HEAP.get(p);
        return o instanceof SettingOut ? (SettingOut) o : null;
    }

    // ---- constants ---------------------------------------------------------------------------

    @Implementation protected static int MAX_NAME_SIZE_get() { return 64; }
    @Implementation protected static int MAX_PIER_get() { return 64; }
    @Implementation protected static int MAX_DIRECTION_get() { return 2; }
    @Implementation protected static double M_PI_get() { return Math.PI; }
    @Implementation protected static int NONE_get() { return 0; }
    @Implementation protected static int EXCAVATION_get() { return 1; }
    @Implementation protected static int PRIMARY_SUPPORT_get() { return 2; }
    @Implementation protected static int SECONDARY_LINING_get() { return 3; }

    // ---- structs: Element, StakeCoordinate, SettingOutResult, MileageLimit ---------------------

    @Implementation protected static long new_Element() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_Element(long p) { HEAP.remove(p); }
    @Implementation protected static void Element_type_set(long p, Element o, int v) { struct(p).put("type", v); }
    @Implementation protected static int Element_type_get(long p, Element o) { return i(p, "type"); }
    @Implementation protected static void Element_direction_set(long p, Element o, boolean v) { struct(p).put("direction", v); }
    @Implementation protected static boolean Element_direction_get(long p, Element o) { return b(p, "direction"); }
    @Implementation protected static void Element_north_set(long p, Element o, double v) { struct(p).put("north", v); }
    @Implementation protected static double Element_north_get(long p, Element o) { return d(p, "north"); }
    @Implementation protected static void Element_east_set(long p, Element o, double v) { struct(p).put("east", v); }
    @Implementation protected static double Element_east_get(long p, Element o) { return d(p, "east"); }
    @Implementation protected static void Element_azimuth_set(long p, Element o, double v) { struct(p).put("azimuth", v); }
    @Implementation protected static double Element_azimuth_get(long p, Element o) { return d(p, "azimuth"); }
    @Implementation protected static void Element_azimuth1_set(long p, Element o, double v) { struct(p).put("azimuth1", v); }
    @Implementation protected static double Element_azimuth1_get(long p, Element o) { return d(p, "azimuth1"); }
    @Implementation protected static void Element_startRadius_set(long p, Element o, double v) { struct(p).put("startRadius", v); }
    @Implementation protected static double Element_startRadius_get(long p, Element o) { return d(p, "startRadius"); }
    @Implementation protected static void Element_endRadius_set(long p, Element o, double v) { struct(p).put("endRadius", v); }
    @Implementation protected static double Element_endRadius_get(long p, Element o) { return d(p, "endRadius"); }
    @Implementation protected static void Element_length_set(long p, Element o, double v) { struct(p).put("length", v); }
    @Implementation protected static double Element_length_get(long p, Element o) { return d(p, "length"); }
    @Implementation protected static void Element_mileage_set(long p, Element o, double v) { struct(p).put("mileage", v); }
    @Implementation protected static double Element_mileage_get(long p, Element o) { return d(p, "mileage"); }
    @Implementation protected static void Element_modified_set(long p, Element o, int v) { struct(p).put("modified", v); }
    @Implementation protected static int Element_modified_get(long p, Element o) { return i(p, "modified"); }

    @Implementation protected static long new_StakeCoordinate() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_StakeCoordinate(long p) { HEAP.remove(p); }
    @Implementation protected static void StakeCoordinate_name_set(long p, StakeCoordinate o, String v) { struct(p).put("name", v); }
    @Implementation protected static String StakeCoordinate_name_get(long p, StakeCoordinate o) { return s(p, "name"); }
    @Implementation protected static void StakeCoordinate_mark_set(long p, StakeCoordinate o, String v) { struct(p).put("mark", v); }
    @Implementation protected static String StakeCoordinate_mark_get(long p, StakeCoordinate o) { return s(p, "mark"); }
    @Implementation protected static void StakeCoordinate_sourceName_set(long p, StakeCoordinate o, String v) { struct(p).put("sourceName", v); }
    @Implementation protected static String StakeCoordinate_sourceName_get(long p, StakeCoordinate o) { return s(p, "sourceName"); }
    @Implementation protected static void StakeCoordinate_mileage_set(long p, StakeCoordinate o, double v) { struct(p).put("mileage", v); }
    @Implementation protected static double StakeCoordinate_mileage_get(long p, StakeCoordinate o) { return d(p, "mileage"); }
    @Implementation protected static void StakeCoordinate_north_set(long p, StakeCoordinate o, double v) { struct(p).put("north", v); }
    @Implementation protected static double StakeCoordinate_north_get(long p, StakeCoordinate o) { return d(p, "north"); }
    @Implementation protected static void StakeCoordinate_east_set(long p, StakeCoordinate o, double v) { struct(p).put("east", v); }
    @Implementation protected static double StakeCoordinate_east_get(long p, StakeCoordinate o) { return d(p, "east"); }
    @Implementation protected static void StakeCoordinate_height_set(long p, StakeCoordinate o, double v) { struct(p).put("height", v); }
    @Implementation protected static double StakeCoordinate_height_get(long p, StakeCoordinate o) { return d(p, "height"); }
    @Implementation protected static void StakeCoordinate_azimuth_set(long p, StakeCoordinate o, double v) { struct(p).put("azimuth", v); }
    @Implementation protected static double StakeCoordinate_azimuth_get(long p, StakeCoordinate o) { return d(p, "azimuth"); }
    @Implementation protected static void StakeCoordinate_index_set(long p, StakeCoordinate o, int v) { struct(p).put("index", v); }
    @Implementation protected static int StakeCoordinate_index_get(long p, StakeCoordinate o) { return i(p, "index"); }

    @Implementation protected static long new_SettingOutResult() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_SettingOutResult(long p) { HEAP.remove(p); }
    @Implementation protected static void SettingOutResult_name_set(long p, SettingOutResult o, String v) { struct(p).put("name", v); }
    @Implementation protected static String SettingOutResult_name_get(long p, SettingOutResult o) { return s(p, "name"); }
    @Implementation protected static void SettingOutResult_distance_set(long p, SettingOutResult o, double v) { struct(p).put("distance", v); }
    @Implementation protected static double SettingOutResult_distance_get(long p, SettingOutResult o) { return d(p, "distance"); }
    @Implementation protected static double SettingOutResult_azimuth_get(long p, SettingOutResult o) { return d(p, "azimuth"); }
    @Implementation protected static double SettingOutResult_dN_get(long p, SettingOutResult o) { return d(p, "dN"); }
    @Implementation protected static double SettingOutResult_dE_get(long p, SettingOutResult o) { return d(p, "dE"); }
    @Implementation protected static double SettingOutResult_dH_get(long p, SettingOutResult o) { return d(p, "dH"); }
    @Implementation protected static double SettingOutResult_designH_get(long p, SettingOutResult o) { return d(p, "designH"); }
    @Implementation protected static double SettingOutResult_mileage_get(long p, SettingOutResult o) { return d(p, "mileage"); }
    @Implementation protected static double SettingOutResult_offset_get(long p, SettingOutResult o) { return d(p, "offset"); }
    @Implementation protected static double SettingOutResult_stakeMileage_get(long p, SettingOutResult o) { return d(p, "stakeMileage"); }
    @Implementation protected static double SettingOutResult_mileageDiff_get(long p, SettingOutResult o) { return d(p, "mileageDiff"); }
    @Implementation protected static int SettingOutResult_index_get(long p, SettingOutResult o) { return i(p, "index"); }

    @Implementation protected static long new_MileageLimit() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_MileageLimit(long p) { HEAP.remove(p); }
    @Implementation protected static void MileageLimit_min_set(long p, MileageLimit o, double v) { struct(p).put("min", v); }
    @Implementation protected static double MileageLimit_min_get(long p, MileageLimit o) { return d(p, "min"); }
    @Implementation protected static void MileageLimit_max_set(long p, MileageLimit o, double v) { struct(p).put("max", v); }
    @Implementation protected static double MileageLimit_max_get(long p, MileageLimit o) { return d(p, "max"); }
    @Implementation protected static void MileageLimit_used_set(long p, MileageLimit o, boolean v) { struct(p).put("used", v); }
    @Implementation protected static boolean MileageLimit_used_get(long p, MileageLimit o) { return b(p, "used"); }

    // ---- the road design -----------------------------------------------------------------------

    @Implementation protected static long StartRoadDesign() { return put(new Road()); }
    @Implementation protected static void EndRoadDesign(long h, RoadHandle o) { HEAP.remove(h); }
    @Implementation protected static void UpdateData(long h, RoadHandle o) { }

    @Implementation
    protected static void ClearRoad(long h, RoadHandle o) {
        Road r = road(h);
        if (r != null) {
            r.elements.clear();
            r.stakes.clear();
            r.verticals.clear();
        }
    }

    @Implementation protected static void SetRoadDesignMode(long h, RoadHandle o, int mode) { road(h).mode = mode; }
    @Implementation protected static int GetRoadDesignMode(long h, RoadHandle o) { return road(h).mode; }
    @Implementation protected static void SetStartMileage(long h, RoadHandle o, double m) { road(h).start = m; }
    @Implementation protected static void SetMileageInterval(long h, RoadHandle o, double v) { road(h).interval = v; }
    @Implementation protected static void SetMakeStakeType(long h, RoadHandle o, int t) { road(h).stakeType = t; }

    @Implementation
    protected static int GetMakeStakeInfo(long h, RoadHandle o, double[] interval) {
        interval[0] = road(h).interval;
        return road(h).stakeType;
    }

    /** Adds at index, or at the end for -1; a first element given without a type is the start point. */
    @Implementation
    protected static boolean AddElement(long h, RoadHandle o, long p, Element e, int index) {
        Road r = road(h);
        Map<String, Object> copy = new HashMap<>(struct(p));
        if (r.elements.isEmpty() && i(p, "type") == 0) {
            copy.put("type", TYPE_POINT);
        }
        r.elements.add(index < 0 || index > r.elements.size() ? r.elements.size() : index, copy);
        return true;
    }

    @Implementation protected static long new_Coordinate() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_Coordinate(long p) { HEAP.remove(p); }
    @Implementation protected static void Coordinate_north_set(long p, Coordinate o, double v) { struct(p).put("north", v); }
    @Implementation protected static double Coordinate_north_get(long p, Coordinate o) { return d(p, "north"); }
    @Implementation protected static void Coordinate_east_set(long p, Coordinate o, double v) { struct(p).put("east", v); }
    @Implementation protected static double Coordinate_east_get(long p, Coordinate o) { return d(p, "east"); }

    /** A point of a coordinate design, appended: the first is the start point, each later one a line to it. */
    @Implementation
    protected static boolean AddCoordinate(long h, RoadHandle o, long p, Coordinate c, int index) {
        Road r = road(h);
        if (r == null) return false;
        Map<String, Object> el = new HashMap<>();
        el.put("north", d(p, "north"));
        el.put("east", d(p, "east"));
        if (r.elements.isEmpty()) {
            el.put("type", TYPE_POINT);
        } else {
            Map<String, Object> last = r.elements.get(r.elements.size() - 1);
            double dn = d(p, "north") - (Double) last.get("north"), de = d(p, "east") - (Double) last.get("east");
            el.put("type", TYPE_LINE);
            el.put("length", Math.hypot(dn, de));
            el.put("modified", 1);
            el.put("azimuth", deg(Math.atan2(de, dn)));
        }
        r.elements.add(el);
        return true;
    }

    @Implementation
    protected static boolean SetElement(long h, RoadHandle o, int index, long p, Element e) {
        Road r = road(h);
        if (index < 0 || index >= r.elements.size()) return false;
        Map<String, Object> copy = new HashMap<>(struct(p));
        if (index == 0 && i(p, "type") == 0) copy.put("type", TYPE_POINT);
        r.elements.set(index, copy);
        return true;
    }

    @Implementation
    protected static boolean DeleteElement(long h, RoadHandle o, int index) {
        Road r = road(h);
        if (index < 0 || index >= r.elements.size()) return false;
        r.elements.remove(index);
        return true;
    }

    @Implementation protected static int GetElementCount(long h, RoadHandle o) { return road(h).elements.size(); }

    /** The element as entered, with its computed start point, start chainage and azimuths. */
    @Implementation
    protected static boolean GetElement(long h, RoadHandle o, int index, long p, Element e) {
        Road r = road(h);
        if (r == null || index < 0 || index >= r.elements.size()) return false;
        struct(p).putAll(r.elements.get(index));
        List<Seg> segs = alignment(r);
        if (segs != null) {
            Seg seg = index == 0 ? null : segs.get(index - 1);
            if (seg != null) {
                struct(p).put("north", seg.n0);
                struct(p).put("east", seg.e0);
                struct(p).put("mileage", seg.m0);
                struct(p).put("azimuth", deg(seg.az0));
                struct(p).put("azimuth1", deg(seg.azimuthAt(seg.len)));
            } else {
                struct(p).put("mileage", r.start);
                struct(p).put("azimuth1", d(p, "azimuth"));
            }
        }
        return true;
    }

    @Implementation protected static long new_VerticalCurve() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_VerticalCurve(long p) { HEAP.remove(p); }
    @Implementation protected static void VerticalCurve_mileage_set(long p, VerticalCurve o, double v) { struct(p).put("mileage", v); }
    @Implementation protected static double VerticalCurve_mileage_get(long p, VerticalCurve o) { return d(p, "mileage"); }
    @Implementation protected static void VerticalCurve_height_set(long p, VerticalCurve o, double v) { struct(p).put("height", v); }
    @Implementation protected static double VerticalCurve_height_get(long p, VerticalCurve o) { return d(p, "height"); }
    @Implementation protected static void VerticalCurve_radius_set(long p, VerticalCurve o, double v) { struct(p).put("radius", v); }
    @Implementation protected static double VerticalCurve_radius_get(long p, VerticalCurve o) { return d(p, "radius"); }
    @Implementation protected static void VerticalCurve_index_set(long p, VerticalCurve o, int v) { struct(p).put("index", v); }
    @Implementation protected static int VerticalCurve_index_get(long p, VerticalCurve o) { return i(p, "index"); }

    /** A point of intersection, kept in chainage order. */
    @Implementation
    protected static boolean AddVerticalCurve(long h, RoadHandle o, long p, VerticalCurve vc) {
        Road r = road(h);
        if (r == null) return false;
        r.verticals.add(new double[]{d(p, "mileage"), d(p, "height"), d(p, "radius")});
        r.verticals.sort((a, c) -> Double.compare(a[0], c[0]));
        return true;
    }

    @Implementation protected static int GetVerticalCurveCount(long h, RoadHandle o) { return road(h) == null ? 0 : road(h).verticals.size(); }

    @Implementation
    protected static boolean GetVerticalCurve(long h, RoadHandle o, int index, long p, VerticalCurve vc) {
        Road r = road(h);
        if (r == null || index < 0 || index >= r.verticals.size()) return false;
        struct(p).put("mileage", r.verticals.get(index)[0]);
        struct(p).put("height", r.verticals.get(index)[1]);
        struct(p).put("radius", r.verticals.get(index)[2]);
        return true;
    }

    /** The design height at a chainage (offsets are not used); false without vertical curves. */
    @Implementation
    protected static boolean GetHeight(long h, RoadHandle o, double mileage, double left, double right, double[] z, int side) {
        Double height = height(road(h), mileage);
        if (height == null) return false;
        z[0] = height;
        return true;
    }

    /**
     * The grade line through the points of intersection (beyond the ends it keeps the end grade),
     * rounded within the tangents T = R |g2 - g1| / 2 of a point with radius R by the parabola
     * x^2 / 2R (x from the curve's start); null with no points, the one height with one.
     */
    private static Double height(Road r, double m) {
        if (r == null || r.verticals.isEmpty()) return null;
        List<double[]> v = r.verticals;
        int n = v.size();
        if (n == 1) return v.get(0)[1];
        int k = 1;
        while (k < n - 1 && m > v.get(k)[0]) k++;
        double[] a = v.get(k - 1), b = v.get(k);
        double z = a[1] + (b[1] - a[1]) * (m - a[0]) / (b[0] - a[0]);
        for (int j = 1; j < n - 1; j++) {
            double[] p = v.get(j), q = v.get(j - 1), s = v.get(j + 1);
            double g1 = (p[1] - q[1]) / (p[0] - q[0]), g2 = (s[1] - p[1]) / (s[0] - p[0]), t = p[2] * Math.abs(g2 - g1) / 2;
            double x = m - (p[0] - t);
            if (p[2] > 0 && x > 0 && x < 2 * t) {
                z = p[1] - g1 * t + g1 * x + (g2 - g1) * x * x / (4 * t);
            }
        }
        return z;
    }

    @Implementation
    protected static int DesignRoad(long h, RoadHandle o) {
        Road r = road(h);
        if (r == null) return ERROR_LACK_ROAD;
        if (r.mode != DESIGN_MODE_ELEMENT && r.mode != DESIGN_MODE_COORDINATE) return ERROR_ROAD_DESIGN_MODE;
        if (r.elements.isEmpty()) return ERROR_LACK_FIRST_POINT;
        if (r.elements.size() < 2) return ERROR_LACK_ELEMENT;
        List<Seg> segs = alignment(r);
        if (segs == null) return ERROR_INVALID_RADIUS;
        makeStakes(r, segs);
        return r.verticals.isEmpty() ? ERROR_LACK_VERTICAL_CURVE : ROAD_DESIGN_SUCCEED;
    }

    /** The end chainage; the start chainage goes into start[0]. */
    @Implementation
    protected static double GetRoadMileage(long h, RoadHandle o, double[] start) {
        Road r = road(h);
        start[0] = r.start;
        List<Seg> segs = alignment(r);
        return segs == null || segs.isEmpty() ? r.start : segs.get(segs.size() - 1).m0 + segs.get(segs.size() - 1).len;
    }

    @Implementation protected static int GetStakeCoordinateCount(long h, RoadHandle o) { return road(h) == null ? 0 : road(h).stakes.size(); }

    @Implementation
    protected static boolean GetStakeCoordinate(long h, RoadHandle o, int index, long p, StakeCoordinate sc) {
        Road r = road(h);
        if (r == null || index < 0 || index >= r.stakes.size()) return false;
        struct(p).putAll(r.stakes.get(index));
        return true;
    }

    /** Chainage, offset and angle to the tangent (90 = square to the right) to north/east, with the tangent's azimuth. */
    @Implementation
    protected static boolean GetPositionAndAzimuth(long h, RoadHandle o, double mileage, double offset, double angle,
                                                   double[] north, double[] east, double[] azimuth, int flag) {
        double[] pt = position(road(h), mileage, offset, angle);
        if (pt == null) return false;
        north[0] = pt[0];
        east[0] = pt[1];
        azimuth[0] = pt[2];
        return true;
    }

    /** North/east to chainage and offset (positive to the right); inRange[0] is 1 when abreast of the road. */
    @Implementation
    protected static boolean GetMileageAndOffset(long h, RoadHandle o, double north, double east,
                                                 double[] mileage, double[] offset, int[] inRange) {
        double[] mo = project(road(h), north, east);
        if (mo == null) return false;
        mileage[0] = mo[0];
        offset[0] = mo[1];
        inRange[0] = mo[2] > 0 ? 1 : 0;
        return true;
    }

    /** The road point abreast of north/east. */
    @Implementation
    protected static boolean GetNearbyStakeCoordinate(long h, RoadHandle o, double north, double east, long p,
                                                      StakeCoordinate sc, int[] inRange) {
        Road r = road(h);
        double[] mo = project(r, north, east);
        if (mo == null) return false;
        double[] pt = position(r, mo[0], 0, 90);
        struct(p).put("mileage", mo[0]);
        struct(p).put("north", pt[0]);
        struct(p).put("east", pt[1]);
        struct(p).put("azimuth", pt[2]);
        inRange[0] = mo[2] > 0 ? 1 : 0;
        return true;
    }

    // ---- road files -----------------------------------------------------------------------------

    private static final String[] ELEMENT_FIELDS = {"type", "direction", "north", "east", "azimuth", "startRadius", "endRadius", "length", "modified"};

    @Implementation
    protected static int SaveProject(long h, RoadHandle o, String path) {
        Road r = road(h);
        if (r == null) return ERROR_IO_FAILED;
        StringBuilder sb = new StringBuilder("road " + r.mode + " " + r.start + " " + r.interval + " " + r.stakeType + "\n");
        for (Map<String, Object> e : r.elements) {
            sb.append("element");
            for (String f : ELEMENT_FIELDS) sb.append(' ').append(e.get(f) == null ? defaultOf(f) : e.get(f));
            sb.append('\n');
        }
        return write(path, sb) ? IO_SUCCEED : ERROR_IO_FAILED;
    }

    @Implementation
    protected static int OpenProject(long h, RoadHandle o, String path) {
        Road r = road(h);
        List<String> lines = read(path);
        if (r == null || lines == null || lines.isEmpty() || !lines.get(0).startsWith("road ")) return ERROR_IO_FAILED;
        String[] head = lines.get(0).split(" ");
        r.mode = Integer.parseInt(head[1]);
        r.start = Double.parseDouble(head[2]);
        r.interval = Double.parseDouble(head[3]);
        r.stakeType = Integer.parseInt(head[4]);
        r.elements.clear();
        for (String line : lines.subList(1, lines.size())) {
            String[] v = line.split(" ");
            Map<String, Object> e = new HashMap<>();
            for (int k = 0; k < ELEMENT_FIELDS.length; k++) {
                String f = ELEMENT_FIELDS[k];
                e.put(f, f.equals("type") || f.equals("modified") ? (Object) Integer.parseInt(v[k + 1])
                        : f.equals("direction") ? (Object) Boolean.parseBoolean(v[k + 1]) : (Object) Double.parseDouble(v[k + 1]));
            }
            r.elements.add(e);
        }
        return IO_SUCCEED;
    }

    private static Object defaultOf(String f) {
        return f.equals("type") || f.equals("modified") ? 0 : f.equals("direction") ? false : 0.0;
    }

    /** The stakes added while setting out live beside the road file, as name.as. */
    private static String extraPath(String roadPath) {
        return roadPath.replace(".road", ".as");
    }

    @Implementation
    protected static int SaveExtraStakeToProject(long h, SettingOutHandle o, String path) {
        SettingOut so = out(h);
        if (so == null) return ERROR_IO_FAILED;
        StringBuilder sb = new StringBuilder();
        for (Map<String, Object> st : so.stakes) {
            if (!"JZ".equals(st.get("mark"))) continue;
            sb.append(String.format(Locale.ENGLISH, "%s %.6f %.6f %.6f %.6f%n", st.get("name"), (Double) st.get("mileage"),
                    (Double) st.get("north"), (Double) st.get("east"), st.get("azimuth") == null ? 0.0 : (Double) st.get("azimuth")));
        }
        return write(extraPath(path), sb) ? IO_SUCCEED : ERROR_IO_FAILED;
    }

    @Implementation
    protected static int OpenExtraStakeFromProject(long h, SettingOutHandle o, String path) {
        SettingOut so = out(h);
        List<String> lines = read(extraPath(path));
        if (so == null || lines == null) return ERROR_IO_FAILED;
        for (String line : lines) {
            String[] v = line.split(" ");
            if (v.length < 5) continue;
            Map<String, Object> st = new HashMap<>();
            st.put("name", v[0]);
            st.put("mark", "JZ");
            st.put("mileage", Double.parseDouble(v[1]));
            st.put("north", Double.parseDouble(v[2]));
            st.put("east", Double.parseDouble(v[3]));
            st.put("azimuth", Double.parseDouble(v[4]));
            so.stakes.add(st);
        }
        return IO_SUCCEED;
    }

    private static boolean write(String path, CharSequence text) {
        try {
            File f = new File(path);
            if (f.getParentFile() != null) f.getParentFile().mkdirs();
            Files.write(f.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static List<String> read(String path) {
        try {
            File f = new File(path);
            return f.isFile() ? Files.readAllLines(f.toPath(), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    // ---- setting out ----------------------------------------------------------------------------

    @Implementation protected static long StartSettingOut() { return put(new SettingOut()); }
    @Implementation protected static void EndSettingOut(long h, SettingOutHandle o) { HEAP.remove(h); }

    /** Attaches the road; its stakes become the first setting-out stakes. */
    @Implementation
    protected static boolean SetRoad(long h, SettingOutHandle o, long r, RoadHandle ro) {
        SettingOut so = out(h);
        so.road = road(r);
        so.stakes.clear();
        if (so.road != null) {
            for (Map<String, Object> st : so.road.stakes) so.stakes.add(new HashMap<>(st));
        }
        return so.road != null;
    }

    @Implementation protected static int GetStakeCount(long h, SettingOutHandle o) { return out(h) == null ? 0 : out(h).stakes.size(); }

    @Implementation
    protected static boolean GetStake(long h, SettingOutHandle o, int index, long p, StakeCoordinate sc) {
        SettingOut so = out(h);
        if (so == null || index < 0 || index >= so.stakes.size()) return false;
        struct(p).putAll(so.stakes.get(index));
        return true;
    }

    @Implementation
    protected static boolean AddStake(long h, SettingOutHandle o, long p, StakeCoordinate sc, int index) {
        SettingOut so = out(h);
        so.stakes.add(index < 0 || index > so.stakes.size() ? so.stakes.size() : index, new HashMap<>(struct(p)));
        return true;
    }

    @Implementation
    protected static boolean DeleteStake(long h, SettingOutHandle o, int index) {
        SettingOut so = out(h);
        if (index < 0 || index >= so.stakes.size()) return false;
        so.stakes.remove(index);
        return true;
    }

    @Implementation
    protected static long GetMileageLimit(long h, SettingOutHandle o) {
        SettingOut so = out(h);
        long p = new_MileageLimit();
        struct(p).put("min", so.limitMin);
        struct(p).put("max", so.limitMax);
        struct(p).put("used", so.limitUsed);
        return p;
    }

    @Implementation
    protected static void SetMileageLimit(long h, SettingOutHandle o, long p, MileageLimit limit) {
        SettingOut so = out(h);
        so.limitMin = d(p, "min");
        so.limitMax = d(p, "max");
        so.limitUsed = b(p, "used");
    }

    /** The target: a chainage with an offset at an angle to the tangent (0 for a stake on the centre line). */
    @Implementation
    protected static void SetTarget(long h, SettingOutHandle o, int mode, double mileage, double offset, double angle, int flag) {
        SettingOut so = out(h);
        so.mode = mode;
        so.mileage = mileage;
        so.offset = offset;
        so.angle = angle;
    }

    /**
     * From the current north/east/height: ROAD aims at the centre line abreast, STAKE at the target
     * chainage/offset, SECTION and SIDESLOP at the cross section of the target chainage, abreast of
     * the current position. The result holds design minus current (dN, dE), the distance and the
     * azimuth towards the target, and the current chainage and offset.
     */
    @Implementation
    protected static int RoadSettingOut(long h, SettingOutHandle o, double north, double east, double height, long p,
                                        SettingOutResult result) {
        SettingOut so = out(h);
        if (so == null || so.road == null) return ERROR_LACK_ROAD;
        double[] here = project(so.road, north, east);
        if (here == null) return ERROR_OVERSTEP;
        double targetMileage;
        double[] target;
        String name = "";
        if (so.mode == MODE_ROAD) {
            targetMileage = here[0];
            target = position(so.road, targetMileage, 0, 90);
        } else if (so.mode == MODE_STAKE) {
            targetMileage = so.mileage;
            target = position(so.road, targetMileage, so.offset, so.angle == 0 ? 90 : so.angle);
            for (Map<String, Object> st : so.stakes) {
                if (Math.abs((Double) st.get("mileage") - targetMileage) < 1e-6) {
                    name = (String) st.get("name");
                    break;
                }
            }
        } else {
            targetMileage = so.mileage;
            double[] c = position(so.road, targetMileage, 0, 90);
            if (c == null) return ERROR_OVERSTEP;
            double across = Math.toRadians(c[2] + 90);
            double t = (north - c[0]) * Math.cos(across) + (east - c[1]) * Math.sin(across);
            target = new double[]{c[0] + t * Math.cos(across), c[1] + t * Math.sin(across), c[2]};
        }
        if (target == null) return ERROR_OVERSTEP;
        double dn = target[0] - north, de = target[1] - east;
        Map<String, Object> r = struct(p);
        r.put("name", name);
        r.put("dN", dn);
        r.put("dE", de);
        Double design = height(so.road, targetMileage);
        r.put("designH", design == null ? 0.0 : design);
        r.put("dH", design == null ? 0.0 : height - design);
        r.put("distance", Math.hypot(dn, de));
        r.put("azimuth", deg(Math.atan2(de, dn)));
        r.put("mileage", here[0]);
        r.put("offset", here[1]);
        r.put("stakeMileage", targetMileage);
        r.put("mileageDiff", here[0] - targetMileage);
        return SETTING_OUT_SUCCEED;
    }

    // ---- the horizontal alignment ---------------------------------------------------------------

    /** One element after the start point: start point, start azimuth (radians), length, curvatures. */
    private static final class Seg {
        double n0, e0, az0, m0, len, k0, k1;
        int type;

        double azimuthAt(double s) {
            return az0 + k0 * s + (k1 - k0) * s * s / (2 * len);
        }

        /** North/east at s along the element. */
        double[] at(double s) {
            if (k0 == k1) {
                if (k0 == 0) return new double[]{n0 + s * Math.cos(az0), e0 + s * Math.sin(az0)};
                double a = az0 + k0 * s;
                return new double[]{n0 + (Math.sin(a) - Math.sin(az0)) / k0, e0 - (Math.cos(a) - Math.cos(az0)) / k0};
            }
            int steps = 64;
            double step = s / steps, n = n0, e = e0;
            for (int j = 0; j < steps; j++) {
                // Simpson's rule on each step
                double a0 = azimuthAt(j * step), am = azimuthAt((j + 0.5) * step), a1 = azimuthAt((j + 1) * step);
                n += step / 6 * (Math.cos(a0) + 4 * Math.cos(am) + Math.cos(a1));
                e += step / 6 * (Math.sin(a0) + 4 * Math.sin(am) + Math.sin(a1));
            }
            return new double[]{n, e};
        }
    }

    /** The element-method alignment, one segment per element after the start point; null when an arc has no radius. */
    private static List<Seg> alignment(Road r) {
        List<Seg> segs = new ArrayList<>();
        if (r == null || r.elements.isEmpty()) return segs;
        Map<String, Object> first = r.elements.get(0);
        double n = (Double) first.getOrDefault("north", 0.0), e = (Double) first.getOrDefault("east", 0.0);
        double az = Math.toRadians((Double) first.getOrDefault("azimuth", 0.0)), m = r.start;
        for (Map<String, Object> el : r.elements.subList(1, r.elements.size())) {
            Seg seg = new Seg();
            seg.type = (Integer) el.getOrDefault("type", 0);
            seg.len = (Double) el.getOrDefault("length", 0.0);
            if (seg.len <= 0) continue;
            if (Integer.valueOf(1).equals(el.get("modified"))) az = Math.toRadians((Double) el.getOrDefault("azimuth", 0.0));
            double sign = Boolean.TRUE.equals(el.get("direction")) ? 1 : -1;
            double r0 = (Double) el.getOrDefault("startRadius", 0.0), r1 = (Double) el.getOrDefault("endRadius", 0.0);
            if (seg.type == TYPE_CIRCLE) {
                if (r0 <= 0) return null;
                seg.k0 = seg.k1 = sign / r0;
            } else if (seg.type != TYPE_LINE) {
                seg.k0 = r0 > 0 ? sign / r0 : 0;
                seg.k1 = r1 > 0 ? sign / r1 : 0;
            }
            seg.n0 = n;
            seg.e0 = e;
            seg.az0 = az;
            seg.m0 = m;
            double[] end = seg.at(seg.len);
            n = end[0];
            e = end[1];
            az = seg.azimuthAt(seg.len);
            m += seg.len;
            segs.add(seg);
        }
        return segs;
    }

    /** North, east and tangent azimuth (degrees) at a chainage, moved by offset at angle to the tangent. */
    private static double[] position(Road r, double mileage, double offset, double angle) {
        List<Seg> segs = alignment(r);
        if (segs == null || segs.isEmpty()) return null;
        Seg last = segs.get(segs.size() - 1);
        if (mileage < segs.get(0).m0 - 1e-9 || mileage > last.m0 + last.len + 1e-9) return null;
        for (Seg seg : segs) {
            if (mileage <= seg.m0 + seg.len + 1e-9 || seg == last) {
                double s = Math.max(0, Math.min(seg.len, mileage - seg.m0));
                double[] pt = seg.at(s);
                double az = seg.azimuthAt(s), dir = az + Math.toRadians(angle);
                return new double[]{pt[0] + offset * Math.cos(dir), pt[1] + offset * Math.sin(dir), deg(az)};
            }
        }
        return null;
    }

    /** Chainage, offset (right positive) and 1 when abreast of the road (else 0) for a point; null without a road. */
    private static double[] project(Road r, double north, double east) {
        List<Seg> segs = alignment(r);
        if (segs == null || segs.isEmpty()) return null;
        double best = Double.MAX_VALUE, bestS = 0;
        Seg bestSeg = null;
        for (Seg seg : segs) {
            // coarse search, then golden-section refinement around the best sample
            int samples = 200;
            double s0 = 0, d0 = Double.MAX_VALUE;
            for (int j = 0; j <= samples; j++) {
                double s = seg.len * j / samples, dd = dist(seg.at(s), north, east);
                if (dd < d0) {
                    d0 = dd;
                    s0 = s;
                }
            }
            double lo = Math.max(0, s0 - seg.len / samples), hi = Math.min(seg.len, s0 + seg.len / samples);
            for (int j = 0; j < 60; j++) {
                double a = hi - (hi - lo) * 0.618, c = lo + (hi - lo) * 0.618;
                if (dist(seg.at(a), north, east) < dist(seg.at(c), north, east)) hi = c; else lo = a;
            }
            double s = (lo + hi) / 2, dd = dist(seg.at(s), north, east);
            if (dd < best) {
                best = dd;
                bestS = s;
                bestSeg = seg;
            }
        }
        double[] pt = bestSeg.at(bestS);
        double az = bestSeg.azimuthAt(bestS);
        double offset = -(north - pt[0]) * Math.sin(az) + (east - pt[1]) * Math.cos(az);
        double along = (north - pt[0]) * Math.cos(az) + (east - pt[1]) * Math.sin(az);
        return new double[]{bestSeg.m0 + bestS, offset, Math.abs(along) < 1e-6 ? 1 : 0};
    }

    private static double dist(double[] pt, double north, double east) {
        return Math.hypot(pt[0] - north, pt[1] - east);
    }

    private static double deg(double rad) {
        double a = Math.toDegrees(rad) % 360;
        return a < 0 ? a + 360 : a;
    }

    /** Main points (start, element joints, end) and the stakes at the spacing, in chainage order. */
    private static void makeStakes(Road r, List<Seg> segs) {
        r.stakes.clear();
        List<double[]> marks = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int j = 0; j < segs.size(); j++) {
            Seg seg = segs.get(j);
            int before = j == 0 ? 0 : segs.get(j - 1).type;
            marks.add(new double[]{seg.m0});
            names.add(j == 0 ? "QD" : mainPoint(before, seg.type));
        }
        Seg last = segs.get(segs.size() - 1);
        double end = last.m0 + last.len;
        marks.add(new double[]{end});
        names.add("ZD");
        if (r.interval > 0) {
            double m = r.stakeType == MAKE_STAKE_TYPE_SPACE ? r.start + r.interval : (Math.floor(r.start / r.interval) + 1) * r.interval;
            for (; m < end - 1e-6; m += r.interval) {
                marks.add(new double[]{m});
                names.add("");
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int j = 0; j < marks.size(); j++) order.add(j);
        order.sort((a, c) -> Double.compare(marks.get(a)[0], marks.get(c)[0]));
        for (int j : order) {
            double m = marks.get(j)[0];
            double[] pt = position(r, m, 0, 90);
            Map<String, Object> st = new HashMap<>();
            st.put("name", String.format(Locale.ENGLISH, "K%d+%07.3f", (int) Math.floor(m / 1000), m - Math.floor(m / 1000) * 1000));
            st.put("mark", names.get(j));
            st.put("mileage", m);
            st.put("north", pt[0]);
            st.put("east", pt[1]);
            st.put("azimuth", pt[2]);
            st.put("index", r.stakes.size());
            r.stakes.add(st);
        }
    }

    /** The joint's main-point code: ZY/YZ where an arc starts/ends, ZH/HY/YH/HZ around transitions. */
    private static String mainPoint(int before, int after) {
        if (after == TYPE_CIRCLE) return before == TYPE_LINE ? "ZY" : before == TYPE_CIRCLE ? "YY" : "HY";
        if (after == TYPE_LINE) return before == TYPE_CIRCLE ? "YZ" : before == TYPE_LINE ? "ZZ" : "HZ";
        return before == TYPE_LINE ? "ZH" : before == TYPE_CIRCLE ? "YH" : "HH";
    }
}
