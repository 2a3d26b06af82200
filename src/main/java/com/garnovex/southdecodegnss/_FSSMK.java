/*
 * Wraps a record of position, heading, pitch and roll, and two second-valued doubles, all held
 * behind a long handle. It uses the same ownership scheme as the other wrappers here: the public
 * constructor owns a new handle, delete frees it once, and swigRelease hands it to the caller.
 * Accessors read and write the record through SouthDecodeGNSSlibJNI on every call, so a value set
 * is seen by the next get.
 */
package com.garnovex.southdecodegnss;

public class _FSSMK {
  /**
   * True only while this wrapper is responsible for freeing the record.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Used to wrap a handle obtained elsewhere; cMemoryOwn false means the record is never freed
   * from this object.
   */
  protected _FSSMK(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_FSSMK obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Worked case: an owned wrapper holding handle h returns h and is left with handle 0 and flag
   * false. A later finalize therefore frees nothing and the caller now owns h.
   */
  protected static long swigRelease(_FSSMK obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Only a fallback, since the garbage collector may run it late or never; callers wanting prompt
   * release should call delete themselves.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the free call means that if delete__FSSMK throws, no later
        // delete or finalize tries to free the same handle again.
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSMK(swigCPtr);
      }
      // Zeroed for owned and borrowed wrappers alike, so accessors afterwards pass handle 0.
      swigCPtr = 0;
    }
  }

  /**
   * DelaySecond, MKGGASecond and the position fields use double, while the attitude fields use
   * float; a double given to a float setter must be narrowed by the caller.
   */
  public void setDelaySecond(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_DelaySecond_set(swigCPtr, this, value);
  }

  public double getDelaySecond() {
    return SouthDecodeGNSSlibJNI._FSSMK_DelaySecond_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._FSSMK_Heading_get(swigCPtr, this);
  }

  /**
   * Each Std value is a separate field with its own accessors; nothing in Java ties it to the
   * matching heading, pitch or roll value.
   */
  public void setHeadingStd(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_HeadingStd_set(swigCPtr, this, value);
  }

  public float getHeadingStd() {
    return SouthDecodeGNSSlibJNI._FSSMK_HeadingStd_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._FSSMK_Height_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._FSSMK_Latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._FSSMK_Longitude_get(swigCPtr, this);
  }

  public void setMKGGASecond(double value) {
    SouthDecodeGNSSlibJNI._FSSMK_MKGGASecond_set(swigCPtr, this, value);
  }

  public double getMKGGASecond() {
    return SouthDecodeGNSSlibJNI._FSSMK_MKGGASecond_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._FSSMK_Pitch_get(swigCPtr, this);
  }

  public void setPitchStd(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_PitchStd_set(swigCPtr, this, value);
  }

  public float getPitchStd() {
    return SouthDecodeGNSSlibJNI._FSSMK_PitchStd_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._FSSMK_Roll_get(swigCPtr, this);
  }

  public void setRollStd(float value) {
    SouthDecodeGNSSlibJNI._FSSMK_RollStd_set(swigCPtr, this, value);
  }

  public float getRollStd() {
    return SouthDecodeGNSSlibJNI._FSSMK_RollStd_get(swigCPtr, this);
  }

  public _FSSMK() {
    this(SouthDecodeGNSSlibJNI.new__FSSMK(), true);
  }

}
