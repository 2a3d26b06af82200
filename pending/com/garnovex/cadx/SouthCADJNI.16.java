package com.garnovex.cadx;

import java.math.BigInteger;

/**
 * Static JNI entry points into the native CAD library. Calls on an object pass its native address
 * as a long, followed by the Java proxy that owns it. The proxy argument keeps that object
 * reachable until the call returns, so cleanup cannot free the native memory in the middle of a
 * call. The native library has to be loaded before the first call here, or the JVM throws
 * UnsatisfiedLinkError.
 */
public class SouthCADJNI {

  public final static native int PaperInfo_units_get(long jarg1, PaperInfo jarg1_);
  public final static native void PaperInfo_units_set(long jarg1, PaperInfo jarg1_, int jarg2);
  public final static native double PaperInfo_width_get(long jarg1, PaperInfo jarg1_);
  public final static native void PaperInfo_width_set(long jarg1, PaperInfo jarg1_, double jarg2);
  public final static native int PdfInfo_BWImagesDPI_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_BWImagesDPI_set(long jarg1, PdfInfo jarg1_, int jarg2);
  public final static native int PdfInfo_colorImagesDPI_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_colorImagesDPI_set(long jarg1, PdfInfo jarg1_, int jarg2);
  public final static native int PdfInfo_colorPolicy_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_colorPolicy_set(long jarg1, PdfInfo jarg1_, int jarg2);
  public final static native String PdfInfo_dbFileName_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_dbFileName_set(long jarg1, PdfInfo jarg1_, String jarg2);
  public final static native int PdfInfo_geomDPI_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_geomDPI_set(long jarg1, PdfInfo jarg1_, int jarg2);
  public final static native int PdfInfo_hatchDPI_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_hatchDPI_set(long jarg1, PdfInfo jarg1_, int jarg2);
  public final static native double PdfInfo_paperHeight_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_paperHeight_set(long jarg1, PdfInfo jarg1_, double jarg2);
  public final static native double PdfInfo_paperMarginBottom_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_paperMarginBottom_set(long jarg1, PdfInfo jarg1_, double jarg2);
  public final static native double PdfInfo_paperMarginLeft_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_paperMarginLeft_set(long jarg1, PdfInfo jarg1_, double jarg2);
  public final static native double PdfInfo_paperMarginRight_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_paperMarginRight_set(long jarg1, PdfInfo jarg1_, double jarg2);
  public final static native double PdfInfo_paperMarginTop_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_paperMarginTop_set(long jarg1, PdfInfo jarg1_, double jarg2);
  public final static native int PdfInfo_paperUnits_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_paperUnits_set(long jarg1, PdfInfo jarg1_, int jarg2);
  public final static native double PdfInfo_paperWidth_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_paperWidth_set(long jarg1, PdfInfo jarg1_, double jarg2);
  public final static native String PdfInfo_pdfFileName_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_pdfFileName_set(long jarg1, PdfInfo jarg1_, String jarg2);
  /**
   * Returns the native address of the plot area as a long, not a Java object, and the caller wraps
   * it. The setter below takes both the address and the GeExtents3d proxy.
   */
  public final static native long PdfInfo_plotArea_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_plotArea_set(long jarg1, PdfInfo jarg1_, long jarg2, GeExtents3d jarg2_);
  public final static native int PdfInfo_plotRotation_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_plotRotation_set(long jarg1, PdfInfo jarg1_, int jarg2);
  /**
   * The watermark array uses the same pattern: the getter returns an address, and the setter takes
   * the address plus the WaterMarkArray proxy.
   */
  public final static native long PdfInfo_watermarks_get(long jarg1, PdfInfo jarg1_);
  public final static native void PdfInfo_watermarks_set(long jarg1, PdfInfo jarg1_, long jarg2, WaterMarkArray jarg2_);
  public final static native int PlanarityResult_value_get(long jarg1, PlanarityResult jarg1_);
  public final static native void PlanarityResult_value_set(long jarg1, PlanarityResult jarg1_, int jarg2);
  /**
   * Takes no handle: this is a standalone value, not a member of an object.
   */
  public final static native int Point_get();
  /**
   * Moves responsibility for deleting the native listener between Java and native code. The
   * boolean picks the direction.
   */
  public final static native void ProgressListener_change_ownership(ProgressListener jarg1, long jarg2, boolean jarg3);
  /**
   * Hooks a Java subclass up so that native code can call its overrides. The first flag says
   * whether Java owns the native object. The second says whether the back reference from native
   * code is weak.
   */
  public final static native void ProgressListener_director_connect(ProgressListener jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void ProgressListener_onFinish(long jarg1, ProgressListener jarg1_);
  /**
   * The ...SwigExplicitProgressListener variants run the native base implementation without
   * dispatching back into Java. A Java override that wants the default behaviour must call these,
   * not the plain forms. The plain forms route back to the override and would recurse.
   */
  public final static native void ProgressListener_onFinishSwigExplicitProgressListener(long jarg1, ProgressListener jarg1_);
  public final static native void ProgressListener_onProgress(long jarg1, ProgressListener jarg1_, String jarg2, int jarg3);
  public final static native void ProgressListener_onProgressSwigExplicitProgressListener(long jarg1, ProgressListener jarg1_, String jarg2, int jarg3);
  public final static native void ProgressListener_onStart(long jarg1, ProgressListener jarg1_, String jarg2);
  public final static native void ProgressListener_onStartSwigExplicitProgressListener(long jarg1, ProgressListener jarg1_, String jarg2);
  public final static native void ProgressListener_onStop(long jarg1, ProgressListener jarg1_);
  public final static native void ProgressListener_onStopSwigExplicitProgressListener(long jarg1, ProgressListener jarg1_);
  /**
   * Converts a RasterImage address to its base-class address. Under C++ multiple inheritance the
   * two addresses can differ, so reusing the derived long where a base is expected could point at
   * the wrong data.
   */
  public final static native long RasterImage_SWIGUpcast(long jarg1);
  /**
   * Narrows a BaseObject handle to a RasterImage address. RasterImage_typeof reports whether the
   * object is a RasterImage.
   */
  public final static native long RasterImage_cast(long jarg1, BaseObject jarg1_);
  public final static native long RasterImage_create();
  public final static native String RasterImage_desc(long jarg1, RasterImage jarg1_);
  /**
   * Pixel counts and scan-line sizes come back as long. A count above 2147483647, such as
   * 3000000000, stays positive this way, while an int would wrap negative.
   */
  public final static native long RasterImage_pixelHeight(long jarg1, RasterImage jarg1_);
  public final static native long RasterImage_pixelWidth(long jarg1, RasterImage jarg1_);
  public final static native long RasterImage_scanLineSize(long jarg1, RasterImage jarg1_);
  public final static native long RasterImage_scanLinesAlignment(long jarg1, RasterImage jarg1_);
  /**
   * The two scanLines overloads differ only by one trailing long. The caller allocates the byte[]
   * that crosses JNI.
   */
  public final static native void RasterImage_scanLines__SWIG_0(long jarg1, RasterImage jarg1_, byte[] jarg2, long jarg3, long jarg4, long jarg5);
  public final static native void RasterImage_scanLines__SWIG_1(long jarg1, RasterImage jarg1_, byte[] jarg2, long jarg3, long jarg4);
  public final static native int RasterImage_transparentColor(long jarg1, RasterImage jarg1_);
  public final static native boolean RasterImage_typeof(long jarg1, BaseObject jarg1_);
  public final static native long RawByteArray_capacity(long jarg1, RawByteArray jarg1_);
  public final static native void RawByteArray_clear(long jarg1, RawByteArray jarg1_);
  /**
   * Elements travel as short, not byte, so values 128 to 255 stay positive. For example, 200 stays
   * 200 instead of wrapping to -56.
   */
  public final static native void RawByteArray_doAdd__SWIG_0(long jarg1, RawByteArray jarg1_, short jarg2);
  /**
   * This overload takes an index and inserts there. The one-argument doAdd appends.
   */
  public final static native void RawByteArray_doAdd__SWIG_1(long jarg1, RawByteArray jarg1_, int jarg2, short jarg3);
  public final static native short RawByteArray_doGet(long jarg1, RawByteArray jarg1_, int jarg2);
  public final static native short RawByteArray_doRemove(long jarg1, RawByteArray jarg1_, int jarg2);
  public final static native void RawByteArray_doRemoveRange(long jarg1, RawByteArray jarg1_, int jarg2, int jarg3);
  public final static native short RawByteArray_doSet(long jarg1, RawByteArray jarg1_, int jarg2, short jarg3);
  public final static native int RawByteArray_doSize(long jarg1, RawByteArray jarg1_);
  public final static native boolean RawByteArray_isEmpty(long jarg1, RawByteArray jarg1_);
  public final static native void RawByteArray_reserve(long jarg1, RawByteArray jarg1_, long jarg2);
  public final static native long ResBufResult_value_get(long jarg1, ResBufResult jarg1_);
  public final static native void ResBufResult_value_set(long jarg1, ResBufResult jarg1_, long jarg2, ResBuf jarg2_);
  public final static native long ResBuf_SWIGUpcast(long jarg1);
  public final static native long ResBuf_cast(long jarg1, BaseObject jarg1_);
  public final static native long ResBuf_create();
  public final static native String ResBuf_desc(long jarg1, ResBuf jarg1_);
  public final static native int ResBuf_dxfCodeType(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getBinaryChunk(long jarg1, ResBuf jarg1_);
  public final static native boolean ResBuf_getBool(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getColor(long jarg1, ResBuf jarg1_);
  public final static native double ResBuf_getDouble(long jarg1, ResBuf jarg1_);
  /**
   * Static lookup. It maps a code to its value-type code without needing a ResBuf instance.
   */
  public final static native int ResBuf_getDxfCodeType(int jarg1);
  public final static native long ResBuf_getEntName(long jarg1, ResBuf jarg1_);
  /**
   * Static lookup of the enum name for a value-type code.
   */
  public final static native String ResBuf_getEnumNameFor_ValueType(int jarg1);
  public final static native long ResBuf_getHandle(long jarg1, ResBuf jarg1_);
  public final static native short ResBuf_getInt16(long jarg1, ResBuf jarg1_);
  public final static native int ResBuf_getInt32(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getInt64(long jarg1, ResBuf jarg1_);
  public final static native byte ResBuf_getInt8(long jarg1, ResBuf jarg1_);
  /**
   * Unlike the other getters, this one also needs a Database handle and proxy. Both have to refer
   * to live native objects.
   */
  public final static native long ResBuf_getObjectId(long jarg1, ResBuf jarg1_, long jarg2, Database jarg2_);
  public final static native long ResBuf_getPickSet(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getPoint2d(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getPoint3d(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getResBuf(long jarg1, ResBuf jarg1_);
  public final static native String ResBuf_getString(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getVector2d(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_getVector3d(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_insert(long jarg1, ResBuf jarg1_, long jarg2, ResBuf jarg2_);
  /**
   * These codes are read from the native side on every call rather than compiled in as Java
   * literals, so they always match the loaded library. Each read is a JNI crossing, so hot loops
   * should keep the value in a local.
   */
  public final static native int ResBuf_kDxfAngle_get();
  public final static native int ResBuf_kDxfArbHandle_get();
  public final static native int ResBuf_kDxfAttributePrompt_get();
  public final static native int ResBuf_kDxfAttributeTag_get();
  public final static native int ResBuf_kDxfBinaryChunk_get();
  public final static native int ResBuf_kDxfBlockName_get();
  public final static native int ResBuf_kDxfBool_get();
  public final static native int ResBuf_kDxfCLShapeName_get();
  public final static native int ResBuf_kDxfCLShapeText_get();
  public final static native int ResBuf_kDxfCircleSides_get();
  public final static native int ResBuf_kDxfColor_get();
  public final static native int ResBuf_kDxfComment_get();
  public final static native int ResBuf_kDxfControlString_get();
  public final static native int ResBuf_kDxfDashLength_get();
  public final static native int ResBuf_kDxfDescription_get();
  public final static native int ResBuf_kDxfDimAPostStr_get();
  public final static native int ResBuf_kDxfDimBlk1_get();
  public final static native int ResBuf_kDxfDimBlk2_get();
  public final static native int ResBuf_kDxfDimBlk_get();
  public final static native int ResBuf_kDxfDimPostStr_get();
  public final static native int ResBuf_kDxfDimStyleName_get();
  public final static native int ResBuf_kDxfDimVarHandle_get();
  public final static native int ResBuf_kDxfElevation_get();
  public final static native int ResBuf_kDxfEmbeddedObjectStart_get();
  public final static native int ResBuf_kDxfEnd_get();
  public final static native int ResBuf_kDxfFirstEntId_get();
  public final static native int ResBuf_kDxfHandle_get();
  public final static native int ResBuf_kDxfHardOwnershipId_get();
  public final static native int ResBuf_kDxfHardPointerId_get();
  public final static native int ResBuf_kDxfHasSubentities_get();
  public final static native int ResBuf_kDxfHeaderId_get();
  public final static native int ResBuf_kDxfInt16_get();
  public final static native int ResBuf_kDxfInt32_get();
  public final static native int ResBuf_kDxfInt64_get();
  public final static native int ResBuf_kDxfInt8_get();
  public final static native int ResBuf_kDxfInvalid_get();
  public final static native int ResBuf_kDxfLayerLinetype_get();
  public final static native int ResBuf_kDxfLayerName_get();
  public final static native int ResBuf_kDxfLayoutName_get();
  public final static native int ResBuf_kDxfLineWeight_get();
  public final static native int ResBuf_kDxfLinetypeAlign_get();
  public final static native int ResBuf_kDxfLinetypeElement_get();
  public final static native int ResBuf_kDxfLinetypeName_get();
  public final static native int ResBuf_kDxfLinetypePDC_get();
  public final static native int ResBuf_kDxfLinetypeProse_get();
  public final static native int ResBuf_kDxfLinetypeScale_get();
  public final static native int ResBuf_kDxfMlineOffset_get();
  public final static native int ResBuf_kDxfMstyleName_get();
  public final static native int ResBuf_kDxfNormalX_get();
  public final static native int ResBuf_kDxfNormalY_get();
  public final static native int ResBuf_kDxfNormalZ_get();
  public final static native int ResBuf_kDxfOperator_get();
  public final static native int ResBuf_kDxfPReactors_get();
  public final static native int ResBuf_kDxfPixelScale_get();
  public final static native int ResBuf_kDxfPlotStyleNameId_get();
  public final static native int ResBuf_kDxfPlotStyleNameType_get();
  public final static native int ResBuf_kDxfReal_get();
  public final static native int ResBuf_kDxfRegAppFlags_get();
  public final static native int ResBuf_kDxfRegAppName_get();
  public final static native int ResBuf_kDxfRenderMode_get();
  public final static native int ResBuf_kDxfShapeName_get();
  public final static native int ResBuf_kDxfShapeScale_get();
  public final static native int ResBuf_kDxfShapeXOffset_get();
  public final static native int ResBuf_kDxfShapeYOffset_get();
  public final static native int ResBuf_kDxfSoftOwnershipId_get();
  public final static native int ResBuf_kDxfSoftPointerId_get();
  public final static native int ResBuf_kDxfStart_get();
  public final static native int ResBuf_kDxfSubclass_get();
  public final static native int ResBuf_kDxfSymTableRecComments_get();
  public final static native int ResBuf_kDxfSymTableRecName_get();
  public final static native int ResBuf_kDxfSymbolTableName_get();
  public final static native int ResBuf_kDxfTextBigFontFile_get();
  public final static native int ResBuf_kDxfTextFontFile_get();
  public final static native int ResBuf_kDxfTextStyleName_get();
  public final static native int ResBuf_kDxfText_get();
  public final static native int ResBuf_kDxfThickness_get();
  public final static native int ResBuf_kDxfTxtSize_get();
  public final static native int ResBuf_kDxfTxtStyleFlags_get();
  public final static native int ResBuf_kDxfTxtStylePSize_get();
  public final static native int ResBuf_kDxfTxtStyleXScale_get();
  public final static native int ResBuf_kDxfUCSOrg_get();
  public final static native int ResBuf_kDxfUCSOriX_get();
  public final static native int ResBuf_kDxfUCSOriY_get();
  public final static native int ResBuf_kDxfViewBackClip_get();
  public final static native int ResBuf_kDxfViewFrontClip_get();
  public final static native int ResBuf_kDxfViewHeight_get();
  public final static native int ResBuf_kDxfViewLensLength_get();
  public final static native int ResBuf_kDxfViewMode_get();
  public final static native int ResBuf_kDxfViewWidth_get();
  public final static native int ResBuf_kDxfViewportActive_get();
  public final static native int ResBuf_kDxfViewportAspect_get();
  public final static native int ResBuf_kDxfViewportGrid_get();
  public final static native int ResBuf_kDxfViewportHeight_get();
  public final static native int ResBuf_kDxfViewportIcon_get();
  public final static native int ResBuf_kDxfViewportNumber_get();
  public final static native int ResBuf_kDxfViewportSnapAngle_get();
  public final static native int ResBuf_kDxfViewportSnapPair_get();
  public final static native int ResBuf_kDxfViewportSnapStyle_get();
  public final static native int ResBuf_kDxfViewportSnap_get();
  public final static native int ResBuf_kDxfViewportTwist_get();
  public final static native int ResBuf_kDxfViewportVisibility_get();
  public final static native int ResBuf_kDxfViewportZoom_get();
  public final static native int ResBuf_kDxfVisibility_get();
  public final static native int ResBuf_kDxfXCoord_get();
  public final static native int ResBuf_kDxfXDataStart_get();
  public final static native int ResBuf_kDxfXDictionary_get();
  public final static native int ResBuf_kDxfXInt16_get();
  public final static native int ResBuf_kDxfXReal_get();
  public final static native int ResBuf_kDxfXRefPath_get();
  public final static native int ResBuf_kDxfXTextString_get();
  public final static native int ResBuf_kDxfXXInt16_get();
  public final static native int ResBuf_kDxfXXXInt16_get();
  public final static native int ResBuf_kDxfXdAsciiString_get();
  public final static native int ResBuf_kDxfXdBinaryChunk_get();
  public final static native int ResBuf_kDxfXdControlString_get();
  public final static native int ResBuf_kDxfXdDist_get();
  public final static native int ResBuf_kDxfXdHandle_get();
  public final static native int ResBuf_kDxfXdInteger16_get();
  public final static native int ResBuf_kDxfXdInteger32_get();
  public final static native int ResBuf_kDxfXdLayerName_get();
  public final static native int ResBuf_kDxfXdReal_get();
  public final static native int ResBuf_kDxfXdScale_get();
  public final static native int ResBuf_kDxfXdWorldXCoord_get();
  public final static native int ResBuf_kDxfXdWorldXDir_get();
  public final static native int ResBuf_kDxfXdWorldXDisp_get();
  public final static native int ResBuf_kDxfXdWorldYCoord_get();
  public final static native int ResBuf_kDxfXdWorldYDir_get();
  public final static native int ResBuf_kDxfXdWorldYDisp_get();
  public final static native int ResBuf_kDxfXdWorldZCoord_get();
  public final static native int ResBuf_kDxfXdWorldZDir_get();
  public final static native int ResBuf_kDxfXdWorldZDisp_get();
  public final static native int ResBuf_kDxfXdXCoord_get();
  public final static native int ResBuf_kDxfXdYCoord_get();
  public final static native int ResBuf_kDxfXdZCoord_get();
  public final static native int ResBuf_kDxfYCoord_get();
  public final static native int ResBuf_kDxfZCoord_get();
  /**
   * The kRt result-type codes form a set separate from the kDxf group codes above. Do not mix a
   * value from one set into a place that expects the other.
   */
  public final static native int ResBuf_kRtAngle_get();
  public final static native int ResBuf_kRtBinaryChunk_get();
  public final static native int ResBuf_kRtBool_get();
  public final static native int ResBuf_kRtColor_get();
  public final static native int ResBuf_kRtDXF0_get();
  public final static native int ResBuf_kRtDote_get();
  public final static native int ResBuf_kRtDouble_get();
  public final static native int ResBuf_kRtEntName_get();
  public final static native int ResBuf_kRtHandle_get();
  public final static native int ResBuf_kRtHardOwnershipId_get();
  public final static native int ResBuf_kRtHardPointerId_get();
  public final static native int ResBuf_kRtInt16_get();
  public final static native int ResBuf_kRtInt32_get();
  public final static native int ResBuf_kRtInt8_get();
  public final static native int ResBuf_kRtListBeg_get();
  public final static native int ResBuf_kRtListEnd_get();
  public final static native int ResBuf_kRtNil_get();
  public final static native int ResBuf_kRtNone_get();
  public final static native int ResBuf_kRtObjectId_get();
  public final static native int ResBuf_kRtOrient_get();
  public final static native int ResBuf_kRtPickSet_get();
  public final static native int ResBuf_kRtPoint2d_get();
  public final static native int ResBuf_kRtPoint3d_get();
  public final static native int ResBuf_kRtResBuf_get();
  public final static native int ResBuf_kRtSoftOwnershipId_get();
  public final static native int ResBuf_kRtSoftPointerId_get();
  public final static native int ResBuf_kRtString_get();
  public final static native int ResBuf_kRtT_get();
  public final static native int ResBuf_kRtVector2d_get();
  public final static native int ResBuf_kRtVector3d_get();
  public final static native int ResBuf_kRtVoid_get();
  /**
   * ResBuf entries form a chain. ResBuf_next and ResBuf_last return addresses as long, and
   * ResBuf_insert takes the other ResBuf's address together with its proxy.
   */
  public final static native long ResBuf_last(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_newBinaryDataRb(long jarg1, BinaryData jarg1_);
  public final static native long ResBuf_newBoolRb(boolean jarg1);
  public final static native long ResBuf_newByteRb(byte jarg1);
  public final static native long ResBuf_newCmColorRb(long jarg1, CmColor jarg1_);
  public final static native long ResBuf_newDbHandleRb(long jarg1, DbHandle jarg1_);
  public final static native long ResBuf_newDbObjectIdRb(long jarg1, DbObjectId jarg1_);
  public final static native long ResBuf_newDbSelectionSetRb(long jarg1, DbSelectionSet jarg1_);
  public final static native long ResBuf_newDoubleRb(double jarg1);
  public final static native long ResBuf_newInt64Rb(int jarg1);
  public final static native long ResBuf_newIntRb(int jarg1);
  public final static native long ResBuf_newPoint2dRb(long jarg1, GePoint2d jarg1_);
  public final static native long ResBuf_newPoint3dRb(long jarg1, GePoint3d jarg1_);
  /**
   * In every newRb overload the leading int is the type or group code, and the second argument, if
   * any, carries the value. The overloads are told apart by argument types, so choose one by those
   * and not by its suffix.
   */
  public final static native long ResBuf_newRb__SWIG_0(int jarg1);
  public final static native long ResBuf_newRb__SWIG_1();
  /**
   * Takes BigInteger so that an unsigned 64-bit value above Long.MAX_VALUE, such as
   * 18446744073709551615, passes without turning negative.
   */
  public final static native long ResBuf_newRb__SWIG_10(int jarg1, BigInteger jarg2);
  public final static native long ResBuf_newRb__SWIG_11(int jarg1, double jarg2);
  public final static native long ResBuf_newRb__SWIG_12(int jarg1, long jarg2, GePoint2d jarg2_);
  public final static native long ResBuf_newRb__SWIG_13(int jarg1, long jarg2, GePoint3d jarg2_);
  public final static native long ResBuf_newRb__SWIG_14(int jarg1, long jarg2, GeVector2d jarg2_);
  public final static native long ResBuf_newRb__SWIG_15(int jarg1, long jarg2, GeVector3d jarg2_);
  public final static native long ResBuf_newRb__SWIG_16(int jarg1, String jarg2);
  public final static native long ResBuf_newRb__SWIG_17(int jarg1, long jarg2, CmColor jarg2_);
  public final static native long ResBuf_newRb__SWIG_18(int jarg1, long jarg2, DbObjectId jarg2_);
  public final static native long ResBuf_newRb__SWIG_19(int jarg1, long jarg2, DbSelectionSet jarg2_);
  public final static native long ResBuf_newRb__SWIG_2(int jarg1, boolean jarg2);
  public final static native long ResBuf_newRb__SWIG_20(int jarg1, long jarg2, ResBuf jarg2_);
  public final static native long ResBuf_newRb__SWIG_21(int jarg1, long jarg2, DbHandle jarg2_);
  public final static native long ResBuf_newRb__SWIG_22(int jarg1, long jarg2, BinaryData jarg2_);
  public final static native long ResBuf_newRb__SWIG_3(int jarg1, byte jarg2);
  public final static native long ResBuf_newRb__SWIG_4(int jarg1, short jarg2);
  public final static native long ResBuf_newRb__SWIG_6(int jarg1, int jarg2);
  public final static native long ResBuf_newRb__SWIG_8(int jarg1, long jarg2);
  public final static native long ResBuf_newResBufRb(long jarg1, ResBuf jarg1_);
  public final static native long ResBuf_newShortRb(short jarg1);
  public final static native long ResBuf_newStringRb(String jarg1);
  /**
   * Unsigned widths travel one Java type up so that the full range keeps its sign. UByte goes as
   * short (0 to 255), UShort as int (0 to 65535) and UInt as long (0 to 4294967295). For example,
   * 200 fits a short as 200, but as a Java byte it would read as -56.
   */
  public final static native long ResBuf_newUByteRb(short jarg1);
  public final static native long ResBuf_newUInt64Rb(int jarg1);
  public final static native long ResBuf_newUIntRb(long jarg1);
  public final static native long ResBuf_newUShortRb(int jarg1);
  public final static native long ResBuf_newVector2dRb(long jarg1, GeVector2d jarg1_);
  public final static native long ResBuf_newVector3dRb(long jarg1, GeVector3d jarg1_);
  public final static native long ResBuf_next(long jarg1, ResBuf jarg1_);
  public final static native int ResBuf_restype(long jarg1, ResBuf jarg1_);
  public final static native void ResBuf_setBinaryChunk(long jarg1, ResBuf jarg1_, long jarg2, BinaryData jarg2_);
  public final static native void ResBuf_setBool(long jarg1, ResBuf jarg1_, boolean jarg2);
}
