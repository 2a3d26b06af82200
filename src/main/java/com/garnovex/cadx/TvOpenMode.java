/*
 * Maps the three open states to integer codes fetched from the native bridge when the class loads;
 * swigValue() sends a state out and swigToEnum() turns a returned code back into a constant.
 */
package com.garnovex.cadx;

public enum TvOpenMode {
  kTvNotOpen(SouthCADJNI.kTvNotOpen_get()),
  kTvForRead(SouthCADJNI.kTvForRead_get()),
  kTvForWrite(SouthCADJNI.kTvForWrite_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvOpenMode swigToEnum(int swigValue) {
    TvOpenMode[] swigValues = TvOpenMode.class.getEnumConstants();
    // Codes equal to ordinals, say 0, 1, 2, are found at that index with no scan; other codes fall
    // to the loop, and a code no constant holds throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvOpenMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvOpenMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvOpenMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvOpenMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvOpenMode(TvOpenMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
