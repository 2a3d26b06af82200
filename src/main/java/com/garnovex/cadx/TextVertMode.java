/*
 * Maps each text vertical alignment constant to the integer the native library reports for it,
 * read through SouthCADJNI getters when the enum loads, and turns such integers back into
 * constants with swigToEnum.
 */
package com.garnovex.cadx;

public enum TextVertMode {
  kTextBase(SouthCADJNI.kTextBase_get()),
  kTextBottom(SouthCADJNI.kTextBottom_get()),
  kTextVertMid(SouthCADJNI.kTextVertMid_get()),
  kTextTop(SouthCADJNI.kTextTop_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TextVertMode swigToEnum(int swigValue) {
    TextVertMode[] swigValues = TextVertMode.class.getEnumConstants();
    // Fast path: the constant at index swigValue is used only when its stored value matches, since
    // native values need not equal ordinals; otherwise a linear scan runs, and an unknown value
    // throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TextVertMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TextVertMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TextVertMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TextVertMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TextVertMode(TextVertMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
