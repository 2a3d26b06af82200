/*
 * Wraps an intersection record with a name, an east and north position, a mileage, a radius, start
 * and end radii and two lengths. Each accessor is a single call into southRoadLibJNI with the
 * handle swigCPtr and this wrapper, so no value is kept on the Java side. Objects built with the
 * public constructor own their underlying object. Objects built from a handle own it only when
 * cMemoryOwn is true.
 */
package com.garnovex.road;

public class Intersection {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Intersection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to the handle 0.
   */
  protected static long getCPtr(Intersection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  /**
   * The flag is cleared before the delete call and the handle is zeroed after it, so a second
   * release or a later finalize deletes nothing.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_Intersection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a new underlying object and takes ownership of it.
   */
  public Intersection() {
    this(southRoadLibJNI.new_Intersection(), true);
  }

  public double getEast() {
    return southRoadLibJNI.Intersection_east_get(swigCPtr, this);
  }

  public void setEast(double value) {
    southRoadLibJNI.Intersection_east_set(swigCPtr, this, value);
  }

  public double getEndRadius() {
    return southRoadLibJNI.Intersection_endRadius_get(swigCPtr, this);
  }

  public void setEndRadius(double value) {
    southRoadLibJNI.Intersection_endRadius_set(swigCPtr, this, value);
  }

  public double getLength1() {
    return southRoadLibJNI.Intersection_length1_get(swigCPtr, this);
  }

  public void setLength1(double value) {
    southRoadLibJNI.Intersection_length1_set(swigCPtr, this, value);
  }

  public double getLength2() {
    return southRoadLibJNI.Intersection_length2_get(swigCPtr, this);
  }

  public void setLength2(double value) {
    southRoadLibJNI.Intersection_length2_set(swigCPtr, this, value);
  }

  public double getMileage() {
    return southRoadLibJNI.Intersection_mileage_get(swigCPtr, this);
  }

  public void setMileage(double value) {
    southRoadLibJNI.Intersection_mileage_set(swigCPtr, this, value);
  }

  public String getName() {
    return southRoadLibJNI.Intersection_name_get(swigCPtr, this);
  }

  public void setName(String value) {
    southRoadLibJNI.Intersection_name_set(swigCPtr, this, value);
  }

  public double getNorth() {
    return southRoadLibJNI.Intersection_north_get(swigCPtr, this);
  }

  public void setNorth(double value) {
    southRoadLibJNI.Intersection_north_set(swigCPtr, this, value);
  }

  /**
   * Each setter sends one field, so changing radius sends nothing for startRadius or endRadius.
   */
  public double getRadius() {
    return southRoadLibJNI.Intersection_radius_get(swigCPtr, this);
  }

  public void setRadius(double value) {
    southRoadLibJNI.Intersection_radius_set(swigCPtr, this, value);
  }

  public double getStartRadius() {
    return southRoadLibJNI.Intersection_startRadius_get(swigCPtr, this);
  }

  public void setStartRadius(double value) {
    southRoadLibJNI.Intersection_startRadius_set(swigCPtr, this, value);
  }

}
