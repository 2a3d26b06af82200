/*
 * Wraps a record of doubles named A1, A3, l1, l2, l3, lcircle1, Lcircle2, r1 and R2, each exposed
 * as a getter and setter that forwards to southRoadLibJNI with the handle swigCPtr. Only the
 * handle and the ownership flag are stored on the Java side, so every read reflects the underlying
 * object at call time. The public constructor creates an owned object that release() or finalize()
 * deletes.
 */
package com.garnovex.road;

public class OvalCurve1Param {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OvalCurve1Param(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to the handle 0.
   */
  protected static long getCPtr(OvalCurve1Param obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  /**
   * Clears ownership before deleting and zeroes the handle after, so the delete runs at most once
   * for each owned object.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_OvalCurve1Param(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public OvalCurve1Param() {
    this(southRoadLibJNI.new_OvalCurve1Param(), true);
  }

  public double getA1() {
    return southRoadLibJNI.OvalCurve1Param_A1_get(swigCPtr, this);
  }

  public void setA1(double value) {
    southRoadLibJNI.OvalCurve1Param_A1_set(swigCPtr, this, value);
  }

  public double getA3() {
    return southRoadLibJNI.OvalCurve1Param_A3_get(swigCPtr, this);
  }

  public void setA3(double value) {
    southRoadLibJNI.OvalCurve1Param_A3_set(swigCPtr, this, value);
  }

  public double getL1() {
    return southRoadLibJNI.OvalCurve1Param_l1_get(swigCPtr, this);
  }

  public void setL1(double value) {
    southRoadLibJNI.OvalCurve1Param_l1_set(swigCPtr, this, value);
  }

  public double getL2() {
    return southRoadLibJNI.OvalCurve1Param_l2_get(swigCPtr, this);
  }

  public void setL2(double value) {
    southRoadLibJNI.OvalCurve1Param_l2_set(swigCPtr, this, value);
  }

  public double getL3() {
    return southRoadLibJNI.OvalCurve1Param_l3_get(swigCPtr, this);
  }

  public void setL3(double value) {
    southRoadLibJNI.OvalCurve1Param_l3_set(swigCPtr, this, value);
  }

  public double getLcircle1() {
    return southRoadLibJNI.OvalCurve1Param_lcircle1_get(swigCPtr, this);
  }

  public void setLcircle1(double value) {
    southRoadLibJNI.OvalCurve1Param_lcircle1_set(swigCPtr, this, value);
  }

  /**
   * The accessor names use uniform capitals, but the southRoadLibJNI calls keep each field's own
   * case, such as Lcircle2 here and lcircle1 above.
   */
  public double getLcircle2() {
    return southRoadLibJNI.OvalCurve1Param_Lcircle2_get(swigCPtr, this);
  }

  public void setLcircle2(double value) {
    southRoadLibJNI.OvalCurve1Param_Lcircle2_set(swigCPtr, this, value);
  }

  public double getR1() {
    return southRoadLibJNI.OvalCurve1Param_r1_get(swigCPtr, this);
  }

  public void setR1(double value) {
    southRoadLibJNI.OvalCurve1Param_r1_set(swigCPtr, this, value);
  }

  public double getR2() {
    return southRoadLibJNI.OvalCurve1Param_R2_get(swigCPtr, this);
  }

  public void setR2(double value) {
    southRoadLibJNI.OvalCurve1Param_R2_set(swigCPtr, this, value);
  }

}
