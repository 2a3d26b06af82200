/*
 * Maps the four extents kinds to integer codes that SouthCADJNI supplies at class load. swigValue
 * returns a constant's code, and swigToEnum turns a code back into a constant. SwigNext holds the
 * code after the last one assigned, for the constructor that takes no value.
 */
package com.garnovex.cadx;

public enum TvExtentsType {
  kTvPreferred(SouthCADJNI.kTvPreferred_get()),
  kTvExternal(SouthCADJNI.kTvExternal_get()),
  kTvView(SouthCADJNI.kTvView_get()),
  kTvGeom(SouthCADJNI.kTvGeom_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvExtentsType swigToEnum(int swigValue) {
    TvExtentsType[] swigValues = TvExtentsType.class.getEnumConstants();
    // Fast path: when codes equal declaration positions, for example 0 to 3, code 2 indexes
    // straight to kTvView. Any other layout falls through to the linear scan, and an unmatched
    // code throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvExtentsType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvExtentsType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvExtentsType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvExtentsType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvExtentsType(TvExtentsType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
