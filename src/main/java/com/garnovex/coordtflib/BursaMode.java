/*
 * Type-safe enumeration of three modes, each constant holding a name and an int code that is
 * passed to native code. The constants take codes 0, 1 and 2 in declaration order from the shared
 * counter swigNext. swigToEnum maps a code back to its constant, and toString gives the name.
 */
package com.garnovex.coordtflib;

public final class BursaMode {
  public final static BursaMode MINIMALIST_BURSA = new BursaMode("MINIMALISTBURSA");
  public final static BursaMode BURSA = new BursaMode("BURSA");
  public final static BursaMode STRICT_BURSA = new BursaMode("STRICTBURSA");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array index equal to the code first, then scans the array; any code outside 0 to 2
   * throws IllegalArgumentException.
   */
  public static BursaMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BursaMode.class + " with value " + swigValue);
  }

  private BursaMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BursaMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BursaMode(String swigName, BursaMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static BursaMode[] swigValues = { MINIMALIST_BURSA, BURSA, STRICT_BURSA };
  private static int swigNext = 0;
}
