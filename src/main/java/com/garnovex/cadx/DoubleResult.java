/*
 * Wraps one native double that callers read and write through getValue and setValue, each access
 * going through SouthCADJNI on the held pointer.
 */
package com.garnovex.cadx;

public class DoubleResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DoubleResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned, then zeroes the pointer so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DoubleResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setValue(double value) {
    SouthCADJNI.DoubleResult_value_set(swigCPtr, this, value);
  }

  public double getValue() {
    return SouthCADJNI.DoubleResult_value_get(swigCPtr, this);
  }

  public DoubleResult() {
    this(SouthCADJNI.new_DoubleResult(), true);
  }

}
