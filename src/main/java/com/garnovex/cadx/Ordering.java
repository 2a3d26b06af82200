/*
 * Four comparison outcomes, including one for values that cannot be ordered, each valued from
 * SouthCADJNI at class initialization and converted with swigValue() and swigToEnum.
 */
package com.garnovex.cadx;

public enum Ordering {
  kLessThan(SouthCADJNI.kLessThan_get()),
  kEqual(SouthCADJNI.kEqual_get()),
  kGreaterThan(SouthCADJNI.kGreaterThan_get()),
  kNotOrderable(SouthCADJNI.kNotOrderable_get());

  public final int swigValue() {
    return swigValue;
  }

  public static Ordering swigToEnum(int swigValue) {
    Ordering[] swigValues = Ordering.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Ordering swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // This is reached when no constant holds the code; the message names the enum class and the
    // rejected value.
    throw new IllegalArgumentException("No enum " + Ordering.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Ordering() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Ordering(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Ordering(Ordering swigEnum) {
    // This copies another constant's code, so two constants can share one value, and swigToEnum
    // can then give back either of them.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
