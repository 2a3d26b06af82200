/*
 * Numbers four culvert kinds 0 to 3 in order for native code, and fromSwigValue converts a native
 * int back into the constant.
 */
package com.garnovex.road;

public enum CulvertType {
  SLAB_CULVERT,
  CIRCULAR_CULVERT,
  CHANNEL_CULVERT,
  OVERPASS_CULVERT;

  public final int swigValue() {
    return swigValue;
  }

  public static CulvertType fromSwigValue(int swigValue) {
    CulvertType[] swigValues = CulvertType.class.getEnumConstants();
    // Fast path: for these values the int equals the array index, so fromSwigValue(1) returns
    // CIRCULAR_CULVERT without scanning; an unmatched int such as 7 falls through the loop and
    // throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CulvertType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CulvertType.class + " with value " + swigValue);
  }

  /**
   * Each constant takes the next counter value, which gives 0, 1, 2, 3 in declaration order.
   */
  @SuppressWarnings("unused")
  private CulvertType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CulvertType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CulvertType(CulvertType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Nested because an enum constructor cannot touch the enum's own mutable static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
