/*
 * Wraps a native projection record that groups one member of each _Rtcm31_ wrapper type in this
 * package. Each setter hands the sub-record's native address to SouthDecodeGNSSlibJNI. Each getter
 * returns a new non-owning wrapper around the address the native side reports, or null when that
 * address is 0.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm_Projection {
  private transient long swigCPtr;
  /**
   * Only the owner frees the projection record, and the views its getters create never free their
   * sub-records.
   */
  protected transient boolean swigCMemOwn;

  protected _Rtcm_Projection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm_Projection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm_Projection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_Rtcm31_1021_1022(_Rtcm31_1021_1022 value) {
    // getCPtr turns a null argument into address 0, so passing null does not throw here.
    SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1021_1022_set(swigCPtr, this, _Rtcm31_1021_1022.getCPtr(value), value);
  }

  public _Rtcm31_1021_1022 getM_Rtcm31_1021_1022() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1021_1022_get(swigCPtr, this);
    // Each call builds a fresh Java wrapper, so == between the results of two calls is false even
    // when the addresses match.
    return (cPtr == 0) ? null : new _Rtcm31_1021_1022(cPtr, false);
  }

  public void setM_Rtcm31_1023(_Rtcm31_1023 value) {
    SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1023_set(swigCPtr, this, _Rtcm31_1023.getCPtr(value), value);
  }

  public _Rtcm31_1023 getM_Rtcm31_1023() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1023_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm31_1023(cPtr, false);
  }

  public void setM_Rtcm31_1024(_Rtcm31_1024 value) {
    SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1024_set(swigCPtr, this, _Rtcm31_1024.getCPtr(value), value);
  }

  public _Rtcm31_1024 getM_Rtcm31_1024() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1024_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm31_1024(cPtr, false);
  }

  public void setM_Rtcm31_1025(_Rtcm31_1025 value) {
    SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1025_set(swigCPtr, this, _Rtcm31_1025.getCPtr(value), value);
  }

  public _Rtcm31_1025 getM_Rtcm31_1025() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1025_get(swigCPtr, this);
    // The view does not own the sub-record, so deleting it only zeroes the view's own address.
    return (cPtr == 0) ? null : new _Rtcm31_1025(cPtr, false);
  }

  public void setM_Rtcm31_1026(_Rtcm31_1026 value) {
    SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1026_set(swigCPtr, this, _Rtcm31_1026.getCPtr(value), value);
  }

  public _Rtcm31_1026 getM_Rtcm31_1026() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1026_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm31_1026(cPtr, false);
  }

  public void setM_Rtcm31_1027(_Rtcm31_1027 value) {
    SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1027_set(swigCPtr, this, _Rtcm31_1027.getCPtr(value), value);
  }

  public _Rtcm31_1027 getM_Rtcm31_1027() {
    long cPtr = SouthDecodeGNSSlibJNI._Rtcm_Projection_m_Rtcm31_1027_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _Rtcm31_1027(cPtr, false);
  }

  public _Rtcm_Projection() {
    // Allocates and owns the projection record; freeing it is this instance's job, not the job of
    // the sub-record views.
    this(SouthDecodeGNSSlibJNI.new__Rtcm_Projection(), true);
  }

}
