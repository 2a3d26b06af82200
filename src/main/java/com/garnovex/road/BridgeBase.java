/*
 * Wraps one native bridge-base record behind a long handle, so every getter and setter reads or
 * writes the native field directly and nothing is kept in Java. A wrapper either owns that memory,
 * when built by the public constructor, or only borrows a pointer through the protected
 * constructor with ownsMemory false. delete frees owned memory at most once and zeroes the handle,
 * and finalize calls delete so an owned record is also freed when the wrapper is collected.
 */
package com.garnovex.road;

public class BridgeBase {
  /**
   * Cleared by delete before the native free, so a second delete, or finalize after an explicit
   * delete, never frees the record again.
   */
  protected transient boolean ownsMemory;
  /**
   * Zero means no native object: delete sets it so, and getCPtr returns 0 for a null wrapper.
   */
  private transient long nativeHandle;

  protected BridgeBase(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(BridgeBase obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BridgeBase(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public double getDE() {
    // Each accessor also passes this; as a JNI argument it keeps the wrapper reachable, and so not
    // finalized, while the native call runs.
    return southRoadLibJNI.BridgeBase_dE_get(nativeHandle, this);
  }

  public double getDN() {
    return southRoadLibJNI.BridgeBase_dN_get(nativeHandle, this);
  }

  public double getEast() {
    return southRoadLibJNI.BridgeBase_east_get(nativeHandle, this);
  }

  public String getName() {
    return southRoadLibJNI.BridgeBase_name_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getNorth() {
    return southRoadLibJNI.BridgeBase_north_get(nativeHandle, this);
  }

  public double getRadius() {
    return southRoadLibJNI.BridgeBase_radius_get(nativeHandle, this);
  }

  public int getType() {
    return southRoadLibJNI.BridgeBase_type_get(nativeHandle, this);
  }

  public void setDE(double value) {
    southRoadLibJNI.BridgeBase_dE_set(nativeHandle, this, value);
  }

  public void setDN(double value) {
    southRoadLibJNI.BridgeBase_dN_set(nativeHandle, this, value);
  }

  public void setEast(double value) {
    southRoadLibJNI.BridgeBase_east_set(nativeHandle, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.BridgeBase_name_set(nativeHandle, this, value);
  }

  public void setNorth(double value) {
    southRoadLibJNI.BridgeBase_north_set(nativeHandle, this, value);
  }

  public void setRadius(double value) {
    southRoadLibJNI.BridgeBase_radius_set(nativeHandle, this, value);
  }

  public void setType(int value) {
    southRoadLibJNI.BridgeBase_type_set(nativeHandle, this, value);
  }

  /**
   * Allocates a fresh native record and takes ownership, so delete or collection frees it.
   */
  public BridgeBase() {
    this(southRoadLibJNI.new_BridgeBase(), true);
  }

}
