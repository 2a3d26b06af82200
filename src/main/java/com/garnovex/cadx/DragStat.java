/*
 * Maps native drag-state constants to Java enum constants, each taking its int from a SouthCADJNI
 * getter when the enum class initializes; swigToEnum converts a native int back.
 */
package com.garnovex.cadx;

public enum DragStat {

  kDragStart(SouthCADJNI.kDragStart_get()),
  kDragEnd(SouthCADJNI.kDragEnd_get()),
  kDragAbort(SouthCADJNI.kDragAbort_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the value as an array index first, which hits when a constant's position equals its
   * value, then scans all constants; an unmatched value throws IllegalArgumentException.
   */
  public static DragStat swigToEnum(int swigValue) {
    DragStat[] swigValues = DragStat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DragStat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DragStat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DragStat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DragStat(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DragStat(DragStat swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
