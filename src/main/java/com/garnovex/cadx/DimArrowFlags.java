/*
 * Names the two arrows with integers read from native code. DimStyleTableRecord.arrowId takes one
 * of these constants and passes its swigValue() on to native code.
 */
package com.garnovex.cadx;

public enum DimArrowFlags {
  kFirstArrow(SouthCADJNI.kFirstArrow_get()),
  kSecondArrow(SouthCADJNI.kSecondArrow_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * If kFirstArrow's native value were 0 and kSecondArrow's were 1, both would resolve by index.
   * Any other values fall back to the scan, and a value matching neither constant throws
   * IllegalArgumentException.
   */
  public static DimArrowFlags swigToEnum(int swigValue) {
    DimArrowFlags[] swigValues = DimArrowFlags.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DimArrowFlags swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DimArrowFlags.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DimArrowFlags() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DimArrowFlags(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DimArrowFlags(DimArrowFlags swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
