/*
 * Wraps a native record holding a mileage pair, afterMileage and beforMileage, each read and
 * written by native calls on a stored handle. delete and finalize release the record only when
 * this wrapper allocated it, then zero the handle.
 */
package com.garnovex.road;

public class BrokenChain {
  protected transient boolean ownsMemory;
  private transient long nativeHandle;

  protected BrokenChain(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(BrokenChain obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * Idempotent: the first call zeroes the handle, so later calls do nothing.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BrokenChain(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public double getAfterMileage() {
    return southRoadLibJNI.BrokenChain_afterMileage_get(nativeHandle, this);
  }

  public double getBeforMileage() {
    return southRoadLibJNI.BrokenChain_beforMileage_get(nativeHandle, this);
  }

  public void setAfterMileage(double value) {
    southRoadLibJNI.BrokenChain_afterMileage_set(nativeHandle, this, value);
  }

  public void setBeforMileage(double value) {
    southRoadLibJNI.BrokenChain_beforMileage_set(nativeHandle, this, value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public BrokenChain() {
    this(southRoadLibJNI.new_BrokenChain(), true);
  }

}
