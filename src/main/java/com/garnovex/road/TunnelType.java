/*
 * Maps native tunnel kind codes to Java constants. Each constant reads its code from a native
 * getter when the enum initializes, swigValue returns that code, and swigToEnum turns a code back
 * into a constant.
 */
package com.garnovex.road;

public enum TunnelType {
  NONE(southRoadLibJNI.NONE_get()),
  EXCAVATION(southRoadLibJNI.EXCAVATION_get()),
  PRIMARY_SUPPORT(southRoadLibJNI.PRIMARY_SUPPORT_get()),
  SECONDARY_LINING(southRoadLibJNI.SECONDARY_LINING_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TunnelType swigToEnum(int swigValue) {
    TunnelType[] swigValues = TunnelType.class.getEnumConstants();
    // Fast path: the value usually equals the ordinal
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // The slow path scans every constant; a code that matches none, such as -1, ends in
    // IllegalArgumentException.
    for (TunnelType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TunnelType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TunnelType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TunnelType(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past this code, so a following constant without a code of its own gets
    // this code plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TunnelType(TunnelType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Value given to the next constant declared without an explicit value.
  private static class SwigNext {
    private static int next = 0;
  }
}
