/*
 * Wraps a native record holding UTCTime, dLat, dLon, nSolution, nSatNum, dHdop, dAlt, dUndulation,
 * dAge and the strBaseID string, each accessed by address through SouthDecodeGNSSlibJNI. delete(),
 * finalize() and swigRelease() free the record or hand it off only while the ownership flag is
 * set. The time field is reached as a nested _TimeData wrapper rather than as a value.
 */
package com.garnovex.southdecodegnss;

public class _GGAData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _GGAData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GGAData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_GGAData obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The address is zeroed even when the memory is not owned, so a borrowing wrapper also drops its
   * address without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GGAData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    // A null value goes to native code as address 0 through _TimeData.getCPtr. The _TimeData
    // object is passed as well, so it stays reachable during the call.
    SouthDecodeGNSSlibJNI._GGAData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    // The native getter returns an address for the time field, and an address of 0 becomes null.
    long cPtr = SouthDecodeGNSSlibJNI._GGAData_UTCTime_get(swigCPtr, this);
    // The _TimeData is built with ownership false, so its delete() and finalize() never free
    // anything. Its address was obtained through this record, so keep this _GGAData undeleted
    // while using the view.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._GGAData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._GGAData_dLon_get(swigCPtr, this);
  }

  public void setNSolution(int value) {
    SouthDecodeGNSSlibJNI._GGAData_nSolution_set(swigCPtr, this, value);
  }

  public int getNSolution() {
    return SouthDecodeGNSSlibJNI._GGAData_nSolution_get(swigCPtr, this);
  }

  public void setNSatNum(int value) {
    SouthDecodeGNSSlibJNI._GGAData_nSatNum_set(swigCPtr, this, value);
  }

  public int getNSatNum() {
    return SouthDecodeGNSSlibJNI._GGAData_nSatNum_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._GGAData_dHdop_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._GGAData_dAlt_get(swigCPtr, this);
  }

  public void setDUndulation(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dUndulation_set(swigCPtr, this, value);
  }

  public double getDUndulation() {
    return SouthDecodeGNSSlibJNI._GGAData_dUndulation_get(swigCPtr, this);
  }

  public void setDAge(double value) {
    SouthDecodeGNSSlibJNI._GGAData_dAge_set(swigCPtr, this, value);
  }

  public double getDAge() {
    return SouthDecodeGNSSlibJNI._GGAData_dAge_get(swigCPtr, this);
  }

  public void setStrBaseID(String value) {
    SouthDecodeGNSSlibJNI._GGAData_strBaseID_set(swigCPtr, this, value);
  }

  public String getStrBaseID() {
    return SouthDecodeGNSSlibJNI._GGAData_strBaseID_get(swigCPtr, this);
  }

  public _GGAData() {
    // Allocates a new native record owned by this wrapper.
    this(SouthDecodeGNSSlibJNI.new__GGAData(), true);
  }

}
