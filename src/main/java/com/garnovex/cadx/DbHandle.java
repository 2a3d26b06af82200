/*
 * Wraps a handle value that can be created empty or from a long. It can be read as text with ascii
 * or as a number with val, tested with isNull, and compared with isEqualTo through the IEqualTo
 * base.
 */
package com.garnovex.cadx;

public class DbHandle extends IEqualTo {
  private transient long swigCPtr;

  protected DbHandle(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbHandle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String ascii() {
    return SouthCADJNI.DbHandle_ascii(swigCPtr, this);
  }

  /**
   * The ownership flag is cleared before release and the handle is zeroed, so a second delete
   * skips the release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbHandle_desc(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isEqualTo(IEqualTo pOther) {
    // pOther can be any IEqualTo; its own handle and wrapper are both passed to the bridge.
    return SouthCADJNI.DbHandle_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(pOther), pOther);
  }

  public boolean isNull() {
    return SouthCADJNI.DbHandle_isNull(swigCPtr, this);
  }

  public long val() {
    return SouthCADJNI.DbHandle_val(swigCPtr, this);
  }

  /**
   * value is passed unchanged to the bridge constructor; the no-argument form below creates a
   * handle without one.
   */
  public DbHandle(long value) {
    this(SouthCADJNI.new_DbHandle__SWIG_0(value), true);
  }

  public DbHandle() {
    this(SouthCADJNI.new_DbHandle__SWIG_1(), true);
  }

}
