/*
 * Wraps a native xrecord object for Java code. Each method forwards to a SouthCADJNI entry point
 * with this object's handle, and any object a call returns comes back as a new Java wrapper that
 * owns its native result. Data moves in and out as ResBuf chains through appendRbChain,
 * setFromRbChain and rbChain, or one entry at a time through the DbXrecordIterator that
 * newIterator returns. Two handles are kept in step: this class's own handle in swigCPtr and the
 * upcast handle held by DbObject. delete releases this level before the parent's.
 */
package com.garnovex.cadx;

public class DbXrecord extends DbObject {
  /**
   * The native side upcasts the handle before DbObject receives it. swigCPtr keeps the unconverted
   * handle, which is the one this class's own native calls need.
   */
  protected DbXrecord(long objectHandle, boolean owner) {
    super(SouthCADJNI.DbXrecord_SWIGUpcast(objectHandle), owner);
    swigCPtr = objectHandle;
  }


  /**
   * The wrapper from cast is marked as owning its handle, so calling delete on it passes that
   * handle to delete_DbXrecord.
   */
  public static DbXrecord cast(BaseObject base) {
    return new DbXrecord(SouthCADJNI.DbXrecord_cast(BaseObject.getCPtr(base), base), true);
  }

  public static boolean typeof(BaseObject base) {
    return SouthCADJNI.DbXrecord_typeof(BaseObject.getCPtr(base), base);
  }

  public static DbXrecord create() {
    return new DbXrecord(SouthCADJNI.DbXrecord_create(), true);
  }

  /**
   * The three open overloads reach separate native entries, _SWIG_0 to _SWIG_2, chosen by argument
   * count. mode is converted with swigValue(), so a null mode throws NullPointerException before
   * any native call is made.
   */
  public static DbXrecord open(DbObjectId id, OpenMode mode, boolean beginUndoRecord) {
    return new DbXrecord(SouthCADJNI.DbXrecord_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), beginUndoRecord), true);
  }

  public com.garnovex.cadx.IntResult appendRbChain(com.garnovex.cadx.ResBuf rb, com.garnovex.cadx.Database db) {
    return new com.garnovex.cadx.IntResult(SouthCADJNI.DbXrecord_appendRbChain__SWIG_0(swigCPtr, this, com.garnovex.cadx.ResBuf.getCPtr(rb), rb, com.garnovex.cadx.Database.getCPtr(db), db), true);
  }

  public boolean isXlateReferences() {
    return SouthCADJNI.DbXrecord_isXlateReferences(swigCPtr, this);
  }

  public com.garnovex.cadx.DbXrecordIterator newIterator(com.garnovex.cadx.Database db) {
    return new com.garnovex.cadx.DbXrecordIterator(SouthCADJNI.DbXrecord_newIterator__SWIG_0(swigCPtr, this, com.garnovex.cadx.Database.getCPtr(db), db), true);
  }

  /**
   * rc and db both go to native code by their handles. The returned chain is a new ResBuf wrapper
   * that owns its handle.
   */
  public com.garnovex.cadx.ResBuf rbChain(com.garnovex.cadx.Database db, com.garnovex.cadx.IntResult rc) {
    return new com.garnovex.cadx.ResBuf(SouthCADJNI.DbXrecord_rbChain__SWIG_0(swigCPtr, this, com.garnovex.cadx.Database.getCPtr(db), db, com.garnovex.cadx.IntResult.getCPtr(rc), rc), true);
  }

  public com.garnovex.cadx.IntResult setFromRbChain(com.garnovex.cadx.ResBuf rb, com.garnovex.cadx.Database db) {
    return new com.garnovex.cadx.IntResult(SouthCADJNI.DbXrecord_setFromRbChain__SWIG_0(swigCPtr, this, com.garnovex.cadx.ResBuf.getCPtr(rb), rb, com.garnovex.cadx.Database.getCPtr(db), db), true);
  }

  public void setMergeStyle(DuplicateRecordCloning mergeStyle) {
    SouthCADJNI.DbXrecord_setMergeStyle(swigCPtr, this, mergeStyle.swigValue());
  }

  public void setXlateReferences(boolean xlate) {
    SouthCADJNI.DbXrecord_setXlateReferences(swigCPtr, this, xlate);
  }

  public static DbXrecord open(DbObjectId id, OpenMode mode) {
    return new DbXrecord(SouthCADJNI.DbXrecord_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public com.garnovex.cadx.IntResult appendRbChain(com.garnovex.cadx.ResBuf rb) {
    return new com.garnovex.cadx.IntResult(SouthCADJNI.DbXrecord_appendRbChain__SWIG_1(swigCPtr, this, com.garnovex.cadx.ResBuf.getCPtr(rb), rb), true);
  }

  public com.garnovex.cadx.DbXrecordIterator newIterator() {
    return new com.garnovex.cadx.DbXrecordIterator(SouthCADJNI.DbXrecord_newIterator__SWIG_1(swigCPtr, this), true);
  }

  public com.garnovex.cadx.ResBuf rbChain(com.garnovex.cadx.Database db) {
    return new com.garnovex.cadx.ResBuf(SouthCADJNI.DbXrecord_rbChain__SWIG_1(swigCPtr, this, com.garnovex.cadx.Database.getCPtr(db), db), true);
  }

  public com.garnovex.cadx.IntResult setFromRbChain(com.garnovex.cadx.ResBuf rb) {
    return new com.garnovex.cadx.IntResult(SouthCADJNI.DbXrecord_setFromRbChain__SWIG_1(swigCPtr, this, com.garnovex.cadx.ResBuf.getCPtr(rb), rb), true);
  }

  public DbXrecord() {
    this(SouthCADJNI.new_DbXrecord(), true);
  }

  public static DbXrecord open(DbObjectId id) {
    return new DbXrecord(SouthCADJNI.DbXrecord_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

  public com.garnovex.cadx.ResBuf rbChain() {
    return new com.garnovex.cadx.ResBuf(SouthCADJNI.DbXrecord_rbChain__SWIG_2(swigCPtr, this), true);
  }

  /**
   * Returns 0 for a null wrapper, so a native call given a null DbXrecord receives a zero handle.
   */
  protected static long getCPtr(DbXrecord obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native delete. A second call, or finalize after an explicit
   * delete, then finds swigCPtr already zeroed and frees nothing twice. synchronized stops two
   * threads from both passing the check. super.delete() then deals with the upcast handle held by
   * DbObject.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbXrecord(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  /**
   * transient keeps the native handle out of Java serialization.
   */
  private transient long swigCPtr;

}
