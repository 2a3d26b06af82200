/*
 * Owns or borrows one native object through southCoordtransformJNI. The public constructor
 * allocates an owned one. The synchronized delete frees it only when owned, then zeroes the
 * pointer, so the finalizer adds nothing.
 */
package com.garnovex.coordtransform;

/** Correction (calibration) parameters of the legacy coordinate library. */
public class CorrectParm {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CorrectParm(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CorrectParm obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CorrectParm(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CorrectParm() {
    this(southCoordtransformJNI.new_CorrectParm(), true);
  }
}
