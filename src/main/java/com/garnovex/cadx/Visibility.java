/*
 * Maps a native visibility flag to a Java enum: each constant reads its integer from native code
 * when the class loads, and swigToEnum turns such an integer back into a constant.
 */
package com.garnovex.cadx;

public enum Visibility {
  kInvisible(SouthCADJNI.kInvisible_get()),
  kVisible(SouthCADJNI.kVisible_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * First tries the value as an array index and accepts it only if the constant there holds that
   * value; otherwise it scans every constant, and it throws IllegalArgumentException if none
   * matches.
   */
  public static Visibility swigToEnum(int swigValue) {
    Visibility[] swigValues = Visibility.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Visibility swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Visibility.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Visibility() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Visibility(int swigValue) {
    this.swigValue = swigValue;
    // Stores value+1 so that a constant declared next without a value would take the following
    // number.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Visibility(Visibility swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
