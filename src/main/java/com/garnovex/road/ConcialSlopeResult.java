/*
 * Holds one native conical-slope result: distance, east and north distances, height, mileage and
 * offset, all read and written by native calls on a stored handle. Results built by the public
 * constructor are owned and freed by delete or finalize; results wrapped through the protected
 * constructor are freed only if ownsMemory was passed as true.
 */
package com.garnovex.road;

public class ConcialSlopeResult {
  protected transient boolean ownsMemory;
  private transient long nativeHandle;

  /**
   * Pass ownsMemory true only when this wrapper is the sole owner, or the record may be freed
   * twice.
   */
  protected ConcialSlopeResult(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(ConcialSlopeResult obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * The handle is zeroed whether or not memory was freed, so a borrowed record is no longer used
   * through this wrapper.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_ConcialSlopeResult(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Reads the native field on each call; the value changes if native code rewrites the record.
   */
  public double getDistance() {
    return southRoadLibJNI.ConcialSlopeResult_distance_get(nativeHandle, this);
  }

  public double getEastDis() {
    return southRoadLibJNI.ConcialSlopeResult_eastDis_get(nativeHandle, this);
  }

  public double getHeight() {
    return southRoadLibJNI.ConcialSlopeResult_height_get(nativeHandle, this);
  }

  public double getMileage() {
    return southRoadLibJNI.ConcialSlopeResult_mileage_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getNorthDis() {
    return southRoadLibJNI.ConcialSlopeResult_northDis_get(nativeHandle, this);
  }

  public double getOffset() {
    return southRoadLibJNI.ConcialSlopeResult_offset_get(nativeHandle, this);
  }

  public void setDistance(double value) {
    southRoadLibJNI.ConcialSlopeResult_distance_set(nativeHandle, this, value);
  }

  public void setEastDis(double value) {
    southRoadLibJNI.ConcialSlopeResult_eastDis_set(nativeHandle, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.ConcialSlopeResult_height_set(nativeHandle, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.ConcialSlopeResult_mileage_set(nativeHandle, this, value);
  }

  public void setNorthDis(double value) {
    southRoadLibJNI.ConcialSlopeResult_northDis_set(nativeHandle, this, value);
  }

  public void setOffset(double value) {
    southRoadLibJNI.ConcialSlopeResult_offset_set(nativeHandle, this, value);
  }

  /**
   * Creates an owned, native-side record that Java code can fill with the setters.
   */
  public ConcialSlopeResult() {
    this(southRoadLibJNI.new_ConcialSlopeResult(), true);
  }

}
