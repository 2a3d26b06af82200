/*
 * Runs under Robolectric in place of the SWIG class SouthCADJNI. SWIG declares that class's
 * methods native, so they would call into the C++ kernel through JNI. Here no native library is
 * loaded or called. Each method instead reads or writes CadStore. The long handles passed in and
 * out are CadStore keys, numbered from 1 upward, not addresses of native objects. SWIG's native
 * code would call the static SwigDirector_ScFunctionListener methods through JNI to reach the Java
 * listener. Here those methods are called directly from Java, on the caller's thread, before the
 * triggering call returns.
 */
package com.garnovex.shadows.southcad;

import com.garnovex.cadx.*;
import java.util.List;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineSegment;
import org.locationtech.jts.geom.Point;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the southcad kernel (libsouthcad is native and not served): a Robolectric shadow of
 * the SWIG class SouthCADJNI. Objects live in {@link CadStore}, which keeps what the code creates
 * and sets and hands it back: databases with their layer, linetype, block and text-style tables,
 * records, entities and their properties, ids, arrays and iterators. The view engine's calls
 * (init, asyncOpenFile, asyncOpenDatabase, requireRegen) call the registered listener back as the
 * kernel does (initComplete, onOpenProgress, openComplete, regenComplete). DXF files are read and
 * written through the app's own DXF code (layers, points, lines; see CadDxf); there is no DWG format,
 * renderer or geometry kernel: any other file opens as an empty database and computations return
 * nothing. A tap (tap) selects and, while snapping is on, snaps to the drawing's nearest point.
 * Enum constant getters hand out each constant's position in its enum, so every enum's values are
 * distinct and start at 0.
 */
@Implements(value = SouthCADJNI.class, isInAndroidSdk = false)
public class ShadowSouthCADJNI {
    // ----- module, services, databases -----
    @Implementation protected static void swig_module_init() {}
    @Implementation protected static long new_Database() { return CadStore.newDatabase(); }
    @Implementation protected static long AppServices_createDatabase__SWIG_0(int a) { return CadStore.newDatabase(); }
    @Implementation protected static long AppServices_createDatabase__SWIG_1() { return CadStore.newDatabase(); }
    @Implementation protected static long AppServices_open__SWIG_2(String path, int mode) { return openFile(path); }
    @Implementation protected static long AppServices_open__SWIG_3(String path) { return openFile(path); }
    @Implementation protected static void AppServices_setWorkingDatabase(long db, Database o) { CadStore.currentDb = db; }
    @Implementation protected static long AppServices_workingDatabase() { return CadStore.currentDb; }
    @Implementation protected static long Database_getLayerTableId(long db, Database o) { return CadStore.idOf(CadStore.table(db, "LayerTable")); }
    @Implementation protected static long Database_getLinetypeTableId(long db, Database o) { return CadStore.idOf(CadStore.table(db, "LineTypeTable")); }
    @Implementation protected static long Database_getBlockTableId(long db, Database o) { return CadStore.idOf(CadStore.table(db, "BlockTable")); }
    @Implementation protected static long Database_openLayerTable__SWIG_0(long db, Database o, int mode) { return CadStore.table(db, "LayerTable"); }
    @Implementation protected static long Database_openLayerTable__SWIG_1(long db, Database o) { return CadStore.table(db, "LayerTable"); }
    @Implementation protected static long Database_getLayerZeroId(long db, Database o) { return CadStore.idOf(CadStore.findRecord(CadStore.table(db, "LayerTable"), "0")); }
    @Implementation protected static long Database_getModelSpaceId(long db, Database o) { return CadStore.idOf(CadStore.findRecord(CadStore.table(db, "BlockTable"), "*Model_Space")); }
    @Implementation protected static long Database_getTextStyleId__SWIG_2(long db, Database o, String name, String font) {
        long t = CadStore.table(db, "TextStyleTable");
        long r = CadStore.findRecord(t, name);
        return r != 0 ? CadStore.idOf(r) : CadStore.add(t, CadStore.record("TextStyleTableRecord", name));
    }
    @Implementation protected static String Database_getCurrentFileName(long db, Database o) { return CadStore.str(db, "file"); }
    /** The drawing page's reactor (it marks the drawing modified) is taken; the stand-in tells it of no change. */
    @Implementation protected static void Database_addDbReactor(long db, Database o, long r, DbDatabaseReactor reactor) {}
    @Implementation protected static void Database_writeToFile__SWIG_2(long db, Database o, String path, int type, int version) {
        CadStore.set(db, "file", path);
        if (SaveType.swigToEnum(type) == SaveType.kDxf) CadDxf.write(db, path);
    }

    /** A layer's linetype is its database's Continuous until one is set (the kernel gives every layer one). */
    @Implementation protected static long LayerTableRecord_linetypeObjectId__SWIG_0(long r, LayerTableRecord o) {
        if (CadStore.get(CadStore.lng(r, "LinetypeObjectId")) != null) return CadStore.ptr(r, "LinetypeObjectId");
        long db = CadStore.lng(r, "database");
        return CadStore.idOf(CadStore.findRecord(CadStore.table(db != 0 ? db : CadStore.currentDb, "LineTypeTable"), "Continuous"));
    }

    // ----- objects and ids -----
    @Implementation protected static long new_DbObjectId__SWIG_0(long id) { return CadStore.create("DbObjectId"); }
    @Implementation protected static long new_DbObjectId__SWIG_1() { return CadStore.create("DbObjectId"); }
    @Implementation protected static long new_DbObjectId__SWIG_2(long id, DbObjectId o) { return id == 0 ? CadStore.create("DbObjectId") : id; }
    @Implementation protected static long DbObjectId_safeOpen__SWIG_0(long id, DbObjectId o, int mode, boolean erased) { return CadStore.open(id); }
    @Implementation protected static long DbObjectId_safeOpen__SWIG_1(long id, DbObjectId o, int mode) { return CadStore.open(id); }
    @Implementation protected static long DbObjectId_safeOpen__SWIG_2(long id, DbObjectId o) { return CadStore.open(id); }
    @Implementation protected static boolean DbObjectId_isNull(long id, DbObjectId o) { return CadStore.target(id) == 0; }
    @Implementation protected static boolean DbObjectId_isErased(long id, DbObjectId o) { return CadStore.bool(CadStore.target(id), "erased"); }
    @Implementation protected static boolean DbObjectId_isEqualTo(long id, DbObjectId o, long other, IEqualTo b) { return CadStore.target(id) == CadStore.target(other); }
    @Implementation protected static long DbObjectId_getId(long id, DbObjectId o) { return CadStore.target(id); }
    @Implementation protected static void DbObjectId_setId(long id, DbObjectId o, long obj) { CadStore.set(id, "target", obj); }
    /** An id's description: its object's class and handle (two entities of one class differ). */
    @Implementation protected static String DbObjectId_simpleDesc(long id, DbObjectId o) { return kernelName(CadStore.type(CadStore.target(id))) + " " + Long.toHexString(CadStore.target(id)); }
    @Implementation protected static long DbObjectId_getHandle(long id, DbObjectId o) { long h = CadStore.create("DbHandle"); CadStore.set(h, "val", CadStore.target(id)); return h; }
    @Implementation protected static long new_DbHandle__SWIG_0(long v) { long h = CadStore.create("DbHandle"); CadStore.set(h, "val", v); return h; }
    @Implementation protected static long DbHandle_val(long h, DbHandle o) { return CadStore.lng(h, "val"); }
    @Implementation protected static long DbObject_objectId(long obj, DbObject o) { return CadStore.idOf(obj); }
    @Implementation protected static void DbObject_erase(long obj, DbObject o, boolean erase) { CadStore.set(obj, "erased", erase); }
    @Implementation protected static boolean DbObject_isErased(long obj, DbObject o) { return CadStore.bool(obj, "erased"); }
    @Implementation protected static boolean DbObject_isWriteEnabled(long obj, DbObject o) { return CadStore.get(obj) != null; }
    @Implementation protected static boolean BaseObject_isNull(long obj, BaseObject o) { return CadStore.get(obj) == null; }
    @Implementation protected static String BaseObject_typeName(long obj, BaseObject o) { return kernelName(CadStore.type(obj)); }
    @Implementation protected static long BaseObject_clone(long obj, BaseObject o) { return CadStore.copy(obj); }
    @Implementation protected static String ScFunction_getTypeName(long id, DbObjectId o) { return kernelName(CadStore.type(CadStore.target(id))); }

    /** An entity's class as the kernel names it (DbLineEntity is AcDbLine, DbPointEntity AcDbPoint ...). */
    private static String kernelName(String type) {
        return type != null && type.startsWith("Db") && type.endsWith("Entity") ? "Ac" + type.substring(0, type.length() - 6) : String.valueOf(type);
    }

    // ----- symbol tables, blocks, iterators -----
    @Implementation protected static long SymbolTable_add(long t, SymbolTable o, long rec, SymbolTableRecord r) { return CadStore.add(t, rec); }
    @Implementation protected static long SymbolTable_getAll__SWIG_0(long t, SymbolTable o, boolean optimize) { return CadStore.idArray(t); }
    @Implementation protected static long SymbolTable_getAll__SWIG_1(long t, SymbolTable o) { return CadStore.idArray(t); }
    @Implementation protected static long SymbolTable_getAt__SWIG_0(long t, SymbolTable o, String name, int mode, boolean erased) { return CadStore.findRecord(t, name); }
    @Implementation protected static long SymbolTable_getAt__SWIG_1(long t, SymbolTable o, String name, int mode) { return CadStore.findRecord(t, name); }
    @Implementation protected static long SymbolTable_getAt__SWIG_2(long t, SymbolTable o, String name, boolean erased) { return CadStore.idOf(CadStore.findRecord(t, name)); }
    @Implementation protected static long SymbolTable_getAt__SWIG_3(long t, SymbolTable o, String name) { return CadStore.idOf(CadStore.findRecord(t, name)); }
    @Implementation protected static boolean SymbolTable_has__SWIG_0(long t, SymbolTable o, String name) { return CadStore.findRecord(t, name) != 0; }
    @Implementation protected static boolean SymbolTable_has__SWIG_1(long t, SymbolTable o, long id, DbObjectId i) { return CadStore.items(t).contains(CadStore.target(id)); }
    @Implementation protected static long SymbolTable_newIterator__SWIG_0(long t, SymbolTable o, boolean a, boolean b) { return CadStore.iterator(t, "SymbolTableIterator"); }
    @Implementation protected static long SymbolTable_newIterator__SWIG_1(long t, SymbolTable o, boolean a) { return CadStore.iterator(t, "SymbolTableIterator"); }
    @Implementation protected static long SymbolTable_newIterator__SWIG_2(long t, SymbolTable o) { return CadStore.iterator(t, "SymbolTableIterator"); }
    @Implementation protected static boolean SymbolTableIterator_done(long it, SymbolTableIterator o) { return CadStore.iterItem(it) == 0; }
    @Implementation protected static long SymbolTableIterator_getRecordId(long it, SymbolTableIterator o) { return CadStore.idOf(CadStore.iterItem(it)); }
    @Implementation protected static long SymbolTableIterator_getRecord__SWIG_0(long it, SymbolTableIterator o, int mode, boolean erased) { return CadStore.iterItem(it); }
    @Implementation protected static long SymbolTableIterator_getRecord__SWIG_1(long it, SymbolTableIterator o, int mode) { return CadStore.iterItem(it); }
    @Implementation protected static long SymbolTableIterator_getRecord__SWIG_2(long it, SymbolTableIterator o) { return CadStore.iterItem(it); }
    @Implementation protected static void SymbolTableIterator_step__SWIG_0(long it, SymbolTableIterator o, boolean a, boolean b) { CadStore.iterStep(it); }
    @Implementation protected static void SymbolTableIterator_step__SWIG_1(long it, SymbolTableIterator o, boolean a) { CadStore.iterStep(it); }
    @Implementation protected static void SymbolTableIterator_step__SWIG_2(long it, SymbolTableIterator o) { CadStore.iterStep(it); }
    @Implementation protected static void SymbolTableIterator_start__SWIG_2(long it, SymbolTableIterator o) { CadStore.set(it, "pos", 0); }
    @Implementation protected static long new_BlockTableRecord() { return CadStore.create("BlockTableRecord"); }
    @Implementation protected static long BlockTableRecord_appendDbEntity(long b, BlockTableRecord o, long e, DbEntity en) { return CadStore.add(b, e); }
    @Implementation protected static boolean BlockTableRecord_isLayout(long b, BlockTableRecord o) { return CadStore.str(b, "Name").startsWith("*"); }
    @Implementation protected static long BlockTableRecord_newIterator__SWIG_0(long b, BlockTableRecord o, boolean a, boolean c, boolean d) { return CadStore.iterator(b, "DbObjectIterator"); }
    @Implementation protected static long BlockTableRecord_newIterator__SWIG_1(long b, BlockTableRecord o, boolean a, boolean c) { return CadStore.iterator(b, "DbObjectIterator"); }
    @Implementation protected static long BlockTableRecord_newIterator__SWIG_2(long b, BlockTableRecord o, boolean a) { return CadStore.iterator(b, "DbObjectIterator"); }
    @Implementation protected static long BlockTableRecord_newIterator__SWIG_3(long b, BlockTableRecord o) { return CadStore.iterator(b, "DbObjectIterator"); }
    @Implementation protected static boolean DbObjectIterator_done(long it, DbObjectIterator o) { return CadStore.iterItem(it) == 0; }
    @Implementation protected static long DbObjectIterator_entity__SWIG_2(long it, DbObjectIterator o) { return CadStore.iterItem(it); }
    @Implementation protected static long DbObjectIterator_objectId(long it, DbObjectIterator o) { return CadStore.idOf(CadStore.iterItem(it)); }
    @Implementation protected static void DbObjectIterator_step__SWIG_2(long it, DbObjectIterator o) { CadStore.iterStep(it); }
    @Implementation protected static long DbEntity_layerId(long e, DbEntity o) {
        long t = CadStore.table(CadStore.lng(e, "database"), "LayerTable");
        return CadStore.idOf(CadStore.findRecord(t, DbEntity_layer(e, o)));
    }
    @Implementation protected static String DbEntity_layer(long e, DbEntity o) { Object l = CadStore.raw(e, "Layer"); return l == null ? "0" : l.toString(); }
    @Implementation protected static int DbEntity_setLayer__SWIG_2(long e, DbEntity o, String name) { CadStore.set(e, "Layer", name); return 0; }
    @Implementation protected static int DbEntity_setLayer__SWIG_5(long e, DbEntity o, long id, DbObjectId i) { CadStore.set(e, "Layer", CadStore.str(CadStore.target(id), "Name")); return 0; }
    @Implementation protected static void DbEntity_setDatabaseDefaults__SWIG_1(long e, DbEntity o, long db, Database d) { CadStore.set(e, "database", db); }
    @Implementation protected static long Db3dPolylineEntity_appendVertex(long p, Db3dPolylineEntity o, long v, DbVertex3dEntity e) { return CadStore.add(p, v); }
    @Implementation protected static long Db2dPolylineEntity_appendVertex(long p, Db2dPolylineEntity o, long v, DbVertex2dEntity e) { return CadStore.add(p, v); }
    @Implementation protected static int Db3dPolylineEntity_vertexNumber(long p, Db3dPolylineEntity o) { return CadStore.items(p).size(); }
    @Implementation protected static long Db3dPolylineEntity_vertexAt(long p, Db3dPolylineEntity o, int i) { return (Long) CadStore.items(p).get(i); }
    @Implementation protected static void DbPolylineEntity_addVertexAt__SWIG_4(long p, DbPolylineEntity o, long index, long pt, GePoint2d g) { CadStore.items(p).add((int) index, CadStore.copy(pt)); }
    @Implementation protected static long DbPolylineEntity_numVerts(long p, DbPolylineEntity o) { return CadStore.items(p).size(); }
    @Implementation protected static long DbPolylineEntity_getPointAt__SWIG_2(long p, DbPolylineEntity o, long i) { return CadStore.copy((Long) CadStore.items(p).get((int) i)); }
    @Implementation protected static void DbPolylineEntity_reset(long p, DbPolylineEntity o, boolean reuse, long n) { List<Object> v = CadStore.items(p); while (v.size() > n) v.remove(v.size() - 1); }

    // ----- geometry values -----
    @Implementation protected static long new_GePoint3d__SWIG_1(double x, double y, double z) { return point("GePoint3d", x, y, z); }
    @Implementation protected static long new_GePoint2d__SWIG_1(double x, double y) { return point("GePoint2d", x, y, 0); }
    @Implementation protected static long new_GeVector3d__SWIG_1(double x, double y, double z) { return point("GeVector3d", x, y, z); }
    @Implementation protected static long GePoint3d_set__SWIG_0(long p, GePoint3d o, double x, double y, double z) { put(p, x, y, z); return p; }
    @Implementation protected static long GePoint2d_set(long p, GePoint2d o, double x, double y) { put(p, x, y, 0); return p; }
    @Implementation protected static long GeVector3d_set(long p, GeVector3d o, double x, double y, double z) { put(p, x, y, z); return p; }
    @Implementation protected static double GePoint3d_distanceTo(long p, GePoint3d o, long q, GePoint3d r) {
        return Math.sqrt(sq(CadStore.dbl(p, "X") - CadStore.dbl(q, "X")) + sq(CadStore.dbl(p, "Y") - CadStore.dbl(q, "Y")) + sq(CadStore.dbl(p, "Z") - CadStore.dbl(q, "Z")));
    }
    @Implementation protected static double GePoint2d_distanceTo(long p, GePoint2d o, long q, GePoint2d r) {
        return Math.hypot(CadStore.dbl(p, "X") - CadStore.dbl(q, "X"), CadStore.dbl(p, "Y") - CadStore.dbl(q, "Y"));
    }
    @Implementation protected static long new_GeExtents3d__SWIG_1(long a, GePoint3d p, long b, GePoint3d q) { long e = CadStore.create("GeExtents3d"); GeExtents3d_set(e, null, a, p, b, q); return e; }
    @Implementation protected static void GeExtents3d_set(long e, GeExtents3d o, long a, GePoint3d p, long b, GePoint3d q) { CadStore.setPtr(e, "min", a); CadStore.setPtr(e, "max", b); }
    @Implementation protected static long GeExtents3d_minPoint(long e, GeExtents3d o) { return CadStore.lng(e, "min") == 0 ? point("GePoint3d", 0, 0, 0) : CadStore.ptr(e, "min"); }
    @Implementation protected static long GeExtents3d_maxPoint(long e, GeExtents3d o) { return CadStore.lng(e, "max") == 0 ? point("GePoint3d", 0, 0, 0) : CadStore.ptr(e, "max"); }
    @Implementation protected static boolean GeExtents3d_isValidExtents(long e, GeExtents3d o) { return CadStore.lng(e, "min") != 0; }
    @Implementation protected static long GeExtents3d_addPoint(long e, GeExtents3d o, long p, GePoint3d q) {
        if (CadStore.lng(e, "min") == 0) { CadStore.setPtr(e, "min", p); CadStore.setPtr(e, "max", p); return e; }
        long mn = CadStore.lng(e, "min"), mx = CadStore.lng(e, "max");
        for (String k : new String[] {"X", "Y", "Z"}) {
            CadStore.set(mn, k, Math.min(CadStore.dbl(mn, k), CadStore.dbl(p, k)));
            CadStore.set(mx, k, Math.max(CadStore.dbl(mx, k), CadStore.dbl(p, k)));
        }
        return e;
    }
    @Implementation protected static long GeExtents3d_center(long e, GeExtents3d o) {
        long mn = CadStore.lng(e, "min"), mx = CadStore.lng(e, "max");
        return point("GePoint3d", (CadStore.dbl(mn, "X") + CadStore.dbl(mx, "X")) / 2, (CadStore.dbl(mn, "Y") + CadStore.dbl(mx, "Y")) / 2, (CadStore.dbl(mn, "Z") + CadStore.dbl(mx, "Z")) / 2);
    }
    @Implementation protected static boolean GeExtents3d_contains__SWIG_1(long e, GeExtents3d o, long p, GePoint3d q) {
        long mn = CadStore.lng(e, "min"), mx = CadStore.lng(e, "max");
        if (mn == 0) return false;
        for (String k : new String[] {"X", "Y", "Z"}) if (CadStore.dbl(p, k) < CadStore.dbl(mn, k) || CadStore.dbl(p, k) > CadStore.dbl(mx, k)) return false;
        return true;
    }

    // ----- lines: length, points along, offsets and intersections, through JTS (other curves give none) -----
    @Implementation protected static double DbCurveEntity_length(long c, DbCurveEntity o) {
        if (CadStore.isA(c, "Db3dPolylineEntity")) return length(vertices(c), true);
        return CadStore.isA(c, "DbLineEntity") ? segment(c).getLength() : CadStore.dbl(c, "Length");
    }

    // ----- 3D polylines: their vertices (the first again at the end when closed), lengths and plan area -----
    private static List<Coordinate> vertices(long p) {
        List<Coordinate> c = new java.util.ArrayList<>();
        for (Object v : CadStore.items(p)) c.add(coordinate(CadStore.lng((Long) v, "Position")));
        if (CadStore.bool(p, "Closed") && !c.isEmpty()) c.add(c.get(0));
        return c;
    }

    private static double length(List<Coordinate> c, boolean in3d) {
        double sum = 0;
        for (int i = 1; i < c.size(); i++) sum += in3d ? c.get(i - 1).distance3D(c.get(i)) : c.get(i - 1).distance(c.get(i));
        return sum;
    }

    @Implementation protected static double Db3dPolylineEntity_length2d(long a0, Db3dPolylineEntity a1) { return length(vertices(a0), false); }
    @Implementation protected static void Db3dPolylineEntity_makeClosed(long a0, Db3dPolylineEntity a1) { CadStore.set(a0, "Closed", true); }
    @Implementation protected static long DbCurveEntity_getPointAtDist(long c, DbCurveEntity o, double d) {
        if (!CadStore.isA(c, "DbLineEntity")) return 0;
        LineSegment s = segment(c);
        double f = d / s.getLength();
        return point("GePoint3d", s.p0.x + f * (s.p1.x - s.p0.x), s.p0.y + f * (s.p1.y - s.p0.y), s.p0.z + f * (s.p1.z - s.p0.z));
    }
    @Implementation protected static int DbCurveEntity_getStartPoint(long c, DbCurveEntity o, long p, GePoint3d q) { return copyPoint(CadStore.lng(c, "StartPoint"), p); }
    @Implementation protected static int DbCurveEntity_getEndPoint(long c, DbCurveEntity o, long p, GePoint3d q) { return copyPoint(CadStore.lng(c, "EndPoint"), p); }
    /** A line's offset is one line; a positive distance lies to the right of its direction. */
    @Implementation protected static int DbCurveEntity_getOffsetCurves__SWIG_0(long c, DbCurveEntity o, double d, long a, BaseObjectArray arr) {
        if (!CadStore.isA(c, "DbLineEntity")) return 1;
        LineSegment s = segment(c);
        long line = CadStore.create("DbLineEntity");
        CadStore.set(line, "StartPoint", point(s.pointAlongOffset(0, -d), s.p0.z));
        CadStore.set(line, "EndPoint", point(s.pointAlongOffset(1, -d), s.p1.z));
        CadStore.items(a).add(line);
        return 0;
    }
    /** The drawing has one coordinate system: its user system is the world's. */
    @Implementation protected static long ScFunction_wcsToUcs__SWIG_0(double x, double y, double z) { return point("GePoint3d", x, y, z); }
    @Implementation protected static long ScFunction_ucsToWcs__SWIG_0(double x, double y, double z) { return point("GePoint3d", x, y, z); }
    @Implementation protected static long ScFunction_wcsToUcs__SWIG_1(long p, GePoint3d q) { return CadStore.copy(p); }
    @Implementation protected static long ScFunction_ucsToWcs__SWIG_1(long p, GePoint3d q) { return CadStore.copy(p); }
    /** Two lines cross at one point: on both (kOnBothOperands) or on their extensions. */
    @Implementation protected static int DbEntity_intersectWith__SWIG_0(long e, DbEntity o, long f, DbEntity g, int type, long pts, GePoint3dArray arr) {
        if (!CadStore.isA(e, "DbLineEntity") || !CadStore.isA(f, "DbLineEntity")) return 0;
        Coordinate x = type == Intersect.kOnBothOperands.swigValue() ? segment(e).intersection(segment(f)) : segment(e).lineIntersection(segment(f));
        if (x != null) CadStore.items(pts).add(point(x, 0));
        return 0;
    }

    private static LineSegment segment(long line) {
        return new LineSegment(coordinate(CadStore.lng(line, "StartPoint")), coordinate(CadStore.lng(line, "EndPoint")));
    }

    private static Coordinate coordinate(long p) {
        return new Coordinate(CadStore.dbl(p, "X"), CadStore.dbl(p, "Y"), CadStore.dbl(p, "Z"));
    }

    private static long point(Coordinate c, double z) {
        return point("GePoint3d", c.x, c.y, z);
    }

    private static int copyPoint(long from, long to) {
        put(to, CadStore.dbl(from, "X"), CadStore.dbl(from, "Y"), CadStore.dbl(from, "Z"));
        return 0;
    }

    // ----- colours -----
    @Implementation protected static void CmColor_setRGB(long c, CmColor o, short r, short g, short b) { CadStore.set(c, "red", r); CadStore.set(c, "green", g); CadStore.set(c, "blue", b); }
    @Implementation protected static short CmColor_red(long c, CmColor o) { return (short) CadStore.lng(c, "red"); }
    @Implementation protected static short CmColor_green(long c, CmColor o) { return (short) CadStore.lng(c, "green"); }
    @Implementation protected static short CmColor_blue(long c, CmColor o) { return (short) CadStore.lng(c, "blue"); }

    // ----- the view engine: it calls the listener back as the kernel does -----
    @Implementation protected static void ScFunction_setListener(long l, ScFunctionListener o) { CadStore.listener = o; }
    @Implementation protected static void ScFunction_init__SWIG_0(boolean applyLwd) { initComplete(); }
    @Implementation protected static void ScFunction_init__SWIG_1() { initComplete(); }
    @Implementation protected static void ScFunction_asyncOpenFile(String path) {
        if (path != null && new java.io.File(path).isFile()) {
            opened(openFile(path));
        } else if (CadStore.listener != null) {
            // no such file: the open fails and the current drawing stays
            SouthCADJNI.SwigDirector_ScFunctionListener_openComplete(CadStore.listener, 0, 0);
        }
    }
    @Implementation protected static void ScFunction_asyncOpenDatabase(long db, Database o) { opened(db); }
    @Implementation protected static long ScFunction_getCurrentDatabase() { return CadStore.currentDb; }
    @Implementation protected static String ScFunction_getCurrentFileName() { return CadStore.currentFile; }
    @Implementation protected static void ScFunction_requireRegen() { if (CadStore.listener != null) SouthCADJNI.SwigDirector_ScFunctionListener_regenComplete(CadStore.listener); }
    @Implementation protected static void ScFunction_unInit() { CadStore.currentDb = 0; }
    @Implementation protected static void ScFunction_detach() { CadStore.listener = null; }

    @Implementation protected static void ScFunction_enableSelect(boolean on) { CadStore.selecting = on; }
    @Implementation protected static void ScFunction_enableSnap(boolean on) { CadStore.snapping = on; }
    @Implementation protected static boolean ScContext_getSnapEnabled() { return CadStore.snapping; }
    /** The point a tap snapped to last (the origin before any), and its mode: a copy, as the kernel hands one out. */
    @Implementation protected static long ScContext_getLastSnapPoint() { return CadStore.lastSnap != 0 ? CadStore.copy(CadStore.lastSnap) : point("GePoint3d", 0, 0, 0); }
    @Implementation protected static int ScContext_getLastSnapMode() { return CadStore.lastSnapMode; }
    @Implementation protected static long GePoint3d_kOrigin_get() { return point("GePoint3d", 0, 0, 0); }
    @Implementation protected static boolean GePoint3d_isEqualTo__SWIG_1(long p, GePoint3d o, long q, GePoint3d r) { return GePoint3d_distanceTo(p, o, q, r) <= 1e-10; }

    /**
     * A finger taps the drawing at (x, y), in drawing units. While the engine snaps, the drawing's
     * point nearest the tap (within one unit) is the last snap point, in node mode, and the
     * listener is told (onSnapPoint), as the kernel does under the snap indicator; the finger then
     * lifts from the indicator on the map view, whose touch listener commits the snap. While the
     * engine selects, the entity nearest the point (within one unit) is selected and the listener
     * told (selectModified), as the kernel does for a tap on the view. Points, lines and 3D
     * polylines are found.
     */
    public static void tap(double x, double y) {
        long model = CadStore.findRecord(CadStore.table(CadStore.currentDb, "BlockTable"), "*Model_Space");
        Point at = new GeometryFactory().createPoint(new Coordinate(x, y));
        long best = 0;
        long node = 0;
        double nearest = 1;
        double nearestNode = 1;
        for (Object o : CadStore.items(model)) {
            long e = (Long) o;
            List<Coordinate> shape = new java.util.ArrayList<>();
            if (CadStore.isA(e, "DbPointEntity")) shape.add(coordinate(CadStore.lng(e, "Position")));
            if (CadStore.isA(e, "DbLineEntity")) shape.addAll(List.of(segment(e).p0, segment(e).p1));
            if (CadStore.isA(e, "Db3dPolylineEntity")) for (Object v : CadStore.items(e)) shape.add(coordinate(CadStore.lng((Long) v, "Position")));
            if (shape.isEmpty() || CadStore.bool(e, "erased")) continue;
            double d = new GeometryFactory().createLineString(shape.size() == 1 ? new Coordinate[] {shape.get(0), shape.get(0)} : shape.toArray(new Coordinate[0])).distance(at);
            if (d <= nearest) { nearest = d; best = e; }
            if (CadStore.isA(e, "DbPointEntity") && d <= nearestNode) { nearestNode = d; node = e; }
        }
        if (CadStore.snapping && node != 0 && CadStore.listener != null) {
            CadStore.lastSnap = CadStore.copy(CadStore.lng(node, "Position"));
            CadStore.lastSnapMode = OsnapMode.kOsModeNode.swigValue();
            SouthCADJNI.SwigDirector_ScFunctionListener_onSnapPoint(CadStore.listener, CadStore.copy(CadStore.lastSnap), CadStore.lastSnapMode);
            liftFromSnapIndicator();
        }
        if (!CadStore.selecting || best == 0 || CadStore.listener == null) return;
        long previous = CadStore.selected;
        CadStore.selected = CadStore.idOf(best);
        SouthCADJNI.SwigDirector_ScFunctionListener_selectModified__SWIG_0(CadStore.listener, previous != 0 ? previous : CadStore.create("DbObjectId"), CadStore.selected);
    }

    /** The finger on the snap indicator touches down and lifts: the map view's touch listener gets both. */
    private static void liftFromSnapIndicator() {
        com.garnovex.map.view.MapView view = com.garnovex.cadmap.CadMap.mapView;
        if (view == null || view.glMap().getListener() == null) return;
        // a frame shows the indicator (its drawing gives the bounds that a touch must fall in)
        android.view.View v = (android.view.View) view;
        v.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)));
        android.graphics.PointF c = com.garnovex.cadmap.CadMap.snapIndicator.center;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent e = android.view.MotionEvent.obtain(now, now, action, c.x, c.y, 0);
            view.glMap().getListener().onTouch(e);
            e.recycle();
        }
    }

    private static void initComplete() {
        if (CadStore.listener != null) SouthCADJNI.SwigDirector_ScFunctionListener_initComplete(CadStore.listener);
    }

    private static void opened(long db) {
        CadStore.currentDb = db;
        if (CadStore.listener == null) return;
        SouthCADJNI.SwigDirector_ScFunctionListener_onOpenProgress(CadStore.listener, 100);
        // status 1: the file opened (the screens take any other status as a failure)
        SouthCADJNI.SwigDirector_ScFunctionListener_openComplete(CadStore.listener, 1, 0);
    }

    /** A DXF file is read with the app's DXF code (CadDxf); any other path opens an empty database named by it. */
    private static long openFile(String path) {
        long db = CadStore.newDatabase();
        CadStore.set(db, "file", path);
        CadStore.currentFile = path;
        if (path != null && path.toLowerCase(java.util.Locale.ROOT).endsWith(".dxf") && new java.io.File(path).isFile()) {
            CadDxf.read(db, path);
        }
        return db;
    }

    private static long point(String type, double x, double y, double z) {
        long p = CadStore.create(type);
        put(p, x, y, z);
        return p;
    }

    private static void put(long p, double x, double y, double z) {
        CadStore.set(p, "X", x);
        CadStore.set(p, "Y", y);
        CadStore.set(p, "Z", z);
    }

    private static double sq(double v) {
        return v * v;
    }

    // ----- kept properties, arrays, casts and enum constants -----
    @Implementation protected static void BaseObjectArray_clear(long a0, BaseObjectArray a1) { CadStore.items(a0).clear(); }
    @Implementation protected static void BaseObjectArray_doAdd__SWIG_0(long a0, BaseObjectArray a1, long a2, BaseObject a3) { CadStore.items(a0).add(a2); }
    @Implementation protected static void BaseObjectArray_doAdd__SWIG_1(long a0, BaseObjectArray a1, int a2, long a3, BaseObject a4) { CadStore.items(a0).add(a2, a3); }
    @Implementation protected static long BaseObjectArray_doGet(long a0, BaseObjectArray a1, int a2) { return (Long) CadStore.items(a0).get(a2); }
    @Implementation protected static long BaseObjectArray_doRemove(long a0, BaseObjectArray a1, int a2) { return (Long) CadStore.items(a0).remove(a2); }
    @Implementation protected static void BaseObjectArray_doRemoveRange(long a0, BaseObjectArray a1, int a2, int a3) { CadStore.items(a0).subList(a2, a3).clear(); }
    @Implementation protected static long BaseObjectArray_doSet(long a0, BaseObjectArray a1, int a2, long a3, BaseObject a4) { return (Long) CadStore.items(a0).set(a2, a3); }
    @Implementation protected static int BaseObjectArray_doSize(long a0, BaseObjectArray a1) { return CadStore.items(a0).size(); }
    @Implementation protected static boolean BaseObjectArray_isEmpty(long a0, BaseObjectArray a1) { return CadStore.items(a0).isEmpty(); }
    @Implementation protected static long BaseObject_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long BlockTableRecord_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long BlockTableRecord_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long BlockTableRecord_create() { return CadStore.create("BlockTableRecord"); }
    @Implementation protected static int BlockTableRecord_kAny_get() { return 0; }
    @Implementation protected static int BlockTableRecord_kUniform_get() { return 1; }
    @Implementation protected static long BlockTableRecord_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long BlockTableRecord_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long BlockTableRecord_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static long CmColorRGBA_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static void CmColorRGBA_setColor__SWIG_0(long a0, CmColorRGBA a1, long a2) { CadStore.set(a0, "Color", a2); }
    @Implementation protected static void CmColorRGBA_setColor__SWIG_2(long a0, CmColorRGBA a1, long a2, CmEntityColor a3) { CadStore.setPtr(a0, "Color", a2); }
    @Implementation protected static long CmColor_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static void CmColor_setBlue(long a0, CmColor a1, short a2) { CadStore.set(a0, "Blue", a2); }
    @Implementation protected static void CmColor_setColor(long a0, CmColor a1, long a2) { CadStore.set(a0, "Color", a2); }
    @Implementation protected static void CmColor_setColorIndex(long a0, CmColor a1, short a2) { CadStore.set(a0, "ColorIndex", a2); }
    @Implementation protected static void CmColor_setColorMethod(long a0, CmColor a1, int a2) { CadStore.set(a0, "ColorMethod", a2); }
    @Implementation protected static void CmColor_setGreen(long a0, CmColor a1, short a2) { CadStore.set(a0, "Green", a2); }
    @Implementation protected static void CmColor_setRed(long a0, CmColor a1, short a2) { CadStore.set(a0, "Red", a2); }
    @Implementation protected static long CmEntityColor_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long CmTransparency_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long Database_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long Database_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long Database_create() { return CadStore.create("Database"); }
    @Implementation protected static long Database_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long Database_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long Database_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static boolean Database_typeof(long a0, BaseObject a1) { return CadStore.isA(a0, "Database"); }
    @Implementation protected static long Db2dPolylineEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long Db2dPolylineEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long Db2dPolylineEntity_create() { return CadStore.create("Db2dPolylineEntity"); }
    @Implementation protected static long Db2dPolylineEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long Db2dPolylineEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long Db2dPolylineEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void Db2dPolylineEntity_setClosed(long a0, Db2dPolylineEntity a1, boolean a2) { CadStore.set(a0, "Closed", a2); }
    @Implementation protected static void Db2dPolylineEntity_setThickness(long a0, Db2dPolylineEntity a1, double a2) { CadStore.set(a0, "Thickness", a2); }
    @Implementation protected static long Db3dPolylineEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long Db3dPolylineEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long Db3dPolylineEntity_create() { return CadStore.create("Db3dPolylineEntity"); }
    @Implementation protected static long Db3dPolylineEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long Db3dPolylineEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long Db3dPolylineEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void Db3dPolylineEntity_setClosed(long a0, Db3dPolylineEntity a1, boolean a2) { CadStore.set(a0, "Closed", a2); }
    @Implementation protected static long DbArcEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbArcEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbArcEntity_create() { return CadStore.create("DbArcEntity"); }
    @Implementation protected static long DbArcEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbArcEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbArcEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbArcEntity_setCenter(long a0, DbArcEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Center", a2); }
    @Implementation protected static void DbArcEntity_setEndAngle(long a0, DbArcEntity a1, double a2) { CadStore.set(a0, "EndAngle", a2); }
    @Implementation protected static void DbArcEntity_setRadius(long a0, DbArcEntity a1, double a2) { CadStore.set(a0, "Radius", a2); }
    @Implementation protected static void DbArcEntity_setStartAngle(long a0, DbArcEntity a1, double a2) { CadStore.set(a0, "StartAngle", a2); }
    @Implementation protected static long DbBlockReferenceEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbBlockReferenceEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbBlockReferenceEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbBlockReferenceEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbBlockReferenceEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbBlockReferenceEntity_setBlockTableRecord(long a0, DbBlockReferenceEntity a1, long a2, DbObjectId a3) { CadStore.setPtr(a0, "BlockTableRecord", a2); }
    @Implementation protected static void DbBlockReferenceEntity_setPosition(long a0, DbBlockReferenceEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Position", a2); }
    @Implementation protected static long DbCircleEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbCircleEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbCircleEntity_create() { return CadStore.create("DbCircleEntity"); }
    @Implementation protected static long DbCircleEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbCircleEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbCircleEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbCircleEntity_setCenter(long a0, DbCircleEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Center", a2); }
    @Implementation protected static void DbCircleEntity_setRadius(long a0, DbCircleEntity a1, double a2) { CadStore.set(a0, "Radius", a2); }
    @Implementation protected static void DbCircleEntity_setThickness(long a0, DbCircleEntity a1, double a2) { CadStore.set(a0, "Thickness", a2); }
    @Implementation protected static long DbCurveEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbCurveEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbCurveEntity_create() { return CadStore.create("DbCurveEntity"); }
    @Implementation protected static long DbCurveEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbCurveEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbCurveEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static long DbEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbEntity_create() { return CadStore.create("DbEntity"); }
    @Implementation protected static long DbEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static int DbEntity_setColorIndex__SWIG_1(long a0, DbEntity a1, int a2) { CadStore.set(a0, "ColorIndex", a2); return 0; }
    @Implementation protected static int DbEntity_setColor__SWIG_1(long a0, DbEntity a1, long a2, CmColor a3) { CadStore.setPtr(a0, "Color", a2); return 0; }
    @Implementation protected static int DbEntity_setLineWeight__SWIG_1(long a0, DbEntity a1, int a2) { CadStore.set(a0, "LineWeight", a2); return 0; }
    @Implementation protected static int DbEntity_setLinetype__SWIG_1(long a0, DbEntity a1, String a2) { CadStore.set(a0, "Linetype", a2); return 0; }
    @Implementation protected static int DbEntity_setLinetype__SWIG_3(long a0, DbEntity a1, long a2, DbObjectId a3) { CadStore.setPtr(a0, "Linetype", a2); return 0; }
    @Implementation protected static void DbEntity_setPropertiesFrom__SWIG_1(long a0, DbEntity a1, long a2, DbEntity a3) { CadStore.setPtr(a0, "PropertiesFrom", a2); }
    @Implementation protected static int DbEntity_setVisibility__SWIG_1(long a0, DbEntity a1, int a2) { CadStore.set(a0, "Visibility", a2); return 0; }
    @Implementation protected static long DbFaceEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbFaceEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbFaceEntity_create() { return CadStore.create("DbFaceEntity"); }
    @Implementation protected static long DbFaceEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbFaceEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbFaceEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static long DbHandle_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbLineEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbLineEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbLineEntity_create() { return CadStore.create("DbLineEntity"); }
    @Implementation protected static long DbLineEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbLineEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbLineEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbLineEntity_setEndPoint(long a0, DbLineEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "EndPoint", a2); }
    @Implementation protected static void DbLineEntity_setStartPoint(long a0, DbLineEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "StartPoint", a2); }
    @Implementation protected static void DbObjectIdArray_clear(long a0, DbObjectIdArray a1) { CadStore.items(a0).clear(); }
    @Implementation protected static void DbObjectIdArray_doAdd__SWIG_0(long a0, DbObjectIdArray a1, long a2, DbObjectId a3) { CadStore.items(a0).add(a2); }
    @Implementation protected static void DbObjectIdArray_doAdd__SWIG_1(long a0, DbObjectIdArray a1, int a2, long a3, DbObjectId a4) { CadStore.items(a0).add(a2, a3); }
    @Implementation protected static long DbObjectIdArray_doGet(long a0, DbObjectIdArray a1, int a2) { return (Long) CadStore.items(a0).get(a2); }
    @Implementation protected static long DbObjectIdArray_doRemove(long a0, DbObjectIdArray a1, int a2) { return (Long) CadStore.items(a0).remove(a2); }
    @Implementation protected static void DbObjectIdArray_doRemoveRange(long a0, DbObjectIdArray a1, int a2, int a3) { CadStore.items(a0).subList(a2, a3).clear(); }
    @Implementation protected static long DbObjectIdArray_doSet(long a0, DbObjectIdArray a1, int a2, long a3, DbObjectId a4) { return (Long) CadStore.items(a0).set(a2, a3); }
    @Implementation protected static int DbObjectIdArray_doSize(long a0, DbObjectIdArray a1) { return CadStore.items(a0).size(); }
    @Implementation protected static boolean DbObjectIdArray_isEmpty(long a0, DbObjectIdArray a1) { return CadStore.items(a0).isEmpty(); }
    @Implementation protected static long DbObjectId_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbObjectIterator_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbObjectIterator_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbObjectIterator_create() { return CadStore.create("DbObjectIterator"); }
    @Implementation protected static long DbObject_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbPointEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbPointEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbPointEntity_create() { return CadStore.create("DbPointEntity"); }
    @Implementation protected static long DbPointEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbPointEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbPointEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbPointEntity_setPosition(long a0, DbPointEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Position", a2); }
    @Implementation protected static void DbPointEntity_setThickness(long a0, DbPointEntity a1, double a2) { CadStore.set(a0, "Thickness", a2); }
    @Implementation protected static long DbPolylineEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbPolylineEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbPolylineEntity_create() { return CadStore.create("DbPolylineEntity"); }
    @Implementation protected static long DbPolylineEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbPolylineEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbPolylineEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbPolylineEntity_setClosed(long a0, DbPolylineEntity a1, boolean a2) { CadStore.set(a0, "Closed", a2); }
    @Implementation protected static long DbSelectionSet_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbSelectionSet_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbSplineEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbSplineEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static int DbSplineEntity_kControlPoints_get() { return 1; }
    @Implementation protected static int DbSplineEntity_kFitPoints_get() { return 0; }
    @Implementation protected static long DbSplineEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbSplineEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbSplineEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static long DbSubDMeshEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbSubDMeshEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbTextEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbTextEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbTextEntity_create() { return CadStore.create("DbTextEntity"); }
    @Implementation protected static long DbTextEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbTextEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbTextEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbTextEntity_setHeight(long a0, DbTextEntity a1, double a2) { CadStore.set(a0, "Height", a2); }
    @Implementation protected static void DbTextEntity_setOblique(long a0, DbTextEntity a1, double a2) { CadStore.set(a0, "Oblique", a2); }
    @Implementation protected static void DbTextEntity_setPosition(long a0, DbTextEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Position", a2); }
    @Implementation protected static void DbTextEntity_setRotation(long a0, DbTextEntity a1, double a2) { CadStore.set(a0, "Rotation", a2); }
    @Implementation protected static void DbTextEntity_setTextString(long a0, DbTextEntity a1, String a2) { CadStore.set(a0, "TextString", a2); }
    @Implementation protected static void DbTextEntity_setTextStyle(long a0, DbTextEntity a1, long a2, DbObjectId a3) { CadStore.setPtr(a0, "TextStyle", a2); }
    @Implementation protected static void DbTextEntity_setThickness(long a0, DbTextEntity a1, double a2) { CadStore.set(a0, "Thickness", a2); }
    @Implementation protected static long DbVertex2dEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbVertex2dEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbVertex2dEntity_create() { return CadStore.create("DbVertex2dEntity"); }
    @Implementation protected static long DbVertex2dEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbVertex2dEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbVertex2dEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbVertex2dEntity_setPosition(long a0, DbVertex2dEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Position", a2); }
    @Implementation protected static long DbVertex3dEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long DbVertex3dEntity_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long DbVertex3dEntity_create() { return CadStore.create("DbVertex3dEntity"); }
    @Implementation protected static long DbVertex3dEntity_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long DbVertex3dEntity_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long DbVertex3dEntity_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void DbVertex3dEntity_setPosition(long a0, DbVertex3dEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Position", a2); }
    @Implementation protected static long DbVertexEntity_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static void DbVertexEntity_setPosition(long a0, DbVertexEntity a1, long a2, GePoint3d a3) { CadStore.setPtr(a0, "Position", a2); }
    /**
     * The element count is returned as the capacity, so capacity always equals size here. The
     * std::vector behind a SWIG array reports a capacity from capacity() that can exceed its size,
     * for example after reserve.
     */
    @Implementation protected static long DoubleArray_capacity(long a0, DoubleArray a1) { return CadStore.items(a0).size(); }
    @Implementation protected static void DoubleArray_clear(long a0, DoubleArray a1) { CadStore.items(a0).clear(); }
    @Implementation protected static void DoubleArray_doAdd__SWIG_0(long a0, DoubleArray a1, double a2) { CadStore.items(a0).add(a2); }
    @Implementation protected static void DoubleArray_doAdd__SWIG_1(long a0, DoubleArray a1, int a2, double a3) { CadStore.items(a0).add(a2, a3); }
    @Implementation protected static double DoubleArray_doGet(long a0, DoubleArray a1, int a2) { return (Double) CadStore.items(a0).get(a2); }
    @Implementation protected static double DoubleArray_doRemove(long a0, DoubleArray a1, int a2) { return (Double) CadStore.items(a0).remove(a2); }
    @Implementation protected static void DoubleArray_doRemoveRange(long a0, DoubleArray a1, int a2, int a3) { CadStore.items(a0).subList(a2, a3).clear(); }
    @Implementation protected static double DoubleArray_doSet(long a0, DoubleArray a1, int a2, double a3) { return (Double) CadStore.items(a0).set(a2, a3); }
    @Implementation protected static int DoubleArray_doSize(long a0, DoubleArray a1) { return CadStore.items(a0).size(); }
    @Implementation protected static boolean DoubleArray_isEmpty(long a0, DoubleArray a1) { return CadStore.items(a0).isEmpty(); }
    /**
     * Nothing is reserved in this stub, so capacity still equals the size afterwards. In
     * std::vector, reserve(n) leaves a capacity of at least n.
     */
    @Implementation protected static void DoubleArray_reserve(long a0, DoubleArray a1, long a2) {  }
    @Implementation protected static void DoubleResult_value_set(long a0, DoubleResult a1, double a2) { CadStore.set(a0, "Value", a2); }
    @Implementation protected static int ERR_eAlreadyActive_get() { return 297; }
    @Implementation protected static int ERR_eAlreadyInDb_get() { return 31; }
    @Implementation protected static int ERR_eAlreadyInGroup_get() { return 200; }
    @Implementation protected static int ERR_eAlreadyInactive_get() { return 298; }
    @Implementation protected static int ERR_eAmbiguousInput_get() { return 7; }
    @Implementation protected static int ERR_eAmbiguousOutput_get() { return 8; }
    @Implementation protected static int ERR_eAnonymousEntry_get() { return 43; }
    @Implementation protected static int ERR_eArithmeticOverflow_get() { return 310; }
    @Implementation protected static int ERR_eAtMaxReaders_get() { return 98; }
    @Implementation protected static int ERR_eBadApexLoop_get() { return 457; }
    @Implementation protected static int ERR_eBadColorIndex_get() { return 176; }
    @Implementation protected static int ERR_eBadColor_get() { return 175; }
    @Implementation protected static int ERR_eBadDwgFile_get() { return 202; }
    @Implementation protected static int ERR_eBadDwgHeader_get() { return 214; }
    @Implementation protected static int ERR_eBadDxfFile_get() { return 249; }
    @Implementation protected static int ERR_eBadDxfSequence_get() { return 69; }
    @Implementation protected static int ERR_eBadLayerName_get() { return 173; }
    @Implementation protected static int ERR_eBadLineWeightValue_get() { return 181; }
    @Implementation protected static int ERR_eBadLinetypeName_get() { return 177; }
    @Implementation protected static int ERR_eBadLinetypeScale_get() { return 178; }
    @Implementation protected static int ERR_eBadObjType_get() { return 303; }
    @Implementation protected static int ERR_eBadPaperspaceView_get() { return 163; }
    @Implementation protected static int ERR_eBadPlotStyleNameHandle_get() { return 267; }
    @Implementation protected static int ERR_eBadPlotStyleName_get() { return 264; }
    @Implementation protected static int ERR_eBadPlotStyleType_get() { return 266; }
    @Implementation protected static int ERR_eBadProtocolExtension_get() { return 304; }
    @Implementation protected static int ERR_eBadUCS_get() { return 162; }
    @Implementation protected static int ERR_eBadVisibilityValue_get() { return 179; }
    @Implementation protected static int ERR_eBadlyNestedAppData_get() { return 258; }
    @Implementation protected static int ERR_eBinaryDataSizeExceeded_get() { return 271; }
    @Implementation protected static int ERR_eBlockDefInEntitySection_get() { return 261; }
    @Implementation protected static int ERR_eBrBrepMissed_get() { return 484; }
    @Implementation protected static int ERR_eBrComplexMissed_get() { return 485; }
    @Implementation protected static int ERR_eBrEdgeMissed_get() { return 489; }
    @Implementation protected static int ERR_eBrEmptyLoop_get() { return 491; }
    @Implementation protected static int ERR_eBrFaceMissed_get() { return 487; }
    @Implementation protected static int ERR_eBrFileMissed_get() { return 483; }
    @Implementation protected static int ERR_eBrLoopMissed_get() { return 488; }
    @Implementation protected static int ERR_eBrShellMissed_get() { return 486; }
    @Implementation protected static int ERR_eBrVertexMissed_get() { return 490; }
    @Implementation protected static int ERR_eBrokenHandle_get() { return 17; }
    @Implementation protected static int ERR_eBrokenTrimmingLoop_get() { return 456; }
    @Implementation protected static int ERR_eBufferTooSmall_get() { return 11; }
    @Implementation protected static int ERR_eCannotBeErasedByCaller_get() { return 116; }
    @Implementation protected static int ERR_eCannotBeResurrected_get() { return 117; }
    @Implementation protected static int ERR_eCannotChangeActiveViewport_get() { return 141; }
    @Implementation protected static int ERR_eCannotChangeColumnType_get() { return 320; }
    @Implementation protected static int ERR_eCannotExplodeEntity_get() { return 153; }
    @Implementation protected static int ERR_eCannotNestBlockDefs_get() { return 75; }
    @Implementation protected static int ERR_eCannotPlotToFile_get() { return 408; }
    @Implementation protected static int ERR_eCannotRestoreFromAcisFile_get() { return 206; }
    @Implementation protected static int ERR_eCannotSaveHatchRoundtrip_get() { return 124; }
    @Implementation protected static int ERR_eCannotScaleNonOrtho_get() { return 136; }
    @Implementation protected static int ERR_eCannotScaleNonUniformly_get() { return 137; }
    @Implementation protected static int ERR_eCantOpenFile_get() { return 48; }
    @Implementation protected static int ERR_eCantSetEnvVar_get() { return 467; }
    @Implementation protected static int ERR_eCellNotFound_get() { return 492; }
    @Implementation protected static int ERR_eCharacterNotFound_get() { return 29; }
    @Implementation protected static int ERR_eCloseFailObjectDamaged_get() { return 115; }
    @Implementation protected static int ERR_eCloseModifyAborted_get() { return 113; }
    @Implementation protected static int ERR_eClosePartialFailure_get() { return 114; }
    @Implementation protected static int ERR_eCloseWasNotifying_get() { return 112; }
    @Implementation protected static int ERR_eCodepageNotFound_get() { return 299; }
    @Implementation protected static int ERR_eCommandWasInProgress_get() { return 143; }
    @Implementation protected static int ERR_eContainerNotEmpty_get() { return 23; }
    @Implementation protected static int ERR_eCopyDoesNotExist_get() { return 239; }
    @Implementation protected static int ERR_eCopyFailed_get() { return 241; }
    @Implementation protected static int ERR_eCopyInvalidName_get() { return 242; }
    @Implementation protected static int ERR_eCopyIsModelSpace_get() { return 240; }
    @Implementation protected static int ERR_eCopyNameExists_get() { return 243; }
    @Implementation protected static int ERR_eCreateFailed_get() { return 226; }
    @Implementation protected static int ERR_eCreateInvalidName_get() { return 227; }
    @Implementation protected static int ERR_eCryptProviderUnavailable_get() { return 453; }
    @Implementation protected static int ERR_eCurveEndsMissed_get() { return 477; }
    @Implementation protected static int ERR_eCurveLengthIsTooShort_get() { return 476; }
    @Implementation protected static int ERR_eCustomSizeNotPossible_get() { return 321; }
    @Implementation protected static int ERR_eCyclicDependency_get() { return 504; }
    @Implementation protected static int ERR_eDaiInternalError_get() { return 497; }
    @Implementation protected static int ERR_eDataLinkAdapterNotFound_get() { return 322; }
    @Implementation protected static int ERR_eDataLinkBadConnectionString_get() { return 323; }
    @Implementation protected static int ERR_eDataLinkConnectionFailed_get() { return 324; }
    @Implementation protected static int ERR_eDataLinkInvalidAdapterId_get() { return 325; }
    @Implementation protected static int ERR_eDataLinkNotFound_get() { return 326; }
    @Implementation protected static int ERR_eDataLinkNotUpdatedYet_get() { return 327; }
    @Implementation protected static int ERR_eDataLinkOtherError_get() { return 328; }
    @Implementation protected static int ERR_eDataLinkSourceIsWriteProtected_get() { return 329; }
    @Implementation protected static int ERR_eDataLinkSourceNotFound_get() { return 330; }
    @Implementation protected static int ERR_eDataTooLarge_get() { return 464; }
    @Implementation protected static int ERR_eDatabaseObjectsOpen_get() { return 217; }
    @Implementation protected static int ERR_eDecryptionError_get() { return 309; }
    @Implementation protected static int ERR_eDegenerateGeometry_get() { return 147; }
    @Implementation protected static int ERR_eDelDoesNotExist_get() { return 229; }
    @Implementation protected static int ERR_eDelIsModelSpace_get() { return 230; }
    @Implementation protected static int ERR_eDelLastLayout_get() { return 231; }
    @Implementation protected static int ERR_eDelUnableToFind_get() { return 233; }
    @Implementation protected static int ERR_eDelUnableToSetCurrent_get() { return 232; }
    @Implementation protected static int ERR_eDeleteEntity_get() { return 171; }
    @Implementation protected static int ERR_eDeletedEntry_get() { return 33; }
    @Implementation protected static int ERR_eDeviceNotFound_get() { return 331; }
    @Implementation protected static int ERR_eDisabledInConfig_get() { return 466; }
    @Implementation protected static int ERR_eDiscontinuousCurve_get() { return 481; }
    @Implementation protected static int ERR_eDocumentSwitchDisabled_get() { return 224; }
    @Implementation protected static int ERR_eDuplicateBlockDefinition_get() { return 269; }
    @Implementation protected static int ERR_eDuplicateBlockName_get() { return 265; }
    @Implementation protected static int ERR_eDuplicateDxfField_get() { return 66; }
    @Implementation protected static int ERR_eDuplicateHandle_get() { return 15; }
    @Implementation protected static int ERR_eDuplicateIndex_get() { return 30; }
    @Implementation protected static int ERR_eDuplicateKey_get() { return 27; }
    @Implementation protected static int ERR_eDuplicateLayerName_get() { return 263; }
    @Implementation protected static int ERR_eDuplicateName_get() { return 274; }
    @Implementation protected static int ERR_eDuplicateRecordName_get() { return 104; }
    @Implementation protected static int ERR_eDwgCRCError_get() { return 81; }
    @Implementation protected static int ERR_eDwgCrcDoesNotMatch_get() { return 332; }
    @Implementation protected static int ERR_eDwgFileIsEncrypted_get() { return 307; }
    @Implementation protected static int ERR_eDwgNeedsAFullSave_get() { return 85; }
    @Implementation protected static int ERR_eDwgNeedsRecovery_get() { return 169; }
    @Implementation protected static int ERR_eDwgNotRecoverable_get() { return 77; }
    @Implementation protected static int ERR_eDwgObjectImproperlyRead_get() { return 83; }
    @Implementation protected static int ERR_eDwgRecoveredOK_get() { return 76; }
    @Implementation protected static int ERR_eDwgSentinelDoesNotMatch_get() { return 82; }
    @Implementation protected static int ERR_eDwgShareDemandLoad_get() { return 333; }
    @Implementation protected static int ERR_eDwgShareReadAccess_get() { return 334; }
    @Implementation protected static int ERR_eDwgShareWriteAccess_get() { return 335; }
    @Implementation protected static int ERR_eDwkLockFileFound_get() { return 87; }
    @Implementation protected static int ERR_eDxbPartiallyRead_get() { return 80; }
    @Implementation protected static int ERR_eDxbReadAborted_get() { return 86; }
    @Implementation protected static int ERR_eDxfPartiallyRead_get() { return 78; }
    @Implementation protected static int ERR_eDxfReadAborted_get() { return 79; }
    @Implementation protected static int ERR_eEmptyAcisFile_get() { return 207; }
    @Implementation protected static int ERR_eEmptyRecordName_get() { return 106; }
    @Implementation protected static int ERR_eEmptyRepository_get() { return 500; }
    @Implementation protected static int ERR_eEmptySet_get() { return 462; }
    @Implementation protected static int ERR_eEndOfFile_get() { return 46; }
    @Implementation protected static int ERR_eEndOfObject_get() { return 45; }
    @Implementation protected static int ERR_eEntityInInactiveLayout_get() { return 14; }
    @Implementation protected static int ERR_eExcessiveItemCount_get() { return 160; }
    @Implementation protected static int ERR_eExplodeAgain_get() { return 213; }
    @Implementation protected static int ERR_eExplodeBeforeTransform_get() { return 135; }
    @Implementation protected static int ERR_eExtendedError_get() { return 314; }
    @Implementation protected static int ERR_eFailedToEvaluateDependents_get() { return 502; }
    @Implementation protected static int ERR_eFailedToEvaluate_get() { return 501; }
    @Implementation protected static int ERR_eFileAccessErr_get() { return 53; }
    @Implementation protected static int ERR_eFileCloseError_get() { return 49; }
    @Implementation protected static int ERR_eFileExists_get() { return 47; }
    @Implementation protected static int ERR_eFileInternalErr_get() { return 55; }
    @Implementation protected static int ERR_eFileMissingSections_get() { return 336; }
    @Implementation protected static int ERR_eFileNotFound_get() { return 57; }
    @Implementation protected static int ERR_eFileSharingViolation_get() { return 337; }
    @Implementation protected static int ERR_eFileSystemErr_get() { return 54; }
    @Implementation protected static int ERR_eFileTooManyOpen_get() { return 56; }
    @Implementation protected static int ERR_eFileWriteError_get() { return 50; }
    @Implementation protected static int ERR_eFilerError_get() { return 52; }
    @Implementation protected static int ERR_eFiniteStateMachineError_get() { return 338; }
    @Implementation protected static int ERR_eFixedAllErrors_get() { return 119; }
    @Implementation protected static int ERR_eGeneralModelingFailure_get() { return 144; }
    @Implementation protected static int ERR_eGraphicsNotGenerated_get() { return 339; }
    @Implementation protected static int ERR_eGripOpFailure_get() { return 315; }
    @Implementation protected static int ERR_eGripOpGetNewGripPoints_get() { return 318; }
    @Implementation protected static int ERR_eGripOpGripHotToWarm_get() { return 317; }
    @Implementation protected static int ERR_eGripOpNoRedrawGrip_get() { return 316; }
    @Implementation protected static int ERR_eGuidNoAddress_get() { return 275; }
    @Implementation protected static int ERR_eHadMultipleReaders_get() { return 102; }
    @Implementation protected static int ERR_eHandleExists_get() { return 340; }
    @Implementation protected static int ERR_eHandleInUse_get() { return 19; }
    @Implementation protected static int ERR_eHatchHasInconsistentPatParams_get() { return 125; }
    @Implementation protected static int ERR_eHatchInvalidPatternName_get() { return 305; }
    @Implementation protected static int ERR_eHatchTooDense_get() { return 293; }
    @Implementation protected static int ERR_eHiddenLayerNotAllowed_get() { return 449; }
    @Implementation protected static int ERR_eIgnoredLinetypeRedef_get() { return 161; }
    @Implementation protected static int ERR_eIgnoredLinetypeRedefinition_get() { return 341; }
    @Implementation protected static int ERR_eIllegalEntityType_get() { return 25; }
    @Implementation protected static int ERR_eIllegalReplacement_get() { return 44; }
    @Implementation protected static int ERR_eInProcessOfCommitting_get() { return 196; }
    @Implementation protected static int ERR_eIncompatiblePlotSettings_get() { return 342; }
    @Implementation protected static int ERR_eIncompleteBlockDefinition_get() { return 259; }
    @Implementation protected static int ERR_eIncompleteComplexObject_get() { return 260; }
    @Implementation protected static int ERR_eIncorrectDatabaseType_get() { return 451; }
    @Implementation protected static int ERR_eIncorrectInitFileVersion_get() { return 300; }
    @Implementation protected static int ERR_eIncorrectSchema_get() { return 498; }
    @Implementation protected static int ERR_eInfinite_get() { return 463; }
    @Implementation protected static int ERR_eInsertAfter_get() { return 118; }
    @Implementation protected static int ERR_eInternalFreetypeError_get() { return 301; }
    @Implementation protected static int ERR_eInternetBadPath_get() { return 343; }
    @Implementation protected static int ERR_eInternetBase_get() { return 344; }
    @Implementation protected static int ERR_eInternetCreateInternetSessionFailed_get() { return 345; }
    @Implementation protected static int ERR_eInternetDirectoryFull_get() { return 346; }
    @Implementation protected static int ERR_eInternetDiskFull_get() { return 347; }
    @Implementation protected static int ERR_eInternetFileAccessDenied_get() { return 348; }
    @Implementation protected static int ERR_eInternetFileGenericError_get() { return 349; }
    @Implementation protected static int ERR_eInternetFileNotFound_get() { return 350; }
    @Implementation protected static int ERR_eInternetFileOpenFailed_get() { return 351; }
    @Implementation protected static int ERR_eInternetGenericException_get() { return 352; }
    @Implementation protected static int ERR_eInternetHardwareError_get() { return 353; }
    @Implementation protected static int ERR_eInternetHttpAccessDenied_get() { return 354; }
    @Implementation protected static int ERR_eInternetHttpBadGateway_get() { return 355; }
    @Implementation protected static int ERR_eInternetHttpBadMethod_get() { return 356; }
    @Implementation protected static int ERR_eInternetHttpBadRequest_get() { return 357; }
    @Implementation protected static int ERR_eInternetHttpConflict_get() { return 358; }
    @Implementation protected static int ERR_eInternetHttpGatewayTimeout_get() { return 359; }
    @Implementation protected static int ERR_eInternetHttpLengthRequired_get() { return 360; }
    @Implementation protected static int ERR_eInternetHttpNoAcceptableResponse_get() { return 361; }
    @Implementation protected static int ERR_eInternetHttpNotSupported_get() { return 362; }
    @Implementation protected static int ERR_eInternetHttpObjectNotFound_get() { return 363; }
    @Implementation protected static int ERR_eInternetHttpOpenRequestFailed_get() { return 364; }
    @Implementation protected static int ERR_eInternetHttpPaymentRequired_get() { return 365; }
    @Implementation protected static int ERR_eInternetHttpPreconditionFailure_get() { return 366; }
    @Implementation protected static int ERR_eInternetHttpProxyAuthorizationRequired_get() { return 367; }
    @Implementation protected static int ERR_eInternetHttpRequestForbidden_get() { return 368; }
    @Implementation protected static int ERR_eInternetHttpRequestTooLarge_get() { return 369; }
    @Implementation protected static int ERR_eInternetHttpResourceGone_get() { return 370; }
    @Implementation protected static int ERR_eInternetHttpServerError_get() { return 371; }
    @Implementation protected static int ERR_eInternetHttpServiceUnavailable_get() { return 372; }
    @Implementation protected static int ERR_eInternetHttpTimedOut_get() { return 373; }
    @Implementation protected static int ERR_eInternetHttpUnsupportedMedia_get() { return 374; }
    @Implementation protected static int ERR_eInternetHttpUriTooLong_get() { return 375; }
    @Implementation protected static int ERR_eInternetHttpVersionNotSupported_get() { return 376; }
    @Implementation protected static int ERR_eInternetInCache_get() { return 377; }
    @Implementation protected static int ERR_eInternetInternetError_get() { return 378; }
    @Implementation protected static int ERR_eInternetInternetSessionConnectFailed_get() { return 379; }
    @Implementation protected static int ERR_eInternetInternetSessionOpenFailed_get() { return 380; }
    @Implementation protected static int ERR_eInternetInvalidAccessType_get() { return 381; }
    @Implementation protected static int ERR_eInternetInvalidFileHandle_get() { return 382; }
    @Implementation protected static int ERR_eInternetNoInternetSupport_get() { return 383; }
    @Implementation protected static int ERR_eInternetNoWinInternet_get() { return 386; }
    @Implementation protected static int ERR_eInternetNotAnUrl_get() { return 384; }
    @Implementation protected static int ERR_eInternetNotImplemented_get() { return 385; }
    @Implementation protected static int ERR_eInternetOK_get() { return 387; }
    @Implementation protected static int ERR_eInternetOldWinInternet_get() { return 388; }
    @Implementation protected static int ERR_eInternetProtocolNotSupported_get() { return 389; }
    @Implementation protected static int ERR_eInternetSharingViolation_get() { return 390; }
    @Implementation protected static int ERR_eInternetTooManyOpenFiles_get() { return 391; }
    @Implementation protected static int ERR_eInternetUnknownError_get() { return 392; }
    @Implementation protected static int ERR_eInternetUserCancelledTransfer_get() { return 393; }
    @Implementation protected static int ERR_eInternetValidUrl_get() { return 394; }
    @Implementation protected static int ERR_eIntervalIsTooShort_get() { return 475; }
    @Implementation protected static int ERR_eInvalidAdsName_get() { return 36; }
    @Implementation protected static int ERR_eInvalidAxis_get() { return 148; }
    @Implementation protected static int ERR_eInvalidBlkRecordName_get() { return 103; }
    @Implementation protected static int ERR_eInvalidBlockName_get() { return 64; }
    @Implementation protected static int ERR_eInvalidCategory_get() { return 452; }
    @Implementation protected static int ERR_eInvalidContext_get() { return 225; }
    @Implementation protected static int ERR_eInvalidCurve_get() { return 480; }
    @Implementation protected static int ERR_eInvalidDimStyleResBufData_get() { return 313; }
    @Implementation protected static int ERR_eInvalidDimStyle_get() { return 166; }
    @Implementation protected static int ERR_eInvalidDrawing_get() { return 2; }
    @Implementation protected static int ERR_eInvalidDxf2dPoint_get() { return 256; }
    @Implementation protected static int ERR_eInvalidDxf3dPoint_get() { return 257; }
    @Implementation protected static int ERR_eInvalidDxfSectionName_get() { return 252; }
    @Implementation protected static int ERR_eInvalidEdge_get() { return 471; }
    @Implementation protected static int ERR_eInvalidElementState_get() { return 493; }
    @Implementation protected static int ERR_eInvalidEngineState_get() { return 395; }
    @Implementation protected static int ERR_eInvalidExpression_get() { return 503; }
    @Implementation protected static int ERR_eInvalidExtents_get() { return 35; }
    @Implementation protected static int ERR_eInvalidFaceVertexIndex_get() { return 396; }
    @Implementation protected static int ERR_eInvalidFileExtension_get() { return 397; }
    @Implementation protected static int ERR_eInvalidFileVersion_get() { return 42; }
    @Implementation protected static int ERR_eInvalidFiler_get() { return 6; }
    @Implementation protected static int ERR_eInvalidFix_get() { return 172; }
    @Implementation protected static int ERR_eInvalidGroupCode_get() { return 67; }
    @Implementation protected static int ERR_eInvalidIdMap_get() { return 186; }
    @Implementation protected static int ERR_eInvalidIndex_get() { return 28; }
    @Implementation protected static int ERR_eInvalidInput_get() { return 5; }
    @Implementation protected static int ERR_eInvalidIntervals_get() { return 461; }
    @Implementation protected static int ERR_eInvalidKey_get() { return 38; }
    @Implementation protected static int ERR_eInvalidLayer_get() { return 167; }
    @Implementation protected static int ERR_eInvalidLicense_get() { return 450; }
    @Implementation protected static int ERR_eInvalidMeshVertexIndex_get() { return 398; }
    @Implementation protected static int ERR_eInvalidMlineStyle_get() { return 168; }
    @Implementation protected static int ERR_eInvalidNormal_get() { return 204; }
    @Implementation protected static int ERR_eInvalidNumPCurves_get() { return 454; }
    @Implementation protected static int ERR_eInvalidObjectId_get() { return 399; }
    @Implementation protected static int ERR_eInvalidOffset_get() { return 151; }
    @Implementation protected static int ERR_eInvalidOpenState_get() { return 12; }
    @Implementation protected static int ERR_eInvalidOrientation_get() { return 469; }
    @Implementation protected static int ERR_eInvalidOwnerObject_get() { return 187; }
    @Implementation protected static int ERR_eInvalidPassword_get() { return 308; }
    @Implementation protected static int ERR_eInvalidPlotArea_get() { return 400; }
    @Implementation protected static int ERR_eInvalidPlotInfo_get() { return 401; }
    @Implementation protected static int ERR_eInvalidProfileName_get() { return 245; }
    @Implementation protected static int ERR_eInvalidProps_get() { return 479; }
    @Implementation protected static int ERR_eInvalidREFIID_get() { return 203; }
    @Implementation protected static int ERR_eInvalidResBuf_get() { return 68; }
    @Implementation protected static int ERR_eInvalidRoundTripR14Data_get() { return 70; }
    @Implementation protected static int ERR_eInvalidStyle_get() { return 205; }
    @Implementation protected static int ERR_eInvalidSurface_get() { return 468; }
    @Implementation protected static int ERR_eInvalidSymTableFlag_get() { return 155; }
    @Implementation protected static int ERR_eInvalidSymbolTableName_get() { return 37; }
    @Implementation protected static int ERR_eInvalidTextStyle_get() { return 157; }
    @Implementation protected static int ERR_eInvalidThumbnailBitmap_get() { return 273; }
    @Implementation protected static int ERR_eInvalidVertexIndex_get() { return 72; }
    @Implementation protected static int ERR_eInvalidView_get() { return 402; }
    @Implementation protected static int ERR_eInvalidWindowArea_get() { return 403; }
    @Implementation protected static int ERR_eInvalidXrefObjectId_get() { return 404; }
    @Implementation protected static int ERR_eIsAnEntity_get() { return 140; }
    @Implementation protected static int ERR_eIsReading_get() { return 59; }
    @Implementation protected static int ERR_eIsWriteProtected_get() { return 99; }
    @Implementation protected static int ERR_eIsWriting_get() { return 60; }
    @Implementation protected static int ERR_eIsXRefObject_get() { return 100; }
    @Implementation protected static int ERR_eIteratorDone_get() { return 129; }
    @Implementation protected static int ERR_eKeyNotFound_get() { return 26; }
    @Implementation protected static int ERR_eLISPActive_get() { return 222; }
    @Implementation protected static int ERR_eLayerGroupCodeMissing_get() { return 174; }
    @Implementation protected static int ERR_eLayoutNotCurrent_get() { return 405; }
    @Implementation protected static int ERR_eLeftErrorsUnfixed_get() { return 120; }
    @Implementation protected static int ERR_eLibIntegrityBroken_get() { return 296; }
    @Implementation protected static int ERR_eLoadFailed_get() { return 436; }
    @Implementation protected static int ERR_eLockChangeInProgress_get() { return 218; }
    @Implementation protected static int ERR_eLockConflict_get() { return 216; }
    @Implementation protected static int ERR_eLockViolation_get() { return 215; }
    @Implementation protected static int ERR_eLongTransReferenceError_get() { return 198; }
    @Implementation protected static int ERR_eLoopIsNotOnFace_get() { return 459; }
    @Implementation protected static int ERR_eLoopNotClosed_get() { return 458; }
    @Implementation protected static int ERR_eLoopSelfIntersecting_get() { return 460; }
    @Implementation protected static int ERR_eLoopsIntersecting_get() { return 470; }
    @Implementation protected static int ERR_eMSmemcpySecureInvalidParameter_get() { return 495; }
    @Implementation protected static int ERR_eMSmemmoveSecureInvalidParameter_get() { return 496; }
    @Implementation protected static int ERR_eMakeMeProxyAndResurrect_get() { return 406; }
    @Implementation protected static int ERR_eMakeMeProxy_get() { return 1; }
    @Implementation protected static int ERR_eMaxLayouts_get() { return 289; }
    @Implementation protected static int ERR_eMissingBlockName_get() { return 270; }
    @Implementation protected static int ERR_eMissingDxfField_get() { return 65; }
    @Implementation protected static int ERR_eMissingDxfSection_get() { return 251; }
    @Implementation protected static int ERR_eMissingSymbolTableRec_get() { return 110; }
    @Implementation protected static int ERR_eMissingSymbolTable_get() { return 109; }
    @Implementation protected static int ERR_eMustBe0to2_get() { return 276; }
    @Implementation protected static int ERR_eMustBe0to3_get() { return 277; }
    @Implementation protected static int ERR_eMustBe0to4_get() { return 278; }
    @Implementation protected static int ERR_eMustBe0to5_get() { return 279; }
    @Implementation protected static int ERR_eMustBe0to8_get() { return 280; }
    @Implementation protected static int ERR_eMustBe1to15_get() { return 282; }
    @Implementation protected static int ERR_eMustBe1to6_get() { return 286; }
    @Implementation protected static int ERR_eMustBe1to8_get() { return 281; }
    @Implementation protected static int ERR_eMustBeNonNegative_get() { return 284; }
    @Implementation protected static int ERR_eMustBeNonZero_get() { return 285; }
    @Implementation protected static int ERR_eMustBePositive_get() { return 283; }
    @Implementation protected static int ERR_eMustFirstAddBlockToDb_get() { return 74; }
    @Implementation protected static int ERR_eMustOpenThruOwner_get() { return 96; }
    @Implementation protected static int ERR_eMustPlotToFile_get() { return 407; }
    @Implementation protected static int ERR_eNLSFileNotAvailable_get() { return 208; }
    @Implementation protected static int ERR_eNegativeValueNotAllowed_get() { return 34; }
    @Implementation protected static int ERR_eNoActiveTransactions_get() { return 192; }
    @Implementation protected static int ERR_eNoBlockBegin_get() { return 262; }
    @Implementation protected static int ERR_eNoClassId_get() { return 290; }
    @Implementation protected static int ERR_eNoCurrentConfig_get() { return 409; }
    @Implementation protected static int ERR_eNoDatabase_get() { return 122; }
    @Implementation protected static int ERR_eNoDocument_get() { return 220; }
    @Implementation protected static int ERR_eNoErrorHandler_get() { return 410; }
    @Implementation protected static int ERR_eNoFileName_get() { return 51; }
    @Implementation protected static int ERR_eNoInputFiler_get() { return 84; }
    @Implementation protected static int ERR_eNoInterface_get() { return 10; }
    @Implementation protected static int ERR_eNoInternalSpace_get() { return 165; }
    @Implementation protected static int ERR_eNoIntersections_get() { return 494; }
    @Implementation protected static int ERR_eNoLabelBlock_get() { return 411; }
    @Implementation protected static int ERR_eNoLayout_get() { return 412; }
    @Implementation protected static int ERR_eNoMatchingMedia_get() { return 413; }
    @Implementation protected static int ERR_eNoPlotStyleTranslationTable_get() { return 287; }
    @Implementation protected static int ERR_eNoThumbnailBitmap_get() { return 415; }
    @Implementation protected static int ERR_eNoTrimmigLoop_get() { return 455; }
    @Implementation protected static int ERR_eNoUCSPresent_get() { return 302; }
    @Implementation protected static int ERR_eNoViewAssociation_get() { return 417; }
    @Implementation protected static int ERR_eNoWorkSet_get() { return 199; }
    @Implementation protected static int ERR_eNonCoplanarGeometry_get() { return 146; }
    @Implementation protected static int ERR_eNonPlanarEntity_get() { return 152; }
    @Implementation protected static int ERR_eNonePlotDevice_get() { return 414; }
    @Implementation protected static int ERR_eNotAllowedForThisProxy_get() { return 209; }
    @Implementation protected static int ERR_eNotAnEntity_get() { return 101; }
    @Implementation protected static int ERR_eNotApplicable_get() { return 4; }
    @Implementation protected static int ERR_eNotCurrentDatabase_get() { return 139; }
    @Implementation protected static int ERR_eNotDxfHeaderGroupCode_get() { return 253; }
    @Implementation protected static int ERR_eNotFromThisDocument_get() { return 221; }
    @Implementation protected static int ERR_eNotHandled_get() { return 295; }
    @Implementation protected static int ERR_eNotImplementedYet_get() { return 3; }
    @Implementation protected static int ERR_eNotInBlock_get() { return 131; }
    @Implementation protected static int ERR_eNotInDatabase_get() { return 138; }
    @Implementation protected static int ERR_eNotInGroup_get() { return 201; }
    @Implementation protected static int ERR_eNotInPaperspace_get() { return 142; }
    @Implementation protected static int ERR_eNotInitializedYet_get() { return 255; }
    @Implementation protected static int ERR_eNotMultiPageCapable_get() { return 416; }
    @Implementation protected static int ERR_eNotNewlyCreated_get() { return 197; }
    @Implementation protected static int ERR_eNotOpenForRead_get() { return 61; }
    @Implementation protected static int ERR_eNotOpenForWrite_get() { return 62; }
    @Implementation protected static int ERR_eNotSupportedInDwgApi_get() { return 210; }
    @Implementation protected static int ERR_eNotThatKindOfClass_get() { return 63; }
    @Implementation protected static int ERR_eNotTopTransaction_get() { return 194; }
    @Implementation protected static int ERR_eNotTransactionResident_get() { return 306; }
    @Implementation protected static int ERR_eNotXrefBlock_get() { return 105; }
    @Implementation protected static int ERR_eNullBlockName_get() { return 22; }
    @Implementation protected static int ERR_eNullEdgeCurve_get() { return 472; }
    @Implementation protected static int ERR_eNullEntityPointer_get() { return 24; }
    @Implementation protected static int ERR_eNullExtents_get() { return 212; }
    @Implementation protected static int ERR_eNullFaceSurface_get() { return 473; }
    @Implementation protected static int ERR_eNullHandle_get() { return 16; }
    @Implementation protected static int ERR_eNullIterator_get() { return 130; }
    @Implementation protected static int ERR_eNullObjectId_get() { return 21; }
    @Implementation protected static int ERR_eNullObjectPointer_get() { return 20; }
    @Implementation protected static int ERR_eNullPtr_get() { return 418; }
    @Implementation protected static int ERR_eNumberOfCopiesNotSupported_get() { return 419; }
    @Implementation protected static int ERR_eObjectIsReferenced_get() { return 272; }
    @Implementation protected static int ERR_eObjectToBeDeleted_get() { return 41; }
    @Implementation protected static int ERR_eObsoleteFileFormat_get() { return 420; }
    @Implementation protected static int ERR_eOk_get() { return 0; }
    @Implementation protected static int ERR_eOnLockedLayer_get() { return 95; }
    @Implementation protected static int ERR_eOpenFileCancelled_get() { return 294; }
    @Implementation protected static int ERR_eOtherObjectsBusy_get() { return 73; }
    @Implementation protected static int ERR_eOutOfDisk_get() { return 32; }
    @Implementation protected static int ERR_eOutOfMemory_get() { return 9; }
    @Implementation protected static int ERR_eOutOfPagerMemory_get() { return 183; }
    @Implementation protected static int ERR_eOutOfRange_get() { return 145; }
    @Implementation protected static int ERR_eOwnerNotInDatabase_get() { return 132; }
    @Implementation protected static int ERR_eOwnerNotOpenForRead_get() { return 133; }
    @Implementation protected static int ERR_eOwnerNotOpenForWrite_get() { return 134; }
    @Implementation protected static int ERR_eOwnerNotSet_get() { return 188; }
    @Implementation protected static int ERR_ePageCancelled_get() { return 421; }
    @Implementation protected static int ERR_ePagerError_get() { return 182; }
    @Implementation protected static int ERR_ePagerWriteError_get() { return 184; }
    @Implementation protected static int ERR_eParamHasNoValue_get() { return 482; }
    @Implementation protected static int ERR_ePermanentlyErased_get() { return 89; }
    @Implementation protected static int ERR_ePlotAlreadyStarted_get() { return 422; }
    @Implementation protected static int ERR_ePlotCancelled_get() { return 423; }
    @Implementation protected static int ERR_ePlotStyleInColorDependentMode_get() { return 288; }
    @Implementation protected static int ERR_ePointNotOnCurve_get() { return 478; }
    @Implementation protected static int ERR_ePointNotOnEntity_get() { return 149; }
    @Implementation protected static int ERR_ePolyWidthLost_get() { return 211; }
    @Implementation protected static int ERR_eProfileDoesNotExist_get() { return 244; }
    @Implementation protected static int ERR_eProfileIsInUse_get() { return 246; }
    @Implementation protected static int ERR_eProperClassSeparatorExpected_get() { return 180; }
    @Implementation protected static int ERR_eRecordNotInTable_get() { return 128; }
    @Implementation protected static int ERR_eRecoveryFailed_get() { return 170; }
    @Implementation protected static int ERR_eRegappIdNotFound_get() { return 126; }
    @Implementation protected static int ERR_eRegistryAccessError_get() { return 247; }
    @Implementation protected static int ERR_eRegistryCreateError_get() { return 248; }
    @Implementation protected static int ERR_eRenameDoesNotExist_get() { return 234; }
    @Implementation protected static int ERR_eRenameInvalidLayoutName_get() { return 236; }
    @Implementation protected static int ERR_eRenameInvalidName_get() { return 238; }
    @Implementation protected static int ERR_eRenameIsModelSpace_get() { return 235; }
    @Implementation protected static int ERR_eRenameLayoutAlreadyExists_get() { return 237; }
    @Implementation protected static int ERR_eRepeatEntity_get() { return 127; }
    @Implementation protected static int ERR_eRepeatedDwgRead_get() { return 424; }
    @Implementation protected static int ERR_eRowsMustMatchColumns_get() { return 425; }
    @Implementation protected static int ERR_eSecErrorCipherNotSupported_get() { return 426; }
    @Implementation protected static int ERR_eSecErrorComputingSignature_get() { return 427; }
    @Implementation protected static int ERR_eSecErrorDecryptingData_get() { return 428; }
    @Implementation protected static int ERR_eSecErrorEncryptingData_get() { return 429; }
    @Implementation protected static int ERR_eSecErrorGeneratingTimestamp_get() { return 430; }
    @Implementation protected static int ERR_eSecErrorReadingFile_get() { return 431; }
    @Implementation protected static int ERR_eSecErrorWritingFile_get() { return 432; }
    @Implementation protected static int ERR_eSecErrorWritingSignature_get() { return 433; }
    @Implementation protected static int ERR_eSecInitializationFailure_get() { return 434; }
    @Implementation protected static int ERR_eSecInvalidDigitalId_get() { return 435; }
    @Implementation protected static int ERR_eSelfReference_get() { return 108; }
    @Implementation protected static int ERR_eSetFailed_get() { return 228; }
    @Implementation protected static int ERR_eSingularPoint_get() { return 150; }
    @Implementation protected static int ERR_eSkipObjPaging_get() { return 311; }
    @Implementation protected static int ERR_eSomeInputDataLeftUnread_get() { return 164; }
    @Implementation protected static int ERR_eStartOrEndPntNotSet_get() { return 474; }
    @Implementation protected static int ERR_eStopPaging_get() { return 312; }
    @Implementation protected static int ERR_eStringTooLong_get() { return 154; }
    @Implementation protected static int ERR_eSubSelectionSetEmpty_get() { return 437; }
    @Implementation protected static int ERR_eSubentitiesStillOpen_get() { return 97; }
    @Implementation protected static int ERR_eSyntaxError_get() { return 465; }
    @Implementation protected static int ERR_eTargetDocNotQuiescent_get() { return 223; }
    @Implementation protected static int ERR_eTooFewLineTypeElements_get() { return 158; }
    @Implementation protected static int ERR_eTooFewVertices_get() { return 191; }
    @Implementation protected static int ERR_eTooManyLineTypeElements_get() { return 159; }
    @Implementation protected static int ERR_eTooManyVertices_get() { return 190; }
    @Implementation protected static int ERR_eTransactionIsActive_get() { return 193; }
    @Implementation protected static int ERR_eTransactionOpenWhileCommandEnded_get() { return 195; }
    @Implementation protected static int ERR_eTxError_get() { return 448; }
    @Implementation protected static int ERR_eUnableToGetLabelBlock_get() { return 438; }
    @Implementation protected static int ERR_eUnableToGetViewAssociation_get() { return 439; }
    @Implementation protected static int ERR_eUnableToRemoveAssociation_get() { return 440; }
    @Implementation protected static int ERR_eUnableToSetLabelBlock_get() { return 441; }
    @Implementation protected static int ERR_eUnableToSetViewAssociation_get() { return 442; }
    @Implementation protected static int ERR_eUnableToSyncModelView_get() { return 443; }
    @Implementation protected static int ERR_eUndefineShapeName_get() { return 268; }
    @Implementation protected static int ERR_eUndefinedDxfGroupCode_get() { return 254; }
    @Implementation protected static int ERR_eUndefinedLineType_get() { return 156; }
    @Implementation protected static int ERR_eUndoNoGroupBegin_get() { return 292; }
    @Implementation protected static int ERR_eUndoOperationNotAvailable_get() { return 291; }
    @Implementation protected static int ERR_eUnknownDxfFileFormat_get() { return 250; }
    @Implementation protected static int ERR_eUnknownFileType_get() { return 58; }
    @Implementation protected static int ERR_eUnknownHandle_get() { return 18; }
    @Implementation protected static int ERR_eUnrecoverableErrors_get() { return 121; }
    @Implementation protected static int ERR_eUnsupportedEarlyDwgVersion_get() { return 319; }
    @Implementation protected static int ERR_eUnsupportedFileFormat_get() { return 444; }
    @Implementation protected static int ERR_eUnsupportedMethod_get() { return 13; }
    @Implementation protected static int ERR_eUnsupportedSchema_get() { return 499; }
    @Implementation protected static int ERR_eUserBreak_get() { return 445; }
    @Implementation protected static int ERR_eVertexAfterFace_get() { return 71; }
    @Implementation protected static int ERR_eVetoed_get() { return 219; }
    @Implementation protected static int ERR_eWasErased_get() { return 88; }
    @Implementation protected static int ERR_eWasNotErased_get() { return 446; }
    @Implementation protected static int ERR_eWasNotForwarding_get() { return 185; }
    @Implementation protected static int ERR_eWasNotOpenForWrite_get() { return 111; }
    @Implementation protected static int ERR_eWasNotifying_get() { return 93; }
    @Implementation protected static int ERR_eWasOpenForNotify_get() { return 94; }
    @Implementation protected static int ERR_eWasOpenForRead_get() { return 90; }
    @Implementation protected static int ERR_eWasOpenForUndo_get() { return 92; }
    @Implementation protected static int ERR_eWasOpenForWrite_get() { return 91; }
    @Implementation protected static int ERR_eWrongCellType_get() { return 447; }
    @Implementation protected static int ERR_eWrongDatabase_get() { return 40; }
    @Implementation protected static int ERR_eWrongObjectType_get() { return 39; }
    @Implementation protected static int ERR_eWrongSubentityType_get() { return 189; }
    @Implementation protected static int ERR_eXRefDependent_get() { return 107; }
    @Implementation protected static int ERR_eXdataSizeExceeded_get() { return 123; }
    @Implementation protected static long GeExtents3d_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static int GeExtents3d_kConvert2dPlaneXY_get() { return 0; }
    @Implementation protected static int GeExtents3d_kConvert2dPlaneXZ_get() { return 1; }
    @Implementation protected static int GeExtents3d_kConvert2dPlaneYX_get() { return 2; }
    @Implementation protected static int GeExtents3d_kConvert2dPlaneYZ_get() { return 3; }
    @Implementation protected static int GeExtents3d_kConvert2dPlaneZX_get() { return 4; }
    @Implementation protected static int GeExtents3d_kConvert2dPlaneZY_get() { return 5; }
    @Implementation protected static long GeMatrix3d_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long GePoint2d_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static void GePoint2d_x_set(long a0, GePoint2d a1, double a2) { CadStore.set(a0, "X", a2); }
    @Implementation protected static void GePoint2d_y_set(long a0, GePoint2d a1, double a2) { CadStore.set(a0, "Y", a2); }
    @Implementation protected static void GePoint3dArray_clear(long a0, GePoint3dArray a1) { CadStore.items(a0).clear(); }
    @Implementation protected static void GePoint3dArray_doAdd__SWIG_0(long a0, GePoint3dArray a1, long a2, GePoint3d a3) { CadStore.items(a0).add(a2); }
    @Implementation protected static void GePoint3dArray_doAdd__SWIG_1(long a0, GePoint3dArray a1, int a2, long a3, GePoint3d a4) { CadStore.items(a0).add(a2, a3); }
    @Implementation protected static long GePoint3dArray_doGet(long a0, GePoint3dArray a1, int a2) { return (Long) CadStore.items(a0).get(a2); }
    @Implementation protected static long GePoint3dArray_doRemove(long a0, GePoint3dArray a1, int a2) { return (Long) CadStore.items(a0).remove(a2); }
    @Implementation protected static void GePoint3dArray_doRemoveRange(long a0, GePoint3dArray a1, int a2, int a3) { CadStore.items(a0).subList(a2, a3).clear(); }
    @Implementation protected static long GePoint3dArray_doSet(long a0, GePoint3dArray a1, int a2, long a3, GePoint3d a4) { return (Long) CadStore.items(a0).set(a2, a3); }
    @Implementation protected static int GePoint3dArray_doSize(long a0, GePoint3dArray a1) { return CadStore.items(a0).size(); }
    @Implementation protected static boolean GePoint3dArray_isEmpty(long a0, GePoint3dArray a1) { return CadStore.items(a0).isEmpty(); }
    @Implementation protected static long GePoint3d_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static void GePoint3d_x_set(long a0, GePoint3d a1, double a2) { CadStore.set(a0, "X", a2); }
    @Implementation protected static void GePoint3d_y_set(long a0, GePoint3d a1, double a2) { CadStore.set(a0, "Y", a2); }
    @Implementation protected static void GePoint3d_z_set(long a0, GePoint3d a1, double a2) { CadStore.set(a0, "Z", a2); }
    @Implementation protected static long GeVector3d_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static void GeVector3d_x_set(long a0, GeVector3d a1, double a2) { CadStore.set(a0, "X", a2); }
    @Implementation protected static void GeVector3d_y_set(long a0, GeVector3d a1, double a2) { CadStore.set(a0, "Y", a2); }
    @Implementation protected static void GeVector3d_z_set(long a0, GeVector3d a1, double a2) { CadStore.set(a0, "Z", a2); }
    @Implementation protected static void IntArray_clear(long a0, IntArray a1) { CadStore.items(a0).clear(); }
    @Implementation protected static void IntArray_doAdd__SWIG_0(long a0, IntArray a1, int a2) { CadStore.items(a0).add(a2); }
    @Implementation protected static void IntArray_doAdd__SWIG_1(long a0, IntArray a1, int a2, int a3) { CadStore.items(a0).add(a2, a3); }
    @Implementation protected static int IntArray_doGet(long a0, IntArray a1, int a2) { return (Integer) CadStore.items(a0).get(a2); }
    @Implementation protected static int IntArray_doRemove(long a0, IntArray a1, int a2) { return (Integer) CadStore.items(a0).remove(a2); }
    @Implementation protected static void IntArray_doRemoveRange(long a0, IntArray a1, int a2, int a3) { CadStore.items(a0).subList(a2, a3).clear(); }
    @Implementation protected static int IntArray_doSet(long a0, IntArray a1, int a2, int a3) { return (Integer) CadStore.items(a0).set(a2, a3); }
    @Implementation protected static int IntArray_doSize(long a0, IntArray a1) { return CadStore.items(a0).size(); }
    @Implementation protected static boolean IntArray_isEmpty(long a0, IntArray a1) { return CadStore.items(a0).isEmpty(); }
    @Implementation protected static long LayerTableRecord_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long LayerTableRecord_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long LayerTableRecord_create() { return CadStore.create("LayerTableRecord"); }
    @Implementation protected static long LayerTableRecord_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long LayerTableRecord_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long LayerTableRecord_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void LayerTableRecord_setColorIndex(long a0, LayerTableRecord a1, short a2) { CadStore.set(a0, "ColorIndex", a2); }
    @Implementation protected static void LayerTableRecord_setColor__SWIG_0(long a0, LayerTableRecord a1, long a2, CmColor a3) { CadStore.setPtr(a0, "Color", a2); }
    @Implementation protected static void LayerTableRecord_setIsFrozen(long a0, LayerTableRecord a1, boolean a2) { CadStore.set(a0, "Frozen", a2); }
    @Implementation protected static void LayerTableRecord_setIsHidden(long a0, LayerTableRecord a1, boolean a2) { CadStore.set(a0, "Hidden", a2); }
    @Implementation protected static void LayerTableRecord_setIsLocked(long a0, LayerTableRecord a1, boolean a2) { CadStore.set(a0, "Locked", a2); }
    @Implementation protected static void LayerTableRecord_setIsOff(long a0, LayerTableRecord a1, boolean a2) { CadStore.set(a0, "Off", a2); }
    @Implementation protected static void LayerTableRecord_setLineWeight__SWIG_0(long a0, LayerTableRecord a1, int a2) { CadStore.set(a0, "LineWeight", a2); }
    @Implementation protected static void LayerTableRecord_setLinetypeObjectId__SWIG_0(long a0, LayerTableRecord a1, long a2, DbObjectId a3) { CadStore.setPtr(a0, "LinetypeObjectId", a2); }
    @Implementation protected static int LayerTableRecord_setTransparency__SWIG_0(long a0, LayerTableRecord a1, long a2, CmTransparency a3) { CadStore.setPtr(a0, "Transparency", a2); return 0; }
    @Implementation protected static boolean LayerTableRecord_typeof(long a0, BaseObject a1) { return CadStore.isA(a0, "LayerTableRecord"); }
    @Implementation protected static long LayerTable_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long LayerTable_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long LayerTable_create() { return CadStore.create("LayerTable"); }
    @Implementation protected static long LayerTable_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long LayerTable_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long LayerTable_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static long LineTypeTableRecord_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long LineTypeTableRecord_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long LineTypeTableRecord_create() { return CadStore.create("LineTypeTableRecord"); }
    @Implementation protected static long LineTypeTableRecord_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long LineTypeTableRecord_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long LineTypeTableRecord_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static void LineTypeTableRecord_setComments(long a0, LineTypeTableRecord a1, String a2) { CadStore.set(a0, "Comments", a2); }
    @Implementation protected static boolean LineTypeTableRecord_typeof(long a0, BaseObject a1) { return CadStore.isA(a0, "LineTypeTableRecord"); }
    @Implementation protected static long LineTypeTable_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long LineTypeTable_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long LineTypeTable_create() { return CadStore.create("LineTypeTable"); }
    @Implementation protected static long LineTypeTable_open__SWIG_0(long a0, DbObjectId a1, int a2, boolean a3) { return CadStore.open(a0); }
    @Implementation protected static long LineTypeTable_open__SWIG_1(long a0, DbObjectId a1, int a2) { return CadStore.open(a0); }
    @Implementation protected static long LineTypeTable_open__SWIG_2(long a0, DbObjectId a1) { return CadStore.open(a0); }
    @Implementation protected static boolean LineTypeTable_typeof(long a0, BaseObject a1) { return CadStore.isA(a0, "LineTypeTable"); }
    @Implementation protected static int MSG_sidActionStatus_get() { return 905; }
    @Implementation protected static int MSG_sidAdjusted_get() { return 766; }
    @Implementation protected static int MSG_sidAssArrAbsentSrcBTR_get() { return 901; }
    @Implementation protected static int MSG_sidAssArrItemProviderId_get() { return 902; }
    @Implementation protected static int MSG_sidAssocActionBodyIsInvalid_get() { return 900; }
    @Implementation protected static int MSG_sidAuditFailed_get() { return 863; }
    @Implementation protected static int MSG_sidBadDxfHeader_get() { return 889; }
    @Implementation protected static int MSG_sidBadDxf_get() { return 890; }
    @Implementation protected static int MSG_sidBinaryIncompatible_get() { return 857; }
    @Implementation protected static int MSG_sidBlkRefBlockRecErased_get() { return 755; }
    @Implementation protected static int MSG_sidBlkRefBlockRecInvalid_get() { return 756; }
    @Implementation protected static int MSG_sidBlkRefScaleHasZero_get() { return 758; }
    @Implementation protected static int MSG_sidBlkRefScaleValid_get() { return 759; }
    @Implementation protected static int MSG_sidCancel_get() { return 871; }
    @Implementation protected static int MSG_sidCannotSetVarToThatValue_get() { return 887; }
    @Implementation protected static int MSG_sidCantGetShapeName_get() { return 763; }
    @Implementation protected static int MSG_sidCantRestoreProxy_get() { return 845; }
    @Implementation protected static int MSG_sidCntrCrossRefInvalid_get() { return 745; }
    @Implementation protected static int MSG_sidCntrEntryInvalid_get() { return 744; }
    @Implementation protected static int MSG_sidCntrEntryTypeInvalid_get() { return 748; }
    @Implementation protected static int MSG_sidCntrLastRefMatch_get() { return 747; }
    @Implementation protected static int MSG_sidCntrMultipleEntry_get() { return 746; }
    @Implementation protected static int MSG_sidCntrSubentTypeInvalid_get() { return 749; }
    @Implementation protected static int MSG_sidCoincidentControlPoints_get() { return 769; }
    @Implementation protected static int MSG_sidColorInvalidIndex_get() { return 578; }
    @Implementation protected static int MSG_sidColorInvalidMethod_get() { return 579; }
    @Implementation protected static int MSG_sidCommandCanceled_get() { return 870; }
    @Implementation protected static int MSG_sidCurrentDimstyle_get() { return 865; }
    @Implementation protected static int MSG_sidDbDictionaryMissed_get() { return 529; }
    @Implementation protected static int MSG_sidDbDimStStandardMissed_get() { return 521; }
    @Implementation protected static int MSG_sidDbHeader_get() { return 508; }
    @Implementation protected static int MSG_sidDbLayerZeroBadIndex_get() { return 514; }
    @Implementation protected static int MSG_sidDbLayerZeroMissed_get() { return 513; }
    @Implementation protected static int MSG_sidDbLtByBlockInList_get() { return 525; }
    @Implementation protected static int MSG_sidDbLtByBlockName_get() { return 524; }
    @Implementation protected static int MSG_sidDbLtByLayerInList_get() { return 527; }
    @Implementation protected static int MSG_sidDbLtByLayerName_get() { return 526; }
    @Implementation protected static int MSG_sidDbLtContsBadIndex_get() { return 516; }
    @Implementation protected static int MSG_sidDbLtMissed_get() { return 515; }
    @Implementation protected static int MSG_sidDbMlStStandardMissed_get() { return 522; }
    @Implementation protected static int MSG_sidDbNamedObjectsDictionaryMissed_get() { return 528; }
    @Implementation protected static int MSG_sidDbRegAppAcadBadIndex_get() { return 519; }
    @Implementation protected static int MSG_sidDbRegAppAcadMissed_get() { return 518; }
    @Implementation protected static int MSG_sidDbSymbolTableMissed_get() { return 517; }
    @Implementation protected static int MSG_sidDbTxtStStandardMissed_get() { return 520; }
    @Implementation protected static int MSG_sidDbVpActiveMissed_get() { return 523; }
    @Implementation protected static int MSG_sidDb_get() { return 507; }
    @Implementation protected static int MSG_sidDicClonFlag_get() { return 605; }
    @Implementation protected static int MSG_sidDictionary_get() { return 511; }
    @Implementation protected static int MSG_sidDimAssocDimId_get() { return 724; }
    @Implementation protected static int MSG_sidDimBlockRotation_get() { return 707; }
    @Implementation protected static int MSG_sidDimIsNotTextStyleRec_get() { return 711; }
    @Implementation protected static int MSG_sidDimObliqueAngle_get() { return 708; }
    @Implementation protected static int MSG_sidDimStyle_get() { return 717; }
    @Implementation protected static int MSG_sidDimTextRotation_get() { return 709; }
    @Implementation protected static int MSG_sidDimTextStyleNull_get() { return 710; }
    @Implementation protected static int MSG_sidDuplicateOwnership_get() { return 888; }
    @Implementation protected static int MSG_sidDwgFile_get() { return 506; }
    @Implementation protected static int MSG_sidEllipseEqualAngle_get() { return 768; }
    @Implementation protected static int MSG_sidEllipseRatio_get() { return 767; }
    @Implementation protected static int MSG_sidEmptyProxyEntity_get() { return 846; }
    @Implementation protected static int MSG_sidErrorNotThatKindOfClass_get() { return 859; }
    @Implementation protected static int MSG_sidErrorUnloadingModule_get() { return 858; }
    @Implementation protected static int MSG_sidErrorsFound_get() { return 510; }
    @Implementation protected static int MSG_sidEvaluationQueue_get() { return 906; }
    @Implementation protected static int MSG_sidFontSubstitutedPath_get() { return 893; }
    @Implementation protected static int MSG_sidFontSubstitutionByDefault_get() { return 894; }
    @Implementation protected static int MSG_sidFontSubstitution_get() { return 892; }
    @Implementation protected static int MSG_sidFoundDuplicateKeys_get() { return 611; }
    @Implementation protected static int MSG_sidGdtFontSubstitutionByDefault_get() { return 895; }
    @Implementation protected static int MSG_sidGenNamePrefix_get() { return 540; }
    @Implementation protected static int MSG_sidGenNameSymUtilPrefix_get() { return 541; }
    @Implementation protected static int MSG_sidGroupDefAddReactor_get() { return 726; }
    @Implementation protected static int MSG_sidGroupEntryReactor_get() { return 725; }
    @Implementation protected static int MSG_sidHatchAssocFlag_get() { return 616; }
    @Implementation protected static int MSG_sidHatchAssocHatch_get() { return 613; }
    @Implementation protected static int MSG_sidHatchAssocInvalid_get() { return 612; }
    @Implementation protected static int MSG_sidHatchAssocReactor_get() { return 614; }
    @Implementation protected static int MSG_sidHatchBndDupVerts_get() { return 622; }
    @Implementation protected static int MSG_sidHatchConflictGradFlags_get() { return 618; }
    @Implementation protected static int MSG_sidHatchGradFlagsFixed_get() { return 619; }
    @Implementation protected static int MSG_sidHatchNoPatternDef_get() { return 617; }
    @Implementation protected static int MSG_sidHatchRemoveAssoc_get() { return 615; }
    @Implementation protected static int MSG_sidIdViewObjsDxf_get() { return 903; }
    @Implementation protected static int MSG_sidIgnored_get() { return 704; }
    @Implementation protected static int MSG_sidImgInvalidReactorId_get() { return 641; }
    @Implementation protected static int MSG_sidInvalidChildId_get() { return 604; }
    @Implementation protected static int MSG_sidInvalidConstraintGeometry_get() { return 899; }
    @Implementation protected static int MSG_sidInvalidDefinitionId_get() { return 904; }
    @Implementation protected static int MSG_sidInvalidDimOverridesData_get() { return 705; }
    @Implementation protected static int MSG_sidInvalidDimOverrides_get() { return 706; }
    @Implementation protected static int MSG_sidInvalidHatchBoundaryData_get() { return 620; }
    @Implementation protected static int MSG_sidInvalidKnotVector_get() { return 770; }
    @Implementation protected static int MSG_sidInvalidLayoutAssoc_get() { return 531; }
    @Implementation protected static int MSG_sidInvalidLayoutBackPtr_get() { return 532; }
    @Implementation protected static int MSG_sidInvalidLayoutId_get() { return 530; }
    @Implementation protected static int MSG_sidInvalidObjectId_get() { return 535; }
    @Implementation protected static int MSG_sidIsNotInTable_get() { return 537; }
    @Implementation protected static int MSG_sidIsNotTextStyleRec_get() { return 536; }
    @Implementation protected static int MSG_sidIsShapeFile_get() { return 538; }
    @Implementation protected static int MSG_sidLayoutInvalidModelType_get() { return 891; }
    @Implementation protected static int MSG_sidLayoutNo_get() { return 505; }
    @Implementation protected static int MSG_sidLayoutOverallVp_get() { return 534; }
    @Implementation protected static int MSG_sidLeaderAnntDisable_get() { return 714; }
    @Implementation protected static int MSG_sidLeaderAnntDisbl_get() { return 713; }
    @Implementation protected static int MSG_sidLeaderAnntEnbl_get() { return 712; }
    @Implementation protected static int MSG_sidLeaderAnntId_get() { return 716; }
    @Implementation protected static int MSG_sidLeaderAnntToNull_get() { return 715; }
    @Implementation protected static int MSG_sidLeaderArrowHead_get() { return 718; }
    @Implementation protected static int MSG_sidMInsertNumColumns_get() { return 776; }
    @Implementation protected static int MSG_sidMInsertNumRows_get() { return 775; }
    @Implementation protected static int MSG_sidMLineJustification_get() { return 629; }
    @Implementation protected static int MSG_sidMLineScale_get() { return 630; }
    @Implementation protected static int MSG_sidMLineStElemColor_get() { return 638; }
    @Implementation protected static int MSG_sidMLineStElemLinetypeId_get() { return 637; }
    @Implementation protected static int MSG_sidMLineStEndAngle_get() { return 635; }
    @Implementation protected static int MSG_sidMLineStFillColor_get() { return 633; }
    @Implementation protected static int MSG_sidMLineStSegmentsNum_get() { return 636; }
    @Implementation protected static int MSG_sidMLineStStartAngle_get() { return 634; }
    @Implementation protected static int MSG_sidMLineStyleId_get() { return 631; }
    @Implementation protected static int MSG_sidMLineStyleName_get() { return 639; }
    @Implementation protected static int MSG_sidMLineStyleNumElements_get() { return 632; }
    @Implementation protected static int MSG_sidMTextAttachPt_get() { return 624; }
    @Implementation protected static int MSG_sidMTextDrawDir_get() { return 625; }
    @Implementation protected static int MSG_sidMTextExtDic_get() { return 628; }
    @Implementation protected static int MSG_sidMTextLinespacingFactor_get() { return 626; }
    @Implementation protected static int MSG_sidMTextLinespacingStyle_get() { return 623; }
    @Implementation protected static int MSG_sidMTextXDir_get() { return 627; }
    @Implementation protected static int MSG_sidMissingBlockRecord_get() { return 757; }
    @Implementation protected static int MSG_sidNoCPConversionTable_get() { return 861; }
    @Implementation protected static int MSG_sidNoClosedHatchBoundaryLoops_get() { return 621; }
    @Implementation protected static int MSG_sidNoDimBlockGenerated_get() { return 855; }
    @Implementation protected static int MSG_sidNodesNotSorted_get() { return 897; }
    @Implementation protected static int MSG_sidNormalDirectionIsInvalid_get() { return 764; }
    @Implementation protected static int MSG_sidNormalized_get() { return 777; }
    @Implementation protected static int MSG_sidNullShapeFile_get() { return 761; }
    @Implementation protected static int MSG_sidNullShapeNumber_get() { return 762; }
    @Implementation protected static int MSG_sidNumClipPoints_get() { return 640; }
    @Implementation protected static int MSG_sidObjPropClassVersion_get() { return 596; }
    @Implementation protected static int MSG_sidObjPropColorByLayer_get() { return 606; }
    @Implementation protected static int MSG_sidObjPropColor_get() { return 588; }
    @Implementation protected static int MSG_sidObjPropDouble_get() { return 586; }
    @Implementation protected static int MSG_sidObjPropExtDicId_get() { return 594; }
    @Implementation protected static int MSG_sidObjPropInt_get() { return 585; }
    @Implementation protected static int MSG_sidObjPropLayerId_get() { return 589; }
    @Implementation protected static int MSG_sidObjPropLinetypeId_get() { return 590; }
    @Implementation protected static int MSG_sidObjPropLinetypeName_get() { return 591; }
    @Implementation protected static int MSG_sidObjPropMaterialByLayer_get() { return 609; }
    @Implementation protected static int MSG_sidObjPropMaterialGlobal_get() { return 610; }
    @Implementation protected static int MSG_sidObjPropMaterialId_get() { return 608; }
    @Implementation protected static int MSG_sidObjPropOwnerId_get() { return 595; }
    @Implementation protected static int MSG_sidObjPropPlotStByLayer_get() { return 607; }
    @Implementation protected static int MSG_sidObjPropPlotStyleNameId_get() { return 592; }
    @Implementation protected static int MSG_sidObjPropReactorId_get() { return 593; }
    @Implementation protected static int MSG_sidObjPropStr_get() { return 587; }
    @Implementation protected static int MSG_sidObjProp_get() { return 584; }
    @Implementation protected static int MSG_sidObjectsAudited_get() { return 509; }
    @Implementation protected static int MSG_sidPerpToMajor_get() { return 765; }
    @Implementation protected static int MSG_sidPmAuditing_get() { return 873; }
    @Implementation protected static int MSG_sidPmDatabaseConversion_get() { return 886; }
    @Implementation protected static int MSG_sidPmLoadingDWGfile_get() { return 876; }
    @Implementation protected static int MSG_sidPmLoadingDXFFile_get() { return 883; }
    @Implementation protected static int MSG_sidPmLoadingFrom_get() { return 877; }
    @Implementation protected static int MSG_sidPmLoadingHandles_get() { return 875; }
    @Implementation protected static int MSG_sidPmLoadingObjectMap_get() { return 882; }
    @Implementation protected static int MSG_sidPmPreloadingR14_get() { return 874; }
    @Implementation protected static int MSG_sidPmRecoveringDWGfile_get() { return 878; }
    @Implementation protected static int MSG_sidPmRecoveringFileHeader_get() { return 879; }
    @Implementation protected static int MSG_sidPmRecoveringObjectMap_get() { return 881; }
    @Implementation protected static int MSG_sidPmRecoveringObjects_get() { return 880; }
    @Implementation protected static int MSG_sidPmResolvingHeaderRoundtrip_get() { return 884; }
    @Implementation protected static int MSG_sidPmSavingTo_get() { return 872; }
    @Implementation protected static int MSG_sidPmUndoingConversion_get() { return 885; }
    @Implementation protected static int MSG_sidPolyBulgeDef_get() { return 736; }
    @Implementation protected static int MSG_sidPolyBulgeErr_get() { return 734; }
    @Implementation protected static int MSG_sidPolyBulgeValid_get() { return 735; }
    @Implementation protected static int MSG_sidPolyFitType_get() { return 743; }
    @Implementation protected static int MSG_sidPolyIdentifiersDef_get() { return 742; }
    @Implementation protected static int MSG_sidPolyIdentifiersErr_get() { return 740; }
    @Implementation protected static int MSG_sidPolyIdentifiersValid_get() { return 741; }
    @Implementation protected static int MSG_sidPolyVertColorMatch_get() { return 731; }
    @Implementation protected static int MSG_sidPolyVertLayerMatch_get() { return 729; }
    @Implementation protected static int MSG_sidPolyVertLinetypeMatch_get() { return 730; }
    @Implementation protected static int MSG_sidPolyVertNumAdd_get() { return 728; }
    @Implementation protected static int MSG_sidPolyVertNumErr_get() { return 727; }
    @Implementation protected static int MSG_sidPolyVertValid_get() { return 732; }
    @Implementation protected static int MSG_sidPolyWidthDef_get() { return 739; }
    @Implementation protected static int MSG_sidPolyWidthErr_get() { return 737; }
    @Implementation protected static int MSG_sidPolyWidthValid_get() { return 738; }
    @Implementation protected static int MSG_sidPolyfaceMeshFaceNumInvalid_get() { return 754; }
    @Implementation protected static int MSG_sidPolyfaceMeshHasNoFaces_get() { return 751; }
    @Implementation protected static int MSG_sidPolyfaceMeshVertexAfterFace_get() { return 752; }
    @Implementation protected static int MSG_sidPolyfaceMeshVertexIndex_get() { return 750; }
    @Implementation protected static int MSG_sidPolyfaceMeshVertexNumInvalid_get() { return 753; }
    @Implementation protected static int MSG_sidPolylineSurfType_get() { return 733; }
    @Implementation protected static int MSG_sidRecAttrDefAlwaysFalse_get() { return 691; }
    @Implementation protected static int MSG_sidRecAttrDefFalse_get() { return 689; }
    @Implementation protected static int MSG_sidRecAttrDefTrue_get() { return 690; }
    @Implementation protected static int MSG_sidRecCommentInvalidChars_get() { return 677; }
    @Implementation protected static int MSG_sidRecDuplicateName_get() { return 678; }
    @Implementation protected static int MSG_sidRecLtBadSegmentType_get() { return 693; }
    @Implementation protected static int MSG_sidRecLtContPattern_get() { return 694; }
    @Implementation protected static int MSG_sidRecLtDescription_get() { return 695; }
    @Implementation protected static int MSG_sidRecLtSegmentsNum_get() { return 692; }
    @Implementation protected static int MSG_sidRecNameEmpty_get() { return 675; }
    @Implementation protected static int MSG_sidRecNameInvalidChars_get() { return 676; }
    @Implementation protected static int MSG_sidRecNameVertBar_get() { return 687; }
    @Implementation protected static int MSG_sidRecRemoveDependence_get() { return 688; }
    @Implementation protected static int MSG_sidRecSpaceDuplicateEntry_get() { return 673; }
    @Implementation protected static int MSG_sidRecSpaceNameInvalid_get() { return 674; }
    @Implementation protected static int MSG_sidRecTxtStLastHeight_get() { return 696; }
    @Implementation protected static int MSG_sidRecTxtStScaleFactor_get() { return 697; }
    @Implementation protected static int MSG_sidRecTxtStTextSize_get() { return 698; }
    @Implementation protected static int MSG_sidRecVxBadVp_get() { return 700; }
    @Implementation protected static int MSG_sidRecVxNullVp_get() { return 699; }
    @Implementation protected static int MSG_sidRecXRefBindNotFound_get() { return 685; }
    @Implementation protected static int MSG_sidRecXRefBindUnloaded_get() { return 686; }
    @Implementation protected static int MSG_sidRecXRefBlockIdInvalid_get() { return 681; }
    @Implementation protected static int MSG_sidRecXRefBlockIdNotNull_get() { return 680; }
    @Implementation protected static int MSG_sidRecXRefBlockInvalid_get() { return 679; }
    @Implementation protected static int MSG_sidRecXRefBreakCycle_get() { return 684; }
    @Implementation protected static int MSG_sidRecXRefDepNameInvalid_get() { return 683; }
    @Implementation protected static int MSG_sidRecXRefInvalidFlag_get() { return 682; }
    @Implementation protected static int MSG_sidRecv2ndHdrAddrErr_get() { return 810; }
    @Implementation protected static int MSG_sidRecv2ndHdrErr_get() { return 809; }
    @Implementation protected static int MSG_sidRecv2ndHeaderErr_get() { return 849; }
    @Implementation protected static int MSG_sidRecv2ndHeader_get() { return 800; }
    @Implementation protected static int MSG_sidRecvAddClass_get() { return 819; }
    @Implementation protected static int MSG_sidRecvAddObj_get() { return 816; }
    @Implementation protected static int MSG_sidRecvBadAddr_get() { return 787; }
    @Implementation protected static int MSG_sidRecvBadCrc_get() { return 785; }
    @Implementation protected static int MSG_sidRecvBadDictionary_get() { return 830; }
    @Implementation protected static int MSG_sidRecvBadMlineStandard_get() { return 832; }
    @Implementation protected static int MSG_sidRecvBadPlotStNormal_get() { return 833; }
    @Implementation protected static int MSG_sidRecvBadRecClass_get() { return 831; }
    @Implementation protected static int MSG_sidRecvBadRecIndex_get() { return 854; }
    @Implementation protected static int MSG_sidRecvBadRemainsEntry_get() { return 817; }
    @Implementation protected static int MSG_sidRecvBadRootTables_get() { return 829; }
    @Implementation protected static int MSG_sidRecvBadSectionAddr_get() { return 843; }
    @Implementation protected static int MSG_sidRecvClassListErr_get() { return 820; }
    @Implementation protected static int MSG_sidRecvClassMissed_get() { return 818; }
    @Implementation protected static int MSG_sidRecvClasses_get() { return 801; }
    @Implementation protected static int MSG_sidRecvDbHeaderErr_get() { return 796; }
    @Implementation protected static int MSG_sidRecvDuplHandle_get() { return 853; }
    @Implementation protected static int MSG_sidRecvEntityErr_get() { return 852; }
    @Implementation protected static int MSG_sidRecvErrorsFound_get() { return 795; }
    @Implementation protected static int MSG_sidRecvFailed_get() { return 789; }
    @Implementation protected static int MSG_sidRecvFileTooShort_get() { return 788; }
    @Implementation protected static int MSG_sidRecvFinishFailed_get() { return 790; }
    @Implementation protected static int MSG_sidRecvGrDataLength_get() { return 844; }
    @Implementation protected static int MSG_sidRecvHeaderErr_get() { return 848; }
    @Implementation protected static int MSG_sidRecvHeader_get() { return 799; }
    @Implementation protected static int MSG_sidRecvInvalidFileSection_get() { return 701; }
    @Implementation protected static int MSG_sidRecvInvalidHandseed_get() { return 802; }
    @Implementation protected static int MSG_sidRecvLayerZero_get() { return 838; }
    @Implementation protected static int MSG_sidRecvLinetypeByBlock_get() { return 835; }
    @Implementation protected static int MSG_sidRecvLinetypeByLayer_get() { return 836; }
    @Implementation protected static int MSG_sidRecvLinetypeContinuous_get() { return 837; }
    @Implementation protected static int MSG_sidRecvLoadedObs_get() { return 794; }
    @Implementation protected static int MSG_sidRecvModelSpaceInvalid_get() { return 842; }
    @Implementation protected static int MSG_sidRecvModelSpaceLayout_get() { return 840; }
    @Implementation protected static int MSG_sidRecvObjAddrInvalidSize_get() { return 824; }
    @Implementation protected static int MSG_sidRecvObjFreeSpaceBadSize_get() { return 804; }
    @Implementation protected static int MSG_sidRecvObjFreeSpaceErr_get() { return 805; }
    @Implementation protected static int MSG_sidRecvObjHandleUnmatched_get() { return 825; }
    @Implementation protected static int MSG_sidRecvObjInvalidData_get() { return 826; }
    @Implementation protected static int MSG_sidRecvObjInvalidOffset_get() { return 822; }
    @Implementation protected static int MSG_sidRecvObjInvalidSize_get() { return 823; }
    @Implementation protected static int MSG_sidRecvObjInvalid_get() { return 821; }
    @Implementation protected static int MSG_sidRecvObjectMapErr_get() { return 814; }
    @Implementation protected static int MSG_sidRecvObjectMap_get() { return 798; }
    @Implementation protected static int MSG_sidRecvObject_get() { return 803; }
    @Implementation protected static int MSG_sidRecvPaperSpaceInvalid_get() { return 841; }
    @Implementation protected static int MSG_sidRecvPaperSpaceLayout_get() { return 839; }
    @Implementation protected static int MSG_sidRecvPreviewImgErr_get() { return 807; }
    @Implementation protected static int MSG_sidRecvReconstruct_get() { return 813; }
    @Implementation protected static int MSG_sidRecvRecover_get() { return 815; }
    @Implementation protected static int MSG_sidRecvRegAppAcad_get() { return 834; }
    @Implementation protected static int MSG_sidRecvResize_get() { return 812; }
    @Implementation protected static int MSG_sidRecvRestoreObjectMap_get() { return 792; }
    @Implementation protected static int MSG_sidRecvRootObjInvalid_get() { return 828; }
    @Implementation protected static int MSG_sidRecvSecLocClasses_get() { return 782; }
    @Implementation protected static int MSG_sidRecvSecLocHeader_get() { return 781; }
    @Implementation protected static int MSG_sidRecvSecLocObjectMap_get() { return 783; }
    @Implementation protected static int MSG_sidRecvSecLoc_get() { return 784; }
    @Implementation protected static int MSG_sidRecvSections_get() { return 797; }
    @Implementation protected static int MSG_sidRecvSkip_get() { return 786; }
    @Implementation protected static int MSG_sidRecvSkippedRec_get() { return 827; }
    @Implementation protected static int MSG_sidRecvSs2ndHdr_get() { return 811; }
    @Implementation protected static int MSG_sidRecvStartAudit_get() { return 791; }
    @Implementation protected static int MSG_sidRecvStart_get() { return 780; }
    @Implementation protected static int MSG_sidRecvTableRecordErr_get() { return 851; }
    @Implementation protected static int MSG_sidRecvTableRecsErr_get() { return 850; }
    @Implementation protected static int MSG_sidRecvTemplateErr_get() { return 806; }
    @Implementation protected static int MSG_sidRecvTotalObs_get() { return 793; }
    @Implementation protected static int MSG_sidRecvUnknownSecErr_get() { return 808; }
    @Implementation protected static int MSG_sidRefToBlockIsCyclic_get() { return 864; }
    @Implementation protected static int MSG_sidRequiresIntegerBetween_get() { return 866; }
    @Implementation protected static int MSG_sidRequiresModelSpace_get() { return 869; }
    @Implementation protected static int MSG_sidRequiresNOrNOnly_get() { return 868; }
    @Implementation protected static int MSG_sidRequiresRealBetween_get() { return 867; }
    @Implementation protected static int MSG_sidResized_get() { return 664; }
    @Implementation protected static int MSG_sidSorted_get() { return 898; }
    @Implementation protected static int MSG_sidSpaModelingOperationError_get() { return 896; }
    @Implementation protected static int MSG_sidSysVar_get() { return 533; }
    @Implementation protected static int MSG_sidTableStyle_get() { return 862; }
    @Implementation protected static int MSG_sidTable_get() { return 512; }
    @Implementation protected static int MSG_sidTblBlockBeginErased_get() { return 667; }
    @Implementation protected static int MSG_sidTblBlockBeginInvalid_get() { return 666; }
    @Implementation protected static int MSG_sidTblBlockBeginNotOurs_get() { return 668; }
    @Implementation protected static int MSG_sidTblBlockEndErased_get() { return 670; }
    @Implementation protected static int MSG_sidTblBlockEndInvalid_get() { return 669; }
    @Implementation protected static int MSG_sidTblBlockEndNotOurs_get() { return 671; }
    @Implementation protected static int MSG_sidTblBlockInvalidSortents_get() { return 672; }
    @Implementation protected static int MSG_sidTblVxOneEmptyRec_get() { return 665; }
    @Implementation protected static int MSG_sidTextHeight_get() { return 719; }
    @Implementation protected static int MSG_sidTextMirrorFlag_get() { return 723; }
    @Implementation protected static int MSG_sidTextObliqueAngle_get() { return 721; }
    @Implementation protected static int MSG_sidTextTextStyle_get() { return 722; }
    @Implementation protected static int MSG_sidTextWidthFactor_get() { return 720; }
    @Implementation protected static int MSG_sidThickness_get() { return 778; }
    @Implementation protected static int MSG_sidUnexpectedProxyFormat_get() { return 847; }
    @Implementation protected static int MSG_sidUnknownDXFversion_get() { return 856; }
    @Implementation protected static int MSG_sidUnknownShapeName_get() { return 760; }
    @Implementation protected static int MSG_sidUnknownSymbolTable_get() { return 703; }
    @Implementation protected static int MSG_sidUnknownSysVar_get() { return 702; }
    @Implementation protected static int MSG_sidValidColorIndices_get() { return 580; }
    @Implementation protected static int MSG_sidValidColorMethods2_get() { return 583; }
    @Implementation protected static int MSG_sidValidColorMethods_get() { return 582; }
    @Implementation protected static int MSG_sidValidLayerColorIndices_get() { return 581; }
    @Implementation protected static int MSG_sidVarDefColor_get() { return 563; }
    @Implementation protected static int MSG_sidVarDefCreate_get() { return 572; }
    @Implementation protected static int MSG_sidVarDefDefault_get() { return 571; }
    @Implementation protected static int MSG_sidVarDefDegree_get() { return 562; }
    @Implementation protected static int MSG_sidVarDefDouble_get() { return 559; }
    @Implementation protected static int MSG_sidVarDefFalse_get() { return 568; }
    @Implementation protected static int MSG_sidVarDefInt_get() { return 560; }
    @Implementation protected static int MSG_sidVarDefLayerColorMethod_get() { return 577; }
    @Implementation protected static int MSG_sidVarDefLayer_get() { return 564; }
    @Implementation protected static int MSG_sidVarDefLinetype_get() { return 565; }
    @Implementation protected static int MSG_sidVarDefNull_get() { return 570; }
    @Implementation protected static int MSG_sidVarDefObj_get() { return 561; }
    @Implementation protected static int MSG_sidVarDefRemove_get() { return 573; }
    @Implementation protected static int MSG_sidVarDefRepair_get() { return 575; }
    @Implementation protected static int MSG_sidVarDefTrue_get() { return 569; }
    @Implementation protected static int MSG_sidVarDefUnerase_get() { return 576; }
    @Implementation protected static int MSG_sidVarDefUpdate_get() { return 574; }
    @Implementation protected static int MSG_sidVarDefViewMode_get() { return 567; }
    @Implementation protected static int MSG_sidVarDefZAxis_get() { return 566; }
    @Implementation protected static int MSG_sidVarValidDisparity_get() { return 558; }
    @Implementation protected static int MSG_sidVarValidDouble_get() { return 542; }
    @Implementation protected static int MSG_sidVarValidInt_get() { return 543; }
    @Implementation protected static int MSG_sidVarValidInts2_get() { return 556; }
    @Implementation protected static int MSG_sidVarValidInts4_get() { return 557; }
    @Implementation protected static int MSG_sidVarValidInvalid_get() { return 554; }
    @Implementation protected static int MSG_sidVarValidMaxInt_get() { return 553; }
    @Implementation protected static int MSG_sidVarValidMinInt_get() { return 552; }
    @Implementation protected static int MSG_sidVarValidNegative_get() { return 546; }
    @Implementation protected static int MSG_sidVarValidNonZero_get() { return 548; }
    @Implementation protected static int MSG_sidVarValidPositive_get() { return 544; }
    @Implementation protected static int MSG_sidVarValidRangeDegree_get() { return 551; }
    @Implementation protected static int MSG_sidVarValidRangeDouble_get() { return 550; }
    @Implementation protected static int MSG_sidVarValidRangeInt_get() { return 549; }
    @Implementation protected static int MSG_sidVarValidZeroNegative_get() { return 547; }
    @Implementation protected static int MSG_sidVarValidZeroPositive_get() { return 545; }
    @Implementation protected static int MSG_sidVarValid_get() { return 555; }
    @Implementation protected static int MSG_sidViGridXIncr_get() { return 647; }
    @Implementation protected static int MSG_sidViGridYIncr_get() { return 648; }
    @Implementation protected static int MSG_sidViLensLength_get() { return 651; }
    @Implementation protected static int MSG_sidViRenderMode_get() { return 654; }
    @Implementation protected static int MSG_sidViSnapXIncr_get() { return 645; }
    @Implementation protected static int MSG_sidViSnapYIncr_get() { return 646; }
    @Implementation protected static int MSG_sidViTilemodeCornersDef_get() { return 644; }
    @Implementation protected static int MSG_sidViTilemodeCornersValid_get() { return 643; }
    @Implementation protected static int MSG_sidViTilemodeCorners_get() { return 642; }
    @Implementation protected static int MSG_sidViTwistAngle_get() { return 655; }
    @Implementation protected static int MSG_sidViViewDirection_get() { return 652; }
    @Implementation protected static int MSG_sidViViewHeight_get() { return 650; }
    @Implementation protected static int MSG_sidViViewMode_get() { return 653; }
    @Implementation protected static int MSG_sidViViewWidth_get() { return 649; }
    @Implementation protected static int MSG_sidViewHasInvalidLensLength_get() { return 860; }
    @Implementation protected static int MSG_sidVpCenterDef_get() { return 663; }
    @Implementation protected static int MSG_sidVpCenter_get() { return 662; }
    @Implementation protected static int MSG_sidVpHeight_get() { return 656; }
    @Implementation protected static int MSG_sidVpUCSInvalidXAxis_get() { return 659; }
    @Implementation protected static int MSG_sidVpUCSInvalidYAxis_get() { return 660; }
    @Implementation protected static int MSG_sidVpUCSNonPerpendicular_get() { return 661; }
    @Implementation protected static int MSG_sidVpUCS_get() { return 658; }
    @Implementation protected static int MSG_sidVpWidth_get() { return 657; }
    @Implementation protected static int MSG_sidVxRecRef_get() { return 539; }
    @Implementation protected static int MSG_sidXDataGrcode1double_get() { return 602; }
    @Implementation protected static int MSG_sidXDataGrcode3doubles_get() { return 601; }
    @Implementation protected static int MSG_sidXDataHandle_get() { return 598; }
    @Implementation protected static int MSG_sidXDataInvalidGrcode_get() { return 599; }
    @Implementation protected static int MSG_sidXDataRegAppId_get() { return 597; }
    @Implementation protected static int MSG_sidXDataUnpairedBrackets_get() { return 603; }
    @Implementation protected static int MSG_sidXRecord1double_get() { return 774; }
    @Implementation protected static int MSG_sidXRecord3doubles_get() { return 773; }
    @Implementation protected static int MSG_sidXRecordHandle_get() { return 772; }
    @Implementation protected static int MSG_sidXRecordInvalidGrcode_get() { return 771; }
    @Implementation protected static int MSG_sidXdataSizeExceeded_get() { return 600; }
    @Implementation protected static int MSG_sidZeroed_get() { return 779; }
    @Implementation protected static int MSG_sidkChangedDirectly_get() { return 907; }
    @Implementation protected static int MSG_sidkParameterArray_get() { return 908; }
    @Implementation protected static int MSG_sidkZeroIdsFound_get() { return 909; }
    @Implementation protected static long RasterImage_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long ResBuf_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long ResBuf_cast(long a0, BaseObject a1) { return a0; }
    @Implementation protected static long ResBuf_create() { return CadStore.create("ResBuf"); }
    @Implementation protected static int ResBuf_kDxfAngle_get() { return 90; }
    @Implementation protected static int ResBuf_kDxfArbHandle_get() { return 133; }
    @Implementation protected static int ResBuf_kDxfAttributePrompt_get() { return 48; }
    @Implementation protected static int ResBuf_kDxfAttributeTag_get() { return 44; }
    @Implementation protected static int ResBuf_kDxfBinaryChunk_get() { return 132; }
    @Implementation protected static int ResBuf_kDxfBlockName_get() { return 43; }
    @Implementation protected static int ResBuf_kDxfBool_get() { return 130; }
    @Implementation protected static int ResBuf_kDxfCLShapeName_get() { return 56; }
    @Implementation protected static int ResBuf_kDxfCLShapeText_get() { return 65; }
    @Implementation protected static int ResBuf_kDxfCircleSides_get() { return 102; }
    @Implementation protected static int ResBuf_kDxfColor_get() { return 95; }
    @Implementation protected static int ResBuf_kDxfComment_get() { return 143; }
    @Implementation protected static int ResBuf_kDxfControlString_get() { return 116; }
    @Implementation protected static int ResBuf_kDxfDashLength_get() { return 87; }
    @Implementation protected static int ResBuf_kDxfDescription_get() { return 52; }
    @Implementation protected static int ResBuf_kDxfDimAPostStr_get() { return 55; }
    @Implementation protected static int ResBuf_kDxfDimBlk1_get() { return 60; }
    @Implementation protected static int ResBuf_kDxfDimBlk2_get() { return 62; }
    @Implementation protected static int ResBuf_kDxfDimBlk_get() { return 59; }
    @Implementation protected static int ResBuf_kDxfDimPostStr_get() { return 53; }
    @Implementation protected static int ResBuf_kDxfDimStyleName_get() { return 49; }
    @Implementation protected static int ResBuf_kDxfDimVarHandle_get() { return 117; }
    @Implementation protected static int ResBuf_kDxfElevation_get() { return 69; }
    @Implementation protected static int ResBuf_kDxfEmbeddedObjectStart_get() { return 115; }
    @Implementation protected static int ResBuf_kDxfEnd_get() { return 38; }
    @Implementation protected static int ResBuf_kDxfFirstEntId_get() { return 37; }
    @Implementation protected static int ResBuf_kDxfHandle_get() { return 58; }
    @Implementation protected static int ResBuf_kDxfHardOwnershipId_get() { return 137; }
    @Implementation protected static int ResBuf_kDxfHardPointerId_get() { return 135; }
    @Implementation protected static int ResBuf_kDxfHasSubentities_get() { return 96; }
    @Implementation protected static int ResBuf_kDxfHeaderId_get() { return 36; }
    @Implementation protected static int ResBuf_kDxfInt16_get() { return 100; }
    @Implementation protected static int ResBuf_kDxfInt32_get() { return 113; }
    @Implementation protected static int ResBuf_kDxfInt64_get() { return 122; }
    @Implementation protected static int ResBuf_kDxfInt8_get() { return 128; }
    @Implementation protected static int ResBuf_kDxfInvalid_get() { return 31; }
    @Implementation protected static int ResBuf_kDxfLayerLinetype_get() { return 94; }
    @Implementation protected static int ResBuf_kDxfLayerName_get() { return 64; }
    @Implementation protected static int ResBuf_kDxfLayoutName_get() { return 142; }
    @Implementation protected static int ResBuf_kDxfLineWeight_get() { return 138; }
    @Implementation protected static int ResBuf_kDxfLinetypeAlign_get() { return 111; }
    @Implementation protected static int ResBuf_kDxfLinetypeElement_get() { return 89; }
    @Implementation protected static int ResBuf_kDxfLinetypeName_get() { return 61; }
    @Implementation protected static int ResBuf_kDxfLinetypePDC_get() { return 112; }
    @Implementation protected static int ResBuf_kDxfLinetypeProse_get() { return 50; }
    @Implementation protected static int ResBuf_kDxfLinetypeScale_get() { return 86; }
    @Implementation protected static int ResBuf_kDxfMlineOffset_get() { return 88; }
    @Implementation protected static int ResBuf_kDxfMstyleName_get() { return 46; }
    @Implementation protected static int ResBuf_kDxfNormalX_get() { return 124; }
    @Implementation protected static int ResBuf_kDxfNormalY_get() { return 125; }
    @Implementation protected static int ResBuf_kDxfNormalZ_get() { return 126; }
    @Implementation protected static int ResBuf_kDxfOperator_get() { return 34; }
    @Implementation protected static int ResBuf_kDxfPReactors_get() { return 33; }
    @Implementation protected static int ResBuf_kDxfPixelScale_get() { return 85; }
    @Implementation protected static int ResBuf_kDxfPlotStyleNameId_get() { return 140; }
    @Implementation protected static int ResBuf_kDxfPlotStyleNameType_get() { return 139; }
    @Implementation protected static int ResBuf_kDxfReal_get() { return 71; }
    @Implementation protected static int ResBuf_kDxfRegAppFlags_get() { return 109; }
    @Implementation protected static int ResBuf_kDxfRegAppName_get() { return 145; }
    @Implementation protected static int ResBuf_kDxfRenderMode_get() { return 129; }
    @Implementation protected static int ResBuf_kDxfShapeName_get() { return 42; }
    @Implementation protected static int ResBuf_kDxfShapeScale_get() { return 84; }
    @Implementation protected static int ResBuf_kDxfShapeXOffset_get() { return 81; }
    @Implementation protected static int ResBuf_kDxfShapeYOffset_get() { return 82; }
    @Implementation protected static int ResBuf_kDxfSoftOwnershipId_get() { return 136; }
    @Implementation protected static int ResBuf_kDxfSoftPointerId_get() { return 134; }
    @Implementation protected static int ResBuf_kDxfStart_get() { return 39; }
    @Implementation protected static int ResBuf_kDxfSubclass_get() { return 114; }
    @Implementation protected static int ResBuf_kDxfSymTableRecComments_get() { return 57; }
    @Implementation protected static int ResBuf_kDxfSymTableRecName_get() { return 47; }
    @Implementation protected static int ResBuf_kDxfSymbolTableName_get() { return 45; }
    @Implementation protected static int ResBuf_kDxfTextBigFontFile_get() { return 54; }
    @Implementation protected static int ResBuf_kDxfTextFontFile_get() { return 51; }
    @Implementation protected static int ResBuf_kDxfTextStyleName_get() { return 63; }
    @Implementation protected static int ResBuf_kDxfText_get() { return 40; }
    @Implementation protected static int ResBuf_kDxfThickness_get() { return 70; }
    @Implementation protected static int ResBuf_kDxfTxtSize_get() { return 73; }
    @Implementation protected static int ResBuf_kDxfTxtStyleFlags_get() { return 110; }
    @Implementation protected static int ResBuf_kDxfTxtStylePSize_get() { return 77; }
    @Implementation protected static int ResBuf_kDxfTxtStyleXScale_get() { return 74; }
    @Implementation protected static int ResBuf_kDxfUCSOrg_get() { return 118; }
    @Implementation protected static int ResBuf_kDxfUCSOriX_get() { return 119; }
    @Implementation protected static int ResBuf_kDxfUCSOriY_get() { return 120; }
    @Implementation protected static int ResBuf_kDxfViewBackClip_get() { return 80; }
    @Implementation protected static int ResBuf_kDxfViewFrontClip_get() { return 79; }
    @Implementation protected static int ResBuf_kDxfViewHeight_get() { return 83; }
    @Implementation protected static int ResBuf_kDxfViewLensLength_get() { return 78; }
    @Implementation protected static int ResBuf_kDxfViewMode_get() { return 101; }
    @Implementation protected static int ResBuf_kDxfViewWidth_get() { return 75; }
    @Implementation protected static int ResBuf_kDxfViewportActive_get() { return 98; }
    @Implementation protected static int ResBuf_kDxfViewportAspect_get() { return 76; }
    @Implementation protected static int ResBuf_kDxfViewportGrid_get() { return 106; }
    @Implementation protected static int ResBuf_kDxfViewportHeight_get() { return 72; }
    @Implementation protected static int ResBuf_kDxfViewportIcon_get() { return 104; }
    @Implementation protected static int ResBuf_kDxfViewportNumber_get() { return 99; }
    @Implementation protected static int ResBuf_kDxfViewportSnapAngle_get() { return 91; }
    @Implementation protected static int ResBuf_kDxfViewportSnapPair_get() { return 108; }
    @Implementation protected static int ResBuf_kDxfViewportSnapStyle_get() { return 107; }
    @Implementation protected static int ResBuf_kDxfViewportSnap_get() { return 105; }
    @Implementation protected static int ResBuf_kDxfViewportTwist_get() { return 92; }
    @Implementation protected static int ResBuf_kDxfViewportVisibility_get() { return 97; }
    @Implementation protected static int ResBuf_kDxfViewportZoom_get() { return 103; }
    @Implementation protected static int ResBuf_kDxfVisibility_get() { return 93; }
    @Implementation protected static int ResBuf_kDxfXCoord_get() { return 66; }
    @Implementation protected static int ResBuf_kDxfXDataStart_get() { return 35; }
    @Implementation protected static int ResBuf_kDxfXDictionary_get() { return 32; }
    @Implementation protected static int ResBuf_kDxfXInt16_get() { return 123; }
    @Implementation protected static int ResBuf_kDxfXReal_get() { return 121; }
    @Implementation protected static int ResBuf_kDxfXRefPath_get() { return 41; }
    @Implementation protected static int ResBuf_kDxfXTextString_get() { return 131; }
    @Implementation protected static int ResBuf_kDxfXXInt16_get() { return 127; }
    @Implementation protected static int ResBuf_kDxfXXXInt16_get() { return 141; }
    @Implementation protected static int ResBuf_kDxfXdAsciiString_get() { return 144; }
    @Implementation protected static int ResBuf_kDxfXdBinaryChunk_get() { return 148; }
    @Implementation protected static int ResBuf_kDxfXdControlString_get() { return 146; }
    @Implementation protected static int ResBuf_kDxfXdDist_get() { return 163; }
    @Implementation protected static int ResBuf_kDxfXdHandle_get() { return 149; }
    @Implementation protected static int ResBuf_kDxfXdInteger16_get() { return 165; }
    @Implementation protected static int ResBuf_kDxfXdInteger32_get() { return 166; }
    @Implementation protected static int ResBuf_kDxfXdLayerName_get() { return 147; }
    @Implementation protected static int ResBuf_kDxfXdReal_get() { return 162; }
    @Implementation protected static int ResBuf_kDxfXdScale_get() { return 164; }
    @Implementation protected static int ResBuf_kDxfXdWorldXCoord_get() { return 153; }
    @Implementation protected static int ResBuf_kDxfXdWorldXDir_get() { return 159; }
    @Implementation protected static int ResBuf_kDxfXdWorldXDisp_get() { return 156; }
    @Implementation protected static int ResBuf_kDxfXdWorldYCoord_get() { return 154; }
    @Implementation protected static int ResBuf_kDxfXdWorldYDir_get() { return 160; }
    @Implementation protected static int ResBuf_kDxfXdWorldYDisp_get() { return 157; }
    @Implementation protected static int ResBuf_kDxfXdWorldZCoord_get() { return 155; }
    @Implementation protected static int ResBuf_kDxfXdWorldZDir_get() { return 161; }
    @Implementation protected static int ResBuf_kDxfXdWorldZDisp_get() { return 158; }
    @Implementation protected static int ResBuf_kDxfXdXCoord_get() { return 150; }
    @Implementation protected static int ResBuf_kDxfXdYCoord_get() { return 151; }
    @Implementation protected static int ResBuf_kDxfXdZCoord_get() { return 152; }
    @Implementation protected static int ResBuf_kDxfYCoord_get() { return 67; }
    @Implementation protected static int ResBuf_kDxfZCoord_get() { return 68; }
    @Implementation protected static int ResBuf_kRtAngle_get() { return 4; }
    @Implementation protected static int ResBuf_kRtBinaryChunk_get() { return 24; }
    @Implementation protected static int ResBuf_kRtBool_get() { return 20; }
    @Implementation protected static int ResBuf_kRtColor_get() { return 11; }
    @Implementation protected static int ResBuf_kRtDXF0_get() { return 17; }
    @Implementation protected static int ResBuf_kRtDote_get() { return 15; }
    @Implementation protected static int ResBuf_kRtDouble_get() { return 1; }
    @Implementation protected static int ResBuf_kRtEntName_get() { return 6; }
    @Implementation protected static int ResBuf_kRtHandle_get() { return 25; }
    @Implementation protected static int ResBuf_kRtHardOwnershipId_get() { return 30; }
    @Implementation protected static int ResBuf_kRtHardPointerId_get() { return 28; }
    @Implementation protected static int ResBuf_kRtInt16_get() { return 3; }
    @Implementation protected static int ResBuf_kRtInt32_get() { return 10; }
    @Implementation protected static int ResBuf_kRtInt8_get() { return 21; }
    @Implementation protected static int ResBuf_kRtListBeg_get() { return 13; }
    @Implementation protected static int ResBuf_kRtListEnd_get() { return 14; }
    @Implementation protected static int ResBuf_kRtNil_get() { return 16; }
    @Implementation protected static int ResBuf_kRtNone_get() { return 0; }
    @Implementation protected static int ResBuf_kRtObjectId_get() { return 26; }
    @Implementation protected static int ResBuf_kRtOrient_get() { return 8; }
    @Implementation protected static int ResBuf_kRtPickSet_get() { return 7; }
    @Implementation protected static int ResBuf_kRtPoint2d_get() { return 2; }
    @Implementation protected static int ResBuf_kRtPoint3d_get() { return 9; }
    @Implementation protected static int ResBuf_kRtResBuf_get() { return 19; }
    @Implementation protected static int ResBuf_kRtSoftOwnershipId_get() { return 29; }
    @Implementation protected static int ResBuf_kRtSoftPointerId_get() { return 27; }
    @Implementation protected static int ResBuf_kRtString_get() { return 5; }
    @Implementation protected static int ResBuf_kRtT_get() { return 18; }
    @Implementation protected static int ResBuf_kRtVector2d_get() { return 22; }
    @Implementation protected static int ResBuf_kRtVector3d_get() { return 23; }
    @Implementation protected static int ResBuf_kRtVoid_get() { return 12; }
    @Implementation protected static void ResBuf_setColor(long a0, ResBuf a1, long a2, CmColor a3) { CadStore.setPtr(a0, "Color", a2); }
    @Implementation protected static void ResBuf_setHandle(long a0, ResBuf a1, long a2, DbHandle a3) { CadStore.setPtr(a0, "Handle", a2); }
    @Implementation protected static void ResBuf_setObjectId(long a0, ResBuf a1, long a2, DbObjectId a3) { CadStore.setPtr(a0, "ObjectId", a2); }
    @Implementation protected static void ScCommand_eId_set(long a0, ScCommand a1, int a2) { CadStore.set(a0, "EId", a2); }
    @Implementation protected static int ScCommand_kAsyncOpenDatabase_get() { return 19; }
    @Implementation protected static int ScCommand_kAsyncSaveDatabase_get() { return 20; }
    @Implementation protected static int ScCommand_kBFSelectedByExtents_get() { return 32; }
    @Implementation protected static int ScCommand_kBFSelectedByPoint_get() { return 31; }
    @Implementation protected static int ScCommand_kBackgroundColorChanged_get() { return 29; }
    @Implementation protected static int ScCommand_kChangeRenderModeRequest_get() { return 35; }
    @Implementation protected static int ScCommand_kClearSelectionRequest_get() { return 15; }
    @Implementation protected static int ScCommand_kDisableSelect_get() { return 10; }
    @Implementation protected static int ScCommand_kDisableSnap_get() { return 6; }
    @Implementation protected static int ScCommand_kEmpty_get() { return 0; }
    @Implementation protected static int ScCommand_kEnableSelect_get() { return 9; }
    @Implementation protected static int ScCommand_kEnbaleSnap_get() { return 5; }
    @Implementation protected static int ScCommand_kLayoutValid_get() { return 30; }
    @Implementation protected static int ScCommand_kRegenByOpen_get() { return 21; }
    @Implementation protected static int ScCommand_kRegenFinished_get() { return 26; }
    @Implementation protected static int ScCommand_kRegenedByOpen_get() { return 22; }
    @Implementation protected static int ScCommand_kRequestRefresh_get() { return 23; }
    @Implementation protected static int ScCommand_kRequireRegen_get() { return 25; }
    @Implementation protected static int ScCommand_kScFunctionAttach_get() { return 3; }
    @Implementation protected static int ScCommand_kScFunctionDetached_get() { return 4; }
    @Implementation protected static int ScCommand_kScFunctionInit_get() { return 1; }
    @Implementation protected static int ScCommand_kScFunctionUnInit_get() { return 2; }
    @Implementation protected static int ScCommand_kSelectByDbObjectIdRequest_get() { return 33; }
    @Implementation protected static int ScCommand_kSelectByDbObjectId_get() { return 34; }
    @Implementation protected static int ScCommand_kSelectByExtentsRequest_get() { return 12; }
    @Implementation protected static int ScCommand_kSelectByPointRequest_get() { return 11; }
    @Implementation protected static int ScCommand_kSelectedByExtents_get() { return 14; }
    @Implementation protected static int ScCommand_kSelectedByPoint_get() { return 13; }
    @Implementation protected static int ScCommand_kSelectionCleared_get() { return 16; }
    @Implementation protected static int ScCommand_kSetBackgroundColor_get() { return 27; }
    @Implementation protected static int ScCommand_kSetPaletteType_get() { return 28; }
    @Implementation protected static int ScCommand_kSnapByPointRequest_get() { return 7; }
    @Implementation protected static int ScCommand_kSnapedByPoint_get() { return 8; }
    @Implementation protected static int ScCommand_kZoomAll_get() { return 18; }
    @Implementation protected static int ScCommand_kZoomCenter_get() { return 24; }
    @Implementation protected static int ScCommand_kZoomExtents_get() { return 17; }
    @Implementation protected static boolean ScFunction_setActiveViewportExtents(long a0, Database a1, long a2, GeExtents3d a3) { CadStore.setPtr(a0, "ActiveViewportExtents", a2); return true; }
    @Implementation protected static long SymbolTableIterator_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long SymbolTableRecord_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static void SymbolTableRecord_setName(long a0, SymbolTableRecord a1, String a2) { CadStore.set(a0, "Name", a2); }
    @Implementation protected static long SymbolTable_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static long TvDatabaseId_SWIGUpcast(long a0) { return a0; }
    @Implementation protected static int k0degrees_get() { return 0; }
    @Implementation protected static int k180degrees_get() { return 2; }
    @Implementation protected static int k270degrees_get() { return 3; }
    @Implementation protected static int k2DOptimized_get() { return 0; }
    @Implementation protected static int k2dCubicSplinePoly_get() { return 3; }
    @Implementation protected static int k2dFitCurvePoly_get() { return 1; }
    @Implementation protected static int k2dQuadSplinePoly_get() { return 2; }
    @Implementation protected static int k2dSimplePoly_get() { return 0; }
    @Implementation protected static int k3dCubicSplinePoly_get() { return 2; }
    @Implementation protected static int k3dQuadSplinePoly_get() { return 1; }
    @Implementation protected static int k3dSimplePoly_get() { return 0; }
    @Implementation protected static int k90degrees_get() { return 1; }
    @Implementation protected static int kACIBlue_get() { return 8; }
    @Implementation protected static int kACICyan_get() { return 7; }
    @Implementation protected static int kACIGreen_get() { return 6; }
    @Implementation protected static int kACIMagenta_get() { return 9; }
    @Implementation protected static int kACIRed_get() { return 4; }
    @Implementation protected static int kACIWhite_get() { return 10; }
    @Implementation protected static int kACIYellow_get() { return 5; }
    @Implementation protected static int kACIbyBlock_get() { return 0; }
    @Implementation protected static int kACIbyLayer_get() { return 2; }
    @Implementation protected static int kACIclear_get() { return 3; }
    @Implementation protected static int kACIforeground_get() { return 1; }
    @Implementation protected static int kACImaximum_get() { return 12; }
    @Implementation protected static int kACIminimum_get() { return 14; }
    @Implementation protected static int kACInone_get() { return 13; }
    @Implementation protected static int kACIstandard_get() { return 11; }
    @Implementation protected static int kAsIs_get() { return 0; }
    @Implementation protected static int kAtLeast_get() { return 0; }
    @Implementation protected static int kBackView_get() { return 4; }
    @Implementation protected static int kBottomView_get() { return 2; }
    @Implementation protected static int kByACI_get() { return 3; }
    @Implementation protected static int kByBlock_get() { return 1; }
    @Implementation protected static int kByColor_get() { return 2; }
    @Implementation protected static int kByDgnIndex_get() { return 6; }
    @Implementation protected static int kByLayer_get() { return 0; }
    @Implementation protected static int kByPen_get() { return 4; }
    @Implementation protected static int kCollisionTypeNone_get() { return 0; }
    @Implementation protected static int kCollisionTypeSolid_get() { return 1; }
    @Implementation protected static int kCourierBoldOblique_get() { return 13; }
    @Implementation protected static int kCourierBold_get() { return 6; }
    @Implementation protected static int kCourierOblique_get() { return 10; }
    @Implementation protected static int kCourier_get() { return 2; }
    @Implementation protected static int kCustom_get() { return 0; }
    @Implementation protected static int kDHL_1001_get() { return 8; }
    @Implementation protected static int kDHL_1002_get() { return 9; }
    @Implementation protected static int kDHL_1003_get() { return 11; }
    @Implementation protected static int kDHL_1004_get() { return 13; }
    @Implementation protected static int kDHL_1005_get() { return 15; }
    @Implementation protected static int kDHL_1006_get() { return 16; }
    @Implementation protected static int kDHL_1007_get() { return 18; }
    @Implementation protected static int kDHL_1008_get() { return 19; }
    @Implementation protected static int kDHL_1009_get() { return 20; }
    @Implementation protected static int kDHL_1010_get() { return 22; }
    @Implementation protected static int kDHL_1011_get() { return 23; }
    @Implementation protected static int kDHL_1012_get() { return 24; }
    @Implementation protected static int kDHL_1013_get() { return 26; }
    @Implementation protected static int kDHL_1014_get() { return 28; }
    @Implementation protected static int kDHL_1015_get() { return 31; }
    @Implementation protected static int kDHL_1021_get() { return 37; }
    @Implementation protected static int kDHL_1024_get() { return 40; }
    @Implementation protected static int kDHL_1027_get() { return 43; }
    @Implementation protected static int kDHL_1032_get() { return 46; }
    @Implementation protected static int kDHL_1500_get() { return 30; }
    @Implementation protected static int kDHL_1800_get() { return 34; }
    @Implementation protected static int kDHL_1800a_get() { return 33; }
    @Implementation protected static int kDHL_2100a_get() { return 36; }
    @Implementation protected static int kDHL_2400a_get() { return 39; }
    @Implementation protected static int kDHL_2700a_get() { return 42; }
    @Implementation protected static int kDHL_3200a_get() { return 45; }
    @Implementation protected static int kDHL_AC1_2_get() { return 1; }
    @Implementation protected static int kDHL_AC1_40_get() { return 2; }
    @Implementation protected static int kDHL_AC1_50_get() { return 3; }
    @Implementation protected static int kDHL_AC2_10_get() { return 5; }
    @Implementation protected static int kDHL_AC2_20_get() { return 4; }
    @Implementation protected static int kDHL_AC2_21_get() { return 6; }
    @Implementation protected static int kDHL_AC2_22_get() { return 7; }
    @Implementation protected static int kDHL_CURRENT_get() { return 49; }
    @Implementation protected static int kDHL_MC0_0_get() { return 0; }
    @Implementation protected static int kDHL_Max_get() { return 51; }
    @Implementation protected static int kDHL_PRECURR_get() { return 48; }
    @Implementation protected static int kDHL_Unknown_get() { return 50; }
    @Implementation protected static int kDcBlock_get() { return 2; }
    @Implementation protected static int kDcCopy_get() { return 0; }
    @Implementation protected static int kDcExplode_get() { return 1; }
    @Implementation protected static int kDcInsertCopy_get() { return 9; }
    @Implementation protected static int kDcInsert_get() { return 5; }
    @Implementation protected static int kDcObjects_get() { return 7; }
    @Implementation protected static int kDcSymTableMerge_get() { return 4; }
    @Implementation protected static int kDcWblkObjects_get() { return 10; }
    @Implementation protected static int kDcWblock_get() { return 6; }
    @Implementation protected static int kDcXrefBind_get() { return 3; }
    @Implementation protected static int kDcXrefInsert_get() { return 8; }
    @Implementation protected static int kDictSorted_get() { return 0; }
    @Implementation protected static int kDrcIgnore_get() { return 1; }
    @Implementation protected static int kDrcMangleName_get() { return 4; }
    @Implementation protected static int kDrcMax_get() { return 6; }
    @Implementation protected static int kDrcNotApplicable_get() { return 0; }
    @Implementation protected static int kDrcReplace_get() { return 2; }
    @Implementation protected static int kDrcUnmangleName_get() { return 5; }
    @Implementation protected static int kDrcXrefMangleName_get() { return 3; }
    @Implementation protected static int kDwg_get() { return 0; }
    @Implementation protected static int kDxb_get() { return 2; }
    @Implementation protected static int kDxf_get() { return 1; }
    @Implementation protected static int kEqual_get() { return 1; }
    @Implementation protected static int kExactly_get() { return 1; }
    @Implementation protected static int kExtendArg_get() { return 2; }
    @Implementation protected static int kExtendBoth_get() { return 3; }
    @Implementation protected static int kExtendThis_get() { return 1; }
    @Implementation protected static int kFileDelete_get() { return 3; }
    @Implementation protected static int kFileRead_get() { return 0; }
    @Implementation protected static int kFileTmp_get() { return 2; }
    @Implementation protected static int kFileWrite_get() { return 1; }
    @Implementation protected static int kFlatShadedWithWireframe_get() { return 5; }
    @Implementation protected static int kFlatShaded_get() { return 3; }
    @Implementation protected static int kForNotify_get() { return 3; }
    @Implementation protected static int kForRead_get() { return 1; }
    @Implementation protected static int kForWrite_get() { return 2; }
    @Implementation protected static int kForeground_get() { return 5; }
    @Implementation protected static int kFrontView_get() { return 3; }
    @Implementation protected static int kGouraudShadedWithWireframe_get() { return 6; }
    @Implementation protected static int kGouraudShaded_get() { return 4; }
    @Implementation protected static int kGrayscale_get() { return 2; }
    @Implementation protected static int kGreaterThan_get() { return 2; }
    @Implementation protected static int kHelveticaBoldOblique_get() { return 12; }
    @Implementation protected static int kHelveticaBold_get() { return 5; }
    @Implementation protected static int kHelveticaOblique_get() { return 9; }
    @Implementation protected static int kHelvetica_get() { return 1; }
    @Implementation protected static int kHiddenLine_get() { return 2; }
    @Implementation protected static int kInches_get() { return 0; }
    @Implementation protected static int kInvisible_get() { return 0; }
    @Implementation protected static int kLayerConstraints_get() { return 1; }
    @Implementation protected static int kLayerSystemLights_get() { return 0; }
    @Implementation protected static int kLeftToRight_get() { return 0; }
    @Implementation protected static int kLeftView_get() { return 5; }
    @Implementation protected static int kLessThan_get() { return 0; }
    @Implementation protected static int kLinear_get() { return 2; }
    @Implementation protected static int kLnWt000_get() { return 0; }
    @Implementation protected static int kLnWt005_get() { return 1; }
    @Implementation protected static int kLnWt009_get() { return 2; }
    @Implementation protected static int kLnWt013_get() { return 3; }
    @Implementation protected static int kLnWt015_get() { return 4; }
    @Implementation protected static int kLnWt018_get() { return 5; }
    @Implementation protected static int kLnWt020_get() { return 6; }
    @Implementation protected static int kLnWt025_get() { return 7; }
    @Implementation protected static int kLnWt030_get() { return 8; }
    @Implementation protected static int kLnWt035_get() { return 9; }
    @Implementation protected static int kLnWt040_get() { return 10; }
    @Implementation protected static int kLnWt050_get() { return 11; }
    @Implementation protected static int kLnWt053_get() { return 12; }
    @Implementation protected static int kLnWt060_get() { return 13; }
    @Implementation protected static int kLnWt070_get() { return 14; }
    @Implementation protected static int kLnWt080_get() { return 15; }
    @Implementation protected static int kLnWt090_get() { return 16; }
    @Implementation protected static int kLnWt100_get() { return 17; }
    @Implementation protected static int kLnWt106_get() { return 18; }
    @Implementation protected static int kLnWt120_get() { return 19; }
    @Implementation protected static int kLnWt140_get() { return 20; }
    @Implementation protected static int kLnWt158_get() { return 21; }
    @Implementation protected static int kLnWt200_get() { return 22; }
    @Implementation protected static int kLnWt211_get() { return 23; }
    @Implementation protected static int kLnWtByBlock_get() { return 25; }
    @Implementation protected static int kLnWtByLayer_get() { return 24; }
    @Implementation protected static int kLnWtByLwDefault_get() { return 26; }
    @Implementation protected static int kMTLoading_get() { return 1; }
    @Implementation protected static int kMTRendering_get() { return 2; }
    @Implementation protected static int kMillimeters_get() { return 1; }
    @Implementation protected static int kMonoPlotSytle_get() { return 3; }
    @Implementation protected static int kMono_get() { return 1; }
    @Implementation protected static int kNeedFinishDragger_get() { return 3; }
    @Implementation protected static int kNeedUpdateCursor_get() { return 1; }
    @Implementation protected static int kNeedUpdateView_get() { return 2; }
    @Implementation protected static int kNoFlushWhenClosed_get() { return 4; }
    @Implementation protected static int kNoGesture_get() { return 0; }
    @Implementation protected static int kNonOrthoView_get() { return 0; }
    @Implementation protected static int kNonPlanar_get() { return 0; }
    @Implementation protected static int kNone_get() { return 7; }
    @Implementation protected static int kNotOpen_get() { return 0; }
    @Implementation protected static int kNotOrderable_get() { return 3; }
    @Implementation protected static int kNothingToDo_get() { return 0; }
    @Implementation protected static int kNullSubentType_get() { return 0; }
    @Implementation protected static int kOnBothOperands_get() { return 0; }
    @Implementation protected static int kOsModeApint_get() { return 11; }
    @Implementation protected static int kOsModeCen_get() { return 3; }
    @Implementation protected static int kOsModeEnd_get() { return 1; }
    @Implementation protected static int kOsModeInValid_get() { return 0; }
    @Implementation protected static int kOsModeIns_get() { return 7; }
    @Implementation protected static int kOsModeIntersec_get() { return 6; }
    @Implementation protected static int kOsModeMid_get() { return 2; }
    @Implementation protected static int kOsModeNear_get() { return 10; }
    @Implementation protected static int kOsModeNode_get() { return 4; }
    @Implementation protected static int kOsModePar_get() { return 12; }
    @Implementation protected static int kOsModePerp_get() { return 8; }
    @Implementation protected static int kOsModeQuad_get() { return 5; }
    @Implementation protected static int kOsModeStart_get() { return 13; }
    @Implementation protected static int kOsModeTan_get() { return 9; }
    @Implementation protected static int kParallel_get() { return 0; }
    @Implementation protected static int kPerspective_get() { return 1; }
    @Implementation protected static int kPixels_get() { return 2; }
    @Implementation protected static int kPlanar_get() { return 1; }
    @Implementation protected static int kPlotStyleNameByBlock_get() { return 1; }
    @Implementation protected static int kPlotStyleNameById_get() { return 3; }
    @Implementation protected static int kPlotStyleNameByLayer_get() { return 0; }
    @Implementation protected static int kPlotStyleNameIsDictDefault_get() { return 2; }
    @Implementation protected static int kRightView_get() { return 6; }
    @Implementation protected static int kSTMode_get() { return 0; }
    @Implementation protected static int kShareDenyNo_get() { return 3; }
    @Implementation protected static int kShareDenyReadWrite_get() { return 0; }
    @Implementation protected static int kShareDenyRead_get() { return 2; }
    @Implementation protected static int kShareDenyWrite_get() { return 1; }
    @Implementation protected static int kSymbol_get() { return 3; }
    @Implementation protected static int kSystemTTFFont_get() { return 14; }
    @Implementation protected static int kTimesBoldItalic_get() { return 11; }
    @Implementation protected static int kTimesBold_get() { return 4; }
    @Implementation protected static int kTimesItalic_get() { return 8; }
    @Implementation protected static int kTimesRoman_get() { return 0; }
    @Implementation protected static int kTopView_get() { return 1; }
    @Implementation protected static int kTrpByAlpha_get() { return 2; }
    @Implementation protected static int kTrpByBlock_get() { return 1; }
    @Implementation protected static int kTrpByLayer_get() { return 0; }
    @Implementation protected static int kTrpErrorValue_get() { return 3; }
    @Implementation protected static int kUnknown_get() { return 3; }
    @Implementation protected static int kVisible_get() { return 1; }
    @Implementation protected static int kWireframe_get() { return 1; }
    @Implementation protected static int kZapfDingbats_get() { return 7; }
    @Implementation protected static long new_BaseObjectArray__SWIG_0() { return CadStore.create("BaseObjectArray"); }
    @Implementation protected static long new_BaseObjectArray__SWIG_1(long a0, BaseObjectArray a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_BaseObjectArray__SWIG_2(int a0, long a1, BaseObject a2) { long a = CadStore.create("BaseObjectArray"); for (int i = 0; i < a0; i++) CadStore.items(a).add(a1); return a; }
    @Implementation protected static long new_BaseObject__SWIG_3() { return CadStore.create("BaseObject"); }
    @Implementation protected static long new_BaseObject__SWIG_4(long a0, BaseObject a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_BinaryData__SWIG_0() { return CadStore.create("BinaryData"); }
    @Implementation protected static long new_BinaryData__SWIG_2(long a0, BinaryData a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_CmColorRGBA__SWIG_0() { return CadStore.create("CmColorRGBA"); }
    @Implementation protected static long new_CmColorRGBA__SWIG_1(long a0, CmColorRGBA a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_CmColor__SWIG_0() { return CadStore.create("CmColor"); }
    @Implementation protected static long new_CmColor__SWIG_1(long a0, CmColor a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_CmTransparency__SWIG_0() { return CadStore.create("CmTransparency"); }
    @Implementation protected static long new_Db2dPolylineEntity() { return CadStore.create("Db2dPolylineEntity"); }
    @Implementation protected static long new_Db3dPolylineEntity() { return CadStore.create("Db3dPolylineEntity"); }
    @Implementation protected static long new_DbArcEntity() { return CadStore.create("DbArcEntity"); }
    @Implementation protected static long new_DbBlockReferenceEntity() { return CadStore.create("DbBlockReferenceEntity"); }
    @Implementation protected static long new_DbCircleEntity() { return CadStore.create("DbCircleEntity"); }
    @Implementation protected static long new_DbCurveEntity() { return CadStore.create("DbCurveEntity"); }
    @Implementation protected static long new_DbCurveEntityResult() { return CadStore.create("DbCurveEntityResult"); }
    @Implementation protected static long new_DbDatabaseReactor() { return CadStore.create("DbDatabaseReactor"); }
    @Implementation protected static long new_DbEntity() { return CadStore.create("DbEntity"); }
    @Implementation protected static long new_DbFaceEntity() { return CadStore.create("DbFaceEntity"); }
    @Implementation protected static long new_DbLineEntity() { return CadStore.create("DbLineEntity"); }
    @Implementation protected static long new_DbObject() { return CadStore.create("DbObject"); }
    @Implementation protected static long new_DbObjectIdArray__SWIG_0() { return CadStore.create("DbObjectIdArray"); }
    @Implementation protected static long new_DbObjectIdArray__SWIG_1(long a0, DbObjectIdArray a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_DbObjectIdArray__SWIG_2(int a0, long a1, DbObjectId a2) { long a = CadStore.create("DbObjectIdArray"); for (int i = 0; i < a0; i++) CadStore.items(a).add(a1); return a; }
    @Implementation protected static long new_DbObjectIterator() { return CadStore.create("DbObjectIterator"); }
    @Implementation protected static long new_DbPolylineEntity() { return CadStore.create("DbPolylineEntity"); }
    @Implementation protected static long new_DbSelectionSet() { return CadStore.create("DbSelectionSet"); }
    @Implementation protected static long new_DbSplineEntity() { return CadStore.create("DbSplineEntity"); }
    @Implementation protected static long new_DbSubDMeshEntity() { return CadStore.create("DbSubDMeshEntity"); }
    @Implementation protected static long new_DbTextEntity() { return CadStore.create("DbTextEntity"); }
    @Implementation protected static long new_DbVertex2dEntity() { return CadStore.create("DbVertex2dEntity"); }
    @Implementation protected static long new_DbVertex3dEntity() { return CadStore.create("DbVertex3dEntity"); }
    @Implementation protected static long new_DoubleArray__SWIG_0() { return CadStore.create("DoubleArray"); }
    @Implementation protected static long new_DoubleArray__SWIG_1(long a0, DoubleArray a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_DoubleArray__SWIG_2(int a0, double a1) { long a = CadStore.create("DoubleArray"); for (int i = 0; i < a0; i++) CadStore.items(a).add(a1); return a; }
    @Implementation protected static long new_DoubleResult() { return CadStore.create("DoubleResult"); }
    @Implementation protected static long new_GeExtents3d__SWIG_0() { return CadStore.create("GeExtents3d"); }
    @Implementation protected static long new_GeExtents3d__SWIG_2(long a0, GeExtents3d a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_GeMatrix3d__SWIG_0() { return CadStore.create("GeMatrix3d"); }
    @Implementation protected static long new_GeMatrix3d__SWIG_1(long a0, GeMatrix3d a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_GePoint2d__SWIG_0() { return CadStore.create("GePoint2d"); }
    @Implementation protected static long new_GePoint2d__SWIG_2(long a0, GePoint2d a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_GePoint3dArray__SWIG_0() { return CadStore.create("GePoint3dArray"); }
    @Implementation protected static long new_GePoint3dArray__SWIG_1(long a0, GePoint3dArray a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_GePoint3dArray__SWIG_2(int a0, long a1, GePoint3d a2) { long a = CadStore.create("GePoint3dArray"); for (int i = 0; i < a0; i++) CadStore.items(a).add(a1); return a; }
    @Implementation protected static long new_GePoint3d__SWIG_0() { return CadStore.create("GePoint3d"); }
    @Implementation protected static long new_GePoint3d__SWIG_2(long a0, GePoint3d a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_GeVector3d__SWIG_0() { return CadStore.create("GeVector3d"); }
    @Implementation protected static long new_GeVector3d__SWIG_2(long a0, GeVector3d a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_IntArray__SWIG_0() { return CadStore.create("IntArray"); }
    @Implementation protected static long new_IntArray__SWIG_1(long a0, IntArray a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_IntArray__SWIG_2(int a0, int a1) { long a = CadStore.create("IntArray"); for (int i = 0; i < a0; i++) CadStore.items(a).add(a1); return a; }
    @Implementation protected static long new_LayerTable() { return CadStore.create("LayerTable"); }
    @Implementation protected static long new_LayerTableRecord() { return CadStore.create("LayerTableRecord"); }
    @Implementation protected static long new_LineTypeTable() { return CadStore.create("LineTypeTable"); }
    @Implementation protected static long new_LineTypeTableRecord() { return CadStore.create("LineTypeTableRecord"); }
    @Implementation protected static long new_ProgressListener() { return CadStore.create("ProgressListener"); }
    @Implementation protected static long new_RasterImage() { return CadStore.create("RasterImage"); }
    @Implementation protected static long new_ResBuf() { return CadStore.create("ResBuf"); }
    @Implementation protected static long new_ScCommand__SWIG_0() { return CadStore.create("ScCommand"); }
    @Implementation protected static long new_ScCommand__SWIG_3(long a0, ScCommand a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_ScFunctionListener() { return CadStore.create("ScFunctionListener"); }
    @Implementation protected static long new_SouthCadException__SWIG_0() { return CadStore.create("SouthCadException"); }
    @Implementation protected static long new_SouthCadException__SWIG_8(long a0, SouthCadException a1) { return CadStore.copy(a0); }
    @Implementation protected static long new_SymbolTable() { return CadStore.create("SymbolTable"); }
    @Implementation protected static long new_SymbolTableRecord() { return CadStore.create("SymbolTableRecord"); }
    @Implementation protected static long new_TvFunction() { return CadStore.create("TvFunction"); }
    @Implementation protected static long new_TvView() { return CadStore.create("TvView"); }
    @Implementation protected static long new_XrefInfo() { return CadStore.create("XrefInfo"); }
    @Implementation protected static long new_XrefInfoArray__SWIG_2(int a0, long a1, XrefInfo a2) { long a = CadStore.create("XrefInfoArray"); for (int i = 0; i < a0; i++) CadStore.items(a).add(a1); return a; }
    @Implementation protected static int vAC025_get() { return 10; }
    @Implementation protected static int vAC026_get() { return 12; }
    @Implementation protected static int vAC09_get() { return 14; }
    @Implementation protected static int vAC10_get() { return 17; }
    @Implementation protected static int vAC12_get() { return 21; }
    @Implementation protected static int vAC13_get() { return 25; }
    @Implementation protected static int vAC14_get() { return 29; }
    @Implementation protected static int vAC14beta_get() { return 27; }
    @Implementation protected static int vAC15_get() { return 32; }
    @Implementation protected static int vAC18_get() { return 35; }
    @Implementation protected static int vAC21_get() { return 38; }
    @Implementation protected static int vAC24_get() { return 41; }
    @Implementation protected static int vAC27_get() { return 44; }
    @Implementation protected static int vAC32_get() { return 47; }
    @Implementation protected static long BaseObject_detach(long a0, BaseObject a1) { return CadStore.raw(a0, "Detach") instanceof Long && CadStore.get(CadStore.lng(a0, "Detach")) != null ? CadStore.ptr(a0, "Detach") : CadStore.lng(a0, "Detach"); }
    @Implementation protected static boolean BinaryData_isEmpty(long a0, BinaryData a1) { return CadStore.bool(a0, "Empty"); }
    @Implementation protected static long BinaryData_size(long a0, BinaryData a1) { return CadStore.raw(a0, "Size") instanceof Long && CadStore.get(CadStore.lng(a0, "Size")) != null ? CadStore.ptr(a0, "Size") : CadStore.lng(a0, "Size"); }
    @Implementation protected static short CmColorRGBA_alpha__SWIG_0(long a0, CmColorRGBA a1) { return (short) CadStore.lng(a0, "Alpha"); }
    @Implementation protected static short CmColorRGBA_blue(long a0, CmColorRGBA a1) { return (short) CadStore.lng(a0, "Blue"); }
    @Implementation protected static short CmColorRGBA_green(long a0, CmColorRGBA a1) { return (short) CadStore.lng(a0, "Green"); }
    @Implementation protected static boolean CmColorRGBA_isTransparent(long a0, CmColorRGBA a1) { return CadStore.bool(a0, "Transparent"); }
    @Implementation protected static short CmColorRGBA_red(long a0, CmColorRGBA a1) { return (short) CadStore.lng(a0, "Red"); }
    @Implementation protected static long CmColor_color(long a0, CmColor a1) { return CadStore.raw(a0, "Color") instanceof Long && CadStore.get(CadStore.lng(a0, "Color")) != null ? CadStore.ptr(a0, "Color") : CadStore.lng(a0, "Color"); }
    @Implementation protected static short CmTransparency_alpha(long a0, CmTransparency a1) { return (short) CadStore.lng(a0, "Alpha"); }
    @Implementation protected static double Db2dPolylineEntity_getArea(long a0, Db2dPolylineEntity a1) { return CadStore.dbl(a0, "Area"); }
    @Implementation protected static int Db2dPolylineEntity_polyType(long a0, Db2dPolylineEntity a1) { return (int) CadStore.lng(a0, "PolyType"); }
    @Implementation protected static int Db2dPolylineEntity_reverseCurve(long a0, Db2dPolylineEntity a1) { return (int) CadStore.lng(a0, "ReverseCurve"); }
    @Implementation protected static int Db2dPolylineEntity_splineFit__SWIG_0(long a0, Db2dPolylineEntity a1) { return (int) CadStore.lng(a0, "SplineFit"); }
    @Implementation protected static long Db2dPolylineEntity_vertexIterator(long a0, Db2dPolylineEntity a1) { return CadStore.raw(a0, "VertexIterator") instanceof Long && CadStore.get(CadStore.lng(a0, "VertexIterator")) != null ? CadStore.ptr(a0, "VertexIterator") : CadStore.lng(a0, "VertexIterator"); }
    @Implementation protected static int Db3dPolylineEntity_polyType(long a0, Db3dPolylineEntity a1) { return (int) CadStore.lng(a0, "PolyType"); }
    @Implementation protected static int Db3dPolylineEntity_reverseCurve(long a0, Db3dPolylineEntity a1) { return (int) CadStore.lng(a0, "ReverseCurve"); }
    @Implementation protected static int Db3dPolylineEntity_splineFit__SWIG_0(long a0, Db3dPolylineEntity a1) { return (int) CadStore.lng(a0, "SplineFit"); }
    @Implementation protected static long Db3dPolylineEntity_vertexIterator(long a0, Db3dPolylineEntity a1) { return CadStore.raw(a0, "VertexIterator") instanceof Long && CadStore.get(CadStore.lng(a0, "VertexIterator")) != null ? CadStore.ptr(a0, "VertexIterator") : CadStore.lng(a0, "VertexIterator"); }
    @Implementation protected static long DbArcEntity_center(long a0, DbArcEntity a1) { return CadStore.raw(a0, "Center") instanceof Long && CadStore.get(CadStore.lng(a0, "Center")) != null ? CadStore.ptr(a0, "Center") : CadStore.lng(a0, "Center"); }
    @Implementation protected static double DbArcEntity_endAngle(long a0, DbArcEntity a1) { return CadStore.dbl(a0, "EndAngle"); }
    @Implementation protected static double DbArcEntity_radius(long a0, DbArcEntity a1) { return CadStore.dbl(a0, "Radius"); }
    @Implementation protected static double DbArcEntity_startAngle(long a0, DbArcEntity a1) { return CadStore.dbl(a0, "StartAngle"); }
    @Implementation protected static long DbBlockReferenceEntity_blockTableRecord(long a0, DbBlockReferenceEntity a1) { return CadStore.raw(a0, "BlockTableRecord") instanceof Long && CadStore.get(CadStore.lng(a0, "BlockTableRecord")) != null ? CadStore.ptr(a0, "BlockTableRecord") : CadStore.lng(a0, "BlockTableRecord"); }
    @Implementation protected static long DbBlockReferenceEntity_position(long a0, DbBlockReferenceEntity a1) { return CadStore.raw(a0, "Position") instanceof Long && CadStore.get(CadStore.lng(a0, "Position")) != null ? CadStore.ptr(a0, "Position") : CadStore.lng(a0, "Position"); }
    @Implementation protected static long DbCircleEntity_center(long a0, DbCircleEntity a1) { return CadStore.raw(a0, "Center") instanceof Long && CadStore.get(CadStore.lng(a0, "Center")) != null ? CadStore.ptr(a0, "Center") : CadStore.lng(a0, "Center"); }
    @Implementation protected static double DbCircleEntity_getArea(long a0, DbCircleEntity a1) { return CadStore.dbl(a0, "Area"); }
    @Implementation protected static double DbCircleEntity_radius(long a0, DbCircleEntity a1) { return CadStore.dbl(a0, "Radius"); }
    @Implementation protected static long DbCurveEntityResult_value_get(long a0, DbCurveEntityResult a1) { return CadStore.raw(a0, "Value") instanceof Long && CadStore.get(CadStore.lng(a0, "Value")) != null ? CadStore.ptr(a0, "Value") : CadStore.lng(a0, "Value"); }
    @Implementation protected static long DbCurveEntity_endPoint(long a0, DbCurveEntity a1) { return CadStore.raw(a0, "EndPoint") instanceof Long && CadStore.get(CadStore.lng(a0, "EndPoint")) != null ? CadStore.ptr(a0, "EndPoint") : CadStore.lng(a0, "EndPoint"); }
    @Implementation protected static double DbCurveEntity_getArea(long a0, DbCurveEntity a1) {
        List<Coordinate> c = vertices(a0);
        if (!CadStore.isA(a0, "Db3dPolylineEntity") || !CadStore.bool(a0, "Closed") || c.size() < 4) return CadStore.dbl(a0, "Area");
        return new GeometryFactory().createPolygon(c.toArray(new Coordinate[0])).getArea();
    }
    @Implementation protected static boolean DbCurveEntity_isClosed(long a0, DbCurveEntity a1) { return CadStore.bool(a0, "Closed"); }
    @Implementation protected static int DbCurveEntity_reverseCurve(long a0, DbCurveEntity a1) { return (int) CadStore.lng(a0, "ReverseCurve"); }
    @Implementation protected static long DbCurveEntity_startPoint(long a0, DbCurveEntity a1) { return CadStore.raw(a0, "StartPoint") instanceof Long && CadStore.get(CadStore.lng(a0, "StartPoint")) != null ? CadStore.ptr(a0, "StartPoint") : CadStore.lng(a0, "StartPoint"); }
    @Implementation protected static long DbEntity_color(long a0, DbEntity a1) { return CadStore.raw(a0, "Color") instanceof Long && CadStore.get(CadStore.lng(a0, "Color")) != null ? CadStore.ptr(a0, "Color") : CadStore.lng(a0, "Color"); }
    @Implementation protected static int DbEntity_colorIndex(long a0, DbEntity a1) { return (int) CadStore.lng(a0, "ColorIndex"); }
    @Implementation protected static long DbEntity_entityColor(long a0, DbEntity a1) { return CadStore.raw(a0, "EntityColor") instanceof Long && CadStore.get(CadStore.lng(a0, "EntityColor")) != null ? CadStore.ptr(a0, "EntityColor") : CadStore.lng(a0, "EntityColor"); }
    @Implementation protected static int DbEntity_explodeToBlock__SWIG_2(long a0, DbEntity a1) { return (int) CadStore.lng(a0, "ExplodeToBlock"); }
    @Implementation protected static int DbEntity_visibility(long a0, DbEntity a1) { return (int) CadStore.lng(a0, "Visibility"); }
    @Implementation protected static long DbLineEntity_endPoint(long a0, DbLineEntity a1) { return CadStore.raw(a0, "EndPoint") instanceof Long && CadStore.get(CadStore.lng(a0, "EndPoint")) != null ? CadStore.ptr(a0, "EndPoint") : CadStore.lng(a0, "EndPoint"); }
    @Implementation protected static long DbLineEntity_startPoint(long a0, DbLineEntity a1) { return CadStore.raw(a0, "StartPoint") instanceof Long && CadStore.get(CadStore.lng(a0, "StartPoint")) != null ? CadStore.ptr(a0, "StartPoint") : CadStore.lng(a0, "StartPoint"); }
    @Implementation protected static long DbObjectId_database(long a0, DbObjectId a1) { return CadStore.raw(a0, "Database") instanceof Long && CadStore.get(CadStore.lng(a0, "Database")) != null ? CadStore.ptr(a0, "Database") : CadStore.lng(a0, "Database"); }
    @Implementation protected static long DbObject_database(long a0, DbObject a1) { return CadStore.raw(a0, "Database") instanceof Long && CadStore.get(CadStore.lng(a0, "Database")) != null ? CadStore.ptr(a0, "Database") : CadStore.lng(a0, "Database"); }
    @Implementation protected static boolean DbObject_isModified(long a0, DbObject a1) { return CadStore.bool(a0, "Modified"); }
    @Implementation protected static long DbPointEntity_position(long a0, DbPointEntity a1) { return CadStore.raw(a0, "Position") instanceof Long && CadStore.get(CadStore.lng(a0, "Position")) != null ? CadStore.ptr(a0, "Position") : CadStore.lng(a0, "Position"); }
    @Implementation protected static long DbSelectionSet_database(long a0, DbSelectionSet a1) { return CadStore.raw(a0, "Database") instanceof Long && CadStore.get(CadStore.lng(a0, "Database")) != null ? CadStore.ptr(a0, "Database") : CadStore.lng(a0, "Database"); }
    @Implementation protected static long DbSelectionSet_objectIdArray(long a0, DbSelectionSet a1) { return CadStore.raw(a0, "ObjectIdArray") instanceof Long && CadStore.get(CadStore.lng(a0, "ObjectIdArray")) != null ? CadStore.ptr(a0, "ObjectIdArray") : CadStore.lng(a0, "ObjectIdArray"); }
    @Implementation protected static double DbTextEntity_height(long a0, DbTextEntity a1) { return CadStore.dbl(a0, "Height"); }
    @Implementation protected static double DbTextEntity_oblique(long a0, DbTextEntity a1) { return CadStore.dbl(a0, "Oblique"); }
    @Implementation protected static long DbTextEntity_position(long a0, DbTextEntity a1) { return CadStore.raw(a0, "Position") instanceof Long && CadStore.get(CadStore.lng(a0, "Position")) != null ? CadStore.ptr(a0, "Position") : CadStore.lng(a0, "Position"); }
    @Implementation protected static String DbTextEntity_textString(long a0, DbTextEntity a1) { return CadStore.str(a0, "TextString"); }
    @Implementation protected static double DbVertex2dEntity_bulge(long a0, DbVertex2dEntity a1) { return CadStore.dbl(a0, "Bulge"); }
    @Implementation protected static long DbVertex2dEntity_position(long a0, DbVertex2dEntity a1) { return CadStore.raw(a0, "Position") instanceof Long && CadStore.get(CadStore.lng(a0, "Position")) != null ? CadStore.ptr(a0, "Position") : CadStore.lng(a0, "Position"); }
    @Implementation protected static long DbVertex3dEntity_position(long a0, DbVertex3dEntity a1) { return CadStore.raw(a0, "Position") instanceof Long && CadStore.get(CadStore.lng(a0, "Position")) != null ? CadStore.ptr(a0, "Position") : CadStore.lng(a0, "Position"); }
    @Implementation protected static long DbVertexEntity_position(long a0, DbVertexEntity a1) { return CadStore.raw(a0, "Position") instanceof Long && CadStore.get(CadStore.lng(a0, "Position")) != null ? CadStore.ptr(a0, "Position") : CadStore.lng(a0, "Position"); }
    @Implementation protected static double DoubleResult_value_get(long a0, DoubleResult a1) { return CadStore.dbl(a0, "Value"); }
    @Implementation protected static long GeMatrix3d_invert(long a0, GeMatrix3d a1) { return CadStore.raw(a0, "Invert") instanceof Long && CadStore.get(CadStore.lng(a0, "Invert")) != null ? CadStore.ptr(a0, "Invert") : CadStore.lng(a0, "Invert"); }
    @Implementation protected static double GePoint2d_x_get(long a0, GePoint2d a1) { return CadStore.dbl(a0, "X"); }
    @Implementation protected static double GePoint2d_y_get(long a0, GePoint2d a1) { return CadStore.dbl(a0, "Y"); }
    @Implementation protected static long GePoint3d_convert2d(long a0, GePoint3d a1) { return CadStore.raw(a0, "Convert2d") instanceof Long && CadStore.get(CadStore.lng(a0, "Convert2d")) != null ? CadStore.ptr(a0, "Convert2d") : CadStore.lng(a0, "Convert2d"); }
    @Implementation protected static double GePoint3d_x_get(long a0, GePoint3d a1) { return CadStore.dbl(a0, "X"); }
    @Implementation protected static double GePoint3d_y_get(long a0, GePoint3d a1) { return CadStore.dbl(a0, "Y"); }
    @Implementation protected static double GePoint3d_z_get(long a0, GePoint3d a1) { return CadStore.dbl(a0, "Z"); }
    @Implementation protected static double GeVector3d_x_get(long a0, GeVector3d a1) { return CadStore.dbl(a0, "X"); }
    @Implementation protected static double GeVector3d_y_get(long a0, GeVector3d a1) { return CadStore.dbl(a0, "Y"); }
    @Implementation protected static String IEqualTo_desc(long a0, IEqualTo a1) { return CadStore.str(a0, "Desc"); }
    @Implementation protected static String IEqualTo_simpleDesc(long a0, IEqualTo a1) { return CadStore.str(a0, "SimpleDesc"); }
    @Implementation protected static short LayerTableRecord_colorIndex(long a0, LayerTableRecord a1) { return (short) CadStore.lng(a0, "ColorIndex"); }
    @Implementation protected static long LayerTableRecord_color__SWIG_0(long a0, LayerTableRecord a1) { return CadStore.raw(a0, "Color") instanceof Long && CadStore.get(CadStore.lng(a0, "Color")) != null ? CadStore.ptr(a0, "Color") : CadStore.lng(a0, "Color"); }
    @Implementation protected static boolean LayerTableRecord_isFrozen(long a0, LayerTableRecord a1) { return CadStore.bool(a0, "Frozen"); }
    @Implementation protected static boolean LayerTableRecord_isHidden__SWIG_0(long a0, LayerTableRecord a1) { return CadStore.bool(a0, "Hidden"); }
    @Implementation protected static boolean LayerTableRecord_isHidden__SWIG_1(long a0, DbObjectId a1) { return CadStore.bool(a0, "Hidden"); }
    @Implementation protected static boolean LayerTableRecord_isLocked(long a0, LayerTableRecord a1) { return CadStore.bool(a0, "Locked"); }
    @Implementation protected static boolean LayerTableRecord_isOff(long a0, LayerTableRecord a1) { return CadStore.bool(a0, "Off"); }
    @Implementation protected static int LayerTableRecord_lineWeight__SWIG_0(long a0, LayerTableRecord a1) { return (int) CadStore.lng(a0, "LineWeight"); }
    @Implementation protected static long LayerTableRecord_transparency__SWIG_0(long a0, LayerTableRecord a1) { return CadStore.raw(a0, "Transparency") instanceof Long && CadStore.get(CadStore.lng(a0, "Transparency")) != null ? CadStore.ptr(a0, "Transparency") : CadStore.lng(a0, "Transparency"); }
    @Implementation protected static String LineTypeTableRecord_comments(long a0, LineTypeTableRecord a1) { return CadStore.str(a0, "Comments"); }
    @Implementation protected static long RasterImage_pixelHeight(long a0, RasterImage a1) { return CadStore.raw(a0, "PixelHeight") instanceof Long && CadStore.get(CadStore.lng(a0, "PixelHeight")) != null ? CadStore.ptr(a0, "PixelHeight") : CadStore.lng(a0, "PixelHeight"); }
    @Implementation protected static long RasterImage_pixelWidth(long a0, RasterImage a1) { return CadStore.raw(a0, "PixelWidth") instanceof Long && CadStore.get(CadStore.lng(a0, "PixelWidth")) != null ? CadStore.ptr(a0, "PixelWidth") : CadStore.lng(a0, "PixelWidth"); }
    @Implementation protected static long ResBuf_getColor(long a0, ResBuf a1) { return CadStore.raw(a0, "Color") instanceof Long && CadStore.get(CadStore.lng(a0, "Color")) != null ? CadStore.ptr(a0, "Color") : CadStore.lng(a0, "Color"); }
    @Implementation protected static long ResBuf_getHandle(long a0, ResBuf a1) { return CadStore.raw(a0, "Handle") instanceof Long && CadStore.get(CadStore.lng(a0, "Handle")) != null ? CadStore.ptr(a0, "Handle") : CadStore.lng(a0, "Handle"); }
    @Implementation protected static short ResBuf_getInt16(long a0, ResBuf a1) { return (short) CadStore.lng(a0, "Int16"); }
    @Implementation protected static String ResBuf_getString(long a0, ResBuf a1) { return CadStore.str(a0, "String"); }
    @Implementation protected static int ScCommand_eId_get(long a0, ScCommand a1) { return (int) CadStore.lng(a0, "EId"); }
    @Implementation protected static boolean ScFunction_isSnapModeEnabled__SWIG_1(long a0, int a1) { return CadStore.bool(a0, "SnapModeEnabled"); }
    @Implementation protected static boolean ScFunction_setUCSMatrix(long a0, GeMatrix3d a1) { return CadStore.bool(a0, "SetUCSMatrix"); }
    @Implementation protected static int SouthCadException_code(long a0, SouthCadException a1) { return (int) CadStore.lng(a0, "Code"); }
    @Implementation protected static String SouthCadException_what(long a0, SouthCadException a1) { return CadStore.str(a0, "What"); }
    @Implementation protected static String SymbolTableRecord_getName(long a0, SymbolTableRecord a1) { return CadStore.str(a0, "Name"); }
    @Implementation protected static long TvFunction_convertTvDatabaseToDbDatabase(long a0, TvDatabaseId a1) { return CadStore.raw(a0, "ConvertTvDatabaseToDbDatabase") instanceof Long && CadStore.get(CadStore.lng(a0, "ConvertTvDatabaseToDbDatabase")) != null ? CadStore.ptr(a0, "ConvertTvDatabaseToDbDatabase") : CadStore.lng(a0, "ConvertTvDatabaseToDbDatabase"); }
    @Implementation protected static int TvFunction_removeDatabase(long a0, TvDatabaseId a1) { return (int) CadStore.lng(a0, "RemoveDatabase"); }
    @Implementation protected static boolean XrefInfo_bLoaded_get(long a0, XrefInfo a1) { return CadStore.bool(a0, "BLoaded"); }
    @Implementation protected static String XrefInfo_strPath_get(long a0, XrefInfo a1) { return CadStore.str(a0, "StrPath"); }
}
