/*
 * Exposes a native record of E, N and H values plus a boolean direction, all read and written
 * through native calls keyed by the stored handle, so changes made here are seen by any native
 * code holding the same record. The public constructor allocates and owns the record; the
 * protected one wraps an existing pointer, and delete frees only in the owning case.
 */
package com.garnovex.road;

public class BridgeSlopCoordinate {
  protected transient boolean ownsMemory;
  private transient long nativeHandle;

  /**
   * Used when native code returns a record it still manages; pass ownsMemory true only if this
   * wrapper must free it.
   */
  protected BridgeSlopCoordinate(long cPtr, boolean ownsMemory) {
    this.ownsMemory = ownsMemory;
    nativeHandle = cPtr;
  }

  protected static long getCPtr(BridgeSlopCoordinate obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (ownsMemory) {
        ownsMemory = false;
        southRoadLibJNI.delete_BridgeSlopCoordinate(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public boolean getDirection() {
    return southRoadLibJNI.BridgeSlopCoordinate_direction_get(nativeHandle, this);
  }

  public double getE() {
    return southRoadLibJNI.BridgeSlopCoordinate_E_get(nativeHandle, this);
  }

  public double getH() {
    return southRoadLibJNI.BridgeSlopCoordinate_H_get(nativeHandle, this);
  }

  public double getN() {
    return southRoadLibJNI.BridgeSlopCoordinate_N_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setDirection(boolean value) {
    southRoadLibJNI.BridgeSlopCoordinate_direction_set(nativeHandle, this, value);
  }

  public void setE(double value) {
    southRoadLibJNI.BridgeSlopCoordinate_E_set(nativeHandle, this, value);
  }

  public void setH(double value) {
    southRoadLibJNI.BridgeSlopCoordinate_H_set(nativeHandle, this, value);
  }

  public void setN(double value) {
    southRoadLibJNI.BridgeSlopCoordinate_N_set(nativeHandle, this, value);
  }

  /**
   * Owning construction: the native allocation happens before any field can be set.
   */
  public BridgeSlopCoordinate() {
    this(southRoadLibJNI.new_BridgeSlopCoordinate(), true);
  }

}
