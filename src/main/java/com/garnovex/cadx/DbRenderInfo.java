/*
 * Wraps native render settings tied to a Database: visibility, selectability and snapping flags,
 * each read or written by one native call through swigCPtr. An instance can be built empty, bound
 * to a Database, or copied from another DbRenderInfo. Comparison goes through the IEqualTo base.
 */
package com.garnovex.cadx;

public class DbRenderInfo extends IEqualTo {
  private transient long swigCPtr;

  protected DbRenderInfo(long cPtr, boolean cMemoryOwn) {
    // IEqualTo receives the pointer converted to its own type; swigCPtr keeps the DbRenderInfo
    // pointer.
    super(SouthCADJNI.DbRenderInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbRenderInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbRenderInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbRenderInfo_desc(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public Database getDb() {
    // The returned Database wrapper is marked as owning its pointer.
    return new Database(SouthCADJNI.DbRenderInfo_getDb(swigCPtr, this), true);
  }

  public boolean getSelectEnabled() {
    return SouthCADJNI.DbRenderInfo_getSelectEnabled(swigCPtr, this);
  }

  public boolean getSnapEnabled() {
    return SouthCADJNI.DbRenderInfo_getSnapEnabled(swigCPtr, this);
  }

  public boolean getVisible() {
    return SouthCADJNI.DbRenderInfo_getVisible(swigCPtr, this);
  }

  public boolean isEqualTo(IEqualTo pDbObj2) {
    // Accepts any IEqualTo, not only another DbRenderInfo; a null argument reaches the native call
    // as pointer 0 through getCPtr.
    return SouthCADJNI.DbRenderInfo_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(pDbObj2), pDbObj2);
  }

  public boolean isNull() {
    return SouthCADJNI.DbRenderInfo_isNull(swigCPtr, this);
  }

  public void setSelectEnabled(boolean bSelect) {
    SouthCADJNI.DbRenderInfo_setSelectEnabled(swigCPtr, this, bSelect);
  }

  public void setSnapEnabled(boolean bSnap) {
    SouthCADJNI.DbRenderInfo_setSnapEnabled(swigCPtr, this, bSnap);
  }

  public void setVisible(boolean bVis) {
    SouthCADJNI.DbRenderInfo_setVisible(swigCPtr, this, bVis);
  }

  public String simpleDesc() {
    return SouthCADJNI.DbRenderInfo_simpleDesc(swigCPtr, this);
  }

  public DbRenderInfo() {
    this(SouthCADJNI.new_DbRenderInfo__SWIG_0(), true);
  }

  public DbRenderInfo(Database pDb) {
    this(SouthCADJNI.new_DbRenderInfo__SWIG_1(Database.getCPtr(pDb), pDb), true);
  }

  /**
   * A null info is passed to the native copy call as pointer 0.
   */
  public DbRenderInfo(DbRenderInfo info) {
    this(SouthCADJNI.new_DbRenderInfo__SWIG_2(DbRenderInfo.getCPtr(info), info), true);
  }

}
