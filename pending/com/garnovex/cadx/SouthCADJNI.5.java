package com.garnovex.cadx;

/**
 * Every method here is a static native entry point, and the Java side keeps no state. The native
 * library must be loaded before the first call, or the JVM throws UnsatisfiedLinkError. Each
 * object parameter is passed as a pair: the long holds the native address, and the proxy object
 * after it is passed too. That keeps the Java wrapper reachable, so it cannot be finalized while
 * the native code still uses that address.
 */
public class SouthCADJNI {

    /**
     * Overloads carry a __SWIG_n suffix because native entry-point names cannot be overloaded.
     * Each Java proxy method is bound to one suffix, so renumbering or reordering these breaks the
     * matching proxy calls.
     */
    public final static native long DbEntity_intersectWith__SWIG_3(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, GePlane jarg3_, int jarg4);

    public final static native long DbEntity_intersectWith__SWIG_4(long jarg1, DbEntity jarg1_, long jarg2, DbEntity jarg2_, long jarg3, GePlane jarg3_, int jarg4);

    public final static native boolean DbEntity_isContentSnappable(long jarg1, DbEntity jarg1_);

    public final static native boolean DbEntity_isPlanar(long jarg1, DbEntity jarg1_);

    public final static native String DbEntity_layer(long jarg1, DbEntity jarg1_);

    public final static native long DbEntity_layerId(long jarg1, DbEntity jarg1_);

    public final static native String DbEntity_linetype(long jarg1, DbEntity jarg1_);

    public final static native long DbEntity_linetypeId(long jarg1, DbEntity jarg1_);

    public final static native double DbEntity_linetypeScale(long jarg1, DbEntity jarg1_);

    public final static native void DbEntity_list(long jarg1, DbEntity jarg1_);

    public final static native String DbEntity_material(long jarg1, DbEntity jarg1_);

    public final static native long DbEntity_materialId(long jarg1, DbEntity jarg1_);

    public final static native boolean DbEntity_move(long jarg1, DbEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_);

    public final static native int DbEntity_moveGripPointsAt(long jarg1, DbEntity jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);

    public final static native int DbEntity_moveStretchPointsAt(long jarg1, DbEntity jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);

    /**
     * Open looks up an object by id and returns its address as a long; wrap it only after checking
     * for zero. The shorter overloads drop trailing arguments, and the native side decides which
     * values fill them.
     */
    public final static native long DbEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);

    public final static native long DbEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);

    public final static native long DbEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);

    public final static native String DbEntity_plotStyleName(long jarg1, DbEntity jarg1_);

    public final static native boolean DbEntity_receiveShadows(long jarg1, DbEntity jarg1_);

    public final static native void DbEntity_recordGraphicsModified__SWIG_0(long jarg1, DbEntity jarg1_, boolean jarg2);

    public final static native void DbEntity_recordGraphicsModified__SWIG_1(long jarg1, DbEntity jarg1_);

    public final static native boolean DbEntity_rotate(long jarg1, DbEntity jarg1_, long jarg2, GePoint3d jarg2_, double jarg3);

    public final static native boolean DbEntity_scale(long jarg1, DbEntity jarg1_, long jarg2, GePoint3d jarg2_, double jarg3);

    public final static native void DbEntity_setCastShadows(long jarg1, DbEntity jarg1_, boolean jarg2);

    /**
     * Most setters here return an int status rather than throwing, so a failed change does not
     * interrupt the Java caller unless the result is checked.
     */
    public final static native int DbEntity_setColorId__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3);

    public final static native int DbEntity_setColorId__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native int DbEntity_setColorIndex__SWIG_0(long jarg1, DbEntity jarg1_, int jarg2, boolean jarg3);

    public final static native int DbEntity_setColorIndex__SWIG_1(long jarg1, DbEntity jarg1_, int jarg2);

    public final static native int DbEntity_setColor__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, CmColor jarg2_, boolean jarg3);

    public final static native int DbEntity_setColor__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, CmColor jarg2_);

    public final static native void DbEntity_setDatabaseDefaults__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, Database jarg2_, boolean jarg3);

    public final static native void DbEntity_setDatabaseDefaults__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, Database jarg2_);

    public final static native void DbEntity_setDatabaseDefaults__SWIG_2(long jarg1, DbEntity jarg1_);

    /**
     * Layer can be given by name or by id, with up to two trailing flags; the name forms and id
     * forms are separate overload chains.
     */
    public final static native int DbEntity_setLayer__SWIG_0(long jarg1, DbEntity jarg1_, String jarg2, boolean jarg3, boolean jarg4);

    public final static native int DbEntity_setLayer__SWIG_1(long jarg1, DbEntity jarg1_, String jarg2, boolean jarg3);

    public final static native int DbEntity_setLayer__SWIG_2(long jarg1, DbEntity jarg1_, String jarg2);

    public final static native int DbEntity_setLayer__SWIG_3(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3, boolean jarg4);

    public final static native int DbEntity_setLayer__SWIG_4(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3);

    public final static native int DbEntity_setLayer__SWIG_5(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native int DbEntity_setLineWeight__SWIG_0(long jarg1, DbEntity jarg1_, int jarg2, boolean jarg3);

    public final static native int DbEntity_setLineWeight__SWIG_1(long jarg1, DbEntity jarg1_, int jarg2);

    public final static native int DbEntity_setLinetypeScale__SWIG_0(long jarg1, DbEntity jarg1_, double jarg2, boolean jarg3);

    public final static native int DbEntity_setLinetypeScale__SWIG_1(long jarg1, DbEntity jarg1_, double jarg2);

    public final static native int DbEntity_setLinetype__SWIG_0(long jarg1, DbEntity jarg1_, String jarg2, boolean jarg3);

    public final static native int DbEntity_setLinetype__SWIG_1(long jarg1, DbEntity jarg1_, String jarg2);

    public final static native int DbEntity_setLinetype__SWIG_2(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3);

    public final static native int DbEntity_setLinetype__SWIG_3(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native int DbEntity_setMaterial__SWIG_0(long jarg1, DbEntity jarg1_, String jarg2, boolean jarg3);

    public final static native int DbEntity_setMaterial__SWIG_1(long jarg1, DbEntity jarg1_, String jarg2);

    public final static native int DbEntity_setMaterial__SWIG_2(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3);

    public final static native int DbEntity_setMaterial__SWIG_3(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native int DbEntity_setPlotStyleName__SWIG_0(long jarg1, DbEntity jarg1_, String jarg2, boolean jarg3);

    public final static native int DbEntity_setPlotStyleName__SWIG_1(long jarg1, DbEntity jarg1_, String jarg2);

    /**
     * This overload takes an int and an id instead of a name, and the last overload takes only the
     * int.
     */
    public final static native int DbEntity_setPlotStyleName__SWIG_2(long jarg1, DbEntity jarg1_, int jarg2, long jarg3, DbObjectId jarg3_, boolean jarg4);

    public final static native int DbEntity_setPlotStyleName__SWIG_3(long jarg1, DbEntity jarg1_, int jarg2, long jarg3, DbObjectId jarg3_);

    public final static native int DbEntity_setPlotStyleName__SWIG_4(long jarg1, DbEntity jarg1_, int jarg2);

    public final static native void DbEntity_setPropertiesFrom__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, DbEntity jarg2_, boolean jarg3);

    public final static native void DbEntity_setPropertiesFrom__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, DbEntity jarg2_);

    public final static native void DbEntity_setReceiveShadows(long jarg1, DbEntity jarg1_, boolean jarg2);

    public final static native void DbEntity_setTempVisibility(long jarg1, DbEntity jarg1_, int jarg2);

    public final static native int DbEntity_setTransparency__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, CmTransparency jarg2_, boolean jarg3);

    public final static native int DbEntity_setTransparency__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, CmTransparency jarg2_);

    public final static native int DbEntity_setVisibility__SWIG_0(long jarg1, DbEntity jarg1_, int jarg2, boolean jarg3);

    public final static native int DbEntity_setVisibility__SWIG_1(long jarg1, DbEntity jarg1_, int jarg2);

    public final static native int DbEntity_setVisualStyle__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3, boolean jarg4);

    public final static native int DbEntity_setVisualStyle__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3);

    public final static native int DbEntity_setVisualStyle__SWIG_2(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native String DbEntity_simpleDesc(long jarg1, DbEntity jarg1_);

    /**
     * The target is a DbObject, a broader type than DbEntity, so a non-entity object can receive
     * the hand-over.
     */
    public final static native void DbEntity_subHandOverTo(long jarg1, DbEntity jarg1_, long jarg2, DbObject jarg2_);

    public final static native void DbEntity_subSetDatabaseDefaults(long jarg1, DbEntity jarg1_, long jarg2, Database jarg2_, boolean jarg3);

    public final static native void DbEntity_subSwapIdWith__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3, boolean jarg4);

    public final static native void DbEntity_subSwapIdWith__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, boolean jarg3);

    public final static native void DbEntity_subSwapIdWith__SWIG_2(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native int DbEntity_tempVisibility(long jarg1, DbEntity jarg1_);

    public final static native int DbEntity_transformBy(long jarg1, DbEntity jarg1_, long jarg2, GeMatrix3d jarg2_);

    public final static native long DbEntity_transparency(long jarg1, DbEntity jarg1_);

    /**
     * The type check takes a BaseObject rather than a DbEntity, so any wrapped object can be
     * tested before it is cast.
     */
    public final static native boolean DbEntity_typeof(long jarg1, BaseObject jarg1_);

    public final static native int DbEntity_visibility(long jarg1, DbEntity jarg1_);

    public final static native long DbEntity_visualStyleId__SWIG_0(long jarg1, DbEntity jarg1_, int jarg2);

    public final static native long DbEntity_visualStyleId__SWIG_1(long jarg1, DbEntity jarg1_);

    /**
     * An upcast turns a derived address into its base-class address. Under multiple inheritance
     * the two can differ, so use the returned value, not the input, wherever a base pointer is
     * expected.
     */
    public final static native long DbFaceEntity_SWIGUpcast(long jarg1);

    /**
     * A cast returns an address rather than an object. Zero stands for a null pointer, so check
     * the value before wrapping it.
     */
    public final static native long DbFaceEntity_cast(long jarg1, BaseObject jarg1_);

    public final static native long DbFaceEntity_create();

    public final static native String DbFaceEntity_desc(long jarg1, DbFaceEntity jarg1_);

    /**
     * The plane and the planarity result are both written into the objects passed in, and the int
     * return is a separate status value.
     */
    public final static native int DbFaceEntity_getPlane(long jarg1, DbFaceEntity jarg1_, long jarg2, GePlane jarg2_, long jarg3, PlanarityResult jarg3_);

    /**
     * The return type is void, so the vertex comes back through the GePoint3d passed in. Pass a
     * live point object; its address is where the result is written.
     */
    public final static native void DbFaceEntity_getVertexAt(long jarg1, DbFaceEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);

    public final static native boolean DbFaceEntity_isEdgeVisibleAt(long jarg1, DbFaceEntity jarg1_, int jarg2);

    public final static native void DbFaceEntity_makeEdgeInvisibleAt(long jarg1, DbFaceEntity jarg1_, int jarg2);

    public final static native void DbFaceEntity_makeEdgeVisibleAt(long jarg1, DbFaceEntity jarg1_, int jarg2);

    public final static native long DbFaceEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);

    public final static native long DbFaceEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);

    public final static native long DbFaceEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);

    public final static native void DbFaceEntity_setVertexAt(long jarg1, DbFaceEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);

    public final static native boolean DbFaceEntity_typeof(long jarg1, BaseObject jarg1_);

    public final static native long DbGroupIterator_SWIGUpcast(long jarg1);

    public final static native long DbGroupIterator_cast(long jarg1, BaseObject jarg1_);

    public final static native long DbGroupIterator_create();

    public final static native String DbGroupIterator_desc(long jarg1, DbGroupIterator jarg1_);

    /**
     * Done and next both return a boolean, so iteration state is read from these calls, not from
     * the Java wrapper.
     */
    public final static native boolean DbGroupIterator_done(long jarg1, DbGroupIterator jarg1_);

    /**
     * The int passed selects how the object is retrieved, and the result is an address to be
     * checked for zero before wrapping.
     */
    public final static native long DbGroupIterator_getObject(long jarg1, DbGroupIterator jarg1_, int jarg2);

    public final static native boolean DbGroupIterator_next(long jarg1, DbGroupIterator jarg1_);

    public final static native long DbGroupIterator_objectId(long jarg1, DbGroupIterator jarg1_);

    public final static native boolean DbGroupIterator_typeof(long jarg1, BaseObject jarg1_);

    public final static native long DbGroup_SWIGUpcast(long jarg1);

    /**
     * The passed id array is filled and a long is also returned; keep the array referenced until
     * the call has returned.
     */
    public final static native long DbGroup_allEntityIds(long jarg1, DbGroup jarg1_, long jarg2, DbObjectIdArray jarg2_);

    public final static native void DbGroup_append__SWIG_0(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_);

    /**
     * This overload takes a whole id array, while the one above takes a single id. Pick by
     * argument type, not by suffix.
     */
    public final static native void DbGroup_append__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, DbObjectIdArray jarg2_);

    public final static native long DbGroup_cast(long jarg1, BaseObject jarg1_);

    public final static native void DbGroup_clear(long jarg1, DbGroup jarg1_);

    public final static native long DbGroup_create();

    public final static native String DbGroup_desc(long jarg1, DbGroup jarg1_);

    public final static native String DbGroup_description(long jarg1, DbGroup jarg1_);

    /**
     * Group positions and counts use long, while face vertex, edge and hatch loop indexes use int.
     * Keep each call's own type, since a narrowing cast from long to int silently wraps values
     * above Integer.MAX_VALUE. For example, 2147483648L becomes -2147483648.
     */
    public final static native long DbGroup_getIndex(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native boolean DbGroup_has(long jarg1, DbGroup jarg1_, long jarg2, DbEntity jarg2_);

    /**
     * The position comes before the id here, both as long values. Swapping them still compiles,
     * because the id's address is also a long.
     */
    public final static native void DbGroup_insertAt__SWIG_0(long jarg1, DbGroup jarg1_, long jarg2, long jarg3, DbObjectId jarg3_);

    public final static native void DbGroup_insertAt__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, long jarg3, DbObjectIdArray jarg3_);

    public final static native boolean DbGroup_isAnonymous(long jarg1, DbGroup jarg1_);

    public final static native boolean DbGroup_isNotAccessible(long jarg1, DbGroup jarg1_);

    public final static native boolean DbGroup_isSelectable(long jarg1, DbGroup jarg1_);

    public final static native String DbGroup_name(long jarg1, DbGroup jarg1_);

    public final static native long DbGroup_newIterator(long jarg1, DbGroup jarg1_);

    /**
     * The count comes back as long, so store it in a long or check its range before using it as an
     * int index.
     */
    public final static native long DbGroup_numEntities(long jarg1, DbGroup jarg1_);

    public final static native long DbGroup_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);

    public final static native long DbGroup_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);

    public final static native long DbGroup_open__SWIG_2(long jarg1, DbObjectId jarg1_);

    public final static native void DbGroup_prepend__SWIG_0(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native void DbGroup_prepend__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, DbObjectIdArray jarg2_);

    public final static native void DbGroup_removeAt__SWIG_0(long jarg1, DbGroup jarg1_, long jarg2);

    /**
     * This removeAt takes a position plus an id array, unlike the single-position form above, so
     * the two overloads are not interchangeable.
     */
    public final static native void DbGroup_removeAt__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, long jarg3, DbObjectIdArray jarg3_);

    public final static native void DbGroup_remove__SWIG_0(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native void DbGroup_remove__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, DbObjectIdArray jarg2_);

    public final static native void DbGroup_replace(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbObjectId jarg3_);

    public final static native void DbGroup_reverse(long jarg1, DbGroup jarg1_);

    public final static native void DbGroup_setAnonymous(long jarg1, DbGroup jarg1_);

    public final static native void DbGroup_setColor(long jarg1, DbGroup jarg1_, long jarg2, CmColor jarg2_);

    public final static native void DbGroup_setColorIndex(long jarg1, DbGroup jarg1_, int jarg2);

    public final static native void DbGroup_setDescription(long jarg1, DbGroup jarg1_, String jarg2);

    public final static native int DbGroup_setHighlight(long jarg1, DbGroup jarg1_, boolean jarg2);

    public final static native void DbGroup_setLayer__SWIG_0(long jarg1, DbGroup jarg1_, String jarg2);

    public final static native void DbGroup_setLayer__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native void DbGroup_setLinetypeScale(long jarg1, DbGroup jarg1_, double jarg2);

    public final static native void DbGroup_setLinetype__SWIG_0(long jarg1, DbGroup jarg1_, String jarg2);

    public final static native void DbGroup_setLinetype__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native void DbGroup_setLineweight(long jarg1, DbGroup jarg1_, int jarg2);

    public final static native int DbGroup_setMaterial__SWIG_0(long jarg1, DbGroup jarg1_, String jarg2);

    public final static native int DbGroup_setMaterial__SWIG_1(long jarg1, DbGroup jarg1_, long jarg2, DbObjectId jarg2_);

    public final static native void DbGroup_setName(long jarg1, DbGroup jarg1_, String jarg2);

    public final static native void DbGroup_setPlotStyleName(long jarg1, DbGroup jarg1_, String jarg2);

    public final static native void DbGroup_setSelectable(long jarg1, DbGroup jarg1_, boolean jarg2);

    public final static native void DbGroup_setVisibility(long jarg1, DbGroup jarg1_, int jarg2);

    public final static native String DbGroup_simpleDesc(long jarg1, DbGroup jarg1_);

    /**
     * Transfer takes three plain longs and no proxy object. Only the group wrapper is kept
     * reachable during the call, and the three numbers are easy to pass in the wrong order.
     */
    public final static native void DbGroup_transfer(long jarg1, DbGroup jarg1_, long jarg2, long jarg3, long jarg4);

    public final static native boolean DbGroup_typeof(long jarg1, BaseObject jarg1_);

    public final static native long DbHandle_SWIGUpcast(long jarg1);

    public final static native String DbHandle_ascii(long jarg1, DbHandle jarg1_);

    public final static native String DbHandle_desc(long jarg1, DbHandle jarg1_);

    /**
     * The comparison takes an IEqualTo rather than a DbHandle, so any object of that type can be
     * passed as the other side.
     */
    public final static native boolean DbHandle_isEqualTo(long jarg1, DbHandle jarg1_, long jarg2, IEqualTo jarg2_);

    public final static native boolean DbHandle_isNull(long jarg1, DbHandle jarg1_);

    public final static native long DbHandle_val(long jarg1, DbHandle jarg1_);

    public final static native long DbHatchEntity_SWIGUpcast(long jarg1);

    public final static native void DbHatchEntity_appendLoop__SWIG_0(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, GePoint2dArray jarg3_, long jarg4, DoubleArray jarg4_);

    public final static native void DbHatchEntity_appendLoop__SWIG_1(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, DbObjectIdArray jarg3_, boolean jarg4);

    public final static native void DbHatchEntity_appendLoop__SWIG_2(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, DbObjectIdArray jarg3_);

    public final static native void DbHatchEntity_appendSeedPoint(long jarg1, DbHatchEntity jarg1_, long jarg2, GePoint2d jarg2_);

    /**
     * The pair, owner and mapping are passed as three separate proxies, and each is kept reachable
     * for the duration of the call.
     */
    public final static native void DbHatchEntity_appendToOwner(long jarg1, DbHatchEntity jarg1_, long jarg2, DbIdPair jarg2_, long jarg3, DbObject jarg3_, long jarg4, DbIdMapping jarg4_);

    public final static native boolean DbHatchEntity_associative(long jarg1, DbHatchEntity jarg1_);

    public final static native long DbHatchEntity_backgroundColor(long jarg1, DbHatchEntity jarg1_);

    public final static native long DbHatchEntity_cast(long jarg1, BaseObject jarg1_);

    public final static native void DbHatchEntity_clearMarkModifiedLoops(long jarg1, DbHatchEntity jarg1_);

    public final static native long DbHatchEntity_create();

    public final static native double DbHatchEntity_elevation(long jarg1, DbHatchEntity jarg1_);

    public final static native void DbHatchEntity_evaluateGradientColorAt(long jarg1, DbHatchEntity jarg1_, double jarg2, long jarg3, CmColor jarg3_);

    /**
     * The boolean overload and the plain one both return an int status; the shorter form leaves
     * the flag to the native side.
     */
    public final static native int DbHatchEntity_evaluateHatch__SWIG_0(long jarg1, DbHatchEntity jarg1_, boolean jarg2);

    public final static native int DbHatchEntity_evaluateHatch__SWIG_1(long jarg1, DbHatchEntity jarg1_);

    public final static native int DbHatchEntity_explodeGeometry(long jarg1, DbHatchEntity jarg1_, long jarg2, BaseObjectArray jarg2_);

    public final static native double DbHatchEntity_getArea(long jarg1, DbHatchEntity jarg1_);

    public final static native void DbHatchEntity_getAssocObjIds(long jarg1, DbHatchEntity jarg1_, long jarg2, DbObjectIdArray jarg2_);

    public final static native void DbHatchEntity_getAssocObjIdsAt(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, DbObjectIdArray jarg3_);

    public final static native long DbHatchEntity_getEcs(long jarg1, DbHatchEntity jarg1_);

    /**
     * Gradient colors and their values come back in two separate arrays, so read them together
     * after the call.
     */
    public final static native void DbHatchEntity_getGradientColors(long jarg1, DbHatchEntity jarg1_, long jarg2, CmColorArray jarg2_, long jarg3, DoubleArray jarg3_);

    public final static native boolean DbHatchEntity_getGradientOneColorMode(long jarg1, DbHatchEntity jarg1_);

    /**
     * Both points of one hatch line come back through the two GePoint2d objects passed in; nothing
     * is returned directly.
     */
    public final static native void DbHatchEntity_getHatchLineDataAt(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, GePoint2d jarg3_, long jarg4, GePoint2d jarg4_);

    /**
     * The two GePoint2dArray objects are filled in place, so the caller owns them before and after
     * the call.
     */
    public final static native void DbHatchEntity_getHatchLinesData(long jarg1, DbHatchEntity jarg1_, long jarg2, GePoint2dArray jarg2_, long jarg3, GePoint2dArray jarg3_);

    /**
     * The loop is written into the passed point array and double array, so both must exist before
     * the call.
     */
    public final static native void DbHatchEntity_getLoopAt(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, GePoint2dArray jarg3_, long jarg4, DoubleArray jarg4_);

    public final static native void DbHatchEntity_getMarkedModifiedLoops(long jarg1, DbHatchEntity jarg1_, long jarg2, IntArray jarg2_);

    public final static native long DbHatchEntity_getPattern(long jarg1, DbHatchEntity jarg1_);

    /**
     * This call hands back four results through its output objects: a DoubleResult, two GePoint2d
     * values and a DoubleArray. A native function returns only one value directly, so the rest
     * need output objects.
     */
    public final static native void DbHatchEntity_getPatternDefinitionAt(long jarg1, DbHatchEntity jarg1_, int jarg2, long jarg3, DoubleResult jarg3_, long jarg4, GePoint2d jarg4_, long jarg5, GePoint2d jarg5_, long jarg6, DoubleArray jarg6_);

    public final static native long DbHatchEntity_getRawPattern(long jarg1, DbHatchEntity jarg1_);

    public final static native long DbHatchEntity_getSeedPointAt(long jarg1, DbHatchEntity jarg1_, long jarg2);

    public final static native double DbHatchEntity_getShadeTintValue(long jarg1, DbHatchEntity jarg1_);

    public final static native double DbHatchEntity_gradientAngle(long jarg1, DbHatchEntity jarg1_);

    public final static native String DbHatchEntity_gradientName(long jarg1, DbHatchEntity jarg1_);

    public final static native double DbHatchEntity_gradientShift(long jarg1, DbHatchEntity jarg1_);

    public final static native int DbHatchEntity_gradientType(long jarg1, DbHatchEntity jarg1_);

    public final static native int DbHatchEntity_hatchObjectType(long jarg1, DbHatchEntity jarg1_);

    public final static native int DbHatchEntity_hatchStyle(long jarg1, DbHatchEntity jarg1_);

    public final static native void DbHatchEntity_insertLoopAt__SWIG_0(long jarg1, DbHatchEntity jarg1_, int jarg2, int jarg3, long jarg4, GePoint2dArray jarg4_, long jarg5, DoubleArray jarg5_);

    public final static native void DbHatchEntity_insertLoopAt__SWIG_1(long jarg1, DbHatchEntity jarg1_, int jarg2, int jarg3, long jarg4, DbObjectIdArray jarg4_, boolean jarg5);

    public final static native void DbHatchEntity_insertLoopAt__SWIG_2(long jarg1, DbHatchEntity jarg1_, int jarg2, int jarg3, long jarg4, DbObjectIdArray jarg4_);

    public final static native boolean DbHatchEntity_isGradient(long jarg1, DbHatchEntity jarg1_);

    public final static native boolean DbHatchEntity_isHatch(long jarg1, DbHatchEntity jarg1_);

    public final static native boolean DbHatchEntity_isPlanar(long jarg1, DbHatchEntity jarg1_);

    public final static native boolean DbHatchEntity_isSolidFill(long jarg1, DbHatchEntity jarg1_);

    /**
     * Enum constants are read from the native library at run time, so Java values always match the
     * loaded library. Each read crosses JNI, so read a constant once and keep it rather than
     * calling this in a loop.
     */
    public final static native int DbHatchEntity_kCirArc_get();

    public final static native int DbHatchEntity_kCustomDefined_get();

    public final static native int DbHatchEntity_kDefault_get();

    public final static native int DbHatchEntity_kDerived_get();

    public final static native int DbHatchEntity_kDoesNotSupportScale_get();

    public final static native int DbHatchEntity_kDuplicate_get();

    public final static native int DbHatchEntity_kEllArc_get();

    public final static native int DbHatchEntity_kExternal_get();

    public final static native int DbHatchEntity_kForceAnnoAllVisible_get();

    public final static native int DbHatchEntity_kGradientObject_get();

    public final static native int DbHatchEntity_kHatchObject_get();

}
