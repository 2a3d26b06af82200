/*
 * Three section change kinds, numbered 0, 1 and 2 in declaration order by the SwigNext counter.
 * fromSwigValue returns the constant at the code's index when its value agrees, falls back to a
 * full scan, and throws IllegalArgumentException for a code like -1 or 3.
 */
package com.garnovex.road;

public enum SectionType {
  LINE_CHANGE,
  SECOND_CHANGE,
  THIRD_CHANGE;

  public final int swigValue() {
    return swigValue;
  }

  public static SectionType fromSwigValue(int swigValue) {
    SectionType[] swigValues = SectionType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SectionType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new java.lang.IllegalArgumentException("No enum " + SectionType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SectionType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SectionType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SectionType(SectionType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Enum constructors cannot touch the enum's own mutable static fields, so the counter lives
   * here.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
