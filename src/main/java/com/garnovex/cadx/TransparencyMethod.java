/*
 * Holds the transparency source constants, including an error value, each tied to an integer read
 * from the native library when the enum loads; swigValue hands that integer to native calls and
 * swigToEnum maps a native integer back to its constant.
 */
package com.garnovex.cadx;

public enum TransparencyMethod {
  kTrpByLayer(SouthCADJNI.kTrpByLayer_get()),
  kTrpByBlock(SouthCADJNI.kTrpByBlock_get()),
  kTrpByAlpha(SouthCADJNI.kTrpByAlpha_get()),
  kTrpErrorValue(SouthCADJNI.kTrpErrorValue_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TransparencyMethod swigToEnum(int swigValue) {
    TransparencyMethod[] swigValues = TransparencyMethod.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TransparencyMethod swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TransparencyMethod.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TransparencyMethod() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TransparencyMethod(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TransparencyMethod(TransparencyMethod swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields; here every constant uses the int constructor, which only moves the
   * counter to one past its value.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
