/*
 * Java handle for a native viewport table: each instance keeps the table's native pointer, while
 * the superclass keeps an upcast pointer to the same object, and every method forwards that
 * pointer to the JNI bridge. All factories and constructors flag the wrapper as owning its native
 * object, so delete, called directly or from finalize, frees it once and then zeroes the pointer.
 */
package com.garnovex.cadx;

public class ViewPortTable extends SymbolTable {
  /**
   * Zero means released or never bound; instance methods pass it on without checking.
   */
  private transient long swigCPtr;

  /**
   * The superclass receives the pointer converted by the native upcast rather than cPtr itself, so
   * both levels address the same object through their own type.
   */
  protected ViewPortTable(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.ViewPortTable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static ViewPortTable cast(BaseObject __obj) { return new ViewPortTable(SouthCADJNI.ViewPortTable_cast(BaseObject.getCPtr(__obj), __obj), true); }
  public static ViewPortTable create() { return new ViewPortTable(SouthCADJNI.ViewPortTable_create(), true); }
  protected static long getCPtr(ViewPortTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ViewPortTable open(DbObjectId id, OpenMode mode, boolean openErasedRecord) { return new ViewPortTable(SouthCADJNI.ViewPortTable_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openErasedRecord), true); }
  public static boolean typeof(BaseObject entity) { return SouthCADJNI.ViewPortTable_typeof(BaseObject.getCPtr(entity), entity); }

  /**
   * Ownership is cleared before the native free and the pointer zeroed after, so a second call,
   * such as finalize after an explicit delete, skips straight to super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ViewPortTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void deleteConfiguration(String configName) { SouthCADJNI.ViewPortTable_deleteConfiguration(swigCPtr, this, configName); }
  protected void finalize() { delete(); }
  public DbObjectId getActiveViewportId() { return new DbObjectId(SouthCADJNI.ViewPortTable_getActiveViewportId(swigCPtr, this), true); }
  public void setActiveViewport(DbObjectId viewportId) { SouthCADJNI.ViewPortTable_setActiveViewport(swigCPtr, this, DbObjectId.getCPtr(viewportId), viewportId); }
  public static ViewPortTable open(DbObjectId id, OpenMode mode) { return new ViewPortTable(SouthCADJNI.ViewPortTable_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true); }
  public ViewPortTable() { this(SouthCADJNI.new_ViewPortTable(), true); }
  public static ViewPortTable open(DbObjectId id) { return new ViewPortTable(SouthCADJNI.ViewPortTable_open__SWIG_2(DbObjectId.getCPtr(id), id), true); }

}
