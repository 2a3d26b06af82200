/*
 * Gives Java access to a native iterator over an xrecord's entries. Instances come from
 * DbXrecord.newIterator, from create, or from the public constructor. start, done, next,
 * curRestype and getCurResbuf all forward to the same native handle, so the iteration position is
 * held on the native side, not in this object. Handle ownership and release follow the same
 * two-handle pattern as DbXrecord.
 */
package com.garnovex.cadx;

public class DbXrecordIterator extends BaseIterator {
  protected DbXrecordIterator(long objectHandle, boolean owner) {
    super(SouthCADJNI.DbXrecordIterator_SWIGUpcast(objectHandle), owner);
    swigCPtr = objectHandle;
  }


  public static DbXrecordIterator cast(BaseObject base) {
    return new DbXrecordIterator(SouthCADJNI.DbXrecordIterator_cast(BaseObject.getCPtr(base), base), true);
  }

  public static boolean typeof(BaseObject base) {
    return SouthCADJNI.DbXrecordIterator_typeof(BaseObject.getCPtr(base), base);
  }

  public static DbXrecordIterator create() {
    return new DbXrecordIterator(SouthCADJNI.DbXrecordIterator_create(), true);
  }

  public int curRestype() {
    return SouthCADJNI.DbXrecordIterator_curRestype(swigCPtr, this);
  }

  @Override
  public boolean done() {
    return SouthCADJNI.DbXrecordIterator_done(swigCPtr, this);
  }

  /**
   * Each call wraps a fresh ResBuf that owns its handle. Wrappers from earlier calls are not
   * reused.
   */
  public com.garnovex.cadx.ResBuf getCurResbuf(com.garnovex.cadx.Database db) {
    return new com.garnovex.cadx.ResBuf(SouthCADJNI.DbXrecordIterator_getCurResbuf__SWIG_0(swigCPtr, this, com.garnovex.cadx.Database.getCPtr(db), db), true);
  }

  @Override
  public boolean next() {
    return SouthCADJNI.DbXrecordIterator_next(swigCPtr, this);
  }

  public void start() {
    SouthCADJNI.DbXrecordIterator_start(swigCPtr, this);
  }

  public com.garnovex.cadx.ResBuf getCurResbuf() {
    return new com.garnovex.cadx.ResBuf(SouthCADJNI.DbXrecordIterator_getCurResbuf__SWIG_1(swigCPtr, this), true);
  }

  public DbXrecordIterator() {
    this(SouthCADJNI.new_DbXrecordIterator(), true);
  }

  protected static long getCPtr(DbXrecordIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Releases this level's handle first, at most once, then BaseIterator's through super.delete().
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbXrecordIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }


  private transient long swigCPtr;

}
