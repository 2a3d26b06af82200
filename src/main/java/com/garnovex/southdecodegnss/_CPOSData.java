/*
 * Holds an image name together with a position (latitude, longitude, altitude) and an attitude
 * (pitch, roll, yaw) in a native record. Each accessor goes straight to its native field, so
 * nothing is cached or validated in Java.
 */
package com.garnovex.southdecodegnss;

public class _CPOSData {
  /**
   * Native address of the record, 0 after delete; every accessor passes it along unchecked.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _CPOSData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_CPOSData obj) {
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
        SouthDecodeGNSSlibJNI.delete__CPOSData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setImageName(String value) {
    SouthDecodeGNSSlibJNI._CPOSData_imageName_set(swigCPtr, this, value);
  }

  public String getImageName() {
    return SouthDecodeGNSSlibJNI._CPOSData_imageName_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._CPOSData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._CPOSData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._CPOSData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._CPOSData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._CPOSData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._CPOSData_dAlt_get(swigCPtr, this);
  }

  public void setDPitch(double value) {
    SouthDecodeGNSSlibJNI._CPOSData_dPitch_set(swigCPtr, this, value);
  }

  public double getDPitch() {
    return SouthDecodeGNSSlibJNI._CPOSData_dPitch_get(swigCPtr, this);
  }

  /**
   * The roll accessors here are spelled setDroll and getDroll, unlike setDRoll in _ARHData, so
   * code that handles both types has to name them differently.
   */
  public void setDroll(double value) {
    SouthDecodeGNSSlibJNI._CPOSData_droll_set(swigCPtr, this, value);
  }

  public double getDroll() {
    return SouthDecodeGNSSlibJNI._CPOSData_droll_get(swigCPtr, this);
  }

  public void setDYaw(double value) {
    SouthDecodeGNSSlibJNI._CPOSData_dYaw_set(swigCPtr, this, value);
  }

  public double getDYaw() {
    return SouthDecodeGNSSlibJNI._CPOSData_dYaw_get(swigCPtr, this);
  }

  /**
   * Creates a new native record owned by this proxy, which delete or finalize frees.
   */
  public _CPOSData() {
    this(SouthDecodeGNSSlibJNI.new__CPOSData(), true);
  }

}
