package com.garnovex.cadx;

/**
 * Static native entry points for the com.garnovex.cadx classes. Each method links to a native
 * function whose JNI symbol is built from the package, class and method name. Renaming or moving
 * any of these breaks linking at the first call with UnsatisfiedLinkError, not at load time.
 * Underscores in names are escaped as "_1" in the symbol, so new_TvBlockIdSet__SWIG_0 links to
 * Java_com_garnovex_cadx_SouthCADJNI_new_1TvBlockIdSet_1_1SWIG_10. Every overload has a distinct
 * name ending in __SWIG_n, so the short symbol form is enough. Adding a second native method with
 * an existing name would force the longer form that encodes the argument signature. The native
 * library must be loaded before any method here is called.
 */
public class SouthCADJNI {
  /**
   * Each new_* method returns a long that holds a native object's address, not a Java value. This
   * class never frees what it returns. Whoever keeps the long owns releasing it, and must not pass
   * it on after release.
   */
  public final static native long new_TvBlockIdSet__SWIG_0();
  /**
   * The handle is passed together with the Java object that holds it. The JNI local reference
   * keeps that object reachable for the whole native call, so its cleanup cannot free the handle
   * while native code is still using it. Keep the two arguments matched: a handle from one object
   * and a different object breaks that guarantee.
   */
  public final static native long new_TvBlockIdSet__SWIG_1(long jarg1, TvBlockIdSet jarg1_);
  /**
   * The success status is read from the native library on each call rather than fixed here.
   * Compare results against this value, not against a literal.
   */
  public final static native int tvOk_get();
  /**
   * The vAC* values are also read from native code at run time. A static final field set from one
   * of these calls is not a compile-time constant, so it cannot appear as a switch case label. Its
   * value is only known once the library is loaded.
   */
  public final static native int vAC09_get();
  public final static native int vAC10_get();
  public final static native int vAC12_get();
  public final static native int vAC13_get();
  public final static native int vAC14_get();
  public final static native int vAC14beta_get();
  public final static native int vAC15_get();
  public final static native int vAC18_get();
  public final static native int vAC21_get();
  public final static native int vAC24_get();
  public final static native int vAC025_get();
  public final static native int vAC026_get();
  public final static native int vAC27_get();
  public final static native int vAC32_get();
  public final static native long new_TvVSFVersion__SWIG_0();
  /**
   * TvVSFVersion overloads take zero, one or two ints. These are plain Java values, so no object
   * needs to be kept alive for them.
   */
  public final static native long new_TvVSFVersion__SWIG_1(int jarg1);
  public final static native long new_TvVSFVersion__SWIG_2(int jarg1, int jarg2);
  public final static native long new_TvVSFVersion__SWIG_3(long jarg1, TvVSFVersion jarg1_);
  /**
   * A bare long with no paired object is a raw value or address. Nothing here keeps any owner of
   * that value reachable during the call.
   */
  public final static native long new_TvColorDef__SWIG_0(long jarg1);
  public final static native long new_TvColorDef__SWIG_1();
  public final static native long new_TvColorDef__SWIG_2(long jarg1, TvColorDef jarg1_);
  /**
   * Java short is signed 16-bit, covering -32768 to 32767. Nothing on the Java side checks the
   * range before the values reach native code.
   */
  public final static native long new_TvColorDef__SWIG_4(short jarg1, short jarg2, short jarg3);
  public final static native long new_TvColorDef__SWIG_5(int jarg1);
  public final static native long new_TvColorDef__SWIG_6(short jarg1);
  public final static native long new_TvRGBColorDef__SWIG_0(long jarg1);
  public final static native long new_TvRGBColorDef__SWIG_1();
  public final static native long new_TvRGBColorDef__SWIG_2(long jarg1, TvRGBColorDef jarg1_);
  public final static native long new_TvRGBColorDef__SWIG_4(short jarg1, short jarg2, short jarg3);
  public final static native long new_TvRGBColorDefArray__SWIG_0();
  public final static native long new_TvRGBColorDefArray__SWIG_1(long jarg1, TvRGBColorDefArray jarg1_);
  /**
   * Array-style constructors take an int and an element handle with its Java object. The element
   * object stays reachable for the call for the same reason as the other handle pairs.
   */
  public final static native long new_TvRGBColorDefArray__SWIG_2(int jarg1, long jarg2, TvRGBColorDef jarg2_);
  public final static native long new_TvLinetypeDef__SWIG_0(long jarg1);
  public final static native long new_TvLinetypeDef__SWIG_1();
  public final static native long new_TvLinetypeDef__SWIG_2(long jarg1, TvLinetypeDef jarg1_);
  public final static native long new_TvLinetypeDef__SWIG_4(long jarg1, TvLinetypeId jarg1_);
  public final static native long new_TvLinetypeDef__SWIG_5(int jarg1);
  public final static native long new_TvLinetypeDef__SWIG_6(int jarg1);
  public final static native long new_TvLineWeightDef__SWIG_0(long jarg1);
  public final static native long new_TvLineWeightDef__SWIG_1();
  public final static native long new_TvLineWeightDef__SWIG_2(long jarg1, TvLineWeightDef jarg1_);
  public final static native long new_TvLineWeightDef__SWIG_4(short jarg1);
  public final static native long new_TvLineWeightDef__SWIG_5(int jarg1);
  public final static native long new_TvTransparencyDef__SWIG_0(long jarg1);
  public final static native long new_TvTransparencyDef__SWIG_1();
  public final static native long new_TvTransparencyDef__SWIG_2(long jarg1, TvTransparencyDef jarg1_);
  public final static native long new_TvTransparencyDef__SWIG_4(int jarg1);
  /**
   * Two overloads take int and double. Java picks between them by the static argument type: 1
   * selects the int overload and 1.0 the double one. Changing a literal's type at a call site
   * changes which native function runs.
   */
  public final static native long new_TvTransparencyDef__SWIG_5(double jarg1);
  public final static native long new_TvSelectabilityDef__SWIG_0(long jarg1);
  public final static native long new_TvSelectabilityDef__SWIG_1();
  public final static native long new_TvSelectabilityDef__SWIG_2(long jarg1, TvSelectabilityDef jarg1_);
  public final static native long new_TvMaterialDef__SWIG_0(long jarg1);
  public final static native long new_TvMaterialDef__SWIG_1();
  public final static native long new_TvMaterialDef__SWIG_2(long jarg1, TvMaterialDef jarg1_);
  public final static native long new_TvMaterialDef__SWIG_4(long jarg1, TvMaterialId jarg1_);
  public final static native long new_TvMaterialDef__SWIG_5(int jarg1);
  public final static native long new_TvTextStyleDef__SWIG_0(long jarg1);
  public final static native long new_TvTextStyleDef__SWIG_1();
  public final static native long new_TvTextStyleDef__SWIG_2(long jarg1, TvTextStyleDef jarg1_);
  public final static native long new_TvTextStyleDef__SWIG_4(long jarg1, TvTextStyleId jarg1_);
  public final static native long new_TvLayerDef__SWIG_0(long jarg1);
  public final static native long new_TvLayerDef__SWIG_1();
  public final static native long new_TvLayerDef__SWIG_2(long jarg1, TvLayerDef jarg1_);
  public final static native long new_TvLayerDef__SWIG_4(long jarg1, TvLayerId jarg1_);
  public final static native long new_TvHatchPatternDef__SWIG_0(long jarg1);
  public final static native long new_TvHatchPatternDef__SWIG_1();
  public final static native long new_TvHatchPatternDef__SWIG_2(long jarg1, TvHatchPatternDef jarg1_);
  public final static native long new_TvHatchPatternLineDef__SWIG_0(long jarg1);
  public final static native long new_TvHatchPatternLineDef__SWIG_1();
  public final static native long new_TvHatchPatternLineDef__SWIG_2(long jarg1, TvHatchPatternLineDef jarg1_);
  public final static native long new_TvHatchPatternLines__SWIG_0();
  public final static native long new_TvHatchPatternLines__SWIG_1(long jarg1, TvHatchPatternLines jarg1_);
  public final static native long new_TvHatchPatternLines__SWIG_2(int jarg1, long jarg2, TvHatchPatternLineDef jarg2_);
  public final static native long new_TvVisibilityDef__SWIG_0(long jarg1);
  public final static native long new_TvVisibilityDef__SWIG_1();
  public final static native long new_TvVisibilityDef__SWIG_2(long jarg1, TvVisibilityDef jarg1_);
  /**
   * A Java boolean crosses JNI as jboolean. Its value arrives as 1 for true and 0 for false.
   */
  public final static native long new_TvVisibilityDef__SWIG_4(boolean jarg1);
  public final static native long new_TvMapperDef__SWIG_0(long jarg1);
  public final static native long new_TvMapperDef__SWIG_1();
  public final static native long new_TvMapperDef__SWIG_2(long jarg1, TvMapperDef jarg1_);
  public final static native long new_TvColorDefArray__SWIG_0();
  public final static native long new_TvColorDefArray__SWIG_1(long jarg1, TvColorDefArray jarg1_);
  public final static native long new_TvColorDefArray__SWIG_2(int jarg1, long jarg2, TvColorDef jarg2_);
  public final static native long new_TvLinetypeDefArray__SWIG_0();
  public final static native long new_TvLinetypeDefArray__SWIG_1(long jarg1, TvLinetypeDefArray jarg1_);
  public final static native long new_TvLinetypeDefArray__SWIG_2(int jarg1, long jarg2, TvLinetypeDef jarg2_);
  public final static native long new_TvTransparencyDefArray__SWIG_0();
  public final static native long new_TvTransparencyDefArray__SWIG_1(long jarg1, TvTransparencyDefArray jarg1_);
  public final static native long new_TvTransparencyDefArray__SWIG_2(int jarg1, long jarg2, TvTransparencyDef jarg2_);
  public final static native long new_TvMaterialDefArray__SWIG_0();
  public final static native long new_TvMaterialDefArray__SWIG_1(long jarg1, TvMaterialDefArray jarg1_);
  public final static native long new_TvMaterialDefArray__SWIG_2(int jarg1, long jarg2, TvMaterialDef jarg2_);
  public final static native long new_TvVisibilityDefArray__SWIG_0();
  public final static native long new_TvVisibilityDefArray__SWIG_1(long jarg1, TvVisibilityDefArray jarg1_);
  public final static native long new_TvVisibilityDefArray__SWIG_2(int jarg1, long jarg2, TvVisibilityDef jarg2_);
  public final static native long new_TvLayerDefArray__SWIG_0();
  public final static native long new_TvLayerDefArray__SWIG_1(long jarg1, TvLayerDefArray jarg1_);
  public final static native long new_TvLayerDefArray__SWIG_2(int jarg1, long jarg2, TvLayerDef jarg2_);
  public final static native long new_TvMapperDefArray__SWIG_0();
  public final static native long new_TvMapperDefArray__SWIG_1(long jarg1, TvMapperDefArray jarg1_);
  public final static native long new_TvMapperDefArray__SWIG_2(int jarg1, long jarg2, TvMapperDef jarg2_);
  public final static native long new_TvEntityIdsArray__SWIG_0();
  public final static native long new_TvEntityIdsArray__SWIG_1(long jarg1, TvEntityIdsArray jarg1_);
  public final static native long new_TvEntityIdsArray__SWIG_2(int jarg1, long jarg2, TvEntityId jarg2_);
  public final static native long new_TvGeometryDataIdsArray__SWIG_0();
  public final static native long new_TvGeometryDataIdsArray__SWIG_1(long jarg1, TvGeometryDataIdsArray jarg1_);
  public final static native long new_TvGeometryDataIdsArray__SWIG_2(int jarg1, long jarg2, TvGeometryDataId jarg2_);
  public final static native long new_TvLayerIdsArray__SWIG_0();
  public final static native long new_TvLayerIdsArray__SWIG_1(long jarg1, TvLayerIdsArray jarg1_);
  public final static native long new_TvLayerIdsArray__SWIG_2(int jarg1, long jarg2, TvLayerId jarg2_);
  public final static native long new_TvRayTraceResultResult__SWIG_0();
  public final static native long new_TvRayTraceResultResult__SWIG_1(long jarg1, TvRayTraceResultResult jarg1_);
  public final static native long new_TvRayTraceResultResult__SWIG_2(int jarg1, long jarg2, TvRayTraceResultItem jarg2_);
  public final static native long new_TvVertexPosArray__SWIG_0();
  public final static native long new_TvVertexPosArray__SWIG_1(long jarg1, TvVertexPosArray jarg1_);
  public final static native long new_TvVertexPosArray__SWIG_2(int jarg1, long jarg2, TvVertexPos jarg2_);
  public final static native long new_TvDCPointArray__SWIG_0();
  public final static native long new_TvDCPointArray__SWIG_1(long jarg1, TvDCPointArray jarg1_);
  public final static native long new_TvDCPointArray__SWIG_2(int jarg1, long jarg2, TvDCPoint jarg2_);
  public final static native long new_TvDCPoint__SWIG_0();
  public final static native long new_TvDCPoint__SWIG_1(int jarg1, int jarg2);
  public final static native long new_TvDCPoint__SWIG_2(long jarg1, TvDCPoint jarg1_);
  public final static native long new_TvCollidedPairResult__SWIG_0();
  public final static native long new_TvCollidedPairResult__SWIG_1(long jarg1, TvCollidedPairResult jarg1_);
  public final static native long new_TvCollidedPairResult__SWIG_2(int jarg1, long jarg2, TvCollidedPair jarg2_);
  public final static native long new_UIntSet__SWIG_0();
  public final static native long new_UIntSet__SWIG_1(long jarg1, UIntSet jarg1_);
  public final static native long new_TvGsViewIdSet__SWIG_0();
  public final static native long new_TvGsViewIdSet__SWIG_1(long jarg1, TvGsViewIdSet jarg1_);
  public final static native long new_TvModelIdSet__SWIG_0();
  public final static native long new_TvModelIdSet__SWIG_1(long jarg1, TvModelIdSet jarg1_);
  public final static native long new_TvGsViewIdsArray__SWIG_0();
  public final static native long new_TvGsViewIdsArray__SWIG_1(long jarg1, TvGsViewIdsArray jarg1_);
  public final static native long new_TvGsViewIdsArray__SWIG_2(int jarg1, long jarg2, TvGsViewId jarg2_);
  public final static native long new_TvStatistic__SWIG_0(long jarg1);
  public final static native long new_TvStatistic__SWIG_1();
  public final static native long new_TvStatistic__SWIG_2(long jarg1, TvStatistic jarg1_);
  public final static native long new_TvDCRect__SWIG_0();
  public final static native long new_TvDCRect__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_TvDCRect__SWIG_2(long jarg1, TvDCRect jarg1_);
  public final static native long new_TvLinetypeElement();
  public final static native long new_TvLinetypeDashElement();
  public final static native long new_TvLinetypeDotElement();
  public final static native long new_TvLinetypeSpaceElement();
  public final static native long new_TvLinetypeShapeElement();
  public final static native long new_TvLinetypeTextElement();
  public final static native long new_TvLinetypeElementArray__SWIG_0();
  public final static native long new_TvLinetypeElementArray__SWIG_1(long jarg1, TvLinetypeElementArray jarg1_);
  public final static native long new_TvLinetypeElementArray__SWIG_2(int jarg1, long jarg2, TvLinetypeElement jarg2_);
  public final static native long new_TvVertexPos__SWIG_0();
  /**
   * Both arguments are bare longs without paired objects. If either is a handle, the caller must
   * keep its owner alive across the call.
   */
  public final static native long new_TvVertexPos__SWIG_1(long jarg1, long jarg2);
  public final static native long new_XrefInfo();
  public final static native long new_XrefInfoArray__SWIG_0();
  public final static native long new_XrefInfoArray__SWIG_1(long jarg1, XrefInfoArray jarg1_);
  public final static native long new_XrefInfoArray__SWIG_2(int jarg1, long jarg2, XrefInfo jarg2_);
  public final static native long new_TvId__SWIG_0(long jarg1);
  public final static native long new_TvId__SWIG_1();
  public final static native long new_TvId__SWIG_2(long jarg1, TvId jarg1_);
  public final static native long new_TvIterator__SWIG_0(long jarg1);
  public final static native long new_TvIterator__SWIG_1();
  public final static native long new_TvIterator__SWIG_2(long jarg1, TvIterator jarg1_);
  /**
   * These overloads differ only by dropping trailing parameters, from five arguments down to none.
   * The native side decides what the missing parameters mean. The Java side supplies nothing for
   * them.
   */
  public final static native long new_TvObjectIterator__SWIG_0(long jarg1, long jarg2, long jarg3, int jarg4, boolean jarg5);
  public final static native long new_TvObjectIterator__SWIG_1(long jarg1, long jarg2, long jarg3, int jarg4);
  public final static native long new_TvObjectIterator__SWIG_2(long jarg1, long jarg2, long jarg3);
  public final static native long new_TvObjectIterator__SWIG_3(long jarg1, long jarg2);
  public final static native long new_TvObjectIterator__SWIG_4(long jarg1);
  public final static native long new_TvObjectIterator__SWIG_5();
  public final static native long new_TvObjectIterator__SWIG_6(long jarg1, TvObjectIterator jarg1_);
  public final static native long new_TvObjectWithXdata();
  /**
   * Same pattern as the iterator: each shorter overload omits the last remaining argument.
   */
  public final static native long new_TvObject__SWIG_0(long jarg1, int jarg2, boolean jarg3);
  public final static native long new_TvObject__SWIG_1(long jarg1, int jarg2);
  public final static native long new_TvObject__SWIG_2(long jarg1);
  public final static native long new_TvObject__SWIG_3();
  public final static native long new_TvObject__SWIG_4(long jarg1, TvObject jarg1_);
  public final static native long new_TvGeometryDataId();
  public final static native long new_TvSubGeometryId__SWIG_0(long jarg1);
  public final static native long new_TvSubGeometryId__SWIG_1();
  public final static native long new_TvSubGeometryId__SWIG_2(long jarg1, TvSubGeometryId jarg1_);
  /**
   * The int is passed by value. The UInt32Array handle is paired with its object so the array
   * outlives the call.
   */
  public final static native long new_TvSubGeometryId__SWIG_3(int jarg1, long jarg2, UInt32Array jarg2_);
  public final static native long new_TvEntityId();
  public final static native long new_TvSubItemPath__SWIG_0();
  /**
   * Three handle pairs. Each handle must come from the object passed right after it, or the wrong
   * wrapper is kept reachable.
   */
  public final static native long new_TvSubItemPath__SWIG_1(long jarg1, TvEntityIdsArray jarg1_, long jarg2, TvGeometryDataIdsArray jarg2_, long jarg3, TvSubGeometryId jarg3_);
  public final static native long new_TvGsView_ViewportObjectInfo();
  public final static native long new_TvHandledObject();
  public final static native long new_TvLayer();
  public final static native long new_TvLayerId();
  public final static native long new_TvLinetype();
  public final static native long new_TvLinetypeId();
  public final static native long new_TvLinkId__SWIG_0(long jarg1);
  public final static native long new_TvLinkId__SWIG_1();
  public final static native long new_TvLinkId__SWIG_2(long jarg1, TvLinkId jarg1_);
  public final static native long new_TvMaterial();
  public final static native long new_TvMaterialId();
  public final static native long new_TvMaterialColor__SWIG_0();
  public final static native long new_TvMaterialColor__SWIG_1(long jarg1, TvColorDef jarg1_);
  public final static native long new_UInt32Array__SWIG_0();
  public final static native long new_UInt32Array__SWIG_1(long jarg1, UInt32Array jarg1_);
  /**
   * The long here is not paired with an object. If it comes from a wrapper, the caller must keep
   * that wrapper alive until the call returns.
   */
  public final static native long new_UInt32Array__SWIG_2(int jarg1, long jarg2);
  public final static native long new_TvUserData__SWIG_0(long jarg1);
  public final static native long new_TvUserData__SWIG_1();
  public final static native long new_TvUserData__SWIG_2(long jarg1, TvUserData jarg1_);
  /**
   * The byte array reference is handed to native code as is. No copy, length check or null check
   * happens here. The shorter overload omits only the trailing boolean.
   */
  public final static native long new_TvByteUserData__SWIG_0(byte[] jarg1, long jarg2, boolean jarg3);
  public final static native long new_TvByteUserData__SWIG_1(byte[] jarg1, long jarg2);
  public final static native long new_WaterMarkArray__SWIG_0();
  public final static native long new_WaterMarkArray__SWIG_1(long jarg1, WaterMarkArray jarg1_);
  public final static native long new_WaterMarkArray__SWIG_2(int jarg1, long jarg2, WaterMark jarg2_);
  public final static native long new_WaterMark();
  public final static native long new_TvColoredShapeData();
  public final static native long new_TvAnimationActionId();
  public final static native long new_SymbolTableIterator();
  public final static native long new_SymbolTableRecord();
  public final static native long new_TextStyleTable();
  public final static native long new_TextStyleTableRecord();
  public final static native long new_TvAnimationAction();
  public final static native long new_TvAnimationContainerId();
  public final static native long new_TvAnimationContainer();
  public final static native long new_TvAnimationContainer_TvActorBasis__SWIG_0();
  public final static native long new_TvAnimationContainer_TvActorBasis__SWIG_1(long jarg1, GePoint3d jarg1_);
  /**
   * The point and three vectors each travel as handle plus object, for eight arguments in all.
   * Keep each pair's order intact, because swapping two vector handles does not fail the Java type
   * check when the objects stay in place.
   */
  public final static native long new_TvAnimationContainer_TvActorBasis__SWIG_2(long jarg1, GePoint3d jarg1_, long jarg2, GeVector3d jarg2_, long jarg3, GeVector3d jarg3_, long jarg4, GeVector3d jarg4_);
  public final static native long new_TvAnimationAction_TvAnimationKeypointIterator();
  public final static native long new_TvAnimationActionsIterator();
  public final static native long new_TvAnimationContainersIterator();
  public final static native long new_TvAnimationIterator();
  public final static native long new_TvAttributeResolver();
  public final static native long new_TvBlockId();
  public final static native long new_TvBlock();
  public final static native long new_TvBlocksIterator();
  public final static native long new_TvCamera();
  public final static native long new_TvClippedGeometryOutput();
  public final static native long new_TvCuttedGeometryOutput();
  public final static native long new_TvDatabaseId();
  public final static native long new_TvDatabase();
  public final static native long new_TvDatabaseStatistic();
  public final static native long new_TvDgnImportParams();
  public final static native long new_TvDwgImportParams();
  public final static native long new_TvEntitiesIterator();
  public final static native long new_TvEntity();
  public final static native long new_TvFunction();
  public final static native long new_TvGeometryData();
  public final static native long new_TvGeometryDataIterator();
  public final static native long new_TvGeometryStatistic();
  public final static native long new_TvGlobalParameters();
  public final static native long new_TvGridData();
  public final static native long new_TvGridDataTypeResult();
  public final static native long new_TvGsViewId();
  public final static native long new_TvGsView();
  public final static native long new_TvHighlightStyleId();
  public final static native long new_TvLayersIterator();
  public final static native long new_TvEllipseData();
  public final static native long new_TvEllipticArcData();
  public final static native long new_TvLight();
  public final static native long new_TvLightAttenuation__SWIG_0();
  public final static native long new_TvLightAttenuation__SWIG_1(long jarg1, TvLightAttenuation jarg1_);
  public final static native long new_TvLinetypesIterator();
  public final static native long new_TvMaterialMap();
  public final static native long new_TvMaterialsIterator();
  public final static native long new_TvMeshData();
  public final static native long new_TvModelId();
  public final static native long new_TvModel();
  public final static native long new_TvNurbsData();
  public final static native long new_TvObjImportParams();
  public final static native long new_TvPolygonData();
  public final static native long new_TvPolylineData();
  public final static native long new_TvPrcImportParams();
  public final static native long new_TvProgressiveMeshData();
  public final static native long new_TvRasterImageId();
  public final static native long new_TvRasterImage();
  public final static native long new_TvRasterImagesIterator();
  public final static native long new_TvRegAppId();
  public final static native long new_TvRegAppIdArray__SWIG_0();
  public final static native long new_TvRegAppIdArray__SWIG_1(long jarg1, TvRegAppIdArray jarg1_);
  public final static native long new_TvRegAppIdArray__SWIG_2(int jarg1, long jarg2, TvRegAppId jarg2_);
  public final static native long new_TvResultValue();
  public final static native long new_TvSelectOptions();
  public final static native long new_TvSelectionOptions__SWIG_0();
  public final static native long new_TvSelectionOptions__SWIG_1(long jarg1, TvSelectionOptions jarg1_);
  public final static native long new_TvSelectionSet();
  public final static native long new_TvSelectionSetIterator();
  public final static native long new_TvShadowParameters__SWIG_0();
  public final static native long new_TvShadowParameters__SWIG_1(long jarg1, TvShadowParameters jarg1_);
  public final static native long new_TvShellData();
  public final static native long new_TvSnapOptions();
  public final static native long new_TvStlImportParams();
  public final static native long new_TvTextStyleId();
  public final static native long new_TvTextStyle();
  public final static native long new_TvTextStylesIterator();
  public final static native long new_TvTextureMapper__SWIG_0();
  public final static native long new_TvTextureMapper__SWIG_1(long jarg1, TvTextureMapper jarg1_);
  public final static native long new_TvView();
  public final static native long new_TvViewListener();
  public final static native long new_TvVisualStyleId();
  public final static native long new_TvVisualStyle();
  public final static native long new_TvVisualStylesIterator();
  public final static native long new_TvVisualStyleOperationResult();
  public final static native long new_TvRasterImageData();
  public final static native long new_TvBoxData();
  public final static native long new_TvCircleArcData();
  public final static native long new_TvInfiniteLineData();
  public final static native long new_TvPointCloudData();
  public final static native long new_TvRcsPointCloudData();
  public final static native long new_TvBrepData();
  public final static native long new_TvSectionGeometryTraits();
  public final static native long new_TvSectionGeometryOutput();
  public final static native long new_TvTextData();
  public final static native long new_TvSphereData();
  public final static native long new_TvCylinderData();
  public final static native long new_TvCylinderDataCappingResult();
  public final static native long new_TvCollisionOptions();
  public final static native long new_TvCollidedResult();
  public final static native long new_TvCollidedPair();
  public final static native long new_TvCircleData();
  public final static native long new_TvCircleWedgeData();
  public final static native long new_TvInsert();
  public final static native long new_TvInsertData();
  public final static native long new_TvHighlightStyle();
  public final static native long new_TvHighlightStylesIterator();
  public final static native long new_TvGsViewBackgroundsIterator();
  public final static native long new_TvGsViewBackgroundId();
  public final static native long new_UIntResult();
  public final static native long new_TvModelsIterator();
  public final static native long new_UInt8Result();
  public final static native long new_TvRayTraceResultItem();
  public final static native long new_ViewPortTableRecord();
  public final static native long new_ViewPortTable();
  public final static native long new_TvGsViewSolidBackground();
  public final static native long new_TvGsViewGradientBackground();
  public final static native long new_TvGsViewEnvironmentBackground();
  public final static native long new_TvGsViewCuttingPlaneFillStyleResult();
  public final static native long new_TvGsViewImageBackground();
  private final static native void swig_module_init();
}
