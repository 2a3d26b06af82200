package com.garnovex.cadx;

import java.math.BigInteger;

/**
 * Native JNI bindings that free native CAD objects by handle, map enum values
 * to their names, query memory and character-set support, and read constant
 * values.
 */
public class SouthCADJNI
{
    // Release the native object behind the given handle.
    public static final native void delete_TvAnimationIterator(long jarg1);
    /**
     * Each handle is a native address held in a plain Java long, and the garbage collector does
     * not track it. The native object stays alive until the matching delete call runs. Pass a
     * handle only to the delete for its own type. Once the call returns, treat the handle as
     * released and clear the field that held it, so no later call can pass the same value again.
     */
    public static final native void delete_TvAttributeResolver(long jarg1);
    public static final native void delete_TvBlock(long jarg1);
    public static final native void delete_TvBlockId(long jarg1);
    public static final native void delete_TvBlockIdSet(long jarg1);
    public static final native void delete_TvBlockIdSet_Iterator(long jarg1);
    public static final native void delete_TvBlocksIterator(long jarg1);
    public static final native void delete_TvBoxData(long jarg1);
    public static final native void delete_TvBrepData(long jarg1);
    public static final native void delete_TvByteUserData(long jarg1);
    public static final native void delete_TvCamera(long jarg1);
    public static final native void delete_TvCircleArcData(long jarg1);
    public static final native void delete_TvCircleData(long jarg1);
    public static final native void delete_TvCircleWedgeData(long jarg1);
    public static final native void delete_TvClippedGeometryOutput(long jarg1);
    public static final native void delete_TvCollidedPair(long jarg1);
    public static final native void delete_TvCollidedPairResult(long jarg1);
    public static final native void delete_TvCollidedResult(long jarg1);
    public static final native void delete_TvCollisionOptions(long jarg1);
    public static final native void delete_TvColorDef(long jarg1);
    public static final native void delete_TvColorDefArray(long jarg1);
    public static final native void delete_TvColoredShapeData(long jarg1);
    public static final native void delete_TvCuttedGeometryOutput(long jarg1);
    public static final native void delete_TvCylinderData(long jarg1);
    public static final native void delete_TvCylinderDataCappingResult(long jarg1);
    public static final native void delete_TvDCPoint(long jarg1);
    public static final native void delete_TvDCPointArray(long jarg1);
    public static final native void delete_TvDCRect(long jarg1);
    public static final native void delete_TvDatabase(long jarg1);
    public static final native void delete_TvDatabaseId(long jarg1);
    public static final native void delete_TvDatabaseStatistic(long jarg1);
    public static final native void delete_TvDef(long jarg1);
    public static final native void delete_TvDefBase(long jarg1);
    public static final native void delete_TvDgnImportParams(long jarg1);
    public static final native void delete_TvDwgImportParams(long jarg1);
    public static final native void delete_TvEllipseData(long jarg1);
    public static final native void delete_TvEllipticArcData(long jarg1);
    public static final native void delete_TvEntitiesIterator(long jarg1);
    public static final native void delete_TvEntity(long jarg1);
    public static final native void delete_TvEntityId(long jarg1);
    public static final native void delete_TvEntityIdsArray(long jarg1);
    public static final native void delete_TvFunction(long jarg1);
    public static final native void delete_TvGeometryData(long jarg1);
    public static final native void delete_TvGeometryDataId(long jarg1);
    public static final native void delete_TvGeometryDataIdsArray(long jarg1);
    public static final native void delete_TvGeometryDataIterator(long jarg1);
    public static final native void delete_TvGeometryStatistic(long jarg1);
    public static final native void delete_TvGlobalParameters(long jarg1);
    public static final native void delete_TvGridData(long jarg1);
    public static final native void delete_TvGridDataTypeResult(long jarg1);
    public static final native void delete_TvGsView(long jarg1);
    public static final native void delete_TvGsViewBackgroundId(long jarg1);
    public static final native void delete_TvGsViewBackgroundsIterator(long jarg1);
    public static final native void delete_TvGsViewCuttingPlaneFillStyleResult(long jarg1);
    public static final native void delete_TvGsViewEnvironmentBackground(long jarg1);
    public static final native void delete_TvGsViewGradientBackground(long jarg1);
    public static final native void delete_TvGsViewId(long jarg1);
    public static final native void delete_TvGsViewIdSet(long jarg1);
    public static final native void delete_TvGsViewIdSet_Iterator(long jarg1);
    public static final native void delete_TvGsViewIdsArray(long jarg1);
    public static final native void delete_TvGsViewImageBackground(long jarg1);
    public static final native void delete_TvGsViewSolidBackground(long jarg1);
    public static final native void delete_TvGsView_ViewportObjectInfo(long jarg1);
    public static final native void delete_TvHandledObject(long jarg1);
    public static final native void delete_TvHatchPatternDef(long jarg1);
    public static final native void delete_TvHatchPatternLineDef(long jarg1);
    public static final native void delete_TvHatchPatternLines(long jarg1);
    public static final native void delete_TvHighlightStyle(long jarg1);
    public static final native void delete_TvHighlightStyleId(long jarg1);
    public static final native void delete_TvHighlightStylesIterator(long jarg1);
    public static final native void delete_TvId(long jarg1);
    public static final native void delete_TvInfiniteLineData(long jarg1);
    public static final native void delete_TvInsert(long jarg1);
    public static final native void delete_TvInsertData(long jarg1);
    public static final native void delete_TvIterator(long jarg1);
    public static final native void delete_TvLayer(long jarg1);
    public static final native void delete_TvLayerDef(long jarg1);
    public static final native void delete_TvLayerDefArray(long jarg1);
    public static final native void delete_TvLayerId(long jarg1);
    public static final native void delete_TvLayerIdsArray(long jarg1);
    public static final native void delete_TvLayersIterator(long jarg1);
    public static final native void delete_TvLight(long jarg1);
    public static final native void delete_TvLightAttenuation(long jarg1);
    public static final native void delete_TvLineWeightDef(long jarg1);
    public static final native void delete_TvLinetype(long jarg1);
    public static final native void delete_TvLinetypeDashElement(long jarg1);
    public static final native void delete_TvLinetypeDef(long jarg1);
    public static final native void delete_TvLinetypeDefArray(long jarg1);
    public static final native void delete_TvLinetypeDotElement(long jarg1);
    public static final native void delete_TvLinetypeElement(long jarg1);
    public static final native void delete_TvLinetypeElementArray(long jarg1);
    public static final native void delete_TvLinetypeId(long jarg1);
    public static final native void delete_TvLinetypeShapeElement(long jarg1);
    public static final native void delete_TvLinetypeSpaceElement(long jarg1);
    public static final native void delete_TvLinetypeTextElement(long jarg1);
    public static final native void delete_TvLinetypesIterator(long jarg1);
    public static final native void delete_TvLinkId(long jarg1);
    public static final native void delete_TvMapperDef(long jarg1);
    public static final native void delete_TvMapperDefArray(long jarg1);
    public static final native void delete_TvMaterial(long jarg1);
    public static final native void delete_TvMaterialColor(long jarg1);
    public static final native void delete_TvMaterialDef(long jarg1);
    public static final native void delete_TvMaterialDefArray(long jarg1);
    public static final native void delete_TvMaterialId(long jarg1);
    public static final native void delete_TvMaterialMap(long jarg1);
    public static final native void delete_TvMaterialsIterator(long jarg1);
    public static final native void delete_TvMeshData(long jarg1);
    public static final native void delete_TvModel(long jarg1);
    public static final native void delete_TvModelId(long jarg1);
    public static final native void delete_TvModelIdSet(long jarg1);
    public static final native void delete_TvModelIdSet_Iterator(long jarg1);
    public static final native void delete_TvModelsIterator(long jarg1);
    public static final native void delete_TvNurbsData(long jarg1);
    public static final native void delete_TvObjImportParams(long jarg1);
    public static final native void delete_TvObject(long jarg1);
    public static final native void delete_TvObjectIterator(long jarg1);
    public static final native void delete_TvObjectWithXdata(long jarg1);
    public static final native void delete_TvPointCloudData(long jarg1);
    public static final native void delete_TvPolygonData(long jarg1);
    public static final native void delete_TvPolylineData(long jarg1);
    public static final native void delete_TvPrcImportParams(long jarg1);
    public static final native void delete_TvProgressiveMeshData(long jarg1);
    public static final native void delete_TvRGBColorDef(long jarg1);
    public static final native void delete_TvRGBColorDefArray(long jarg1);
    public static final native void delete_TvRasterImage(long jarg1);
    public static final native void delete_TvRasterImageData(long jarg1);
    public static final native void delete_TvRasterImageId(long jarg1);
    public static final native void delete_TvRasterImagesIterator(long jarg1);
    public static final native void delete_TvRayTraceResultItem(long jarg1);
    public static final native void delete_TvRayTraceResultResult(long jarg1);
    public static final native void delete_TvRcsPointCloudData(long jarg1);
    public static final native void delete_TvRegAppId(long jarg1);
    public static final native void delete_TvRegAppIdArray(long jarg1);
    public static final native void delete_TvResultValue(long jarg1);
    public static final native void delete_TvSectionGeometryOutput(long jarg1);
    public static final native void delete_TvSectionGeometryTraits(long jarg1);
    public static final native void delete_TvSelectOptions(long jarg1);
    public static final native void delete_TvSelectabilityDef(long jarg1);
    public static final native void delete_TvSelectionOptions(long jarg1);
    public static final native void delete_TvSelectionSet(long jarg1);
    public static final native void delete_TvSelectionSetIterator(long jarg1);
    public static final native void delete_TvShadowParameters(long jarg1);
    public static final native void delete_TvShellData(long jarg1);
    public static final native void delete_TvSnapOptions(long jarg1);
    public static final native void delete_TvSphereData(long jarg1);
    public static final native void delete_TvStatistic(long jarg1);
    public static final native void delete_TvStlImportParams(long jarg1);
    public static final native void delete_TvSubGeometryId(long jarg1);
    public static final native void delete_TvSubItemPath(long jarg1);
    public static final native void delete_TvTextData(long jarg1);
    public static final native void delete_TvTextStyle(long jarg1);
    public static final native void delete_TvTextStyleDef(long jarg1);
    public static final native void delete_TvTextStyleId(long jarg1);
    public static final native void delete_TvTextStylesIterator(long jarg1);
    public static final native void delete_TvTextureMapper(long jarg1);
    public static final native void delete_TvTransparencyDef(long jarg1);
    public static final native void delete_TvTransparencyDefArray(long jarg1);
    public static final native void delete_TvUserData(long jarg1);
    public static final native void delete_TvVSFVersion(long jarg1);
    public static final native void delete_TvVertexPos(long jarg1);
    public static final native void delete_TvVertexPosArray(long jarg1);
    public static final native void delete_TvView(long jarg1);
    public static final native void delete_TvViewListener(long jarg1);
    public static final native void delete_TvVisibilityDef(long jarg1);
    public static final native void delete_TvVisibilityDefArray(long jarg1);
    public static final native void delete_TvVisualStyle(long jarg1);
    public static final native void delete_TvVisualStyleId(long jarg1);
    public static final native void delete_TvVisualStyleOperationResult(long jarg1);
    public static final native void delete_TvVisualStylesIterator(long jarg1);
    /**
     * The delete methods below follow the same rule as those above. Each frees only the object
     * behind its own handle, and that handle must not be passed to any method again afterwards.
     */
    public static final native void delete_UInt32Array(long jarg1);
    public static final native void delete_UInt8Result(long jarg1);
    public static final native void delete_UIntResult(long jarg1);
    public static final native void delete_UIntSet(long jarg1);
    public static final native void delete_UIntSet_Iterator(long jarg1);
    public static final native void delete_ViewPortTable(long jarg1);
    public static final native void delete_ViewPortTableRecord(long jarg1);
    public static final native void delete_WaterMark(long jarg1);
    public static final native void delete_WaterMarkArray(long jarg1);
    public static final native void delete_XrefInfo(long jarg1);
    public static final native void delete_XrefInfoArray(long jarg1);

    /**
     * Each call maps one int value of the named enum to its name and crosses into native code
     * every time, so avoid it in tight loops. The parameter is a bare int, so the compiler accepts
     * a value taken from a different enum without complaint. Pass only values that belong to the
     * enum named in the method.
     */
    static public final native String getEnumNameFor_ACIcolorMethod(int jarg1);
    static public final native String getEnumNameFor_CodePageId(int jarg1);
    /**
     * Renaming any native method, or moving this class to another package, breaks the link to its
     * native implementation. The native side locates each method by class, name and signature. A
     * call that finds no matching native symbol throws UnsatisfiedLinkError, which also happens if
     * the native library was not loaded before the first call.
     */
    static public final native String getEnumNameFor_FileShareMode(int jarg1);
    static public final native String getEnumNameFor_FileAccessMode(int jarg1);
    static public final native String getEnumNameFor_WatermarkPosition(int jarg1);
    static public final native String getEnumNameFor_WatermarkFonts(int jarg1);
    static public final native String getEnumNameFor_PlotStyleNameType(int jarg1);
    static public final native String getEnumNameFor_TvResult(int jarg1);
    static public final native String getEnumNameFor_CollisionType(int jarg1);
    static public final native String getEnumNameFor_ColorMethod(int jarg1);
    static public final native String getEnumNameFor_ColorPolicy(int jarg1);
    static public final native String getEnumNameFor_DeepCloneType(int jarg1);
    static public final native String getEnumNameFor_DictIterType(int jarg1);
    static public final native String getEnumNameFor_DimArrowFlags(int jarg1);
    static public final native String getEnumNameFor_DragStat(int jarg1);
    static public final native String getEnumNameFor_DuplicateRecordCloning(int jarg1);
    static public final native String getEnumNameFor_DwgVersion(int jarg1);
    static public final native String getEnumNameFor_DxfCodeType(int jarg1);
    static public final native String getEnumNameFor_GripStat(int jarg1);
    static public final native String getEnumNameFor_Intersect(int jarg1);
    static public final native String getEnumNameFor_IntersectionStatus(int jarg1);
    static public final native String getEnumNameFor_LayerAdskType(int jarg1);
    static public final native String getEnumNameFor_LineSpacingStyle(int jarg1);
    static public final native String getEnumNameFor_LineWeight(int jarg1);
    static public final native String getEnumNameFor_MultiThreadedMode(int jarg1);
    static public final native String getEnumNameFor_OdResultOrMessage(int jarg1);
    static public final native String getEnumNameFor_OpenMode(int jarg1);
    static public final native String getEnumNameFor_OrthographicView(int jarg1);
    static public final native String getEnumNameFor_OsnapMode(int jarg1);
    static public final native String getEnumNameFor_PaletteType(int jarg1);
    static public final native String getEnumNameFor_Planarity(int jarg1);
    static public final native String getEnumNameFor_PlotPaperUnits(int jarg1);
    static public final native String getEnumNameFor_PlotRotation(int jarg1);
    static public final native String getEnumNameFor_Poly2dType(int jarg1);
    static public final native String getEnumNameFor_Poly3dType(int jarg1);
    static public final native String getEnumNameFor_RenderMode(int jarg1);
    static public final native String getEnumNameFor_SaveType(int jarg1);
    static public final native String getEnumNameFor_SubentType(int jarg1);
    static public final native String getEnumNameFor_TextHorzMode(int jarg1);
    static public final native String getEnumNameFor_TextVertMode(int jarg1);
    static public final native String getEnumNameFor_TransparencyMethod(int jarg1);
    static public final native String getEnumNameFor_UnitsValue(int jarg1);
    static public final native String getEnumNameFor_Vertex2dType(int jarg1);
    static public final native String getEnumNameFor_Vertex3dType(int jarg1);
    static public final native String getEnumNameFor_Visibility(int jarg1);
    static public final native String getEnumNameFor_XrefStatus(int jarg1);
    static public final native String getEnumNameFor_XrefType(int jarg1);

    /**
     * Returned as BigInteger rather than long because a Java long is signed. An unsigned 64-bit
     * count above Long.MAX_VALUE (9223372036854775807) would read back as negative in a long, but
     * BigInteger keeps it positive. Compare results with compareTo(), not ==, and call longValue()
     * only when the value is known to fit.
     */
    public static final native BigInteger getTotalMemory();
    /**
     * These checks take a long, not an int, so the full 64-bit argument reaches native code
     * unchanged. An int argument widens to long automatically, and a negative int stays negative
     * after widening. For example, -1 arrives as -1L, not as 4294967295.
     */
    public static final native boolean isCJK(long jarg1);
    public static final native boolean isJapan(long jarg1);
    public static final native boolean isKorea(long jarg1);

    /**
     * Each of these getters reads a constant from the native library on every call instead of
     * holding it as a Java literal, so the number always matches the loaded library. A method
     * result is not a compile-time constant, so it cannot be a case label in a switch statement.
     * Compare with if/else, or read the value once into a field after the library has loaded.
     */
    public static final native int k2DOptimized_get();
    public static final native int k3dSimplePoly_get();
    public static final native int k3dSimpleVertex_get();
    public static final native int k2dQuadSplinePoly_get();
    public static final native int k2dCubicSplinePoly_get();
    public static final native int k3dQuadSplinePoly_get();
    public static final native int k3dCubicSplinePoly_get();
    /**
     * Read these values through their getters instead of copying the numbers into Java code. That
     * way any int stored or compared on the Java side stays consistent with what the native
     * library itself uses. Each call returns a plain int, so two getters may return the same
     * number, and nothing here enforces distinct values.
     */
    public static final native int kDHL_Max_get();
    public static final native int kDHL_MC0_0_get();
    public static final native int kDHL_AC1_2_get();
    public static final native int kDHL_AC1_40_get();
    public static final native int kDHL_AC1_50_get();
    public static final native int kDHL_AC2_10_get();
    public static final native int kDHL_AC2_20_get();
    public static final native int kDHL_AC2_21_get();
    public static final native int kDHL_AC2_22_get();
    public static final native int kDHL_1001_get();
    public static final native int kDHL_1002_get();
    public static final native int kDHL_1003_get();
    public static final native int kDHL_1004_get();
    public static final native int kDHL_1005_get();
    public static final native int kDHL_1006_get();
    public static final native int kDHL_1007_get();
    public static final native int kDHL_1008_get();
    public static final native int kDHL_1009_get();
    public static final native int kDHL_1010_get();
    public static final native int kDHL_1011_get();
    public static final native int kDHL_1012_get();
    public static final native int kDHL_1013_get();
    public static final native int kDHL_1014_get();
    public static final native int kDHL_1015_get();
    public static final native int kDHL_1021_get();
    public static final native int kDHL_1024_get();
    public static final native int kDHL_1027_get();
    public static final native int kDHL_1032_get();
    public static final native int kDHL_1800a_get();
    public static final native int kDHL_1800_get();
    public static final native int kDHL_1500_get();
    public static final native int kDHL_2100a_get();
    public static final native int kDHL_2400a_get();
    public static final native int kDHL_2700a_get();
    public static final native int kDHL_3200a_get();
    /**
     * Compare a stored int against what this getter returns at run time, never against a number
     * written into Java source. The value is supplied by the native library each time it is
     * called.
     */
    public static final native int kDHL_CURRENT_get();
    public static final native int kDHL_PRECURR_get();
    public static final native int kDHL_Unknown_get();
    /**
     * These three getters return plain ints with no Java type attached. Keep each result with the
     * enum it belongs to, because an int from one group is accepted wherever any int is expected.
     */
    public static final native int kDwg_get();
    public static final native int kDxb_get();
    public static final native int kDxf_get();
    /**
     * These getters also return bare ints, so the caller must know which group a stored value came
     * from. Nothing in the signature ties it to its enum.
     */
    public static final native int kGripsDone_get();
    public static final native int kDragStart_get();
    public static final native int kDragEnd_get();
    public static final native int kDragAbort_get();
    public static final native int kGripsToBeDeleted_get();
    public static final native int kDimDataToBeDeleted_get();
    public static final native int kFirstArrow_get();
    /**
     * This group is read from native code on every call like the others. If a value is needed
     * often, read it once after the library has loaded and reuse the result.
     */
    public static final native int kDcObjects_get();
    public static final native int kDcExplode_get();
    public static final native int kDcBlock_get();
    public static final native int kDcXrefBind_get();
    public static final native int kDcSymTableMerge_get();
    public static final native int kDcInsert_get();
    public static final native int kDcWblock_get();
    public static final native int kDcObjects_get_unused_guard_placeholder();
}
