/*
 * Wraps one native record holding two int fields, OBS_Type and TrackMode, and a double, Value.
 * Each field is read or written by a matching SouthDecodeGNSSlibJNI call on the stored address.
 */
package com.garnovex.southdecodegnss;

public class _GnssOBS40 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _GnssOBS40(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GnssOBS40 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the collector reclaims this wrapper, so an owned record that was never
   * deleted explicitly is still freed, but at an unpredictable time.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GnssOBS40(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setOBS_Type(int value) {
    // The int is forwarded as given; nothing on the Java side checks its range.
    SouthDecodeGNSSlibJNI._GnssOBS40_OBS_Type_set(swigCPtr, this, value);
  }

  public int getOBS_Type() {
    return SouthDecodeGNSSlibJNI._GnssOBS40_OBS_Type_get(swigCPtr, this);
  }

  public void setTrackMode(int value) {
    SouthDecodeGNSSlibJNI._GnssOBS40_TrackMode_set(swigCPtr, this, value);
  }

  public int getTrackMode() {
    return SouthDecodeGNSSlibJNI._GnssOBS40_TrackMode_get(swigCPtr, this);
  }

  public void setValue(double value) {
    SouthDecodeGNSSlibJNI._GnssOBS40_Value_set(swigCPtr, this, value);
  }

  public double getValue() {
    return SouthDecodeGNSSlibJNI._GnssOBS40_Value_get(swigCPtr, this);
  }

  public _GnssOBS40() {
    this(SouthDecodeGNSSlibJNI.new__GnssOBS40(), true);
  }

}
