package com.garnovex.cadx;

/**
 * Static native entry points behind the Tv* and Ge* wrapper classes. JNI binds each method by
 * package, class, name and parameter types, so renaming, moving or changing the signature of any
 * of them breaks the link to its native symbol at the first call.
 */
public class SouthCADJNI {
  /**
   * Instance methods take the raw native address as a long plus the Java wrapper that owns it. The
   * wrapper argument keeps that object reachable for the whole call, so the garbage collector
   * cannot reclaim it, and release its native side, while native code is still using the address.
   */
  public final static native void TvGeometryDataIdsArray_clear(long jarg1, TvGeometryDataIdsArray jarg1_);
  public final static native long TvGeometryDataIdsArray_doGet(long jarg1, TvGeometryDataIdsArray jarg1_, int jarg2);
  public final static native long TvGeometryDataIdsArray_doSet(long jarg1, TvGeometryDataIdsArray jarg1_, int jarg2, long jarg3, TvGeometryDataId jarg3_);
  /**
   * Both doAdd overloads take the element as an address plus wrapper. __SWIG_1 also takes an int
   * position ahead of the element.
   */
  public final static native void TvGeometryDataIdsArray_doAdd__SWIG_0(long jarg1, TvGeometryDataIdsArray jarg1_, long jarg2, TvGeometryDataId jarg2_);
  public final static native void TvGeometryDataIdsArray_doAdd__SWIG_1(long jarg1, TvGeometryDataIdsArray jarg1_, int jarg2, long jarg3, TvGeometryDataId jarg3_);
  public final static native long TvGeometryDataIdsArray_doRemove(long jarg1, TvGeometryDataIdsArray jarg1_, int jarg2);
  public final static native void TvGeometryDataIdsArray_doRemoveRange(long jarg1, TvGeometryDataIdsArray jarg1_, int jarg2, int jarg3);
  public final static native int TvGeometryDataIdsArray_doSize(long jarg1, TvGeometryDataIdsArray jarg1_);
  /**
   * reserve and capacity carry the count as a long, wide enough for an unsigned native size.
   * Elements beyond Integer.MAX_VALUE still cannot be reached through the int-based doGet, doSet
   * or doRemove.
   */
  public final static native void TvGeometryDataIdsArray_reserve(long jarg1, TvGeometryDataIdsArray jarg1_, long jarg2);
  public final static native boolean TvGeometryDataIdsArray_isEmpty(long jarg1, TvGeometryDataIdsArray jarg1_);
  public final static native long TvGeometryDataIdsArray_capacity(long jarg1, TvGeometryDataIdsArray jarg1_);
  public final static native long TvGeometryDataIterator_getGeometryData(long jarg1, TvGeometryDataIterator jarg1_);
  public final static native int TvGeometryDataIterator_seek(long jarg1, TvGeometryDataIterator jarg1_, long jarg2, TvGeometryDataId jarg2_);
  /**
   * SWIGUpcast turns a derived-object address into the address of its base-class part. This must
   * be done in native code: with multiple inheritance the two addresses can differ, so reusing the
   * same long for a base wrapper could point at the wrong data.
   */
  public final static native long TvGeometryDataIterator_SWIGUpcast(long jarg1);
  public final static native int TvGeometryData_getType(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getDatabase(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getParentEntity(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getParentTopLevelEntity(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getParentSubEntity(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_copyTo(long jarg1, TvGeometryData jarg1_, long jarg2, TvEntityId jarg2_);
  /**
   * translate comes in two forms: three separate doubles, or one GeVector3d passed as address plus
   * wrapper.
   */
  public final static native int TvGeometryData_translate__SWIG_0(long jarg1, TvGeometryData jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native int TvGeometryData_translate__SWIG_1(long jarg1, TvGeometryData jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int TvGeometryData_scale(long jarg1, TvGeometryData jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native int TvGeometryData_rotate(long jarg1, TvGeometryData jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * __SWIG_0 takes an explicit GePoint3d after the axis and angle. __SWIG_1 leaves the point out,
   * so the native default for it applies.
   */
  public final static native int TvGeometryData_rotateAxis__SWIG_0(long jarg1, TvGeometryData jarg1_, long jarg2, GeVector3d jarg2_, double jarg3, long jarg4, GePoint3d jarg4_);
  public final static native int TvGeometryData_rotateAxis__SWIG_1(long jarg1, TvGeometryData jarg1_, long jarg2, GeVector3d jarg2_, double jarg3);
  public final static native long TvGeometryData_getLayer(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setLayer(long jarg1, TvGeometryData jarg1_, long jarg2, TvLayerDef jarg2_);
  /**
   * Overloads with a higher __SWIG_ number drop trailing parameters of __SWIG_0, and the native
   * side fills in its defaults. The same pattern holds for setColor, getSupportSnapMode,
   * getSnapPoints, setMinorGridParams, the openAs*Background methods and setFovOverride.
   */
  public final static native long TvGeometryData_getColor__SWIG_0(long jarg1, TvGeometryData jarg1_, int jarg2);
  public final static native long TvGeometryData_getColor__SWIG_1(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setColor__SWIG_0(long jarg1, TvGeometryData jarg1_, long jarg2, TvColorDef jarg2_, int jarg3);
  public final static native int TvGeometryData_setColor__SWIG_1(long jarg1, TvGeometryData jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native long TvGeometryData_getLinetype(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setLinetype(long jarg1, TvGeometryData jarg1_, long jarg2, TvLinetypeDef jarg2_);
  public final static native long TvGeometryData_getLineWeight(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setLineWeight(long jarg1, TvGeometryData jarg1_, long jarg2, TvLineWeightDef jarg2_);
  public final static native long TvGeometryData_getTransparency(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setTransparency(long jarg1, TvGeometryData jarg1_, long jarg2, TvTransparencyDef jarg2_);
  public final static native long TvGeometryData_getVisibility(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setVisibility(long jarg1, TvGeometryData jarg1_, long jarg2, TvVisibilityDef jarg2_);
  public final static native long TvGeometryData_getMaterial(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setMaterial(long jarg1, TvGeometryData jarg1_, long jarg2, TvMaterialDef jarg2_);
  public final static native double TvGeometryData_getLinetypeScale(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setLinetypeScale(long jarg1, TvGeometryData jarg1_, double jarg2);
  public final static native int TvGeometryData_getTargetDisplayMode(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_setTargetDisplayMode(long jarg1, TvGeometryData jarg1_, int jarg2);
  public final static native int TvGeometryData_setModelingMatrix(long jarg1, TvGeometryData jarg1_, long jarg2, GeMatrix3d jarg2_);
  public final static native long TvGeometryData_getModelingMatrix(long jarg1, TvGeometryData jarg1_);
  public final static native int TvGeometryData_appendModelingMatrix(long jarg1, TvGeometryData jarg1_, long jarg2, GeMatrix3d jarg2_);
  public final static native boolean TvGeometryData_getSupportSnapMode__SWIG_0(long jarg1, TvGeometryData jarg1_, int jarg2, boolean jarg3);
  public final static native boolean TvGeometryData_getSupportSnapMode__SWIG_1(long jarg1, TvGeometryData jarg1_, int jarg2);
  /**
   * The GePoint3dArray is passed by address so the native call can fill it in place. __SWIG_1,
   * __SWIG_2 and __SWIG_3 drop, in turn, the trailing boolean, the double and the second
   * GeMatrix3d.
   */
  public final static native int TvGeometryData_getSnapPoints__SWIG_0(long jarg1, TvGeometryData jarg1_, int jarg2, long jarg3, GePoint3d jarg3_, long jarg4, GeMatrix3d jarg4_, long jarg5, GePoint3dArray jarg5_, long jarg6, GeMatrix3d jarg6_, double jarg7, boolean jarg8);
  public final static native int TvGeometryData_getSnapPoints__SWIG_1(long jarg1, TvGeometryData jarg1_, int jarg2, long jarg3, GePoint3d jarg3_, long jarg4, GeMatrix3d jarg4_, long jarg5, GePoint3dArray jarg5_, long jarg6, GeMatrix3d jarg6_, double jarg7);
  public final static native int TvGeometryData_getSnapPoints__SWIG_2(long jarg1, TvGeometryData jarg1_, int jarg2, long jarg3, GePoint3d jarg3_, long jarg4, GeMatrix3d jarg4_, long jarg5, GePoint3dArray jarg5_, long jarg6, GeMatrix3d jarg6_);
  public final static native int TvGeometryData_getSnapPoints__SWIG_3(long jarg1, TvGeometryData jarg1_, int jarg2, long jarg3, GePoint3d jarg3_, long jarg4, GeMatrix3d jarg4_, long jarg5, GePoint3dArray jarg5_);
  public final static native long TvGeometryData_getAsBox(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsBrep(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsCircle(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsCircleArc(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsCircleWedge(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsEllipse(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsEllipticArc(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsCylinder(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsSphere(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsInfiniteLine(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsInsert(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsMesh(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsNurbs(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsPointCloud(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsPolygon(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsPolyline(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsRcsPointCloud(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsGrid(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsShell(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsColoredShape(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsRasterImage(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsSubEntity__SWIG_0(long jarg1, TvGeometryData jarg1_, int jarg2);
  public final static native long TvGeometryData_getAsSubEntity__SWIG_1(long jarg1, TvGeometryData jarg1_);
  public final static native long TvGeometryData_getAsText(long jarg1, TvGeometryData jarg1_);
  /**
   * Enum values are fetched from the loaded native library rather than copied into Java, so they
   * always match what native code expects. Each read is a JNI call, so code that needs a value in
   * a loop should read it once.
   */
  public final static native int TvGeometryData_kVertices_get();
  public final static native int TvGeometryData_kVertex_get();
  public final static native int TvGeometryData_kMiddle_get();
  public final static native int TvGeometryData_kCenter_get();
  public final static native int TvGeometryData_kNear_get();
  public final static native int TvGeometryData_kEdges_get();
  public final static native int TvGeometryData_kPolylines_get();
  public final static native int TvGeometryData_kFaces_get();
  public final static native int TvGeometryData_kText_get();
  public final static native int TvGeometryData_kWireframe_get();
  public final static native int TvGeometryData_kRender_get();
  public final static native int TvGeometryData_kAll_get();
  public final static native long TvGeometryData_SWIGUpcast(long jarg1);
  public final static native void TvGeometryStatistic_setFromOther(long jarg1, TvGeometryStatistic jarg1_, long jarg2, TvGeometryStatistic jarg2_);
  public final static native long TvGeometryStatistic_getCount(long jarg1, TvGeometryStatistic jarg1_, int jarg2);
  public final static native long TvGeometryStatistic_SWIGUpcast(long jarg1);
  public final static native void TvGlobalParameters_selectOptions_set(long jarg1, TvGlobalParameters jarg1_, long jarg2, TvSelectOptions jarg2_);
  public final static native long TvGlobalParameters_selectOptions_get(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_snapOptions_set(long jarg1, TvGlobalParameters jarg1_, long jarg2, TvSnapOptions jarg2_);
  public final static native long TvGlobalParameters_snapOptions_get(long jarg1, TvGlobalParameters jarg1_);
  public final static native boolean TvGlobalParameters_getFpsEnabled(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setFpsEnabled(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native boolean TvGlobalParameters_getFixedFrameRate(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setFixedFrameRate(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native double TvGlobalParameters_getFpsValue(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setFpsValue(long jarg1, TvGlobalParameters jarg1_, double jarg2);
  public final static native boolean TvGlobalParameters_getUseSceneGraph(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setUseSceneGraph(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native boolean TvGlobalParameters_getGLES320Enabled(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setGLES320Enabled(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native boolean TvGlobalParameters_getWcsEnabled(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setWcsEnabled(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native double TvGlobalParameters_getDevicePixelRatio(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setDevicePixelRatio(long jarg1, TvGlobalParameters jarg1_, double jarg2);
  public final static native long TvGlobalParameters_getMemoryLimit(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setMemoryLimit(long jarg1, TvGlobalParameters jarg1_, long jarg2);
  public final static native boolean TvGlobalParameters_getLowMemory(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setLowMemory(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native boolean TvGlobalParameters_getUseLimitManager(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setUseLimitManager(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native void TvGlobalParameters_setPartialOpen(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native boolean TvGlobalParameters_getPartialOpen(long jarg1, TvGlobalParameters jarg1_);
  public final static native boolean TvGlobalParameters_getViewCubeEnabled(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setViewCubeEnabled(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native boolean TvGlobalParameters_getAnimationEnabled(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_setAnimationEnabled(long jarg1, TvGlobalParameters jarg1_, boolean jarg2);
  public final static native void TvGlobalParameters_dwgImportParams_set(long jarg1, TvGlobalParameters jarg1_, long jarg2, TvDwgImportParams jarg2_);
  public final static native long TvGlobalParameters_dwgImportParams_get(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_dgnImportParams_set(long jarg1, TvGlobalParameters jarg1_, long jarg2, TvDgnImportParams jarg2_);
  public final static native long TvGlobalParameters_dgnImportParams_get(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_stlImportParams_set(long jarg1, TvGlobalParameters jarg1_, long jarg2, TvStlImportParams jarg2_);
  public final static native long TvGlobalParameters_stlImportParams_get(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_prcImportParams_set(long jarg1, TvGlobalParameters jarg1_, long jarg2, TvPrcImportParams jarg2_);
  public final static native long TvGlobalParameters_prcImportParams_get(long jarg1, TvGlobalParameters jarg1_);
  public final static native void TvGlobalParameters_objImportParams_set(long jarg1, TvGlobalParameters jarg1_, long jarg2, TvObjImportParams jarg2_);
  public final static native long TvGlobalParameters_objImportParams_get(long jarg1, TvGlobalParameters jarg1_);
  public final static native long TvGlobalParameters_cloneParams(long jarg1, TvGlobalParameters jarg1_);
  /**
   * Result holders such as TvGridDataTypeResult act as out-parameters. Java cannot pass a
   * primitive by reference, so native code writes into the holder's value field. value_get and
   * value_set read and write that field.
   */
  public final static native int TvGridDataTypeResult_value_get(long jarg1, TvGridDataTypeResult jarg1_);
  public final static native void TvGridDataTypeResult_value_set(long jarg1, TvGridDataTypeResult jarg1_, int jarg2);
  public final static native int TvGridData_kQuadratic_get();
  public final static native int TvGridData_kRadial_get();
  public final static native int TvGridData_kLines_get();
  public final static native int TvGridData_kCrosses_get();
  public final static native int TvGridData_setType(long jarg1, TvGridData jarg1_, int jarg2);
  public final static native int TvGridData_getType(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setStyle(long jarg1, TvGridData jarg1_, int jarg2);
  public final static native int TvGridData_getStyle(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setOrigin(long jarg1, TvGridData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native long TvGridData_getOrigin(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setFirstPoint(long jarg1, TvGridData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native long TvGridData_getFirstPoint(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setSecondPoint(long jarg1, TvGridData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native long TvGridData_getSecondPoint(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setFirstCount(long jarg1, TvGridData jarg1_, int jarg2);
  public final static native int TvGridData_getFirstCount(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setSecondCount(long jarg1, TvGridData jarg1_, int jarg2);
  public final static native int TvGridData_getSecondCount(long jarg1, TvGridData jarg1_);
  /**
   * Java byte is signed (-128..127). If the crosses size is meant as 0..255, mask with 0xFF after
   * reading; for example, a stored 200 reads back as -56.
   */
  public final static native byte TvGridData_getCrossesSize(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setCrossesSize(long jarg1, TvGridData jarg1_, byte jarg2);
  public final static native double TvGridData_getMinDrawCellArea(long jarg1, TvGridData jarg1_);
  public final static native int TvGridData_setMinDrawCellArea(long jarg1, TvGridData jarg1_, double jarg2);
  public final static native int TvGridData_setMinorGridParams__SWIG_0(long jarg1, TvGridData jarg1_, boolean jarg2, long jarg3, TvColorDef jarg3_, int jarg4, int jarg5);
  public final static native int TvGridData_setMinorGridParams__SWIG_1(long jarg1, TvGridData jarg1_, boolean jarg2, long jarg3, TvColorDef jarg3_, int jarg4);
  public final static native int TvGridData_setMinorGridParams__SWIG_2(long jarg1, TvGridData jarg1_, boolean jarg2, long jarg3, TvColorDef jarg3_);
  /**
   * The four minor-grid values come back through holders: a BoolResult, a TvColorDef and two
   * IntResult objects. Each must be a live wrapper with a valid address, since native code writes
   * through it.
   */
  public final static native int TvGridData_getMinorGridParams(long jarg1, TvGridData jarg1_, long jarg2, BoolResult jarg2_, long jarg3, TvColorDef jarg3_, long jarg4, IntResult jarg4_, long jarg5, IntResult jarg5_);
  public final static native int TvGridData_set(long jarg1, TvGridData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_, int jarg5, int jarg6, int jarg7);
  /**
   * get mirrors set: the three GePoint3d arguments and two IntResult holders receive what set
   * takes as three points and two ints. The third int of set, the type, comes back through a
   * TvGridDataTypeResult.
   */
  public final static native int TvGridData_get(long jarg1, TvGridData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GePoint3d jarg4_, long jarg5, IntResult jarg5_, long jarg6, IntResult jarg6_, long jarg7, TvGridDataTypeResult jarg7_);
  public final static native long TvGridData_SWIGUpcast(long jarg1);
  public final static native long TvGsViewBackgroundsIterator_getGsViewBackground(long jarg1, TvGsViewBackgroundsIterator jarg1_);
  public final static native int TvGsViewBackgroundsIterator_seek(long jarg1, TvGsViewBackgroundsIterator jarg1_, long jarg2, TvGsViewBackgroundId jarg2_);
  public final static native long TvGsViewBackgroundsIterator_SWIGUpcast(long jarg1);
  public final static native int TvGsViewCuttingPlaneFillStyleResult_value_get(long jarg1, TvGsViewCuttingPlaneFillStyleResult jarg1_);
  public final static native void TvGsViewCuttingPlaneFillStyleResult_value_set(long jarg1, TvGsViewCuttingPlaneFillStyleResult jarg1_, int jarg2);
  public final static native int TvGsViewBackgroundId_kSolid_get();
  public final static native int TvGsViewBackgroundId_kGradient_get();
  public final static native int TvGsViewBackgroundId_kImage_get();
  public final static native int TvGsViewBackgroundId_kEnvironment_get();
  public final static native int TvGsViewBackgroundId_getType(long jarg1, TvGsViewBackgroundId jarg1_);
  /**
   * openAs*Background reads the id as one concrete background type. __SWIG_1 drops the int
   * argument of __SWIG_0, so the native default applies.
   */
  public final static native long TvGsViewBackgroundId_openAsSolidBackground__SWIG_0(long jarg1, TvGsViewBackgroundId jarg1_, int jarg2);
  public final static native long TvGsViewBackgroundId_openAsSolidBackground__SWIG_1(long jarg1, TvGsViewBackgroundId jarg1_);
  public final static native long TvGsViewBackgroundId_openAsGradientBackground__SWIG_0(long jarg1, TvGsViewBackgroundId jarg1_, int jarg2);
  public final static native long TvGsViewBackgroundId_openAsGradientBackground__SWIG_1(long jarg1, TvGsViewBackgroundId jarg1_);
  public final static native long TvGsViewBackgroundId_openAsImageBackground__SWIG_0(long jarg1, TvGsViewBackgroundId jarg1_, int jarg2);
  public final static native long TvGsViewBackgroundId_openAsImageBackground__SWIG_1(long jarg1, TvGsViewBackgroundId jarg1_);
  public final static native long TvGsViewBackgroundId_openAsEnvironmentBackground__SWIG_0(long jarg1, TvGsViewBackgroundId jarg1_, int jarg2);
  public final static native long TvGsViewBackgroundId_openAsEnvironmentBackground__SWIG_1(long jarg1, TvGsViewBackgroundId jarg1_);
  public final static native long TvGsViewBackgroundId_SWIGUpcast(long jarg1);
  public final static native long TvGsViewEnvironmentBackground_getEnvironmentImage(long jarg1, TvGsViewEnvironmentBackground jarg1_);
  public final static native int TvGsViewEnvironmentBackground_setEnvironmentImage(long jarg1, TvGsViewEnvironmentBackground jarg1_, long jarg2, RasterImage jarg2_);
  /**
   * Strings cross JNI as Java UTF-16 on one side and native chars on the other. Characters outside
   * the Basic Multilingual Plane are the most likely to be altered in a file name or image name.
   */
  public final static native String TvGsViewEnvironmentBackground_getEnvironmentImageFileName(long jarg1, TvGsViewEnvironmentBackground jarg1_);
  public final static native int TvGsViewEnvironmentBackground_setEnvironmentImageFileName(long jarg1, TvGsViewEnvironmentBackground jarg1_, String jarg2);
  public final static native double TvGsViewEnvironmentBackground_getLongitude(long jarg1, TvGsViewEnvironmentBackground jarg1_);
  public final static native int TvGsViewEnvironmentBackground_setLongitude(long jarg1, TvGsViewEnvironmentBackground jarg1_, double jarg2);
  public final static native double TvGsViewEnvironmentBackground_getLatitude(long jarg1, TvGsViewEnvironmentBackground jarg1_);
  public final static native int TvGsViewEnvironmentBackground_setLatitude(long jarg1, TvGsViewEnvironmentBackground jarg1_, double jarg2);
  public final static native String TvGsViewEnvironmentBackground_getName(long jarg1, TvGsViewEnvironmentBackground jarg1_);
  public final static native int TvGsViewEnvironmentBackground_setName(long jarg1, TvGsViewEnvironmentBackground jarg1_, String jarg2);
  /**
   * getFovOverride returns the flag directly and passes the field-of-view value out through the
   * DoubleResult holder. setFovOverride__SWIG_1 leaves out the double of __SWIG_0.
   */
  public final static native boolean TvGsViewEnvironmentBackground_getFovOverride(long jarg1, TvGsViewEnvironmentBackground jarg1_, long jarg2, DoubleResult jarg2_);
  public final static native int TvGsViewEnvironmentBackground_setFovOverride__SWIG_0(long jarg1, TvGsViewEnvironmentBackground jarg1_, boolean jarg2, double jarg3);
  public final static native int TvGsViewEnvironmentBackground_setFovOverride__SWIG_1(long jarg1, TvGsViewEnvironmentBackground jarg1_, boolean jarg2);
  public final static native long TvGsViewEnvironmentBackground_SWIGUpcast(long jarg1);
  public final static native long TvGsViewGradientBackground_getColorBottom(long jarg1, TvGsViewGradientBackground jarg1_);
  public final static native long TvGsViewGradientBackground_SWIGUpcast(long jarg1);
}
