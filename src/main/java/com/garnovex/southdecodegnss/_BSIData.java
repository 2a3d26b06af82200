/*
 * Holds a base identifier string and a latitude, longitude and altitude in a native record, read
 * and written one field at a time through JNI.
 */
package com.garnovex.southdecodegnss;

public class _BSIData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _BSIData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_BSIData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the owner flag before the native delete keeps finalize from freeing the record again
   * after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__BSIData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The string goes straight to the native field; Java checks neither its length nor whether it is
   * null.
   */
  public void setStrBaseID(String value) {
    SouthDecodeGNSSlibJNI._BSIData_strBaseID_set(swigCPtr, this, value);
  }

  public String getStrBaseID() {
    return SouthDecodeGNSSlibJNI._BSIData_strBaseID_get(swigCPtr, this);
  }

  public void setDLat(double value) {
    SouthDecodeGNSSlibJNI._BSIData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._BSIData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._BSIData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._BSIData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._BSIData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._BSIData_dAlt_get(swigCPtr, this);
  }

  public _BSIData() {
    this(SouthDecodeGNSSlibJNI.new__BSIData(), true);
  }

}
