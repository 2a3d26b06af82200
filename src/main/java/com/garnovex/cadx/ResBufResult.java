/*
 * Holds one ResBuf pointer inside a native result object. getValue and setValue read and write it
 * through SouthCADJNI, and delete frees the result object only while swigCMemOwn is set.
 */
package com.garnovex.cadx;

public class ResBufResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ResBufResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ResBufResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ResBufResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ResBuf getValue() {
    long cPtr = SouthCADJNI.ResBufResult_value_get(swigCPtr, this);
    // A zero address becomes null. Otherwise the wrapper is created with ownership false, so it
    // does not claim the native ResBuf.
    return (cPtr == 0) ? null : new ResBuf(cPtr, false);
  }

  public void setValue(ResBuf value) {
    SouthCADJNI.ResBufResult_value_set(swigCPtr, this, ResBuf.getCPtr(value), value);
  }

  public ResBufResult() {
    this(SouthCADJNI.new_ResBufResult(), true);
  }

}
