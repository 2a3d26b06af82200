/*
 * Java view of a native struct holding a double array and four int fields, each read or written in
 * place through SouthDecodeGNSSlibJNI using the stored address. The no-argument constructor
 * allocates a new struct and owns it; the protected constructor wraps an existing one.
 */
package com.garnovex.southdecodegnss;

public class _SatInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _SatInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SatInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_SatInfo obj) {
    long ptr = 0;
    if (obj != null) {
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
   * Synchronized so that two threads, or a thread and the finalizer, cannot both free the struct.
   * The address is zeroed even when the struct is not owned, so later calls do nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SatInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double[] getDSNR() {
    return SouthDecodeGNSSlibJNI._SatInfo_dSNR_get(swigCPtr, this);
  }

  public int getNAzimuth() {
    return SouthDecodeGNSSlibJNI._SatInfo_nAzimuth_get(swigCPtr, this);
  }

  public int getNElev() {
    return SouthDecodeGNSSlibJNI._SatInfo_nElev_get(swigCPtr, this);
  }

  public int getNPRN() {
    return SouthDecodeGNSSlibJNI._SatInfo_nPRN_get(swigCPtr, this);
  }

  public int getNStatus() {
    return SouthDecodeGNSSlibJNI._SatInfo_nStatus_get(swigCPtr, this);
  }

  /**
   * Passes the whole array in one native call; its length is not checked on the Java side.
   */
  public void setDSNR(double[] value) {
    SouthDecodeGNSSlibJNI._SatInfo_dSNR_set(swigCPtr, this, value);
  }

  public void setNAzimuth(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nAzimuth_set(swigCPtr, this, value);
  }

  public void setNElev(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nElev_set(swigCPtr, this, value);
  }

  public void setNPRN(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nPRN_set(swigCPtr, this, value);
  }

  public void setNStatus(int value) {
    SouthDecodeGNSSlibJNI._SatInfo_nStatus_set(swigCPtr, this, value);
  }

  public _SatInfo() {
    this(SouthDecodeGNSSlibJNI.new__SatInfo(), true);
  }

}
