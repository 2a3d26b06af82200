/*
 * Wraps a native record with two int fields and three double fields. Every accessor goes straight
 * to native memory through SouthDecodeGNSSlibJNI, so nothing is cached in Java. Ownership decides
 * whether delete or finalization frees the record.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1024 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm31_1024(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, which is the address the projection setter passes to native code when it
   * is given no record.
   */
  protected static long getCPtr(_Rtcm31_1024 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * After this returns the address is 0, so the wrapper must not be used for field access again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1024(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setHorShiInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_HorShiInd_set(swigCPtr, this, value);
  }

  public int getHorShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_HorShiInd_get(swigCPtr, this);
  }

  public void setVerShiInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_VerShiInd_set(swigCPtr, this, value);
  }

  public int getVerShiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_VerShiInd_get(swigCPtr, this);
  }

  public void setNOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_NOff_set(swigCPtr, this, value);
  }

  public double getNOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_NOff_get(swigCPtr, this);
  }

  public void setEOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_EOff_set(swigCPtr, this, value);
  }

  public double getEOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_EOff_get(swigCPtr, this);
  }

  public void setHOff(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1024_HOff_set(swigCPtr, this, value);
  }

  public double getHOff() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1024_HOff_get(swigCPtr, this);
  }

  public _Rtcm31_1024() {
    // Allocates a new record that this instance owns.
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1024(), true);
  }

}
