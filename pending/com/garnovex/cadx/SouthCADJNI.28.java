package com.garnovex.cadx;

/**
 * Each method binds to a native function of the same name. The class holds no state, and every
 * call goes straight to native code. Any change to a name or parameter list here must be matched
 * in the native library, or the first call throws UnsatisfiedLinkError.
 */
public class SouthCADJNI {

  /**
   * Calls on a native object pass its raw address as a long, followed by the Java wrapper that
   * owns it. Passing the wrapper keeps it reachable until the call returns, so its finalizer
   * cannot free the native object mid-call. Keep each long/object pair in this order.
   */
  public final static native int TvModel_moveAfter(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvEntityId jarg3_);
  public final static native int TvModel_moveToBottom(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);
  public final static native int TvModel_moveToFront(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);
  public final static native int TvModel_removeEntity(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);
  /**
   * A __SWIG_n suffix separates overloads that share a native name. The variant with fewer
   * parameters (here _1) drops the trailing boolean and leaves that value to the native side. Pick
   * the variant by argument count, not by suffix number.
   */
  public final static native int TvModel_setExtents__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, GeExtents3d jarg2_, boolean jarg3);
  public final static native int TvModel_setExtents__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native int TvModel_setInsertsContentsSelectable(long jarg1, TvModel jarg1_, boolean jarg2);
  /**
   * The _0/_1, _2/_3 and _4/_5 pairs apply a matrix to the whole model, to one entity and to a
   * selection set. Within each pair, the only difference is the trailing boolean.
   */
  public final static native int TvModel_setModelingMatrix__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, GeMatrix3d jarg2_, boolean jarg3);
  public final static native int TvModel_setModelingMatrix__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, GeMatrix3d jarg2_);
  public final static native int TvModel_setModelingMatrix__SWIG_2(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, GeMatrix3d jarg3_, boolean jarg4);
  public final static native int TvModel_setModelingMatrix__SWIG_3(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, GeMatrix3d jarg3_);
  public final static native int TvModel_setModelingMatrix__SWIG_4(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, GeMatrix3d jarg3_, boolean jarg4);
  public final static native int TvModel_setModelingMatrix__SWIG_5(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, GeMatrix3d jarg3_);
  public final static native int TvModel_setName(long jarg1, TvModel jarg1_, String jarg2);
  public final static native int TvModel_setSectionable(long jarg1, TvModel jarg1_, boolean jarg2);
  public final static native int TvModel_setSelectability__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvSelectabilityDef jarg2_, boolean jarg3);
  public final static native int TvModel_setSelectability__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvSelectabilityDef jarg2_);
  public final static native int TvModel_setUnits__SWIG_0(long jarg1, TvModel jarg1_, int jarg2, double jarg3);
  public final static native int TvModel_setUnits__SWIG_1(long jarg1, TvModel jarg1_, int jarg2);
  /**
   * unHide has three targets (entity id, geometry data id, selection set), each in three arities.
   * The suffixes run in groups of three in that order, so _3 is the geometry-data variant with
   * both booleans.
   */
  public final static native int TvModel_unHide__SWIG_0(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, boolean jarg3, boolean jarg4);
  public final static native int TvModel_unHide__SWIG_1(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_, boolean jarg3);
  public final static native int TvModel_unHide__SWIG_2(long jarg1, TvModel jarg1_, long jarg2, TvEntityId jarg2_);
  public final static native int TvModel_unHide__SWIG_3(long jarg1, TvModel jarg1_, long jarg2, TvGeometryDataId jarg2_, boolean jarg3, boolean jarg4);
  public final static native int TvModel_unHide__SWIG_4(long jarg1, TvModel jarg1_, long jarg2, TvGeometryDataId jarg2_, boolean jarg3);
  public final static native int TvModel_unHide__SWIG_5(long jarg1, TvModel jarg1_, long jarg2, TvGeometryDataId jarg2_);
  public final static native int TvModel_unHide__SWIG_6(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_, boolean jarg3, boolean jarg4);
  public final static native int TvModel_unHide__SWIG_7(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_, boolean jarg3);
  public final static native int TvModel_unHide__SWIG_8(long jarg1, TvModel jarg1_, long jarg2, TvSelectionSet jarg2_);
  public final static native int TvModel_unIsolate__SWIG_0(long jarg1, TvModel jarg1_, boolean jarg2);
  public final static native int TvModel_unIsolate__SWIG_1(long jarg1, TvModel jarg1_);
  /**
   * SWIGUpcast converts a pointer to this class into a pointer to its base class. Under C++
   * inheritance the address can differ, so a derived pointer must go through this call before
   * being used as a base pointer. It must not simply be reused as the base pointer.
   */
  public final static native long TvModelsIterator_SWIGUpcast(long jarg1);
  /**
   * A returned long is a raw native address, not an owned Java object. The caller must wrap it
   * before use, and a zero value has no object behind it.
   */
  public final static native long TvModelsIterator_getModel(long jarg1, TvModelsIterator jarg1_);
  public final static native int TvModelsIterator_seek(long jarg1, TvModelsIterator jarg1_, long jarg2, TvModelId jarg2_);
  public final static native long TvNurbsData_SWIGUpcast(long jarg1);
  public final static native int TvNurbsData_editControlPoints(long jarg1, TvNurbsData jarg1_, long jarg2, long jarg3, GePoint3dArray jarg3_);
  public final static native int TvNurbsData_editKnots(long jarg1, TvNurbsData jarg1_, long jarg2, long jarg3, DoubleArray jarg3_);
  public final static native int TvNurbsData_editWeights(long jarg1, TvNurbsData jarg1_, long jarg2, long jarg3, DoubleArray jarg3_);
  /**
   * Outputs come back through the UIntResult, DoubleArray and DoubleResult holders, filled by the
   * native side. The int return value carries no data. Each holder must be allocated before the
   * call, because its address is passed as the paired long.
   */
  public final static native int TvNurbsData_get(long jarg1, TvNurbsData jarg1_, long jarg2, UIntResult jarg2_, long jarg3, GePoint3dArray jarg3_, long jarg4, DoubleArray jarg4_, long jarg5, DoubleArray jarg5_, long jarg6, DoubleResult jarg6_, long jarg7, DoubleResult jarg7_);
  public final static native long TvNurbsData_getControlPoints(long jarg1, TvNurbsData jarg1_);
  public final static native long TvNurbsData_getDegree(long jarg1, TvNurbsData jarg1_);
  public final static native long TvNurbsData_getKnots(long jarg1, TvNurbsData jarg1_);
  public final static native int TvNurbsData_getStartEnd(long jarg1, TvNurbsData jarg1_, long jarg2, DoubleResult jarg2_, long jarg3, DoubleResult jarg3_);
  /**
   * The thickness is the return value, and the flag is written into the BoolResult holder. Both
   * must be read, because the double alone does not show which case applied.
   */
  public final static native double TvNurbsData_getThickness(long jarg1, TvNurbsData jarg1_, long jarg2, BoolResult jarg2_);
  public final static native long TvNurbsData_getWeights(long jarg1, TvNurbsData jarg1_);
  public final static native int TvNurbsData_setStartEnd(long jarg1, TvNurbsData jarg1_, double jarg2, double jarg3);
  public final static native int TvNurbsData_setThickness__SWIG_0(long jarg1, TvNurbsData jarg1_, double jarg2, boolean jarg3);
  public final static native int TvNurbsData_setThickness__SWIG_1(long jarg1, TvNurbsData jarg1_, double jarg2);
  /**
   * set takes an unsigned-style degree as a long, then points, weights and knots arrays, then two
   * doubles. _1 drops the last double and _2 drops both.
   */
  public final static native int TvNurbsData_set__SWIG_0(long jarg1, TvNurbsData jarg1_, long jarg2, long jarg3, GePoint3dArray jarg3_, long jarg4, DoubleArray jarg4_, long jarg5, DoubleArray jarg5_, double jarg6, double jarg7);
  public final static native int TvNurbsData_set__SWIG_1(long jarg1, TvNurbsData jarg1_, long jarg2, long jarg3, GePoint3dArray jarg3_, long jarg4, DoubleArray jarg4_, long jarg5, DoubleArray jarg5_, double jarg6);
  public final static native int TvNurbsData_set__SWIG_2(long jarg1, TvNurbsData jarg1_, long jarg2, long jarg3, GePoint3dArray jarg3_, long jarg4, DoubleArray jarg4_, long jarg5, DoubleArray jarg5_);
  /**
   * The _get/_set pairs read and write a field of the native parameter object directly. A set
   * takes effect on that object at once, with no separate apply step.
   */
  public final static native boolean TvObjImportParams_bCalculateNormalsAtVertices_get(long jarg1, TvObjImportParams jarg1_);
  public final static native void TvObjImportParams_bCalculateNormalsAtVertices_set(long jarg1, TvObjImportParams jarg1_, boolean jarg2);
  public final static native boolean TvObjImportParams_bFlipUVCoordinateSystem_get(long jarg1, TvObjImportParams jarg1_);
  public final static native void TvObjImportParams_bFlipUVCoordinateSystem_set(long jarg1, TvObjImportParams jarg1_, boolean jarg2);
  public final static native boolean TvObjImportParams_bImportBrepAsBrep_get(long jarg1, TvObjImportParams jarg1_);
  public final static native void TvObjImportParams_bImportBrepAsBrep_set(long jarg1, TvObjImportParams jarg1_, boolean jarg2);
  public final static native long TvObjectIterator_SWIGUpcast(long jarg1);
  public final static native boolean TvObjectIterator_done(long jarg1, TvObjectIterator jarg1_);
  public final static native int TvObjectIterator_step(long jarg1, TvObjectIterator jarg1_);
  public final static native long TvObjectIterator_tvObjectIter(long jarg1, TvObjectIterator jarg1_);
  public final static native long TvObjectWithXdata_SWIGUpcast(long jarg1);
  public final static native int TvObjectWithXdata_appendUserData(long jarg1, TvObjectWithXdata jarg1_, long jarg2, TvUserData jarg2_, long jarg3, TvRegAppId jarg3_);
  public final static native int TvObjectWithXdata_clearUserData(long jarg1, TvObjectWithXdata jarg1_);
  public final static native long TvObjectWithXdata_getUserData(long jarg1, TvObjectWithXdata jarg1_, long jarg2, TvRegAppId jarg2_);
  /**
   * The array is filled by the native side as an output parameter, not read as input.
   */
  public final static native int TvObjectWithXdata_getUserDataApps(long jarg1, TvObjectWithXdata jarg1_, long jarg2, TvRegAppIdArray jarg2_);
  public final static native long TvObjectWithXdata_getUserDataCount(long jarg1, TvObjectWithXdata jarg1_);
  public final static native int TvObjectWithXdata_removeUserData(long jarg1, TvObjectWithXdata jarg1_, long jarg2, TvRegAppId jarg2_);
  /**
   * _1 omits the boolean that _0 takes. The long argument is a raw native address, not a wrapper
   * object.
   */
  public final static native void TvObject_attach__SWIG_0(long jarg1, TvObject jarg1_, long jarg2, boolean jarg3);
  public final static native void TvObject_attach__SWIG_1(long jarg1, TvObject jarg1_, long jarg2);
  public final static native String TvObject_desc(long jarg1, TvObject jarg1_);
  public final static native long TvObject_detach(long jarg1, TvObject jarg1_);
  /**
   * equalTo compares against another TvObject. isEqualTo compares through an IEqualTo object
   * instead, so the two are not interchangeable.
   */
  public final static native boolean TvObject_equalTo(long jarg1, TvObject jarg1_, long jarg2, TvObject jarg2_);
  public final static native void TvObject_forceAddRef(long jarg1, TvObject jarg1_);
  public final static native void TvObject_forceRelease(long jarg1, TvObject jarg1_);
  public final static native boolean TvObject_isEqualTo(long jarg1, TvObject jarg1_, long jarg2, IEqualTo jarg2_);
  public final static native boolean TvObject_isNull(long jarg1, TvObject jarg1_);
  public final static native String TvObject_simpleDesc(long jarg1, TvObject jarg1_);
  public final static native long TvObject_tvObject(long jarg1, TvObject jarg1_);
  public final static native long TvPointCloudData_SWIGUpcast(long jarg1);
  public final static native int TvPointCloudData_appendPoints(long jarg1, TvPointCloudData jarg1_, long jarg2, GePoint3dArray jarg2_);
  /**
   * ViaList and ViaRange pairs address points either by an explicit index list or by a start/count
   * style range. This one takes a long start followed by the array.
   */
  public final static native int TvPointCloudData_editPointsViaList(long jarg1, TvPointCloudData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint3dArray jarg3_);
  public final static native int TvPointCloudData_editPointsViaRange(long jarg1, TvPointCloudData jarg1_, long jarg2, long jarg3, GePoint3dArray jarg3_);
  public final static native long TvPointCloudData_getParam__SWIG_0(long jarg1, TvPointCloudData jarg1_);
  public final static native int TvPointCloudData_getParam__SWIG_1(long jarg1, TvPointCloudData jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native long TvPointCloudData_getPointColor(long jarg1, TvPointCloudData jarg1_, int jarg2);
  public final static native int TvPointCloudData_getPointColorsViaList(long jarg1, TvPointCloudData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);
  /**
   * The colour and normal range getters take two ints, while the removal range methods take two
   * longs. Convert indices to the type each method expects.
   */
  public final static native int TvPointCloudData_getPointColorsViaRange(long jarg1, TvPointCloudData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDefArray jarg4_);
  public final static native long TvPointCloudData_getPointCoo(long jarg1, TvPointCloudData jarg1_, int jarg2);
  public final static native long TvPointCloudData_getPointNormal(long jarg1, TvPointCloudData jarg1_, int jarg2);
  public final static native int TvPointCloudData_getPointNormalsViaList(long jarg1, TvPointCloudData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);
  public final static native int TvPointCloudData_getPointNormalsViaRange(long jarg1, TvPointCloudData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3dArray jarg4_);
  public final static native int TvPointCloudData_getPointSize(long jarg1, TvPointCloudData jarg1_);
  public final static native int TvPointCloudData_getPointsCount(long jarg1, TvPointCloudData jarg1_);
  public final static native short TvPointCloudData_getUndoPointRemoveDepth(long jarg1, TvPointCloudData jarg1_);
  public final static native boolean TvPointCloudData_getUseSpatialTreeForSelection(long jarg1, TvPointCloudData jarg1_);
  /**
   * Removal by list takes a UInt32Array, while the edit, get and set list methods take IntArray.
   * Build the index list in the matching array type.
   */
  public final static native int TvPointCloudData_removePointsViaList__SWIG_0(long jarg1, TvPointCloudData jarg1_, long jarg2, UInt32Array jarg2_, boolean jarg3);
  public final static native int TvPointCloudData_removePointsViaList__SWIG_1(long jarg1, TvPointCloudData jarg1_, long jarg2, UInt32Array jarg2_);
  public final static native int TvPointCloudData_removePointsViaRange__SWIG_0(long jarg1, TvPointCloudData jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native int TvPointCloudData_removePointsViaRange__SWIG_1(long jarg1, TvPointCloudData jarg1_, long jarg2, long jarg3);
  public final static native int TvPointCloudData_setParam(long jarg1, TvPointCloudData jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native int TvPointCloudData_setPointColorsViaList__SWIG_0(long jarg1, TvPointCloudData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);
  public final static native int TvPointCloudData_setPointColorsViaList__SWIG_1(long jarg1, TvPointCloudData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDef jarg3_);
  public final static native int TvPointCloudData_setPointColorsViaRange__SWIG_0(long jarg1, TvPointCloudData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDef jarg4_);
  /**
   * This range setter takes only a start and an array, with no end value, unlike _0, which takes
   * two ints and one colour. _0 writes one value over a range, and _1 writes one value per array
   * element.
   */
  public final static native int TvPointCloudData_setPointColorsViaRange__SWIG_1(long jarg1, TvPointCloudData jarg1_, int jarg2, long jarg3, TvRGBColorDefArray jarg3_);
  public final static native int TvPointCloudData_setPointNormalsViaList__SWIG_0(long jarg1, TvPointCloudData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);
  public final static native int TvPointCloudData_setPointNormalsViaList__SWIG_1(long jarg1, TvPointCloudData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);
  public final static native int TvPointCloudData_setPointNormalsViaRange__SWIG_0(long jarg1, TvPointCloudData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3d jarg4_);
  /**
   * This follows the same split as the colour setters: _0 applies one normal over a start/end
   * range, and _1 applies an array starting at one index.
   */
  public final static native int TvPointCloudData_setPointNormalsViaRange__SWIG_1(long jarg1, TvPointCloudData jarg1_, int jarg2, long jarg3, GeVector3dArray jarg3_);
  public final static native int TvPointCloudData_setPointSize(long jarg1, TvPointCloudData jarg1_, int jarg2);
  public final static native int TvPointCloudData_setShowNormals(long jarg1, TvPointCloudData jarg1_, boolean jarg2, double jarg3, long jarg4, TvRGBColorDef jarg4_);
  public final static native int TvPointCloudData_setUseSpatialTreeForSelection(long jarg1, TvPointCloudData jarg1_, boolean jarg2);
  /**
   * The depth is a short here and from getUndoPointRemoveDepth, so a value read can be passed back
   * without narrowing. _1 leaves the depth to the native side.
   */
  public final static native int TvPointCloudData_undoPointRemove__SWIG_0(long jarg1, TvPointCloudData jarg1_, short jarg2);
  public final static native int TvPointCloudData_undoPointRemove__SWIG_1(long jarg1, TvPointCloudData jarg1_);
  public final static native long TvPolygonData_SWIGUpcast(long jarg1);
  public final static native boolean TvPolygonData_getFilled(long jarg1, TvPolygonData jarg1_);
  public final static native int TvPolygonData_getPoints(long jarg1, TvPolygonData jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native int TvPolygonData_getPointsCount(long jarg1, TvPolygonData jarg1_);
  public final static native short TvPolygonData_getSpecificFillingMode(long jarg1, TvPolygonData jarg1_);
  public final static native boolean TvPolygonData_getUseInverseNormal(long jarg1, TvPolygonData jarg1_);
  public final static native int TvPolygonData_setFilled(long jarg1, TvPolygonData jarg1_, boolean jarg2);
  public final static native int TvPolygonData_setPoints(long jarg1, TvPolygonData jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native int TvPolygonData_setSpecificFillingMode(long jarg1, TvPolygonData jarg1_, short jarg2);
  public final static native int TvPolygonData_setUseInverseNormal(long jarg1, TvPolygonData jarg1_, boolean jarg2);
  public final static native long TvPolylineData_SWIGUpcast(long jarg1);
  /**
   * The normal is written into the GeVector3d passed in. The boolean result is returned separately
   * and must be checked before the vector is used.
   */
  public final static native boolean TvPolylineData_getNormal(long jarg1, TvPolylineData jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int TvPolylineData_getPoints(long jarg1, TvPolylineData jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native int TvPolylineData_getPointsCount(long jarg1, TvPolylineData jarg1_);
  public final static native double TvPolylineData_getThickness(long jarg1, TvPolylineData jarg1_, long jarg2, BoolResult jarg2_);
  public final static native int TvPolylineData_setNormal(long jarg1, TvPolylineData jarg1_, long jarg2, GeVector3d jarg2_);
  /**
   * The _0 overload sets the polyline from exactly two points. _1 takes a whole array.
   */
  public final static native int TvPolylineData_setPoints__SWIG_0(long jarg1, TvPolylineData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_);
  public final static native int TvPolylineData_setPoints__SWIG_1(long jarg1, TvPolylineData jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native int TvPolylineData_setThickness__SWIG_0(long jarg1, TvPolylineData jarg1_, double jarg2, boolean jarg3);
  public final static native int TvPolylineData_setThickness__SWIG_1(long jarg1, TvPolylineData jarg1_, double jarg2);
  public final static native boolean TvPrcImportParams_bClearEmptyObjects_get(long jarg1, TvPrcImportParams jarg1_);
  public final static native void TvPrcImportParams_bClearEmptyObjects_set(long jarg1, TvPrcImportParams jarg1_, boolean jarg2);
  public final static native boolean TvPrcImportParams_bImportBrepAsBrep_get(long jarg1, TvPrcImportParams jarg1_);
  public final static native void TvPrcImportParams_bImportBrepAsBrep_set(long jarg1, TvPrcImportParams jarg1_, boolean jarg2);
  public final static native boolean TvPrcImportParams_bRearrangeObjects_get(long jarg1, TvPrcImportParams jarg1_);
  public final static native void TvPrcImportParams_bRearrangeObjects_set(long jarg1, TvPrcImportParams jarg1_, boolean jarg2);
  public final static native boolean TvPrcImportParams_bStoreSource_get(long jarg1, TvPrcImportParams jarg1_);
  public final static native void TvPrcImportParams_bStoreSource_set(long jarg1, TvPrcImportParams jarg1_, boolean jarg2);
  public final static native long TvProgressiveMeshData_SWIGUpcast(long jarg1);
  /**
   * buildProgressiveMesh takes up to two longs. _1 drops the second and _2 drops both.
   */
  public final static native int TvProgressiveMeshData_buildProgressiveMesh__SWIG_0(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, long jarg3);
  public final static native int TvProgressiveMeshData_buildProgressiveMesh__SWIG_1(long jarg1, TvProgressiveMeshData jarg1_, long jarg2);
  public final static native int TvProgressiveMeshData_buildProgressiveMesh__SWIG_2(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native long TvProgressiveMeshData_currentLOD(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native int TvProgressiveMeshData_endPartialMode(long jarg1, TvProgressiveMeshData jarg1_);
  /**
   * Both thresholds are written into UIntResult holders, while the setter takes them as two longs.
   * Values read here can be passed back without truncation.
   */
  public final static native int TvProgressiveMeshData_getAutoLODSelectInterpolationThresholds(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, UIntResult jarg2_, long jarg3, UIntResult jarg3_);
  public final static native int TvProgressiveMeshData_getAutoLODSelection(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native int TvProgressiveMeshData_getEdgeVisibilitiesViaList(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);
  public final static native int TvProgressiveMeshData_getEdgeVisibilitiesViaRange(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDefArray jarg4_);
  /**
   * The edge index is a long here, while the face and vertex getters take an int index.
   */
  public final static native long TvProgressiveMeshData_getEdgeVisibility(long jarg1, TvProgressiveMeshData jarg1_, long jarg2);
  public final static native long TvProgressiveMeshData_getFaceColor(long jarg1, TvProgressiveMeshData jarg1_, int jarg2);
  public final static native int TvProgressiveMeshData_getFaceColorsViaList(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);
  public final static native int TvProgressiveMeshData_getFaceColorsViaRange(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDefArray jarg4_);
  public final static native long TvProgressiveMeshData_getFaceMaterial(long jarg1, TvProgressiveMeshData jarg1_, int jarg2);
  public final static native int TvProgressiveMeshData_getFaceMaterialsViaList(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDefArray jarg3_);
  public final static native int TvProgressiveMeshData_getFaceMaterialsViaRange(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvMaterialDefArray jarg4_);
  public final static native boolean TvProgressiveMeshData_getIgnoreFaceNormals(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native int TvProgressiveMeshData_getParam(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, IntArray jarg3_);
  public final static native long TvProgressiveMeshData_getVertexColor(long jarg1, TvProgressiveMeshData jarg1_, int jarg2);
  public final static native int TvProgressiveMeshData_getVertexColorsViaList(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);
  public final static native int TvProgressiveMeshData_getVertexColorsViaRange(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDefArray jarg4_);
  public final static native long TvProgressiveMeshData_getVertexMappingCoord(long jarg1, TvProgressiveMeshData jarg1_, int jarg2);
  public final static native int TvProgressiveMeshData_getVertexMappingCoordsViaList(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2dArray jarg3_);
  public final static native int TvProgressiveMeshData_getVertexMappingCoordsViaRange(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, GePoint2dArray jarg4_);
  public final static native long TvProgressiveMeshData_getVertexNormal(long jarg1, TvProgressiveMeshData jarg1_, int jarg2);
  public final static native int TvProgressiveMeshData_getVertexNormalsViaList(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);
  public final static native int TvProgressiveMeshData_getVertexNormalsViaRange(long jarg1, TvProgressiveMeshData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3dArray jarg4_);
  public final static native boolean TvProgressiveMeshData_isInPartialMode(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native boolean TvProgressiveMeshData_isProgressiveMeshGenerated(long jarg1, TvProgressiveMeshData jarg1_);
  /**
   * Counts and LOD values come back as long. Narrowing them to int can lose large values.
   */
  public final static native long TvProgressiveMeshData_numFaces(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native long TvProgressiveMeshData_numLODs(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native long TvProgressiveMeshData_numVertices(long jarg1, TvProgressiveMeshData jarg1_);
  public final static native int TvProgressiveMeshData_setAutoLODSelectInterpolationThresholds(long jarg1, TvProgressiveMeshData jarg1_, long jarg2, long jarg3);
  /**
   * The selection mode is an int, matching what getAutoLODSelection returns, so a read value can
   * be written back unchanged.
   */
  public final static native int TvProgressiveMeshData_setAutoLODSelection(long jarg1, TvProgressiveMeshData jarg1_, int jarg2);

}
