/*
 * Allocates and frees one native record but exposes no fields. Java code can only create it,
 * delete it, or pass its pointer on to same-package code through getCPtr.
 */
package com.garnovex.southdecodegnss;

public class _COSONG_4056 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _COSONG_4056(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_COSONG_4056 obj) {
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
        SouthDecodeGNSSlibJNI.delete__COSONG_4056(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public _COSONG_4056() {
    this(SouthDecodeGNSSlibJNI.new__COSONG_4056(), true);
  }

}
