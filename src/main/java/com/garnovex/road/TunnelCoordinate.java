/*
 * Wraps a native tunnel coordinate with north, east, height, mileage and an offset, plus tunnel
 * and vertical offsets, an index, moudleIndex and an int outline type. Each accessor makes one JNI
 * call with the native pointer and this object. The only Java-side state is the pointer and the
 * ownership flag. Owned instances come from the public constructor and are deleted by release or
 * finalize.
 */
package com.garnovex.road;

public class TunnelCoordinate {
  protected transient boolean owned;
  private transient long nativePointer;

  protected TunnelCoordinate(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  /**
   * Null yields 0, the same rule as getCPtr in the other wrappers, under a different name.
   */
  protected static long nativePointerOf(TunnelCoordinate obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  /**
   * The pointer is zeroed whether or not it was owned, so a released wrapper never reaches delete
   * again.
   */
  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_TunnelCoordinate(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public TunnelCoordinate() {
    this(southRoadLibJNI.new_TunnelCoordinate(), true);
  }

  public double getEast() {
    return southRoadLibJNI.TunnelCoordinate_east_get(nativePointer, this);
  }

  public double getHeight() {
    return southRoadLibJNI.TunnelCoordinate_height_get(nativePointer, this);
  }

  public int getIndex() {
    return southRoadLibJNI.TunnelCoordinate_index_get(nativePointer, this);
  }

  public double getMileage() {
    return southRoadLibJNI.TunnelCoordinate_mileage_get(nativePointer, this);
  }

  @Override
  protected void finalize() {
    release();
  }

  public int getMoudleIndex() {
    return southRoadLibJNI.TunnelCoordinate_moudleIndex_get(nativePointer, this);
  }

  public double getNorth() {
    return southRoadLibJNI.TunnelCoordinate_north_get(nativePointer, this);
  }

  public double getOffset() {
    return southRoadLibJNI.TunnelCoordinate_offset_get(nativePointer, this);
  }

  /**
   * Plain int outline type with no enum conversion, so the native value passes through as is.
   */
  public int getOutLineType() {
    return southRoadLibJNI.TunnelCoordinate_outLineType_get(nativePointer, this);
  }

  /**
   * The tunnel and vertical offsets are separate native fields from getOffset, and this class does
   * not relate them.
   */
  public double getTunnelOffset() {
    return southRoadLibJNI.TunnelCoordinate_tunnelOffset_get(nativePointer, this);
  }

  public double getVerticalOffset() {
    return southRoadLibJNI.TunnelCoordinate_verticalOffset_get(nativePointer, this);
  }

  public void setEast(double value) {
    southRoadLibJNI.TunnelCoordinate_east_set(nativePointer, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.TunnelCoordinate_height_set(nativePointer, this, value);
  }

  public void setIndex(int value) {
    southRoadLibJNI.TunnelCoordinate_index_set(nativePointer, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.TunnelCoordinate_mileage_set(nativePointer, this, value);
  }

  public void setMoudleIndex(int value) {
    southRoadLibJNI.TunnelCoordinate_moudleIndex_set(nativePointer, this, value);
  }

  public void setNorth(double value) {
    southRoadLibJNI.TunnelCoordinate_north_set(nativePointer, this, value);
  }

  public void setOffset(double value) {
    southRoadLibJNI.TunnelCoordinate_offset_set(nativePointer, this, value);
  }

  public void setOutLineType(int value) {
    southRoadLibJNI.TunnelCoordinate_outLineType_set(nativePointer, this, value);
  }

  public void setTunnelOffset(double value) {
    southRoadLibJNI.TunnelCoordinate_tunnelOffset_set(nativePointer, this, value);
  }

  public void setVerticalOffset(double value) {
    southRoadLibJNI.TunnelCoordinate_verticalOffset_set(nativePointer, this, value);
  }

}
