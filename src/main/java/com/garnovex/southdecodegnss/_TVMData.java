/*
 * Wraps a native record of seven double fields, read and written one at a time through
 * SouthDecodeGNSSlibJNI by the record's address. Delete and finalization free the record only when
 * this wrapper owns it.
 */
package com.garnovex.southdecodegnss;

public class _TVMData {
  /**
   * Address of the native record, which every accessor passes; after delete it is 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _TVMData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_TVMData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroes the address whether or not the record was owned, so a non-owning view also stops
   * referring to it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__TVMData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDLat(double value) {
    // The wrapper travels with the address, so it stays reachable and cannot be finalized while
    // native code runs.
    SouthDecodeGNSSlibJNI._TVMData_dLat_set(swigCPtr, this, value);
  }

  public double getDLat() {
    return SouthDecodeGNSSlibJNI._TVMData_dLat_get(swigCPtr, this);
  }

  public void setDLon(double value) {
    SouthDecodeGNSSlibJNI._TVMData_dLon_set(swigCPtr, this, value);
  }

  public double getDLon() {
    return SouthDecodeGNSSlibJNI._TVMData_dLon_get(swigCPtr, this);
  }

  public void setDAlt(double value) {
    SouthDecodeGNSSlibJNI._TVMData_dAlt_set(swigCPtr, this, value);
  }

  public double getDAlt() {
    return SouthDecodeGNSSlibJNI._TVMData_dAlt_get(swigCPtr, this);
  }

  public void setDW(double value) {
    SouthDecodeGNSSlibJNI._TVMData_dW_set(swigCPtr, this, value);
  }

  public double getDW() {
    return SouthDecodeGNSSlibJNI._TVMData_dW_get(swigCPtr, this);
  }

  public void setDX(double value) {
    SouthDecodeGNSSlibJNI._TVMData_dX_set(swigCPtr, this, value);
  }

  public double getDX() {
    return SouthDecodeGNSSlibJNI._TVMData_dX_get(swigCPtr, this);
  }

  public void setDY(double value) {
    SouthDecodeGNSSlibJNI._TVMData_dY_set(swigCPtr, this, value);
  }

  public double getDY() {
    return SouthDecodeGNSSlibJNI._TVMData_dY_get(swigCPtr, this);
  }

  public void setDZ(double value) {
    SouthDecodeGNSSlibJNI._TVMData_dZ_set(swigCPtr, this, value);
  }

  public double getDZ() {
    return SouthDecodeGNSSlibJNI._TVMData_dZ_get(swigCPtr, this);
  }

  public _TVMData() {
    // Allocates a new record and takes ownership of it.
    this(SouthDecodeGNSSlibJNI.new__TVMData(), true);
  }

}
