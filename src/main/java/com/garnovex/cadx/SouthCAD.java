/*
 * Static entry points into the native library: clearing its static data, turning enum values into
 * their names, reading a memory total and testing character codes. Every method forwards to
 * SouthCADJNI and returns its result unchanged. Implementing SouthCADConstants makes that
 * interface's constants reachable through this class. The class holds no state of its own.
 */
package com.garnovex.cadx;

import java.math.BigInteger;

public class SouthCAD implements SouthCADConstants {
  /**
   * No guard or flag is kept here, so calling it twice makes two native calls.
   */
  public static void cleanSouthCadStaticData() {
    SouthCADJNI.cleanSouthCadStaticData();
  }

  /**
   * Each getEnumNameFor method follows this pattern: the enum is reduced to its integer with
   * swigValue, and the native side maps that integer to a name. For example, a constant whose
   * swigValue is 3 sends 3 across and gets back the native name for 3. A null argument throws
   * NullPointerException before any native call.
   */
  public static String getEnumNameFor_ACIcolorMethod(ACIcolorMethod val) {
    return SouthCADJNI.getEnumNameFor_ACIcolorMethod(val.swigValue());
  }

  public static String getEnumNameFor_CodePageId(CodePageId val) {
    return SouthCADJNI.getEnumNameFor_CodePageId(val.swigValue());
  }

  public static String getEnumNameFor_CollisionType(CollisionType val) {
    return SouthCADJNI.getEnumNameFor_CollisionType(val.swigValue());
  }

  public static String getEnumNameFor_ColorMethod(ColorMethod val) {
    return SouthCADJNI.getEnumNameFor_ColorMethod(val.swigValue());
  }

  public static String getEnumNameFor_ColorPolicy(ColorPolicy val) {
    return SouthCADJNI.getEnumNameFor_ColorPolicy(val.swigValue());
  }

  public static String getEnumNameFor_DeepCloneType(DeepCloneType val) {
    return SouthCADJNI.getEnumNameFor_DeepCloneType(val.swigValue());
  }

  public static String getEnumNameFor_DictIterType(DictIterType val) {
    return SouthCADJNI.getEnumNameFor_DictIterType(val.swigValue());
  }

  public static String getEnumNameFor_DimArrowFlags(DimArrowFlags val) {
    return SouthCADJNI.getEnumNameFor_DimArrowFlags(val.swigValue());
  }

  public static String getEnumNameFor_DragStat(DragStat val) {
    return SouthCADJNI.getEnumNameFor_DragStat(val.swigValue());
  }

  public static String getEnumNameFor_DuplicateRecordCloning(DuplicateRecordCloning val) {
    return SouthCADJNI.getEnumNameFor_DuplicateRecordCloning(val.swigValue());
  }

  public static String getEnumNameFor_DwgVersion(DwgVersion val) {
    return SouthCADJNI.getEnumNameFor_DwgVersion(val.swigValue());
  }

  public static String getEnumNameFor_DxfCodeType(DxfCodeType val) {
    return SouthCADJNI.getEnumNameFor_DxfCodeType(val.swigValue());
  }

  public static String getEnumNameFor_FileAccessMode(FileAccessMode val) {
    return SouthCADJNI.getEnumNameFor_FileAccessMode(val.swigValue());
  }

  public static String getEnumNameFor_FileShareMode(FileShareMode val) {
    return SouthCADJNI.getEnumNameFor_FileShareMode(val.swigValue());
  }

  public static String getEnumNameFor_GripStat(GripStat val) {
    return SouthCADJNI.getEnumNameFor_GripStat(val.swigValue());
  }

  public static String getEnumNameFor_Intersect(Intersect val) {
    return SouthCADJNI.getEnumNameFor_Intersect(val.swigValue());
  }

  public static String getEnumNameFor_IntersectionStatus(IntersectionStatus val) {
    return SouthCADJNI.getEnumNameFor_IntersectionStatus(val.swigValue());
  }

  public static String getEnumNameFor_LayerAdskType(LayerAdskType val) {
    return SouthCADJNI.getEnumNameFor_LayerAdskType(val.swigValue());
  }

  public static String getEnumNameFor_LineSpacingStyle(LineSpacingStyle val) {
    return SouthCADJNI.getEnumNameFor_LineSpacingStyle(val.swigValue());
  }

  public static String getEnumNameFor_LineWeight(LineWeight val) {
    return SouthCADJNI.getEnumNameFor_LineWeight(val.swigValue());
  }

  public static String getEnumNameFor_MultiThreadedMode(MultiThreadedMode val) {
    return SouthCADJNI.getEnumNameFor_MultiThreadedMode(val.swigValue());
  }

  /**
   * This is the only name lookup that takes a plain int rather than an enum. It has no swigValue
   * step and no null case, and any int reaches the native side as given.
   */
  public static String getEnumNameFor_OdResultOrMessage(int val) {
    return SouthCADJNI.getEnumNameFor_OdResultOrMessage(val);
  }

  public static String getEnumNameFor_OpenMode(OpenMode val) {
    return SouthCADJNI.getEnumNameFor_OpenMode(val.swigValue());
  }

  public static String getEnumNameFor_OrthographicView(OrthographicView val) {
    return SouthCADJNI.getEnumNameFor_OrthographicView(val.swigValue());
  }

  /**
   * OsnapMode is the same type that ScFunctionListener.onSnapPoint sends across, so a mode seen
   * there can be named with this.
   */
  public static String getEnumNameFor_OsnapMode(OsnapMode val) {
    return SouthCADJNI.getEnumNameFor_OsnapMode(val.swigValue());
  }

  public static String getEnumNameFor_PaletteType(PaletteType val) {
    return SouthCADJNI.getEnumNameFor_PaletteType(val.swigValue());
  }

  public static String getEnumNameFor_Planarity(Planarity val) {
    return SouthCADJNI.getEnumNameFor_Planarity(val.swigValue());
  }

  public static String getEnumNameFor_PlotPaperUnits(PlotPaperUnits val) {
    return SouthCADJNI.getEnumNameFor_PlotPaperUnits(val.swigValue());
  }

  public static String getEnumNameFor_PlotRotation(PlotRotation val) {
    return SouthCADJNI.getEnumNameFor_PlotRotation(val.swigValue());
  }

  public static String getEnumNameFor_PlotStyleNameType(PlotStyleNameType val) {
    return SouthCADJNI.getEnumNameFor_PlotStyleNameType(val.swigValue());
  }

  public static String getEnumNameFor_Poly2dType(Poly2dType val) {
    return SouthCADJNI.getEnumNameFor_Poly2dType(val.swigValue());
  }

  public static String getEnumNameFor_Poly3dType(Poly3dType val) {
    return SouthCADJNI.getEnumNameFor_Poly3dType(val.swigValue());
  }

  public static String getEnumNameFor_RenderMode(RenderMode val) {
    return SouthCADJNI.getEnumNameFor_RenderMode(val.swigValue());
  }

  public static String getEnumNameFor_SaveType(SaveType val) {
    return SouthCADJNI.getEnumNameFor_SaveType(val.swigValue());
  }

  public static String getEnumNameFor_SubentType(SubentType val) {
    return SouthCADJNI.getEnumNameFor_SubentType(val.swigValue());
  }

  public static String getEnumNameFor_TextHorzMode(TextHorzMode val) {
    return SouthCADJNI.getEnumNameFor_TextHorzMode(val.swigValue());
  }

  public static String getEnumNameFor_TextVertMode(TextVertMode val) {
    return SouthCADJNI.getEnumNameFor_TextVertMode(val.swigValue());
  }

  public static String getEnumNameFor_TransparencyMethod(TransparencyMethod val) {
    return SouthCADJNI.getEnumNameFor_TransparencyMethod(val.swigValue());
  }

  /**
   * Works like the other lookups. The returned String is whatever the native side gives for that
   * integer.
   */
  public static String getEnumNameFor_TvResult(TvResult val) {
    return SouthCADJNI.getEnumNameFor_TvResult(val.swigValue());
  }

  public static String getEnumNameFor_UnitsValue(UnitsValue val) {
    return SouthCADJNI.getEnumNameFor_UnitsValue(val.swigValue());
  }

  public static String getEnumNameFor_Vertex2dType(Vertex2dType val) {
    return SouthCADJNI.getEnumNameFor_Vertex2dType(val.swigValue());
  }

  public static String getEnumNameFor_Vertex3dType(Vertex3dType val) {
    return SouthCADJNI.getEnumNameFor_Vertex3dType(val.swigValue());
  }

  public static String getEnumNameFor_Visibility(Visibility val) {
    return SouthCADJNI.getEnumNameFor_Visibility(val.swigValue());
  }

  public static String getEnumNameFor_WatermarkFonts(WatermarkFonts val) {
    return SouthCADJNI.getEnumNameFor_WatermarkFonts(val.swigValue());
  }

  public static String getEnumNameFor_WatermarkPosition(WatermarkPosition val) {
    return SouthCADJNI.getEnumNameFor_WatermarkPosition(val.swigValue());
  }

  public static String getEnumNameFor_XrefStatus(XrefStatus val) {
    return SouthCADJNI.getEnumNameFor_XrefStatus(val.swigValue());
  }

  /**
   * This is the last of the enum lookups. Like the rest, it keeps no cache, so each call crosses
   * into native code again.
   */
  public static String getEnumNameFor_XrefType(XrefType val) {
    return SouthCADJNI.getEnumNameFor_XrefType(val.swigValue());
  }

  /**
   * BigInteger has no upper bound, so the returned total is not limited to the range of long.
   */
  public static BigInteger getTotalMemory() {
    return SouthCADJNI.getTotalMemory();
  }

  /**
   * The character code is a long, so values beyond the 16-bit range of a Java char can be tested.
   * isJapan and isKorea below take the same kind of argument and forward it the same way.
   */
  public static boolean isCJK(long nCharCode) {
    return SouthCADJNI.isCJK(nCharCode);
  }

  public static boolean isJapan(long nCharCode) {
    return SouthCADJNI.isJapan(nCharCode);
  }

  public static boolean isKorea(long nCharCode) {
    return SouthCADJNI.isKorea(nCharCode);
  }

}
