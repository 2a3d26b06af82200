/*
 * Maps each line-weight constant to an integer read from SouthCADJNI once, while the enum class
 * initializes, and maps integers back to constants. Callers send swigValue() to native code and
 * turn native results back into constants with swigToEnum. The private constructors and the
 * SwigNext counter keep a running next value for any constant declared without one.
 */
package com.garnovex.cadx;

public enum LineWeight {
  kLnWt000(SouthCADJNI.kLnWt000_get()),
  kLnWt005(SouthCADJNI.kLnWt005_get()),
  kLnWt009(SouthCADJNI.kLnWt009_get()),
  kLnWt013(SouthCADJNI.kLnWt013_get()),
  kLnWt015(SouthCADJNI.kLnWt015_get()),
  kLnWt018(SouthCADJNI.kLnWt018_get()),
  kLnWt020(SouthCADJNI.kLnWt020_get()),
  kLnWt025(SouthCADJNI.kLnWt025_get()),
  kLnWt030(SouthCADJNI.kLnWt030_get()),
  kLnWt035(SouthCADJNI.kLnWt035_get()),
  kLnWt040(SouthCADJNI.kLnWt040_get()),
  kLnWt050(SouthCADJNI.kLnWt050_get()),
  kLnWt053(SouthCADJNI.kLnWt053_get()),
  kLnWt060(SouthCADJNI.kLnWt060_get()),
  kLnWt070(SouthCADJNI.kLnWt070_get()),
  kLnWt080(SouthCADJNI.kLnWt080_get()),
  kLnWt090(SouthCADJNI.kLnWt090_get()),
  kLnWt100(SouthCADJNI.kLnWt100_get()),
  kLnWt106(SouthCADJNI.kLnWt106_get()),
  kLnWt120(SouthCADJNI.kLnWt120_get()),
  kLnWt140(SouthCADJNI.kLnWt140_get()),
  kLnWt158(SouthCADJNI.kLnWt158_get()),
  kLnWt200(SouthCADJNI.kLnWt200_get()),
  kLnWt211(SouthCADJNI.kLnWt211_get()),
  kLnWtByLayer(SouthCADJNI.kLnWtByLayer_get()),
  kLnWtByBlock(SouthCADJNI.kLnWtByBlock_get()),
  kLnWtByLwDefault(SouthCADJNI.kLnWtByLwDefault_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * This first tries the array index. When the value equals a constant's ordinal and that constant
   * holds the same value, it returns in one step. Otherwise it scans in declaration order, so a
   * negative value such as -1 always goes to the scan. If nothing matches, it throws
   * IllegalArgumentException.
   */
  public static LineWeight swigToEnum(int swigValue) {
    LineWeight[] swigValues = LineWeight.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LineWeight swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LineWeight.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LineWeight() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LineWeight(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LineWeight(LineWeight swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
