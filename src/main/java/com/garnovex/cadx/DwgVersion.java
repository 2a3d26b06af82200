/*
 * Lists drawing format versions as enum constants whose int values are read from SouthCADJNI
 * getters when the class initializes. Numbering follows the native side, not Java declaration
 * order. swigValue hands the int to native calls, and swigToEnum turns a native int back into a
 * constant.
 */
package com.garnovex.cadx;

public enum DwgVersion {

  kDHL_MC0_0(SouthCADJNI.kDHL_MC0_0_get()),
  kDHL_AC1_2(SouthCADJNI.kDHL_AC1_2_get()),
  kDHL_AC1_40(SouthCADJNI.kDHL_AC1_40_get()),
  kDHL_AC1_50(SouthCADJNI.kDHL_AC1_50_get()),
  kDHL_AC2_20(SouthCADJNI.kDHL_AC2_20_get()),
  kDHL_AC2_10(SouthCADJNI.kDHL_AC2_10_get()),
  kDHL_AC2_21(SouthCADJNI.kDHL_AC2_21_get()),
  kDHL_AC2_22(SouthCADJNI.kDHL_AC2_22_get()),
  kDHL_1001(SouthCADJNI.kDHL_1001_get()),
  kDHL_1002(SouthCADJNI.kDHL_1002_get()),
  vAC025(SouthCADJNI.vAC025_get()),
  kDHL_1003(SouthCADJNI.kDHL_1003_get()),
  vAC026(SouthCADJNI.vAC026_get()),
  kDHL_1004(SouthCADJNI.kDHL_1004_get()),
  vAC09(SouthCADJNI.vAC09_get()),
  kDHL_1005(SouthCADJNI.kDHL_1005_get()),
  kDHL_1006(SouthCADJNI.kDHL_1006_get()),
  vAC10(SouthCADJNI.vAC10_get()),
  kDHL_1007(SouthCADJNI.kDHL_1007_get()),
  kDHL_1008(SouthCADJNI.kDHL_1008_get()),
  kDHL_1009(SouthCADJNI.kDHL_1009_get()),
  vAC12(SouthCADJNI.vAC12_get()),
  kDHL_1010(SouthCADJNI.kDHL_1010_get()),
  kDHL_1011(SouthCADJNI.kDHL_1011_get()),
  kDHL_1012(SouthCADJNI.kDHL_1012_get()),
  vAC13(SouthCADJNI.vAC13_get()),
  kDHL_1013(SouthCADJNI.kDHL_1013_get()),
  vAC14beta(SouthCADJNI.vAC14beta_get()),
  kDHL_1014(SouthCADJNI.kDHL_1014_get()),
  vAC14(SouthCADJNI.vAC14_get()),
  kDHL_1500(SouthCADJNI.kDHL_1500_get()),
  kDHL_1015(SouthCADJNI.kDHL_1015_get()),
  vAC15(SouthCADJNI.vAC15_get()),
  kDHL_1800a(SouthCADJNI.kDHL_1800a_get()),
  kDHL_1800(SouthCADJNI.kDHL_1800_get()),
  vAC18(SouthCADJNI.vAC18_get()),
  kDHL_2100a(SouthCADJNI.kDHL_2100a_get()),
  kDHL_1021(SouthCADJNI.kDHL_1021_get()),
  vAC21(SouthCADJNI.vAC21_get()),
  kDHL_2400a(SouthCADJNI.kDHL_2400a_get()),
  kDHL_1024(SouthCADJNI.kDHL_1024_get()),
  vAC24(SouthCADJNI.vAC24_get()),
  kDHL_2700a(SouthCADJNI.kDHL_2700a_get()),
  kDHL_1027(SouthCADJNI.kDHL_1027_get()),
  vAC27(SouthCADJNI.vAC27_get()),
  kDHL_3200a(SouthCADJNI.kDHL_3200a_get()),
  kDHL_1032(SouthCADJNI.kDHL_1032_get()),
  vAC32(SouthCADJNI.vAC32_get()),
  kDHL_PRECURR(SouthCADJNI.kDHL_PRECURR_get()),
  kDHL_CURRENT(SouthCADJNI.kDHL_CURRENT_get()),
  kDHL_Unknown(SouthCADJNI.kDHL_Unknown_get()),
  kDHL_Max(SouthCADJNI.kDHL_Max_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Negative values fail the bounds test and go straight to the scan. Any value whose index
   * position holds a different value also costs a scan over all 52 constants.
   */
  public static DwgVersion swigToEnum(int swigValue) {
    DwgVersion[] swigValues = DwgVersion.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DwgVersion swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DwgVersion.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DwgVersion() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DwgVersion(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DwgVersion(DwgVersion swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read or write the enum's
   * own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
