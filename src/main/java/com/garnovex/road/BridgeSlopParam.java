/*
 * Gives Java a handle to one native parameter record for a bridge slope: angle, height, mileage,
 * mileage slope, name, offset, slope height and transverse slope. Each accessor is a single native
 * call on the stored handle, so a value set here is visible to native code that reads the same
 * record, and reading after a native change returns the new value. The wrapper frees the record
 * through delete or finalize only when it allocated it.
 */
package com.garnovex.road;

public class BridgeSlopParam {
  protected transient boolean ownsMemory;
  /**
   * Stays 0 after delete; later accessors then pass 0 to the native side.
   */
  private transient long nativeHandle;

  /**
   * Wraps an existing native pointer; the ownsMemory flag alone decides whether delete will free
   * it.
   */
  protected BridgeSlopParam(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(BridgeSlopParam obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * Order matters: ownsMemory is cleared before the native free, so even if the free call throws,
   * a later delete does not try it again.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BridgeSlopParam(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public double getAngle() {
    return southRoadLibJNI.BridgeSlopParam_angle_get(nativeHandle, this);
  }

  public double getHeight() {
    return southRoadLibJNI.BridgeSlopParam_height_get(nativeHandle, this);
  }

  public double getMileage() {
    return southRoadLibJNI.BridgeSlopParam_mileage_get(nativeHandle, this);
  }

  public double getMileageSlope() {
    return southRoadLibJNI.BridgeSlopParam_mileageSlope_get(nativeHandle, this);
  }

  /**
   * Gives a last chance to release an owned record; calling delete earlier frees native memory
   * without waiting for the collector.
   */
  @Override
  protected void finalize() {
    delete();
  }

  public String getName() {
    return southRoadLibJNI.BridgeSlopParam_name_get(nativeHandle, this);
  }

  public double getOffset() {
    return southRoadLibJNI.BridgeSlopParam_offset_get(nativeHandle, this);
  }

  public double getSlopeHeight() {
    return southRoadLibJNI.BridgeSlopParam_slopeHeight_get(nativeHandle, this);
  }

  public double getTransverseSlope() {
    return southRoadLibJNI.BridgeSlopParam_transverseSlope_get(nativeHandle, this);
  }

  public void setAngle(double value) {
    southRoadLibJNI.BridgeSlopParam_angle_set(nativeHandle, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.BridgeSlopParam_height_set(nativeHandle, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.BridgeSlopParam_mileage_set(nativeHandle, this, value);
  }

  public void setMileageSlope(double value) {
    southRoadLibJNI.BridgeSlopParam_mileageSlope_set(nativeHandle, this, value);
  }

  /**
   * The Java string is passed to the native call; how the native side stores it is decided there.
   */
  public void setName(String value) {
    southRoadLibJNI.BridgeSlopParam_name_set(nativeHandle, this, value);
  }

  public void setOffset(double value) {
    southRoadLibJNI.BridgeSlopParam_offset_set(nativeHandle, this, value);
  }

  public void setSlopeHeight(double value) {
    southRoadLibJNI.BridgeSlopParam_slopeHeight_set(nativeHandle, this, value);
  }

  public void setTransverseSlope(double value) {
    southRoadLibJNI.BridgeSlopParam_transverseSlope_set(nativeHandle, this, value);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public BridgeSlopParam() {
    this(southRoadLibJNI.new_BridgeSlopParam(), true);
  }

}
