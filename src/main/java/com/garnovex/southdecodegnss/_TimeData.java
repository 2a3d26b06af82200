/*
 * Wraps a native record with int hour and minute fields and a double seconds field. _ZDAData's
 * time getter hands out non-owning instances of it, while the public constructor makes an owned
 * one.
 */
package com.garnovex.southdecodegnss;

public class _TimeData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _TimeData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_TimeData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A view returned by _ZDAData owns nothing, so delete on it only zeroes its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__TimeData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNHour(int value) {
    SouthDecodeGNSSlibJNI._TimeData_nHour_set(swigCPtr, this, value);
  }

  public int getNHour() {
    return SouthDecodeGNSSlibJNI._TimeData_nHour_get(swigCPtr, this);
  }

  public void setNMinute(int value) {
    SouthDecodeGNSSlibJNI._TimeData_nMinute_set(swigCPtr, this, value);
  }

  public int getNMinute() {
    return SouthDecodeGNSSlibJNI._TimeData_nMinute_get(swigCPtr, this);
  }

  public void setDSecond(double value) {
    SouthDecodeGNSSlibJNI._TimeData_dSecond_set(swigCPtr, this, value);
  }

  public double getDSecond() {
    return SouthDecodeGNSSlibJNI._TimeData_dSecond_get(swigCPtr, this);
  }

  public _TimeData() {
    // Owned allocation, freed together with this wrapper.
    this(SouthDecodeGNSSlibJNI.new__TimeData(), true);
  }

}
