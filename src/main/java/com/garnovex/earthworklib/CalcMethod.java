/*
 * Maps the native calculation-method codes to Java constants, each with an int value and a
 * printable name. The constants get 0, 1 and 2 in declaration order, and fromValue turns a native
 * code back into its constant.
 */
package com.garnovex.earthworklib;

public final class CalcMethod {
  public final static CalcMethod UNKNOWN = new CalcMethod("ECM_UNKNOW", 0);
  public final static CalcMethod DTM = new CalcMethod("ECM_DTM");
  public final static CalcMethod GRID = new CalcMethod("ECM_GRID");

  public final int getValue() { return value; }

  public final String toString() { return name; }

  // Looks the value up by index first, then falls back to a linear scan.
  public static CalcMethod fromValue(int value) {
    // The direct index works only while each constant sits at the position equal to its value;
    // fromValue(2) returns GRID at once, while 7 or -1 falls through to the scan and then throws.
    if (value >= items.length || value < 0 || items[value].value != value) {
      for (int i = 0; i < items.length; i++) {
        if (items[i].value == value) {
          return items[i];
        }
      }
      throw new IllegalArgumentException("No enum " + CalcMethod.class + " with value " + value);
    }
    return items[value];
  }

  private CalcMethod(String name) {
    this.name = name;
    this.value = next_value++;
  }

  private CalcMethod(String name, int value) {
    this.name = name;
    this.value = value;
    this.next_value = value + 1;
  }

  private CalcMethod(String name, CalcMethod value) {
    this.name = name;
    this.value = value.value;
    this.next_value = this.value + 1;
  }

  private final int value;
  private final String name;
  private static int next_value = 0;
  private static CalcMethod[] items = new CalcMethod[] { UNKNOWN, DTM, GRID };
}
