/*
 * Wraps a native record of five double fields. Getters and setters read and write them by the
 * record's address via SouthDecodeGNSSlibJNI, and the record lives until an owning wrapper is
 * deleted or finalized.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1025 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm31_1025(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31_1025 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Runs the native free at most once per wrapper: the flag is cleared first, and any later call
   * finds the address already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1025(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setPS(double value) {
    // The value is written into native memory at once; there is no Java-side copy to keep in step.
    SouthDecodeGNSSlibJNI._Rtcm31_1025_PS_set(swigCPtr, this, value);
  }

  public double getPS() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_PS_get(swigCPtr, this);
  }

  public void setSNO(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_SNO_set(swigCPtr, this, value);
  }

  public double getSNO() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_SNO_get(swigCPtr, this);
  }

  public void setLoNo(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_LoNo_set(swigCPtr, this, value);
  }

  public double getLoNo() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_LoNo_get(swigCPtr, this);
  }

  public void setFN(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_FN_set(swigCPtr, this, value);
  }

  public double getFN() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_FN_get(swigCPtr, this);
  }

  public void setFE(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1025_FE_set(swigCPtr, this, value);
  }

  public double getFE() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1025_FE_get(swigCPtr, this);
  }

  public _Rtcm31_1025() {
    // Owning constructor for a fresh native record.
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1025(), true);
  }

}
