/*
 * Maps native integer results of a memory limit check to Java constants and back.
 */
package com.garnovex.cadx;

public enum TvMemoryLimitControlResult {
  /**
   * No constant passes a value, so the no-argument constructor numbers them 0, 1 and 2 in
   * declaration order.
   */
  kPassed,
  kTryLessSize,
  kNotPassed;

  public final int swigValue() {
    return swigValue;
  }

  public static TvMemoryLimitControlResult swigToEnum(int swigValue) {
    TvMemoryLimitControlResult[] swigValues = TvMemoryLimitControlResult.class.getEnumConstants();
    // With values 0 to 2, swigToEnum(1) returns kTryLessSize from this index check; an integer
    // such as 3 fails both lookups and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvMemoryLimitControlResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvMemoryLimitControlResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvMemoryLimitControlResult() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvMemoryLimitControlResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvMemoryLimitControlResult(TvMemoryLimitControlResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
