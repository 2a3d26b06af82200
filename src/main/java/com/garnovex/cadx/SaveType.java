/*
 * Maps each save format constant to an int code read from SouthCADJNI when the enum initialises.
 * swigValue sends that code to native calls, and swigToEnum turns a native code back into a
 * constant.
 */
package com.garnovex.cadx;

public enum SaveType {
  kDwg(SouthCADJNI.kDwg_get()),
  kDxf(SouthCADJNI.kDxf_get()),
  kDxb(SouthCADJNI.kDxb_get()),
  kUnknown(SouthCADJNI.kUnknown_get());

  public final int swigValue() {
    return swigValue;
  }

  public static SaveType swigToEnum(int swigValue) {
    SaveType[] swigValues = SaveType.class.getEnumConstants();
    // The fast path works only when a code equals its constant's position. If kUnknown carried 3,
    // it would be found at index 3; any unmatched code throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SaveType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SaveType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SaveType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SaveType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SaveType(SaveType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
