/*
 * Java mirror of a native enum whose three constants get 0, 1 and 2 from the SwigNext counter in
 * declaration order; swigValue is what native calls receive and swigToEnum converts a native int
 * back.
 */
package com.garnovex.curvelib;

/**
 * How a road's horizontal alignment is given: intersections, elements or coordinates.
 */
public enum eRoadDesignType {
  SCD_DESIGN_TYPE_INTERSECTION,
  SCD_DESIGN_TYPE_ELEMENT,
  SCD_DESIGN_TYPE_COORDINATE;

  public final int swigValue() {
    return swigValue;
  }

  public static eRoadDesignType swigToEnum(int swigValue) {
    eRoadDesignType[] swigValues = eRoadDesignType.class.getEnumConstants();
    // 2 resolves directly to SCD_DESIGN_TYPE_COORDINATE; 3 is out of range, finds no match in the
    // loop and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (eRoadDesignType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + eRoadDesignType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private eRoadDesignType() {
    // The values must stay in the native enum's order, since each comes only from the position of
    // its constant.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next;
  }
}
