/*
 * Java mirror of a native enum numbered 0 and 1 in declaration order by the SwigNext counter;
 * swigValue sends the number to native code and swigToEnum maps an int back to its constant.
 */
package com.garnovex.curvelib;

/**
 * How stake points are made along a line: at marks or at a spacing.
 */
public enum eMakeType {
  SCD_MAKE_TYPE_MARK,
  SCD_MAKE_TYPE_SPACE;

  public final int swigValue() {
    return swigValue;
  }

  public static eMakeType swigToEnum(int swigValue) {
    eMakeType[] swigValues = eMakeType.class.getEnumConstants();
    // 0 gives SCD_MAKE_TYPE_MARK at once; any value the array index does not match is searched
    // for, and a value with no constant throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eMakeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eMakeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eMakeType() {
    // The numbering follows declaration order, so inserting a constant shifts every later value.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
