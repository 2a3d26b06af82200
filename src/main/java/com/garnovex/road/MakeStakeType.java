/*
 * Holds a two-valued code shared with southRoadLibJNI. MAKE_STAKE_TYPE_MARK takes its code from
 * southRoadLibJNI, and MAKE_STAKE_TYPE_SPACE gets that code plus one. swigValue() and swigToEnum()
 * translate between a constant and its code.
 */
package com.garnovex.road;

public enum MakeStakeType {
  MAKE_STAKE_TYPE_MARK(southRoadLibJNI.MAKE_STAKE_TYPE_MARK_get()),
  MAKE_STAKE_TYPE_SPACE;

  public final int swigValue() {
    return swigValue;
  }

  public static MakeStakeType swigToEnum(int swigValue) {
    MakeStakeType[] swigValues = MakeStakeType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MakeStakeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached for any code that neither constant holds, such as one below the first code or two
    // above it.
    throw new IllegalArgumentException("No enum " + MakeStakeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MakeStakeType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MakeStakeType(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past this code for the constant declared after it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MakeStakeType(MakeStakeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Next value handed to constants declared without an explicit one
  private static class SwigNext {
    private static int next;
  }
}
