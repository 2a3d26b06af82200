/*
 * Lists minor version codes whose integer values come from native code, and converts between the
 * constants and those integers.
 */
package com.garnovex.cadx;

public enum TvMinorVersion {
  /**
   * Each value is fetched through a JNI getter as the enum initialises, so the integers are not
   * fixed in this source and swigToEnum relies only on the fetched values.
   */
  kv_MINOR_TV0(SouthCADJNI.kv_MINOR_TV0_get()),
  kv_MINOR_TV1(SouthCADJNI.kv_MINOR_TV1_get()),
  kv_MINOR_TV2(SouthCADJNI.kv_MINOR_TV2_get()),
  kv_MINOR_TV3(SouthCADJNI.kv_MINOR_TV3_get()),
  kv_MINOR_TV4(SouthCADJNI.kv_MINOR_TV4_get()),
  kv_MINOR_TV5(SouthCADJNI.kv_MINOR_TV5_get()),
  kv_MINOR_TV6(SouthCADJNI.kv_MINOR_TV6_get()),
  kv_MINOR_TV7(SouthCADJNI.kv_MINOR_TV7_get()),
  kv_MINOR_TV8(SouthCADJNI.kv_MINOR_TV8_get()),
  kv_MINOR_TV9(SouthCADJNI.kv_MINOR_TV9_get()),
  kv_MINOR_TV10(SouthCADJNI.kv_MINOR_TV10_get()),
  kv_MINOR_TV11(SouthCADJNI.kv_MINOR_TV11_get()),
  kv_MINOR_TV12(SouthCADJNI.kv_MINOR_TV12_get()),
  kv_MINOR_CURRENT(SouthCADJNI.kv_MINOR_CURRENT_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvMinorVersion swigToEnum(int swigValue) {
    TvMinorVersion[] swigValues = TvMinorVersion.class.getEnumConstants();
    // The index check returns at once only when a constant's value equals its position among the
    // fourteen constants; otherwise the loop returns the first constant in declaration order whose
    // value matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvMinorVersion swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An integer that no constant carries throws IllegalArgumentException rather than returning
    // null.
    throw new IllegalArgumentException("No enum " + TvMinorVersion.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvMinorVersion() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Every constant here uses this constructor, which also moves the counter one past its value.
   */
  @SuppressWarnings("unused")
  private TvMinorVersion(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvMinorVersion(TvMinorVersion swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Kept in a nested class because an enum constructor may not read its own enum's static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
