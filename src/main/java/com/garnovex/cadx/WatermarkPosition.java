/*
 * Mirrors native watermark placement codes; only the first constant reads its integer from
 * SouthCADJNI, and the rest are numbered in sequence after it. Conversion to and from native
 * integers follows the same swigValue and swigToEnum pair as WatermarkFonts.
 */
package com.garnovex.cadx;

public enum WatermarkPosition
{
  /**
   * If the native value of kLeftToRight is v, the following ten constants get v+1 through v+10 in
   * declaration order, since each uses the counting constructor.
   */
  kLeftToRight(SouthCADJNI.kLeftToRight_get()),  kUpperLeftToLowerRight,  kLowerLeftToUpperRight,  kUpperLeft,  kUpperRight,  kLowerRight,  kLowerLeft,  kUpperMiddle,  kLowerMiddle,  kLeftMiddle,  kRightMiddle;
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  public static WatermarkPosition swigToEnum(int swigValue)
  {
    WatermarkPosition[] swigValues = (WatermarkPosition[])WatermarkPosition.class.getEnumConstants();
    // The index fast path works whenever values line up with declaration positions, that is when v
    // is zero.
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (WatermarkPosition swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    // A native integer outside the numbered run ends here with IllegalArgumentException.
    throw new IllegalArgumentException("No enum " + WatermarkPosition.class + " with value " + swigValue);
  }
  
private WatermarkPosition()
  {
    this.swigValue = SwigNext.next++;
  }
  
private WatermarkPosition(int swigValue)
  {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }
  
private WatermarkPosition(WatermarkPosition swigEnum)
  {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }
  
  private final int swigValue;
  
  private static class SwigNext
  {
    private static int next = 0;
  }
}
