/*
 * Java handle on a vector of ints held in native memory by the curve library: the object keeps
 * only the native address and an ownership flag, and size and get forward to southCurveLibJNI.
 */
package com.garnovex.curvelib;

public class VectorInt {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorInt obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native vector when the handle is garbage-collected, if delete was not called first.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this handle owns it, then zeroes the address, so a second call
   * does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_VectorInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A vector made here is owned by this handle, so delete frees it.
   */
  public VectorInt() {
    this(southCurveLibJNI.new_VectorInt(), true);
  }

  public long size() {
    return southCurveLibJNI.VectorInt_size(swigCPtr, this);
  }

  public int get(int i) {
    return southCurveLibJNI.VectorInt_get(swigCPtr, this, i);
  }
}
