/*
 * Lifecycle-only wrapper over a native object. The protected constructor adopts a pointer with the
 * given ownership, and the public one allocates an owned object. The synchronized delete frees it
 * only while owned.
 */
package com.garnovex.coordtransform;

/** Rectified skew orthomorphic (RSO) projection parameters of the legacy coordinate library. */
public class DataProjMKTRSO {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DataProjMKTRSO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataProjMKTRSO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_DataProjMKTRSO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataProjMKTRSO() {
    this(southCoordtransformJNI.new_DataProjMKTRSO(), true);
  }
}
