/*
 * Wraps a native record with two int fields and three double fields. Each getter and setter
 * reaches the native memory directly by address through SouthDecodeGNSSlibJNI. The record is freed
 * by delete or finalization only when this wrapper owns it.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1023 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm31_1023(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31_1023 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A view obtained from the projection wrapper's getter does not own the record, so delete on it
   * only zeroes its address and leaves the record to its holder.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1023(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHorShiInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_HorShiInd_set(swigCPtr, this, value);
  }

  public int getHorShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_HorShiInd_get(swigCPtr, this);
  }

  public void setVerShiInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_VerShiInd_set(swigCPtr, this, value);
  }

  public int getVerShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_VerShiInd_get(swigCPtr, this);
  }

  public void setMeaLatOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLatOff_set(swigCPtr, this, value);
  }

  public double getMeaLatOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLatOff_get(swigCPtr, this);
  }

  public void setMeaLonOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLonOff_set(swigCPtr, this, value);
  }

  public double getMeaLonOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaLonOff_get(swigCPtr, this);
  }

  public void setMeaHeiOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaHeiOff_set(swigCPtr, this, value);
  }

  public double getMeaHeiOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1023_MeaHeiOff_get(swigCPtr, this);
  }

  public _Rtcm31_1023() {
    // Owned allocation: this instance frees the new record when it is deleted or finalized.
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1023(), true);
  }

}
