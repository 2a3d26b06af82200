/*
 * Records a native mileage range with start and end mileage, a source end mileage, and start and
 * end indices. It also holds three TunnelIndexPair fields for excavation, primary support and
 * secondary lining. Scalar fields go directly through JNI. Pair getters wrap the returned native
 * pointer without taking ownership, and pair setters pass both the pointer and the Java object.
 * Instances from the public constructor own their native object.
 */
package com.garnovex.road;

public class TunnelMileageIndex {
  protected transient boolean owned;
  private transient long nativePointer;

  protected TunnelMileageIndex(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long getCPtr(TunnelMileageIndex obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_TunnelMileageIndex(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public TunnelMileageIndex() {
    this(southRoadLibJNI.new_TunnelMileageIndex(), true);
  }

  public int getEndMileIndex() {
    return southRoadLibJNI.TunnelMileageIndex_endMileIndex_get(nativePointer, this);
  }

  public double getEndMileage() {
    return southRoadLibJNI.TunnelMileageIndex_endMileage_get(nativePointer, this);
  }

  public double getSrcEndMileage() {
    return southRoadLibJNI.TunnelMileageIndex_srcEndMileage_get(nativePointer, this);
  }

  public int getStartMileIndex() {
    return southRoadLibJNI.TunnelMileageIndex_startMileIndex_get(nativePointer, this);
  }

  /**
   * Frees an owned, unreleased index when it is collected.
   */
  @Override
  protected void finalize() {
    release();
  }

  public double getStartMileage() {
    return southRoadLibJNI.TunnelMileageIndex_startMileage_get(nativePointer, this);
  }

  public TunnelIndexPair getTunnelExcavation() {
    long result = southRoadLibJNI.TunnelMileageIndex_tunnelExcavation_get(nativePointer, this);
    // Zero becomes null. Otherwise the pair wrapper has own false, so releasing it leaves the
    // native field alone, and it keeps no reference to this index.
    return (result == 0) ? null : new TunnelIndexPair(result, false);
  }

  public TunnelIndexPair getTunnelPrimarySupport() {
    long result = southRoadLibJNI.TunnelMileageIndex_tunnelPrimarySupport_get(nativePointer, this);
    return (result == 0) ? null : new TunnelIndexPair(result, false);
  }

  public TunnelIndexPair getTunnelSecondaryLining() {
    long result = southRoadLibJNI.TunnelMileageIndex_tunnelSecondaryLining_get(nativePointer, this);
    return (result == 0) ? null : new TunnelIndexPair(result, false);
  }

  public void setEndMileIndex(int value) {
    southRoadLibJNI.TunnelMileageIndex_endMileIndex_set(nativePointer, this, value);
  }

  public void setEndMileage(double value) {
    southRoadLibJNI.TunnelMileageIndex_endMileage_set(nativePointer, this, value);
  }

  public void setSrcEndMileage(double value) {
    southRoadLibJNI.TunnelMileageIndex_srcEndMileage_set(nativePointer, this, value);
  }

  public void setStartMileIndex(int value) {
    southRoadLibJNI.TunnelMileageIndex_startMileIndex_set(nativePointer, this, value);
  }

  public void setStartMileage(double value) {
    southRoadLibJNI.TunnelMileageIndex_startMileage_set(nativePointer, this, value);
  }

  public void setTunnelExcavation(TunnelIndexPair value) {
    // TunnelIndexPair.nativePointerOf maps a null pair to 0, and the Java object is passed along
    // with the pointer.
    southRoadLibJNI.TunnelMileageIndex_tunnelExcavation_set(nativePointer, this, TunnelIndexPair.nativePointerOf(value), value);
  }

  public void setTunnelPrimarySupport(TunnelIndexPair value) {
    southRoadLibJNI.TunnelMileageIndex_tunnelPrimarySupport_set(nativePointer, this, TunnelIndexPair.nativePointerOf(value), value);
  }

  public void setTunnelSecondaryLining(TunnelIndexPair value) {
    southRoadLibJNI.TunnelMileageIndex_tunnelSecondaryLining_set(nativePointer, this, TunnelIndexPair.nativePointerOf(value), value);
  }

}
