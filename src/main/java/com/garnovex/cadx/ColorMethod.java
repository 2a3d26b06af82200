/*
 * Lists the ways a color can be resolved, each constant holding an integer taken from a
 * SouthCADJNI getter during class initialization. swigValue() returns that integer and swigToEnum
 * recovers the constant from it.
 */
package com.garnovex.cadx;

public enum ColorMethod {
  kByLayer(SouthCADJNI.kByLayer_get()),
  kByBlock(SouthCADJNI.kByBlock_get()),
  kByColor(SouthCADJNI.kByColor_get()),
  kByACI(SouthCADJNI.kByACI_get()),
  kByPen(SouthCADJNI.kByPen_get()),
  kForeground(SouthCADJNI.kForeground_get()),
  kByDgnIndex(SouthCADJNI.kByDgnIndex_get()),
  kNone(SouthCADJNI.kNone_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks the slot at the given index first and falls back to a scan of all eight constants, so a
   * value outside 0 to 7, or one not matching its slot, still resolves if some constant carries
   * it; otherwise IllegalArgumentException.
   */
  public static ColorMethod swigToEnum(int swigValue) {
    ColorMethod[] swigValues = ColorMethod.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ColorMethod swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ColorMethod.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ColorMethod() {
    // Draws from the shared counter, which each constructor keeps one past the last assigned
    // value.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ColorMethod(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ColorMethod(ColorMethod swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A separate class holds the counter because enum constructors cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
