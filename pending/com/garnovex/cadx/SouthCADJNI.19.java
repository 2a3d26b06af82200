package com.garnovex.cadx;

/**
 * Every member is a static native entry point, and the class keeps no state of its own. JNI binds
 * each method by its package, class and method name. Renaming a method or moving the class breaks
 * that link, and the break shows up only as UnsatisfiedLinkError on the first call. The native
 * library has to be loaded in the process before any method here is used.
 */
public class SouthCADJNI {
  /**
   * Arguments come in pairs: a long carrying the native handle, then the matching Java object.
   * Passing the object as well keeps it reachable as a JNI local reference until the native call
   * returns. The garbage collector therefore cannot reclaim it, or the native data behind the
   * handle, partway through the call. Java has no out-parameters, so the point, the three
   * DoubleResult holders and the two vectors are filled in place, and the int result reports the
   * outcome.
   */
  public final static native int TvBoxData_getParam(long jarg1, TvBoxData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, DoubleResult jarg3_, long jarg4, DoubleResult jarg4_, long jarg5, DoubleResult jarg5_, long jarg6, GeVector3d jarg6_, long jarg7, GeVector3d jarg7_);
  public final static native double TvBoxData_getWidth(long jarg1, TvBoxData jarg1_);
  public final static native int TvBoxData_setBaseNormal(long jarg1, TvBoxData jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int TvBoxData_setCenterPoint(long jarg1, TvBoxData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvBoxData_setHeight(long jarg1, TvBoxData jarg1_, double jarg2);
  public final static native int TvBoxData_setLength(long jarg1, TvBoxData jarg1_, double jarg2);
  public final static native int TvBoxData_setLengthDirection(long jarg1, TvBoxData jarg1_, long jarg2, GeVector3d jarg2_);
  /**
   * Overloads that share one name get a numeric suffix each, so every variant has its own JNI
   * symbol. Here _0 takes both vectors, _1 drops the last one and _2 drops both. The shorter forms
   * stand for calls with trailing arguments left out. A new overload needs a new suffix, not a
   * reused one.
   */
  public final static native int TvBoxData_setParam__SWIG_0(long jarg1, TvBoxData jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, double jarg4, double jarg5, long jarg6, GeVector3d jarg6_, long jarg7, GeVector3d jarg7_);
  public final static native int TvBoxData_setParam__SWIG_1(long jarg1, TvBoxData jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, double jarg4, double jarg5, long jarg6, GeVector3d jarg6_);
  public final static native int TvBoxData_setParam__SWIG_2(long jarg1, TvBoxData jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, double jarg4, double jarg5);
  public final static native int TvBoxData_setWidth(long jarg1, TvBoxData jarg1_, double jarg2);
  /**
   * This takes and returns only a handle, so the conversion to the base type happens entirely on
   * the native side. The returned value is not guaranteed to equal the argument. Use it in place
   * of the original wherever the base type is wanted.
   */
  public final static native long TvBrepData_SWIGUpcast(long jarg1);
  public final static native int TvBrepData_getBackFaceCulling(long jarg1, TvBrepData jarg1_);
  public final static native int TvBrepData_getBrepExtent(long jarg1, TvBrepData jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native long TvBrepData_getCacheStatistic(long jarg1, TvBrepData jarg1_);
  public final static native boolean TvBrepData_getCachingEnabled(long jarg1, TvBrepData jarg1_);
  public final static native double TvBrepData_getFacetRes(long jarg1, TvBrepData jarg1_);
  /**
   * Enum values come from calls rather than Java constants, so they always match the loaded native
   * library. Copying them into static final fields turns them into a snapshot taken at class
   * initialisation.
   */
  public final static native int TvBrepData_kInherited_get();
  public final static native int TvBrepData_kOff_get();
  public final static native int TvBrepData_kOn_get();
  /**
   * Most setters return an int status instead of the object, so a failed set is visible only by
   * checking that value.
   */
  public final static native int TvBrepData_setBackFaceCulling(long jarg1, TvBrepData jarg1_, int jarg2);
  public final static native int TvBrepData_setEnableCaching(long jarg1, TvBrepData jarg1_, boolean jarg2);
  public final static native int TvBrepData_setFacetRes(long jarg1, TvBrepData jarg1_, double jarg2);
  public final static native long TvByteUserData_SWIGUpcast(long jarg1);
  /**
   * The target array and the count travel as separate arguments. Nothing on this side ties the
   * count to the array's length.
   */
  public final static native void TvByteUserData_getData(long jarg1, TvByteUserData jarg1_, byte[] jarg2, long jarg3);
  public final static native boolean TvByteUserData_getNeedSave(long jarg1, TvByteUserData jarg1_);
  public final static native long TvByteUserData_getSize(long jarg1, TvByteUserData jarg1_);
  public final static native long TvCamera_SWIGUpcast(long jarg1);
  public final static native int TvCamera_assignView(long jarg1, TvCamera jarg1_, long jarg2, TvGsViewId jarg2_);
  /**
   * Accessors typed long return a bare handle rather than a Java object. Any wrapping of the
   * result has to happen in the caller.
   */
  public final static native long TvCamera_direction(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_displayGlyph(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_displayTarget(long jarg1, TvCamera jarg1_);
  public final static native double TvCamera_farClippingDistance(long jarg1, TvCamera jarg1_);
  public final static native double TvCamera_fieldHeight(long jarg1, TvCamera jarg1_);
  public final static native double TvCamera_fieldWidth(long jarg1, TvCamera jarg1_);
  public final static native long TvCamera_fieldsId(long jarg1, TvCamera jarg1_);
  public final static native double TvCamera_focalLength(long jarg1, TvCamera jarg1_);
  public final static native String TvCamera_getName(long jarg1, TvCamera jarg1_);
  public final static native long TvCamera_glyphSize(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_hasAssignedViews(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_isAdjustLensLength(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_isAutoAdjust(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_isFarClippingEnabled(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_isNearClippingEnabled(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_isPerspective(long jarg1, TvCamera jarg1_);
  public final static native boolean TvCamera_isViewAssigned(long jarg1, TvCamera jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native double TvCamera_lensLength(long jarg1, TvCamera jarg1_);
  public final static native double TvCamera_nearClippingDistance(long jarg1, TvCamera jarg1_);
  public final static native double TvCamera_perspectiveHorizontalViewAngle(long jarg1, TvCamera jarg1_);
  public final static native double TvCamera_perspectiveVerticalViewAngle(long jarg1, TvCamera jarg1_);
  public final static native long TvCamera_position(long jarg1, TvCamera jarg1_);
  public final static native long TvCamera_positionId(long jarg1, TvCamera jarg1_);
  public final static native int TvCamera_setAdjustLensLength(long jarg1, TvCamera jarg1_, boolean jarg2);
  public final static native int TvCamera_setAutoAdjust(long jarg1, TvCamera jarg1_, boolean jarg2);
  public final static native int TvCamera_setDisplayGlyph(long jarg1, TvCamera jarg1_, boolean jarg2);
  public final static native int TvCamera_setDisplayTarget(long jarg1, TvCamera jarg1_, boolean jarg2);
  /**
   * _0 passes the boolean together with a distance, while _1 passes the boolean alone.
   */
  public final static native int TvCamera_setFarClip__SWIG_0(long jarg1, TvCamera jarg1_, boolean jarg2, double jarg3);
  public final static native int TvCamera_setFarClip__SWIG_1(long jarg1, TvCamera jarg1_, boolean jarg2);
  public final static native int TvCamera_setGlyphSize(long jarg1, TvCamera jarg1_, long jarg2);
  public final static native int TvCamera_setLensLength(long jarg1, TvCamera jarg1_, double jarg2);
  public final static native int TvCamera_setName(long jarg1, TvCamera jarg1_, String jarg2);
  /**
   * _0 passes the boolean together with a distance, while _1 passes the boolean alone.
   */
  public final static native int TvCamera_setNearClip__SWIG_0(long jarg1, TvCamera jarg1_, boolean jarg2, double jarg3);
  public final static native int TvCamera_setNearClip__SWIG_1(long jarg1, TvCamera jarg1_, boolean jarg2);
  public final static native int TvCamera_setPosition(long jarg1, TvCamera jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCamera_setTarget(long jarg1, TvCamera jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCamera_setUpVector(long jarg1, TvCamera jarg1_, long jarg2, GeVector3d jarg2_);
  /**
   * _0 carries the extra boolean, while _1 has the two doubles only.
   */
  public final static native int TvCamera_setViewParameters__SWIG_0(long jarg1, TvCamera jarg1_, double jarg2, double jarg3, boolean jarg4);
  public final static native int TvCamera_setViewParameters__SWIG_1(long jarg1, TvCamera jarg1_, double jarg2, double jarg3);
  public final static native int TvCamera_setupCameraFromView(long jarg1, TvCamera jarg1_, long jarg2, TvGsViewId jarg2_);
  /**
   * The two forms differ only in the type of the second argument: _0 takes a vector, _1 takes a
   * point.
   */
  public final static native int TvCamera_setupCamera__SWIG_0(long jarg1, TvCamera jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_);
  public final static native int TvCamera_setupCamera__SWIG_1(long jarg1, TvCamera jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GeVector3d jarg4_);
  public final static native long TvCamera_target(long jarg1, TvCamera jarg1_);
  public final static native long TvCamera_targetId(long jarg1, TvCamera jarg1_);
  public final static native int TvCamera_unassignView(long jarg1, TvCamera jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native long TvCamera_upId(long jarg1, TvCamera jarg1_);
  public final static native long TvCamera_upVector(long jarg1, TvCamera jarg1_);
  public final static native long TvCircleArcData_SWIGUpcast(long jarg1);
  public final static native int TvCircleArcData_get(long jarg1, TvCircleArcData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
  public final static native long TvCircleArcData_getEnd(long jarg1, TvCircleArcData jarg1_);
  public final static native boolean TvCircleArcData_getFilled(long jarg1, TvCircleArcData jarg1_);
  public final static native long TvCircleArcData_getMiddle(long jarg1, TvCircleArcData jarg1_);
  public final static native long TvCircleArcData_getStart(long jarg1, TvCircleArcData jarg1_);
  public final static native double TvCircleArcData_getThickness(long jarg1, TvCircleArcData jarg1_);
  public final static native int TvCircleArcData_set(long jarg1, TvCircleArcData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
  public final static native int TvCircleArcData_setEnd(long jarg1, TvCircleArcData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCircleArcData_setFilled(long jarg1, TvCircleArcData jarg1_, boolean jarg2);
  public final static native int TvCircleArcData_setMiddle(long jarg1, TvCircleArcData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCircleArcData_setStart(long jarg1, TvCircleArcData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCircleArcData_setThickness(long jarg1, TvCircleArcData jarg1_, double jarg2);
  public final static native long TvCircleData_SWIGUpcast(long jarg1);
  public final static native int TvCircleData_get(long jarg1, TvCircleData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, DoubleResult jarg3_, long jarg4, GeVector3d jarg4_);
  public final static native long TvCircleData_getCenter(long jarg1, TvCircleData jarg1_);
  public final static native boolean TvCircleData_getFilled(long jarg1, TvCircleData jarg1_);
  public final static native long TvCircleData_getNormal(long jarg1, TvCircleData jarg1_);
  public final static native double TvCircleData_getRadius(long jarg1, TvCircleData jarg1_);
  public final static native double TvCircleData_getThickness(long jarg1, TvCircleData jarg1_);
  public final static native int TvCircleData_setCenter(long jarg1, TvCircleData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCircleData_setFilled(long jarg1, TvCircleData jarg1_, boolean jarg2);
  public final static native int TvCircleData_setNormal(long jarg1, TvCircleData jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int TvCircleData_setRadius(long jarg1, TvCircleData jarg1_, double jarg2);
  public final static native int TvCircleData_setThickness(long jarg1, TvCircleData jarg1_, double jarg2);
  public final static native int TvCircleData_set__SWIG_0(long jarg1, TvCircleData jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, long jarg4, GeVector3d jarg4_);
  /**
   * _0 takes a centre, a radius and a vector, while _1 takes three points.
   */
  public final static native int TvCircleData_set__SWIG_1(long jarg1, TvCircleData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
  public final static native long TvCircleWedgeData_SWIGUpcast(long jarg1);
  public final static native int TvCircleWedgeData_get(long jarg1, TvCircleWedgeData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
  public final static native long TvCircleWedgeData_getEnd(long jarg1, TvCircleWedgeData jarg1_);
  public final static native boolean TvCircleWedgeData_getFilled(long jarg1, TvCircleWedgeData jarg1_);
  public final static native long TvCircleWedgeData_getMiddle(long jarg1, TvCircleWedgeData jarg1_);
  public final static native long TvCircleWedgeData_getStart(long jarg1, TvCircleWedgeData jarg1_);
  public final static native double TvCircleWedgeData_getThickness(long jarg1, TvCircleWedgeData jarg1_);
  public final static native int TvCircleWedgeData_set(long jarg1, TvCircleWedgeData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_);
  public final static native int TvCircleWedgeData_setEnd(long jarg1, TvCircleWedgeData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCircleWedgeData_setFilled(long jarg1, TvCircleWedgeData jarg1_, boolean jarg2);
  public final static native int TvCircleWedgeData_setMiddle(long jarg1, TvCircleWedgeData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCircleWedgeData_setStart(long jarg1, TvCircleWedgeData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvCircleWedgeData_setThickness(long jarg1, TvCircleWedgeData jarg1_, double jarg2);
  public final static native long TvClippedGeometryOutput_SWIGUpcast(long jarg1);
  public final static native boolean TvClippedGeometryOutput_isNonSectionableGeometryClipping(long jarg1, TvClippedGeometryOutput jarg1_);
  public final static native boolean TvClippedGeometryOutput_isProcessingEnabled(long jarg1, TvClippedGeometryOutput jarg1_);
  /**
   * These setters return void, so unlike the int-returning setters elsewhere in this class they
   * give no status back.
   */
  public final static native void TvClippedGeometryOutput_setNonSectionableGeometryClipping(long jarg1, TvClippedGeometryOutput jarg1_, boolean jarg2);
  public final static native void TvClippedGeometryOutput_setProcessingEnabled(long jarg1, TvClippedGeometryOutput jarg1_, boolean jarg2);
  /**
   * The traits are passed with their paired object, so they stay reachable until the call returns.
   */
  public final static native void TvClippedGeometryOutput_setTraitsOverrides(long jarg1, TvClippedGeometryOutput jarg1_, long jarg2, TvSectionGeometryTraits jarg2_);
  public final static native long TvClippedGeometryOutput_traitsOverrideFlags(long jarg1, TvClippedGeometryOutput jarg1_);
  public final static native long TvClippedGeometryOutput_traitsOverrides__SWIG_0(long jarg1, TvClippedGeometryOutput jarg1_);
  public final static native long TvCollidedPairResult_capacity(long jarg1, TvCollidedPairResult jarg1_);
  public final static native void TvCollidedPairResult_clear(long jarg1, TvCollidedPairResult jarg1_);
  /**
   * _0 appends, while _1 takes an int position before the element.
   */
  public final static native void TvCollidedPairResult_doAdd__SWIG_0(long jarg1, TvCollidedPairResult jarg1_, long jarg2, TvCollidedPair jarg2_);
  public final static native void TvCollidedPairResult_doAdd__SWIG_1(long jarg1, TvCollidedPairResult jarg1_, int jarg2, long jarg3, TvCollidedPair jarg3_);
  /**
   * Positions and sizes are int, while capacity and reserve use long. A count above
   * Integer.MAX_VALUE can be reserved but cannot be reached through doGet, doSet or doSize.
   */
  public final static native long TvCollidedPairResult_doGet(long jarg1, TvCollidedPairResult jarg1_, int jarg2);
  public final static native long TvCollidedPairResult_doRemove(long jarg1, TvCollidedPairResult jarg1_, int jarg2);
  public final static native void TvCollidedPairResult_doRemoveRange(long jarg1, TvCollidedPairResult jarg1_, int jarg2, int jarg3);
  public final static native long TvCollidedPairResult_doSet(long jarg1, TvCollidedPairResult jarg1_, int jarg2, long jarg3, TvCollidedPair jarg3_);
  public final static native int TvCollidedPairResult_doSize(long jarg1, TvCollidedPairResult jarg1_);
  public final static native boolean TvCollidedPairResult_isEmpty(long jarg1, TvCollidedPairResult jarg1_);
  public final static native void TvCollidedPairResult_reserve(long jarg1, TvCollidedPairResult jarg1_, long jarg2);
  public final static native double TvCollidedPair_distance(long jarg1, TvCollidedPair jarg1_);
  public final static native long TvCollidedPair_first(long jarg1, TvCollidedPair jarg1_);
  /**
   * _0 carries a trailing double, while _1 initialises from the two paths alone.
   */
  public final static native void TvCollidedPair_initialize__SWIG_0(long jarg1, TvCollidedPair jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, TvSubItemPath jarg3_, double jarg4);
  public final static native void TvCollidedPair_initialize__SWIG_1(long jarg1, TvCollidedPair jarg1_, long jarg2, TvSubItemPath jarg2_, long jarg3, TvSubItemPath jarg3_);
  public final static native long TvCollidedPair_second(long jarg1, TvCollidedPair jarg1_);
  public final static native long TvCollidedResult_SWIGUpcast(long jarg1);
  public final static native int TvCollidedResult_append(long jarg1, TvCollidedResult jarg1_, long jarg2, TvCollidedResult jarg2_);
  public final static native int TvCollidedResult_clear(long jarg1, TvCollidedResult jarg1_);
  /**
   * This is a static factory: there is no receiver, only an int argument, and the result is a
   * handle.
   */
  public final static native long TvCollidedResult_createObject(int jarg1);
  public final static native long TvCollidedResult_getIterator(long jarg1, TvCollidedResult jarg1_);
  public final static native int TvCollidedResult_getLevel(long jarg1, TvCollidedResult jarg1_);
  public final static native long TvCollidedResult_numItems(long jarg1, TvCollidedResult jarg1_);
  public final static native int TvCollidedResult_removeEntity(long jarg1, TvCollidedResult jarg1_, long jarg2, TvEntityId jarg2_);
  public final static native int TvCollidedResult_removeSubEntity(long jarg1, TvCollidedResult jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvSubItemPath jarg3_);
  public final static native boolean TvCollisionOptions_calculateDistance(long jarg1, TvCollisionOptions jarg1_);
  public final static native boolean TvCollisionOptions_ignoreViewExtents(long jarg1, TvCollisionOptions jarg1_);
  public final static native int TvCollisionOptions_kClearance_get();
  public final static native int TvCollisionOptions_kIntersection_get();
  public final static native int TvCollisionOptions_level(long jarg1, TvCollisionOptions jarg1_);
  public final static native void TvCollisionOptions_setCalculateDistance(long jarg1, TvCollisionOptions jarg1_, boolean jarg2);
  public final static native void TvCollisionOptions_setIgnoreViewExtents(long jarg1, TvCollisionOptions jarg1_, boolean jarg2);
  public final static native void TvCollisionOptions_setLevel(long jarg1, TvCollisionOptions jarg1_, int jarg2);
  public final static native void TvCollisionOptions_setTolerance(long jarg1, TvCollisionOptions jarg1_, double jarg2);
  public final static native void TvCollisionOptions_setType(long jarg1, TvCollisionOptions jarg1_, int jarg2);
  public final static native double TvCollisionOptions_tolerance(long jarg1, TvCollisionOptions jarg1_);
  public final static native int TvCollisionOptions_type(long jarg1, TvCollisionOptions jarg1_);
  public final static native long TvColorDefArray_capacity(long jarg1, TvColorDefArray jarg1_);
  public final static native void TvColorDefArray_clear(long jarg1, TvColorDefArray jarg1_);
  public final static native void TvColorDefArray_doAdd__SWIG_0(long jarg1, TvColorDefArray jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native void TvColorDefArray_doAdd__SWIG_1(long jarg1, TvColorDefArray jarg1_, int jarg2, long jarg3, TvColorDef jarg3_);
  public final static native long TvColorDefArray_doGet(long jarg1, TvColorDefArray jarg1_, int jarg2);
  public final static native long TvColorDefArray_doRemove(long jarg1, TvColorDefArray jarg1_, int jarg2);
  public final static native void TvColorDefArray_doRemoveRange(long jarg1, TvColorDefArray jarg1_, int jarg2, int jarg3);
  public final static native long TvColorDefArray_doSet(long jarg1, TvColorDefArray jarg1_, int jarg2, long jarg3, TvColorDef jarg3_);
  public final static native int TvColorDefArray_doSize(long jarg1, TvColorDefArray jarg1_);
  public final static native boolean TvColorDefArray_isEmpty(long jarg1, TvColorDefArray jarg1_);
  public final static native void TvColorDefArray_reserve(long jarg1, TvColorDefArray jarg1_, long jarg2);
  public final static native long TvColorDef_SWIGUpcast(long jarg1);
  /**
   * Each channel comes back through a UInt8Result holder, because an unsigned 8-bit value has no
   * matching Java primitive.
   */
  public final static native int TvColorDef_getColor(long jarg1, TvColorDef jarg1_, long jarg2, UInt8Result jarg2_, long jarg3, UInt8Result jarg3_, long jarg4, UInt8Result jarg4_);
  public final static native short TvColorDef_getIndexedColor(long jarg1, TvColorDef jarg1_);
  public final static native int TvColorDef_getInheritedColor(long jarg1, TvColorDef jarg1_);
  public final static native int TvColorDef_getType(long jarg1, TvColorDef jarg1_);
  public final static native boolean TvColorDef_isEqual(long jarg1, TvColorDef jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native int TvColorDef_kColor_get();
  public final static native int TvColorDef_kDefault_get();
  public final static native int TvColorDef_kIndexed_get();
  public final static native int TvColorDef_kInherited_get();
  /**
   * Channels are passed as short because Java's byte is signed and stops at 127, while a short
   * holds the full 0 to 255 range. For example, 255 fits in a short but would wrap to -1 as a
   * byte. Nothing on this side rejects values outside 0 to 255.
   */
  public final static native void TvColorDef_setColor(long jarg1, TvColorDef jarg1_, short jarg2, short jarg3, short jarg4);
  public final static native void TvColorDef_setDefault(long jarg1, TvColorDef jarg1_);
  public final static native void TvColorDef_setIndexedColor(long jarg1, TvColorDef jarg1_, short jarg2);
  public final static native void TvColorDef_setInheritedColor(long jarg1, TvColorDef jarg1_, int jarg2);
  /**
   * Unlike setTvDef, this takes a bare long with no paired object. Nothing on this side keeps
   * whatever that value refers to alive during the call.
   */
  public final static native void TvColorDef_setOdTvDef(long jarg1, TvColorDef jarg1_, long jarg2);
  public final static native void TvColorDef_setTvDef(long jarg1, TvColorDef jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native long TvColoredShapeData_SWIGUpcast(long jarg1);
  public final static native int TvColoredShapeData_get(long jarg1, TvColoredShapeData jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, IntArray jarg3_);
  public final static native boolean TvColoredShapeData_getDrawContour(long jarg1, TvColoredShapeData jarg1_);
  public final static native long TvColoredShapeData_getEdgesCount(long jarg1, TvColoredShapeData jarg1_);
  public final static native int TvColoredShapeData_getEdgesVisibilities(long jarg1, TvColoredShapeData jarg1_, long jarg2, TvVisibilityDefArray jarg2_);
  public final static native long TvColoredShapeData_getFacesCount(long jarg1, TvColoredShapeData jarg1_);
  public final static native long TvColoredShapeData_getHatchPattern(long jarg1, TvColoredShapeData jarg1_);
  public final static native boolean TvColoredShapeData_getSolid(long jarg1, TvColoredShapeData jarg1_);
  public final static native int TvColoredShapeData_getVertexColors(long jarg1, TvColoredShapeData jarg1_, long jarg2, TvRGBColorDefArray jarg2_);
  public final static native long TvColoredShapeData_getVerticesCount(long jarg1, TvColoredShapeData jarg1_);
  public final static native int TvColoredShapeData_set(long jarg1, TvColoredShapeData jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, IntArray jarg3_);
  public final static native int TvColoredShapeData_setDrawContour(long jarg1, TvColoredShapeData jarg1_, boolean jarg2);
  public final static native int TvColoredShapeData_setEdgesVisibilities(long jarg1, TvColoredShapeData jarg1_, long jarg2, TvVisibilityDefArray jarg2_);
  public final static native int TvColoredShapeData_setHatchPattern(long jarg1, TvColoredShapeData jarg1_, long jarg2, TvHatchPatternDef jarg2_);
  public final static native int TvColoredShapeData_setSolid(long jarg1, TvColoredShapeData jarg1_, boolean jarg2);
  public final static native int TvColoredShapeData_setVertexColors(long jarg1, TvColoredShapeData jarg1_, long jarg2, TvRGBColorDefArray jarg2_);
  public final static native long TvCuttedGeometryOutput_SWIGUpcast(long jarg1);
  /**
   * This has no receiver and no arguments; the result is a handle.
   */
  public final static native long TvCuttedGeometryOutput_createObject();
  /**
   * This is a mutable int holder passed as the capping out-parameter of TvCylinderData_getParam.
   * value_get reads what the native call wrote there.
   */
  public final static native int TvCylinderDataCappingResult_value_get(long jarg1, TvCylinderDataCappingResult jarg1_);
  public final static native void TvCylinderDataCappingResult_value_set(long jarg1, TvCylinderDataCappingResult jarg1_, int jarg2);
  public final static native long TvCylinderData_SWIGUpcast(long jarg1);
  public final static native int TvCylinderData_getCaps(long jarg1, TvCylinderData jarg1_);
  public final static native int TvCylinderData_getDeviation(long jarg1, TvCylinderData jarg1_, long jarg2, UIntResult jarg2_);
  /**
   * The points, the radii and the capping value are all returned through the holders passed in.
   * The int result is only a status.
   */
  public final static native int TvCylinderData_getParam(long jarg1, TvCylinderData jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, DoubleArray jarg3_, long jarg4, TvCylinderDataCappingResult jarg4_);
  public final static native long TvCylinderData_getPoints(long jarg1, TvCylinderData jarg1_);
  public final static native long TvCylinderData_getRadii(long jarg1, TvCylinderData jarg1_);
  public final static native int TvCylinderData_kAuto_get();
  public final static native int TvCylinderData_kBoth_get();
  public final static native int TvCylinderData_kFirst_get();
  public final static native int TvCylinderData_kFixed_get();
  public final static native int TvCylinderData_kNone_get();
}
