/*
 * Wraps a native record with an int index and size and two double parameters, reading and writing
 * each through native calls so no Java copy can drift from the native values. delete releases
 * owned memory once and clears the handle; finalize falls back to the same call when the wrapper
 * is collected.
 */
package com.garnovex.road;

public class BridgeSlopData {
  protected transient boolean ownsMemory;
  private transient long nativeHandle;

  protected BridgeSlopData(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(BridgeSlopData obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * Safe to call more than once: after the first call the handle is 0 and the body is skipped.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BridgeSlopData(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public int getIndex() {
    return southRoadLibJNI.BridgeSlopData_index_get(nativeHandle, this);
  }

  /**
   * Returned exactly as stored natively; this class sets no bounds on it.
   */
  public int getSize() {
    return southRoadLibJNI.BridgeSlopData_size_get(nativeHandle, this);
  }

  public double getXParam() {
    return southRoadLibJNI.BridgeSlopData_xParam_get(nativeHandle, this);
  }

  public double getYParam() {
    return southRoadLibJNI.BridgeSlopData_yParam_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setIndex(int value) {
    southRoadLibJNI.BridgeSlopData_index_set(nativeHandle, this, value);
  }

  public void setSize(int value) {
    southRoadLibJNI.BridgeSlopData_size_set(nativeHandle, this, value);
  }

  public void setXParam(double value) {
    southRoadLibJNI.BridgeSlopData_xParam_set(nativeHandle, this, value);
  }

  public void setYParam(double value) {
    southRoadLibJNI.BridgeSlopData_yParam_set(nativeHandle, this, value);
  }

  /**
   * Creates and owns a new native record, freed by delete or at collection.
   */
  public BridgeSlopData() {
    this(southRoadLibJNI.new_BridgeSlopData(), true);
  }

}
