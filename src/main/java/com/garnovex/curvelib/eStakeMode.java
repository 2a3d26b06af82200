/*
 * Java mirror of a native enum numbered 0 and 1 by the SwigNext counter in declaration order;
 * swigValue is what goes to native code and swigToEnum maps a native value back to its constant.
 */
package com.garnovex.curvelib;

/**
 * Stake spacing along a road: plain interval or with broken-chain intervals.
 */
public enum eStakeMode {
  SCD_STAKE_MODE_NORMAL,
  SCD_STAKE_MODE_BROKEN;

  public final int swigValue() {
    return swigValue;
  }

  public static eStakeMode swigToEnum(int swigValue) {
    eStakeMode[] swigValues = eStakeMode.class.getEnumConstants();
    // 1 gives SCD_STAKE_MODE_BROKEN by direct index; a negative or too-large value skips that
    // step, matches nothing in the loop and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eStakeMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eStakeMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eStakeMode() {
    // The counter is static, so each constant takes the next value in turn.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
