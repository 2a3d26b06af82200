/*
 * Wraps one element record holding an east and north position, two azimuths, start and end radii,
 * a length, a mileage, a direction flag, an int modified value and an ElementType. Every accessor
 * forwards to southRoadLibJNI with the handle swigCPtr. The type travels as an int code that
 * ElementType converts in both directions. The public constructor creates an owned object that
 * release() or finalize() deletes.
 */
package com.garnovex.road;

public class Element {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Element(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps null to the handle 0.
   */
  protected static long getCPtr(Element obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  /**
   * Deletes the object only when this wrapper owns it, then zeroes the handle so repeated calls do
   * nothing.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_Element(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Element() {
    this(southRoadLibJNI.new_Element(), true);
  }

  public double getAzimuth() {
    return southRoadLibJNI.Element_azimuth_get(swigCPtr, this);
  }

  public void setAzimuth(double value) {
    southRoadLibJNI.Element_azimuth_set(swigCPtr, this, value);
  }

  public double getAzimuth1() {
    return southRoadLibJNI.Element_azimuth1_get(swigCPtr, this);
  }

  public void setAzimuth1(double value) {
    southRoadLibJNI.Element_azimuth1_set(swigCPtr, this, value);
  }

  public boolean getDirection() {
    return southRoadLibJNI.Element_direction_get(swigCPtr, this);
  }

  public void setDirection(boolean value) {
    southRoadLibJNI.Element_direction_set(swigCPtr, this, value);
  }

  public double getEast() {
    return southRoadLibJNI.Element_east_get(swigCPtr, this);
  }

  public void setEast(double value) {
    southRoadLibJNI.Element_east_set(swigCPtr, this, value);
  }

  public double getEndRadius() {
    return southRoadLibJNI.Element_endRadius_get(swigCPtr, this);
  }

  public void setEndRadius(double value) {
    southRoadLibJNI.Element_endRadius_set(swigCPtr, this, value);
  }

  public double getLength() {
    return southRoadLibJNI.Element_length_get(swigCPtr, this);
  }

  public void setLength(double value) {
    southRoadLibJNI.Element_length_set(swigCPtr, this, value);
  }

  public double getMileage() {
    return southRoadLibJNI.Element_mileage_get(swigCPtr, this);
  }

  public void setMileage(double value) {
    southRoadLibJNI.Element_mileage_set(swigCPtr, this, value);
  }

  public int getModified() {
    return southRoadLibJNI.Element_modified_get(swigCPtr, this);
  }

  public void setModified(int value) {
    southRoadLibJNI.Element_modified_set(swigCPtr, this, value);
  }

  public double getNorth() {
    return southRoadLibJNI.Element_north_get(swigCPtr, this);
  }

  public void setNorth(double value) {
    southRoadLibJNI.Element_north_set(swigCPtr, this, value);
  }

  public double getStartRadius() {
    return southRoadLibJNI.Element_startRadius_get(swigCPtr, this);
  }

  public void setStartRadius(double value) {
    southRoadLibJNI.Element_startRadius_set(swigCPtr, this, value);
  }

  /**
   * Throws IllegalArgumentException if the stored code matches no ElementType constant.
   */
  public ElementType getType() {
    return ElementType.swigToEnum(southRoadLibJNI.Element_type_get(swigCPtr, this));
  }

  /**
   * A null value throws NullPointerException before anything is written.
   */
  public void setType(ElementType value) {
    southRoadLibJNI.Element_type_set(swigCPtr, this, value.swigValue());
  }

  /**
   * ELEMENT_TYPE_NONE takes its code from southRoadLibJNI, and each of the four later constants is
   * one above the one before it, so with a first code of 0 the codes run from 0 to 4.
   */
  public enum ElementType {
    ELEMENT_TYPE_NONE(southRoadLibJNI.Element_ELEMENT_TYPE_NONE_get()),
    ELEMENT_TYPE_POINT,
    ELEMENT_TYPE_LINE,
    ELEMENT_TYPE_CIRCLE,
    ELEMENT_TYPE_EASE;

    public final int swigValue() {
      return swigValue;
    }

    public static ElementType swigToEnum(int swigValue) {
      ElementType[] swigValues = ElementType.class.getEnumConstants();
      // This fast path works when codes equal ordinals, as when the first code is 0; otherwise the
      // loop below scans every constant.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ElementType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ElementType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ElementType() {
      // Takes the next code and advances the counter, so each implicit constant is one above the
      // constant declared before it.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ElementType(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past this explicit code so that the following implicit constants
      // continue from it.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ElementType(ElementType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Next value handed to constants declared without an explicit one
    private static class SwigNext {
      private static int next;
    }
  }

}
