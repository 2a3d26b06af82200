/*
 * Wraps a native record of scalar fields and two embedded members, _TimeData and _DateData. Each
 * field is read or written by one SouthDecodeGNSSlibJNI call using the stored address. Scalars
 * cross as Java int, double or String values. The embedded members come back as wrappers that
 * never free memory. Two position triples, dLat/dLon/dAlt and
 * dCGCS2000Lat/dCGCS2000Lon/dCGCS2000Alt, are separate fields with their own accessors.
 */
package com.garnovex.southdecodegnss;

public class _PSTData {
  /**
   * Native address used by every accessor; it is zero after delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Used by the public constructor with ownership and by _NMEA0183Data.getM_PST without it.
   */
  protected _PSTData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that it also handles null: a null _PSTData yields 0, which is what
   * _NMEA0183Data.setM_PST sends for a null argument.
   */
  protected static long getCPtr(_PSTData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Order matters: ownership is cleared before the native delete, and the address is zeroed
   * whether or not this wrapper owned it, so repeated calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__PSTData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNEngine(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nEngine_set(swigCPtr, this, value);
  }

  public int getNEngine() {
    return SouthDecodeGNSSlibJNI._PSTData_nEngine_get(swigCPtr, this);
  }

  /**
   * No length or encoding handling happens in Java; the String reference goes straight to the
   * native call.
   */
  public void setStrEngine(String value) {
    SouthDecodeGNSSlibJNI._PSTData_strEngine_set(swigCPtr, this, value);
  }

  public String getStrEngine() {
    return SouthDecodeGNSSlibJNI._PSTData_strEngine_get(swigCPtr, this);
  }

  public void setUTCTime(_TimeData value) {
    // Sends the _TimeData address and the object itself; a null argument becomes a zero address.
    SouthDecodeGNSSlibJNI._PSTData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    // Each call wraps the returned address in a new non-owning _TimeData, so deleting that result
    // leaves the native record untouched.
    long cPtr = SouthDecodeGNSSlibJNI._PSTData_UTCTime_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._PSTData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  public _DateData getUTCDate() {
    long cPtr = SouthDecodeGNSSlibJNI._PSTData_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._PSTData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._PSTData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._PSTData_dAlt_get(swigCPtr, this);
  }

  /**
   * The dCGCS2000 triple is a separate set of fields from dLat/dLon/dAlt. Nothing in Java converts
   * one into the other, so each must be set on its own.
   */
  public void setDCGCS2000Lat(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lat_set(swigCPtr, this, value);
  }

  public double getDCGCS2000Lat() {
    return SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lat_get(swigCPtr, this);
  }

  public void setDCGCS2000Lon(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lon_set(swigCPtr, this, value);
  }

  public double getDCGCS2000Lon() {
    return SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Lon_get(swigCPtr, this);
  }

  public void setDCGCS2000Alt(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Alt_set(swigCPtr, this, value);
  }

  public double getDCGCS2000Alt() {
    return SouthDecodeGNSSlibJNI._PSTData_dCGCS2000Alt_get(swigCPtr, this);
  }

  public void setNSolution(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nSolution_set(swigCPtr, this, value);
  }

  public int getNSolution() {
    return SouthDecodeGNSSlibJNI._PSTData_nSolution_get(swigCPtr, this);
  }

  /**
   * dAge is forwarded unchanged; no range check is done here, so a negative value reaches native
   * code as given.
   */
  public void setDAge(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dAge_set(swigCPtr, this, value);
  }

  public double getDAge() {
    return SouthDecodeGNSSlibJNI._PSTData_dAge_get(swigCPtr, this);
  }

  public void setDLatStd(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dLatStd_set(swigCPtr, this, value);
  }

  public double getDLatStd() {
    return SouthDecodeGNSSlibJNI._PSTData_dLatStd_get(swigCPtr, this);
  }

  public void setDLonStd(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dLonStd_set(swigCPtr, this, value);
  }

  public double getDLonStd() {
    return SouthDecodeGNSSlibJNI._PSTData_dLonStd_get(swigCPtr, this);
  }

  public void setDAltStd(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dAltStd_set(swigCPtr, this, value);
  }

  public double getDAltStd() {
    return SouthDecodeGNSSlibJNI._PSTData_dAltStd_get(swigCPtr, this);
  }

  public void setDRms(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dRms_set(swigCPtr, this, value);
  }

  public double getDRms() {
    return SouthDecodeGNSSlibJNI._PSTData_dRms_get(swigCPtr, this);
  }

  public void setDPdop(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dPdop_set(swigCPtr, this, value);
  }

  public double getDPdop() {
    return SouthDecodeGNSSlibJNI._PSTData_dPdop_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._PSTData_dHdop_get(swigCPtr, this);
  }

  public void setDVdop(double value) {
    SouthDecodeGNSSlibJNI._PSTData_dVdop_set(swigCPtr, this, value);
  }

  public double getDVdop() {
    return SouthDecodeGNSSlibJNI._PSTData_dVdop_get(swigCPtr, this);
  }

  /**
   * nCount, nSatNum and nSatNumSlove are three separate int fields, and Java enforces no relation
   * between them.
   */
  public void setNCount(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nCount_set(swigCPtr, this, value);
  }

  public int getNCount() {
    return SouthDecodeGNSSlibJNI._PSTData_nCount_get(swigCPtr, this);
  }

  public void setNSatNum(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nSatNum_set(swigCPtr, this, value);
  }

  public int getNSatNum() {
    return SouthDecodeGNSSlibJNI._PSTData_nSatNum_get(swigCPtr, this);
  }

  public void setNSatNumSlove(int value) {
    SouthDecodeGNSSlibJNI._PSTData_nSatNumSlove_set(swigCPtr, this, value);
  }

  public int getNSatNumSlove() {
    return SouthDecodeGNSSlibJNI._PSTData_nSatNumSlove_get(swigCPtr, this);
  }

  /**
   * Allocates and owns a new native record; the caller deletes it or leaves it to finalize.
   */
  public _PSTData() {
    this(SouthDecodeGNSSlibJNI.new__PSTData(), true);
  }

}
