package com.garnovex.cadx;

// Native JNI entry points for circle, curve, database reactor, dictionary, ellipse and entity operations.
public class SouthCADJNI {

    /**
     * Every instance method takes the native pointer as a long, followed by its Java proxy. The
     * proxy is passed only to keep it reachable during the call, so a finalizer cannot free the
     * native object while the call runs. Both arguments must refer to the same object. Method
     * names must match the exported native symbols exactly, so renaming or repackaging any of them
     * causes UnsatisfiedLinkError on first call.
     */
    public final static native void DbDatabaseReactor_goodbye(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_);
    /**
     * The SwigExplicit variant runs the native base-class implementation directly instead of
     * dispatching through the director. A Java override that wants the default behaviour must call
     * this variant. Calling the plain method from inside that override would route back into the
     * same Java method and recurse.
     */
    public final static native void DbDatabaseReactor_goodbyeSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_);
    public final static native void DbDatabaseReactor_headerSysVarChanged(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, String jarg3);
    public final static native void DbDatabaseReactor_headerSysVarChangedSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, String jarg3);
    public final static native void DbDatabaseReactor_headerSysVarWillChange(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, String jarg3);
    public final static native void DbDatabaseReactor_headerSysVarWillChangeSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, String jarg3);
    public final static native void DbDatabaseReactor_objectAppended(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectAppendedSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectErased(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_, boolean jarg4);
    public final static native void DbDatabaseReactor_objectErasedSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_, boolean jarg4);
    public final static native void DbDatabaseReactor_objectModified(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectModifiedSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectOpenedForModify(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectOpenedForModifySwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectReAppended(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectReAppendedSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectUnAppended(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_objectUnAppendedSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, long jarg3, DbObject jarg3_);
    public final static native void DbDatabaseReactor_proxyResurrectionCompleted(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, String jarg3, long jarg4, DbObjectIdArray jarg4_);
    public final static native void DbDatabaseReactor_proxyResurrectionCompletedSwigExplicitDbDatabaseReactor(long jarg1, DbDatabaseReactor jarg1_, long jarg2, Database jarg2_, String jarg3, long jarg4, DbObjectIdArray jarg4_);
    /**
     * Passing true gives ownership of the native reactor to the Java proxy, and false releases it
     * back to native code. Only the owning side deletes the object. Release ownership before
     * native code keeps the pointer longer than the proxy lives.
     */
    public final static native void DbDatabaseReactor_change_ownership(DbDatabaseReactor obj, long cptr, boolean take_or_release);
    /**
     * Binds a Java subclass instance to its native director, so native-side reactor callbacks
     * reach the Java overrides. mem_own states whether the Java side frees the native object.
     * weak_global selects a weak global reference, which lets the Java object be collected while
     * native code still holds the director.
     */
    public final static native void DbDatabaseReactor_director_connect(DbDatabaseReactor obj, long cptr, boolean mem_own, boolean weak_global);

    public final static native long DbDictionaryIterator_cast(long jarg1, BaseObject jarg2);
    public final static native boolean DbDictionaryIterator_setPosition(long jarg1, DbDictionaryIterator jarg1_, long jarg2, DbObjectId jarg2_);
    /**
     * Methods ending in __SWIG_0, __SWIG_1 and __SWIG_2 are overloads of one native method. The
     * shorter forms drop trailing arguments, and the native side applies its defaults for them.
     */
    public final static native long DbDictionaryIterator_getObject__SWIG_0(long jarg1, DbDictionaryIterator jarg1_, int jarg2);
    public final static native long DbDictionaryIterator_getObject__SWIG_1(long jarg1, DbDictionaryIterator jarg1_);
    public final static native String DbDictionaryIterator_name(long jarg1, DbDictionaryIterator jarg1_);
    public final static native long DbDictionaryIterator_objectId(long jarg1, DbDictionaryIterator jarg1_);
    public final static native long DbDictionaryIterator_object(long jarg1, DbDictionaryIterator jarg1_);
    public final static native boolean DbDictionaryIterator_typeof(long jarg1, BaseObject jarg2);
    public final static native long DbDictionaryIterator_create();

    /**
     * Reads a static member, so unlike the other methods it takes no object pointer.
     */
    public final static native int DbDictionary_MaxSuggestNameSize_get();
    public final static native long DbDictionary_cast(long jarg1, BaseObject jarg2);
    public final static native long DbDictionary_newIterator__SWIG_0(long jarg1, DbDictionary jarg1_, int jarg2);
    public final static native long DbDictionary_newIterator__SWIG_1(long jarg1, DbDictionary jarg1_);
    public final static native long DbDictionary_numEntries(long jarg1, DbDictionary jarg1_);
    public final static native long DbDictionary_getAt__SWIG_0(long jarg1, DbDictionary jarg1_, String jarg2, int jarg3);
    public final static native long DbDictionary_getAt__SWIG_1(long jarg1, DbDictionary jarg1_, String jarg2, long jarg3, IntResult jarg3_);
    public final static native long DbDictionary_getAt__SWIG_2(long jarg1, DbDictionary jarg1_, String jarg2);
    public final static native String DbDictionary_nameAt(long jarg1, DbDictionary jarg1_, long jarg2, DbObjectId jarg2_);
    public final static native boolean DbDictionary_has__SWIG_0(long jarg1, DbDictionary jarg1_, String jarg2);
    public final static native boolean DbDictionary_has__SWIG_1(long jarg1, DbDictionary jarg1_, long jarg2, DbObjectId jarg2_);
    public final static native long DbDictionary_setAt(long jarg1, DbDictionary jarg1_, String jarg2, long jarg3, DbObject jarg3_);
    public final static native long DbDictionary_remove__SWIG_0(long jarg1, DbDictionary jarg1_, String jarg2);
    public final static native void DbDictionary_remove__SWIG_1(long jarg1, DbDictionary jarg1_, long jarg2, DbObjectId jarg2_);
    public final static native boolean DbDictionary_setName(long jarg1, DbDictionary jarg1_, String jarg2, String jarg3);
    public final static native boolean DbDictionary_typeof(long jarg1, BaseObject jarg2);
    public final static native String DbDictionary_suggestName__SWIG_0(long jarg1, DbDictionary jarg1_, String jarg2, int jarg3);
    public final static native String DbDictionary_suggestName__SWIG_1(long jarg1, DbDictionary jarg1_, String jarg2);
    public final static native boolean DbDictionary_isTreatElementsAsHard(long jarg1, DbDictionary jarg1_);
    public final static native void DbDictionary_setTreatElementsAsHard(long jarg1, DbDictionary jarg1_, boolean jarg2);
    public final static native int DbDictionary_mergeStyle(long jarg1, DbDictionary jarg1_);
    public final static native long DbDictionary_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
    public final static native long DbDictionary_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
    public final static native long DbDictionary_open__SWIG_2(long jarg1, DbObjectId jarg1_);
    public final static native long DbDictionary_create();

    public final static native short DbDictionaryVar_getSchema(long jarg1, DbDictionaryVar jarg1_);
    public final static native void DbDictionaryVar_setSchema(long jarg1, DbDictionaryVar jarg1_, short jarg2);
    public final static native String DbDictionaryVar_value(long jarg1, DbDictionaryVar jarg1_);
    public final static native void DbDictionaryVar_setValue__SWIG_0(long jarg1, DbDictionaryVar jarg1_, String jarg2);
    public final static native void DbDictionaryVar_setValue__SWIG_1(long jarg1, DbDictionaryVar jarg1_, int jarg2);
    public final static native void DbDictionaryVar_setValue__SWIG_2(long jarg1, DbDictionaryVar jarg1_, boolean jarg2);
    public final static native void DbDictionaryVar_setValue__SWIG_3(long jarg1, DbDictionaryVar jarg1_, double jarg2);
    public final static native void DbDictionaryVar_setValue__SWIG_4(long jarg1, DbDictionaryVar jarg1_, long jarg2, GePoint2d jarg2_);
    public final static native void DbDictionaryVar_setValue__SWIG_5(long jarg1, DbDictionaryVar jarg1_, long jarg2, GePoint3d jarg2_);
    /**
     * The converted value is written into the passed holder. The boolean return is the only status
     * the call gives, so check it before using the holder's contents.
     */
    public final static native boolean DbDictionaryVar_valueAs__SWIG_0(long jarg1, DbDictionaryVar jarg1_, long jarg2, StringResult jarg2_);
    public final static native boolean DbDictionaryVar_valueAs__SWIG_1(long jarg1, DbDictionaryVar jarg1_, long jarg2, GePoint2d jarg2_);
    public final static native boolean DbDictionaryVar_valueAs__SWIG_2(long jarg1, DbDictionaryVar jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native boolean DbDictionaryVar_valueAsDouble(long jarg1, DbDictionaryVar jarg1_, long jarg2, DoubleResult jarg2_);
    public final static native boolean DbDictionaryVar_valueAsInt(long jarg1, DbDictionaryVar jarg1_, long jarg2, IntResult jarg2_);
    public final static native boolean DbDictionaryVar_valueAsBool(long jarg1, DbDictionaryVar jarg1_, long jarg2, BoolResult jarg2_);
    public final static native long DbDictionaryVar_cast(long jarg1, BaseObject jarg2);
    public final static native long DbDictionaryVar_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
    public final static native long DbDictionaryVar_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
    public final static native long DbDictionaryVar_open__SWIG_2(long jarg1, DbObjectId jarg1_);
    public final static native boolean DbDictionaryVar_typeof(long jarg1, BaseObject jarg2);
    public final static native long DbDictionaryVar_create();

    public final static native long DbDictionaryWithDefault_cast(long jarg1, BaseObject jarg2);
    public final static native long DbDictionaryWithDefault_defaultId(long jarg1, DbDictionaryWithDefault jarg1_);
    public final static native void DbDictionaryWithDefault_setDefaultId(long jarg1, DbDictionaryWithDefault jarg1_, long jarg2, DbObjectId jarg2_);
    public final static native boolean DbDictionaryWithDefault_typeof(long jarg1, BaseObject jarg2);
    public final static native long DbDictionaryWithDefault_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
    public final static native long DbDictionaryWithDefault_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
    public final static native long DbDictionaryWithDefault_open__SWIG_2(long jarg1, DbObjectId jarg1_);
    public final static native long DbDictionaryWithDefault_create();

    public final static native long DbEllipseEntity_cast(long jarg1, BaseObject jarg2);
    /**
     * The three double arrays are out-parameters. The native call writes each value into element
     * 0, so each array needs at least one element and is read after the call returns.
     */
    public final static native void DbEllipseEntity_get(long jarg1, DbEllipseEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_, double[] jarg5, double[] jarg6, double[] jarg7);
    public final static native void DbEllipseEntity_set__SWIG_0(long jarg1, DbEllipseEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_, double jarg5, double jarg6, double jarg7);
    public final static native void DbEllipseEntity_set__SWIG_1(long jarg1, DbEllipseEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_, double jarg5, double jarg6);
    public final static native void DbEllipseEntity_set__SWIG_2(long jarg1, DbEllipseEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_, double jarg5);
    public final static native long DbEllipseEntity_center(long jarg1, DbEllipseEntity jarg1_);
    public final static native void DbEllipseEntity_setCenter(long jarg1, DbEllipseEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native double DbEllipseEntity_radiusRatio(long jarg1, DbEllipseEntity jarg1_);
    public final static native void DbEllipseEntity_setRadiusRatio(long jarg1, DbEllipseEntity jarg1_, double jarg2);
    public final static native long DbEllipseEntity_majorAxis(long jarg1, DbEllipseEntity jarg1_);
    public final static native void DbEllipseEntity_setMajorAxis(long jarg1, DbEllipseEntity jarg1_, long jarg2, GeVector3d jarg2_);
    public final static native long DbEllipseEntity_minorAxis(long jarg1, DbEllipseEntity jarg1_);
    public final static native void DbEllipseEntity_setMinorAxis(long jarg1, DbEllipseEntity jarg1_, long jarg2, GeVector3d jarg2_);
    public final static native double DbEllipseEntity_startAngle(long jarg1, DbEllipseEntity jarg1_);
    public final static native int DbEllipseEntity_setStartAngle(long jarg1, DbEllipseEntity jarg1_, double jarg2);
    public final static native double DbEllipseEntity_endAngle(long jarg1, DbEllipseEntity jarg1_);
    public final static native int DbEllipseEntity_setEndAngle(long jarg1, DbEllipseEntity jarg1_, double jarg2);
    public final static native long DbEllipseEntity_normal(long jarg1, DbEllipseEntity jarg1_);
    public final static native double DbEllipseEntity_getArea(long jarg1, DbEllipseEntity jarg1_);
    public final static native int DbEllipseEntity_getStartPoint(long jarg1, DbEllipseEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native int DbEllipseEntity_getEndPoint(long jarg1, DbEllipseEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native int DbEllipseEntity_reverseCurve(long jarg1, DbEllipseEntity jarg1_);
    public final static native boolean DbEllipseEntity_typeof(long jarg1, BaseObject jarg2);
    public final static native String DbEllipseEntity_desc(long jarg1, DbEllipseEntity jarg1_);
    public final static native long DbEllipseEntity_create();
    public final static native long DbEllipseEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
    public final static native long DbEllipseEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
    public final static native long DbEllipseEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);

    public final static native long DbEntity_cast(long jarg1, BaseObject jarg2);
    public final static native int DbEntity_intersectWith__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, DbEntity jarg2_, int jarg3, long jarg4, GePoint3dArray jarg4_);
    public final static native int DbEntity_intersectWith__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, DbEntity jarg2_, int jarg3, long jarg4, GePlane jarg4_, long jarg5, GePoint3dArray jarg5_);
    public final static native long DbEntity_intersectWith__SWIG_2(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_, int jarg3);
    public final static native void DbEntity_highlight(long jarg1, DbEntity jarg1_);
    public final static native long DbEntity_blockId(long jarg1, DbEntity jarg1_);
    public final static native int DbEntity_getStretchPoints(long jarg1, DbEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
    public final static native int DbEntity_explode(long jarg1, DbEntity jarg1_, long jarg2, BaseObjectArray jarg2_);
    public final static native long DbEntity_entityColor(long jarg1, DbEntity jarg1_);
    public final static native long DbEntity_color(long jarg1, DbEntity jarg1_);
    public final static native long DbEntity_colorId(long jarg1, DbEntity jarg1_);
    public final static native int DbEntity_getGeomExtents(long jarg1, DbEntity jarg1_, long jarg2, GeExtents3d jarg2_);
    public final static native int DbEntity_colorIndex(long jarg1, DbEntity jarg1_);
    public final static native int DbEntity_getGripPoints(long jarg1, DbEntity jarg1_, long jarg2, GePoint3dArray jarg2_);
    public final static native long DbEntity_getEcs(long jarg1, DbEntity jarg1_);
    public final static native int DbEntity_getCompoundObjectTransform(long jarg1, DbEntity jarg1_, long jarg2, GeMatrix3d jarg2_);
    public final static native void DbEntity_dragStatus(long jarg1, DbEntity jarg1_, int jarg2);
    public final static native void DbEntity_gripStatus(long jarg1, DbEntity jarg1_, int jarg2);
    public final static native int DbEntity_collisionType(long jarg1, DbEntity jarg1_);
    public final static native boolean DbEntity_hideMeForDragging(long jarg1, DbEntity jarg1_);
    public final static native boolean DbEntity_cloneMeForDragging(long jarg1, DbEntity jarg1_);
    public final static native int DbEntity_getTransformedCopy(long jarg1, DbEntity jarg1_, long jarg2, GeMatrix3d jarg2_, long jarg3, DbEntity jarg3_);
    public final static native int DbEntity_getPlotStyleNameId(long jarg1, DbEntity jarg1_, long jarg2, DbObjectId jarg2_);
    public final static native int DbEntity_explodeGeometry(long jarg1, DbEntity jarg1_, long jarg2, BaseObjectArray jarg2_);
    public final static native int DbEntity_explodeGeometryToBlock__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, BlockTableRecord jarg2_, long jarg3, DbObjectIdArray jarg3_);
    public final static native int DbEntity_explodeGeometryToBlock__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, BlockTableRecord jarg2_);
    public final static native int DbEntity_explodeGeometryToBlock__SWIG_2(long jarg1, DbEntity jarg1_);
    public final static native int DbEntity_explodeToBlock__SWIG_0(long jarg1, DbEntity jarg1_, long jarg2, BlockTableRecord jarg2_, long jarg3, DbObjectIdArray jarg3_);
    public final static native int DbEntity_explodeToBlock__SWIG_1(long jarg1, DbEntity jarg1_, long jarg2, BlockTableRecord jarg2_);
    public final static native int DbEntity_explodeToBlock__SWIG_2(long jarg1, DbEntity jarg1_);
    public final static native boolean DbEntity_castShadows(long jarg1, DbEntity jarg1_);
    public final static native void DbEntity_copyFrom(long jarg1, DbEntity jarg1_, long jarg2, BaseObject jarg2_);
    public final static native long DbEntity_create();
    public final static native String DbEntity_desc(long jarg1, DbEntity jarg1_);
    public final static native long DbCircleEntity_cast(long jarg1, BaseObject jarg2);
    public final static native long DbCircleEntity_create();
    public final static native long DbCircleEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
    public final static native long DbCircleEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
    public final static native long DbCircleEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
    public final static native long DbCircleEntity_center(long jarg1, DbCircleEntity jarg1_);
    public final static native void DbCircleEntity_setCenter(long jarg1, DbCircleEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native double DbCircleEntity_radius(long jarg1, DbCircleEntity jarg1_);
    public final static native void DbCircleEntity_setRadius(long jarg1, DbCircleEntity jarg1_, double jarg2);
    public final static native long DbCircleEntity_normal(long jarg1, DbCircleEntity jarg1_);
    public final static native void DbCircleEntity_setNormal(long jarg1, DbCircleEntity jarg1_, long jarg2, GeVector3d jarg2_);
    public final static native double DbCircleEntity_thickness(long jarg1, DbCircleEntity jarg1_);
    public final static native void DbCircleEntity_setThickness(long jarg1, DbCircleEntity jarg1_, double jarg2);
    public final static native double DbCircleEntity_getArea(long jarg1, DbCircleEntity jarg1_);
    public final static native int DbCircleEntity_getStartPoint(long jarg1, DbCircleEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native int DbCircleEntity_getEndPoint(long jarg1, DbCircleEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native boolean DbCircleEntity_typeof(long jarg1, BaseObject jarg2);
    public final static native String DbCircleEntity_desc(long jarg1, DbCircleEntity jarg1_);
    public final static native long DbCurveEntity_cast(long jarg1, BaseObject jarg2);
    public final static native int DbCurveEntity_getOffsetCurves__SWIG_0(long jarg1, DbCurveEntity jarg1_, double jarg2, long jarg3, BaseObjectArray jarg3_);
    public final static native int DbCurveEntity_getOffsetCurves__SWIG_1(long jarg1, DbCurveEntity jarg1_, double jarg2, double jarg3, long jarg4, BaseObjectArray jarg4_);
    public final static native long DbCurveEntity_getOffsetCurvesEx(long jarg1, DbCurveEntity jarg1_, double jarg2, long jarg3, GePoint3d jarg3_);
    public final static native long DbCurveEntity_endPoint(long jarg1, DbCurveEntity jarg1_);
    public final static native long DbCurveEntity_startPoint(long jarg1, DbCurveEntity jarg1_);
    public final static native double DbCurveEntity_getDistAtPoint(long jarg1, DbCurveEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native long DbCurveEntity_getPointAtDist(long jarg1, DbCurveEntity jarg1_, double jarg2);
    public final static native double DbCurveEntity_getArea(long jarg1, DbCurveEntity jarg1_);
    public final static native int DbCurveEntity_getClosestPointTo__SWIG_0(long jarg1, DbCurveEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, boolean jarg4);
    public final static native int DbCurveEntity_getClosestPointTo__SWIG_1(long jarg1, DbCurveEntity jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_);
    public final static native long DbCurveEntity_getSamplePoints(long jarg1, DbCurveEntity jarg1_, double jarg2);
    public final static native int DbCurveEntity_getStartPoint(long jarg1, DbCurveEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native int DbCurveEntity_getEndPoint(long jarg1, DbCurveEntity jarg1_, long jarg2, GePoint3d jarg2_);
    public final static native int DbCurveEntity_getSplitCurves(long jarg1, DbCurveEntity jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, BaseObjectArray jarg3_);
    public final static native double DbCurveEntity_length(long jarg1, DbCurveEntity jarg1_);
    public final static native int DbCurveEntity_reverseCurve(long jarg1, DbCurveEntity jarg1_);
    public final static native boolean DbCurveEntity_isClosed(long jarg1, DbCurveEntity jarg1_);
    public final static native boolean DbCurveEntity_isPeriodic(long jarg1, DbCurveEntity jarg1_);
    public final static native boolean DbCurveEntity_isPlanar(long jarg1, DbCurveEntity jarg1_);
    public final static native boolean DbCurveEntity_typeof(long jarg1, BaseObject jarg2);
    public final static native String DbCurveEntity_desc(long jarg1, DbCurveEntity jarg1_);
    public final static native long DbCurveEntity_create();
    public final static native long DbCurveEntity_open__SWIG_0(long jarg1, DbObjectId jarg1_, int jarg2, boolean jarg3);
    public final static native long DbCurveEntity_open__SWIG_1(long jarg1, DbObjectId jarg1_, int jarg2);
    public final static native long DbCurveEntity_open__SWIG_2(long jarg1, DbObjectId jarg1_);
    /**
     * Get and set the holder's value field, which is exchanged as a native pointer paired with its
     * proxy.
     */
    public final static native long DbCurveEntityResult_value_get(long jarg1, DbCurveEntityResult jarg1_);
    public final static native void DbCurveEntityResult_value_set(long jarg1, DbCurveEntityResult jarg1_, long jarg2, DbCurveEntity jarg2_);
    /**
     * Converts a native pointer of the derived type into a pointer to its base type. Under C++
     * multiple inheritance the two addresses can differ. A raw long from one type must go through
     * the matching upcast before it is passed where the base is expected; reusing it unchanged can
     * address the wrong subobject.
     */
    public final static native long DbEntity_SWIGUpcast(long jarg1);
    public final static native long DbCircleEntity_SWIGUpcast(long jarg1);
    public final static native long DbCurveEntity_SWIGUpcast(long jarg1);
    public final static native long DbDictionaryIterator_SWIGUpcast(long jarg1);
    public final static native long DbDictionary_SWIGUpcast(long jarg1);
    public final static native long DbDictionaryVar_SWIGUpcast(long jarg1);
    public final static native long DbDictionaryWithDefault_SWIGUpcast(long jarg1);
    public final static native long DbEllipseEntity_SWIGUpcast(long jarg1);
}
