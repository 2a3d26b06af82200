/*
 * Exposes one native conical-slope record through a handle: angle, index, interval, mileage,
 * mileageL, name, offset, pos and transverseL. Every accessor is a direct native call, so the Java
 * object holds no copy of these values and always shows the record's current state. The public
 * constructor allocates and owns the record; the protected one wraps an existing pointer. delete
 * frees an owned record once and zeroes the handle, and finalize calls delete when the wrapper is
 * collected.
 */
package com.garnovex.road;

public class ConcialSlope {
  protected transient boolean ownsMemory;
  /**
   * Zero once deleted; getCPtr also yields 0 for a null wrapper, so native code sees the same
   * value for both.
   */
  private transient long nativeHandle;

  /**
   * Used to wrap records handed back by native code; with ownsMemory false, delete only forgets
   * the pointer.
   */
  protected ConcialSlope(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(ConcialSlope obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * synchronized and guarded by the handle check, so concurrent or repeated calls free an owned
   * record at most once.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_ConcialSlope(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public double getAngle() {
    return southRoadLibJNI.ConcialSlope_angle_get(nativeHandle, this);
  }

  /**
   * A plain int stored natively; no range is checked here.
   */
  public int getIndex() {
    return southRoadLibJNI.ConcialSlope_index_get(nativeHandle, this);
  }

  public double getInterval() {
    return southRoadLibJNI.ConcialSlope_interval_get(nativeHandle, this);
  }

  public double getMileage() {
    return southRoadLibJNI.ConcialSlope_mileage_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getMileageL() {
    return southRoadLibJNI.ConcialSlope_mileageL_get(nativeHandle, this);
  }

  public String getName() {
    return southRoadLibJNI.ConcialSlope_name_get(nativeHandle, this);
  }

  public double getOffset() {
    return southRoadLibJNI.ConcialSlope_offset_get(nativeHandle, this);
  }

  /**
   * Stored and returned as a raw int; this class gives it no named values.
   */
  public int getPos() {
    return southRoadLibJNI.ConcialSlope_pos_get(nativeHandle, this);
  }

  public double getTransverseL() {
    return southRoadLibJNI.ConcialSlope_transverseL_get(nativeHandle, this);
  }

  public void setAngle(double value) {
    southRoadLibJNI.ConcialSlope_angle_set(nativeHandle, this, value);
  }

  public void setIndex(int value) {
    southRoadLibJNI.ConcialSlope_index_set(nativeHandle, this, value);
  }

  public void setInterval(double value) {
    southRoadLibJNI.ConcialSlope_interval_set(nativeHandle, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.ConcialSlope_mileage_set(nativeHandle, this, value);
  }

  public void setMileageL(double value) {
    southRoadLibJNI.ConcialSlope_mileageL_set(nativeHandle, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.ConcialSlope_name_set(nativeHandle, this, value);
  }

  public void setOffset(double value) {
    southRoadLibJNI.ConcialSlope_offset_set(nativeHandle, this, value);
  }

  public void setPos(int value) {
    southRoadLibJNI.ConcialSlope_pos_set(nativeHandle, this, value);
  }

  public void setTransverseL(double value) {
    southRoadLibJNI.ConcialSlope_transverseL_set(nativeHandle, this, value);
  }

  /**
   * Allocates and owns a fresh record; set fields only after this returns.
   */
  public ConcialSlope() {
    this(southRoadLibJNI.new_ConcialSlope(), true);
  }

}
