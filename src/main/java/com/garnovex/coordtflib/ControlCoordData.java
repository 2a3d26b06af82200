/*
 * Holds one control point in a native struct: a name, latitude, longitude and geodetic height, x,
 * y and normal height, the useH and useV flags and the two RMS values. Each getter and setter
 * calls CoordTfLibJNI with this object's pointer, so nothing but the pointer and the ownership
 * flag lives on the Java side. The public constructor allocates an owned struct that delete frees
 * once.
 */
package com.garnovex.coordtflib;

public class ControlCoordData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps a pointer created elsewhere; the ownership flag decides whether delete frees it.
   */
  protected ControlCoordData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ControlCoordData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized. The first call on an owning handle frees the struct. Any later call, including
   * from finalize, finds a zero pointer and returns.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_ControlCoordData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The name crosses JNI as a Java String on every set and get.
   */
  public void setName(String value) {
    CoordTfLibJNI.ControlCoordData_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return CoordTfLibJNI.ControlCoordData_name_get(swigCPtr, this);
  }

  public void setLatitude(double value) {
    CoordTfLibJNI.ControlCoordData_latitude_set(swigCPtr, this, value);
  }

  public double getLatitude() {
    return CoordTfLibJNI.ControlCoordData_latitude_get(swigCPtr, this);
  }

  public void setLongitude(double value) {
    CoordTfLibJNI.ControlCoordData_longitude_set(swigCPtr, this, value);
  }

  public double getLongitude() {
    return CoordTfLibJNI.ControlCoordData_longitude_get(swigCPtr, this);
  }

  public void setGeodeticH(double value) {
    CoordTfLibJNI.ControlCoordData_geodeticH_set(swigCPtr, this, value);
  }

  public double getGeodeticH() {
    return CoordTfLibJNI.ControlCoordData_geodeticH_get(swigCPtr, this);
  }

  public void setX(double value) {
    CoordTfLibJNI.ControlCoordData_x_set(swigCPtr, this, value);
  }

  public double getX() {
    return CoordTfLibJNI.ControlCoordData_x_get(swigCPtr, this);
  }

  public void setY(double value) {
    CoordTfLibJNI.ControlCoordData_y_set(swigCPtr, this, value);
  }

  public double getY() {
    return CoordTfLibJNI.ControlCoordData_y_get(swigCPtr, this);
  }

  public void setNormalH(double value) {
    CoordTfLibJNI.ControlCoordData_normalH_set(swigCPtr, this, value);
  }

  public double getNormalH() {
    return CoordTfLibJNI.ControlCoordData_normalH_get(swigCPtr, this);
  }

  public void setUseH(boolean value) {
    CoordTfLibJNI.ControlCoordData_useH_set(swigCPtr, this, value);
  }

  public boolean getUseH() {
    return CoordTfLibJNI.ControlCoordData_useH_get(swigCPtr, this);
  }

  public void setUseV(boolean value) {
    CoordTfLibJNI.ControlCoordData_useV_set(swigCPtr, this, value);
  }

  public boolean getUseV() {
    return CoordTfLibJNI.ControlCoordData_useV_get(swigCPtr, this);
  }

  public void setHRms(double value) {
    CoordTfLibJNI.ControlCoordData_hRms_set(swigCPtr, this, value);
  }

  public double getHRms() {
    return CoordTfLibJNI.ControlCoordData_hRms_get(swigCPtr, this);
  }

  public void setVRms(double value) {
    CoordTfLibJNI.ControlCoordData_vRms_set(swigCPtr, this, value);
  }

  public double getVRms() {
    return CoordTfLibJNI.ControlCoordData_vRms_get(swigCPtr, this);
  }

  /**
   * Passing true for cMemoryOwn makes this object the one that frees the new struct.
   */
  public ControlCoordData() {
    this(CoordTfLibJNI.new_ControlCoordData(), true);
  }
}
