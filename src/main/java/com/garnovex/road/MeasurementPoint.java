/*
 * Java handle for a native point object. It keeps the native pointer and, when it owns that
 * memory, frees it through the library's delete call.
 */
package com.garnovex.road;

/**
 * Element of VectorBridgeMoudle: a bridge module point held by the native road library.
 */
public class MeasurementPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MeasurementPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MeasurementPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership and the pointer are cleared, so a second delete or a later finalize does
        // nothing.
        swigCMemOwn = false;
        southRoadLibJNI.delete_MeasurementPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
