/*
 * Exposes a flat set of static entry points onto a native library, each forwarding its arguments
 * through the JNI bridge class and wrapping any native result in a Java wrapper type. Wrapper
 * arguments are turned into raw native addresses with their class's getCPtr and passed alongside
 * the wrapper object itself, while enum arguments are turned into ints with swigValue. Results
 * returned as new wrappers either own the native object (flag true) or only refer to one the
 * native side keeps (flag false). An instance holds just an address and an ownership flag, and no
 * instance is needed to call any of the statics.
 */
package com.garnovex.cadx;

public class ScFunction {
  /**
   * Set by the constructor and read by delete, which clears it before throwing, so a second delete
   * on the same instance skips the throw.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Raw native address; zero means no native object, the value getCPtr returns for null and delete
   * stores once it finishes.
   */
  private transient long swigCPtr;

  /**
   * Only subclasses and this package can wrap an address; the flag decides whether delete treats
   * the native object as owned.
   */
  protected ScFunction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a native call receives a zero address instead of the Java
   * side throwing here.
   */
  protected static long getCPtr(ScFunction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads cannot both pass the nonzero check. Trace for an owned wrapper:
   * first call clears the flag and throws, keeping the address; second call sees the flag false
   * and sets the address to 0. An unowned wrapper just has its address zeroed, and once it is zero
   * the method does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  /**
   * The wrapper object goes along with its address, so it stays reachable and cannot be collected
   * while the native call runs; the other wrapper-taking methods pass arguments the same way.
   */
  public static boolean addRegAppName(Database db, String appName) {
    return SouthCADJNI.ScFunction_addRegAppName(Database.getCPtr(db), db, appName);
  }

  public static void asyncOpenDatabase(Database db) {
    SouthCADJNI.ScFunction_asyncOpenDatabase(Database.getCPtr(db), db);
  }

  public static void asyncOpenFile(String path) {
    SouthCADJNI.ScFunction_asyncOpenFile(path);
  }

  public static void asyncSaveDatabase() {
    SouthCADJNI.ScFunction_asyncSaveDatabase();
  }

  public static CmColorRGBA backgroundColor() {
    // The returned color wrapper is built with ownership true, so the Java object is responsible
    // for the native copy.
    return new CmColorRGBA(SouthCADJNI.ScFunction_backgroundColor(), true);
  }

  public static boolean beginMtProcess() {
    return SouthCADJNI.ScFunction_beginMtProcess();
  }

  public static double[] calcArc(double acceptRad, double rad, double curRad, double centerX, double centerY) {
    // The native result arrives as an owned DoubleArray wrapper and is copied element by element
    // into a plain Java array in the same order; an empty native array yields a zero-length array.
    DoubleArray arcPoints = new DoubleArray(SouthCADJNI.ScFunction_calcArc(acceptRad, rad, curRad, centerX, centerY), true);
    double[]arcInfo = new double[arcPoints.size()];
	for(int i = 0; i < arcPoints.size(); i++) {
		arcInfo[i] = arcPoints.get(i);
	}
	return arcInfo;
  }

  public static void cancelOpen() {
    SouthCADJNI.ScFunction_cancelOpen();
  }

  public static void cancelRegen() {
    SouthCADJNI.ScFunction_cancelRegen();
  }

  public static void clearSelection() {
    SouthCADJNI.ScFunction_clearSelection();
  }

  public static Database currentDb() {
    // Wrapped with ownership false, so the Java object only refers to a database the native side
    // keeps; getCurrentDatabase does the same, while getCurrentDatabaseStrongRef passes true.
    return new Database(SouthCADJNI.ScFunction_currentDb(), false);
  }

  public static void detach() {
    SouthCADJNI.ScFunction_detach();
  }

  public static boolean detached() {
    return SouthCADJNI.ScFunction_detached();
  }

  public static void doCommand(ScCommand pUserCmd) {
    SouthCADJNI.ScFunction_doCommand(ScCommand.getCPtr(pUserCmd), pUserCmd);
  }

  public static void enableMemoryOptimization(boolean enable) {
    SouthCADJNI.ScFunction_enableMemoryOptimization__SWIG_0(enable);
  }

  public static void enableRedoUndo(boolean enable) {
    SouthCADJNI.ScFunction_enableRedoUndo(enable);
  }

  public static void enableSelect(boolean enable) {
    SouthCADJNI.ScFunction_enableSelect(enable);
  }

  public static void enableSnap(boolean enable) {
    SouthCADJNI.ScFunction_enableSnap(enable);
  }

  public static void endMtProcess() {
    SouthCADJNI.ScFunction_endMtProcess();
  }

  public static int exportToPdf(PdfInfo pdfInfo) {
    return SouthCADJNI.ScFunction_exportToPdf(PdfInfo.getCPtr(pdfInfo), pdfInfo);
  }

  public static GeExtents3d findGraphicExts(boolean bWithCoordSysMatrix) {
    return new GeExtents3d(SouthCADJNI.ScFunction_findGraphicExts__SWIG_0(bWithCoordSysMatrix), true);
  }

  public static GeExtents3d getActiveViewportExtents() {
    return new GeExtents3d(SouthCADJNI.ScFunction_getActiveViewportExtents(), true);
  }

  public static boolean getAlignCoordSysMatrix(GeMatrix3d mx) {
    return SouthCADJNI.ScFunction_getAlignCoordSysMatrix(GeMatrix3d.getCPtr(mx), mx);
  }

  public static GsMultiRenderer getBgView() {
    // Renderer wrapper is built with ownership false, like the foreground view getter and the
    // non-strong database getters.
    return new GsMultiRenderer(SouthCADJNI.ScFunction_getBgView(), false);
  }

  public static int getBlockThumbnails(BlockThumbnailInfo info) {
    return SouthCADJNI.ScFunction_getBlockThumbnails(BlockThumbnailInfo.getCPtr(info), info);
  }

  public static Database getCurrentDatabase() {
    return new Database(SouthCADJNI.ScFunction_getCurrentDatabase(), false);
  }

  public static Database getCurrentDatabaseStrongRef() {
    // Ownership true here, unlike currentDb and getCurrentDatabase, so this wrapper owns what the
    // native call hands back.
    return new Database(SouthCADJNI.ScFunction_getCurrentDatabaseStrongRef(), true);
  }

  public static String getCurrentFileName() {
    return SouthCADJNI.ScFunction_getCurrentFileName();
  }

  public static GsMultiRenderer getFgView() {
    return new GsMultiRenderer(SouthCADJNI.ScFunction_getFgView(), false);
  }

  public static GeExtents3d getFitAllExtents() {
    return new GeExtents3d(SouthCADJNI.ScFunction_getFitAllExtents(), true);
  }

  public static GePoint3dArray getIntersectionPoints(DbBlockReferenceEntity pBlkRef1, DbBlockReferenceEntity pBlkRef2) {
    // Both block reference wrappers go in as addresses; the resulting point array wrapper is
    // owned. The three-argument overload further down adds a GePlane and uses a separate native
    // entry.
    return new GePoint3dArray(SouthCADJNI.ScFunction_getIntersectionPoints__SWIG_0(DbBlockReferenceEntity.getCPtr(pBlkRef1), pBlkRef1, DbBlockReferenceEntity.getCPtr(pBlkRef2), pBlkRef2), true);
  }

  public static long getNativeUsedMemorySize() {
    return SouthCADJNI.ScFunction_getNativeUsedMemorySize();
  }

  public static int getRegenThreadCount() {
    return SouthCADJNI.ScFunction_getRegenThreadCount();
  }

  public static int getRenderPrecision() {
    return SouthCADJNI.ScFunction_getRenderPrecision();
  }

  public static void getSnapCenters(GePoint3dArray centers) {
    SouthCADJNI.ScFunction_getSnapCenters(GePoint3dArray.getCPtr(centers), centers);
  }

  public static String getTypeName(DbObjectId objectId) {
    return SouthCADJNI.ScFunction_getTypeName(DbObjectId.getCPtr(objectId), objectId);
  }

  public static boolean getUCSMatrix(GeMatrix3d mx) {
    return SouthCADJNI.ScFunction_getUCSMatrix(GeMatrix3d.getCPtr(mx), mx);
  }

  public static int getZoneNumber() {
    return SouthCADJNI.ScFunction_getZoneNumber();
  }

  public static void hideSnapAndSelectDebugInfo(boolean bHide) {
    SouthCADJNI.ScFunction_hideSnapAndSelectDebugInfo(bHide);
  }

  public static int importBlocks(Database db, Database xrefDb) {
    return SouthCADJNI.ScFunction_importBlocks(Database.getCPtr(db), db, Database.getCPtr(xrefDb), xrefDb);
  }

  public static void init(boolean applyLwd) {
    SouthCADJNI.ScFunction_init__SWIG_0(applyLwd);
  }

  public static void initRenderMode(RenderMode mode) {
    // mode.swigValue() runs before the native call, so a null mode throws NullPointerException in
    // Java; the other enum-taking methods behave the same way.
    SouthCADJNI.ScFunction_initRenderMode(mode.swigValue());
  }

  public static boolean initialized() {
    return SouthCADJNI.ScFunction_initialized();
  }

  public static boolean invertXY(String input, String output, IntResult result) {
    return SouthCADJNI.ScFunction_invertXY(input, output, IntResult.getCPtr(result), result);
  }

  public static boolean isInMtProcess() {
    return SouthCADJNI.ScFunction_isInMtProcess();
  }

  public static boolean isInUnInitializing() {
    return SouthCADJNI.ScFunction_isInUnInitializing();
  }

  public static boolean isMemoryOptimizationEnabled() {
    return SouthCADJNI.ScFunction_isMemoryOptimizationEnabled();
  }

  public static boolean isModified() {
    return SouthCADJNI.ScFunction_isModified();
  }

  public static boolean isRendererNull() {
    return SouthCADJNI.ScFunction_isRendererNull();
  }

  public static boolean isShowDebugInfo() {
    return SouthCADJNI.ScFunction_isShowDebugInfo();
  }

  public static boolean isSnapModeEnabled(OsnapMode osnapMode) {
    return SouthCADJNI.ScFunction_isSnapModeEnabled__SWIG_0(osnapMode.swigValue());
  }

  public static void newFile() {
    SouthCADJNI.ScFunction_newFile();
  }

  public static PaletteType paletteType() {
    // The native int is mapped back to its enum constant by PaletteType.swigToEnum.
    return PaletteType.swigToEnum(SouthCADJNI.ScFunction_paletteType());
  }

  public static void pauseRender() {
    SouthCADJNI.ScFunction_pauseRender();
  }

  public static void postInvalidate() {
    SouthCADJNI.ScFunction_postInvalidate();
  }

  public static GeExtents3d rectifyCoord(GePoint2d pt1, GePoint2d pt2, GePoint2d pt3, GePoint2d pt4) {
    // All four 2D points are passed as addresses plus wrappers, and the extents that come back are
    // an owned wrapper.
    return new GeExtents3d(SouthCADJNI.ScFunction_rectifyCoord(GePoint2d.getCPtr(pt1), pt1, GePoint2d.getCPtr(pt2), pt2, GePoint2d.getCPtr(pt3), pt3, GePoint2d.getCPtr(pt4), pt4), true);
  }

  public static void regenVisible() {
    SouthCADJNI.ScFunction_regenVisible();
  }

  public static int removeMxUcsMatrix(Database db) {
    return SouthCADJNI.ScFunction_removeMxUcsMatrix(Database.getCPtr(db), db);
  }

  public static void requireRegen() {
    SouthCADJNI.ScFunction_requireRegen();
  }

  public static void resumeRender() {
    SouthCADJNI.ScFunction_resumeRender();
  }

  public static boolean saveActiveViewportExts(GeExtents3d ext) {
    return SouthCADJNI.ScFunction_saveActiveViewportExts(GeExtents3d.getCPtr(ext), ext);
  }

  public static void selectByExtents(GeExtents3d ext) {
    SouthCADJNI.ScFunction_selectByExtents(GeExtents3d.getCPtr(ext), ext);
  }

  public static void selectByObjectId(DbObjectId objectId) {
    SouthCADJNI.ScFunction_selectByObjectId(DbObjectId.getCPtr(objectId), objectId);
  }

  public static void selectByPoint(GePoint3d pt) {
    SouthCADJNI.ScFunction_selectByPoint__SWIG_0(GePoint3d.getCPtr(pt), pt);
  }

  public static boolean setActiveViewportExtents(Database db, GeExtents3d ext) {
    return SouthCADJNI.ScFunction_setActiveViewportExtents(Database.getCPtr(db), db, GeExtents3d.getCPtr(ext), ext);
  }

  public static boolean setAlignCoordSysMatrix(GeMatrix3d mx) {
    return SouthCADJNI.ScFunction_setAlignCoordSysMatrix(GeMatrix3d.getCPtr(mx), mx);
  }

  public static void setBackgroundColor(int red, int green, int blue, int alpha) {
    // Four-component form; the three-component and CmColorRGBA overloads below each reach their
    // own native entry.
    SouthCADJNI.ScFunction_setBackgroundColor__SWIG_0(red, green, blue, alpha);
  }

  public static void setDPI(double fDPI) {
    SouthCADJNI.ScFunction_setDPI(fDPI);
  }

  public static void setFontSearchPath(String path) {
    SouthCADJNI.ScFunction_setFontSearchPath(path);
  }

  public static void setListener(ScFunctionListener listener) {
    // Passing null hands the native side a zero address via getCPtr rather than failing in Java.
    SouthCADJNI.ScFunction_setListener(ScFunctionListener.getCPtr(listener), listener);
  }

  public static void setPaletteType(PaletteType type) {
    SouthCADJNI.ScFunction_setPaletteType(type.swigValue());
  }

  public static void setRegenThreadCount(int nThread) {
    SouthCADJNI.ScFunction_setRegenThreadCount(nThread);
  }

  public static void setRenderExtents(GeExtents3d pExtents) {
    SouthCADJNI.ScFunction_setRenderExtents(GeExtents3d.getCPtr(pExtents), pExtents);
  }

  public static void setRenderMode(RenderMode mode) {
    SouthCADJNI.ScFunction_setRenderMode(mode.swigValue());
  }

  public static void setRenderPrecision(int nPrecision) {
    SouthCADJNI.ScFunction_setRenderPrecision(nPrecision);
  }

  public static void setRenderSize(int width, int height) {
    SouthCADJNI.ScFunction_setRenderSize(width, height);
  }

  public static void setShowDebugInfo(boolean bShow) {
    SouthCADJNI.ScFunction_setShowDebugInfo(bShow);
  }

  public static void setSnapMarkerColor(CmColor cmColor) {
    SouthCADJNI.ScFunction_setSnapMarkerColor(CmColor.getCPtr(cmColor), cmColor);
  }

  public static void setSnapMarkerScale(double fScale) {
    SouthCADJNI.ScFunction_setSnapMarkerScale(fScale);
  }

  public static void setSnapModeEnabled(OsnapMode osnapMode, boolean enable) {
    // Single-mode form; the overload below also takes a long[] of modes.
    SouthCADJNI.ScFunction_setSnapModeEnabled__SWIG_0(osnapMode.swigValue(), enable);
  }

  public static void setSnapModes(long Modes) {
    SouthCADJNI.ScFunction_setSnapModes(Modes);
  }

  public static boolean setUCSMatrix(GeMatrix3d mx) {
    return SouthCADJNI.ScFunction_setUCSMatrix(GeMatrix3d.getCPtr(mx), mx);
  }

  public static void snapByPoint(GePoint3d pt) {
    SouthCADJNI.ScFunction_snapByPoint__SWIG_0(GePoint3d.getCPtr(pt), pt);
  }

  public static boolean stripZoneNumber(int nZoneNumber) {
    return SouthCADJNI.ScFunction_stripZoneNumber(nZoneNumber);
  }

  public static GePoint3d ucsToWcs(double x, double y, double z) {
    // Returns a new owned point built from the three coordinates; the GePoint3d overloads below
    // take wrappers instead.
    return new GePoint3d(SouthCADJNI.ScFunction_ucsToWcs__SWIG_0(x, y, z), true);
  }

  public static void unInit() {
    SouthCADJNI.ScFunction_unInit();
  }

  public static void waitForUnInit() {
    SouthCADJNI.ScFunction_waitForUnInit();
  }

  public static void waitGLThreadProc(ScTask task) {
    // The task wrapper is passed with its address, so the Java object stays reachable until the
    // native call returns.
    SouthCADJNI.ScFunction_waitGLThreadProc(ScTask.getCPtr(task), task);
  }

  public static GePoint3d wcsToUcs(double x, double y, double z) {
    return new GePoint3d(SouthCADJNI.ScFunction_wcsToUcs__SWIG_0(x, y, z), true);
  }

  public static void enableMemoryOptimization() {
    // The no-argument overload reaches its own native entry rather than calling the boolean form,
    // so the setting it applies is decided natively.
    SouthCADJNI.ScFunction_enableMemoryOptimization__SWIG_1();
  }

  public static GeExtents3d findGraphicExts() {
    // Separate native entry from the boolean form; the extents come back as an owned wrapper.
    return new GeExtents3d(SouthCADJNI.ScFunction_findGraphicExts__SWIG_1(), true);
  }

  public static GePoint3dArray getIntersectionPoints(DbBlockReferenceEntity pBlkRef1, DbBlockReferenceEntity pBlkRef2, GePlane plane) {
    // Same as the two-reference form but with a GePlane address added; the point array is again
    // owned.
    return new GePoint3dArray(SouthCADJNI.ScFunction_getIntersectionPoints__SWIG_1(DbBlockReferenceEntity.getCPtr(pBlkRef1), pBlkRef1, DbBlockReferenceEntity.getCPtr(pBlkRef2), pBlkRef2, GePlane.getCPtr(plane), plane), true);
  }

  public static void init() {
    // Reaches its own native entry rather than forwarding to init(boolean).
    SouthCADJNI.ScFunction_init__SWIG_1();
  }

  public static boolean isSnapModeEnabled(long modes, OsnapMode osnapMode) {
    // Takes a modes value from the caller in addition to the mode, and uses a different native
    // entry from the one-argument form.
    return SouthCADJNI.ScFunction_isSnapModeEnabled__SWIG_1(modes, osnapMode.swigValue());
  }

  public static void selectByPoint(double x, double y, double z) {
    // Coordinate form of selectByPoint; the other overload passes a GePoint3d wrapper instead.
    SouthCADJNI.ScFunction_selectByPoint__SWIG_1(x, y, z);
  }

  public static void setBackgroundColor(int red, int green, int blue) {
    SouthCADJNI.ScFunction_setBackgroundColor__SWIG_1(red, green, blue);
  }

  public static void setSnapModeEnabled(long[] Modes, OsnapMode om, boolean enable) {
    // The long[] is passed as the array object itself, so any element the native call writes is
    // visible in the caller's array afterwards.
    SouthCADJNI.ScFunction_setSnapModeEnabled__SWIG_1(Modes, om.swigValue(), enable);
  }

  public static void snapByPoint(double x, double y, double z) {
    // Coordinate form of snapByPoint, using a different native entry from the GePoint3d overload.
    SouthCADJNI.ScFunction_snapByPoint__SWIG_1(x, y, z);
  }

  public static GePoint3d ucsToWcs(GePoint3d ptUcs) {
    // The point overload also returns a new owned GePoint3d, just as the x,y,z form does.
    return new GePoint3d(SouthCADJNI.ScFunction_ucsToWcs__SWIG_1(GePoint3d.getCPtr(ptUcs), ptUcs), true);
  }

  public static GePoint3d wcsToUcs(GePoint3d ptWcs) {
    return new GePoint3d(SouthCADJNI.ScFunction_wcsToUcs__SWIG_1(GePoint3d.getCPtr(ptWcs), ptWcs), true);
  }

  public static void setBackgroundColor(CmColorRGBA color) {
    // The color wrapper is passed by address; a null color becomes a zero address through getCPtr.
    SouthCADJNI.ScFunction_setBackgroundColor__SWIG_2(CmColorRGBA.getCPtr(color), color);
  }

  public static int ucsToWcs(GePoint3d ptUcs, GePoint3d ptWcs) {
    // Unlike the other ucsToWcs forms, takes the destination point as a second wrapper and returns
    // the native int instead of building a new point.
    return SouthCADJNI.ScFunction_ucsToWcs__SWIG_2(GePoint3d.getCPtr(ptUcs), ptUcs, GePoint3d.getCPtr(ptWcs), ptWcs);
  }

  public static int wcsToUcs(GePoint3d ptWcs, GePoint3d ptUcs) {
    // Mirrors the two-point ucsToWcs: source first, destination second, and the native int is
    // returned unchanged.
    return SouthCADJNI.ScFunction_wcsToUcs__SWIG_2(GePoint3d.getCPtr(ptWcs), ptWcs, GePoint3d.getCPtr(ptUcs), ptUcs);
  }

}
