/*
 * Handle to a native object reached through southCoordtransformJNI. Having no accessors, it only
 * allocates an owned object (public constructor), adopts a pointer (protected constructor) and
 * frees. delete releases owned memory once and then zeroes the pointer.
 */
package com.garnovex.coordtransform;

/** Two-point oblique Mercator projection parameters of the legacy coordinate library. */
public class DataProjMKTTWO {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DataProjMKTTWO(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DataProjMKTTWO obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_DataProjMKTTWO(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DataProjMKTTWO() {
    this(southCoordtransformJNI.new_DataProjMKTTWO(), true);
  }
}
