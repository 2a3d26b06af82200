/*
 * Pairs each rotation constant with an int code fetched from SouthCADJNI at enum initialisation.
 * swigValue hands that code to native calls, and swigToEnum turns a returned code back into a
 * constant.
 */
package com.garnovex.cadx;

public enum PlotRotation {
  k0degrees(SouthCADJNI.k0degrees_get()),
  k90degrees(SouthCADJNI.k90degrees_get()),
  k180degrees(SouthCADJNI.k180degrees_get()),
  k270degrees(SouthCADJNI.k270degrees_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The direct index lookup succeeds only when a constant's code equals its position. Otherwise
   * the loop finds it, and an unknown code ends in IllegalArgumentException rather than null.
   */
  public static PlotRotation swigToEnum(int swigValue) {
    PlotRotation[] swigValues = PlotRotation.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PlotRotation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PlotRotation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PlotRotation() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PlotRotation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PlotRotation(PlotRotation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
