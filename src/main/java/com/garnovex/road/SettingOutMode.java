/*
 * Lists the setting-out modes (road, section, stake, side slope, conical slope) with their native
 * int codes. SETTING_OUT_MODE_ROAD takes its code from the native library, and the int constructor
 * sets SwigNext.next to that code plus one, so the four later constants count on from it.
 * fromSwigValue checks the index first, then scans, and otherwise throws IllegalArgumentException.
 */
package com.garnovex.road;

public enum SettingOutMode {
  SETTING_OUT_MODE_ROAD(southRoadLibJNI.SETTING_OUT_MODE_ROAD_get()),
  SETTING_OUT_MODE_SECTION,
  SETTING_OUT_MODE_STAKE,
  SETTING_OUT_MODE_SIDESLOP,
  SETTING_OUT_MODE_CONICALSLOPE;

  public final int swigValue() {
    return swigValue;
  }

  public static SettingOutMode fromSwigValue(int swigValue) {
    SettingOutMode[] swigValues = SettingOutMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SettingOutMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new java.lang.IllegalArgumentException("No enum " + SettingOutMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SettingOutMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SettingOutMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SettingOutMode(SettingOutMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
