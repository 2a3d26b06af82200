package com.garnovex.cadx;

// Native JNI bindings for the Tv shell, snap, sphere, statistic, STL import, sub-geometry, text,
// text style, texture mapper, transparency and user data types.
public class SouthCADJNI {

  /**
   * Every instance call takes the native address as a long and the Java proxy of the same object
   * beside it. Passing the proxy keeps it reachable, so the garbage collector cannot free the
   * native memory while the call is still running. The pointer and the proxy must belong to the
   * same object.
   */
  public final static native int TvShellData_setNeedFillIn2D(long jarg1, TvShellData jarg1_, boolean jarg2);
  public final static native int TvShellData_setOverrideVerticesColor(long jarg1, TvShellData jarg1_, boolean jarg2, long jarg3, TvRGBColorDef jarg3_);
  public final static native int TvShellData_setParam(long jarg1, TvShellData jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, IntArray jarg3_);
  /**
   * The __SWIG_0, _1 and _2 variants are separate native overloads. Each shorter form drops
   * trailing parameters, here the colour and then the double, and leaves their values to the
   * native side. A caller cannot pass a later argument without also passing the earlier ones.
   */
  public final static native int TvShellData_setShowNormals__SWIG_0(long jarg1, TvShellData jarg1_, boolean jarg2, double jarg3, long jarg4, TvRGBColorDef jarg4_);
  public final static native int TvShellData_setShowNormals__SWIG_1(long jarg1, TvShellData jarg1_, boolean jarg2, double jarg3);
  public final static native int TvShellData_setShowNormals__SWIG_2(long jarg1, TvShellData jarg1_, boolean jarg2);
  public final static native int TvShellData_setShowOnlyVertices(long jarg1, TvShellData jarg1_, boolean jarg2);
  public final static native int TvShellData_setShowSharpEdges__SWIG_0(long jarg1, TvShellData jarg1_, boolean jarg2, short jarg3, long jarg4, TvRGBColorDef jarg4_);
  public final static native int TvShellData_setShowSharpEdges__SWIG_1(long jarg1, TvShellData jarg1_, boolean jarg2, short jarg3);
  public final static native int TvShellData_setShowSharpEdges__SWIG_2(long jarg1, TvShellData jarg1_, boolean jarg2);
  public final static native int TvShellData_setShowVertices__SWIG_0(long jarg1, TvShellData jarg1_, boolean jarg2, int jarg3);
  public final static native int TvShellData_setShowVertices__SWIG_1(long jarg1, TvShellData jarg1_, boolean jarg2);
  public final static native int TvShellData_setUseSpatialTreeForSelection__SWIG_0(long jarg1, TvShellData jarg1_, boolean jarg2, long jarg3);
  public final static native int TvShellData_setUseSpatialTreeForSelection__SWIG_1(long jarg1, TvShellData jarg1_, boolean jarg2);
  public final static native int TvShellData_setVertexColorsViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);
  public final static native int TvShellData_setVertexColorsViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDef jarg3_);
  public final static native int TvShellData_setVertexColorsViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDef jarg4_);
  public final static native int TvShellData_setVertexColorsViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvRGBColorDefArray jarg3_);
  public final static native int TvShellData_setVertexMappingCoordsViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2dArray jarg3_);
  public final static native int TvShellData_setVertexMappingCoordsViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2d jarg3_);
  /**
   * The suffix numbers do not mean the same argument shape in every family. For mapping coords,
   * __SWIG_0 takes an int with an array and __SWIG_1 takes two ints with one value. The colour and
   * normal ViaRange pairs use the opposite numbering. Check the signature rather than the suffix.
   */
  public final static native int TvShellData_setVertexMappingCoordsViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, GePoint2dArray jarg3_);
  public final static native int TvShellData_setVertexMappingCoordsViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, GePoint2d jarg4_);
  public final static native int TvShellData_setVertexNormalsViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);
  public final static native int TvShellData_setVertexNormalsViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);
  public final static native int TvShellData_setVertexNormalsViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3d jarg4_);
  public final static native int TvShellData_setVertexNormalsViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, GeVector3dArray jarg3_);
  public final static native int TvShellData_setVertexOrientation(long jarg1, TvShellData jarg1_, int jarg2);
  public final static native long TvSnapOptions_color_get(long jarg1, TvSnapOptions jarg1_);
  public final static native void TvSnapOptions_color_set(long jarg1, TvSnapOptions jarg1_, long jarg2);
  public final static native long TvSnapOptions_snapRadius_get(long jarg1, TvSnapOptions jarg1_);
  public final static native void TvSnapOptions_snapRadius_set(long jarg1, TvSnapOptions jarg1_, long jarg2);
  public final static native long TvSnapOptions_snapSize_get(long jarg1, TvSnapOptions jarg1_);
  public final static native void TvSnapOptions_snapSize_set(long jarg1, TvSnapOptions jarg1_, long jarg2);
  public final static native int TvSnapOptions_units_get(long jarg1, TvSnapOptions jarg1_);
  public final static native void TvSnapOptions_units_set(long jarg1, TvSnapOptions jarg1_, int jarg2);
  public final static native double TvSnapOptions_visibleDistance_get(long jarg1, TvSnapOptions jarg1_);
  public final static native void TvSnapOptions_visibleDistance_set(long jarg1, TvSnapOptions jarg1_, double jarg2);
  /**
   * This converts a TvSphereData address into the address of its base part. Under C++ inheritance
   * the two addresses can differ, so a base proxy must be built from this result and never from
   * the derived pointer. Every other SWIGUpcast here follows the same rule.
   */
  public final static native long TvSphereData_SWIGUpcast(long jarg1);
  public final static native int TvSphereData_getBasis(long jarg1, TvSphereData jarg1_, long jarg2, GeVector3d jarg2_, long jarg3, GeVector3d jarg3_);
  public final static native long TvSphereData_getCenter(long jarg1, TvSphereData jarg1_);
  /**
   * The deviation comes back through the UIntResult holder, not through the int result.
   */
  public final static native int TvSphereData_getDeviation(long jarg1, TvSphereData jarg1_, long jarg2, UIntResult jarg2_);
  /**
   * getParam hands back several values at once. The int is the call's own result, while the
   * centre, radius and both basis vectors are written into the objects passed in. The caller must
   * create each of those holders before the call.
   */
  public final static native int TvSphereData_getParam(long jarg1, TvSphereData jarg1_, long jarg2, GePoint3d jarg2_, long jarg3, DoubleResult jarg3_, long jarg4, GeVector3d jarg4_, long jarg5, GeVector3d jarg5_);
  public final static native double TvSphereData_getRadius(long jarg1, TvSphereData jarg1_);
  /**
   * These no-argument getters read enum values from the native library at runtime. Nothing in Java
   * fixes their numbers, so compare against what they return instead of copying literals.
   */
  public final static native int TvSphereData_kAuto_get();
  public final static native int TvSphereData_kFixed_get();
  public final static native int TvSphereData_kNotMoreThan_get();
  public final static native int TvSphereData_setBasis(long jarg1, TvSphereData jarg1_, long jarg2, GeVector3d jarg2_, long jarg3, GeVector3d jarg3_);
  public final static native int TvSphereData_setCenter(long jarg1, TvSphereData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvSphereData_setDeviation(long jarg1, TvSphereData jarg1_, int jarg2, long jarg3);
  /**
   * The three setParam overloads share the centre and radius. __SWIG_1 drops the second basis
   * vector, and __SWIG_2 drops both, leaving the missing vectors to the native side.
   */
  public final static native int TvSphereData_setParam__SWIG_0(long jarg1, TvSphereData jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, long jarg4, GeVector3d jarg4_, long jarg5, GeVector3d jarg5_);
  public final static native int TvSphereData_setParam__SWIG_1(long jarg1, TvSphereData jarg1_, long jarg2, GePoint3d jarg2_, double jarg3, long jarg4, GeVector3d jarg4_);
  public final static native int TvSphereData_setParam__SWIG_2(long jarg1, TvSphereData jarg1_, long jarg2, GePoint3d jarg2_, double jarg3);
  public final static native int TvSphereData_setRadius(long jarg1, TvSphereData jarg1_, double jarg2);
  public final static native long TvStatistic_SWIGUpcast(long jarg1);
  public final static native long TvStatistic_getObjectsSize(long jarg1, TvStatistic jarg1_);
  public final static native boolean TvStatistic_isEqual(long jarg1, TvStatistic jarg1_, long jarg2, TvStatistic jarg2_);
  public final static native void TvStatistic_setFromOther(long jarg1, TvStatistic jarg1_, long jarg2, TvStatistic jarg2_);
  /**
   * setObj takes only a bare long with no proxy beside it. Nothing on the Java side keeps the
   * object at that address reachable during the call, so the caller has to.
   */
  public final static native void TvStatistic_setObj(long jarg1, TvStatistic jarg1_, long jarg2);
  public final static native boolean TvStlImportParams_bCalcNormalsAtVertices_get(long jarg1, TvStlImportParams jarg1_);
  public final static native void TvStlImportParams_bCalcNormalsAtVertices_set(long jarg1, TvStlImportParams jarg1_, boolean jarg2);
  public final static native boolean TvStlImportParams_bFixNormals_get(long jarg1, TvStlImportParams jarg1_);
  public final static native void TvStlImportParams_bFixNormals_set(long jarg1, TvStlImportParams jarg1_, boolean jarg2);
  public final static native boolean TvStlImportParams_bUnifyDuplicatedVertices_get(long jarg1, TvStlImportParams jarg1_);
  public final static native void TvStlImportParams_bUnifyDuplicatedVertices_set(long jarg1, TvStlImportParams jarg1_, boolean jarg2);
  public final static native long TvSubGeometryId_SWIGUpcast(long jarg1);
  /**
   * The boolean of __SWIG_0 is dropped by __SWIG_1, and the same holds for the addIndexes pair
   * below.
   */
  public final static native void TvSubGeometryId_addIndex__SWIG_0(long jarg1, TvSubGeometryId jarg1_, long jarg2, boolean jarg3);
  public final static native void TvSubGeometryId_addIndex__SWIG_1(long jarg1, TvSubGeometryId jarg1_, long jarg2);
  public final static native void TvSubGeometryId_addIndexes__SWIG_0(long jarg1, TvSubGeometryId jarg1_, long jarg2, UInt32Array jarg2_, boolean jarg3);
  public final static native void TvSubGeometryId_addIndexes__SWIG_1(long jarg1, TvSubGeometryId jarg1_, long jarg2, UInt32Array jarg2_);
  public final static native void TvSubGeometryId_clear(long jarg1, TvSubGeometryId jarg1_);
  public final static native long TvSubGeometryId_indexes(long jarg1, TvSubGeometryId jarg1_);
  public final static native long TvSubGeometryId_indexesMap(long jarg1, TvSubGeometryId jarg1_);
  public final static native boolean TvSubGeometryId_isEmpty(long jarg1, TvSubGeometryId jarg1_);
  public final static native boolean TvSubGeometryId_isEqual(long jarg1, TvSubGeometryId jarg1_, long jarg2, TvSubGeometryId jarg2_);
  public final static native boolean TvSubGeometryId_isMember__SWIG_0(long jarg1, TvSubGeometryId jarg1_, long jarg2);
  /**
   * This isMember overload returns void, so its answer can only come back through the UInt32Array
   * and RawByteArray passed in. Both must exist before the call.
   */
  public final static native void TvSubGeometryId_isMember__SWIG_1(long jarg1, TvSubGeometryId jarg1_, long jarg2, UInt32Array jarg2_, long jarg3, RawByteArray jarg3_);
  public final static native void TvSubGeometryId_setFromOther(long jarg1, TvSubGeometryId jarg1_, long jarg2, TvSubGeometryId jarg2_);
  public final static native void TvSubGeometryId_setIndexes(long jarg1, TvSubGeometryId jarg1_, long jarg2, UInt32Array jarg2_);
  /**
   * Like TvStatistic_setObj, this takes a bare long with no proxy to keep the target reachable.
   */
  public final static native void TvSubGeometryId_setObj(long jarg1, TvSubGeometryId jarg1_, long jarg2);
  public final static native void TvSubGeometryId_setType(long jarg1, TvSubGeometryId jarg1_, int jarg2);
  public final static native int TvSubGeometryId_type(long jarg1, TvSubGeometryId jarg1_);
  public final static native long TvSubItemPath_entitiesIds__SWIG_0(long jarg1, TvSubItemPath jarg1_);
  public final static native long TvSubItemPath_geometryDatasIds__SWIG_0(long jarg1, TvSubItemPath jarg1_);
  public final static native long TvSubItemPath_subGeometryId__SWIG_0(long jarg1, TvSubItemPath jarg1_);
  public final static native long TvTextData_SWIGUpcast(long jarg1);
  public final static native int TvTextData_getAlignmentMode(long jarg1, TvTextData jarg1_);
  public final static native long TvTextData_getAlignmentPoint(long jarg1, TvTextData jarg1_);
  public final static native int TvTextData_getBoundingPoints(long jarg1, TvTextData jarg1_, long jarg2, GePoint3dArray jarg2_);
  public final static native boolean TvTextData_getNonRotatable(long jarg1, TvTextData jarg1_);
  public final static native long TvTextData_getNormal(long jarg1, TvTextData jarg1_);
  public final static native int TvTextData_getOverlined(long jarg1, TvTextData jarg1_);
  public final static native long TvTextData_getPosition(long jarg1, TvTextData jarg1_);
  public final static native double TvTextData_getRotation(long jarg1, TvTextData jarg1_);
  public final static native int TvTextData_getStriked(long jarg1, TvTextData jarg1_);
  public final static native String TvTextData_getString(long jarg1, TvTextData jarg1_);
  public final static native double TvTextData_getTextSize(long jarg1, TvTextData jarg1_);
  public final static native long TvTextData_getTextStyle(long jarg1, TvTextData jarg1_);
  public final static native int TvTextData_getUnderlined(long jarg1, TvTextData jarg1_);
  public final static native double TvTextData_getWidthFactor(long jarg1, TvTextData jarg1_);
  /**
   * TvTextData stores overline, strike and underline as ints paired with kInherit, kOff and kOn.
   * This gives them a third state that the boolean flags of TvTextStyle cannot express. Pass one
   * of these constants to the int setters.
   */
  public final static native int TvTextData_kInherit_get();
  public final static native int TvTextData_kOff_get();
  public final static native int TvTextData_kOn_get();
  public final static native int TvTextData_setAlignmentMode(long jarg1, TvTextData jarg1_, int jarg2);
  public final static native int TvTextData_setAlignmentPoint(long jarg1, TvTextData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvTextData_setNonRotatable(long jarg1, TvTextData jarg1_, boolean jarg2);
  public final static native int TvTextData_setNormal(long jarg1, TvTextData jarg1_, long jarg2, GeVector3d jarg2_);
  public final static native int TvTextData_setOverlined(long jarg1, TvTextData jarg1_, int jarg2);
  public final static native int TvTextData_setPosition(long jarg1, TvTextData jarg1_, long jarg2, GePoint3d jarg2_);
  public final static native int TvTextData_setRotation(long jarg1, TvTextData jarg1_, double jarg2);
  public final static native int TvTextData_setStriked(long jarg1, TvTextData jarg1_, int jarg2);
  public final static native int TvTextData_setString(long jarg1, TvTextData jarg1_, String jarg2);
  public final static native int TvTextData_setTextSize(long jarg1, TvTextData jarg1_, double jarg2);
  public final static native int TvTextData_setTextStyle(long jarg1, TvTextData jarg1_, long jarg2, TvTextStyleDef jarg2_);
  public final static native int TvTextData_setUnderlined(long jarg1, TvTextData jarg1_, int jarg2);
  public final static native int TvTextData_setWidthFactor(long jarg1, TvTextData jarg1_, double jarg2);
  public final static native long TvTextStyleDef_SWIGUpcast(long jarg1);
  public final static native long TvTextStyleDef_getTextStyle(long jarg1, TvTextStyleDef jarg1_);
  public final static native int TvTextStyleDef_getType(long jarg1, TvTextStyleDef jarg1_);
  public final static native boolean TvTextStyleDef_isEqual(long jarg1, TvTextStyleDef jarg1_, long jarg2, TvTextStyleDef jarg2_);
  public final static native int TvTextStyleDef_kDefault_get();
  public final static native int TvTextStyleDef_kId_get();
  public final static native void TvTextStyleDef_setDefault(long jarg1, TvTextStyleDef jarg1_);
  /**
   * setOdTvDef takes a bare long, while setTvDef takes a TvTextStyleDef with its proxy. Only
   * setTvDef keeps its source object reachable during the call.
   */
  public final static native void TvTextStyleDef_setOdTvDef(long jarg1, TvTextStyleDef jarg1_, long jarg2);
  public final static native void TvTextStyleDef_setTextStyle(long jarg1, TvTextStyleDef jarg1_, long jarg2, TvTextStyleId jarg2_);
  public final static native void TvTextStyleDef_setTvDef(long jarg1, TvTextStyleDef jarg1_, long jarg2, TvTextStyleDef jarg2_);
  public final static native long TvTextStyleId_SWIGUpcast(long jarg1);
  /**
   * The __SWIG_0 form takes an extra int that __SWIG_1 leaves to the native side. Both return a
   * raw address that still has to be wrapped before use.
   */
  public final static native long TvTextStyleId_openObject__SWIG_0(long jarg1, TvTextStyleId jarg1_, int jarg2);
  public final static native long TvTextStyleId_openObject__SWIG_1(long jarg1, TvTextStyleId jarg1_);
  public final static native long TvTextStyle_SWIGUpcast(long jarg1);
  public final static native int TvTextStyle_copyTo(long jarg1, TvTextStyle jarg1_, long jarg2, TvTextStyleId jarg2_);
  public final static native int TvTextStyle_getAlignmentMode(long jarg1, TvTextStyle jarg1_);
  public final static native boolean TvTextStyle_getBackwards(long jarg1, TvTextStyle jarg1_);
  public final static native String TvTextStyle_getBigFontFileName(long jarg1, TvTextStyle jarg1_);
  public final static native String TvTextStyle_getCustomFontFolder(long jarg1, TvTextStyle jarg1_);
  public final static native String TvTextStyle_getFileName(long jarg1, TvTextStyle jarg1_);
  /**
   * getFont fills its StringResult, two BoolResult and two IntResult holders in the same type
   * order in which setFont takes a String, two booleans and two ints. All five holders must exist
   * before the call.
   */
  public final static native int TvTextStyle_getFont(long jarg1, TvTextStyle jarg1_, long jarg2, StringResult jarg2_, long jarg3, BoolResult jarg3_, long jarg4, BoolResult jarg4_, long jarg5, IntResult jarg5_, long jarg6, IntResult jarg6_);
  public final static native String TvTextStyle_getName(long jarg1, TvTextStyle jarg1_);
  public final static native double TvTextStyle_getObliquingAngle(long jarg1, TvTextStyle jarg1_);
  public final static native boolean TvTextStyle_getOverlined(long jarg1, TvTextStyle jarg1_);
  public final static native boolean TvTextStyle_getShapeStatus(long jarg1, TvTextStyle jarg1_);
  public final static native boolean TvTextStyle_getStriked(long jarg1, TvTextStyle jarg1_);
  public final static native boolean TvTextStyle_getUnderlined(long jarg1, TvTextStyle jarg1_);
  public final static native boolean TvTextStyle_getUpsideDown(long jarg1, TvTextStyle jarg1_);
  public final static native boolean TvTextStyle_getVertical(long jarg1, TvTextStyle jarg1_);
  public final static native int TvTextStyle_kAligned_get();
  public final static native int TvTextStyle_kBottomCenter_get();
  public final static native int TvTextStyle_kBottomLeft_get();
  public final static native int TvTextStyle_kBottomRight_get();
  public final static native int TvTextStyle_kCenter_get();
  public final static native int TvTextStyle_kFit_get();
  public final static native int TvTextStyle_kLeft_get();
  public final static native int TvTextStyle_kMiddleCenter_get();
  public final static native int TvTextStyle_kMiddleLeft_get();
  public final static native int TvTextStyle_kMiddleRight_get();
  public final static native int TvTextStyle_kMiddle_get();
  public final static native int TvTextStyle_kMirroredInXAndY_get();
  public final static native int TvTextStyle_kMirroredInX_get();
  public final static native int TvTextStyle_kMirroredInY_get();
  public final static native int TvTextStyle_kNone_get();
  public final static native int TvTextStyle_kRight_get();
  public final static native int TvTextStyle_kTopCenter_get();
  public final static native int TvTextStyle_kTopLeft_get();
  public final static native int TvTextStyle_kTopRight_get();
  public final static native int TvTextStyle_setAlignmentMode(long jarg1, TvTextStyle jarg1_, int jarg2);
  public final static native int TvTextStyle_setBackwards(long jarg1, TvTextStyle jarg1_, boolean jarg2);
  public final static native int TvTextStyle_setBigFontFileName(long jarg1, TvTextStyle jarg1_, String jarg2);
  public final static native int TvTextStyle_setCustomFontFolder(long jarg1, TvTextStyle jarg1_, String jarg2);
  public final static native int TvTextStyle_setFileName(long jarg1, TvTextStyle jarg1_, String jarg2);
  /**
   * setFont takes the same five values that getFont writes back, in String, boolean, boolean, int,
   * int order.
   */
  public final static native int TvTextStyle_setFont(long jarg1, TvTextStyle jarg1_, String jarg2, boolean jarg3, boolean jarg4, int jarg5, int jarg6);
  public final static native int TvTextStyle_setName(long jarg1, TvTextStyle jarg1_, String jarg2);
  public final static native int TvTextStyle_setObliquingAngle(long jarg1, TvTextStyle jarg1_, double jarg2);
  public final static native int TvTextStyle_setOverlined(long jarg1, TvTextStyle jarg1_, boolean jarg2);
  public final static native int TvTextStyle_setShapeStatus(long jarg1, TvTextStyle jarg1_, boolean jarg2);
  public final static native int TvTextStyle_setStriked(long jarg1, TvTextStyle jarg1_, boolean jarg2);
  public final static native int TvTextStyle_setTextSize(long jarg1, TvTextStyle jarg1_, double jarg2);
  public final static native int TvTextStyle_setUnderlined(long jarg1, TvTextStyle jarg1_, boolean jarg2);
  public final static native int TvTextStyle_setUpsideDown(long jarg1, TvTextStyle jarg1_, boolean jarg2);
  public final static native int TvTextStyle_setVertical(long jarg1, TvTextStyle jarg1_, boolean jarg2);
  public final static native int TvTextStyle_setWidthFactor(long jarg1, TvTextStyle jarg1_, double jarg2);
  public final static native double TvTextStyle_textSize(long jarg1, TvTextStyle jarg1_);
  public final static native double TvTextStyle_widthFactor(long jarg1, TvTextStyle jarg1_);
  public final static native long TvTextStylesIterator_SWIGUpcast(long jarg1);
  public final static native long TvTextStylesIterator_getTextStyle(long jarg1, TvTextStylesIterator jarg1_);
  public final static native int TvTextStylesIterator_seek(long jarg1, TvTextStylesIterator jarg1_, long jarg2, TvTextStyleId jarg2_);
  public final static native int TvTextureMapper_kClamp_get();
  public final static native int TvTextureMapper_kCrop_get();
  public final static native int TvTextureMapper_kInheritTiling_get();
  public final static native int TvTextureMapper_kMirror_get();
  public final static native int TvTextureMapper_kTile_get();
  /**
   * The offset and the sample size each take two doubles in one call, so both components are
   * always set together.
   */
  public final static native void TvTextureMapper_setOffset(long jarg1, TvTextureMapper jarg1_, double jarg2, double jarg3);
  public final static native void TvTextureMapper_setRotation(long jarg1, TvTextureMapper jarg1_, double jarg2);
  public final static native void TvTextureMapper_setSampleSize(long jarg1, TvTextureMapper jarg1_, double jarg2, double jarg3);
  public final static native void TvTextureMapper_setTransform(long jarg1, TvTextureMapper jarg1_, long jarg2, GeMatrix3d jarg2_);
  public final static native void TvTextureMapper_setUTiling(long jarg1, TvTextureMapper jarg1_, int jarg2);
  public final static native void TvTextureMapper_setVTiling(long jarg1, TvTextureMapper jarg1_, int jarg2);
  public final static native long TvTextureMapper_transform(long jarg1, TvTextureMapper jarg1_);
  public final static native int TvTextureMapper_uTiling(long jarg1, TvTextureMapper jarg1_);
  public final static native int TvTextureMapper_vTiling(long jarg1, TvTextureMapper jarg1_);
  /**
   * capacity and reserve take and return a long count, while doSize, doGet, doSet, doAdd and
   * doRemove work with int positions.
   */
  public final static native long TvTransparencyDefArray_capacity(long jarg1, TvTransparencyDefArray jarg1_);
  public final static native void TvTransparencyDefArray_clear(long jarg1, TvTransparencyDefArray jarg1_);
  public final static native void TvTransparencyDefArray_doAdd__SWIG_0(long jarg1, TvTransparencyDefArray jarg1_, long jarg2, TvTransparencyDef jarg2_);
  /**
   * This doAdd overload takes an int position before the element; the __SWIG_0 form takes the
   * element alone.
   */
  public final static native void TvTransparencyDefArray_doAdd__SWIG_1(long jarg1, TvTransparencyDefArray jarg1_, int jarg2, long jarg3, TvTransparencyDef jarg3_);
  public final static native long TvTransparencyDefArray_doGet(long jarg1, TvTransparencyDefArray jarg1_, int jarg2);
  public final static native long TvTransparencyDefArray_doRemove(long jarg1, TvTransparencyDefArray jarg1_, int jarg2);
  /**
   * The two int arguments arrive in the same order as the caller passes them; no reordering
   * happens on the Java side.
   */
  public final static native void TvTransparencyDefArray_doRemoveRange(long jarg1, TvTransparencyDefArray jarg1_, int jarg2, int jarg3);
  public final static native long TvTransparencyDefArray_doSet(long jarg1, TvTransparencyDefArray jarg1_, int jarg2, long jarg3, TvTransparencyDef jarg3_);
  public final static native int TvTransparencyDefArray_doSize(long jarg1, TvTransparencyDefArray jarg1_);
  public final static native boolean TvTransparencyDefArray_isEmpty(long jarg1, TvTransparencyDefArray jarg1_);
  public final static native void TvTransparencyDefArray_reserve(long jarg1, TvTransparencyDefArray jarg1_, long jarg2);
  public final static native long TvTransparencyDef_SWIGUpcast(long jarg1);
  public final static native int TvTransparencyDef_getInheritedTransparency(long jarg1, TvTransparencyDef jarg1_);
  public final static native int TvTransparencyDef_getType(long jarg1, TvTransparencyDef jarg1_);
  public final static native double TvTransparencyDef_getValue(long jarg1, TvTransparencyDef jarg1_);
  public final static native boolean TvTransparencyDef_isEqual(long jarg1, TvTransparencyDef jarg1_, long jarg2, TvTransparencyDef jarg2_);
  public final static native int TvTransparencyDef_kDefault_get();
  public final static native int TvTransparencyDef_kInherited_get();
  public final static native int TvTransparencyDef_kValue_get();
  public final static native void TvTransparencyDef_setDefault(long jarg1, TvTransparencyDef jarg1_);
  /**
   * setInherited takes an int, while setValue takes a double. getType reports which of kDefault,
   * kInherited and kValue is current.
   */
  public final static native void TvTransparencyDef_setInherited(long jarg1, TvTransparencyDef jarg1_, int jarg2);
  public final static native void TvTransparencyDef_setOdTvDef(long jarg1, TvTransparencyDef jarg1_, long jarg2);
  public final static native void TvTransparencyDef_setTvDef(long jarg1, TvTransparencyDef jarg1_, long jarg2, TvTransparencyDef jarg2_);
  public final static native void TvTransparencyDef_setValue(long jarg1, TvTransparencyDef jarg1_, double jarg2);
  public final static native void TvUserData_addRef(long jarg1, TvUserData jarg1_);

}
