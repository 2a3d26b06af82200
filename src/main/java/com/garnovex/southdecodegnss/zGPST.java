/*
 * Manages only the lifetime of a native record that exposes no fields to Java. The public
 * constructor allocates and owns the record, and delete or finalization frees it at most once.
 */
package com.garnovex.southdecodegnss;

public class zGPST {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected zGPST(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(zGPST obj) {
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
        SouthDecodeGNSSlibJNI.delete_zGPST(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public zGPST() {
    this(SouthDecodeGNSSlibJNI.new_zGPST(), true);
  }

}
