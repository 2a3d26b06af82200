/*
 * Maps native horizontal text alignment codes to Java constants and back through swigValue() and
 * swigToEnum.
 */
package com.garnovex.cadx;

public enum TextHorzMode {
  /**
   * Every constant reads its code from a native getter, so no constant here takes its value from
   * the SwigNext counter that the int constructor updates.
   */
  kTextLeft(SouthCADJNI.kTextLeft_get()),
  kTextCenter(SouthCADJNI.kTextCenter_get()),
  kTextRight(SouthCADJNI.kTextRight_get()),
  kTextAlign(SouthCADJNI.kTextAlign_get()),
  kTextMid(SouthCADJNI.kTextMid_get()),
  kTextFit(SouthCADJNI.kTextFit_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * First tries the constant at position swigValue; if kTextRight's code is 2, then code 2 finds
   * it by index. Otherwise it scans all six constants and throws IllegalArgumentException if none
   * matches.
   */
  public static TextHorzMode swigToEnum(int swigValue) {
    TextHorzMode[] swigValues = TextHorzMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TextHorzMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TextHorzMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TextHorzMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TextHorzMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TextHorzMode(TextHorzMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
