/*
 * Gives Java access to a laser-measurement record held behind a long handle. Every getter and
 * setter forwards straight to a SouthDecodeGNSSlibJNI call, so no field value is kept in Java. The
 * public constructor obtains a new handle and owns it. delete, finalize or swigRelease end that
 * ownership, and the wrapper then holds handle 0. The ownership flag decides whether ending it
 * frees the record or only detaches from it.
 */
package com.garnovex.southdecodegnss;

public class _FSSLASER {
  /**
   * Tells delete whether this wrapper must free the record; transient keeps this flag and the
   * handle out of default Java serialization.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Stores the handle and flag with no checks; passing cMemoryOwn false makes a borrowing wrapper
   * whose delete only zeroes the handle.
   */
  protected _FSSLASER(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_FSSLASER obj) {
    // Lets callers pass a null wrapper and get handle 0 instead of a NullPointerException.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership to the caller. The flag is cleared before delete, so delete zeroes the handle
   * without freeing it, and the old handle is returned. A null object yields 0, and a borrowing
   * wrapper throws.
   */
  protected static long swigRelease(_FSSLASER obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: after the first call swigCPtr is 0, so a second call or a later
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSLASER(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each setter writes its value through at once and each getter reads it back on every call, with
   * no range check or caching in Java.
   */
  public void setDilutionofPrecision(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_DilutionofPrecision_set(swigCPtr, this, value);
  }

  public float getDilutionofPrecision() {
    return SouthDecodeGNSSlibJNI._FSSLASER_DilutionofPrecision_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Height_get(swigCPtr, this);
  }

  public void setHeightBottom(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_HeightBottom_set(swigCPtr, this, value);
  }

  public double getHeightBottom() {
    return SouthDecodeGNSSlibJNI._FSSLASER_HeightBottom_get(swigCPtr, this);
  }

  public void setLaserdistance(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Laserdistance_set(swigCPtr, this, value);
  }

  public float getLaserdistance() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Laserdistance_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Latitude_get(swigCPtr, this);
  }

  public void setLatitudeBottom(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_LatitudeBottom_set(swigCPtr, this, value);
  }

  public double getLatitudeBottom() {
    return SouthDecodeGNSSlibJNI._FSSLASER_LatitudeBottom_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Longitude_get(swigCPtr, this);
  }

  public void setLongitudeBottom(double value) {
    SouthDecodeGNSSlibJNI._FSSLASER_LongitudeBottom_set(swigCPtr, this, value);
  }

  public double getLongitudeBottom() {
    return SouthDecodeGNSSlibJNI._FSSLASER_LongitudeBottom_get(swigCPtr, this);
  }

  public void setMountingangle1(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle1_set(swigCPtr, this, value);
  }

  public float getMountingangle1() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle1_get(swigCPtr, this);
  }

  public void setMountingangle2(float value) {
    SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle2_set(swigCPtr, this, value);
  }

  public float getMountingangle2() {
    return SouthDecodeGNSSlibJNI._FSSLASER_Mountingangle2_get(swigCPtr, this);
  }

  /**
   * Takes ownership (true) of the new handle, so delete or, failing that, finalize frees it
   * exactly once.
   */
  public _FSSLASER() {
    this(SouthDecodeGNSSlibJNI.new__FSSLASER(), true);
  }

}
