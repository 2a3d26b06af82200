/*
 * Enumerates four color output policies whose integers come from SouthCADJNI getters at class
 * initialization, converted by swigValue() and swigToEnum.
 */
package com.garnovex.cadx;

public enum ColorPolicy {
  kAsIs(SouthCADJNI.kAsIs_get()),
  kMono(SouthCADJNI.kMono_get()),
  kGrayscale(SouthCADJNI.kGrayscale_get()),
  kMonoPlotSytle(SouthCADJNI.kMonoPlotSytle_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Resolves by index when the slot matches, otherwise by a linear scan of the four constants,
   * throwing IllegalArgumentException for a value none carries.
   */
  public static ColorPolicy swigToEnum(int swigValue) {
    ColorPolicy[] swigValues = ColorPolicy.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ColorPolicy swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ColorPolicy.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ColorPolicy() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ColorPolicy(int swigValue) {
    this.swigValue = swigValue;
    // Moves the shared counter to one past this value, keeping the next implicit value above it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ColorPolicy(ColorPolicy swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
