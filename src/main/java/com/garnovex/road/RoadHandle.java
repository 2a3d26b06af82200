/*
 * Holds a native road handle through swigCPtr and exposes only its int field unused. The
 * no-argument constructor allocates and owns the native object. delete frees it only when owned,
 * at most once, and zeroes the pointer, so finalize after an explicit delete does nothing more.
 */
package com.garnovex.road;

public class RoadHandle {
  protected transient boolean swigCMemOwn;

  protected RoadHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoadHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_RoadHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getUnused() {
    return southRoadLibJNI.RoadHandle_unused_get(swigCPtr, this);
  }

  public void setUnused(int value) {
    southRoadLibJNI.RoadHandle_unused_set(swigCPtr, this, value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public RoadHandle() {
    this(southRoadLibJNI.new_RoadHandle(), true);
  }

  private transient long swigCPtr;

}
