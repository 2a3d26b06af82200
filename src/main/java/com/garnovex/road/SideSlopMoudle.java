/*
 * Wraps a native record made of a name and a VectorPlate value. getPlate returns a non-owning
 * VectorPlate over the native field, or null for a zero pointer. setPlate hands both the pointer
 * and the wrapper to the native setter. The public constructor owns its record, and delete frees
 * it once.
 */
package com.garnovex.road;

public class SideSlopMoudle {
  protected transient boolean swigCMemOwn;

  protected SideSlopMoudle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SideSlopMoudle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_SideSlopMoudle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getName() {
    return southRoadLibJNI.SideSlopMoudle_name_get(swigCPtr, this);
  }

  public VectorPlate getPlate() {
    long cPtr = southRoadLibJNI.SideSlopMoudle_plate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorPlate(cPtr, false);
  }

  public void setName(String value) {
    southRoadLibJNI.SideSlopMoudle_name_set(swigCPtr, this, value);
  }

  public void setPlate(VectorPlate value) {
    southRoadLibJNI.SideSlopMoudle_plate_set(swigCPtr, this, VectorPlate.getCPtr(value), value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public SideSlopMoudle() {
    this(southRoadLibJNI.new_SideSlopMoudle(), true);
  }

  private transient long swigCPtr;

}
