/*
 * Holds the native end data attached to a side slope: indices, mileages and an end plate list,
 * each read or written by one JNI call on the stored pointer. Wrappers from the public constructor
 * own and later delete their native object. SideSlope.getExtInfo hands out non-owning ones, whose
 * release only clears the pointer.
 */
package com.garnovex.road;

public class SideSlopeExtInfo {
  protected transient boolean owned;
  private transient long nativePointer;

  protected SideSlopeExtInfo(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  /**
   * Used by SideSlope.setExtInfo: null yields 0, and the Java object travels with the pointer.
   */
  protected static long nativePointerOf(SideSlopeExtInfo obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_SideSlopeExtInfo(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public SideSlopeExtInfo() {
    this(southRoadLibJNI.new_SideSlopeExtInfo(), true);
  }

  public int getEndIndex() {
    return southRoadLibJNI.SideSlopeExtInfo_endIndex_get(nativePointer, this);
  }

  public double getEndMileage() {
    return southRoadLibJNI.SideSlopeExtInfo_endMileage_get(nativePointer, this);
  }

  public int getEndMoudleIndex() {
    return southRoadLibJNI.SideSlopeExtInfo_endMoudleIndex_get(nativePointer, this);
  }

  public VectorPlate getEndPlateList() {
    long result = southRoadLibJNI.SideSlopeExtInfo_endPlateList_get(nativePointer, this);
    // Returns null on a zero result. Otherwise it returns a non-owning wrapper, so releasing it
    // leaves the native list in place.
    return (result == 0) ? null : new VectorPlate(result, false);
  }

  @Override
  protected void finalize() {
    release();
  }

  public double getEndSrcMileage() {
    return southRoadLibJNI.SideSlopeExtInfo_endSrcMileage_get(nativePointer, this);
  }

  public void setEndIndex(int value) {
    southRoadLibJNI.SideSlopeExtInfo_endIndex_set(nativePointer, this, value);
  }

  public void setEndMileage(double value) {
    southRoadLibJNI.SideSlopeExtInfo_endMileage_set(nativePointer, this, value);
  }

  public void setEndMoudleIndex(int value) {
    southRoadLibJNI.SideSlopeExtInfo_endMoudleIndex_set(nativePointer, this, value);
  }

  public void setEndPlateList(VectorPlate value) {
    // VectorPlate.getCPtr turns a null list into 0 before the native set call.
    southRoadLibJNI.SideSlopeExtInfo_endPlateList_set(nativePointer, this, VectorPlate.getCPtr(value), value);
  }

  public void setEndSrcMileage(double value) {
    southRoadLibJNI.SideSlopeExtInfo_endSrcMileage_set(nativePointer, this, value);
  }
}
