/*
 * Top-level enum for continuous and separate slopes. SLOPE_CONTINUOUS is valued by the native
 * library and SLOPE_SEPARATE one above it. Within SideSlope this name is shadowed by the nested
 * enum there.
 */
package com.garnovex.road;

public enum SideSlopeMode {
  SLOPE_CONTINUOUS(southRoadLibJNI.SLOPE_CONTINUOUS_get()),
  SLOPE_SEPARATE;

  public final int getSwigValue() {
    return swigValue;
  }

  public static SideSlopeMode fromSwigValue(int swigValue) {
    SideSlopeMode[] swigValues = SideSlopeMode.class.getEnumConstants();
    // If SLOPE_CONTINUOUS were 0 and SLOPE_SEPARATE 1, each value would match its ordinal and
    // return here. Any other numbering falls through to the loop.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SideSlopeMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SideSlopeMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SideSlopeMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SideSlopeMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SideSlopeMode(SideSlopeMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    // Copies another constant's value and moves the counter just past it.
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Enum constructors cannot use the enum's own static fields, so the counter is kept here.
  private static class SwigNext {
    private static int next;
  }
}
