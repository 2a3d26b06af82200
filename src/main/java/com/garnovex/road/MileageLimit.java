/*
 * Wraps a record with two int indexes, a min and a max double and a used flag, each read and
 * written through southRoadLibJNI on the handle swigCPtr. The public constructor creates an owned
 * object, and release() deletes it once and zeroes the handle.
 */
package com.garnovex.road;

public class MileageLimit {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MileageLimit(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MileageLimit obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  /**
   * A non-owning wrapper skips the delete but still zeroes the handle, so later accessors pass 0.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_MileageLimit(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MileageLimit() {
    this(southRoadLibJNI.new_MileageLimit(), true);
  }

  public int getIndex1() {
    return southRoadLibJNI.MileageLimit_index1_get(swigCPtr, this);
  }

  public void setIndex1(int value) {
    southRoadLibJNI.MileageLimit_index1_set(swigCPtr, this, value);
  }

  public int getIndex2() {
    return southRoadLibJNI.MileageLimit_index2_get(swigCPtr, this);
  }

  public void setIndex2(int value) {
    southRoadLibJNI.MileageLimit_index2_set(swigCPtr, this, value);
  }

  /**
   * min and max are set independently, and no ordering between them is enforced here.
   */
  public double getMax() {
    return southRoadLibJNI.MileageLimit_max_get(swigCPtr, this);
  }

  public void setMax(double value) {
    southRoadLibJNI.MileageLimit_max_set(swigCPtr, this, value);
  }

  public double getMin() {
    return southRoadLibJNI.MileageLimit_min_get(swigCPtr, this);
  }

  public void setMin(double value) {
    southRoadLibJNI.MileageLimit_min_set(swigCPtr, this, value);
  }

  /**
   * Reads the used flag; setUsed below writes the same field.
   */
  public boolean isUsed() {
    return southRoadLibJNI.MileageLimit_used_get(swigCPtr, this);
  }

  public void setUsed(boolean value) {
    southRoadLibJNI.MileageLimit_used_set(swigCPtr, this, value);
  }

}
