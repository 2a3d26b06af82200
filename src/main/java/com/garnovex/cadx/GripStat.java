/*
 * Maps grip status codes, read from native code at class load, onto Java constants and back. Each
 * constant stores its native value, and swigToEnum turns a raw value into the matching constant.
 */
package com.garnovex.cadx;

public enum GripStat {
  kGripsDone(SouthCADJNI.kGripsDone_get()),
  kGripsToBeDeleted(SouthCADJNI.kGripsToBeDeleted_get()),
  kDimDataToBeDeleted(SouthCADJNI.kDimDataToBeDeleted_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Takes a shortcut when the value equals a constant's position: if the constant at index 1 has
   * value 1, swigToEnum(1) returns it directly. Otherwise it scans all constants and throws
   * IllegalArgumentException when none match.
   */
  public static GripStat swigToEnum(int swigValue) {
    GripStat[] swigValues = GripStat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (GripStat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + GripStat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private GripStat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private GripStat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private GripStat(GripStat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter in a nested class because an enum constructor cannot read its own enum's
   * static fields. Each explicit value resets it to value+1, so a later constant given no value
   * follows on from it.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
