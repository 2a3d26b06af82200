/*
 * Java mirror of a native enum whose constants are numbered 0 and 1 in declaration order by the
 * SwigNext counter; swigValue gives the number passed to native code and swigToEnum turns a
 * returned code back into a constant.
 */
package com.garnovex.curvelib;

/**
 * Result of the curve library's file and stake calls: 0 is success.
 */
public enum eFileError {
  SCD_SUCCEED,
  SCD_ERROR_OVERSTEP;

  public final int swigValue() {
    return swigValue;
  }

  public static eFileError swigToEnum(int swigValue) {
    eFileError[] swigValues = eFileError.class.getEnumConstants();
    // Code 1 indexes straight to SCD_ERROR_OVERSTEP; a code with no constant, such as 2, falls
    // through the loop and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eFileError swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eFileError.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eFileError() {
    // Each constructor call takes the next counter value, so reordering the constants changes
    // their codes.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
