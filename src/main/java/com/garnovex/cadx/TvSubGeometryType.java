/*
 * Lists the kinds of sub-geometry, null, face, edge and vertex, with their native integer values,
 * and converts between those values and the Java constants.
 */
package com.garnovex.cadx;

public enum TvSubGeometryType {
  /**
   * Only this constant reads its value from native code. The next three count up from it through
   * SwigNext, so if it were 5 they would be 6, 7 and 8.
   */
  kTvNullSubGeometryType(SouthCADJNI.kTvNullSubGeometryType_get()),
  kTvFaceSubGeometryType,
  kTvEdgeSubGeometryType,
  kTvVertexSubGeometryType;

  public final int swigValue() {
    return swigValue;
  }

  public static TvSubGeometryType swigToEnum(int swigValue) {
    TvSubGeometryType[] swigValues = TvSubGeometryType.class.getEnumConstants();
    // Index lookup only works when values equal ordinals. With a first value of 5, swigToEnum(6)
    // fails the 6 < 4 test and is found by the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvSubGeometryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TvSubGeometryType.class + " with value " + swigValue);
  }

  TvSubGeometryType() {
    this.swigValue = SwigNext.next++;
  }

  TvSubGeometryType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  TvSubGeometryType(TvSubGeometryType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
  private static class SwigNext {
    private static int next;
  }
}
