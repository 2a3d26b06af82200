/*
 * Static entry points into the native CAD library: lifecycle (init, unInit, inited), font and
 * temp-path settings, the system code page, and creating or opening Database objects. Each call
 * forwards to SouthCADJNI, passing enum arguments as their swigValue codes and mapping returned
 * codes back with swigToEnum. Databases from create, open and workingDatabaseStrongRef are wrapped
 * as owners, so their delete releases native memory, while workingDatabase returns a non-owning
 * wrapper. The instance fields only serve the delete and finalize lifecycle.
 */
package com.garnovex.cadx;

public class AppServices {
  /**
   * True when this wrapper must free its native object; delete clears it so the free runs at most
   * once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object; 0 means none or already deleted.
   */
  private transient long swigCPtr;

  protected AppServices(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static void init() {
    SouthCADJNI.AppServices_init();
  }

  public static void setTempPath(String buf) {
    SouthCADJNI.AppServices_setTempPath(buf);
  }

  public static void unInit() {
    SouthCADJNI.AppServices_unInit();
  }

  public static void addExtraFontSearchPath(String search_path_name) {
    SouthCADJNI.AppServices_addExtraFontSearchPath(search_path_name);
  }

  public static Database createDatabase() {
    return new Database(SouthCADJNI.AppServices_createDatabase__SWIG_1(), true);
  }

  public static Database createDatabase(CodePageId codepage) {
    return new Database(SouthCADJNI.AppServices_createDatabase__SWIG_0(codepage.swigValue()), true);
  }

  /**
   * Maps a null wrapper to address 0 so the native side receives a null pointer.
   */
  protected static long getCPtr(AppServices obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static StringArray getExtraFontSearchPaths() {
    return new StringArray(SouthCADJNI.AppServices_getExtraFontSearchPaths(), true);
  }

  public static boolean inited() {
    return SouthCADJNI.AppServices_inited();
  }

  public static Database open(String name, FileShareMode dwgShareMode, boolean readOnly) {
    return new Database(SouthCADJNI.AppServices_open__SWIG_1(name, dwgShareMode.swigValue(), readOnly), true);
  }

  public static Database open(String name, FileShareMode dwgShareMode, boolean readOnly, boolean ignoreTemplateLock) {
    return new Database(SouthCADJNI.AppServices_open__SWIG_0(name, dwgShareMode.swigValue(), readOnly, ignoreTemplateLock), true);
  }

  public static Database open(String name, FileShareMode dwgShareMode) {
    return new Database(SouthCADJNI.AppServices_open__SWIG_2(name, dwgShareMode.swigValue()), true);
  }

  public static Database open(String name) {
    return new Database(SouthCADJNI.AppServices_open__SWIG_3(name), true);
  }

  public static void setExtraFontSearchPaths(StringArray a) {
    SouthCADJNI.AppServices_setExtraFontSearchPaths(StringArray.getCPtr(a), a);
  }

  public static void setFontSearchPath(String s) {
    SouthCADJNI.AppServices_setFontSearchPath(s);
  }

  public static void setPreferableFont(String name, String substitute) {
    SouthCADJNI.AppServices_setPreferableFont(name, substitute);
  }

  public static void setSubstituteFont(String name, String substitute) {
    SouthCADJNI.AppServices_setSubstituteFont(name, substitute);
  }

  public static void setSystemCodePageId(CodePageId newVal) {
    SouthCADJNI.AppServices_setSystemCodePageId(newVal.swigValue());
  }

  public static void setWorkingDatabase(Database newVal) {
    // Passes the wrapper alongside its pointer, which keeps newVal reachable for the duration of
    // the native call.
    SouthCADJNI.AppServices_setWorkingDatabase(Database.getCPtr(newVal), newVal);
  }

  public static CodePageId systemCodePageId() {
    return CodePageId.swigToEnum(SouthCADJNI.AppServices_systemCodePageId());
  }

  public static Database workingDatabase() {
    // Wrapped with ownership false, so deleting this wrapper never frees the working database
    // itself.
    return new Database(SouthCADJNI.AppServices_workingDatabase(), false);
  }

  public static Database workingDatabaseStrongRef() {
    // Owning wrapper: its delete releases the reference this call obtained.
    return new Database(SouthCADJNI.AppServices_workingDatabaseStrongRef(), true);
  }

  /**
   * Frees the native object only if owned, then zeroes the pointer, so a second delete or the
   * later finalize does nothing; synchronized stops two threads from both freeing it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_AppServices(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    // Releases an undeleted owned object when the garbage collector finalizes the wrapper; calling
    // delete explicitly avoids depending on that timing.
    delete();
  }

}
