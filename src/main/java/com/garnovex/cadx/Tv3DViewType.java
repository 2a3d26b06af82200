/*
 * Lists the preset view directions plus kCustom, converting between constants and the integers
 * passed to native code.
 */
package com.garnovex.cadx;

public enum Tv3DViewType {
  kCustom(SouthCADJNI.kCustom_get()),
  /**
   * Constants without an argument take SwigNext.next, which kCustom's constructor set to its
   * native value plus one; with kCustom at v, kTop is v+1 and kNW is v+10, so swigToEnum's index
   * lookup succeeds only when v is 0.
   */
  kTop,
  kBottom,
  kLeft,
  kRight,
  kFront,
  kBack,
  kSW,
  kSE,
  kNE,
  kNW;

  public final int swigValue() {
    return swigValue;
  }

  public static Tv3DViewType swigToEnum(int swigValue) {
    Tv3DViewType[] swigValues = Tv3DViewType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Tv3DViewType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Tv3DViewType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Tv3DViewType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Tv3DViewType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Tv3DViewType(Tv3DViewType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
