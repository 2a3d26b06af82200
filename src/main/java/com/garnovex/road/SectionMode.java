/*
 * Two section modes, standard and by mileage, whose int codes come from the SwigNext counter:
 * SECTION_STANDARD is 0 and SECTION_MILEAGE is 1. fromSwigValue(1) finds index 1 holding code 1
 * and returns it at once. A code such as 2 fails both the index check and the scan, so it throws
 * IllegalArgumentException.
 */
package com.garnovex.road;

public enum SectionMode {
  SECTION_STANDARD,
  SECTION_MILEAGE;

  public final int swigValue() {
    return swigValue;
  }

  public static SectionMode fromSwigValue(int swigValue) {
    SectionMode[] swigValues = SectionMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SectionMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new java.lang.IllegalArgumentException("No enum " + SectionMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SectionMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SectionMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SectionMode(SectionMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
