/*
 * Wraps a native record with int, double and char scalar fields plus a MapIntGnssSVObs field.
 * Scalars are read and written by value through SouthDecodeGNSSlibJNI. The map getter returns a
 * non-owning wrapper around the address the native side reports.
 */
package com.garnovex.southdecodegnss;

public class _RtcmMSM {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _RtcmMSM(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RtcmMSM obj) {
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
        SouthDecodeGNSSlibJNI.delete__RtcmMSM(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_SatelliteSystem(int value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_m_SatelliteSystem_set(swigCPtr, this, value);
  }

  public int getM_SatelliteSystem() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_m_SatelliteSystem_get(swigCPtr, this);
  }

  public void setGNSS_EpochTime(double value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_EpochTime_set(swigCPtr, this, value);
  }

  public double getGNSS_EpochTime() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_GNSS_EpochTime_get(swigCPtr, this);
  }

  public void setDayofWeek(int value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_DayofWeek_set(swigCPtr, this, value);
  }

  public int getDayofWeek() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_DayofWeek_get(swigCPtr, this);
  }

  /**
   * A Java char is an unsigned 16-bit value and crosses JNI as that code; for example, '1' is 49.
   */
  public void setMultipleMessageBit(char value) {
    SouthDecodeGNSSlibJNI._RtcmMSM_MultipleMessageBit_set(swigCPtr, this, value);
  }

  public char getMultipleMessageBit() {
    return SouthDecodeGNSSlibJNI._RtcmMSM_MultipleMessageBit_get(swigCPtr, this);
  }

  public void setM_GnssSvObs(MapIntGnssSVObs value) {
    // Passes the map's native address; a null map becomes address 0.
    SouthDecodeGNSSlibJNI._RtcmMSM_m_GnssSvObs_set(swigCPtr, this, MapIntGnssSVObs.getCPtr(value), value);
  }

  public MapIntGnssSVObs getM_GnssSvObs() {
    long cPtr = SouthDecodeGNSSlibJNI._RtcmMSM_m_GnssSvObs_get(swigCPtr, this);
    // The false flag means the returned wrapper does not own the map, so its delete frees nothing;
    // the map's memory stays with whoever owns it.
    return (cPtr == 0) ? null : new MapIntGnssSVObs(cPtr, false);
  }

  public _RtcmMSM() {
    this(SouthDecodeGNSSlibJNI.new__RtcmMSM(), true);
  }

}
