package com.garnovex.cadx;

// Native JNI entry points for the TvGsView, TvHandledObject, TvHatchPattern, TvHighlightStyle, TvId,
// TvInfiniteLineData and TvInsert families.
public class SouthCADJNI {
  /**
   * Every instance call takes the native address as a long, followed by the Java proxy that holds
   * that address. Native code works from the long. The proxy rides along so it stays reachable,
   * and cannot be finalized and its native object freed, while the call is still running.
   */
  public final static native int TvGsView_removeClipRegion(long jarg1, TvGsView jarg1_);
  /**
   * The plane to remove is named by a plain long with no proxy. updateCuttingPlane takes the same
   * kind of value alongside the new plane.
   */
  public final static native int TvGsView_removeCuttingPlane(long jarg1, TvGsView jarg1_, long jarg2);
  public final static native int TvGsView_removeCuttingPlanes(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_removeSibling(long jarg1, TvGsView jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native int TvGsView_roll(long jarg1, TvGsView jarg1_, double jarg2);
  /**
   * A long return is the address of a native result. The caller has to wrap it in a proxy before
   * using it as an object.
   */
  public final static native long TvGsView_screenMatrix(long jarg1, TvGsView jarg1_);
  /**
   * Selection takes device-coordinate points, options and a model. Each of these is passed as an
   * address plus its proxy, like the view itself.
   */
  public final static native long TvGsView_select(long jarg1, TvGsView jarg1_, long jarg2, TvDCPointArray jarg2_, long jarg3, TvSelectionOptions jarg3_, long jarg4, TvModelId jarg4_);
  public final static native int TvGsView_set2dMode(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setActive(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setAdjustLensLength(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setAmbientLightColor(long jarg1, TvGsView jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native int TvGsView_setAntiAliasingOverrule(long jarg1, TvGsView jarg1_, long jarg2);
  /**
   * The __SWIG_0 and __SWIG_1 pairs are overloads that differ only by their trailing arguments.
   * The shorter form leaves the omitted value to the native side's default. The same holds for
   * setFrontClip, setView, zoomExtents, getExtents, openObject, setByDefault, appendSubEntity and
   * setCuttingPlaneFillPatternEnabled.
   */
  public final static native int TvGsView_setBackClip__SWIG_0(long jarg1, TvGsView jarg1_, boolean jarg2, double jarg3);
  public final static native int TvGsView_setBackClip__SWIG_1(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setBackground(long jarg1, TvGsView jarg1_, long jarg2, TvGsViewBackgroundId jarg2_);
  /**
   * Both border arguments are plain longs with no proxies. They are passed to native code as bare
   * values.
   */
  public final static native int TvGsView_setBorderProperties(long jarg1, TvGsView jarg1_, long jarg2, long jarg3);
  public final static native int TvGsView_setBorderVisibility(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setCuttingPlaneFillPatternEnabled__SWIG_0(long jarg1, TvGsView jarg1_, boolean jarg2, int jarg3, long jarg4);
  public final static native int TvGsView_setCuttingPlaneFillPatternEnabled__SWIG_1(long jarg1, TvGsView jarg1_, boolean jarg2, int jarg3);
  public final static native int TvGsView_setDefaultLightingColor(long jarg1, TvGsView jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native int TvGsView_setDefaultLightingIntensity(long jarg1, TvGsView jarg1_, double jarg2);
  public final static native int TvGsView_setEnableCuttingPlaneFill__SWIG_0(long jarg1, TvGsView jarg1_, boolean jarg2, long jarg3);
  public final static native int TvGsView_setEnableCuttingPlaneFill__SWIG_1(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setFrontClip__SWIG_0(long jarg1, TvGsView jarg1_, boolean jarg2, double jarg3);
  public final static native int TvGsView_setFrontClip__SWIG_1(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setHatchScaleFor3DClippingSection(long jarg1, TvGsView jarg1_, double jarg2);
  public final static native int TvGsView_setLensLength(long jarg1, TvGsView jarg1_, double jarg2);
  public final static native int TvGsView_setLineWeightMode(long jarg1, TvGsView jarg1_, int jarg2);
  public final static native int TvGsView_setLineWeightScale(long jarg1, TvGsView jarg1_, double jarg2);
  public final static native int TvGsView_setMode(long jarg1, TvGsView jarg1_, int jarg2);
  /**
   * A Java String is handed straight to native code. Its conversion and any limits on its content
   * are decided there.
   */
  public final static native int TvGsView_setName(long jarg1, TvGsView jarg1_, String jarg2);
  public final static native int TvGsView_setSSAOEnabled(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setTakeIntoAccountDataAtHidenLayersInExtents(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_setUserDefinedLightDirection(long jarg1, TvGsView jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int TvGsView_setView__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GeVector3d jarg4_, double jarg5, double jarg6, int jarg7);
  public final static native int TvGsView_setView__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, long jarg4, GeVector3d jarg4_, double jarg5, double jarg6);
  /**
   * A viewport can be set either from two 2D points or from a single device rectangle. The two
   * overloads take these different shapes of input.
   */
  public final static native int TvGsView_setViewport__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, GePoint2d jarg2_, long jarg3, GePoint2d jarg3_);
  public final static native int TvGsView_setViewport__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, TvDCRect jarg2_);
  public final static native int TvGsView_setVisualStyle(long jarg1, TvGsView jarg1_, long jarg2, TvVisualStyleId jarg2_);
  public final static native long TvGsView_target(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_unhideAllLayers(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_unhideLayer(long jarg1, TvGsView jarg1_, long jarg2, TvLayerId jarg2_);
  public final static native long TvGsView_upVector(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_updateCuttingPlane(long jarg1, TvGsView jarg1_, long jarg2, long jarg3, GePlane jarg3_);
  public final static native long TvGsView_userDefinedLightDirection(long jarg1, TvGsView jarg1_);
  /**
   * The int return carries no coordinates. The two corners reach the caller only through the
   * passed GePoint2d objects.
   */
  public final static native int TvGsView_viewDcCorners(long jarg1, TvGsView jarg1_, long jarg2, GePoint2d jarg2_, long jarg3, GePoint2d jarg3_);
  /**
   * Extents are written into the passed GeExtents3d. The boolean result says whether there was
   * anything to report, and the extents object alone does not.
   */
  public final static native boolean TvGsView_viewExtents(long jarg1, TvGsView jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native long TvGsView_viewingMatrix(long jarg1, TvGsView jarg1_);
  public final static native long TvGsView_worldToDeviceMatrix(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_zoom(long jarg1, TvGsView jarg1_, double jarg2);
  public final static native int TvGsView_zoomExtents__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_, boolean jarg4);
  public final static native int TvGsView_zoomExtents__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_);
  public final static native int TvGsView_zoomWindow(long jarg1, TvGsView jarg1_, long jarg2, GePoint2d jarg2_, long jarg3, GePoint2d jarg3_);
  /**
   * An upcast converts a derived-class address to the base-class address. Under C++ multiple
   * inheritance the two can differ, so a derived address must not be reused as a base address
   * without passing through this call.
   */
  public final static native long TvHandledObject_SWIGUpcast(long jarg1);
  public final static native long TvHandledObject_getDatabase(long jarg1, TvHandledObject jarg1_);
  public final static native long TvHandledObject_getDatabaseHandle(long jarg1, TvHandledObject jarg1_);
  public final static native long TvHandledObject_getNativeDatabaseHandle(long jarg1, TvHandledObject jarg1_);
  /**
   * The database handle is exchanged as a raw long. Nothing here checks that it refers to a live
   * database.
   */
  public final static native void TvHandledObject_setNativeDatabaseHandle(long jarg1, TvHandledObject jarg1_, long jarg2);
  public final static native String TvHandledObject_simpleDesc(long jarg1, TvHandledObject jarg1_);
  public final static native long TvHatchPatternDef_SWIGUpcast(long jarg1);
  public final static native double TvHatchPatternDef_deviation(long jarg1, TvHatchPatternDef jarg1_);
  public final static native long TvHatchPatternDef_getPatternColor(long jarg1, TvHatchPatternDef jarg1_);
  public final static native long TvHatchPatternDef_getPatternLineWeight(long jarg1, TvHatchPatternDef jarg1_);
  public final static native long TvHatchPatternDef_getPatternTransparency(long jarg1, TvHatchPatternDef jarg1_);
  public final static native boolean TvHatchPatternDef_isAlignedToCenter(long jarg1, TvHatchPatternDef jarg1_);
  public final static native boolean TvHatchPatternDef_isDisabledBackgroundFill(long jarg1, TvHatchPatternDef jarg1_);
  public final static native boolean TvHatchPatternDef_isDraft(long jarg1, TvHatchPatternDef jarg1_);
  public final static native boolean TvHatchPatternDef_isEmpty(long jarg1, TvHatchPatternDef jarg1_);
  /**
   * Equality is decided by native code on the two wrapped definitions, not by comparing the Java
   * proxies. Two different proxies can still compare equal.
   */
  public final static native boolean TvHatchPatternDef_isEqual(long jarg1, TvHatchPatternDef jarg1_, long jarg2, TvHatchPatternDef jarg2_);
  public final static native boolean TvHatchPatternDef_isExternal(long jarg1, TvHatchPatternDef jarg1_);
  public final static native boolean TvHatchPatternDef_isSolid(long jarg1, TvHatchPatternDef jarg1_);
  public final static native long TvHatchPatternDef_next(long jarg1, TvHatchPatternDef jarg1_);
  public final static native long TvHatchPatternDef_patternLines(long jarg1, TvHatchPatternDef jarg1_);
  public final static native double TvHatchPatternDef_patternScale(long jarg1, TvHatchPatternDef jarg1_);
  public final static native void TvHatchPatternDef_setAlignedToCenter(long jarg1, TvHatchPatternDef jarg1_, boolean jarg2);
  public final static native void TvHatchPatternDef_setDeviation(long jarg1, TvHatchPatternDef jarg1_, double jarg2);
  public final static native void TvHatchPatternDef_setDisabledBackgroundFill(long jarg1, TvHatchPatternDef jarg1_, boolean jarg2);
  public final static native void TvHatchPatternDef_setDraft(long jarg1, TvHatchPatternDef jarg1_, boolean jarg2);
  public final static native void TvHatchPatternDef_setEmpty(long jarg1, TvHatchPatternDef jarg1_, boolean jarg2);
  public final static native void TvHatchPatternDef_setExternal(long jarg1, TvHatchPatternDef jarg1_, boolean jarg2);
  /**
   * next and setNext link one pattern definition to another. This lets a single definition carry a
   * chain of further definitions.
   */
  public final static native void TvHatchPatternDef_setNext(long jarg1, TvHatchPatternDef jarg1_, long jarg2, TvHatchPatternDef jarg2_);
  /**
   * setOdTvDef takes a bare long with no proxy beside it. The Java side does nothing to keep the
   * source of that address alive during the call.
   */
  public final static native void TvHatchPatternDef_setOdTvDef(long jarg1, TvHatchPatternDef jarg1_, long jarg2);
  public final static native void TvHatchPatternDef_setPatternColor(long jarg1, TvHatchPatternDef jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native void TvHatchPatternDef_setPatternLineWeight(long jarg1, TvHatchPatternDef jarg1_, long jarg2, TvLineWeightDef jarg2_);
  public final static native void TvHatchPatternDef_setPatternLines(long jarg1, TvHatchPatternDef jarg1_, long jarg2, TvHatchPatternLines jarg2_);
  public final static native void TvHatchPatternDef_setPatternScale(long jarg1, TvHatchPatternDef jarg1_, double jarg2);
  public final static native void TvHatchPatternDef_setPatternTransparency(long jarg1, TvHatchPatternDef jarg1_, long jarg2, TvTransparencyDef jarg2_);
  public final static native void TvHatchPatternDef_setSolid(long jarg1, TvHatchPatternDef jarg1_, boolean jarg2);
  /**
   * setTvDef copies from another proxied definition. In contrast with setOdTvDef, the source proxy
   * is passed and stays reachable for the call.
   */
  public final static native void TvHatchPatternDef_setTvDef(long jarg1, TvHatchPatternDef jarg1_, long jarg2, TvHatchPatternDef jarg2_);
  public final static native long TvHatchPatternLineDef_SWIGUpcast(long jarg1);
  public final static native long TvHatchPatternLineDef_basePoint(long jarg1, TvHatchPatternLineDef jarg1_);
  public final static native long TvHatchPatternLineDef_dashes(long jarg1, TvHatchPatternLineDef jarg1_);
  public final static native boolean TvHatchPatternLineDef_isEqual(long jarg1, TvHatchPatternLineDef jarg1_, long jarg2, TvHatchPatternLineDef jarg2_);
  public final static native double TvHatchPatternLineDef_lineAngle(long jarg1, TvHatchPatternLineDef jarg1_);
  public final static native long TvHatchPatternLineDef_patternOffset(long jarg1, TvHatchPatternLineDef jarg1_);
  public final static native void TvHatchPatternLineDef_setBasePoint(long jarg1, TvHatchPatternLineDef jarg1_, long jarg2, GePoint2d jarg2_);
  public final static native void TvHatchPatternLineDef_setDashes(long jarg1, TvHatchPatternLineDef jarg1_, long jarg2, DoubleArray jarg2_);
  public final static native void TvHatchPatternLineDef_setLineAngle(long jarg1, TvHatchPatternLineDef jarg1_, double jarg2);
  public final static native void TvHatchPatternLineDef_setOdTvDef(long jarg1, TvHatchPatternLineDef jarg1_, long jarg2);
  public final static native void TvHatchPatternLineDef_setPatternOffset(long jarg1, TvHatchPatternLineDef jarg1_, long jarg2, GeVector2d jarg2_);
  public final static native void TvHatchPatternLineDef_setTvDef(long jarg1, TvHatchPatternLineDef jarg1_, long jarg2, TvHatchPatternLineDef jarg2_);
  public final static native long TvHatchPatternLines_capacity(long jarg1, TvHatchPatternLines jarg1_);
  public final static native void TvHatchPatternLines_clear(long jarg1, TvHatchPatternLines jarg1_);
  /**
   * The two doAdd overloads differ only by a leading int position. The first adds without one, and
   * the second adds at the given index.
   */
  public final static native void TvHatchPatternLines_doAdd__SWIG_0(long jarg1, TvHatchPatternLines jarg1_, long jarg2, TvHatchPatternLineDef jarg2_);
  public final static native void TvHatchPatternLines_doAdd__SWIG_1(long jarg1, TvHatchPatternLines jarg1_, int jarg2, long jarg3, TvHatchPatternLineDef jarg3_);
  /**
   * Element access indexes with an int, while capacity and reserve use a long. Positions are
   * therefore limited to the int range even though capacity is reported as a long.
   */
  public final static native long TvHatchPatternLines_doGet(long jarg1, TvHatchPatternLines jarg1_, int jarg2);
  public final static native long TvHatchPatternLines_doRemove(long jarg1, TvHatchPatternLines jarg1_, int jarg2);
  /**
   * Removes a range given by two int positions. The bounds are checked only by the native side, so
   * out-of-range values are not caught here.
   */
  public final static native void TvHatchPatternLines_doRemoveRange(long jarg1, TvHatchPatternLines jarg1_, int jarg2, int jarg3);
  public final static native long TvHatchPatternLines_doSet(long jarg1, TvHatchPatternLines jarg1_, int jarg2, long jarg3, TvHatchPatternLineDef jarg3_);
  public final static native int TvHatchPatternLines_doSize(long jarg1, TvHatchPatternLines jarg1_);
  public final static native boolean TvHatchPatternLines_isEmpty(long jarg1, TvHatchPatternLines jarg1_);
  public final static native void TvHatchPatternLines_reserve(long jarg1, TvHatchPatternLines jarg1_, long jarg2);
  public final static native long TvHighlightStyleId_SWIGUpcast(long jarg1);
  public final static native long TvHighlightStyleId_openObject__SWIG_0(long jarg1, TvHighlightStyleId jarg1_, int jarg2);
  public final static native long TvHighlightStyleId_openObject__SWIG_1(long jarg1, TvHighlightStyleId jarg1_);
  public final static native long TvHighlightStyle_SWIGUpcast(long jarg1);
  public final static native int TvHighlightStyle_copyFrom(long jarg1, TvHighlightStyle jarg1_, long jarg2, TvHighlightStyleId jarg2_);
  /**
   * Highlight getters take the selector as an int, while the matching setters take it as a long.
   * The same selector value has to be widened when it is passed to a setter.
   */
  public final static native int TvHighlightStyle_getEdgeDrawMode(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native long TvHighlightStyle_getEdgesColor(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  /**
   * Lineweight and transparency come back as Java shorts, which are signed 16-bit values. Any
   * native value above 32767 would show up here as negative.
   */
  public final static native short TvHighlightStyle_getEdgesLineweight(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native boolean TvHighlightStyle_getEdgesStipple(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native short TvHighlightStyle_getEdgesTransparency(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native boolean TvHighlightStyle_getEdgesVisibility(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native long TvHighlightStyle_getFacesColor(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native boolean TvHighlightStyle_getFacesStipple(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native short TvHighlightStyle_getFacesTransparency(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native boolean TvHighlightStyle_getFacesVisibility(long jarg1, TvHighlightStyle jarg1_, int jarg2);
  public final static native String TvHighlightStyle_getName(long jarg1, TvHighlightStyle jarg1_);
  public final static native boolean TvHighlightStyle_getOnTopOfDepth(long jarg1, TvHighlightStyle jarg1_);
  public final static native boolean TvHighlightStyle_isPredefined(long jarg1, TvHighlightStyle jarg1_);
  /**
   * These constants are read from the native side each time they are called. Their values are not
   * fixed in Java, so callers should fetch them rather than hard-code numbers.
   */
  public final static native int TvHighlightStyle_k2DTop_get();
  public final static native int TvHighlightStyle_k2D_get();
  public final static native int TvHighlightStyle_k3DTop_get();
  public final static native int TvHighlightStyle_k3D_get();
  /**
   * The spelling kCountour is part of the native symbol name and must match it exactly.
   */
  public final static native int TvHighlightStyle_kCountour_get();
  public final static native int TvHighlightStyle_kExist_get();
  public final static native int TvHighlightStyle_kIsolines_get();
  public final static native int TvHighlightStyle_setByDefault__SWIG_0(long jarg1, TvHighlightStyle jarg1_, boolean jarg2);
  public final static native int TvHighlightStyle_setByDefault__SWIG_1(long jarg1, TvHighlightStyle jarg1_);
  public final static native int TvHighlightStyle_setEdgesColor(long jarg1, TvHighlightStyle jarg1_, long jarg2, long jarg3, TvRGBColorDef jarg3_);
  public final static native int TvHighlightStyle_setEdgesDrawMode(long jarg1, TvHighlightStyle jarg1_, long jarg2, int jarg3);
  public final static native int TvHighlightStyle_setEdgesLineweight(long jarg1, TvHighlightStyle jarg1_, long jarg2, short jarg3);
  public final static native int TvHighlightStyle_setEdgesParamToDefault(long jarg1, TvHighlightStyle jarg1_, long jarg2);
  public final static native int TvHighlightStyle_setEdgesStipple(long jarg1, TvHighlightStyle jarg1_, long jarg2, boolean jarg3);
  public final static native int TvHighlightStyle_setEdgesTransparency(long jarg1, TvHighlightStyle jarg1_, long jarg2, short jarg3);
  public final static native int TvHighlightStyle_setEdgesVisibility(long jarg1, TvHighlightStyle jarg1_, long jarg2, boolean jarg3);
  public final static native int TvHighlightStyle_setFacesColor(long jarg1, TvHighlightStyle jarg1_, long jarg2, long jarg3, TvRGBColorDef jarg3_);
  public final static native int TvHighlightStyle_setFacesParamToDefault(long jarg1, TvHighlightStyle jarg1_, long jarg2);
  public final static native int TvHighlightStyle_setFacesStipple(long jarg1, TvHighlightStyle jarg1_, long jarg2, boolean jarg3);
  public final static native int TvHighlightStyle_setFacesTransparency(long jarg1, TvHighlightStyle jarg1_, long jarg2, short jarg3);
  public final static native int TvHighlightStyle_setFacesVisibility(long jarg1, TvHighlightStyle jarg1_, long jarg2, boolean jarg3);
  public final static native int TvHighlightStyle_setName(long jarg1, TvHighlightStyle jarg1_, String jarg2);
  public final static native int TvHighlightStyle_setOnTopOfDepth(long jarg1, TvHighlightStyle jarg1_, boolean jarg2);
  public final static native long TvHighlightStylesIterator_SWIGUpcast(long jarg1);
  public final static native long TvHighlightStylesIterator_getHighlightStyle(long jarg1, TvHighlightStylesIterator jarg1_);
  public final static native int TvHighlightStylesIterator_seek(long jarg1, TvHighlightStylesIterator jarg1_, long jarg2, TvHighlightStyleId jarg2_);
  /**
   * A TvId can be null on the native side even when its Java proxy is not null. Test with isNull
   * before opening the object it refers to.
   */
  public final static native boolean TvId_isNull(long jarg1, TvId jarg1_);
  public final static native long TvId_odTvId(long jarg1, TvId jarg1_);
  public final static native void TvId_setNull(long jarg1, TvId jarg1_);
  public final static native long TvInfiniteLineData_SWIGUpcast(long jarg1);
  /**
   * The int return carries no coordinates. Both points are written into the passed GePoint3d
   * objects.
   */
  public final static native int TvInfiniteLineData_get(long jarg1, TvInfiniteLineData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_);
  public final static native long TvInfiniteLineData_getFirst(long jarg1, TvInfiniteLineData jarg1_);
  public final static native long TvInfiniteLineData_getSecond(long jarg1, TvInfiniteLineData jarg1_);
  public final static native int TvInfiniteLineData_getType(long jarg1, TvInfiniteLineData jarg1_);
  /**
   * kLine and kRay are the type values used by getType and setType. They are read from the native
   * side on each call.
   */
  public final static native int TvInfiniteLineData_kLine_get();
  public final static native int TvInfiniteLineData_kRay_get();
  public final static native int TvInfiniteLineData_set(long jarg1, TvInfiniteLineData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint3d jarg3_);
  public final static native int TvInfiniteLineData_setFirst(long jarg1, TvInfiniteLineData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvInfiniteLineData_setSecond(long jarg1, TvInfiniteLineData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvInfiniteLineData_setType(long jarg1, TvInfiniteLineData jarg1_, int jarg2);
  public final static native long TvInsertData_SWIGUpcast(long jarg1);
  public final static native long TvInsertData_getBlock(long jarg1, TvInsertData jarg1_);
  public final static native int TvInsertData_setBlock(long jarg1, TvInsertData jarg1_, long jarg2, TvBlockId jarg2_);
  public final static native long TvInsert_SWIGUpcast(long jarg1);
  public final static native int TvInsert_addViewDependency(long jarg1, TvInsert jarg1_, long jarg2, TvGsViewId jarg2_);
  /**
   * Each appendSubEntity overload returns the address of the new sub-entity. The first form also
   * takes a name.
   */
  public final static native long TvInsert_appendSubEntity__SWIG_0(long jarg1, TvInsert jarg1_, String jarg2);
  public final static native long TvInsert_appendSubEntity__SWIG_1(long jarg1, TvInsert jarg1_);
  public final static native int TvInsert_copyTo__SWIG_0(long jarg1, TvInsert jarg1_, long jarg2, TvEntityId jarg2_);
  /**
   * The second copyTo overload adds an attribute resolver. That resolver is passed along with the
   * target entity.
   */
  public final static native int TvInsert_copyTo__SWIG_1(long jarg1, TvInsert jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvAttributeResolver jarg3_);
  /**
   * The sub-entity to find is given as a plain long, not as a proxied id.
   */
  public final static native long TvInsert_findSubEntity(long jarg1, TvInsert jarg1_, long jarg2);
  public final static native long TvInsert_getBlock(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getBlockTransform(long jarg1, TvInsert jarg1_);
  /**
   * The only value returned is an int, so any boundary data reaches the caller through the passed
   * array, the two matrices and the result objects. Each must be non-null and backed by a live
   * native address before the call.
   */
  public final static native int TvInsert_getClippingBoundary(long jarg1, TvInsert jarg1_, long jarg2, GePoint2dArray jarg2_, long jarg3, GeMatrix3d jarg3_, long jarg4, GeMatrix3d jarg4_, long jarg5, DoubleResult jarg5_, long jarg6, DoubleResult jarg6_, long jarg7, BoolResult jarg7_);
  public final static native long TvInsert_getColor(long jarg1, TvInsert jarg1_);
  public final static native boolean TvInsert_getContentsSelectable(long jarg1, TvInsert jarg1_);
  public final static native int TvInsert_getExtents__SWIG_0(long jarg1, TvInsert jarg1_, long jarg2, GeExtents3d jarg2_, int jarg3);
  public final static native int TvInsert_getExtents__SWIG_1(long jarg1, TvInsert jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native long TvInsert_getLayer(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getLineWeight(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getLinetype(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getMaterial(long jarg1, TvInsert jarg1_);
  public final static native String TvInsert_getName(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getNormal(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getPosition(long jarg1, TvInsert jarg1_);
  public final static native double TvInsert_getRotation(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getScaleFactors(long jarg1, TvInsert jarg1_);
  /**
   * Iterators and dependency lists come back as addresses. They must be wrapped in proxies before
   * they can be stepped through or read.
   */
  public final static native long TvInsert_getSubEntitiesIterator(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getViewDependencies(long jarg1, TvInsert jarg1_);
  public final static native long TvInsert_getVisibility(long jarg1, TvInsert jarg1_);
  public final static native boolean TvInsert_hasSubEntities(long jarg1, TvInsert jarg1_);
  public final static native boolean TvInsert_isViewDependent(long jarg1, TvInsert jarg1_);
  public final static native int TvInsert_removeViewDependencies(long jarg1, TvInsert jarg1_);
  public final static native int TvInsert_removeViewDependency(long jarg1, TvInsert jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native int TvInsert_setBlock(long jarg1, TvInsert jarg1_, long jarg2, TvBlockId jarg2_);
  public final static native int TvInsert_setBlockTransform(long jarg1, TvInsert jarg1_, long jarg2, GeMatrix3d jarg2_);
  /**
   * This takes the same points and two matrices that getClippingBoundary fills, but plain doubles
   * and a boolean stand where the result objects were. Values read by the getter can be fed back
   * here field by field.
   */
  public final static native int TvInsert_setClippingBoundary__SWIG_0(long jarg1, TvInsert jarg1_, long jarg2, GePoint2dArray jarg2_, long jarg3, GeMatrix3d jarg3_, long jarg4, GeMatrix3d jarg4_, double jarg5, double jarg6, boolean jarg7);
}
