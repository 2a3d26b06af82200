/*
 * Wraps a native holder for one boolean read and written through getValue and setValue; the public
 * constructor creates an owned holder that delete() or finalize() frees once.
 */
package com.garnovex.cadx;

public class BoolResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BoolResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BoolResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BoolResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Reads the native field on every call, so values set natively after construction are seen.
   */
  public boolean getValue() {
    return SouthCADJNI.BoolResult_value_get(swigCPtr, this);
  }

  public void setValue(boolean value) {
    SouthCADJNI.BoolResult_value_set(swigCPtr, this, value);
  }

  public BoolResult() {
    this(SouthCADJNI.new_BoolResult(), true);
  }

}
