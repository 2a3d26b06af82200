/*
 * Pointer wrapper without accessors. The owning public constructor pairs with delete, which frees
 * the native object once under the object lock. A handle created with cMemoryOwn false only
 * forgets its pointer on delete or finalization.
 */
package com.garnovex.coordtransform;

/** Transverse Mercator (Gauss) projection parameters of the legacy coordinate library. */
public class DataProjTranMctor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DataProjTranMctor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataProjTranMctor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_DataProjTranMctor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataProjTranMctor() {
    this(southCoordtransformJNI.new_DataProjTranMctor(), true);
  }
}
