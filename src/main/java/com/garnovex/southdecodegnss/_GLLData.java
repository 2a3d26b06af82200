/*
 * Wraps a native record of UTCTime, dLat, dLon and cInvalidate, each read and written by address
 * through SouthDecodeGNSSlibJNI. The record is freed by delete() or finalization only while the
 * ownership flag is set, and swigRelease() hands the address to the caller instead of freeing it.
 */
package com.garnovex.southdecodegnss;

public class _GLLData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _GLLData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GLLData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own its memory, since it has no ownership to hand over.
   */
  protected static long swigRelease(_GLLData obj)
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GLLData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    SouthDecodeGNSSlibJNI._GLLData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._GLLData_UTCTime_get(swigCPtr, this);
    // Returns a non-owning _TimeData view, or null when the address is 0. Freeing stays with this
    // object, so this object must outlive the view.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._GLLData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._GLLData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._GLLData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._GLLData_dLon_get(swigCPtr, this);
  }

  public void setCInvalidate(short value) {
    SouthDecodeGNSSlibJNI._GLLData_cInvalidate_set(swigCPtr, this, value);
  }

  public short getCInvalidate() {
    return SouthDecodeGNSSlibJNI._GLLData_cInvalidate_get(swigCPtr, this);
  }

  public _GLLData() {
    // Allocates a new native record and takes ownership of it.
    this(SouthDecodeGNSSlibJNI.new__GLLData(), true);
  }

}
