/*
 * Maps native sub-entity type codes to Java constants and back through swigValue() and swigToEnum.
 */
package com.garnovex.cadx;

public enum SubentType {
  kNullSubentType(SouthCADJNI.kNullSubentType_get()),
  /**
   * Constants without an argument take SwigNext.next and then increment it. So if
   * kNullSubentType_get returns n, this constant gets n+1 and kAxisSubentType gets n+6.
   */
  kFaceSubentType,
  kEdgeSubentType,
  kVertexSubentType,
  kMlineSubentCache,
  kClassSubentType,
  kAxisSubentType;

  public final int swigValue() {
    return swigValue;
  }

  public static SubentType swigToEnum(int swigValue) {
    SubentType[] swigValues = SubentType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SubentType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SubentType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SubentType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SubentType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SubentType(SubentType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor may not read or write the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
