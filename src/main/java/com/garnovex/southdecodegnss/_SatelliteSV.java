/*
 * Wraps a native struct with two short fields and a String field, each reached through
 * SouthDecodeGNSSlibJNI by the stored address. The ownership flag decides whether delete, whether
 * called directly or from finalize, frees the struct.
 */
package com.garnovex.southdecodegnss;

public class _SatelliteSV {
  private transient long swigCPtr;
  /**
   * True only while this wrapper must free the struct; swigRelease and delete both set it false
   * before the address is given up.
   */
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false the struct is only borrowed, and delete never frees it.
   */
  protected _SatelliteSV(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SatelliteSV obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_SatelliteSV obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__SatelliteSV(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public short getM_SV() {
    return SouthDecodeGNSSlibJNI._SatelliteSV_m_SV_get(swigCPtr, this);
  }

  public short getM_SatelliteSystem() {
    return SouthDecodeGNSSlibJNI._SatelliteSV_m_SatelliteSystem_get(swigCPtr, this);
  }

  public String getM_SystemSV() {
    return SouthDecodeGNSSlibJNI._SatelliteSV_m_SystemSV_get(swigCPtr, this);
  }

  public void setM_SV(short value) {
    SouthDecodeGNSSlibJNI._SatelliteSV_m_SV_set(swigCPtr, this, value);
  }

  public void setM_SatelliteSystem(short value) {
    SouthDecodeGNSSlibJNI._SatelliteSV_m_SatelliteSystem_set(swigCPtr, this, value);
  }

  public void setM_SystemSV(String value) {
    SouthDecodeGNSSlibJNI._SatelliteSV_m_SystemSV_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new struct through new__SatelliteSV and owns it, so it is freed on delete or
   * finalization.
   */
  public _SatelliteSV() {
    this(SouthDecodeGNSSlibJNI.new__SatelliteSV(), true);
  }

}
