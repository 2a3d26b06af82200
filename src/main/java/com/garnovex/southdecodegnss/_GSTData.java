/*
 * Wraps a native record of UTCTime plus seven doubles (dRms, dSmjr, dSmnr, dOrient, dLatStd,
 * dLonStd, dAltStd), accessed by address through SouthDecodeGNSSlibJNI. The ownership flag decides
 * whether delete() and finalize() free the record. swigRelease() clears the flag and returns the
 * address, so the caller becomes responsible for it.
 */
package com.garnovex.southdecodegnss;

public class _GSTData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Adopts an existing native address. When cMemoryOwn is false, the record belongs elsewhere and
   * is never freed from here.
   */
  protected _GSTData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GSTData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_GSTData obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // With the flag already cleared, this delete() only zeroes the address. For an owned address
      // p, the method returns p and leaves this wrapper empty.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GSTData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    // A null _TimeData is sent as address 0, and the wrapper object is passed too so it is not
    // finalized mid-call.
    SouthDecodeGNSSlibJNI._GSTData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._GSTData_UTCTime_get(swigCPtr, this);
    // Address 0 maps to null. Any other address yields a _TimeData with ownership false, whose
    // delete() frees nothing, so keep this _GSTData alive while using it.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDRms(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dRms_set(swigCPtr, this, value);
  }

  public double getDRms() {
    return SouthDecodeGNSSlibJNI._GSTData_dRms_get(swigCPtr, this);
  }

  public void setDSmjr(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dSmjr_set(swigCPtr, this, value);
  }

  public double getDSmjr() {
    return SouthDecodeGNSSlibJNI._GSTData_dSmjr_get(swigCPtr, this);
  }

  public void setDSmnr(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dSmnr_set(swigCPtr, this, value);
  }

  public double getDSmnr() {
    return SouthDecodeGNSSlibJNI._GSTData_dSmnr_get(swigCPtr, this);
  }

  public void setDOrient(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dOrient_set(swigCPtr, this, value);
  }

  public double getDOrient() {
    return SouthDecodeGNSSlibJNI._GSTData_dOrient_get(swigCPtr, this);
  }

  public void setDLatStd(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dLatStd_set(swigCPtr, this, value);
  }

  public double getDLatStd() {
    return SouthDecodeGNSSlibJNI._GSTData_dLatStd_get(swigCPtr, this);
  }

  public void setDLonStd(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dLonStd_set(swigCPtr, this, value);
  }

  public double getDLonStd() {
    return SouthDecodeGNSSlibJNI._GSTData_dLonStd_get(swigCPtr, this);
  }

  public void setDAltStd(double value) {
    SouthDecodeGNSSlibJNI._GSTData_dAltStd_set(swigCPtr, this, value);
  }

  public double getDAltStd() {
    return SouthDecodeGNSSlibJNI._GSTData_dAltStd_get(swigCPtr, this);
  }

  public _GSTData() {
    // Allocates a new native record owned by this wrapper.
    this(SouthDecodeGNSSlibJNI.new__GSTData(), true);
  }

}
