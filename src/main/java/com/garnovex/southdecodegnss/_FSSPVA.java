/*
 * Exposes a large record of position, attitude, raw sensor axes, laser and status values held
 * behind a long handle. Each accessor hands its value to or from SouthDecodeGNSSlibJNI with no
 * conversion beyond the Java parameter type. The handle's lifetime follows the same scheme as the
 * sibling wrappers. The public constructor creates and owns a record, delete frees it once and
 * zeroes the handle, and swigRelease passes ownership to a caller. Reads never come from a Java
 * copy, so each get reflects the most recent set or any change made to the record behind the
 * handle.
 */
package com.garnovex.southdecodegnss;

public class _FSSPVA {
  /**
   * Protected so subclasses in the package can see ownership; delete and swigRelease clear it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * 0 means detached; getCPtr, swigRelease and delete all treat 0 as having no record.
   */
  private transient long swigCPtr;

  /**
   * No validation: a 0 handle with cMemoryOwn true is accepted, and delete then skips it because
   * of the zero check.
   */
  protected _FSSPVA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_FSSPVA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws rather than returning a handle the wrapper does not own, so only one party ever holds
   * responsibility for freeing it. A successful call leaves this wrapper detached at handle 0.
   */
  protected static long swigRelease(_FSSPVA obj) {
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
   * Runs delete when the wrapper becomes unreachable, covering owned records the caller never
   * deleted explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The lock stops two threads, or a thread and the finalizer, from both seeing a nonzero owned
   * handle and freeing it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__FSSPVA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The acceleration and gyroscope axes are six independent float fields; setting one axis leaves
   * the others untouched.
   */
  public void setAccelerationX(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_accelerationX_set(swigCPtr, this, value);
  }

  public float getAccelerationX() {
    return SouthDecodeGNSSlibJNI._FSSPVA_accelerationX_get(swigCPtr, this);
  }

  public void setAccelerationY(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_accelerationY_set(swigCPtr, this, value);
  }

  public float getAccelerationY() {
    return SouthDecodeGNSSlibJNI._FSSPVA_accelerationY_get(swigCPtr, this);
  }

  public void setAccelerationZ(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_accelerationZ_set(swigCPtr, this, value);
  }

  public float getAccelerationZ() {
    return SouthDecodeGNSSlibJNI._FSSPVA_accelerationZ_get(swigCPtr, this);
  }

  public void setAzimuth(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Azimuth_set(swigCPtr, this, value);
  }

  public float getAzimuth() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Azimuth_get(swigCPtr, this);
  }

  public void setCalibrationprogress(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Calibrationprogress_set(swigCPtr, this, value);
  }

  public float getCalibrationprogress() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Calibrationprogress_get(swigCPtr, this);
  }

  /**
   * Coordinatemarkers, LaserCounting and Poleheight use Java short, so values must fit in -32768
   * to 32767 before the call.
   */
  public void setCoordinatemarkers(short value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Coordinatemarkers_set(swigCPtr, this, value);
  }

  public short getCoordinatemarkers() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Coordinatemarkers_get(swigCPtr, this);
  }

  public void setDipangle(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_dipangle_set(swigCPtr, this, value);
  }

  public float getDipangle() {
    return SouthDecodeGNSSlibJNI._FSSPVA_dipangle_get(swigCPtr, this);
  }

  /**
   * gpsms and SystemStatus use long; this wrapper applies no bit masking or unit scaling, so any
   * interpretation is left to the caller.
   */
  public void setGpsms(long value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gpsms_set(swigCPtr, this, value);
  }

  public long getGpsms() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gpsms_get(swigCPtr, this);
  }

  public void setGyroscopeX(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeX_set(swigCPtr, this, value);
  }

  public float getGyroscopeX() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeX_get(swigCPtr, this);
  }

  public void setGyroscopeY(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeY_set(swigCPtr, this, value);
  }

  public float getGyroscopeY() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeY_get(swigCPtr, this);
  }

  public void setGyroscopeZ(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeZ_set(swigCPtr, this, value);
  }

  public float getGyroscopeZ() {
    return SouthDecodeGNSSlibJNI._FSSPVA_gyroscopeZ_get(swigCPtr, this);
  }

  public void setHeading(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Heading_set(swigCPtr, this, value);
  }

  public float getHeading() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Heading_get(swigCPtr, this);
  }

  /**
   * Height, Latitude and Longitude are doubles, while the angle and sensor fields are floats.
   */
  public void setHeight(double value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Height_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Height_get(swigCPtr, this);
  }

  public void setLaserCounting(short value) {
    SouthDecodeGNSSlibJNI._FSSPVA_LaserCounting_set(swigCPtr, this, value);
  }

  public short getLaserCounting() {
    return SouthDecodeGNSSlibJNI._FSSPVA_LaserCounting_get(swigCPtr, this);
  }

  public void setLaserdistance(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Laserdistance_set(swigCPtr, this, value);
  }

  public float getLaserdistance() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Laserdistance_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Longitude_get(swigCPtr, this);
  }

  public void setMountingangle1(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle1_set(swigCPtr, this, value);
  }

  public float getMountingangle1() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle1_get(swigCPtr, this);
  }

  public void setMountingangle2(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle2_set(swigCPtr, this, value);
  }

  public float getMountingangle2() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Mountingangle2_get(swigCPtr, this);
  }

  /**
   * nAge, nSatNum and nSolution are Java char, an unsigned 16-bit type. To read one as a number,
   * widen it, for example (int) getNSatNum(), which yields a value from 0 to 65535.
   */
  public void setNAge(char value) {
    SouthDecodeGNSSlibJNI._FSSPVA_nAge_set(swigCPtr, this, value);
  }

  public char getNAge() {
    return SouthDecodeGNSSlibJNI._FSSPVA_nAge_get(swigCPtr, this);
  }

  public void setNSatNum(char value) {
    SouthDecodeGNSSlibJNI._FSSPVA_nSatNum_set(swigCPtr, this, value);
  }

  public char getNSatNum() {
    return SouthDecodeGNSSlibJNI._FSSPVA_nSatNum_get(swigCPtr, this);
  }

  public void setNSolution(char value) {
    SouthDecodeGNSSlibJNI._FSSPVA_nSolution_set(swigCPtr, this, value);
  }

  public char getNSolution() {
    return SouthDecodeGNSSlibJNI._FSSPVA_nSolution_get(swigCPtr, this);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Pitch_set(swigCPtr, this, value);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Pitch_get(swigCPtr, this);
  }

  public void setPoleheight(short value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Poleheight_set(swigCPtr, this, value);
  }

  public short getPoleheight() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Poleheight_get(swigCPtr, this);
  }

  /**
   * Stored as float like the attitude fields; no rounding happens in Java.
   */
  public void setRms(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_rms_set(swigCPtr, this, value);
  }

  public float getRms() {
    return SouthDecodeGNSSlibJNI._FSSPVA_rms_get(swigCPtr, this);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Roll_set(swigCPtr, this, value);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Roll_get(swigCPtr, this);
  }

  public void setSystemStatus(long value) {
    SouthDecodeGNSSlibJNI._FSSPVA_SystemStatus_set(swigCPtr, this, value);
  }

  public long getSystemStatus() {
    return SouthDecodeGNSSlibJNI._FSSPVA_SystemStatus_get(swigCPtr, this);
  }

  public void setTemperature(float value) {
    SouthDecodeGNSSlibJNI._FSSPVA_Temperature_set(swigCPtr, this, value);
  }

  public float getTemperature() {
    return SouthDecodeGNSSlibJNI._FSSPVA_Temperature_get(swigCPtr, this);
  }

  /**
   * Owns the fresh record, so this object must reach delete, swigRelease or finalize for the
   * record to be freed.
   */
  public _FSSPVA() {
    this(SouthDecodeGNSSlibJNI.new__FSSPVA(), true);
  }

}
