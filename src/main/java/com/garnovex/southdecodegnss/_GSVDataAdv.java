/*
 * Wraps a native record by its address and gives Java read and write access to three doubles
 * (dPdop, dHdop, dVdop), two int arrays and an embedded VectorSatInfo. Each accessor hands the
 * stored address, plus this object, to the matching SouthDecodeGNSSlibJNI call. An owning instance
 * comes from the public constructor, while _NMEA0183Data.getM_GSVAdv returns non-owning ones.
 * After delete the address is zero, and every accessor then forwards zero.
 */
package com.garnovex.southdecodegnss;

public class _GSVDataAdv {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native record in delete. False for wrappers built around
   * memory held elsewhere.
   */
  protected transient boolean swigCMemOwn;

  protected _GSVDataAdv(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GSVDataAdv obj) {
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
        SouthDecodeGNSSlibJNI.delete__GSVDataAdv(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDPdop(double value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_dPdop_set(swigCPtr, this, value);
  }

  public double getDPdop() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_dPdop_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_dHdop_get(swigCPtr, this);
  }

  public void setDVdop(double value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_dVdop_set(swigCPtr, this, value);
  }

  public double getDVdop() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_dVdop_get(swigCPtr, this);
  }

  public void setNViewSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_nViewSat_set(swigCPtr, this, value);
  }

  public int[] getNViewSat() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_nViewSat_get(swigCPtr, this);
  }

  public void setNSloveSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_nSloveSat_set(swigCPtr, this, value);
  }

  public int[] getNSloveSat() {
    return SouthDecodeGNSSlibJNI._GSVDataAdv_nSloveSat_get(swigCPtr, this);
  }

  public void setM_SatInfoArray(VectorSatInfo value) {
    SouthDecodeGNSSlibJNI._GSVDataAdv_m_SatInfoArray_set(swigCPtr, this, VectorSatInfo.getCPtr(value), value);
  }

  /**
   * Wraps the returned address without ownership, so deleting the VectorSatInfo result never frees
   * native memory. A zero address yields null instead of a wrapper.
   */
  public VectorSatInfo getM_SatInfoArray() {
    long cPtr = SouthDecodeGNSSlibJNI._GSVDataAdv_m_SatInfoArray_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorSatInfo(cPtr, false);
  }

  public _GSVDataAdv() {
    this(SouthDecodeGNSSlibJNI.new__GSVDataAdv(), true);
  }

}
