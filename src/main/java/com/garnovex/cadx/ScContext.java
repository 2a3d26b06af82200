/*
 * Exposes process-wide native drawing state through static methods: selection, snapping,
 * regeneration and timing figures, colors, DWG versions, system variables and xref data. Each call
 * goes straight to the native layer. Getters that return objects wrap a fresh native value with
 * ownership, and integer codes are turned into enums through swigToEnum. No public constructor is
 * declared, so delete and finalize apply only to instances made through the protected constructor.
 */
package com.garnovex.cadx;

public class ScContext {
  /**
   * Native address of an instance; zero once deleted.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object; cleared before the free to prevent a
   * second release.
   */
  protected transient boolean swigCMemOwn;

  protected ScContext(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScContext obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static void clearSelectedSets() {
    SouthCADJNI.ScContext_clearSelectedSets();
  }

  public static void enhancePoint(boolean pEnhance) {
    SouthCADJNI.ScContext_enhancePoint(pEnhance);
  }

  public static CmColorRGBA getBackgroundColor() {
    // The wrapper owns the returned native color, so each call yields a separate owning object
    // that is released by delete or finalization.
    return new CmColorRGBA(SouthCADJNI.ScContext_getBackgroundColor(), true);
  }

  public static DwgVersion getDbDwgVersion() {
    // Converts the native integer code to a DwgVersion constant.
    return DwgVersion.swigToEnum(SouthCADJNI.ScContext_getDbDwgVersion());
  }

  public static ExtentsGroups getExtsGroups() {
    return new ExtentsGroups(SouthCADJNI.ScContext_getExtsGroups(), true);
  }

  public static String getFontSearchPath() {
    return SouthCADJNI.ScContext_getFontSearchPath();
  }

  public static boolean getInDrawing() {
    return SouthCADJNI.ScContext_getInDrawing();
  }

  public static boolean getInRegening() {
    return SouthCADJNI.ScContext_getInRegening();
  }

  public static long getLastRedrawTime() {
    return SouthCADJNI.ScContext_getLastRedrawTime();
  }

  public static long getLastRegenTime() {
    return SouthCADJNI.ScContext_getLastRegenTime();
  }

  public static DbObjectId getLastSelectedId() {
    // Returns an owning wrapper around a new native id value, so two calls give two independent
    // objects.
    return new DbObjectId(SouthCADJNI.ScContext_getLastSelectedId(), true);
  }

  public static OsnapMode getLastSnapMode() {
    return OsnapMode.swigToEnum(SouthCADJNI.ScContext_getLastSnapMode());
  }

  public static GePoint3d getLastSnapPoint() {
    return new GePoint3d(SouthCADJNI.ScContext_getLastSnapPoint(), true);
  }

  public static boolean getLayoutValid() {
    return SouthCADJNI.ScContext_getLayoutValid();
  }

  public static long getOpenDatabaseTime() {
    return SouthCADJNI.ScContext_getOpenDatabaseTime();
  }

  public static PaletteType getPaletteType() {
    return PaletteType.swigToEnum(SouthCADJNI.ScContext_getPaletteType());
  }

  public static double getPointEnhancedSize() {
    return SouthCADJNI.ScContext_getPointEnhancedSize();
  }

  public static DbObjectId getPreSelectedId() {
    return new DbObjectId(SouthCADJNI.ScContext_getPreSelectedId(), true);
  }

  public static boolean getRedoUndoEnabled() {
    return SouthCADJNI.ScContext_getRedoUndoEnabled();
  }

  public static double getRegenCoef() {
    return SouthCADJNI.ScContext_getRegenCoef();
  }

  public static int getRegenThreadCount() {
    return SouthCADJNI.ScContext_getRegenThreadCount();
  }

  public static DwgVersion getSaveDwgVersion() {
    return DwgVersion.swigToEnum(SouthCADJNI.ScContext_getSaveDwgVersion());
  }

  public static boolean getScFunctionRendererAttached() {
    return SouthCADJNI.ScContext_getScFunctionRendererAttached();
  }

  public static boolean getSelectEnabled() {
    return SouthCADJNI.ScContext_getSelectEnabled();
  }

  public static DbSelectionSet getSelectedSets() {
    return new DbSelectionSet(SouthCADJNI.ScContext_getSelectedSets(), true);
  }

  public static boolean getSnapEnabled() {
    return SouthCADJNI.ScContext_getSnapEnabled();
  }

  public static CmColor getSnapMarkerColor() {
    return new CmColor(SouthCADJNI.ScContext_getSnapMarkerColor(), true);
  }

  public static double getSnapMarkerSacle() {
    return SouthCADJNI.ScContext_getSnapMarkerSacle();
  }

  public static long getSnapModes() {
    return SouthCADJNI.ScContext_getSnapModes();
  }

  public static ResBuf getSysVar(String sysVar) {
    // The name is passed as is to the native lookup, and the returned buffer is owned by the
    // wrapper.
    return new ResBuf(SouthCADJNI.ScContext_getSysVar(sysVar), true);
  }

  public static String getTangentVersion() {
    return SouthCADJNI.ScContext_getTangentVersion();
  }

  public static XrefInfoArray getXrefInfoArray() {
    return new XrefInfoArray(SouthCADJNI.ScContext_getXrefInfoArray(), true);
  }

  public static boolean isPointEnhanced() {
    return SouthCADJNI.ScContext_isPointEnhanced();
  }

  public static void setPointEnhancedSize(double pEnhanceSize) {
    SouthCADJNI.ScContext_setPointEnhancedSize(pEnhanceSize);
  }

  public static void setSaveDwgVersion(DwgVersion pDwgVersion) {
    // Sends the enum's integer value; a null argument fails with NullPointerException before
    // reaching the native layer.
    SouthCADJNI.ScContext_setSaveDwgVersion(pDwgVersion.swigValue());
  }

  public static boolean setSysVar(String sysVar, ResBuf resBuf) {
    // A null buffer is passed as address zero; the boolean result comes straight from the native
    // setter.
    return SouthCADJNI.ScContext_setSysVar(sysVar, ResBuf.getCPtr(resBuf), resBuf);
  }

  /**
   * Frees the native object only if this wrapper owns it, then zeroes the address so later calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ScContext(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    // Releases owned native memory when delete was never called; because delete zeroes the
    // address, calling both is harmless.
    delete();
  }

}
