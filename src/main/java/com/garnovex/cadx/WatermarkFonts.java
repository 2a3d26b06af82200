/*
 * Mirrors the native font codes as Java constants whose integers are read once, from SouthCADJNI,
 * when the enum class initializes. swigValue gives the integer sent to native setters, and
 * swigToEnum maps a native integer back to its constant, as WaterMark.getFont does.
 */
package com.garnovex.cadx;

public enum WatermarkFonts
{
  kTimesRoman(SouthCADJNI.kTimesRoman_get()),
  kHelvetica(SouthCADJNI.kHelvetica_get()),
  kCourier(SouthCADJNI.kCourier_get()),
  kSymbol(SouthCADJNI.kSymbol_get()),
  kTimesBold(SouthCADJNI.kTimesBold_get()),
  kHelveticaBold(SouthCADJNI.kHelveticaBold_get()),
  kCourierBold(SouthCADJNI.kCourierBold_get()),
  kZapfDingbats(SouthCADJNI.kZapfDingbats_get()),
  kTimesItalic(SouthCADJNI.kTimesItalic_get()),
  kHelveticaOblique(SouthCADJNI.kHelveticaOblique_get()),
  kCourierOblique(SouthCADJNI.kCourierOblique_get()),
  kTimesBoldItalic(SouthCADJNI.kTimesBoldItalic_get()),
  kHelveticaBoldOblique(SouthCADJNI.kHelveticaBoldOblique_get()),
  kCourierBoldOblique(SouthCADJNI.kCourierBoldOblique_get()),
  kSystemTTFFont(SouthCADJNI.kSystemTTFFont_get());
  
  public final int swigValue()
  {
    return this.swigValue;
  }
  
  /**
   * Tries the value as an array index first, then scans every constant; for example, if the
   * constant at index 4 holds 4, looking up 4 returns on the fast path without the loop.
   */
  public static WatermarkFonts swigToEnum(int swigValue)
  {
    WatermarkFonts[] swigValues = (WatermarkFonts[])WatermarkFonts.class.getEnumConstants();
    if ((swigValue < swigValues.length) && (swigValue >= 0) && (swigValues[swigValue].swigValue == swigValue)) {
      return swigValues[swigValue];
    }
    for (WatermarkFonts swigEnum : swigValues) {
      if (swigEnum.swigValue == swigValue) {
        return swigEnum;
      }
    }
    // Reached only when no constant holds the value, so an unexpected native code surfaces here
    // rather than as null.
    throw new IllegalArgumentException("No enum " + WatermarkFonts.class + " with value " + swigValue);
  }
  
private WatermarkFonts()
  {
    // Takes the counter and then advances it, so a constant without an explicit value follows the
    // previous one by one.
    this.swigValue = SwigNext.next++;
  }
  
private WatermarkFonts(int swigValue)
  {
    this.swigValue = swigValue;
    // Moving the counter to value plus one lets any later implicit constant continue the sequence.
    SwigNext.next = swigValue + 1;
  }
  
private WatermarkFonts(WatermarkFonts swigEnum)
  {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue + 1;
  }
  
  private final int swigValue;
  
  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext
  {
    private static int next = 0;
  }
}
