/*
 * Wraps an opaque native handle whose only exposed field is an int named unused; the no-argument
 * constructor allocates it and marks this wrapper as owner. delete clears ownership before
 * freeing, so a later finalize frees nothing, and then zeroes the pointer.
 */
package com.garnovex.road;

public class RoadExtHandle {
  protected transient boolean swigCMemOwn;

  protected RoadExtHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoadExtHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_RoadExtHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getUnused() {
    return southRoadLibJNI.RoadExtHandle_unused_get(swigCPtr, this);
  }

  public void setUnused(int value) {
    southRoadLibJNI.RoadExtHandle_unused_set(swigCPtr, this, value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public RoadExtHandle() {
    this(southRoadLibJNI.new_RoadExtHandle(), true);
  }

  private transient long swigCPtr;

}
