/*
 * Mirrors a set of native integer codes as Java constants, each taking its value from SouthCADJNI
 * when the enum loads. swigToEnum turns a native code back into its constant.
 */
package com.garnovex.cadx;

/**
  TvDraggerResult enum.
*/

public enum TvDraggerResult {
  kNothingToDo(SouthCADJNI.kNothingToDo_get()),
  kNeedUpdateCursor(SouthCADJNI.kNeedUpdateCursor_get()),
  kNeedUpdateView(SouthCADJNI.kNeedUpdateView_get()),
  kNeedFinishDragger(SouthCADJNI.kNeedFinishDragger_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvDraggerResult swigToEnum(int swigValue) {
    TvDraggerResult[] swigValues = TvDraggerResult.class.getEnumConstants();
    // Fast path: when a code equals its constant's position, the array index finds it without the
    // scan below, e.g. a code of 2 held by the third constant. Otherwise a linear search runs,
    // then IllegalArgumentException if nothing matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvDraggerResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvDraggerResult.class + " with value " + swigValue);
  }

  private TvDraggerResult() {
    this.swigValue = SwigNext.next++;
  }

  private TvDraggerResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TvDraggerResult(TvDraggerResult swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
