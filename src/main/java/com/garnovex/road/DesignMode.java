/*
 * Maps each design mode constant to an int code shared with southRoadLibJNI. The first constant
 * takes its code from southRoadLibJNI, and each later constant takes the previous code plus one.
 * swigValue() and swigToEnum() convert in both directions.
 */
package com.garnovex.road;

public enum DesignMode {
  DESIGN_MODE_INTERSECTION(southRoadLibJNI.DESIGN_MODE_INTERSECTION_get()),
  DESIGN_MODE_ELEMENT,
  DESIGN_MODE_COORDINATE,
  DESIGN_MODE_BROKENLINE;

  public final int swigValue() {
    return swigValue;
  }

  public static DesignMode swigToEnum(int swigValue) {
    DesignMode[] swigValues = DesignMode.class.getEnumConstants();
    // Tries the ordinal index first. If the first code were 5, swigToEnum(6) would fail this check
    // (6 is past the four constants), and the scan below would find DESIGN_MODE_ELEMENT.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DesignMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DesignMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DesignMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DesignMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DesignMode(DesignMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Next value handed to constants declared without an explicit one
  private static class SwigNext {
    private static int next;
  }
}
