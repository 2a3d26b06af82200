/*
 * Holds only a native pointer and an ownership flag. new FitParm() owns a fresh native object, and
 * the synchronized delete frees it once and zeroes the pointer, so finalize after an explicit
 * delete does nothing.
 */
package com.garnovex.coordtransform;

/** Height fitting parameters of the legacy coordinate library. */
public class FitParm {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FitParm(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FitParm obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_FitParm(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FitParm() {
    this(southCoordtransformJNI.new_FitParm(), true);
  }
}
