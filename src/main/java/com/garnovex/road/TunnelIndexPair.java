/*
 * Pairs a TunnelType outline type with a moudleIndex in a native record. TunnelMileageIndex hands
 * these out as non-owning wrappers and stores them through nativePointerOf.
 */
package com.garnovex.road;

public class TunnelIndexPair {
  protected transient boolean owned;
  private transient long nativePointer;

  protected TunnelIndexPair(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long nativePointerOf(TunnelIndexPair obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_TunnelIndexPair(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public TunnelIndexPair() {
    this(southRoadLibJNI.new_TunnelIndexPair__SWIG_0(), true);
  }

  /**
   * Builds an owned native pair in one call. A null type throws NullPointerException before
   * anything is allocated.
   */
  public TunnelIndexPair(TunnelType _outLineType, int _moudleIndex) {
    this(southRoadLibJNI.new_TunnelIndexPair__SWIG_1(_outLineType.swigValue(), _moudleIndex), true);
  }

  public int getMoudleIndex() {
    return southRoadLibJNI.TunnelIndexPair_moudleIndex_get(nativePointer, this);
  }

  public TunnelType getOutLineType() {
    // TunnelType.swigToEnum converts the native int back to a constant.
    return TunnelType.swigToEnum(southRoadLibJNI.TunnelIndexPair_outLineType_get(nativePointer, this));
  }

  public void setMoudleIndex(int value) {
    southRoadLibJNI.TunnelIndexPair_moudleIndex_set(nativePointer, this, value);
  }

  public void setOutLineType(TunnelType value) {
    southRoadLibJNI.TunnelIndexPair_outLineType_set(nativePointer, this, value.swigValue());
  }

  @Override
  protected void finalize() {
    release();
  }

}
