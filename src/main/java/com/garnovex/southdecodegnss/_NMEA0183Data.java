/*
 * Wraps a native record that gathers an int nDataType, a VectorString m_Word and fifteen
 * record-typed members such as _GGAData, _RMCData, _PSTData and _GSVDataAdv. Every member has a
 * getter and a setter. The getter wraps the native address it receives without ownership and maps
 * zero to null. The setter sends the new value's address together with the value object. The
 * public constructor yields an owning instance, and delete or finalize releases it once.
 */
package com.garnovex.southdecodegnss;

public class _NMEA0183Data {
  /**
   * Address of the native record. Zero means no record is attached, either because a zero address
   * was wrapped or because delete has run.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address without allocating. With false, as the member getters in these
   * classes pass, delete only forgets the address and never frees it.
   */
  protected _NMEA0183Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_NMEA0183Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both see a non-zero
   * owned address and free it twice. Ownership is cleared before the native call, and the address
   * is zeroed for owners and non-owners alike, so any later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__NMEA0183Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * nDataType is forwarded as a plain int. The Java side neither validates it nor links it to
   * which member holds data.
   */
  public void setNDataType(int value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_nDataType_set(swigCPtr, this, value);
  }

  public int getNDataType() {
    return SouthDecodeGNSSlibJNI._NMEA0183Data_nDataType_get(swigCPtr, this);
  }

  public void setM_Word(VectorString value) {
    // Hands over the VectorString's address; a null argument sends zero.
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_Word_set(swigCPtr, this, VectorString.getCPtr(value), value);
  }

  public VectorString getM_Word() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_Word_get(swigCPtr, this);
    // Borrowed view of m_Word: its delete makes no native call, and each call here returns a new
    // wrapper object.
    return (cPtr == 0) ? null : new VectorString(cPtr, false);
  }

  public void setM_BSI(_BSIData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_BSI_set(swigCPtr, this, _BSIData.getCPtr(value), value);
  }

  public _BSIData getM_BSI() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_BSI_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _BSIData(cPtr, false);
  }

  public void setM_GST(_GSTData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GST_set(swigCPtr, this, _GSTData.getCPtr(value), value);
  }

  public _GSTData getM_GST() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GST_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSTData(cPtr, false);
  }

  public void setM_GGA(_GGAData value) {
    // Passes the _GGAData object along with its address, so the object cannot be finalized, and
    // its record freed, while the native call is still running.
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GGA_set(swigCPtr, this, _GGAData.getCPtr(value), value);
  }

  public _GGAData getM_GGA() {
    // A zero address from native code becomes null, so callers test for null before reading any
    // fields of the result.
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GGA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GGAData(cPtr, false);
  }

  public void setM_GSA(_GSAData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSA_set(swigCPtr, this, _GSAData.getCPtr(value), value);
  }

  public _GSAData getM_GSA() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSAData(cPtr, false);
  }

  public void setM_VTG(_VTGData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_VTG_set(swigCPtr, this, _VTGData.getCPtr(value), value);
  }

  public _VTGData getM_VTG() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_VTG_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _VTGData(cPtr, false);
  }

  public void setM_ZDA(_ZDAData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_ZDA_set(swigCPtr, this, _ZDAData.getCPtr(value), value);
  }

  public _ZDAData getM_ZDA() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_ZDA_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _ZDAData(cPtr, false);
  }

  public void setM_RMC(_RMCData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_RMC_set(swigCPtr, this, _RMCData.getCPtr(value), value);
  }

  public _RMCData getM_RMC() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_RMC_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RMCData(cPtr, false);
  }

  public void setM_GSVAdv(_GSVDataAdv value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSVAdv_set(swigCPtr, this, _GSVDataAdv.getCPtr(value), value);
  }

  public _GSVDataAdv getM_GSVAdv() {
    // Reads the _GSVDataAdv member, which is a separate field from the _GSVData returned by
    // getM_GSV.
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSVAdv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSVDataAdv(cPtr, false);
  }

  public void setM_GSV(_GSVData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSV_set(swigCPtr, this, _GSVData.getCPtr(value), value);
  }

  public _GSVData getM_GSV() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_GSV_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _GSVData(cPtr, false);
  }

  public void setM_ARH(_ARHData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_ARH_set(swigCPtr, this, _ARHData.getCPtr(value), value);
  }

  public _ARHData getM_ARH() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_ARH_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _ARHData(cPtr, false);
  }

  public void setM_PST(_PSTData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_PST_set(swigCPtr, this, _PSTData.getCPtr(value), value);
  }

  public _PSTData getM_PST() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_PST_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _PSTData(cPtr, false);
  }

  public void setM_TCM(_TCMData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_TCM_set(swigCPtr, this, _TCMData.getCPtr(value), value);
  }

  public _TCMData getM_TCM() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_TCM_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TCMData(cPtr, false);
  }

  public void setM_REC(_RECData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_REC_set(swigCPtr, this, _RECData.getCPtr(value), value);
  }

  public _RECData getM_REC() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_REC_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _RECData(cPtr, false);
  }

  public void setM_CPOS(_CPOSData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_CPOS_set(swigCPtr, this, _CPOSData.getCPtr(value), value);
  }

  public _CPOSData getM_CPOS() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_CPOS_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _CPOSData(cPtr, false);
  }

  public void setM_TVM(_TVMData value) {
    SouthDecodeGNSSlibJNI._NMEA0183Data_m_TVM_set(swigCPtr, this, _TVMData.getCPtr(value), value);
  }

  public _TVMData getM_TVM() {
    long cPtr = SouthDecodeGNSSlibJNI._NMEA0183Data_m_TVM_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TVMData(cPtr, false);
  }

  /**
   * Allocates a fresh native record and owns it. This instance must be deleted, or left to
   * finalize, for the record to be freed.
   */
  public _NMEA0183Data() {
    this(SouthDecodeGNSSlibJNI.new__NMEA0183Data(), true);
  }

}
