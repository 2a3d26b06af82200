/*
 * Lists the outcome codes for road design, setting out and file I/O, each paired with the native
 * library's integer code. swigToEnum turns a native code back into a constant. ROAD_DESIGN_SUCCEED
 * takes its code from the native side, and each later constant counts up by one from it through
 * SwigNext.
 */
package com.garnovex.road;

public enum RoadError {
  ROAD_DESIGN_SUCCEED(southRoadLibJNI.ROAD_DESIGN_SUCCEED_get()),
  ERROR_ROAD_DESIGN_MODE,
  ERROR_LACK_INTERSECTION,
  ERROR_LACK_ELEMENT,
  ERROR_ELEMENT_CALCULATE,
  ERROR_INTERSECTION_CALCULATE,
  ERROR_LACK_FIRST_POINT,
  ERROR_INVALID_TYPE,
  ERROR_INVALID_RADIUS,
  ERROR_MAKE_STAKE_TYPE,
  ERROR_LACK_VERTICAL_CURVE,
  SETTING_OUT_SUCCEED,
  ERROR_LACK_ROAD,
  ERROR_OVERSTEP,
  ERROR_IO_FAILED,
  IO_SUCCEED,
  ERROR_LACK_COORDINATE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the constant at index swigValue first, which hits only when codes equal ordinals, then
   * scans every constant, and throws IllegalArgumentException when none matches.
   */
  public static RoadError swigToEnum(int swigValue) {
    RoadError[] swigValues = RoadError.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RoadError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new java.lang.IllegalArgumentException("No enum " + RoadError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RoadError() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RoadError(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RoadError(RoadError swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
