/*
 * Java mirror of a native enum: the SwigNext counter numbers the constants 0 and 1 in declaration
 * order, swigValue returns that number and swigToEnum turns a native int back into a constant.
 */
package com.garnovex.curvelib;

/**
 * Vertical curve form: circular or second-order parabola.
 */
public enum eVtcSectionMode {
  SCD_VTC_SECTION_CIRCLE,
  SCD_VTC_SECTION_SECONDPARA;

  public final int swigValue() {
    return swigValue;
  }

  public static eVtcSectionMode swigToEnum(int swigValue) {
    eVtcSectionMode[] swigValues = eVtcSectionMode.class.getEnumConstants();
    // 0 returns SCD_VTC_SECTION_CIRCLE straight from the array; the loop catches values that are
    // not their own index, and anything else throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eVtcSectionMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eVtcSectionMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eVtcSectionMode() {
    // The counter lives outside the enum because its constructor cannot touch the enum's own
    // mutable statics.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
