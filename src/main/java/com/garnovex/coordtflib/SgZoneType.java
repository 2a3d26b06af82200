/*
 * Type-safe enumeration of two zone types, mapped to native int codes 0 and 1 in declaration
 * order. swigToEnum returns the constant at the index matching the code. Any other value, negative
 * or above 1, falls through the scan and throws IllegalArgumentException.
 */
package com.garnovex.coordtflib;

public final class SgZoneType {
  public final static SgZoneType SG_SOUTHERN = new SgZoneType("SG_SOUTHERN");
  public final static SgZoneType SG_ORIGINAL = new SgZoneType("SG_ORIGINAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SgZoneType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SgZoneType.class + " with value " + swigValue);
  }

  /**
   * Takes the next code from swigNext and advances it. The later initializer that resets swigNext
   * to 0 runs after both constants exist, so their codes stay 0 and 1.
   */
  private SgZoneType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SgZoneType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SgZoneType(String swigName, SgZoneType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SgZoneType[] swigValues = { SG_SOUTHERN, SG_ORIGINAL };
  private static int swigNext = 0;
}
