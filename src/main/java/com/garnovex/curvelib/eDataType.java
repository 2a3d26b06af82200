/*
 * Java mirror of a native enum: the shared SwigNext counter numbers the constants 0, 1 and 2 in
 * declaration order, swigValue returns that number for native calls, and swigToEnum maps a native
 * int back to its constant.
 */
package com.garnovex.curvelib;

/**
 * What a stakeout works on: nothing, a point or a line.
 */
public enum eDataType {
  SCD_STAKEOUT_DATA_TYPE_NULL,
  SCD_STAKEOUT_DATA_TYPE_POINT,
  SCD_STAKEOUT_DATA_TYPE_LINE;

  public final int swigValue() {
    return swigValue;
  }

  public static eDataType swigToEnum(int swigValue) {
    eDataType[] swigValues = eDataType.class.getEnumConstants();
    // Values equal the indices here, so 1 is found directly as SCD_STAKEOUT_DATA_TYPE_POINT; the
    // loop only runs when they differ, and an unknown value such as 3 or -1 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eDataType() {
    // The counter sits in a nested class because an enum constructor may not read the enum's own
    // non-constant static fields.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
