/*
 * Maps navigation actions to the ints exchanged with native code, and back.
 */
package com.garnovex.cadx;

public enum TvViewNavAction {
  kNavNone,
  kNavPan,
  kNavOrbit,
  kNavZoomWindow,
  kNavZoomExtents,
  kNavSnapPoint;

  public final int swigValue() {
    return swigValue;
  }

  public static TvViewNavAction swigToEnum(int swigValue) {
    TvViewNavAction[] swigValues = TvViewNavAction.class.getEnumConstants();
    // Fast path when a value equals its ordinal, for example 2 indexes straight to kNavOrbit;
    // otherwise a linear scan, then an exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvViewNavAction swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvViewNavAction.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvViewNavAction() {
    // Every constant uses this constructor, so values follow declaration order from kNavNone as 0
    // to kNavSnapPoint as 5; the counter sits in SwigNext because an enum constructor may not read
    // the enum's own static fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvViewNavAction(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvViewNavAction(TvViewNavAction swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
