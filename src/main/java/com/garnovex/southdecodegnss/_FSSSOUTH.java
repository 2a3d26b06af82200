/*
 * Wraps a native struct holding Faultcode, Latitude, Longitude, Height, Roll, Pitch, Heading,
 * Factor, Laserdistance, the three Center values and MKGGASecond, each read or written through
 * SouthDecodeGNSSlibJNI by the struct's address. Each instance keeps that address plus a flag
 * saying whether it must free the memory. Accessors must not be called after delete() or
 * swigRelease() has set the address to 0.
 */
package com.garnovex.southdecodegnss;

public class _FSSSOUTH {
  /**
   * True while this wrapper is responsible for freeing the native struct; it is cleared before any
   * free, so one wrapper frees the memory at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _FSSSOUTH(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the address to pass to native calls, with 0 standing in for a null wrapper.
   */
  protected static long getCPtr(_FSSSOUTH obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes ownership to the caller. The flag is cleared before delete(), so delete() only zeroes
   * the address and frees nothing. A wrapper that owns address p returns p and is left empty. A
   * null argument gives 0, and a wrapper that does not own its memory throws.
   */
  protected static long swigRelease(_FSSSOUTH obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Calling it twice frees nothing the second time, because the flag is cleared before the native
   * free and the address is then zeroed. It is synchronized so finalize() and an explicit call
   * cannot both free the struct.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSSOUTH(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFaultcode(short value) {
    // Passing the wrapper itself along with the address keeps it reachable, and so not finalized,
    // while the native call runs; every accessor below does the same.
    SouthDecodeGNSSlibJNI._FSSSOUTH_faultcode_set(swigCPtr, this, value);
  }

  public short getFaultcode() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_faultcode_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_Latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_Longitude_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_Height_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_Roll_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_Pitch_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_Heading_get(swigCPtr, this);
  }

  public void setFactor(float value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_factor_set(swigCPtr, this, value);
  }

  public float getFactor() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_factor_get(swigCPtr, this);
  }

  public void setLaserdistance(float value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_Laserdistance_set(swigCPtr, this, value);
  }

  public float getLaserdistance() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_Laserdistance_get(swigCPtr, this);
  }

  public void setHeightCenter(double value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_HeightCenter_set(swigCPtr, this, value);
  }

  public double getHeightCenter() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_HeightCenter_get(swigCPtr, this);
  }

  public void setLatitudeCenter(double value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_LatitudeCenter_set(swigCPtr, this, value);
  }

  public double getLatitudeCenter() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_LatitudeCenter_get(swigCPtr, this);
  }

  public void setLongitudeCenter(double value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_LongitudeCenter_set(swigCPtr, this, value);
  }

  public double getLongitudeCenter() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_LongitudeCenter_get(swigCPtr, this);
  }

  public void setMKGGASecond(double value) {
    SouthDecodeGNSSlibJNI._FSSSOUTH_MKGGASecond_set(swigCPtr, this, value);
  }

  public double getMKGGASecond() {
    return SouthDecodeGNSSlibJNI._FSSSOUTH_MKGGASecond_get(swigCPtr, this);
  }

  public _FSSSOUTH() {
    // Allocates a new native struct and marks it owned, so delete() or finalize() will free it.
    this(SouthDecodeGNSSlibJNI.new__FSSSOUTH(), true);
  }

}
