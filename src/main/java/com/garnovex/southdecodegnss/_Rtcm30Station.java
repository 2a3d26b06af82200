/*
 * Wraps one native station record through SouthDecodeGNSSlibJNI. The public constructor allocates
 * the record, and each getter and setter reads or writes one of its fields in native memory.
 * Delete or finalization then releases it.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30Station {
  /**
   * Native address of the record; 0 means no record, or one already released by delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm30Station(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30Station obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Can run more than once. Ownership is cleared before the native free, so a second call or a
   * later finalize does not free again, and the address is zeroed even when this wrapper never
   * owned the memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm30Station(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_ID_get(swigCPtr, this);
  }

  public void setX(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_y_get(swigCPtr, this);
  }

  public void setZ(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_z_set(swigCPtr, this, value);
  }

  public double getZ() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_z_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._Rtcm30Station_height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._Rtcm30Station_height_get(swigCPtr, this);
  }

  public _Rtcm30Station() {
    // Allocates a fresh native record and passes true, so this wrapper owns the record and later
    // frees it.
    this(SouthDecodeGNSSlibJNI.new__Rtcm30Station(), true);
  }

}
