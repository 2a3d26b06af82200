/*
 * Maps the two projection kinds to integers read from the JNI bridge when the enum initializes.
 * swigToEnum turns a native int back into a constant.
 */
package com.garnovex.cadx;

public enum TvProjection {
  kParallel(SouthCADJNI.kParallel_get()),
  kPerspective(SouthCADJNI.kPerspective_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvProjection swigToEnum(int swigValue) {
    TvProjection[] swigValues = TvProjection.class.getEnumConstants();
    // The index shortcut applies only when the native value equals the constant's position.
    // Otherwise the loop finds the constant by value, or IllegalArgumentException is thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvProjection swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvProjection.class + " with value " + swigValue);
  }

  private TvProjection() {
    this.swigValue = SwigNext.next++;
  }

  private TvProjection(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TvProjection(TvProjection swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
