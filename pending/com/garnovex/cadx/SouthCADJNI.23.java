package com.garnovex.cadx;

/**
 * Each method here is a static native entry point into the CAD library. The library that
 * implements them must be loaded before the first call, or the JVM throws UnsatisfiedLinkError.
 * Where a long is followed by a wrapper object of some type, the long is that object's native
 * address. The object is passed as well so the Java wrapper stays reachable, and cannot be
 * finalized, while native code uses the address.
 */
public class SouthCADJNI {
  /**
   * Object-typed results, here a color, come back as a bare native address in a long, not as a
   * Java object.
   */
  public final static native long TvGsViewGradientBackground_getColorMiddle(long jarg1, TvGsViewGradientBackground jarg1_);
  public final static native long TvGsViewGradientBackground_getColorTop(long jarg1, TvGsViewGradientBackground jarg1_);
  public final static native double TvGsViewGradientBackground_getHeight(long jarg1, TvGsViewGradientBackground jarg1_);
  public final static native double TvGsViewGradientBackground_getHorizon(long jarg1, TvGsViewGradientBackground jarg1_);
  public final static native String TvGsViewGradientBackground_getName(long jarg1, TvGsViewGradientBackground jarg1_);
  public final static native double TvGsViewGradientBackground_getRotation(long jarg1, TvGsViewGradientBackground jarg1_);
  /**
   * Setters return an int status, not void, so every setter call has a result a caller can check.
   * The color argument is another address-and-wrapper pair.
   */
  public final static native int TvGsViewGradientBackground_setColorBottom(long jarg1, TvGsViewGradientBackground jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native int TvGsViewGradientBackground_setColorMiddle(long jarg1, TvGsViewGradientBackground jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native int TvGsViewGradientBackground_setColorTop(long jarg1, TvGsViewGradientBackground jarg1_, long jarg2, TvColorDef jarg2_);
  /**
   * Numbers and booleans without a paired wrapper object are plain values passed through JNI, not
   * addresses.
   */
  public final static native int TvGsViewGradientBackground_setHeight(long jarg1, TvGsViewGradientBackground jarg1_, double jarg2);
  public final static native int TvGsViewGradientBackground_setHorizon(long jarg1, TvGsViewGradientBackground jarg1_, double jarg2);
  /**
   * Java strings cross JNI as String on both the setter and the getter side, so no native address
   * is involved.
   */
  public final static native int TvGsViewGradientBackground_setName(long jarg1, TvGsViewGradientBackground jarg1_, String jarg2);
  public final static native int TvGsViewGradientBackground_setRotation(long jarg1, TvGsViewGradientBackground jarg1_, double jarg2);
  /**
   * Iteration runs begin, then isNot against end, then deref, then increment. Dereferencing or
   * advancing without first comparing against end leaves the position unchecked on this side.
   */
  public final static native long TvGsViewIdSet_Iterator_derefUnchecked(long jarg1, TvGsViewIdSet.Iterator jarg1_);
  public final static native void TvGsViewIdSet_Iterator_incrementUnchecked(long jarg1, TvGsViewIdSet.Iterator jarg1_);
  public final static native boolean TvGsViewIdSet_Iterator_isNot(long jarg1, TvGsViewIdSet.Iterator jarg1_, long jarg2, TvGsViewIdSet.Iterator jarg2_);
  /**
   * The Impl methods plus begin, end, clear and isEmpty give the set its add, contains, remove,
   * size and iteration. Add and remove return boolean rather than a status code.
   */
  public final static native boolean TvGsViewIdSet_addImpl(long jarg1, TvGsViewIdSet jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native long TvGsViewIdSet_begin(long jarg1, TvGsViewIdSet jarg1_);
  public final static native void TvGsViewIdSet_clear(long jarg1, TvGsViewIdSet jarg1_);
  public final static native boolean TvGsViewIdSet_containsImpl(long jarg1, TvGsViewIdSet jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native long TvGsViewIdSet_end(long jarg1, TvGsViewIdSet jarg1_);
  public final static native boolean TvGsViewIdSet_hasNextImpl(long jarg1, TvGsViewIdSet jarg1_, long jarg2, TvGsViewIdSet.Iterator jarg2_);
  public final static native boolean TvGsViewIdSet_isEmpty(long jarg1, TvGsViewIdSet jarg1_);
  public final static native boolean TvGsViewIdSet_removeImpl(long jarg1, TvGsViewIdSet jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native int TvGsViewIdSet_sizeImpl(long jarg1, TvGsViewIdSet jarg1_);
  /**
   * Converts a derived-type address to its base-type address. Use this instead of reusing the same
   * long, because the two addresses need not be equal.
   */
  public final static native long TvGsViewId_SWIGUpcast(long jarg1);
  /**
   * Numbered suffixes separate overloads of one native operation. Here _SWIG_1 is _SWIG_0 without
   * the trailing int, and this pattern repeats across the class.
   */
  public final static native long TvGsViewId_openObject__SWIG_0(long jarg1, TvGsViewId jarg1_, int jarg2);
  public final static native long TvGsViewId_openObject__SWIG_1(long jarg1, TvGsViewId jarg1_);
  /**
   * Capacity and reserve use an unpaired long, so the size travels as a plain 64-bit number and is
   * not an address.
   */
  public final static native long TvGsViewIdsArray_capacity(long jarg1, TvGsViewIdsArray jarg1_);
  public final static native void TvGsViewIdsArray_clear(long jarg1, TvGsViewIdsArray jarg1_);
  /**
   * The _SWIG_1 form takes an int position before the element, which _SWIG_0 does not. All element
   * positions in this array, in get, set, remove and removeRange, are ints, as is doSize.
   */
  public final static native void TvGsViewIdsArray_doAdd__SWIG_0(long jarg1, TvGsViewIdsArray jarg1_, long jarg2, TvGsViewId jarg2_);
  public final static native void TvGsViewIdsArray_doAdd__SWIG_1(long jarg1, TvGsViewIdsArray jarg1_, int jarg2, long jarg3, TvGsViewId jarg3_);
  public final static native long TvGsViewIdsArray_doGet(long jarg1, TvGsViewIdsArray jarg1_, int jarg2);
  /**
   * Remove and set return the element as a native address in a long.
   */
  public final static native long TvGsViewIdsArray_doRemove(long jarg1, TvGsViewIdsArray jarg1_, int jarg2);
  /**
   * The range is given by two int positions.
   */
  public final static native void TvGsViewIdsArray_doRemoveRange(long jarg1, TvGsViewIdsArray jarg1_, int jarg2, int jarg3);
  public final static native long TvGsViewIdsArray_doSet(long jarg1, TvGsViewIdsArray jarg1_, int jarg2, long jarg3, TvGsViewId jarg3_);
  public final static native int TvGsViewIdsArray_doSize(long jarg1, TvGsViewIdsArray jarg1_);
  public final static native boolean TvGsViewIdsArray_isEmpty(long jarg1, TvGsViewIdsArray jarg1_);
  public final static native void TvGsViewIdsArray_reserve(long jarg1, TvGsViewIdsArray jarg1_, long jarg2);
  /**
   * Image background has its own upcast, getters and int-status setters, following the same
   * pattern as the solid and gradient backgrounds.
   */
  public final static native long TvGsViewImageBackground_SWIGUpcast(long jarg1);
  public final static native boolean TvGsViewImageBackground_getFitToScreen(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native String TvGsViewImageBackground_getImageFilename(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native boolean TvGsViewImageBackground_getMaintainAspectRatio(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native String TvGsViewImageBackground_getName(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native boolean TvGsViewImageBackground_getUseTiling(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native double TvGsViewImageBackground_getXOffset(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native double TvGsViewImageBackground_getXScale(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native double TvGsViewImageBackground_getYOffset(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native double TvGsViewImageBackground_getYScale(long jarg1, TvGsViewImageBackground jarg1_);
  public final static native int TvGsViewImageBackground_setFitToScreen(long jarg1, TvGsViewImageBackground jarg1_, boolean jarg2);
  public final static native int TvGsViewImageBackground_setImageFilename(long jarg1, TvGsViewImageBackground jarg1_, String jarg2);
  public final static native int TvGsViewImageBackground_setMaintainAspectRatio(long jarg1, TvGsViewImageBackground jarg1_, boolean jarg2);
  public final static native int TvGsViewImageBackground_setName(long jarg1, TvGsViewImageBackground jarg1_, String jarg2);
  public final static native int TvGsViewImageBackground_setUseTiling(long jarg1, TvGsViewImageBackground jarg1_, boolean jarg2);
  public final static native int TvGsViewImageBackground_setXOffset(long jarg1, TvGsViewImageBackground jarg1_, double jarg2);
  public final static native int TvGsViewImageBackground_setXScale(long jarg1, TvGsViewImageBackground jarg1_, double jarg2);
  public final static native int TvGsViewImageBackground_setYOffset(long jarg1, TvGsViewImageBackground jarg1_, double jarg2);
  public final static native int TvGsViewImageBackground_setYScale(long jarg1, TvGsViewImageBackground jarg1_, double jarg2);
  public final static native long TvGsViewSolidBackground_SWIGUpcast(long jarg1);
  public final static native long TvGsViewSolidBackground_getColorSolid(long jarg1, TvGsViewSolidBackground jarg1_);
  public final static native String TvGsViewSolidBackground_getName(long jarg1, TvGsViewSolidBackground jarg1_);
  public final static native int TvGsViewSolidBackground_setColorSolid(long jarg1, TvGsViewSolidBackground jarg1_, long jarg2, TvColorDef jarg2_);
  public final static native int TvGsViewSolidBackground_setName(long jarg1, TvGsViewSolidBackground jarg1_, String jarg2);
  public final static native long TvGsView_SWIGUpcast(long jarg1);
  /**
   * One get/set pair per field of TvGsView.ViewportObjectInfo. The setter takes the new value as
   * an address-and-wrapper pair of the field's type, so it must be a live native object.
   */
  public final static native long TvGsView_ViewportObjectInfo_m_numPtsInContours_get(long jarg1, TvGsView.ViewportObjectInfo jarg1_);
  public final static native void TvGsView_ViewportObjectInfo_m_numPtsInContours_set(long jarg1, TvGsView.ViewportObjectInfo jarg1_, long jarg2, UInt32Array jarg2_);
  public final static native long TvGsView_ViewportObjectInfo_m_wcsCountoursPts_get(long jarg1, TvGsView.ViewportObjectInfo jarg1_);
  public final static native void TvGsView_ViewportObjectInfo_m_wcsCountoursPts_set(long jarg1, TvGsView.ViewportObjectInfo jarg1_, long jarg2, GePoint2dArray jarg2_);
  public final static native long TvGsView_ViewportObjectInfo_m_wcsLowerLeft_get(long jarg1, TvGsView.ViewportObjectInfo jarg1_);
  public final static native void TvGsView_ViewportObjectInfo_m_wcsLowerLeft_set(long jarg1, TvGsView.ViewportObjectInfo jarg1_, long jarg2, GePoint2d jarg2_);
  public final static native long TvGsView_ViewportObjectInfo_m_wcsUpperRight_get(long jarg1, TvGsView.ViewportObjectInfo jarg1_);
  public final static native void TvGsView_ViewportObjectInfo_m_wcsUpperRight_set(long jarg1, TvGsView.ViewportObjectInfo jarg1_, long jarg2, GePoint2d jarg2_);
  public final static native int TvGsView_addCuttingPlane(long jarg1, TvGsView jarg1_, long jarg2, GePlane jarg2_);
  public final static native boolean TvGsView_addModel(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_);
  public final static native int TvGsView_addSibling(long jarg1, TvGsView jarg1_, long jarg2, TvGsViewId jarg2_);
  /**
   * The target view id and the info struct are both passed as address-and-wrapper pairs.
   */
  public final static native int TvGsView_addViewportObject(long jarg1, TvGsView jarg1_, long jarg2, TvGsViewId jarg2_, long jarg3, TvGsView.ViewportObjectInfo jarg3_);
  public final static native long TvGsView_assignedCamera(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_beginInteractivity(long jarg1, TvGsView jarg1_, double jarg2);
  /**
   * The collide overloads fall into families by argument types: model or selection set, and single
   * result or pair result. Within a family they differ only by dropping trailing arguments. Suffix
   * numbers do not follow argument count, so match an overload by its full signature.
   */
  public final static native int TvGsView_collide__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_, long jarg3, TvCollidedResult jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5, boolean jarg6, double jarg7);
  public final static native int TvGsView_collide__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_, long jarg3, TvCollidedResult jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5, boolean jarg6);
  /**
   * Unlike the model-versus-model forms, the selection-set forms that fill a TvCollidedResult
   * return a long, not an int status.
   */
  public final static native long TvGsView_collide__SWIG_10(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvSelectionSet jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5);
  public final static native long TvGsView_collide__SWIG_11(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvSelectionSet jarg3_, long jarg4, TvCollidedResult jarg4_);
  /**
   * Pair-result forms take an optional TvCollisionOptions as their last argument. The forms
   * without it end at the result argument.
   */
  public final static native int TvGsView_collide__SWIG_12(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_, long jarg3, TvCollidedPairResult jarg3_, long jarg4, TvCollisionOptions jarg4_);
  public final static native int TvGsView_collide__SWIG_13(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_, long jarg3, TvCollidedPairResult jarg3_);
  public final static native int TvGsView_collide__SWIG_14(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvSelectionSet jarg3_, long jarg4, TvCollidedPairResult jarg4_, long jarg5, TvCollisionOptions jarg5_);
  public final static native int TvGsView_collide__SWIG_15(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvSelectionSet jarg3_, long jarg4, TvCollidedPairResult jarg4_);
  public final static native int TvGsView_collide__SWIG_16(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvModelId jarg3_, long jarg4, TvCollidedPairResult jarg4_, long jarg5, TvCollisionOptions jarg5_);
  public final static native int TvGsView_collide__SWIG_17(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvModelId jarg3_, long jarg4, TvCollidedPairResult jarg4_);
  public final static native int TvGsView_collide__SWIG_2(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_, long jarg3, TvCollidedResult jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5);
  public final static native int TvGsView_collide__SWIG_3(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_, long jarg3, TvCollidedResult jarg3_, long jarg4, TvCollidedResult jarg4_);
  public final static native long TvGsView_collide__SWIG_4(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvModelId jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5, boolean jarg6, double jarg7);
  public final static native long TvGsView_collide__SWIG_5(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvModelId jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5, boolean jarg6);
  public final static native long TvGsView_collide__SWIG_6(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvModelId jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5);
  public final static native long TvGsView_collide__SWIG_7(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvModelId jarg3_, long jarg4, TvCollidedResult jarg4_);
  public final static native long TvGsView_collide__SWIG_8(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvSelectionSet jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5, boolean jarg6, double jarg7);
  public final static native long TvGsView_collide__SWIG_9(long jarg1, TvGsView jarg1_, long jarg2, TvSelectionSet jarg2_, long jarg3, TvSelectionSet jarg3_, long jarg4, TvCollidedResult jarg4_, int jarg5, boolean jarg6);
  public final static native long TvGsView_defaultLightingColor(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_defaultLightingEnabled(long jarg1, TvGsView jarg1_);
  public final static native double TvGsView_defaultLightingIntensity(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_defaultLightingType(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_dolly__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int TvGsView_dolly__SWIG_1(long jarg1, TvGsView jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native int TvGsView_enableDefaultLighting__SWIG_0(long jarg1, TvGsView jarg1_, boolean jarg2, int jarg3);
  public final static native int TvGsView_enableDefaultLighting__SWIG_1(long jarg1, TvGsView jarg1_, boolean jarg2);
  public final static native int TvGsView_endInteractivity(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_eraseAllModels(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_eraseModel(long jarg1, TvGsView jarg1_, long jarg2, TvModelId jarg2_);
  public final static native long TvGsView_eyeToWorldMatrix(long jarg1, TvGsView jarg1_);
  public final static native double TvGsView_fieldHeight(long jarg1, TvGsView jarg1_);
  public final static native double TvGsView_fieldWidth(long jarg1, TvGsView jarg1_);
  public final static native double TvGsView_focalLength(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_get2dMode(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_getActive(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_getAdjustLensLength(long jarg1, TvGsView jarg1_);
  public final static native long TvGsView_getAmbientLightColor(long jarg1, TvGsView jarg1_);
  public final static native long TvGsView_getAntiAliasingOverrule(long jarg1, TvGsView jarg1_);
  /**
   * Several getters return a boolean while also taking a result holder, such as DoubleResult,
   * UIntResult or BoolResult, by address.
   */
  public final static native boolean TvGsView_getBackClip(long jarg1, TvGsView jarg1_, long jarg2, DoubleResult jarg2_);
  public final static native long TvGsView_getBackground(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_getBorderProperties(long jarg1, TvGsView jarg1_, long jarg2, UIntResult jarg2_, long jarg3, UIntResult jarg3_);
  public final static native boolean TvGsView_getBorderVisibility(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_getClipRegion(long jarg1, TvGsView jarg1_, long jarg2, UInt32Array jarg2_, long jarg3, GePoint2dArray jarg3_, long jarg4, BoolResult jarg4_);
  /**
   * jarg2 here is an unpaired long, so it is a plain number and not an address. The plane is the
   * only address-and-wrapper argument besides the view.
   */
  public final static native int TvGsView_getCuttingPlane(long jarg1, TvGsView jarg1_, long jarg2, long jarg3, GePlane jarg3_);
  public final static native boolean TvGsView_getCuttingPlaneFillEnabled(long jarg1, TvGsView jarg1_, long jarg2, UIntResult jarg2_);
  public final static native boolean TvGsView_getCuttingPlaneFillPatternEnabled(long jarg1, TvGsView jarg1_, long jarg2, TvGsViewCuttingPlaneFillStyleResult jarg2_, long jarg3, UIntResult jarg3_);
  public final static native boolean TvGsView_getFrontClip(long jarg1, TvGsView jarg1_, long jarg2, DoubleResult jarg2_);
  public final static native double TvGsView_getHatchScaleFor3DClippingSection(long jarg1, TvGsView jarg1_);
  public final static native long TvGsView_getHiddenLayers(long jarg1, TvGsView jarg1_);
  public final static native double TvGsView_getInteractivityFrameRate(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_getLastViewExtents(long jarg1, TvGsView jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native int TvGsView_getLineWeightMode(long jarg1, TvGsView jarg1_);
  public final static native double TvGsView_getLineWeightScale(long jarg1, TvGsView jarg1_);
  public final static native String TvGsView_getName(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_getNeedSaveInFile(long jarg1, TvGsView jarg1_);
  /**
   * The _SWIG_1 overload is _SWIG_0 without the trailing boolean.
   */
  public final static native int TvGsView_getNumPixelsInUnitSquare__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint2d jarg3_, boolean jarg4);
  public final static native int TvGsView_getNumPixelsInUnitSquare__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GePoint2d jarg3_);
  public final static native boolean TvGsView_getSSAOEnabled(long jarg1, TvGsView jarg1_);
  public final static native long TvGsView_getSiblingOwner(long jarg1, TvGsView jarg1_);
  /**
   * The snapshot overloads differ in return type. The form taking a String returns an int status,
   * and the form without it returns a native address.
   */
  public final static native int TvGsView_getSnapShot__SWIG_0(long jarg1, TvGsView jarg1_, String jarg2, long jarg3, TvDCRect jarg3_);
  public final static native long TvGsView_getSnapShot__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, TvDCRect jarg2_);
  public final static native boolean TvGsView_getTakeIntoAccountDataAtHidenLayersInExtents(long jarg1, TvGsView jarg1_);
  public final static native long TvGsView_getViewportObjectOwner(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_getViewport__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, GePoint2d jarg2_, long jarg3, GePoint2d jarg3_);
  public final static native int TvGsView_getViewport__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, TvDCRect jarg2_);
  public final static native long TvGsView_getVisualStyle(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_hideLayer(long jarg1, TvGsView jarg1_, long jarg2, TvLayerId jarg2_);
  /**
   * The highlight overloads drop the trailing int, and then the boolean, in turn.
   */
  public final static native int TvGsView_highlight__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvSubItemPath jarg3_, boolean jarg4, int jarg5);
  public final static native int TvGsView_highlight__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvSubItemPath jarg3_, boolean jarg4);
  public final static native int TvGsView_highlight__SWIG_2(long jarg1, TvGsView jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvSubItemPath jarg3_);
  public final static native boolean TvGsView_isExtentsInView(long jarg1, TvGsView jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native boolean TvGsView_isInInteractivity(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_isLayerHidden(long jarg1, TvGsView jarg1_, long jarg2, TvLayerId jarg2_);
  public final static native boolean TvGsView_isPerspective(long jarg1, TvGsView jarg1_);
  public final static native boolean TvGsView_isPointVisibleInView(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_);
  /**
   * Each k..._get reads a constant's value from the native side on every call. The numbers are not
   * fixed in Java, so they are only available once the library is loaded.
   */
  public final static native int TvGsView_k2DOptimized_get();
  public final static native int TvGsView_kCheckerboard_get();
  public final static native int TvGsView_kCrosshatch_get();
  public final static native int TvGsView_kDeviceFixed_get();
  public final static native int TvGsView_kDiamonds_get();
  public final static native int TvGsView_kFlatShadedWithWireframe_get();
  public final static native int TvGsView_kFlatShaded_get();
  public final static native int TvGsView_kGouraudShadedWithWireframe_get();
  public final static native int TvGsView_kGouraudShaded_get();
  public final static native int TvGsView_kHiddenLine_get();
  public final static native int TvGsView_kHorizontalBars_get();
  public final static native int TvGsView_kIndexed_get();
  public final static native int TvGsView_kOneLight_get();
  public final static native int TvGsView_kParallel_get();
  public final static native int TvGsView_kPerspective_get();
  public final static native int TvGsView_kSlantLeft_get();
  public final static native int TvGsView_kSlantRight_get();
  public final static native int TvGsView_kSolid_get();
  public final static native int TvGsView_kSquareDots_get();
  public final static native int TvGsView_kVerticalBars_get();
  public final static native int TvGsView_kWireframe_get();
  public final static native int TvGsView_kWorldFixed_get();
  public final static native double TvGsView_lensLength(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_mode(long jarg1, TvGsView jarg1_);
  /**
   * Models are addressed by an int position, the same type numModels returns. numCuttingPlanes
   * returns a long instead.
   */
  public final static native long TvGsView_modelAt(long jarg1, TvGsView jarg1_, int jarg2);
  public final static native long TvGsView_numCuttingPlanes(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_numModels(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_orbit(long jarg1, TvGsView jarg1_, double jarg2, double jarg3);
  public final static native int TvGsView_pan(long jarg1, TvGsView jarg1_, double jarg2, double jarg3);
  public final static native boolean TvGsView_pointInView(long jarg1, TvGsView jarg1_, long jarg2, GePoint2d jarg2_);
  public final static native long TvGsView_position(long jarg1, TvGsView jarg1_);
  public final static native long TvGsView_projectionMatrix(long jarg1, TvGsView jarg1_);
  /**
   * The rayTrace overloads take a model or a selection set as the target, each with or without a
   * trailing boolean. Every one of them takes a start point, a direction vector and a result
   * holder.
   */
  public final static native int TvGsView_rayTrace__SWIG_0(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, TvModelId jarg4_, long jarg5, TvRayTraceResultResult jarg5_, boolean jarg6);
  public final static native int TvGsView_rayTrace__SWIG_1(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, TvModelId jarg4_, long jarg5, TvRayTraceResultResult jarg5_);
  public final static native int TvGsView_rayTrace__SWIG_2(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, TvSelectionSet jarg4_, long jarg5, TvRayTraceResultResult jarg5_, boolean jarg6);
  public final static native int TvGsView_rayTrace__SWIG_3(long jarg1, TvGsView jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, TvSelectionSet jarg4_, long jarg5, TvRayTraceResultResult jarg5_);
  public final static native int TvGsView_regen(long jarg1, TvGsView jarg1_);
  public final static native int TvGsView_remove3DClipping(long jarg1, TvGsView jarg1_);

}
