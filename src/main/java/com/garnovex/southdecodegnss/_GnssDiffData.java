/*
 * Wraps a native record whose only exposed member is an _RTCM30. That member is read and written
 * through SouthDecodeGNSSlibJNI using this object's stored address.
 */
package com.garnovex.southdecodegnss;

public class _GnssDiffData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssDiffData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssDiffData obj) {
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
        SouthDecodeGNSSlibJNI.delete__GnssDiffData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_RTCM30(_RTCM30 value) {
    // Passing null sends a zero address. The Java argument is passed as well, so it stays
    // reachable and its finalizer cannot run during the native call.
    SouthDecodeGNSSlibJNI._GnssDiffData_m_RTCM30_set(swigCPtr, this, _RTCM30.getCPtr(value), value);
  }

  public _RTCM30 getM_RTCM30() {
    // The result never owns its memory, so calling delete on it makes no native call.
    long cPtr = SouthDecodeGNSSlibJNI._GnssDiffData_m_RTCM30_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RTCM30(cPtr, false);
  }

  public _GnssDiffData() {
    this(SouthDecodeGNSSlibJNI.new__GnssDiffData(), true);
  }

}
