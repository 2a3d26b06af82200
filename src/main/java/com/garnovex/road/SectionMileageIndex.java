/*
 * Pairs a name with a mileage value in a native record, and both are read and written through
 * southRoadLibJNI on each call. The public constructor allocates and owns the record. delete frees
 * it only when owned, at most once, then zeroes the pointer; finalize calls delete, so an explicit
 * delete first is fine.
 */
package com.garnovex.road;

public class SectionMileageIndex {
  protected transient boolean swigCMemOwn;

  protected SectionMileageIndex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SectionMileageIndex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_SectionMileageIndex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getMileage() {
    return southRoadLibJNI.SectionMileageIndex_mileage_get(swigCPtr, this);
  }

  public String getName() {
    return southRoadLibJNI.SectionMileageIndex_name_get(swigCPtr, this);
  }

  public void setMileage(double value) {
    southRoadLibJNI.SectionMileageIndex_mileage_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.SectionMileageIndex_name_set(swigCPtr, this, value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public SectionMileageIndex() {
    this(southRoadLibJNI.new_SectionMileageIndex(), true);
  }

  private transient long swigCPtr;

}
