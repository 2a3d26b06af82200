/*
 * Wraps a native structure record: mileage, index, mode, name, culvert type, angle, height, slope,
 * and front, back, left and right widths. Every accessor goes straight to native memory through
 * swigCPtr, so two wrappers of the same pointer see each other's writes. The no-argument
 * constructor allocates an owned record; delete frees it once and zeroes the pointer, and finalize
 * calls delete.
 */
package com.garnovex.road;

public class RoadStructure {
  protected transient boolean swigCMemOwn;

  protected RoadStructure(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoadStructure obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing swigCMemOwn before the native free means a repeat call or a later finalize never
   * frees the same record twice; wrappers built with cMemoryOwn false only forget their pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_RoadStructure(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getAngle() {
    // Passing this along with the pointer keeps the wrapper reachable during the native call, so
    // the finalizer cannot free the record while it is being read.
    return southRoadLibJNI.RoadStructure_angle_get(swigCPtr, this);
  }

  public double getBackWidth() {
    return southRoadLibJNI.RoadStructure_backWidth_get(swigCPtr, this);
  }

  public double getFrontWidth() {
    return southRoadLibJNI.RoadStructure_frontWidth_get(swigCPtr, this);
  }

  public double getHeight() {
    return southRoadLibJNI.RoadStructure_height_get(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getIndex() {
    return southRoadLibJNI.RoadStructure_index_get(swigCPtr, this);
  }

  public double getLeftWidth() {
    return southRoadLibJNI.RoadStructure_leftWidth_get(swigCPtr, this);
  }

  public double getMileage() {
    return southRoadLibJNI.RoadStructure_mileage_get(swigCPtr, this);
  }

  public int getMode() {
    return southRoadLibJNI.RoadStructure_mode_get(swigCPtr, this);
  }

  public String getName() {
    return southRoadLibJNI.RoadStructure_name_get(swigCPtr, this);
  }

  public double getRightWidth() {
    return southRoadLibJNI.RoadStructure_rightWidth_get(swigCPtr, this);
  }

  public double getSlope() {
    return southRoadLibJNI.RoadStructure_slope_get(swigCPtr, this);
  }

  /**
   * The native field is a plain int; CulvertType.fromSwigValue maps it to a constant.
   */
  public CulvertType getType() {
    return CulvertType.fromSwigValue(southRoadLibJNI.RoadStructure_type_get(swigCPtr, this));
  }

  public void setAngle(double value) {
    southRoadLibJNI.RoadStructure_angle_set(swigCPtr, this, value);
  }

  public void setBackWidth(double value) {
    southRoadLibJNI.RoadStructure_backWidth_set(swigCPtr, this, value);
  }

  public void setFrontWidth(double value) {
    southRoadLibJNI.RoadStructure_frontWidth_set(swigCPtr, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.RoadStructure_height_set(swigCPtr, this, value);
  }

  public void setIndex(int value) {
    southRoadLibJNI.RoadStructure_index_set(swigCPtr, this, value);
  }

  public void setLeftWidth(double value) {
    southRoadLibJNI.RoadStructure_leftWidth_set(swigCPtr, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.RoadStructure_mileage_set(swigCPtr, this, value);
  }

  public void setMode(int value) {
    southRoadLibJNI.RoadStructure_mode_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.RoadStructure_name_set(swigCPtr, this, value);
  }

  public void setRightWidth(double value) {
    southRoadLibJNI.RoadStructure_rightWidth_set(swigCPtr, this, value);
  }

  public void setSlope(double value) {
    southRoadLibJNI.RoadStructure_slope_set(swigCPtr, this, value);
  }

  /**
   * The constant is stored as its int code, so a null value throws NullPointerException before any
   * native call is made.
   */
  public void setType(CulvertType value) {
    southRoadLibJNI.RoadStructure_type_set(swigCPtr, this, value.swigValue());
  }

  public RoadStructure() {
    this(southRoadLibJNI.new_RoadStructure(), true);
  }

  private transient long swigCPtr;

}
