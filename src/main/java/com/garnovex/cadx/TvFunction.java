/*
 * A static entry point to the native database layer. It has init, uinit and initialized, and it
 * creates, opens, converts and removes databases. It also gives access to global parameters and
 * exports a database to PDF. Each TvDatabaseId or Database it returns owns its native object.
 * globalParams returns a non-owning wrapper.
 */
package com.garnovex.cadx;

public class TvFunction {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvFunction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvFunction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Releases the native object only when this wrapper owns it, then zeroes the pointer so a
   * repeated call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvFunction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void init() {
    SouthCADJNI.TvFunction_init();
  }

  public static boolean initialized() {
    return SouthCADJNI.TvFunction_initialized();
  }

  public static TvDatabaseId createDatabase() {
    return new TvDatabaseId(SouthCADJNI.TvFunction_createDatabase__SWIG_1(), true);
  }

  public static TvDatabaseId createDatabase(CodePageId id) {
    // Only the enum's integer code crosses to the native side.
    return new TvDatabaseId(SouthCADJNI.TvFunction_createDatabase__SWIG_0(id.swigValue()), true);
  }

  public static TvDatabaseId openFile(String fileName) {
    return new TvDatabaseId(SouthCADJNI.TvFunction_openFile__SWIG_1(fileName), true);
  }

  public static TvDatabaseId openFile(String fileName, ProgressListener progressListener) {
    // The listener is passed both as a native pointer and as the Java object.
    return new TvDatabaseId(SouthCADJNI.TvFunction_openFile__SWIG_0(fileName, ProgressListener.getCPtr(progressListener), progressListener), true);
  }

  public static TvDatabaseId loadFromDbDatabase(Database db) {
    return new TvDatabaseId(SouthCADJNI.TvFunction_loadFromDbDatabase(Database.getCPtr(db), db), true);
  }

  public static Database convertTvDatabaseToDbDatabase(TvDatabaseId dwfDbId) {
    return new Database(SouthCADJNI.TvFunction_convertTvDatabaseToDbDatabase(TvDatabaseId.getCPtr(dwfDbId), dwfDbId), true);
  }

  public static TvResult removeDatabase(TvDatabaseId dwfDbId) {
    // The native status code becomes a TvResult, and a code with no matching constant throws
    // IllegalArgumentException.
    return TvResult.swigToEnum(SouthCADJNI.TvFunction_removeDatabase(TvDatabaseId.getCPtr(dwfDbId), dwfDbId));
  }

  public static void uinit() {
    SouthCADJNI.TvFunction_uinit();
  }

  public static TvGlobalParameters globalParams() {
    // Created with ownership false, so deleting this wrapper leaves the native parameters in
    // place.
    return new TvGlobalParameters(SouthCADJNI.TvFunction_globalParams(), false);
  }

  public static boolean exportToPdf(TvDatabaseId src, boolean overwriteExistingFile, String dstFileName) {
    // The boolean result comes straight from the native export, and overwriteExistingFile is
    // passed through unchanged.
    return SouthCADJNI.TvFunction_exportToPdf(TvDatabaseId.getCPtr(src), src, overwriteExistingFile, dstFileName);
  }

  public TvFunction() {
    this(SouthCADJNI.new_TvFunction(), true);
  }

}
