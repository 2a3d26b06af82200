package com.garnovex.cadx;

// Native JNI declarations for the DbObjectReactor, DbObject, DbPointEntity, DbPolylineEntity,
// DbRenderInfo, DbSelectionSet, DbSequenceEndEntity and DbSplineEntity wrappers, among others.
public class SouthCADJNI {

  /**
   * Every entry point takes the raw native address as a long, followed by the Java wrapper that
   * holds it. The wrapper is passed so it stays reachable for the whole call and cannot be
   * finalized, freeing the native object, mid-call. The JVM cannot check the long, so it must
   * belong to a live object of the named type. A method resolves only after the native library
   * exporting it is loaded; calling it earlier throws UnsatisfiedLinkError. The SwigExplicit form
   * runs the base reactor's own handler without virtual dispatch. A Java subclass that overrides
   * objectClosed and calls super therefore does not loop back into its own override.
   */
  public final static native void DbObjectReactor_objectClosedSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObjectId jarg2_);
  /**
   * Each reactor callback comes as a virtual form and a SwigExplicit form with the same
   * parameters; a signature change must be made to both.
   */
  public final static native void DbObjectReactor_openedForModify(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
  public final static native void DbObjectReactor_openedForModifySwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
  public final static native void DbObjectReactor_reappended(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
  public final static native void DbObjectReactor_reappendedSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
  public final static native void DbObjectReactor_subObjModified(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_, long jarg3, DbObject jarg3_);
  public final static native void DbObjectReactor_subObjModifiedSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_, long jarg3, DbObject jarg3_);
  public final static native void DbObjectReactor_unappended(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
  public final static native void DbObjectReactor_unappendedSwigExplicitDbObjectReactor(long jarg1, DbObjectReactor jarg1_, long jarg2, DbObject jarg2_);
  /**
   * SWIGUpcast converts a DbObject address into the address of its base class. The value must be
   * passed through this call rather than reused, since with multiple inheritance the base part can
   * sit at a different address.
   */
  public final static native long DbObject_SWIGUpcast(long jarg1);
  public final static native void DbObject_addPersistentReactor(long jarg1, DbObject jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void DbObject_addReactor(long jarg1, DbObject jarg1_, long jarg2, DbObjectReactor jarg2_);
  public final static native void DbObject_appendToOwner(long jarg1, DbObject jarg1_, long jarg2, DbIdPair jarg2_, long jarg3, DbObject jarg3_, long jarg4, DbIdMapping jarg4_);
  public final static native void DbObject_createExtensionDictionary(long jarg1, DbObject jarg1_);
  public final static native long DbObject_database(long jarg1, DbObject jarg1_);
  /**
   * Overloads ending in __SWIG_n map one native function that has trailing default arguments. Each
   * higher number drops the last parameter and leaves it to the native default; here SWIG_1 omits
   * the final boolean.
   */
  public final static native long DbObject_deepClone__SWIG_0(long jarg1, DbObject jarg1_, long jarg2, DbIdMapping jarg2_, long jarg3, DbObject jarg3_, boolean jarg4);
  public final static native long DbObject_deepClone__SWIG_1(long jarg1, DbObject jarg1_, long jarg2, DbIdMapping jarg2_, long jarg3, DbObject jarg3_);
  public final static native String DbObject_desc(long jarg1, DbObject jarg1_);
  public final static native void DbObject_disableUndoRecording(long jarg1, DbObject jarg1_, boolean jarg2);
  public final static native void DbObject_downgradeOpen(long jarg1, DbObject jarg1_);
  public final static native void DbObject_erase(long jarg1, DbObject jarg1_, boolean jarg2);
  public final static native long DbObject_extensionDictionary(long jarg1, DbObject jarg1_);
  public final static native long DbObject_getFieldDictionary__SWIG_0(long jarg1, DbObject jarg1_);
  public final static native long DbObject_getFieldDictionary__SWIG_1(long jarg1, DbObject jarg1_, int jarg2);
  public final static native long DbObject_getField__SWIG_0(long jarg1, DbObject jarg1_, String jarg2);
  public final static native long DbObject_getField__SWIG_1(long jarg1, DbObject jarg1_, String jarg2, int jarg3);
  public final static native int DbObject_getGeomExtents(long jarg1, DbObject jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native long DbObject_getPersistentReactors(long jarg1, DbObject jarg1_);
  public final static native long DbObject_getTransientReactors(long jarg1, DbObject jarg1_);
  /**
   * Three forms of handOverTo: both trailing booleans, only the first, or neither.
   */
  public final static native void DbObject_handOverTo__SWIG_0(long jarg1, DbObject jarg1_, long jarg2, DbObject jarg2_, boolean jarg3, boolean jarg4);
  public final static native void DbObject_handOverTo__SWIG_1(long jarg1, DbObject jarg1_, long jarg2, DbObject jarg2_, boolean jarg3);
  public final static native void DbObject_handOverTo__SWIG_2(long jarg1, DbObject jarg1_, long jarg2, DbObject jarg2_);
  public final static native boolean DbObject_hasFields(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_hasPersistentReactor(long jarg1, DbObject jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native boolean DbObject_hasSaveVersionOverride(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isAProxy(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isDBRO(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isDbObjectIdsInFlux(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isErased(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isModified(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isModifiedGraphics(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isModifiedXData(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isNewObject(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isNotifyEnabled(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isReadEnabled(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isReallyClosing(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_isWriteEnabled(long jarg1, DbObject jarg1_);
  public final static native long DbObject_objectId(long jarg1, DbObject jarg1_);
  public final static native long DbObject_ownerId(long jarg1, DbObject jarg1_);
  public final static native boolean DbObject_releaseExtensionDictionary(long jarg1, DbObject jarg1_);
  /**
   * The two removeField forms differ in return type as well as key: the id form returns an int,
   * the name form returns a long address.
   */
  public final static native int DbObject_removeField__SWIG_0(long jarg1, DbObject jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long DbObject_removeField__SWIG_1(long jarg1, DbObject jarg1_, String jarg2);
  public final static native void DbObject_removePersistentReactor(long jarg1, DbObject jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void DbObject_removeReactor(long jarg1, DbObject jarg1_, long jarg2, DbObjectReactor jarg2_);
  public final static native void DbObject_setDbObjectIdsInFlux(long jarg1, DbObject jarg1_);
  public final static native void DbObject_setHasSaveVersionOverride(long jarg1, DbObject jarg1_, boolean jarg2);
  public final static native void DbObject_setOwnerId(long jarg1, DbObject jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void DbObject_setXData(long jarg1, DbObject jarg1_, long jarg2, ResBuf jarg2_);
  public final static native void DbObject_upgradeOpen(long jarg1, DbObject jarg1_);
  public final static native long DbObject_wblockClone__SWIG_0(long jarg1, DbObject jarg1_, long jarg2, DbIdMapping jarg2_, long jarg3, DbObject jarg3_, boolean jarg4);
  public final static native long DbObject_wblockClone__SWIG_1(long jarg1, DbObject jarg1_, long jarg2, DbIdMapping jarg2_, long jarg3, DbObject jarg3_);
  public final static native void DbObject_xDataTransformBy(long jarg1, DbObject jarg1_, long jarg2, GeMatrix3d jarg2_);
  public final static native long DbObject_xData__SWIG_0(long jarg1, DbObject jarg1_, String jarg2);
  public final static native long DbObject_xData__SWIG_1(long jarg1, DbObject jarg1_);
  public final static native void DbObject_xmitPropagateModify(long jarg1, DbObject jarg1_);
  public final static native long DbPointEntity_SWIGUpcast(long jarg1);
  /**
   * cast and typeof accept any BaseObject, so the type test is made on the native side rather than
   * by the Java type system.
   */
  public final static native long DbPointEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbPointEntity_create();
  public final static native String DbPointEntity_desc(long jarg1, DbPointEntity jarg1_);
  public final static native double DbPointEntity_ecsRotation(long jarg1, DbPointEntity jarg1_);
  public final static native boolean DbPointEntity_isPlanar(long jarg1, DbPointEntity jarg1_);
  public final static native long DbPointEntity_normal(long jarg1, DbPointEntity jarg1_);
  /**
   * open is static and starts from an object id, not a wrapper address. The int and boolean pass
   * through unchanged; SWIG_1 drops the boolean and SWIG_2 drops both.
   */
  public final static native long DbPointEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbPointEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbPointEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native long DbPointEntity_position(long jarg1, DbPointEntity jarg1_);
  public final static native void DbPointEntity_setEcsRotation(long jarg1, DbPointEntity jarg1_, double jarg2);
  public final static native void DbPointEntity_setNormal(long jarg1, DbPointEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native void DbPointEntity_setPosition(long jarg1, DbPointEntity jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native void DbPointEntity_setThickness(long jarg1, DbPointEntity jarg1_, double jarg2);
  public final static native double DbPointEntity_thickness(long jarg1, DbPointEntity jarg1_);
  public final static native boolean DbPointEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbPolylineEntity_SWIGUpcast(long jarg1);
  /**
   * addVertexAt needs the vertex index and the point; the three doubles and the int are optional
   * from the right. For example, SWIG_2 supplies two doubles (jarg4, jarg5) and leaves the third
   * double and the int to the native defaults, and SWIG_4 sends only the index and point.
   */
  public final static native void DbPolylineEntity_addVertexAt__SWIG_0(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_, double jarg4, double jarg5, double jarg6, int jarg7);
  public final static native void DbPolylineEntity_addVertexAt__SWIG_1(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_, double jarg4, double jarg5, double jarg6);
  public final static native void DbPolylineEntity_addVertexAt__SWIG_2(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_, double jarg4, double jarg5);
  public final static native void DbPolylineEntity_addVertexAt__SWIG_3(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_, double jarg4);
  public final static native void DbPolylineEntity_addVertexAt__SWIG_4(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_);
  public final static native long DbPolylineEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native int DbPolylineEntity_convertFrom__SWIG_0(long jarg1, DbPolylineEntity jarg1_, long jarg2, DbEntity jarg2_, boolean jarg3);
  public final static native int DbPolylineEntity_convertFrom__SWIG_1(long jarg1, DbPolylineEntity jarg1_, long jarg2, DbEntity jarg2_);
  public final static native int DbPolylineEntity_convertTo__SWIG_0(long jarg1, DbPolylineEntity jarg1_, long jarg2, Db2dPolylineEntity jarg2_, boolean jarg3);
  public final static native int DbPolylineEntity_convertTo__SWIG_1(long jarg1, DbPolylineEntity jarg1_, long jarg2, Db2dPolylineEntity jarg2_);
  public final static native long DbPolylineEntity_create();
  public final static native String DbPolylineEntity_desc(long jarg1, DbPolylineEntity jarg1_);
  public final static native double DbPolylineEntity_elevation(long jarg1, DbPolylineEntity jarg1_);
  public final static native long DbPolylineEntity_getArcSegCenterAt(long jarg1, DbPolylineEntity jarg1_, long jarg2);
  public final static native double DbPolylineEntity_getBulgeAt(long jarg1, DbPolylineEntity jarg1_, long jarg2);
  public final static native double DbPolylineEntity_getConstantWidth(long jarg1, DbPolylineEntity jarg1_);
  /**
   * Static lookup of the name for a segment type's int value; no polyline is needed.
   */
  public final static native String DbPolylineEntity_getEnumNameFor_SegType(int jarg1);
  public final static native long DbPolylineEntity_getPoint2dAt(long jarg1, DbPolylineEntity jarg1_, long jarg2);
  public final static native void DbPolylineEntity_getPointAt__SWIG_0(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_);
  public final static native void DbPolylineEntity_getPointAt__SWIG_1(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint3d jarg3_);
  public final static native long DbPolylineEntity_getPointAt__SWIG_2(long jarg1, DbPolylineEntity jarg1_, long jarg2);
  public final static native int DbPolylineEntity_getVertexIdentifierAt(long jarg1, DbPolylineEntity jarg1_, long jarg2);
  /**
   * Both widths come back through the arrays. Under the usual SWIG output convention each must be
   * non-null with at least one element, and the value is written to element 0; a longer array
   * keeps its other elements.
   */
  public final static native void DbPolylineEntity_getWidthsAt(long jarg1, DbPolylineEntity jarg1_, long jarg2, double[] jarg3, double[] jarg4);
  public final static native boolean DbPolylineEntity_hasPlinegen(long jarg1, DbPolylineEntity jarg1_);
  public final static native boolean DbPolylineEntity_hasVertexIdentifiers(long jarg1, DbPolylineEntity jarg1_);
  public final static native boolean DbPolylineEntity_hasWidth(long jarg1, DbPolylineEntity jarg1_);
  public final static native boolean DbPolylineEntity_isOnlyLines(long jarg1, DbPolylineEntity jarg1_);
  public final static native void DbPolylineEntity_maximizeMemory(long jarg1, DbPolylineEntity jarg1_);
  public final static native void DbPolylineEntity_minimizeMemory(long jarg1, DbPolylineEntity jarg1_);
  public final static native long DbPolylineEntity_normal(long jarg1, DbPolylineEntity jarg1_);
  public final static native long DbPolylineEntity_numVerts(long jarg1, DbPolylineEntity jarg1_);
  /**
   * Besides the boolean result, onSegAt writes a double into element 0 of jarg4 in the same way,
   * so that array needs at least one element.
   */
  public final static native boolean DbPolylineEntity_onSegAt(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_, double[] jarg4);
  public final static native long DbPolylineEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbPolylineEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbPolylineEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native void DbPolylineEntity_removeVertexAt(long jarg1, DbPolylineEntity jarg1_, long jarg2);
  /**
   * reset takes a boolean and a long count; both go to the native side unchanged.
   */
  public final static native void DbPolylineEntity_reset(long jarg1, DbPolylineEntity jarg1_, boolean jarg2, long jarg3);
  public final static native int DbPolylineEntity_segType(long jarg1, DbPolylineEntity jarg1_, long jarg2);
  public final static native void DbPolylineEntity_setBulgeAt(long jarg1, DbPolylineEntity jarg1_, long jarg2, double jarg3);
  public final static native void DbPolylineEntity_setClosed(long jarg1, DbPolylineEntity jarg1_, boolean jarg2);
  public final static native void DbPolylineEntity_setConstantWidth(long jarg1, DbPolylineEntity jarg1_, double jarg2);
  public final static native void DbPolylineEntity_setElevation(long jarg1, DbPolylineEntity jarg1_, double jarg2);
  public final static native void DbPolylineEntity_setNormal(long jarg1, DbPolylineEntity jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native void DbPolylineEntity_setPlinegen(long jarg1, DbPolylineEntity jarg1_, boolean jarg2);
  public final static native void DbPolylineEntity_setPointAt(long jarg1, DbPolylineEntity jarg1_, long jarg2, long jarg3, GePoint2d jarg3_);
  public final static native void DbPolylineEntity_setThickness(long jarg1, DbPolylineEntity jarg1_, double jarg2);
  public final static native void DbPolylineEntity_setVertexIdentifierAt(long jarg1, DbPolylineEntity jarg1_, long jarg2, int jarg3);
  public final static native void DbPolylineEntity_setWidthsAt(long jarg1, DbPolylineEntity jarg1_, long jarg2, double jarg3, double jarg4);
  public final static native double DbPolylineEntity_thickness(long jarg1, DbPolylineEntity jarg1_);
  public final static native boolean DbPolylineEntity_typeof(long jarg1, BaseObject jarg1_);
  /**
   * Positions for doGet, doSet, doAdd, doRemove and doRemoveRange are int, while capacity and
   * reserve use long.
   */
  public final static native long DbRenderInfoArray_capacity(long jarg1, DbRenderInfoArray jarg1_);
  public final static native void DbRenderInfoArray_clear(long jarg1, DbRenderInfoArray jarg1_);
  public final static native void DbRenderInfoArray_doAdd__SWIG_0(long jarg1, DbRenderInfoArray jarg1_, long jarg2, DbRenderInfo jarg2_);
  public final static native void DbRenderInfoArray_doAdd__SWIG_1(long jarg1, DbRenderInfoArray jarg1_, int jarg2, long jarg3, DbRenderInfo jarg3_);
  public final static native long DbRenderInfoArray_doGet(long jarg1, DbRenderInfoArray jarg1_, int jarg2);
  /**
   * doRemove, like doSet, returns an element address instead of nothing.
   */
  public final static native long DbRenderInfoArray_doRemove(long jarg1, DbRenderInfoArray jarg1_, int jarg2);
  /**
   * doRemoveRange takes two int positions within this array.
   */
  public final static native void DbRenderInfoArray_doRemoveRange(long jarg1, DbRenderInfoArray jarg1_, int jarg2, int jarg3);
  public final static native long DbRenderInfoArray_doSet(long jarg1, DbRenderInfoArray jarg1_, int jarg2, long jarg3, DbRenderInfo jarg3_);
  public final static native int DbRenderInfoArray_doSize(long jarg1, DbRenderInfoArray jarg1_);
  public final static native boolean DbRenderInfoArray_isEmpty(long jarg1, DbRenderInfoArray jarg1_);
  public final static native void DbRenderInfoArray_reserve(long jarg1, DbRenderInfoArray jarg1_, long jarg2);
  public final static native long DbRenderInfo_SWIGUpcast(long jarg1);
  public final static native String DbRenderInfo_desc(long jarg1, DbRenderInfo jarg1_);
  public final static native long DbRenderInfo_getDb(long jarg1, DbRenderInfo jarg1_);
  public final static native boolean DbRenderInfo_getSelectEnabled(long jarg1, DbRenderInfo jarg1_);
  public final static native boolean DbRenderInfo_getSnapEnabled(long jarg1, DbRenderInfo jarg1_);
  public final static native boolean DbRenderInfo_getVisible(long jarg1, DbRenderInfo jarg1_);
  public final static native boolean DbRenderInfo_isEqualTo(long jarg1, DbRenderInfo jarg1_, long jarg2, IEqualTo jarg2_);
  /**
   * isNull is a native query on the wrapped object; a non-zero address here does not by itself
   * make this return false.
   */
  public final static native boolean DbRenderInfo_isNull(long jarg1, DbRenderInfo jarg1_);
  public final static native void DbRenderInfo_setSelectEnabled(long jarg1, DbRenderInfo jarg1_, boolean jarg2);
  public final static native void DbRenderInfo_setSnapEnabled(long jarg1, DbRenderInfo jarg1_, boolean jarg2);
  public final static native void DbRenderInfo_setVisible(long jarg1, DbRenderInfo jarg1_, boolean jarg2);
  public final static native String DbRenderInfo_simpleDesc(long jarg1, DbRenderInfo jarg1_);
  public final static native long DbSelectionMethod_SWIGUpcast(long jarg1);
  public final static native long DbSelectionMethod_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbSelectionMethod_create();
  public final static native boolean DbSelectionMethod_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbSelectionSetIterator_SWIGUpcast(long jarg1);
  public final static native long DbSelectionSetIterator_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbSelectionSetIterator_create();
  public final static native String DbSelectionSetIterator_desc(long jarg1, DbSelectionSetIterator jarg1_);
  public final static native boolean DbSelectionSetIterator_done(long jarg1, DbSelectionSetIterator jarg1_);
  public final static native long DbSelectionSetIterator_id(long jarg1, DbSelectionSetIterator jarg1_);
  public final static native long DbSelectionSetIterator_method(long jarg1, DbSelectionSetIterator jarg1_);
  public final static native boolean DbSelectionSetIterator_next(long jarg1, DbSelectionSetIterator jarg1_);
  public final static native long DbSelectionSetIterator_objectId(long jarg1, DbSelectionSetIterator jarg1_);
  public final static native boolean DbSelectionSetIterator_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbSelectionSet_SWIGUpcast(long jarg1);
  /**
   * append and remove each accept a single id, an id array or another selection set. The id forms
   * of append also take a DbSelectionMethod, which the selection set forms do not.
   */
  public final static native void DbSelectionSet_append__SWIG_0(long jarg1, DbSelectionSet jarg1_, long jarg2, DbObjectId jarg2_, long jarg3, DbSelectionMethod jarg3_);
  public final static native void DbSelectionSet_append__SWIG_1(long jarg1, DbSelectionSet jarg1_, long jarg2, DbObjectIdArray jarg2_, long jarg3, DbSelectionMethod jarg3_);
  public final static native void DbSelectionSet_append__SWIG_2(long jarg1, DbSelectionSet jarg1_, long jarg2, DbSelectionSet jarg2_);
  public final static native long DbSelectionSet_cast(long jarg1, BaseObject jarg1_);
  public final static native void DbSelectionSet_clear(long jarg1, DbSelectionSet jarg1_);
  public final static native long DbSelectionSet_create();
  /**
   * createObject is static and starts from a Database, while create takes no arguments at all.
   */
  public final static native long DbSelectionSet_createObject(long jarg1, Database jarg1_);
  public final static native long DbSelectionSet_database(long jarg1, DbSelectionSet jarg1_);
  public final static native String DbSelectionSet_desc(long jarg1, DbSelectionSet jarg1_);
  public final static native boolean DbSelectionSet_isMember(long jarg1, DbSelectionSet jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native long DbSelectionSet_method(long jarg1, DbSelectionSet jarg1_, long jarg2, DbObjectId jarg2_);
  /**
   * newIterator returns the address of an iterator over this set, to be wrapped as a
   * DbSelectionSetIterator.
   */
  public final static native long DbSelectionSet_newIterator(long jarg1, DbSelectionSet jarg1_);
  public final static native long DbSelectionSet_numEntities(long jarg1, DbSelectionSet jarg1_);
  public final static native long DbSelectionSet_objectIdArray(long jarg1, DbSelectionSet jarg1_);
  public final static native void DbSelectionSet_remove__SWIG_0(long jarg1, DbSelectionSet jarg1_, long jarg2, DbObjectId jarg2_);
  public final static native void DbSelectionSet_remove__SWIG_1(long jarg1, DbSelectionSet jarg1_, long jarg2, DbObjectIdArray jarg2_);
  public final static native void DbSelectionSet_remove__SWIG_2(long jarg1, DbSelectionSet jarg1_, long jarg2, DbSelectionSet jarg2_);
  /**
   * select is static. SWIG_0 starts from a Database and a BaseObject. SWIG_1 to SWIG_4 start from
   * an id and a point array and drop the trailing BaseObject, long and int in turn; SWIG_4 passes
   * only the id and the points.
   */
  public final static native long DbSelectionSet_select__SWIG_0(long jarg1, Database jarg1_, long jarg2, BaseObject jarg2_);
  public final static native long DbSelectionSet_select__SWIG_1(long jarg1, DbObjectId jarg1_, long jarg2, GePoint3dArray jarg2_, int jarg3, long jarg4, long jarg5, BaseObject jarg5_);
  public final static native long DbSelectionSet_select__SWIG_2(long jarg1, DbObjectId jarg1_, long jarg2, GePoint3dArray jarg2_, int jarg3, long jarg4);
  public final static native long DbSelectionSet_select__SWIG_3(long jarg1, DbObjectId jarg1_, long jarg2, GePoint3dArray jarg2_, int jarg3);
  public final static native long DbSelectionSet_select__SWIG_4(long jarg1, DbObjectId jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native boolean DbSelectionSet_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbSequenceEndEntity_SWIGUpcast(long jarg1);
  public final static native long DbSequenceEndEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbSequenceEndEntity_create();
  /**
   * The same three open forms as the other entity types: mode and boolean, mode only, or id only.
   */
  public final static native long DbSequenceEndEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
  public final static native long DbSequenceEndEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
  public final static native long DbSequenceEndEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
  public final static native boolean DbSequenceEndEntity_typeof(long jarg1, BaseObject jarg1_);
  public final static native long DbSplineEntity_SWIGUpcast(long jarg1);
  public final static native long DbSplineEntity_cast(long jarg1, BaseObject jarg1_);
  public final static native long DbSplineEntity_create();
  public final static native boolean DbSplineEntity_cvFrame(long jarg1, DbSplineEntity jarg1_);
  public final static native int DbSplineEntity_degree(long jarg1, DbSplineEntity jarg1_);
  public final static native String DbSplineEntity_desc(long jarg1, DbSplineEntity jarg1_);
  /**
   * elevateDegree takes the target degree as an int, the same type degree returns.
   */
  public final static native void DbSplineEntity_elevateDegree(long jarg1, DbSplineEntity jarg1_, int jarg2);
  public final static native double DbSplineEntity_fitTolerance(long jarg1, DbSplineEntity jarg1_);
  public final static native void DbSplineEntity_getControlPointAt(long jarg1, DbSplineEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
  public final static native String DbSplineEntity_getEnumNameFor_SplineType(int jarg1);
  /**
   * getFitData fills the point array and the two tangent vectors it is given. It writes its int,
   * double and boolean results into element 0 of jarg3, jarg4 and jarg5, so each of those arrays
   * needs at least one element. The int return is separate from these outputs.
   */
  public final static native int DbSplineEntity_getFitData(long jarg1, DbSplineEntity jarg1_, long jarg2, GePoint3dArray jarg2_, int[] jarg3, double[] jarg4, boolean[] jarg5, long jarg6, GeVector3d jarg6_, long jarg7, GeVector3d jarg7_);
  /**
   * The fit point is written into the GePoint3d passed in, and the int return comes back alongside
   * it.
   */
  public final static native int DbSplineEntity_getFitPointAt(long jarg1, DbSplineEntity jarg1_, int jarg2, long jarg3, GePoint3d jarg3_);
  /**
   * Both tangents are written into the GeVector3d objects supplied, so callers allocate them
   * before the call.
   */
  public final static native int DbSplineEntity_getFitTangents(long jarg1, DbSplineEntity jarg1_, long jarg2, GeVector3d jarg2_, long jarg3, GeVector3d jarg3_);

}
