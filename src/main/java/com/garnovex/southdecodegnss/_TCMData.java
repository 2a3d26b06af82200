/*
 * Wraps a native record of three short fields and nine double fields. Each accessor calls
 * SouthDecodeGNSSlibJNI with the record's address, so reads see the current native values and
 * writes take effect at once.
 */
package com.garnovex.southdecodegnss;

public class _TCMData {
  private transient long swigCPtr;
  /**
   * Cleared by delete before the native free; it is false for wrappers built around an address
   * owned elsewhere.
   */
  protected transient boolean swigCMemOwn;

  protected _TCMData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_TCMData obj) {
    // A null wrapper maps to address 0 for native calls that take a record argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized against a racing finalize or a second delete, so the native free runs at most
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__TCMData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCTiltMeasureFlag(short value) {
    // Values are limited to the Java short range of -32768 to 32767. A larger int must be narrowed
    // before the call; for example, (short) 40000 gives -25536.
    SouthDecodeGNSSlibJNI._TCMData_cTiltMeasureFlag_set(swigCPtr, this, value);
  }

  public short getCTiltMeasureFlag() {
    return SouthDecodeGNSSlibJNI._TCMData_cTiltMeasureFlag_get(swigCPtr, this);
  }

  public void setCAttitudeInitFlag(short value) {
    SouthDecodeGNSSlibJNI._TCMData_cAttitudeInitFlag_set(swigCPtr, this, value);
  }

  public short getCAttitudeInitFlag() {
    return SouthDecodeGNSSlibJNI._TCMData_cAttitudeInitFlag_get(swigCPtr, this);
  }

  public void setCACALIProgress(short value) {
    SouthDecodeGNSSlibJNI._TCMData_cACALIProgress_set(swigCPtr, this, value);
  }

  public short getCACALIProgress() {
    return SouthDecodeGNSSlibJNI._TCMData_cACALIProgress_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    // Writes straight into native memory with nothing buffered in Java, so the value set here is
    // what native code reads next.
    SouthDecodeGNSSlibJNI._TCMData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._TCMData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._TCMData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._TCMData_dAlt_get(swigCPtr, this);
  }

  public void setDAntennaHeight(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dAntennaHeight_set(swigCPtr, this, value);
  }

  public double getDAntennaHeight() {
    return SouthDecodeGNSSlibJNI._TCMData_dAntennaHeight_get(swigCPtr, this);
  }

  public void setDBubbleX(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dBubbleX_set(swigCPtr, this, value);
  }

  public double getDBubbleX() {
    return SouthDecodeGNSSlibJNI._TCMData_dBubbleX_get(swigCPtr, this);
  }

  public void setDBubbleY(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dBubbleY_set(swigCPtr, this, value);
  }

  public double getDBubbleY() {
    return SouthDecodeGNSSlibJNI._TCMData_dBubbleY_get(swigCPtr, this);
  }

  public void setDHeading(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dHeading_set(swigCPtr, this, value);
  }

  public double getDHeading() {
    return SouthDecodeGNSSlibJNI._TCMData_dHeading_get(swigCPtr, this);
  }

  public void setDPitch(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dPitch_set(swigCPtr, this, value);
  }

  public double getDPitch() {
    return SouthDecodeGNSSlibJNI._TCMData_dPitch_get(swigCPtr, this);
  }

  public void setDRoll(double value) {
    SouthDecodeGNSSlibJNI._TCMData_dRoll_set(swigCPtr, this, value);
  }

  public double getDRoll() {
    return SouthDecodeGNSSlibJNI._TCMData_dRoll_get(swigCPtr, this);
  }

  public _TCMData() {
    // Allocates a new native record owned by this instance.
    this(SouthDecodeGNSSlibJNI.new__TCMData(), true);
  }

}
