/*
 * Maps the native fill and dig markers to Java constants. FILL takes its int from the native
 * library, DIG follows it, and fromSwigValue turns a native int back into a constant.
 */
package com.garnovex.road;

public enum SideSlopeMark {
  SIDESLOPE_MARK_FILL(southRoadLibJNI.SIDESLOPE_MARK_FILL_get()),
  /**
   * Built by the no-argument constructor, so its value is FILL's value plus one, taken from the
   * SwigNext counter.
   */
  SIDESLOPE_MARK_DIG;

  public final int swigValue() {
    return swigValue;
  }

  public static SideSlopeMark fromSwigValue(int swigValue) {
    SideSlopeMark[] swigValues = SideSlopeMark.class.getEnumConstants();
    // Values equal to their own ordinal return here without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SideSlopeMark swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only when neither the ordinal fast path nor the full scan finds a constant with this
    // value.
    throw new IllegalArgumentException("No enum " + SideSlopeMark.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SideSlopeMark() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SideSlopeMark(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SideSlopeMark(SideSlopeMark swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Enum constructors cannot use the enum's own static fields, so the counter is kept here.
  private static class SwigNext {
    private static int next;
  }
}
