/*
 * Gives each code page constant an integer read from a SouthCADJNI getter while the enum class
 * initializes, so a constant's integer need not equal its ordinal. swigValue() hands that integer
 * out and swigToEnum maps an integer back to a constant. The constructors share the SwigNext
 * counter as the constants are built in declaration order.
 */
package com.garnovex.cadx;

public enum CodePageId {
  CP_UNDEFINED(SouthCADJNI.CP_UNDEFINED_get()),
  CP_ASCII(SouthCADJNI.CP_ASCII_get()),
  CP_8859_1(SouthCADJNI.CP_8859_1_get()),
  CP_8859_2(SouthCADJNI.CP_8859_2_get()),
  CP_8859_3(SouthCADJNI.CP_8859_3_get()),
  CP_8859_4(SouthCADJNI.CP_8859_4_get()),
  CP_8859_5(SouthCADJNI.CP_8859_5_get()),
  CP_8859_6(SouthCADJNI.CP_8859_6_get()),
  CP_8859_7(SouthCADJNI.CP_8859_7_get()),
  CP_8859_8(SouthCADJNI.CP_8859_8_get()),
  CP_8859_9(SouthCADJNI.CP_8859_9_get()),
  CP_DOS437(SouthCADJNI.CP_DOS437_get()),
  CP_DOS850(SouthCADJNI.CP_DOS850_get()),
  CP_DOS852(SouthCADJNI.CP_DOS852_get()),
  CP_DOS855(SouthCADJNI.CP_DOS855_get()),
  CP_DOS857(SouthCADJNI.CP_DOS857_get()),
  CP_DOS860(SouthCADJNI.CP_DOS860_get()),
  CP_DOS861(SouthCADJNI.CP_DOS861_get()),
  CP_DOS863(SouthCADJNI.CP_DOS863_get()),
  CP_DOS864(SouthCADJNI.CP_DOS864_get()),
  CP_DOS865(SouthCADJNI.CP_DOS865_get()),
  CP_DOS869(SouthCADJNI.CP_DOS869_get()),
  CP_DOS932(SouthCADJNI.CP_DOS932_get()),
  CP_MACINTOSH(SouthCADJNI.CP_MACINTOSH_get()),
  CP_BIG5(SouthCADJNI.CP_BIG5_get()),
  CP_KSC5601(SouthCADJNI.CP_KSC5601_get()),
  CP_JOHAB(SouthCADJNI.CP_JOHAB_get()),
  CP_DOS866(SouthCADJNI.CP_DOS866_get()),
  CP_ANSI_1250(SouthCADJNI.CP_ANSI_1250_get()),
  CP_ANSI_1251(SouthCADJNI.CP_ANSI_1251_get()),
  CP_ANSI_1252(SouthCADJNI.CP_ANSI_1252_get()),
  CP_GB2312(SouthCADJNI.CP_GB2312_get()),
  CP_ANSI_1253(SouthCADJNI.CP_ANSI_1253_get()),
  CP_ANSI_1254(SouthCADJNI.CP_ANSI_1254_get()),
  CP_ANSI_1255(SouthCADJNI.CP_ANSI_1255_get()),
  CP_ANSI_1256(SouthCADJNI.CP_ANSI_1256_get()),
  CP_ANSI_1257(SouthCADJNI.CP_ANSI_1257_get()),
  CP_ANSI_874(SouthCADJNI.CP_ANSI_874_get()),
  CP_ANSI_932(SouthCADJNI.CP_ANSI_932_get()),
  CP_ANSI_936(SouthCADJNI.CP_ANSI_936_get()),
  CP_ANSI_949(SouthCADJNI.CP_ANSI_949_get()),
  CP_ANSI_950(SouthCADJNI.CP_ANSI_950_get()),
  CP_ANSI_1361(SouthCADJNI.CP_ANSI_1361_get()),
  CP_ANSI_1200(SouthCADJNI.CP_ANSI_1200_get()),
  CP_ANSI_1258(SouthCADJNI.CP_ANSI_1258_get()),
  CP_UTF_8(SouthCADJNI.CP_UTF_8_get()),
  CP_CNT(SouthCADJNI.CP_CNT_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the integer as an array index first, which succeeds when values line up with declaration
   * positions; for example, 2 returns CP_8859_1 only if that constant carries 2. Otherwise it
   * scans every constant for a match and throws IllegalArgumentException when none carries the
   * value, as for any negative input with no matching constant.
   */
  public static CodePageId swigToEnum(int swigValue) {
    CodePageId[] swigValues = CodePageId.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CodePageId swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CodePageId.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CodePageId() {
    // Takes the current counter and then advances it, so this constant gets one more than the
    // value set before it.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CodePageId(int swigValue) {
    this.swigValue = swigValue;
    // Leaves the counter one past this value, so a following no-argument constant continues the
    // sequence; a value of 7 leaves next at 8.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private CodePageId(CodePageId swigEnum) {
    // Copies another constant's integer, so two constants can share one value, and swigToEnum then
    // returns only one of them.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
