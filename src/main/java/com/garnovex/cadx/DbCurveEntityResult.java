/*
 * Holds a single curve value on the native side, read through getValue and written through
 * setValue, and frees that native holder on delete or finalize when it owns it.
 */
package com.garnovex.cadx;

public class DbCurveEntityResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected  DbCurveEntityResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbCurveEntityResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbCurveEntityResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public DbCurveEntity getValue() {
    long cPtr = SouthCADJNI.DbCurveEntityResult_value_get(swigCPtr, this);
    // A zero pointer yields null. Otherwise the wrapper is created as non-owning, so deleting the
    // returned curve leaves the native value to this holder.
    return (cPtr == 0) ? null : new DbCurveEntity(cPtr, false);
  }

  public void setValue(DbCurveEntity value) {
    SouthCADJNI.DbCurveEntityResult_value_set(swigCPtr, this, DbCurveEntity.getCPtr(value), value);
  }

  public DbCurveEntityResult() {
    this(SouthCADJNI.new_DbCurveEntityResult(), true);
  }

}
