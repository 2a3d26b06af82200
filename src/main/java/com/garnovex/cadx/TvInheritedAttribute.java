/*
 * Enumerates kTvByLayer and kTvByBlock with integer codes read from native getters at class load.
 * swigValue and swigToEnum convert between those codes and the constants.
 */
package com.garnovex.cadx;

public enum TvInheritedAttribute {
  kTvByLayer(SouthCADJNI.kTvByLayer_get()),
  kTvByBlock(SouthCADJNI.kTvByBlock_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvInheritedAttribute swigToEnum(int swigValue) {
    TvInheritedAttribute[] swigValues = TvInheritedAttribute.class.getEnumConstants();
    // A code that is out of range, such as -1, fails the bounds check and is then looked for by
    // scanning. If no constant carries it, IllegalArgumentException is thrown.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvInheritedAttribute swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvInheritedAttribute.class + " with value " + swigValue);
  }

  private TvInheritedAttribute() {
    this.swigValue = SwigNext.next++;
  }

  private TvInheritedAttribute(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private TvInheritedAttribute(TvInheritedAttribute swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * The counter lives in a nested class because enum constructors may not read the enum's own
     * static fields.
     */
    private static int next = 0;
  }
}
