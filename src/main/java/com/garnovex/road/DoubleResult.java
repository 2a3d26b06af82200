/*
 * Holds one double in an object addressed by the handle swigCPtr, read and written through
 * southRoadLibJNI. The public constructor creates and owns that object, and release() or
 * finalize() frees it.
 */
package com.garnovex.road;

public class DoubleResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DoubleResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  public synchronized void release() {
    // Runs at most once because the handle is zeroed, so a second call, or finalize after an
    // explicit release, deletes nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_DoubleResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DoubleResult() {
    this(southRoadLibJNI.new_DoubleResult(), true);
  }

  public double getValue() {
    return southRoadLibJNI.DoubleResult_value_get(swigCPtr, this);
  }

  public void setValue(double value) {
    southRoadLibJNI.DoubleResult_value_set(swigCPtr, this, value);
  }

}
