/*
 * Gives the two section sides with their native integer codes. SECTION_DIRECTION_LEFT takes its
 * code from the native library, and SECTION_DIRECTION_RIGHT gets that code plus one through
 * SwigNext. fromSwigValue tries the ordinal index, then scans, and throws IllegalArgumentException
 * for an unknown code.
 */
package com.garnovex.road;

public enum SectionDirection {
  SECTION_DIRECTION_LEFT(southRoadLibJNI.SECTION_DIRECTION_LEFT_get()),
  SECTION_DIRECTION_RIGHT;

  public final int swigValue() {
    return swigValue;
  }

  public static SectionDirection fromSwigValue(int swigValue) {
    SectionDirection[] swigValues = SectionDirection.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SectionDirection swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new java.lang.IllegalArgumentException("No enum " + SectionDirection.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SectionDirection() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SectionDirection(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SectionDirection(SectionDirection swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * This is a nested holder class because enum constructors may not use the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
