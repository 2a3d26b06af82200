/*
 * Three planarity results, non-planar, planar and linear, whose integer codes come from
 * SouthCADJNI once at class initialization.
 */
package com.garnovex.cadx;

public enum Planarity {
  kNonPlanar(SouthCADJNI.kNonPlanar_get()),
  kPlanar(SouthCADJNI.kPlanar_get()),
  kLinear(SouthCADJNI.kLinear_get());

  public final int swigValue() {
    return swigValue;
  }

  public static Planarity swigToEnum(int swigValue) {
    Planarity[] swigValues = Planarity.class.getEnumConstants();
    // This returns at once the constant whose index and code agree; any other code is searched
    // for, and a code no constant holds throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Planarity swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Planarity.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Planarity() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Planarity(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Planarity(Planarity swigEnum) {
    // This takes another constant's code and moves the counter past it, as the int constructor
    // does.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
