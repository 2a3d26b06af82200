/*
 * Stand-in for the native curve/stake library behind southCurveLibJNI (not available on the JVM):
 * a Robolectric shadow. It keeps the library's structs (tagCurveNode, tagStakeResult) and the
 * point stake manager's node list in Java and computes point stakeout on the plane: the deltas
 * from the current position to the design point (design minus current, north, east and height),
 * the horizontal distance and the azimuth in degrees clockwise from north; and line stakeout (the
 * line stake manager's lines, the offset and mileage to a line). Natives not shadowed
 * here return the type's default (Robolectric).
 */
package com.garnovex.stubs.curvelib;

import com.garnovex.curvelib.CStakeLineManage;
import com.garnovex.curvelib.CStakePointManage;
import com.garnovex.curvelib.southCurveLibJNI;
import com.garnovex.curvelib.tagCurveNode;
import com.garnovex.curvelib.tagPolylineItem;
import com.garnovex.curvelib.tagStakeResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps each struct and manager as a Java object in one static map, keyed by handles counted up
 * from 1, where SWIG-generated JNI code passes native memory addresses instead; the same handle is
 * shared by a proxy and its upcast, since the upcasts here return the handle unchanged. Getters on
 * a handle with no entry create an empty map under it and then read 0, 0.0 or an empty string, so
 * a field that was never set reads as its default.
 */
@Implements(value = southCurveLibJNI.class, isInAndroidSdk = false)
public class ShadowSouthCurveLibJNI {
    private static final int SUCCEED = 0;
    private static final int OVERSTEP = 1;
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

    private static String s(long p, String f) {
        Object v = struct(p).get(f);
        return v == null ? "" : (String) v;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> nodes(long p) {
        return (List<Map<String, Object>>) HEAP.computeIfAbsent(p, k -> new ArrayList<Map<String, Object>>());
    }

    // ---- tagCurveNode ------------------------------------------------------------------------

    @Implementation protected static long new_tagCurveNode() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_tagCurveNode(long p) { HEAP.remove(p); }
    @Implementation protected static void tagCurveNode_name_set(long p, tagCurveNode o, String v) { struct(p).put("name", v); }
    @Implementation protected static String tagCurveNode_name_get(long p, tagCurveNode o) { return s(p, "name"); }
    @Implementation protected static void tagCurveNode_code_set(long p, tagCurveNode o, String v) { struct(p).put("code", v); }
    @Implementation protected static String tagCurveNode_code_get(long p, tagCurveNode o) { return s(p, "code"); }
    @Implementation protected static void tagCurveNode_north_set(long p, tagCurveNode o, double v) { struct(p).put("north", v); }
    @Implementation protected static double tagCurveNode_north_get(long p, tagCurveNode o) { return d(p, "north"); }
    @Implementation protected static void tagCurveNode_east_set(long p, tagCurveNode o, double v) { struct(p).put("east", v); }
    @Implementation protected static double tagCurveNode_east_get(long p, tagCurveNode o) { return d(p, "east"); }
    @Implementation protected static void tagCurveNode_height_set(long p, tagCurveNode o, double v) { struct(p).put("height", v); }
    @Implementation protected static double tagCurveNode_height_get(long p, tagCurveNode o) { return d(p, "height"); }
    @Implementation protected static void tagCurveNode_mileage_set(long p, tagCurveNode o, double v) { struct(p).put("mileage", v); }
    @Implementation protected static double tagCurveNode_mileage_get(long p, tagCurveNode o) { return d(p, "mileage"); }
    @Implementation protected static void tagCurveNode_azimuth_set(long p, tagCurveNode o, double v) { struct(p).put("azimuth", v); }
    @Implementation protected static double tagCurveNode_azimuth_get(long p, tagCurveNode o) { return d(p, "azimuth"); }
    @Implementation protected static void tagCurveNode_nodeType_set(long p, tagCurveNode o, int v) { struct(p).put("nodeType", v); }
    @Implementation protected static int tagCurveNode_nodeType_get(long p, tagCurveNode o) { Object v = struct(p).get("nodeType"); return v == null ? 0 : (Integer) v; }

    // ---- tagStakeResult ----------------------------------------------------------------------

    @Implementation protected static long new_tagStakeResult() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_tagStakeResult(long p) { HEAP.remove(p); }
    @Implementation protected static double tagStakeResult_detalN_get(long p, tagStakeResult o) { return d(p, "detalN"); }
    @Implementation protected static double tagStakeResult_detalE_get(long p, tagStakeResult o) { return d(p, "detalE"); }
    @Implementation protected static double tagStakeResult_detalH_get(long p, tagStakeResult o) { return d(p, "detalH"); }
    @Implementation protected static double tagStakeResult_distance_get(long p, tagStakeResult o) { return d(p, "distance"); }
    @Implementation protected static double tagStakeResult_azimuth_get(long p, tagStakeResult o) { return d(p, "azimuth"); }
    @Implementation protected static double tagStakeResult_designHgt_get(long p, tagStakeResult o) { return d(p, "designHgt"); }
    @Implementation protected static String tagStakeResult_name_get(long p, tagStakeResult o) { return s(p, "name"); }
    // what the code sets on a result is kept and read back
    @Implementation protected static void tagStakeResult_azimuth_set(long p, tagStakeResult o, double v) { struct(p).put("azimuth", v); }
    @Implementation protected static void tagStakeResult_designHgt_set(long p, tagStakeResult o, double v) { struct(p).put("designHgt", v); }
    @Implementation protected static void tagStakeResult_detalE_set(long p, tagStakeResult o, double v) { struct(p).put("detalE", v); }
    @Implementation protected static void tagStakeResult_detalH_set(long p, tagStakeResult o, double v) { struct(p).put("detalH", v); }
    @Implementation protected static void tagStakeResult_detalN_set(long p, tagStakeResult o, double v) { struct(p).put("detalN", v); }
    @Implementation protected static void tagStakeResult_distance_set(long p, tagStakeResult o, double v) { struct(p).put("distance", v); }
    @Implementation protected static void tagStakeResult_endDist_set(long p, tagStakeResult o, double v) { struct(p).put("endDist", v); }
    @Implementation protected static double tagStakeResult_endDist_get(long p, tagStakeResult o) { return d(p, "endDist"); }
    @Implementation protected static void tagStakeResult_endMileage_set(long p, tagStakeResult o, double v) { struct(p).put("endMileage", v); }
    @Implementation protected static double tagStakeResult_endMileage_get(long p, tagStakeResult o) { return d(p, "endMileage"); }
    @Implementation protected static void tagStakeResult_horizontal_set(long p, tagStakeResult o, double v) { struct(p).put("horizontal", v); }
    @Implementation protected static double tagStakeResult_horizontal_get(long p, tagStakeResult o) { return d(p, "horizontal"); }
    @Implementation protected static void tagStakeResult_mileageDiff_set(long p, tagStakeResult o, double v) { struct(p).put("mileageDiff", v); }
    @Implementation protected static double tagStakeResult_mileageDiff_get(long p, tagStakeResult o) { return d(p, "mileageDiff"); }
    @Implementation protected static void tagStakeResult_mileage_set(long p, tagStakeResult o, double v) { struct(p).put("mileage", v); }
    @Implementation protected static double tagStakeResult_mileage_get(long p, tagStakeResult o) { return d(p, "mileage"); }
    @Implementation protected static void tagStakeResult_offset_set(long p, tagStakeResult o, double v) { struct(p).put("offset", v); }
    @Implementation protected static double tagStakeResult_offset_get(long p, tagStakeResult o) { return d(p, "offset"); }
    @Implementation protected static void tagStakeResult_startDist_set(long p, tagStakeResult o, double v) { struct(p).put("startDist", v); }
    @Implementation protected static double tagStakeResult_startDist_get(long p, tagStakeResult o) { return d(p, "startDist"); }
    @Implementation protected static void tagStakeResult_startMileage_set(long p, tagStakeResult o, double v) { struct(p).put("startMileage", v); }
    @Implementation protected static double tagStakeResult_startMileage_get(long p, tagStakeResult o) { return d(p, "startMileage"); }
    @Implementation protected static void tagStakeResult_stationMileage_set(long p, tagStakeResult o, double v) { struct(p).put("stationMileage", v); }
    @Implementation protected static double tagStakeResult_stationMileage_get(long p, tagStakeResult o) { return d(p, "stationMileage"); }
    @Implementation protected static void tagStakeResult_vertical_set(long p, tagStakeResult o, double v) { struct(p).put("vertical", v); }
    @Implementation protected static double tagStakeResult_vertical_get(long p, tagStakeResult o) { return d(p, "vertical"); }
    @Implementation protected static void tagStakeResult_name_set(long p, tagStakeResult o, String v) { struct(p).put("name", v); }
    @Implementation protected static void tagStakeResult_targetIndex_set(long p, tagStakeResult o, int v) { struct(p).put("targetIndex", v); }

    @Implementation
    protected static int tagStakeResult_targetIndex_get(long p, tagStakeResult o) {
        Object v = struct(p).get("targetIndex");
        return v == null ? 0 : (Integer) v;
    }

    // ---- the point stake manager -------------------------------------------------------------

    @Implementation
    protected static long new_CStakePointManage() {
        return put(new ArrayList<Map<String, Object>>());
    }

    @Implementation
    protected static long CStakePointManage_SWIGUpcast(long p) {
        return p;
    }

    @Implementation
    protected static void delete_CStakePointManage(long p) {
        HEAP.remove(p);
    }

    @Implementation
    protected static void CStakeManage_ClearFile(long p, com.garnovex.curvelib.CStakeManage o) {
        nodes(p).clear();
    }

    @Implementation
    protected static boolean CStakePointManage_AddStakeNodeItem__SWIG_1(long p, CStakePointManage m, long q, tagCurveNode item) {
        nodes(p).add(new HashMap<>(struct(q)));
        return true;
    }

    @Implementation
    protected static boolean CStakePointManage_AddStakeNodeItem__SWIG_0(long p, CStakePointManage m, long q, tagCurveNode item, int before) {
        List<Map<String, Object>> list = nodes(p);
        if (before < 0 || before > list.size()) return false;
        list.add(before, new HashMap<>(struct(q)));
        return true;
    }

    @Implementation
    protected static boolean CStakePointManage_DeleteStakeNodeItem(long p, CStakePointManage m, int index) {
        List<Map<String, Object>> list = nodes(p);
        if (index < 0 || index >= list.size()) return false;
        list.remove(index);
        return true;
    }

    @Implementation
    protected static int CStakePointManage_GetStakeNodeCount(long p, CStakePointManage m) {
        return nodes(p).size();
    }

    @Implementation
    protected static boolean CStakePointManage_GetStakeNodeItem(long p, CStakePointManage m, int index, long q, tagCurveNode item) {
        List<Map<String, Object>> list = nodes(p);
        if (index < 0 || index >= list.size()) return false;
        struct(q).putAll(list.get(index));
        return true;
    }

    @Implementation
    protected static boolean CStakePointManage_SetStakeNodeItem(long p, CStakePointManage m, int index, long q, tagCurveNode item) {
        List<Map<String, Object>> list = nodes(p);
        if (index < 0 || index >= list.size()) return false;
        list.set(index, new HashMap<>(struct(q)));
        return true;
    }

    /** The index of the node nearest to (north, east), or -1 without nodes. */
    @Implementation
    protected static int CStakePointManage_GetLatestStakeNode(long p, CStakePointManage m, double x, double y) {
        List<Map<String, Object>> list = nodes(p);
        int best = -1;
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i < list.size(); i++) {
            Map<String, Object> n = list.get(i);
            double dd = Math.hypot((Double) n.getOrDefault("north", 0.0) - x, (Double) n.getOrDefault("east", 0.0) - y);
            if (dd < bestD) {
                bestD = dd;
                best = i;
            }
        }
        return best;
    }

    @Implementation
    protected static int CStakePointManage_StakeCalculate(long p, CStakePointManage m, int index, double x, double y,
                                                          double h, long q, tagStakeResult result) {
        List<Map<String, Object>> list = nodes(p);
        if (index < 0 || index >= list.size()) return OVERSTEP;
        Map<String, Object> n = list.get(index);
        double dn = (Double) n.getOrDefault("north", 0.0) - x;
        double de = (Double) n.getOrDefault("east", 0.0) - y;
        double dh = (Double) n.getOrDefault("height", 0.0) - h;
        double az = Math.toDegrees(Math.atan2(de, dn));
        Map<String, Object> r = struct(q);
        r.put("detalN", dn);
        r.put("detalE", de);
        r.put("detalH", dh);
        r.put("distance", Math.hypot(dn, de));
        r.put("azimuth", az < 0 ? az + 360.0 : az);
        r.put("designHgt", n.getOrDefault("height", 0.0));
        r.put("name", n.getOrDefault("name", ""));
        r.put("targetIndex", index);
        return SUCCEED;
    }

    // ---- the line stake manager: lines from a start to an end point, each with its start mileage ----

    @Implementation protected static long new_tagPolylineItem() { return put(new HashMap<String, Object>()); }
    @Implementation protected static void delete_tagPolylineItem(long p) { HEAP.remove(p); }
    @Implementation protected static double tagPolylineItem_azimuth_get(long p, tagPolylineItem o) { return d(p, "azimuth"); }
    @Implementation protected static void tagPolylineItem_azimuth_set(long p, tagPolylineItem o, double v) { struct(p).put("azimuth", v); }
    @Implementation protected static double tagPolylineItem_endEast_get(long p, tagPolylineItem o) { return d(p, "endEast"); }
    @Implementation protected static void tagPolylineItem_endEast_set(long p, tagPolylineItem o, double v) { struct(p).put("endEast", v); }
    @Implementation protected static double tagPolylineItem_endHeight_get(long p, tagPolylineItem o) { return d(p, "endHeight"); }
    @Implementation protected static void tagPolylineItem_endHeight_set(long p, tagPolylineItem o, double v) { struct(p).put("endHeight", v); }
    @Implementation protected static double tagPolylineItem_endNorth_get(long p, tagPolylineItem o) { return d(p, "endNorth"); }
    @Implementation protected static void tagPolylineItem_endNorth_set(long p, tagPolylineItem o, double v) { struct(p).put("endNorth", v); }
    @Implementation protected static double tagPolylineItem_length_get(long p, tagPolylineItem o) { return d(p, "length"); }
    @Implementation protected static void tagPolylineItem_length_set(long p, tagPolylineItem o, double v) { struct(p).put("length", v); }
    @Implementation protected static double tagPolylineItem_mileage_get(long p, tagPolylineItem o) { return d(p, "mileage"); }
    @Implementation protected static void tagPolylineItem_mileage_set(long p, tagPolylineItem o, double v) { struct(p).put("mileage", v); }
    @Implementation protected static double tagPolylineItem_startEast_get(long p, tagPolylineItem o) { return d(p, "startEast"); }
    @Implementation protected static void tagPolylineItem_startEast_set(long p, tagPolylineItem o, double v) { struct(p).put("startEast", v); }
    @Implementation protected static double tagPolylineItem_startHeight_get(long p, tagPolylineItem o) { return d(p, "startHeight"); }
    @Implementation protected static void tagPolylineItem_startHeight_set(long p, tagPolylineItem o, double v) { struct(p).put("startHeight", v); }
    @Implementation protected static double tagPolylineItem_startNorth_get(long p, tagPolylineItem o) { return d(p, "startNorth"); }
    @Implementation protected static void tagPolylineItem_startNorth_set(long p, tagPolylineItem o, double v) { struct(p).put("startNorth", v); }
    @Implementation protected static String tagPolylineItem_endName_get(long p, tagPolylineItem o) { return s(p, "endName"); }
    @Implementation protected static void tagPolylineItem_endName_set(long p, tagPolylineItem o, String v) { struct(p).put("endName", v); }
    @Implementation protected static String tagPolylineItem_name_get(long p, tagPolylineItem o) { return s(p, "name"); }
    @Implementation protected static void tagPolylineItem_name_set(long p, tagPolylineItem o, String v) { struct(p).put("name", v); }
    @Implementation protected static String tagPolylineItem_startName_get(long p, tagPolylineItem o) { return s(p, "startName"); }
    @Implementation protected static void tagPolylineItem_startName_set(long p, tagPolylineItem o, String v) { struct(p).put("startName", v); }
    @Implementation protected static boolean tagPolylineItem_stakeMark_get(long p, tagPolylineItem o) { return Boolean.TRUE.equals(struct(p).get("stakeMark")); }
    @Implementation protected static void tagPolylineItem_stakeMark_set(long p, tagPolylineItem o, boolean v) { struct(p).put("stakeMark", v); }

    @Implementation protected static long new_CStakeLineManage() { return put(new ArrayList<Map<String, Object>>()); }
    @Implementation protected static long CStakeLineManage_SWIGUpcast(long p) { return p; }
    @Implementation protected static void delete_CStakeLineManage(long p) { HEAP.remove(p); }

    /** A copy of the line with its length and azimuth (degrees clockwise from north) worked out. */
    private static Map<String, Object> line(long q) {
        Map<String, Object> l = new HashMap<>(struct(q));
        double dn = d(q, "endNorth") - d(q, "startNorth"), de = d(q, "endEast") - d(q, "startEast");
        double az = Math.toDegrees(Math.atan2(de, dn));
        l.put("length", Math.hypot(dn, de));
        l.put("azimuth", az < 0 ? az + 360.0 : az);
        return l;
    }

    @Implementation
    protected static boolean CStakeLineManage_AddPolylineItem__SWIG_1(long p, CStakeLineManage m, long q, tagPolylineItem item) {
        nodes(p).add(line(q));
        return true;
    }

    @Implementation
    protected static boolean CStakeLineManage_AddPolylineItem__SWIG_0(long p, CStakeLineManage m, long q, tagPolylineItem item, int before) {
        List<Map<String, Object>> list = nodes(p);
        if (before < 0 || before > list.size()) return false;
        list.add(before, line(q));
        return true;
    }

    @Implementation
    protected static boolean CStakeLineManage_DeletePolylineItem(long p, CStakeLineManage m, int index) {
        return CStakePointManage_DeleteStakeNodeItem(p, null, index);
    }

    @Implementation
    protected static int CStakeLineManage_GetPolylineCount(long p, CStakeLineManage m) {
        return nodes(p).size();
    }

    @Implementation
    protected static boolean CStakeLineManage_GetPolylineItem(long p, CStakeLineManage m, int index, long q, tagPolylineItem item) {
        return CStakePointManage_GetStakeNodeItem(p, null, index, q, null);
    }

    @Implementation
    protected static boolean CStakeLineManage_SetPolylineItem(long p, CStakeLineManage m, int index, long q, tagPolylineItem item) {
        List<Map<String, Object>> list = nodes(p);
        if (index < 0 || index >= list.size()) return false;
        list.set(index, line(q));
        return true;
    }

    /**
     * Stakeout to the line: the foot of the perpendicular from (north x, east y) on the line
     * through its start and end, its mileage from the start, the offset (right of the line's
     * direction positive), the deltas to the foot, its design height (interpolated) and the
     * mileage differences to its start and end along it, and its straight distances to them.
     */
    @Implementation
    protected static int CStakeLineManage_StakeCalculate(long p, CStakeLineManage m, int index, double x, double y,
                                                         double h, long q, tagStakeResult result) {
        List<Map<String, Object>> list = nodes(p);
        if (index < 0 || index >= list.size()) return OVERSTEP;
        Map<String, Object> l = list.get(index);
        double sn = (Double) l.getOrDefault("startNorth", 0.0), se = (Double) l.getOrDefault("startEast", 0.0);
        double length = (Double) l.get("length");
        if (length <= 0) return OVERSTEP;
        double un = ((Double) l.getOrDefault("endNorth", 0.0) - sn) / length, ue = ((Double) l.getOrDefault("endEast", 0.0) - se) / length;
        double vn = x - sn, ve = y - se;
        double along = vn * un + ve * ue;
        double offset = un * ve - ue * vn;
        double sh = (Double) l.getOrDefault("startHeight", 0.0), eh = (Double) l.getOrDefault("endHeight", 0.0);
        double design = sh + (eh - sh) * along / length;
        double dn = sn + un * along - x, de = se + ue * along - y;
        double az = Math.toDegrees(Math.atan2(de, dn));
        Map<String, Object> r = struct(q);
        r.put("mileage", along);
        r.put("offset", offset);
        r.put("detalN", dn);
        r.put("detalE", de);
        r.put("detalH", design - h);
        r.put("designHgt", design);
        r.put("distance", Math.abs(offset));
        r.put("azimuth", az < 0 ? az + 360.0 : az);
        r.put("startMileage", along);
        r.put("endMileage", length - along);
        // the straight distances to the line's start and end (the mileage differences are along it)
        r.put("startDist", Math.hypot(along, offset));
        r.put("endDist", Math.hypot(length - along, offset));
        r.put("name", l.getOrDefault("name", ""));
        r.put("targetIndex", index);
        return SUCCEED;
    }
}
