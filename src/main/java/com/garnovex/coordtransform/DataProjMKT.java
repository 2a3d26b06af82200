/*
 * Wraps a native object by pointer and has no Java-side fields of its own. new DataProjMKT()
 * allocates and owns the object. delete frees an owned object once and leaves a zero pointer,
 * which makes later calls no-ops.
 */
package com.garnovex.coordtransform;

/** Mercator projection parameters of the legacy coordinate library. */
public class DataProjMKT {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DataProjMKT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataProjMKT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_DataProjMKT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataProjMKT() {
    this(southCoordtransformJNI.new_DataProjMKT(), true);
  }
}
