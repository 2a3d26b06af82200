/*
 * Maps each paper unit constant to the int code read from SouthCADJNI when the enum initialises,
 * so Java and native code exchange units as plain ints through swigValue and swigToEnum.
 */
package com.garnovex.cadx;

public enum PlotPaperUnits {
  kInches(SouthCADJNI.kInches_get()),
  kMillimeters(SouthCADJNI.kMillimeters_get()),
  kPixels(SouthCADJNI.kPixels_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first and falls back to a linear scan. If kPixels carried
   * code 2, index 2 would match at once; a code no constant carries, such as -1, skips the fast
   * path, misses the scan and throws.
   */
  public static PlotPaperUnits swigToEnum(int swigValue) {
    PlotPaperUnits[] swigValues = PlotPaperUnits.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PlotPaperUnits swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PlotPaperUnits.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PlotPaperUnits() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PlotPaperUnits(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PlotPaperUnits(PlotPaperUnits swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
