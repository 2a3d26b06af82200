package com.garnovex.cadx;

// Native JNI bindings for spline entities, subdivision mesh entities, subentity id arrays, text entities
// and 2D/3D vertex entities.
public class SouthCADJNI {
    /**
     * Names here must stay exactly as they are, and the class must stay in this package. JNI binds
     * each method to a native symbol built from the package, class and method name. A rename or
     * move compiles cleanly but fails at call time with UnsatisfiedLinkError.
     */
    public final static native void DbSplineEntity_getNurbsData(long jarg1, DbSplineEntity jarg1_, int[] jarg2, boolean[] jarg3, boolean[] jarg4, boolean[] jarg5, long jarg6, GePoint3dArray jarg6_, long jarg7, DoubleArray jarg7_, long jarg8, DoubleArray jarg8_, double[] jarg9, double[] jarg10);
    public final static native boolean DbSplineEntity_hasFitData(long jarg1, DbSplineEntity jarg1_);
    /**
     * A __SWIG_n suffix marks one overload of a single native method. Higher numbers drop trailing
     * arguments and leave those values to the native side, so each Java overload must call the
     * variant with exactly its argument count.
     */
    public final static native int DbSplineEntity_insertControlPointAt__SWIG_0(long jarg1, DbSplineEntity jarg1_, double jarg2, long jarg3, GePoint3d jarg3_, double jarg4);
    public final static native int DbSplineEntity_insertControlPointAt__SWIG_1(long jarg1, DbSplineEntity jarg1_, double jarg2, long jarg3, GePoint3d jarg3_);
    public final static native void DbSplineEntity_insertFitPointAt(long jarg1, DbSplineEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
    public final static native void DbSplineEntity_insertKnot(long jarg1, DbSplineEntity jarg1_, double jarg2);
    public final static native boolean DbSplineEntity_isControlsNull(long jarg1, DbSplineEntity jarg1_);
    public final static native boolean DbSplineEntity_isRational(long jarg1, DbSplineEntity jarg1_);
    /**
     * These enum values are read from the native library on each call instead of being written as
     * Java literals. That keeps the Java numbering in step with whatever the loaded library uses.
     */
    public final static native int DbSplineEntity_kControlPoints_get();
    public final static native int DbSplineEntity_kFitPoints_get();
    public final static native boolean DbSplineEntity_modifyPositionAndTangent__SWIG_0(long jarg1, DbSplineEntity jarg1_, double jarg2, long jarg3, GePoint3d jarg3_, long jarg4, GeVector3d jarg4_);
    public final static native boolean DbSplineEntity_modifyPositionAndTangent__SWIG_1(long jarg1, DbSplineEntity jarg1_, double jarg2, long jarg3, GePoint3d jarg3_);
    public final static native int DbSplineEntity_numControlPoints(long jarg1, DbSplineEntity jarg1_);
    public final static native int DbSplineEntity_numFitPoints(long jarg1, DbSplineEntity jarg1_);
    /**
     * open takes the id's address and its proxy, then an int and a boolean. The result is a native
     * address that the caller wraps, and 0 means a null pointer. The three variants differ only in
     * how many trailing arguments they pass.
     */
    public final static native long DbSplineEntity_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);
    public final static native long DbSplineEntity_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);
    public final static native long DbSplineEntity_open__SWIG_2(long jarg1, DbObjectId jarg2);
    public final static native void DbSplineEntity_purgeFitData(long jarg1, DbSplineEntity jarg1_);
    public final static native int DbSplineEntity_removeControlPointAt(long jarg1, DbSplineEntity jarg1_, int jarg2);
    public final static native void DbSplineEntity_removeFitPointAt(long jarg1, DbSplineEntity jarg1_, int jarg2);
    public final static native void DbSplineEntity_setControlPointAt(long jarg1, DbSplineEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
    public final static native void DbSplineEntity_setCvFrame(long jarg1, DbSplineEntity jarg1_, boolean jarg2);
    public final static native void DbSplineEntity_setFitData(long jarg1, DbSplineEntity jarg1_, long jarg2, GePoint3dArray jarg2_, int jarg3, double jarg4, long jarg5, GeVector3d jarg5_, long jarg6, GeVector3d jarg6_);
    public final static native void DbSplineEntity_setFitPointAt(long jarg1, DbSplineEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
    public final static native void DbSplineEntity_setFitTangents(long jarg1, DbSplineEntity jarg1_, long jarg2, GeVector3d jarg2_, long jarg3, GeVector3d jarg3_);
    public final static native void DbSplineEntity_setFitTol(long jarg1, DbSplineEntity jarg1_, double jarg2);
    public final static native void DbSplineEntity_setNurbsData(long jarg1, DbSplineEntity jarg1_, int jarg2, boolean jarg3, boolean jarg4, boolean jarg5, long jarg6, GePoint3dArray jarg6_, long jarg7, DoubleArray jarg7_, long jarg8, DoubleArray jarg8_, double jarg9, double jarg10);
    public final static native int DbSplineEntity_setType(long jarg1, DbSplineEntity jarg1_, int jarg2);
    public final static native void DbSplineEntity_setWeightAt(long jarg1, DbSplineEntity jarg1_, int jarg2, double jarg3);
    /**
     * toPolyline comes in two families. Variants 0 to 3 take an int, an int[] output and a bare
     * long, shedding them from the end one at a time. Variants 4 to 7 put two booleans in front of
     * that same tail. The trailing long has no proxy beside it, so nothing on the Java side is
     * kept alive for it.
     */
    public final static native int DbSplineEntity_toPolyline__SWIG_0(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_, int jarg3, int[] jarg4, long jarg5);
    public final static native int DbSplineEntity_toPolyline__SWIG_1(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_, int jarg3, int[] jarg4);
    public final static native int DbSplineEntity_toPolyline__SWIG_2(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_, int jarg3);
    public final static native int DbSplineEntity_toPolyline__SWIG_3(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_);
    public final static native int DbSplineEntity_toPolyline__SWIG_4(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_, boolean jarg3, boolean jarg4, int jarg5, int[] jarg6, long jarg7);
    public final static native int DbSplineEntity_toPolyline__SWIG_5(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_, boolean jarg3, boolean jarg4, int jarg5, int[] jarg6);
    public final static native int DbSplineEntity_toPolyline__SWIG_6(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_, boolean jarg3, boolean jarg4, int jarg5);
    public final static native int DbSplineEntity_toPolyline__SWIG_7(long jarg1, DbSplineEntity jarg1_, long jarg2, DbCurveEntityResult jarg2_, boolean jarg3, boolean jarg4);
    public final static native int DbSplineEntity_type(long jarg1, DbSplineEntity jarg1_);
    /**
     * typeof and cast accept any BaseObject, so an entity of unknown type can be checked before it
     * is cast. cast hands back a native address as a long.
     */
    public final static native boolean DbSplineEntity_typeof(long jarg1, BaseObject jarg1_);
    public final static native double DbSplineEntity_weightAt(long jarg1, DbSplineEntity jarg1_, int jarg2);
    /**
     * Upcast turns this type's native address into its base class's address. Under multiple
     * inheritance the two addresses can differ, so a derived address must never be reused directly
     * as a base address.
     */
    public final static native long DbSubDMeshEntity_SWIGUpcast(long jarg1);
    public final static native long DbSubDMeshEntity_cast(long jarg1, BaseObject jarg1_);
    /**
     * Mesh calls return an int status. Counts, areas, volumes, creases and flags come back through
     * one-element arrays or through the array objects passed in, never through the return value.
     */
    public final static native int DbSubDMeshEntity_clearVertexColorArray(long jarg1, DbSubDMeshEntity jarg1_);
    public final static native int DbSubDMeshEntity_clearVertexNormalArray(long jarg1, DbSubDMeshEntity jarg1_);
    public final static native int DbSubDMeshEntity_clearVertexTextureArray(long jarg1, DbSubDMeshEntity jarg1_);
    /**
     * The ray hit results arrive in three separate arrays that the caller passes in: subentity
     * ids, doubles and points.
     */
    public final static native int DbSubDMeshEntity_computeRayIntersection(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, DbSubentIdArray jarg4_, long jarg5, DoubleArray jarg5_, long jarg6, GePoint3dArray jarg6_);
    public final static native int DbSubDMeshEntity_computeSurfaceArea(long jarg1, DbSubDMeshEntity jarg1_, double[] jarg2);
    public final static native int DbSubDMeshEntity_computeVolume(long jarg1, DbSubDMeshEntity jarg1_, double[] jarg2);
    public final static native long DbSubDMeshEntity_create();
    public final static native int DbSubDMeshEntity_getCrease(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, double[] jarg3);
    public final static native int DbSubDMeshEntity_getEdgeArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, IntArray jarg2_);
    public final static native int DbSubDMeshEntity_getFaceArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, IntArray jarg2_);
    public final static native int DbSubDMeshEntity_getFacePlane(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, GePlane jarg3_);
    public final static native int DbSubDMeshEntity_getNormalArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GeVector3dArray jarg2_);
    public final static native int DbSubDMeshEntity_getSubDividedFaceArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, IntArray jarg2_);
    public final static native int DbSubDMeshEntity_getSubDividedNormalArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GeVector3dArray jarg2_);
    public final static native int DbSubDMeshEntity_getSubDividedVertexAt__SWIG_0(long jarg1, DbSubDMeshEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
    public final static native int DbSubDMeshEntity_getSubDividedVertexAt__SWIG_1(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, GePoint3d jarg3_);
    public final static native int DbSubDMeshEntity_getSubDividedVertices(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
    public final static native int DbSubDMeshEntity_getSubentColor(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, CmColor jarg3_);
    public final static native int DbSubDMeshEntity_getSubentMaterial(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, DbObjectId jarg3_);
    public final static native int DbSubDMeshEntity_getVertexAt__SWIG_0(long jarg1, DbSubDMeshEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
    public final static native int DbSubDMeshEntity_getVertexAt__SWIG_1(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, GePoint3d jarg3_);
    public final static native int DbSubDMeshEntity_getVertexColorArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, CmEntityColorArray jarg2_);
    public final static native int DbSubDMeshEntity_getVertexNormalArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GeVector3dArray jarg2_);
    public final static native int DbSubDMeshEntity_getVertexTextureArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
    public final static native int DbSubDMeshEntity_getVertices(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
    /**
     * The watertight answer lands in element 0 of the boolean array. The int return is only the
     * call's status, not the answer.
     */
    public final static native int DbSubDMeshEntity_isWatertight(long jarg1, DbSubDMeshEntity jarg1_, boolean[] jarg2);
    public final static native int DbSubDMeshEntity_negate(long jarg1, DbSubDMeshEntity jarg1_);
    public final static native int DbSubDMeshEntity_numOfEdges(long jarg1, DbSubDMeshEntity jarg1_, int[] jarg2);
    public final static native int DbSubDMeshEntity_numOfFaces(long jarg1, DbSubDMeshEntity jarg1_, int[] jarg2);
    public final static native int DbSubDMeshEntity_numOfSubDividedFaces(long jarg1, DbSubDMeshEntity jarg1_, int[] jarg2);
    public final static native int DbSubDMeshEntity_numOfSubDividedVertices(long jarg1, DbSubDMeshEntity jarg1_, int[] jarg2);
    public final static native int DbSubDMeshEntity_numOfVertices(long jarg1, DbSubDMeshEntity jarg1_, int[] jarg2);
    public final static native long DbSubDMeshEntity_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);
    public final static native long DbSubDMeshEntity_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);
    public final static native long DbSubDMeshEntity_open__SWIG_2(long jarg1, DbObjectId jarg2);
    /**
     * The primitive builders take their sizes as doubles and their counts as ints, and each
     * returns a status like the other mesh calls.
     */
    public final static native int DbSubDMeshEntity_setBox(long jarg1, DbSubDMeshEntity jarg1_, double jarg2, double jarg3, double jarg4, int jarg5, int jarg6, int jarg7, int jarg8);
    public final static native int DbSubDMeshEntity_setCone(long jarg1, DbSubDMeshEntity jarg1_, double jarg2, double jarg3, double jarg4, int jarg5, int jarg6, int jarg7, double jarg8, int jarg9);
    public final static native int DbSubDMeshEntity_setCrease(long jarg1, DbSubDMeshEntity jarg1_, double jarg2);
    public final static native int DbSubDMeshEntity_setCylinder(long jarg1, DbSubDMeshEntity jarg1_, double jarg2, double jarg3, double jarg4, int jarg5, int jarg6, int jarg7, int jarg8);
    public final static native int DbSubDMeshEntity_setPyramid(long jarg1, DbSubDMeshEntity jarg1_, double jarg2, double jarg3, int jarg4, int jarg5, int jarg6, int jarg7, double jarg8, int jarg9);
    public final static native int DbSubDMeshEntity_setSphere(long jarg1, DbSubDMeshEntity jarg1_, double jarg2, int jarg3, int jarg4, int jarg5);
    public final static native int DbSubDMeshEntity_setSubDMesh(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, IntArray jarg3_, int jarg4);
    public final static native int DbSubDMeshEntity_setSubentColor(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, CmColor jarg3_);
    public final static native int DbSubDMeshEntity_setSubentMaterial(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, DbObjectId jarg3_);
    public final static native int DbSubDMeshEntity_setTorus(long jarg1, DbSubDMeshEntity jarg1_, double jarg2, int jarg3, int jarg4, double jarg5, double jarg6, int jarg7);
    public final static native int DbSubDMeshEntity_setVertexAt__SWIG_0(long jarg1, DbSubDMeshEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
    public final static native int DbSubDMeshEntity_setVertexAt__SWIG_1(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, GePoint3d jarg3_);
    public final static native int DbSubDMeshEntity_setVertexColorArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, CmEntityColorArray jarg2_);
    public final static native int DbSubDMeshEntity_setVertexNormalArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GeVector3dArray jarg2_);
    public final static native int DbSubDMeshEntity_setVertexTextureArray(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
    public final static native int DbSubDMeshEntity_setWedge(long jarg1, DbSubDMeshEntity jarg1_, double jarg2, double jarg3, double jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10);
    public final static native int DbSubDMeshEntity_splitFace(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, DbSubentId jarg2_, long jarg3, DbSubentId jarg3_, long jarg4, GePoint3d jarg4_, long jarg5, DbSubentId jarg5_, long jarg6, GePoint3d jarg6_);
    public final static native int DbSubDMeshEntity_subGetGeomExtents(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GeExtents3d jarg2_);
    public final static native int DbSubDMeshEntity_subTransformBy(long jarg1, DbSubDMeshEntity jarg1_, long jarg2, GeMatrix3d jarg2_);
    public final static native int DbSubDMeshEntity_subdDivideDown(long jarg1, DbSubDMeshEntity jarg1_);
    public final static native int DbSubDMeshEntity_subdDivideUp(long jarg1, DbSubDMeshEntity jarg1_);
    public final static native int DbSubDMeshEntity_subdLevel(long jarg1, DbSubDMeshEntity jarg1_, int[] jarg2);
    public final static native int DbSubDMeshEntity_subdRefine(long jarg1, DbSubDMeshEntity jarg1_);
    public final static native boolean DbSubDMeshEntity_typeof(long jarg1, BaseObject jarg1_);
    /**
     * capacity and reserve use long while doSize and every index use int. Elements beyond
     * Integer.MAX_VALUE therefore cannot be reached by index even when capacity reports room for
     * them.
     */
    public final static native long DbSubentIdArray_capacity(long jarg1, DbSubentIdArray jarg1_);
    public final static native void DbSubentIdArray_clear(long jarg1, DbSubentIdArray jarg1_);
    /**
     * Two add variants: one appends, the other inserts at the given int position.
     */
    public final static native void DbSubentIdArray_doAdd__SWIG_0(long jarg1, DbSubentIdArray jarg1_, long jarg2, DbSubentId jarg2_);
    public final static native void DbSubentIdArray_doAdd__SWIG_1(long jarg1, DbSubentIdArray jarg1_, int jarg2, long jarg3, DbSubentId jarg3_);
    /**
     * doGet, doRemove and doSet return a native address as a long that the caller wraps, not a
     * Java object.
     */
    public final static native long DbSubentIdArray_doGet(long jarg1, DbSubentIdArray jarg1_, int jarg2);
    public final static native long DbSubentIdArray_doRemove(long jarg1, DbSubentIdArray jarg1_, int jarg2);
    public final static native void DbSubentIdArray_doRemoveRange(long jarg1, DbSubentIdArray jarg1_, int jarg2, int jarg3);
    public final static native long DbSubentIdArray_doSet(long jarg1, DbSubentIdArray jarg1_, int jarg2, long jarg3, DbSubentId jarg3_);
    public final static native int DbSubentIdArray_doSize(long jarg1, DbSubentIdArray jarg1_);
    public final static native boolean DbSubentIdArray_isEmpty(long jarg1, DbSubentIdArray jarg1_);
    public final static native void DbSubentIdArray_reserve(long jarg1, DbSubentIdArray jarg1_, long jarg2);
    public final static native long DbSubentId_SWIGUpcast(long jarg1);
    /**
     * The subentity index is a long in both getter and setter. Narrowing it to int drops values
     * above Integer.MAX_VALUE.
     */
    public final static native long DbSubentId_index(long jarg1, DbSubentId jarg1_);
    /**
     * Equality is decided natively through IEqualTo. Comparing two proxies with == checks only the
     * Java wrappers.
     */
    public final static native boolean DbSubentId_isEqualTo(long jarg1, DbSubentId jarg1_, long jarg2, IEqualTo jarg2_);
    public final static native void DbSubentId_setIndex(long jarg1, DbSubentId jarg1_, long jarg2);
    public final static native void DbSubentId_setType(long jarg1, DbSubentId jarg1_, int jarg2);
    public final static native int DbSubentId_type(long jarg1, DbSubentId jarg1_);
    public final static native long DbTextEntity_SWIGUpcast(long jarg1);
    /**
     * adjustAlignment comes with and without a Database argument. In the shorter form the native
     * side chooses the database.
     */
    public final static native void DbTextEntity_adjustAlignment__SWIG_0(long jarg1, DbTextEntity jarg1_, long jarg2, Database jarg2_);
    public final static native void DbTextEntity_adjustAlignment__SWIG_1(long jarg1, DbTextEntity jarg1_);
    /**
     * alignmentPoint, position, normal and textStyle return native addresses as long values that
     * the caller has to wrap.
     */
    public final static native long DbTextEntity_alignmentPoint(long jarg1, DbTextEntity jarg1_);
    public final static native long DbTextEntity_cast(long jarg1, BaseObject jarg1_);
    public final static native int DbTextEntity_correctSpelling(long jarg1, DbTextEntity jarg1_);
    public final static native long DbTextEntity_create();
    public final static native String DbTextEntity_desc(long jarg1, DbTextEntity jarg1_);
    public final static native void DbTextEntity_getBoundingPoints(long jarg1, DbTextEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
    public final static native double DbTextEntity_height(long jarg1, DbTextEntity jarg1_);
    public final static native int DbTextEntity_horizontalMode(long jarg1, DbTextEntity jarg1_);
    public final static native boolean DbTextEntity_isDefaultAlignment(long jarg1, DbTextEntity jarg1_);
    public final static native boolean DbTextEntity_isMirroredInX(long jarg1, DbTextEntity jarg1_);
    public final static native boolean DbTextEntity_isMirroredInY(long jarg1, DbTextEntity jarg1_);
    public final static native boolean DbTextEntity_isPlanar(long jarg1, DbTextEntity jarg1_);
    public final static native void DbTextEntity_mirrorInX(long jarg1, DbTextEntity jarg1_, boolean jarg2);
    public final static native void DbTextEntity_mirrorInY(long jarg1, DbTextEntity jarg1_, boolean jarg2);
    public final static native long DbTextEntity_normal(long jarg1, DbTextEntity jarg1_);
    public final static native double DbTextEntity_oblique(long jarg1, DbTextEntity jarg1_);
    /**
     * Same open pattern as the other entity types: id address and proxy first, optional int and
     * boolean after.
     */
    public final static native long DbTextEntity_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);
    public final static native long DbTextEntity_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);
    public final static native long DbTextEntity_open__SWIG_2(long jarg1, DbObjectId jarg2);
    public final static native long DbTextEntity_position(long jarg1, DbTextEntity jarg1_);
    public final static native void DbTextEntity_setAlignmentPoint(long jarg1, DbTextEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native void DbTextEntity_setHeight(long jarg1, DbTextEntity jarg1_, double jarg2);
    public final static native void DbTextEntity_setHorizontalMode(long jarg1, DbTextEntity jarg1_, int jarg2);
    public final static native void DbTextEntity_setNormal(long jarg1, DbTextEntity jarg1_, long jarg2, GeVector3d jarg2_);
    public final static native void DbTextEntity_setOblique(long jarg1, DbTextEntity jarg1_, double jarg2);
    public final static native void DbTextEntity_setPosition(long jarg1, DbTextEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native void DbTextEntity_setRotation(long jarg1, DbTextEntity jarg1_, double jarg2);
    public final static native void DbTextEntity_setTextString(long jarg1, DbTextEntity jarg1_, String jarg2);
    public final static native void DbTextEntity_setTextStyle(long jarg1, DbTextEntity jarg1_, long jarg2, DbObjectId jarg2_);
    public final static native void DbTextEntity_setThickness(long jarg1, DbTextEntity jarg1_, double jarg2);
    public final static native void DbTextEntity_setVerticalMode(long jarg1, DbTextEntity jarg1_, int jarg2);
    public final static native void DbTextEntity_setWidthFactor(long jarg1, DbTextEntity jarg1_, double jarg2);
    public final static native String DbTextEntity_textString(long jarg1, DbTextEntity jarg1_);
    public final static native long DbTextEntity_textStyle(long jarg1, DbTextEntity jarg1_);
    public final static native double DbTextEntity_thickness(long jarg1, DbTextEntity jarg1_);
    public final static native boolean DbTextEntity_typeof(long jarg1, BaseObject jarg1_);
    public final static native int DbTextEntity_verticalMode(long jarg1, DbTextEntity jarg1_);
    public final static native double DbTextEntity_widthFactor(long jarg1, DbTextEntity jarg1_);
    public final static native long DbVertex2dEntity_SWIGUpcast(long jarg1);
    public final static native double DbVertex2dEntity_bulge(long jarg1, DbVertex2dEntity jarg1_);
    public final static native long DbVertex2dEntity_cast(long jarg1, BaseObject jarg1_);
    public final static native long DbVertex2dEntity_create();
    public final static native String DbVertex2dEntity_desc(long jarg1, DbVertex2dEntity jarg1_);
    public final static native double DbVertex2dEntity_endWidth(long jarg1, DbVertex2dEntity jarg1_);
    /**
     * Whether the tangent is used and its value are set by separate native calls: useTangent and
     * ignoreTangent for the first, setTangent for the second.
     */
    public final static native void DbVertex2dEntity_ignoreTangent(long jarg1, DbVertex2dEntity jarg1_);
    public final static native boolean DbVertex2dEntity_isTangentUsed(long jarg1, DbVertex2dEntity jarg1_);
    public final static native long DbVertex2dEntity_open__SWIG_0(long jarg1, DbObjectId jarg2, int jarg3, boolean jarg4);
    public final static native long DbVertex2dEntity_open__SWIG_1(long jarg1, DbObjectId jarg2, int jarg3);
    public final static native long DbVertex2dEntity_open__SWIG_2(long jarg1, DbObjectId jarg2);
    public final static native long DbVertex2dEntity_position(long jarg1, DbVertex2dEntity jarg1_);
    public final static native void DbVertex2dEntity_setBulge(long jarg1, DbVertex2dEntity jarg1_, double jarg2);
    public final static native void DbVertex2dEntity_setEndWidth(long jarg1, DbVertex2dEntity jarg1_, double jarg2);
    public final static native void DbVertex2dEntity_setPosition(long jarg1, DbVertex2dEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native void DbVertex2dEntity_setStartWidth(long jarg1, DbVertex2dEntity jarg1_, double jarg2);
    public final static native void DbVertex2dEntity_setTangent(long jarg1, DbVertex2dEntity jarg1_, double jarg2);
    public final static native void DbVertex2dEntity_setVertexType(long jarg1, DbVertex2dEntity jarg1_, int jarg2);
    public final static native double DbVertex2dEntity_startWidth(long jarg1, DbVertex2dEntity jarg1_);
    public final static native double DbVertex2dEntity_tangent(long jarg1, DbVertex2dEntity jarg1_);
    public final static native boolean DbVertex2dEntity_typeof(long jarg1, BaseObject jarg1_);
    public final static native void DbVertex2dEntity_useTangent(long jarg1, DbVertex2dEntity jarg1_);
    public final static native int DbVertex2dEntity_vertexIdentifier(long jarg1, DbVertex2dEntity jarg1_);
    public final static native int DbVertex2dEntity_vertexType(long jarg1, DbVertex2dEntity jarg1_);
    /**
     * Vertex3d follows the Vertex2d pattern for upcast, cast and create.
     */
    public final static native long DbVertex3dEntity_SWIGUpcast(long jarg1);
    public final static native long DbVertex3dEntity_cast(long jarg1, BaseObject jarg1_);
    public final static native long DbVertex3dEntity_create();
}
