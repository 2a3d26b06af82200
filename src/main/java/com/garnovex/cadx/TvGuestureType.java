/*
 * Gesture kinds whose integer codes are matched against the native side: swigValue gives the code
 * to send, and swigToEnum turns a native code back into a constant.
 */
package com.garnovex.cadx;

public enum TvGuestureType {
  /**
   * Takes its code from the native side, and the next two constants count up from it; for example,
   * if it is 0 they get 1 and 2.
   */
  kNoGesture(SouthCADJNI.kNoGesture_get()),
  kSimpleGesture,
  kFreeGesture;

  public final int swigValue() {
    return swigValue;
  }

  public static TvGuestureType swigToEnum(int swigValue) {
    TvGuestureType[] swigValues = TvGuestureType.class.getEnumConstants();
    // When a code equals its constant's position, it is indexed directly. Otherwise every constant
    // is scanned, and IllegalArgumentException is thrown if none match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvGuestureType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvGuestureType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvGuestureType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvGuestureType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvGuestureType(TvGuestureType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
