/*
 * Maps dictionary iteration kinds to integers. Only kDictSorted takes its value from native code;
 * the other two count on from it.
 */
package com.garnovex.cadx;

public enum DictIterType {
  kDictSorted(SouthCADJNI.kDictSorted_get()),
  /**
   * kDictCollated and kDictReversed use the no-argument constructor and take the next counter
   * values. If kDictSorted were 5, they would be 6 and 7.
   */
  kDictCollated,
  kDictReversed;

  public final int swigValue() {
    return swigValue;
  }

  public static DictIterType swigToEnum(int swigValue) {
    DictIterType[] swigValues = DictIterType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (DictIterType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + DictIterType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private DictIterType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private DictIterType(int swigValue) {
    // Seeds the counter so that constants declared after this one continue from this value.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private DictIterType(DictIterType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
