/*
 * Wraps a native record holding an int Type and an embedded _RtcmMSM. This class is itself the
 * member type returned by _GnssDiffData.getM_RTCM30.
 */
package com.garnovex.southdecodegnss;

public class _RTCM30 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _RTCM30(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RTCM30 obj) {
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
        SouthDecodeGNSSlibJNI.delete__RTCM30(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(int value) {
    // Type is stored as given; the Java side does not branch on it or check that it agrees with
    // m_RtcmMSM.
    SouthDecodeGNSSlibJNI._RTCM30_Type_set(swigCPtr, this, value);
  }

  public int getType() {
    return SouthDecodeGNSSlibJNI._RTCM30_Type_get(swigCPtr, this);
  }

  public void setM_RtcmMSM(_RtcmMSM value) {
    SouthDecodeGNSSlibJNI._RTCM30_m_RtcmMSM_set(swigCPtr, this, _RtcmMSM.getCPtr(value), value);
  }

  public _RtcmMSM getM_RtcmMSM() {
    // Returns a borrowed _RtcmMSM wrapper, so calling delete on it never triggers a native free.
    long cPtr = SouthDecodeGNSSlibJNI._RTCM30_m_RtcmMSM_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RtcmMSM(cPtr, false);
  }

  public _RTCM30() {
    this(SouthDecodeGNSSlibJNI.new__RTCM30(), true);
  }

}
