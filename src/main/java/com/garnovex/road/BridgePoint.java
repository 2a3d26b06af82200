/*
 * Holds one native east/north pair through a handle; the getters and setters pass each value
 * straight to the native record, and delete or finalize releases the record only if this wrapper
 * created it.
 */
package com.garnovex.road;

public class BridgePoint {
  protected transient boolean ownsMemory;
  private transient long nativeHandle;

  protected BridgePoint(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(BridgePoint obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BridgePoint(nativeHandle);
      }
      // Zeroed even for a borrowed pointer, so this wrapper stops passing memory it does not own
      // to later native calls.
      nativeHandle = 0;
    }
  }

  public double getEast() {
    return southRoadLibJNI.BridgePoint_east_get(nativeHandle, this);
  }

  public double getNorth() {
    return southRoadLibJNI.BridgePoint_north_get(nativeHandle, this);
  }

  public void setEast(double value) {
    southRoadLibJNI.BridgePoint_east_set(nativeHandle, this, value);
  }

  public void setNorth(double value) {
    southRoadLibJNI.BridgePoint_north_set(nativeHandle, this, value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public BridgePoint() {
    this(southRoadLibJNI.new_BridgePoint(), true);
  }

}
