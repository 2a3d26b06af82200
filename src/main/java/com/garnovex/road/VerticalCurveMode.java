/*
 * Mirrors a native curve-mode enumeration: each constant gets an integer code, and codes map back
 * to constants.
 */
package com.garnovex.road;

public enum VerticalCurveMode {
	CIRCLE_CURVE,
	SECONDPARA_CURVE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first and then scans every constant. fromSwigValue(1) returns
   * SECONDPARA_CURVE on the fast path, and an unknown code throws IllegalArgumentException.
   */
  public static VerticalCurveMode fromSwigValue(int swigValue) {
    VerticalCurveMode[] swigValues = VerticalCurveMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VerticalCurveMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VerticalCurveMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VerticalCurveMode() {
    // Both constants use this constructor, so codes count up from 0: CIRCLE_CURVE is 0 and
    // SECONDPARA_CURVE is 1.
    this.swigValue = SwigValueCounter.nextSwigValue++;
  }

  @SuppressWarnings("unused")
  private VerticalCurveMode(int swigValue) {
    this.swigValue = swigValue;
    SwigValueCounter.nextSwigValue = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VerticalCurveMode(VerticalCurveMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigValueCounter.nextSwigValue = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigValueCounter {
    private static int nextSwigValue = 0;
  }

}
