/*
 * Ties each of the three orientation kinds to the integer code the native bridge reports when the
 * class loads, converting both ways with swigValue() and swigToEnum().
 */
package com.garnovex.cadx;

public enum TvOrientationType {
  kTvNoOrientation(SouthCADJNI.kTvNoOrientation_get()),
  kTvCounterClockwise(SouthCADJNI.kTvCounterClockwise_get()),
  kTvClockwise(SouthCADJNI.kTvClockwise_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvOrientationType swigToEnum(int swigValue) {
    TvOrientationType[] swigValues = TvOrientationType.class.getEnumConstants();
    // Tries the constant at ordinal position swigValue first; if codes were 0, 1, 2, code 2
    // returns index 2 directly, while any mismatch scans all constants and an unmatched code ends
    // in IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvOrientationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvOrientationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvOrientationType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvOrientationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvOrientationType(TvOrientationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
