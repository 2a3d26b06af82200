/*
 * Exposes one native tunnel parameter record to Java. Each getter and setter forwards to a single
 * native call keyed by the address in swigCPtr, so the values live only on the native side and
 * nothing is cached here. The public constructor creates and owns a record, while the protected
 * one wraps an existing address with a flag saying whether to own it. release, called directly or
 * from finalize, deletes the record only when it is owned, and then zeroes the address.
 */
package com.garnovex.road;

public class TunnelParam {
  /**
   * Native address of the wrapped record; 0 means there is none, either because none was given or
   * because it was already released.
   */
  private transient long swigCPtr;
  /**
   * Decides whether release deletes the record; it is false for a wrapper over memory that
   * something else frees.
   */
  protected transient boolean swigCMemOwn;

  protected TunnelParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Used to hand this record to native calls; a null wrapper maps to address 0.
   */
  protected static long getCPtr(TunnelParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setXPoints(double value) {
    // The wrapper itself is passed along with its address so it stays reachable during the native
    // call, and finalize cannot delete the record in the middle of that call.
    southRoadLibJNI.TunnelParam_xPoints_set(swigCPtr, this, value);
  }

  public void setYBegin(double value) {
    southRoadLibJNI.TunnelParam_yBegin_set(swigCPtr, this, value);
  }

  public void setYCircle(double value) {
    southRoadLibJNI.TunnelParam_yCircle_set(swigCPtr, this, value);
  }

  public void setYPoints(double value) {
    southRoadLibJNI.TunnelParam_yPoints_set(swigCPtr, this, value);
  }

  // Frees the native object if this wrapper owns it.
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before deleting, so no later call can delete the same record again.
        swigCMemOwn = false;
        southRoadLibJNI.delete_TunnelParam(swigCPtr);
      }
      // Zeroed for owned and borrowed records alike, so every later release does nothing and a
      // borrowed record is left to its owner.
      swigCPtr = 0;
    }
  }

  public double getAzimuth() {
    return southRoadLibJNI.TunnelParam_azimuth_get(swigCPtr, this);
  }

  public double getAzimuth1() {
    return southRoadLibJNI.TunnelParam_azimuth1_get(swigCPtr, this);
  }

  public double getCircleAngle() {
    return southRoadLibJNI.TunnelParam_circleAngle_get(swigCPtr, this);
  }

  public boolean getDirection() {
    return southRoadLibJNI.TunnelParam_direction_get(swigCPtr, this);
  }

  protected void finalize() {
    release();
  }

  public double getHeight() {
    return southRoadLibJNI.TunnelParam_height_get(swigCPtr, this);
  }

  public double getLen() {
    return southRoadLibJNI.TunnelParam_len_get(swigCPtr, this);
  }

  public double getRadius() {
    return southRoadLibJNI.TunnelParam_radius_get(swigCPtr, this);
  }

  public int getType() {
    return southRoadLibJNI.TunnelParam_type_get(swigCPtr, this);
  }

  public double getXBegin() {
    return southRoadLibJNI.TunnelParam_xBegin_get(swigCPtr, this);
  }

  public double getXCircle() {
    return southRoadLibJNI.TunnelParam_xCircle_get(swigCPtr, this);
  }

  public double getXPoints() {
    return southRoadLibJNI.TunnelParam_xPoints_get(swigCPtr, this);
  }

  public double getYBegin() {
    return southRoadLibJNI.TunnelParam_yBegin_get(swigCPtr, this);
  }

  public double getYCircle() {
    return southRoadLibJNI.TunnelParam_yCircle_get(swigCPtr, this);
  }

  public double getYPoints() {
    return southRoadLibJNI.TunnelParam_yPoints_get(swigCPtr, this);
  }

  public void setAzimuth(double value) {
    southRoadLibJNI.TunnelParam_azimuth_set(swigCPtr, this, value);
  }

  public void setAzimuth1(double value) {
    southRoadLibJNI.TunnelParam_azimuth1_set(swigCPtr, this, value);
  }

  public void setCircleAngle(double value) {
    southRoadLibJNI.TunnelParam_circleAngle_set(swigCPtr, this, value);
  }

  public void setDirection(boolean value) {
    southRoadLibJNI.TunnelParam_direction_set(swigCPtr, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.TunnelParam_height_set(swigCPtr, this, value);
  }

  public void setLen(double value) {
    southRoadLibJNI.TunnelParam_len_set(swigCPtr, this, value);
  }

  public void setRadius(double value) {
    southRoadLibJNI.TunnelParam_radius_set(swigCPtr, this, value);
  }

  public void setType(int value) {
    southRoadLibJNI.TunnelParam_type_set(swigCPtr, this, value);
  }

  public void setXBegin(double value) {
    southRoadLibJNI.TunnelParam_xBegin_set(swigCPtr, this, value);
  }

  public void setXCircle(double value) {
    southRoadLibJNI.TunnelParam_xCircle_set(swigCPtr, this, value);
  }

  public TunnelParam() {
    // Allocates a fresh native record and owns it, so release or finalize will delete it.
    this(southRoadLibJNI.new_TunnelParam(), true);
  }

}
