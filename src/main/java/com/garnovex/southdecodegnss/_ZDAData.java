/*
 * Wraps a native record that embeds a _TimeData and a _DateData. Setters pass the nested wrapper's
 * address to native code, and getters return new non-owning wrappers, or null for address 0.
 */
package com.garnovex.southdecodegnss;

public class _ZDAData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _ZDAData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_ZDAData obj) {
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
        SouthDecodeGNSSlibJNI.delete__ZDAData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUTCTime(_TimeData value) {
    // A null argument sends address 0.
    SouthDecodeGNSSlibJNI._ZDAData_UTCTime_set(swigCPtr, this, _TimeData.getCPtr(value), value);
  }

  public _TimeData getUTCTime() {
    long cPtr = SouthDecodeGNSSlibJNI._ZDAData_UTCTime_get(swigCPtr, this);
    // The false flag means this view must not free the time record; its memory stays with whoever
    // owns it.
    return (cPtr == 0) ? null : new _TimeData(cPtr, false);
  }

  public void setUTCDate(_DateData value) {
    SouthDecodeGNSSlibJNI._ZDAData_UTCDate_set(swigCPtr, this, _DateData.getCPtr(value), value);
  }

  public _DateData getUTCDate() {
    long cPtr = SouthDecodeGNSSlibJNI._ZDAData_UTCDate_get(swigCPtr, this);
    return (cPtr == 0) ? null : new _DateData(cPtr, false);
  }

  public _ZDAData() {
    // Allocates a new record that this instance owns.
    this(SouthDecodeGNSSlibJNI.new__ZDAData(), true);
  }

}
