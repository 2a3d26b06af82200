/*
 * Java handle on a native vector of tagNodeNE elements: the object keeps only the native address
 * and an ownership flag, and every element access goes through southCurveLibJNI.
 */
package com.garnovex.curvelib;

public class VectorNodeNE {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorNodeNE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorNodeNE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native vector when the handle is garbage-collected, if delete was not called first.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native free and zeroes the address after it, so repeated
   * calls free nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCurveLibJNI.delete_VectorNodeNE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorNodeNE() {
    this(southCurveLibJNI.new_VectorNodeNE(), true);
  }

  public long size() {
    return southCurveLibJNI.VectorNodeNE_size(swigCPtr, this);
  }

  public tagNodeNE get(int i) {
    // The wrapper is built with ownership false, so deleting it frees nothing; it relies on this
    // vector's native memory staying alive.
    return new tagNodeNE(southCurveLibJNI.VectorNodeNE_get(swigCPtr, this, i), false);
  }
}
