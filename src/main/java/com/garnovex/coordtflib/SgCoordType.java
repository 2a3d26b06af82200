/*
 * Type-safe enumeration of three coordinate types handed to native code as int codes. The
 * constants are built in declaration order and take 0, 1 and 2 from swigNext. Its declared
 * initializer runs only after all constants exist, so they count up from its default zero.
 * swigToEnum reverses the mapping and throws IllegalArgumentException for any other code.
 */
package com.garnovex.coordtflib;

public final class SgCoordType {
  public final static SgCoordType SG_BLH = new SgCoordType("SG_BLH");
  public final static SgCoordType SG_XYZ = new SgCoordType("SG_XYZ");
  public final static SgCoordType SG_XYH = new SgCoordType("SG_XYH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SgCoordType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SgCoordType.class + " with value " + swigValue);
  }

  private SgCoordType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SgCoordType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SgCoordType(String swigName, SgCoordType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static SgCoordType[] swigValues = { SG_BLH, SG_XYZ, SG_XYH };
  private static int swigNext = 0;
}
