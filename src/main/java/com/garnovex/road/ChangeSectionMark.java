/*
 * Maps a mark kind to an int for native code: HEIGHTEN takes its value from the native side at
 * class load, and WIDEN continues the count from it. fromSwigValue turns an int back into a
 * constant and throws for ints that match none.
 */
package com.garnovex.road;

public enum ChangeSectionMark {
  /**
   * The int constructor stores the native value and sets the counter to value+1; for example,
   * native 0 makes WIDEN 1, native 5 makes WIDEN 6.
   */
  CHANGESECTION_MARK_HEIGHTEN(southRoadLibJNI.CHANGESECTION_MARK_HEIGHTEN_get()),
  CHANGESECTION_MARK_WIDEN;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first and falls back to a scan; with HEIGHTEN at 5 the index
   * is out of range for the two constants, so the loop finds it.
   */
  public static ChangeSectionMark fromSwigValue(int swigValue) {
    ChangeSectionMark[] swigValues = ChangeSectionMark.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ChangeSectionMark swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ChangeSectionMark.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ChangeSectionMark() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ChangeSectionMark(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ChangeSectionMark(ChangeSectionMark swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter in a nested class because an enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
