package com.garnovex.cadx;

// Native JNI entry points backing the SWIG-generated wrapper classes.
public class SouthCADJNI {
  /**
   * Every wrapper call passes the raw native address and also the Java object that owns it. The
   * object argument keeps that wrapper reachable for the whole call, so the garbage collector
   * cannot run its cleanup and free the native object while native code is still using the
   * address.
   */
  public final static native long TvUserData_odUserData(long jarg1, TvUserData jarg1_);
  public final static native void TvUserData_release(long jarg1, TvUserData jarg1_);
  public final static native int TvVSFVersion_majorVersion(long jarg1, TvVSFVersion jarg1_);
  public final static native int TvVSFVersion_minorVersion(long jarg1, TvVSFVersion jarg1_);

  /**
   * capacity and reserve use long for the unsigned native size, while indexes and doSize use int
   * to match java.util.List.
   */
  public final static native long TvVertexPosArray_capacity(long jarg1, TvVertexPosArray jarg1_);
  public final static native void TvVertexPosArray_clear(long jarg1, TvVertexPosArray jarg1_);
  /**
   * Overload 0 appends at the end. Overload 1 inserts at the given index and shifts later elements
   * up by one.
   */
  public final static native void TvVertexPosArray_doAdd__SWIG_0(long jarg1, TvVertexPosArray jarg1_, long jarg2, TvVertexPos jarg2_);
  public final static native void TvVertexPosArray_doAdd__SWIG_1(long jarg1, TvVertexPosArray jarg1_, int jarg2, long jarg3, TvVertexPos jarg3_);
  public final static native long TvVertexPosArray_doGet(long jarg1, TvVertexPosArray jarg1_, int jarg2);
  /**
   * Returns the removed element, so List.remove(int) can hand it back.
   */
  public final static native long TvVertexPosArray_doRemove(long jarg1, TvVertexPosArray jarg1_, int jarg2);
  /**
   * Removes elements from the first index inclusive to the second exclusive, as
   * AbstractList.removeRange does. For example, (2, 5) removes three elements, and equal indexes
   * remove nothing.
   */
  public final static native void TvVertexPosArray_doRemoveRange(long jarg1, TvVertexPosArray jarg1_, int jarg2, int jarg3);
  /**
   * Returns the element that was replaced, so List.set can hand the old value back.
   */
  public final static native long TvVertexPosArray_doSet(long jarg1, TvVertexPosArray jarg1_, int jarg2, long jarg3, TvVertexPos jarg3_);
  public final static native int TvVertexPosArray_doSize(long jarg1, TvVertexPosArray jarg1_);
  public final static native boolean TvVertexPosArray_isEmpty(long jarg1, TvVertexPosArray jarg1_);
  public final static native void TvVertexPosArray_reserve(long jarg1, TvVertexPosArray jarg1_, long jarg2);

  public final static native long TvVertexPos_getColumn(long jarg1, TvVertexPos jarg1_);
  public final static native long TvVertexPos_getRow(long jarg1, TvVertexPos jarg1_);

  /**
   * Switches who controls the director's lifetime. true means the Java side takes ownership and
   * the native side keeps only a weak reference. false hands ownership back, and the native side
   * pins the Java object with a strong reference.
   */
  public final static native void TvViewListener_change_ownership(TvViewListener obj, long cptr, boolean take_or_release);
  /**
   * Binds a Java listener subclass to its native director so native virtual calls are routed into
   * Java. mem_own records whether Java frees the native object. weak_global chooses a weak
   * reference, so the Java object can still be collected while native code holds the director.
   */
  public final static native void TvViewListener_director_connect(TvViewListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TvViewListener_onEditableChanged(long jarg1, TvViewListener jarg1_, boolean jarg2);
  /**
   * The SwigExplicit variants call the native base implementation directly instead of dispatching
   * virtually. Dispatching virtually would go back through the director into Java and recurse
   * without end when the Java subclass does not override the method. Each on... callback below
   * follows this same pairing.
   */
  public final static native void TvViewListener_onEditableChangedSwigExplicitTvViewListener(long jarg1, TvViewListener jarg1_, boolean jarg2);
  public final static native void TvViewListener_onGestureTypeChanged(long jarg1, TvViewListener jarg1_, int jarg2);
  public final static native void TvViewListener_onGestureTypeChangedSwigExplicitTvViewListener(long jarg1, TvViewListener jarg1_, int jarg2);
  public final static native void TvViewListener_onSelectableChanged(long jarg1, TvViewListener jarg1_, boolean jarg2);
  public final static native void TvViewListener_onSelectableChangedSwigExplicitTvViewListener(long jarg1, TvViewListener jarg1_, boolean jarg2);
  public final static native void TvViewListener_onViewTypeChanged(long jarg1, TvViewListener jarg1_, int jarg2);
  public final static native void TvViewListener_onViewTypeChangedSwigExplicitTvViewListener(long jarg1, TvViewListener jarg1_, int jarg2);

  public final static native int TvView_addCuttingPlane(long jarg1, TvView jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native boolean TvView_addGroundShadow(long jarg1, TvView jarg1_);
  public final static native void TvView_clearSelectionSet(long jarg1, TvView jarg1_);
  /**
   * Object results come back as bare addresses and must be wrapped on the Java side before use.
   */
  public final static native long TvView_getActiveGsView(long jarg1, TvView jarg1_);
  public final static native int TvView_getActiveNavAction(long jarg1, TvView jarg1_);
  public final static native int TvView_getGestureType(long jarg1, TvView jarg1_);
  public final static native int TvView_getRenderMode(long jarg1, TvView jarg1_);
  public final static native int TvView_getTotalTime(long jarg1, TvView jarg1_);
  public final static native boolean TvView_isCuttingPlanesFilled(long jarg1, TvView jarg1_);
  public final static native boolean TvView_isCuttingPlanesVisible(long jarg1, TvView jarg1_);
  public final static native boolean TvView_isEditEnabled(long jarg1, TvView jarg1_);
  public final static native boolean TvView_isPerspective(long jarg1, TvView jarg1_);
  public final static native boolean TvView_isSelectEnabled(long jarg1, TvView jarg1_);
  public final static native boolean TvView_isViewAllowGroundShadow(long jarg1, TvView jarg1_);
  public final static native void TvView_onAppearSectioningPanel(long jarg1, TvView jarg1_, boolean jarg2);
  public final static native void TvView_onProcessBackspace(long jarg1, TvView jarg1_);
  public final static native long TvView_onProcessEnter(long jarg1, TvView jarg1_);
  public final static native void TvView_onProcessText(long jarg1, TvView jarg1_, String jarg2);
  public final static native long TvView_onTouchDown(long jarg1, TvView jarg1_, int jarg2, int jarg3);
  public final static native void TvView_onTouchMove(long jarg1, TvView jarg1_, int jarg2, int jarg3);
  public final static native long TvView_onTouchUp(long jarg1, TvView jarg1_, int jarg2, int jarg3);
  public final static native void TvView_regen(long jarg1, TvView jarg1_);
  public final static native void TvView_release(long jarg1, TvView jarg1_);
  public final static native void TvView_removeCuttingPlanes(long jarg1, TvView jarg1_);
  public final static native void TvView_resizeDevice(long jarg1, TvView jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void TvView_runNavAction(long jarg1, TvView jarg1_, int jarg2);
  public final static native void TvView_runRenderMode(long jarg1, TvView jarg1_, int jarg2);
  public final static native void TvView_set3DView(long jarg1, TvView jarg1_, int jarg2);
  public final static native void TvView_setCuttingPlanesFilled(long jarg1, TvView jarg1_, boolean jarg2);
  public final static native void TvView_setCuttingPlanesFillingColor(long jarg1, TvView jarg1_, long jarg2);
  /**
   * Each native object argument is again paired with its Java wrapper, for the same reachability
   * reason as every call in this class.
   */
  public final static native void TvView_setDatabase(long jarg1, TvView jarg1_, long jarg2, TvDatabaseId jarg2_, long jarg3, TvGlobalParameters jarg3_);
  public final static native void TvView_setEditEnabled(long jarg1, TvView jarg1_, boolean jarg2);
  public final static native void TvView_setGestureType(long jarg1, TvView jarg1_, int jarg2);
  public final static native void TvView_setProjection(long jarg1, TvView jarg1_, int jarg2);
  public final static native void TvView_setSelectEnabled(long jarg1, TvView jarg1_, boolean jarg2);
  public final static native boolean TvView_setShowCuttingPlanes(long jarg1, TvView jarg1_, boolean jarg2);
  public final static native void TvView_setViewListener(long jarg1, TvView jarg1_, long jarg2, TvViewListener jarg2_);
  /**
   * The device argument is passed as an untyped Java object reference and is interpreted only by
   * native code.
   */
  public final static native String TvView_setupDevice(long jarg1, TvView jarg1_, Object jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native void TvView_syncParams(long jarg1, TvView jarg1_, long jarg2, TvGlobalParameters jarg2_);
  public final static native void TvView_update(long jarg1, TvView jarg1_);
  public final static native boolean TvView_updateCuttingPlane(long jarg1, TvView jarg1_, int jarg2, long jarg3, GePlane jarg3_);
  public final static native void TvView_zoom(long jarg1, TvView jarg1_, double jarg2, double jarg3, double jarg4);

  public final static native long TvVisibilityDefArray_capacity(long jarg1, TvVisibilityDefArray jarg1_);
  public final static native void TvVisibilityDefArray_clear(long jarg1, TvVisibilityDefArray jarg1_);
  public final static native void TvVisibilityDefArray_doAdd__SWIG_0(long jarg1, TvVisibilityDefArray jarg1_, long jarg2, TvVisibilityDef jarg2_);
  public final static native void TvVisibilityDefArray_doAdd__SWIG_1(long jarg1, TvVisibilityDefArray jarg1_, int jarg2, long jarg3, TvVisibilityDef jarg3_);
  public final static native long TvVisibilityDefArray_doGet(long jarg1, TvVisibilityDefArray jarg1_, int jarg2);
  public final static native long TvVisibilityDefArray_doRemove(long jarg1, TvVisibilityDefArray jarg1_, int jarg2);
  public final static native void TvVisibilityDefArray_doRemoveRange(long jarg1, TvVisibilityDefArray jarg1_, int jarg2, int jarg3);
  public final static native long TvVisibilityDefArray_doSet(long jarg1, TvVisibilityDefArray jarg1_, int jarg2, long jarg3, TvVisibilityDef jarg3_);
  public final static native int TvVisibilityDefArray_doSize(long jarg1, TvVisibilityDefArray jarg1_);
  public final static native boolean TvVisibilityDefArray_isEmpty(long jarg1, TvVisibilityDefArray jarg1_);
  public final static native void TvVisibilityDefArray_reserve(long jarg1, TvVisibilityDefArray jarg1_, long jarg2);

  /**
   * Turns a derived-class address into the matching base-class address. With multiple inheritance
   * the two can differ, so a derived address must never be reused as a base address without this
   * call. The other SWIGUpcast entries follow the same rule.
   */
  public final static native long TvVisibilityDef_SWIGUpcast(long jarg1);
  public final static native int TvVisibilityDef_getType(long jarg1, TvVisibilityDef jarg1_);
  public final static native boolean TvVisibilityDef_isEqual(long jarg1, TvVisibilityDef jarg1_, long jarg2, TvVisibilityDef jarg2_);
  /**
   * Enum values are read from native code rather than hard-coded, so the Java constants always
   * match the native enumeration. Each _get entry below works the same way.
   */
  public final static native int TvVisibilityDef_kDefault_get();
  public final static native int TvVisibilityDef_kInvisible_get();
  public final static native int TvVisibilityDef_kVisible_get();
  public final static native void TvVisibilityDef_setDefault(long jarg1, TvVisibilityDef jarg1_);
  public final static native void TvVisibilityDef_setInvisible(long jarg1, TvVisibilityDef jarg1_);
  /**
   * Takes a raw native value, whereas setTvDef takes another wrapped definition together with its
   * Java owner.
   */
  public final static native void TvVisibilityDef_setOdTvDef(long jarg1, TvVisibilityDef jarg1_, long jarg2);
  public final static native void TvVisibilityDef_setTvDef(long jarg1, TvVisibilityDef jarg1_, long jarg2, TvVisibilityDef jarg2_);
  public final static native void TvVisibilityDef_setVisible(long jarg1, TvVisibilityDef jarg1_);

  public final static native long TvVisualStyleId_SWIGUpcast(long jarg1);
  /**
   * The __SWIG_ suffixes number overloads. A native parameter with a default value produces one
   * entry with the extra argument and one without it.
   */
  public final static native long TvVisualStyleId_openObject__SWIG_0(long jarg1, TvVisualStyleId jarg1_, int jarg2);
  public final static native long TvVisualStyleId_openObject__SWIG_1(long jarg1, TvVisualStyleId jarg1_);

  /**
   * Plain field accessors for the native value member. Writes go straight to the native struct.
   */
  public final static native int TvVisualStyleOperationResult_value_get(long jarg1, TvVisualStyleOperationResult jarg1_);
  public final static native void TvVisualStyleOperationResult_value_set(long jarg1, TvVisualStyleOperationResult jarg1_, int jarg2);

  public final static native long TvVisualStyle_SWIGUpcast(long jarg1);
  public final static native int TvVisualStyle_copyFrom(long jarg1, TvVisualStyle jarg1_, long jarg2, TvVisualStyleId jarg2_);
  public final static native int TvVisualStyle_copyTo(long jarg1, TvVisualStyle jarg1_, long jarg2, TvVisualStyleId jarg2_);
  public final static native boolean TvVisualStyle_getDefault(long jarg1, TvVisualStyle jarg1_);
  public final static native String TvVisualStyle_getDescription(long jarg1, TvVisualStyle jarg1_);
  public final static native String TvVisualStyle_getName(long jarg1, TvVisualStyle jarg1_);
  /**
   * The Result argument is an out-holder that receives the option's value. The int return is
   * separate from that value. Even-numbered overloads also take a TvVisualStyleOperationResult,
   * and odd-numbered ones omit it. The overloads differ by the holder type: int, bool, double or
   * colour.
   */
  public final static native int TvVisualStyle_getOption__SWIG_0(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, IntResult jarg3_, long jarg4, TvVisualStyleOperationResult jarg4_);
  public final static native int TvVisualStyle_getOption__SWIG_1(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, IntResult jarg3_);
  public final static native int TvVisualStyle_getOption__SWIG_2(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, BoolResult jarg3_, long jarg4, TvVisualStyleOperationResult jarg4_);
  public final static native int TvVisualStyle_getOption__SWIG_3(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, BoolResult jarg3_);
  public final static native int TvVisualStyle_getOption__SWIG_4(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, DoubleResult jarg3_, long jarg4, TvVisualStyleOperationResult jarg4_);
  public final static native int TvVisualStyle_getOption__SWIG_5(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, DoubleResult jarg3_);
  public final static native int TvVisualStyle_getOption__SWIG_6(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, TvColorDef jarg3_, long jarg4, TvVisualStyleOperationResult jarg4_);
  public final static native int TvVisualStyle_getOption__SWIG_7(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, TvColorDef jarg3_);
  public final static native int TvVisualStyle_kAlwaysOnTop_get();
  public final static native int TvVisualStyle_kBackgroundColor_get();
  public final static native int TvVisualStyle_kBackgroundTexture_get();
  public final static native int TvVisualStyle_kBackgrounds_get();
  public final static native int TvVisualStyle_kConstant_get();
  public final static native int TvVisualStyle_kDashedLine_get();
  public final static native int TvVisualStyle_kDesaturate_get();
  public final static native int TvVisualStyle_kDisplayShadow_get();
  public final static native int TvVisualStyle_kDisplayStyles_get();
  public final static native int TvVisualStyle_kDotted_get();
  public final static native int TvVisualStyle_kDoubleLongDash_get();
  public final static native int TvVisualStyle_kDoubleMediumDash_get();
  public final static native int TvVisualStyle_kDoubleShortDash_get();
  public final static native int TvVisualStyle_kEdgeColorValue_get();
  public final static native int TvVisualStyle_kEdgeColor_get();
  public final static native int TvVisualStyle_kEdgeCreaseAngle_get();
  public final static native int TvVisualStyle_kEdgeHaloGapAmount_get();
  public final static native int TvVisualStyle_kEdgeHaloGap_get();
  public final static native int TvVisualStyle_kEdgeIntersectionColor_get();
  public final static native int TvVisualStyle_kEdgeIntersectionLinePattern_get();
  public final static native int TvVisualStyle_kEdgeJitterAmount_get();
  public final static native int TvVisualStyle_kEdgeJitter_get();
  public final static native int TvVisualStyle_kEdgeModel_get();
  public final static native int TvVisualStyle_kEdgeModifiers_get();
  public final static native int TvVisualStyle_kEdgeObscuredColor_get();
  public final static native int TvVisualStyle_kEdgeObscuredLinePattern_get();
  public final static native int TvVisualStyle_kEdgeOpacityAmount_get();
  public final static native int TvVisualStyle_kEdgeOpacity_get();
  public final static native int TvVisualStyle_kEdgeOverhangAmount_get();
  public final static native int TvVisualStyle_kEdgeOverhang_get();
  public final static native int TvVisualStyle_kEdgeSilhouetteWidth_get();
  public final static native int TvVisualStyle_kEdgeStyles_get();
  public final static native int TvVisualStyle_kEdgeWidthAmount_get();
  public final static native int TvVisualStyle_kEdgeWidth_get();
  public final static native int TvVisualStyle_kFaceColorMode_get();
  public final static native int TvVisualStyle_kFaceLightingModel_get();
  public final static native int TvVisualStyle_kFaceLightingQuality_get();
  public final static native int TvVisualStyle_kFaceModifiers_get();
  public final static native int TvVisualStyle_kFaceMonoColor_get();
  public final static native int TvVisualStyle_kFaceOpacityAmount_get();
  public final static native int TvVisualStyle_kFaceOpacityFlag_get();
  public final static native int TvVisualStyle_kFaceSpecularAmount_get();
  public final static native int TvVisualStyle_kFacetEdges_get();
  public final static native int TvVisualStyle_kGooch_get();
  public final static native int TvVisualStyle_kHigh_get();
  public final static native int TvVisualStyle_kInherit_get();
  public final static native int TvVisualStyle_kIntersection_get();
  public final static native int TvVisualStyle_kInvisible_get();
  public final static native int TvVisualStyle_kIsolines_get();
  public final static native int TvVisualStyle_kLongDash_get();
  public final static native int TvVisualStyle_kLow_get();
  public final static native int TvVisualStyle_kMaterials_get();
  public final static native int TvVisualStyle_kMediumDash_get();
  public final static native int TvVisualStyle_kMediumLongDash_get();
  public final static native int TvVisualStyle_kMedium_get();
  public final static native int TvVisualStyle_kMono_get();
  public final static native int TvVisualStyle_kNoColorMode_get();
  public final static native int TvVisualStyle_kNoDisplayStyle_get();
  public final static native int TvVisualStyle_kNoEdgeModifiers_get();
  public final static native int TvVisualStyle_kNoEdgeStyle_get();
  public final static native int TvVisualStyle_kNoEdges_get();
  public final static native int TvVisualStyle_kNoFaceModifiers_get();
  public final static native int TvVisualStyle_kNoLighting_get();
  public final static native int TvVisualStyle_kObjectColor_get();
  public final static native int TvVisualStyle_kObscured_get();
  public final static native int TvVisualStyle_kPerFaceLighting_get();
  public final static native int TvVisualStyle_kPerPixelLighting_get();
  public final static native int TvVisualStyle_kPerVertexLighting_get();
  public final static native int TvVisualStyle_kPhong_get();
  public final static native int TvVisualStyle_kSet_get();
  public final static native int TvVisualStyle_kShortDash_get();
  public final static native int TvVisualStyle_kSilhouette_get();
  public final static native int TvVisualStyle_kSolid_get();
  public final static native int TvVisualStyle_kSparseDot_get();
  public final static native int TvVisualStyle_kSpecularFlag_get();
  public final static native int TvVisualStyle_kTextures_get();
  public final static native int TvVisualStyle_kTint_get();
  public final static native int TvVisualStyle_kUseDrawOrder_get();
  public final static native int TvVisualStyle_setDescription(long jarg1, TvVisualStyle jarg1_, String jarg2);
  public final static native int TvVisualStyle_setName(long jarg1, TvVisualStyle jarg1_, String jarg2);
  /**
   * Pairs differ only by the trailing int argument. Overloads 0 and 1 take int values, 2 and 3
   * boolean, 4 and 5 double, and 6 and 7 a colour.
   */
  public final static native int TvVisualStyle_setOption__SWIG_0(long jarg1, TvVisualStyle jarg1_, int jarg2, int jarg3, int jarg4);
  public final static native int TvVisualStyle_setOption__SWIG_1(long jarg1, TvVisualStyle jarg1_, int jarg2, int jarg3);
  public final static native int TvVisualStyle_setOption__SWIG_2(long jarg1, TvVisualStyle jarg1_, int jarg2, boolean jarg3, int jarg4);
  public final static native int TvVisualStyle_setOption__SWIG_3(long jarg1, TvVisualStyle jarg1_, int jarg2, boolean jarg3);
  public final static native int TvVisualStyle_setOption__SWIG_4(long jarg1, TvVisualStyle jarg1_, int jarg2, double jarg3, int jarg4);
  public final static native int TvVisualStyle_setOption__SWIG_5(long jarg1, TvVisualStyle jarg1_, int jarg2, double jarg3);
  public final static native int TvVisualStyle_setOption__SWIG_6(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, TvColorDef jarg3_, int jarg4);
  public final static native int TvVisualStyle_setOption__SWIG_7(long jarg1, TvVisualStyle jarg1_, int jarg2, long jarg3, TvColorDef jarg3_);

  public final static native long TvVisualStylesIterator_SWIGUpcast(long jarg1);
  public final static native long TvVisualStylesIterator_getVisualStyle(long jarg1, TvVisualStylesIterator jarg1_);
  public final static native int TvVisualStylesIterator_seek(long jarg1, TvVisualStylesIterator jarg1_, long jarg2, TvVisualStyleId jarg2_);

  /**
   * Sizes, capacities and elements use long because the native types are unsigned. Java int tops
   * out at 2147483647, while an unsigned 32-bit element can reach 4294967295.
   */
  public final static native long UInt32Array_capacity(long jarg1, UInt32Array jarg1_);
  public final static native void UInt32Array_clear(long jarg1, UInt32Array jarg1_);
  /**
   * The element travels as long to carry the full unsigned 32-bit range. A value above 4294967295
   * cannot be represented on the native side.
   */
  public final static native void UInt32Array_doAdd__SWIG_0(long jarg1, UInt32Array jarg1_, long jarg2);
  public final static native void UInt32Array_doAdd__SWIG_1(long jarg1, UInt32Array jarg1_, int jarg2, long jarg3);
  public final static native long UInt32Array_doGet(long jarg1, UInt32Array jarg1_, int jarg2);
  public final static native long UInt32Array_doRemove(long jarg1, UInt32Array jarg1_, int jarg2);
  public final static native void UInt32Array_doRemoveRange(long jarg1, UInt32Array jarg1_, int jarg2, int jarg3);
  public final static native long UInt32Array_doSet(long jarg1, UInt32Array jarg1_, int jarg2, long jarg3);
  public final static native int UInt32Array_doSize(long jarg1, UInt32Array jarg1_);
  public final static native boolean UInt32Array_isEmpty(long jarg1, UInt32Array jarg1_);
  public final static native void UInt32Array_reserve(long jarg1, UInt32Array jarg1_, long jarg2);

  /**
   * short holds an unsigned 8-bit value, 0 to 255, which Java byte cannot do because it stops at
   * 127.
   */
  public final static native short UInt8Result_value_get(long jarg1, UInt8Result jarg1_);
  public final static native void UInt8Result_value_set(long jarg1, UInt8Result jarg1_, short jarg2);

  /**
   * long carries an unsigned 32-bit value without turning large values negative.
   */
  public final static native long UIntResult_value_get(long jarg1, UIntResult jarg1_);
  public final static native void UIntResult_value_set(long jarg1, UIntResult jarg1_, long jarg2);

  /**
   * Reads the current element with no end check. Callers must first confirm the iterator is not
   * equal to end(), because dereferencing an end iterator is undefined in C++. incrementUnchecked
   * below carries the same precondition.
   */
  public final static native long UIntSet_Iterator_derefUnchecked(long jarg1, UIntSet.Iterator jarg1_);
  public final static native void UIntSet_Iterator_incrementUnchecked(long jarg1, UIntSet.Iterator jarg1_);
  /**
   * Returns true when the two iterators point at different positions. A loop stops when this is
   * false against end().
   */
  public final static native boolean UIntSet_Iterator_isNot(long jarg1, UIntSet.Iterator jarg1_, long jarg2, UIntSet.Iterator jarg2_);
  /**
   * Follows java.util.Set semantics. add returns false when the value is already present, so
   * adding a duplicate leaves the set unchanged. removeImpl likewise returns false when the value
   * was absent.
   */
  public final static native boolean UIntSet_addImpl(long jarg1, UIntSet jarg1_, long jarg2);
  public final static native long UIntSet_begin(long jarg1, UIntSet jarg1_);
  public final static native void UIntSet_clear(long jarg1, UIntSet jarg1_);
  public final static native boolean UIntSet_containsImpl(long jarg1, UIntSet jarg1_, long jarg2);
  public final static native long UIntSet_end(long jarg1, UIntSet jarg1_);
  /**
   * Backs the Java Iterator.hasNext for the set, given the set and the iterator being advanced.
   */
  public final static native boolean UIntSet_hasNextImpl(long jarg1, UIntSet jarg1_, long jarg2, UIntSet.Iterator jarg2_);
  public final static native boolean UIntSet_isEmpty(long jarg1, UIntSet jarg1_);
  public final static native boolean UIntSet_removeImpl(long jarg1, UIntSet jarg1_, long jarg2);
  /**
   * The native count is narrowed to a Java int, matching the Set.size() contract.
   */
  public final static native int UIntSet_sizeImpl(long jarg1, UIntSet jarg1_);

  public final static native int Unknown_get();

  public final static native long ViewPortTableRecord_SWIGUpcast(long jarg1);
  public final static native long ViewPortTableRecord_ambientLightColor(long jarg1, ViewPortTableRecord jarg1_);
  public final static native double ViewPortTableRecord_backClipDistance(long jarg1, ViewPortTableRecord jarg1_);
  public final static native boolean ViewPortTableRecord_backClipEnabled(long jarg1, ViewPortTableRecord jarg1_);
  public final static native long ViewPortTableRecord_background(long jarg1, ViewPortTableRecord jarg1_);
  public final static native double ViewPortTableRecord_brightness(long jarg1, ViewPortTableRecord jarg1_);
  /**
   * Takes any BaseObject address and yields a ViewPortTableRecord address, so a generic object can
   * be viewed through this wrapper.
   */
  public final static native long ViewPortTableRecord_cast(long jarg1, BaseObject jarg1_);
  public final static native long ViewPortTableRecord_centerPoint(long jarg1, ViewPortTableRecord jarg1_);
  public final static native int ViewPortTableRecord_circleSides(long jarg1, ViewPortTableRecord jarg1_);
  public final static native double ViewPortTableRecord_contrast(long jarg1, ViewPortTableRecord jarg1_);
  /**
   * Returns the address of a newly created native record. The Java wrapper built from it decides
   * whether it owns that memory.
   */
  public final static native long ViewPortTableRecord_create();
  public final static native double ViewPortTableRecord_elevation(long jarg1, ViewPortTableRecord jarg1_);
  public final static native boolean ViewPortTableRecord_fastZoomsEnabled(long jarg1, ViewPortTableRecord jarg1_);
  public final static native boolean ViewPortTableRecord_frontClipAtEye(long jarg1, ViewPortTableRecord jarg1_);
  public final static native double ViewPortTableRecord_frontClipDistance(long jarg1, ViewPortTableRecord jarg1_);
  public final static native boolean ViewPortTableRecord_frontClipEnabled(long jarg1, ViewPortTableRecord jarg1_);
  public final static native void ViewPortTableRecord_getUcs(long jarg1, ViewPortTableRecord jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_);
  public final static native boolean ViewPortTableRecord_gridEnabled(long jarg1, ViewPortTableRecord jarg1_);
  public final static native long ViewPortTableRecord_gridIncrements(long jarg1, ViewPortTableRecord jarg1_);
  public final static native short ViewPortTableRecord_gridMajor(long jarg1, ViewPortTableRecord jarg1_);
  public final static native double ViewPortTableRecord_height(long jarg1, ViewPortTableRecord jarg1_);
  public final static native boolean ViewPortTableRecord_iconAtOrigin(long jarg1, ViewPortTableRecord jarg1_);
}
