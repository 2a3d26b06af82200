/*
 * Wraps a rectangle given by minimum and maximum east and north values, read and written through
 * southRoadLibJNI on the handle swigCPtr. Each bound is set separately, and nothing here checks
 * that a minimum stays below its maximum.
 */
package com.garnovex.road;

public class DrawingRange {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle; with cMemoryOwn false, release only forgets it.
   */
  protected DrawingRange(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DrawingRange obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  /**
   * Synchronized so that two threads releasing at once cannot both delete the object; the owning
   * flag is cleared before the delete call.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_DrawingRange(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DrawingRange() {
    this(southRoadLibJNI.new_DrawingRange(), true);
  }

  public double getMaxE() {
    return southRoadLibJNI.DrawingRange_maxE_get(swigCPtr, this);
  }

  public void setMaxE(double value) {
    southRoadLibJNI.DrawingRange_maxE_set(swigCPtr, this, value);
  }

  public double getMaxN() {
    return southRoadLibJNI.DrawingRange_maxN_get(swigCPtr, this);
  }

  public void setMaxN(double value) {
    southRoadLibJNI.DrawingRange_maxN_set(swigCPtr, this, value);
  }

  public double getMinE() {
    return southRoadLibJNI.DrawingRange_minE_get(swigCPtr, this);
  }

  public void setMinE(double value) {
    southRoadLibJNI.DrawingRange_minE_set(swigCPtr, this, value);
  }

  public double getMinN() {
    return southRoadLibJNI.DrawingRange_minN_get(swigCPtr, this);
  }

  public void setMinN(double value) {
    southRoadLibJNI.DrawingRange_minN_set(swigCPtr, this, value);
  }

}
