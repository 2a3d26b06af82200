/*
 * Carries no accessors, only the native pointer and the ownership flag. The public constructor
 * creates an owned native object. delete, called directly or from finalize, frees it at most once
 * before zeroing the pointer.
 */
package com.garnovex.coordtransform;

/** Lambert conformal conic projection parameters of the legacy coordinate library. */
public class DataProjLambert {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DataProjLambert(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataProjLambert obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_DataProjLambert(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataProjLambert() {
    this(southCoordtransformJNI.new_DataProjLambert(), true);
  }
}
