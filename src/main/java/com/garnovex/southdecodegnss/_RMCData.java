/*
 * Wraps a native record holding embedded _TimeData and _DateData members and four doubles: dLat,
 * dLon, dSpeed and dCourse. The getters for the embedded members return wrappers that do not own
 * memory, while the double accessors pass values straight through. _NMEA0183Data.getM_RMC hands
 * out instances of this class, always without ownership.
 */
package com.garnovex.southdecodegnss;

public class _RMCData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn is true only when this wrapper is responsible for freeing the record, as with the
   * public constructor.
   */
  protected _RMCData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RMCData obj) {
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
        SouthDecodeGNSSlibJNI.delete__RMCData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    // Writes the embedded time by passing the _TimeData's address and the object itself, which
    // keeps the argument reachable for the length of the call.
    SouthDecodeGNSSlibJNI._RMCData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._RMCData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._RMCData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  public _DateData getUTCDate() {
    // A zero address from native code yields null rather than a wrapper around address 0.
    long cPtr = SouthDecodeGNSSlibJNI._RMCData_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._RMCData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._RMCData_dLon_get(swigCPtr, this);
  }

  /**
   * Doubles cross JNI without rounding or validation, so NaN or infinity is passed as is.
   */
  public void setDSpeed(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dSpeed_set(swigCPtr, this, value);
  }

  public double getDSpeed() {
    return SouthDecodeGNSSlibJNI._RMCData_dSpeed_get(swigCPtr, this);
  }

  public void setDCourse(double value) {
    SouthDecodeGNSSlibJNI._RMCData_dCourse_set(swigCPtr, this, value);
  }

  public double getDCourse() {
    return SouthDecodeGNSSlibJNI._RMCData_dCourse_get(swigCPtr, this);
  }

  public _RMCData() {
    this(SouthDecodeGNSSlibJNI.new__RMCData(), true);
  }

}
