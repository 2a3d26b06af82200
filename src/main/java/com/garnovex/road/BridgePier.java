/*
 * Gives Java access to one native bridge-pier record, whose angle, base index, calculation type,
 * index, mileage, offset and x-offset angle are read and written through native calls on a stored
 * handle. Ownership decides cleanup: delete frees the record only when this wrapper allocated it,
 * then zeroes the handle either way, and finalize runs the same path.
 */
package com.garnovex.road;

public class BridgePier {
  protected transient boolean ownsMemory;
  private transient long nativeHandle;

  /**
   * Wraps a pointer made elsewhere; with ownsMemory false the wrapper never frees it, so the real
   * owner must keep the record alive for every use of this object.
   */
  protected BridgePier(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  /**
   * Hands other wrappers the raw pointer for native calls; a null wrapper maps to 0.
   */
  protected static long getCPtr(BridgePier obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * synchronized so two threads calling delete cannot both see a nonzero handle with ownsMemory
   * set and free the record twice.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BridgePier(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public double getAngle() {
    return southRoadLibJNI.BridgePier_angle_get(nativeHandle, this);
  }

  /**
   * A plain int held natively; nothing in this class checks it against any list of bridge bases.
   */
  public int getBridgeBaseIndex() {
    return southRoadLibJNI.BridgePier_bridgeBaseIndex_get(nativeHandle, this);
  }

  public int getCalType() {
    return southRoadLibJNI.BridgePier_calType_get(nativeHandle, this);
  }

  public int getIndex() {
    return southRoadLibJNI.BridgePier_index_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getMileage() {
    return southRoadLibJNI.BridgePier_mileage_get(nativeHandle, this);
  }

  public double getOffset() {
    return southRoadLibJNI.BridgePier_Offset_get(nativeHandle, this);
  }

  public double getXOffsetAngle() {
    return southRoadLibJNI.BridgePier_xOffsetAngle_get(nativeHandle, this);
  }

  public void setAngle(double value) {
    southRoadLibJNI.BridgePier_angle_set(nativeHandle, this, value);
  }

  public void setBridgeBaseIndex(int value) {
    southRoadLibJNI.BridgePier_bridgeBaseIndex_set(nativeHandle, this, value);
  }

  public void setCalType(int value) {
    southRoadLibJNI.BridgePier_calType_set(nativeHandle, this, value);
  }

  public void setIndex(int value) {
    southRoadLibJNI.BridgePier_index_set(nativeHandle, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.BridgePier_mileage_set(nativeHandle, this, value);
  }

  public void setOffset(double value) {
    southRoadLibJNI.BridgePier_Offset_set(nativeHandle, this, value);
  }

  public void setXOffsetAngle(double value) {
    southRoadLibJNI.BridgePier_xOffsetAngle_set(nativeHandle, this, value);
  }

  public BridgePier() {
    this(southRoadLibJNI.new_BridgePier(), true);
  }

}
