/*
 * Type-safe enumeration of four named constants. A shared counter numbers them as the class
 * initializes, giving AVGLAT 0, PV 1, GD 2 and MS 3. fromOrdinal maps a number back to its
 * constant, and toString yields the stored name, such as EEM_PV.
 */
package com.garnovex.coordtflib;

public final class EemType {
  public final static EemType AVGLAT = new EemType("EEM_AVGLAT");
  public final static EemType PV = new EemType("EEM_PV");
  public final static EemType GD = new EemType("EEM_GD");
  public final static EemType MS = new EemType("EEM_MS");

  public final int getOrdinal() { return ordinal; }

  public String toString() { return name; }

  /**
   * Checks the array slot at the same index first and falls back to a scan. fromOrdinal(2) returns
   * GD at once, while 7 fails the bounds test, matches nothing and throws.
   */
  public static EemType fromOrdinal(int ordinal) {
    if (ordinal < VALUES.length && ordinal >= 0 && VALUES[ordinal].ordinal == ordinal) {
      return VALUES[ordinal];
    }
    for (int i = 0; i < VALUES.length; i++) {
      if (VALUES[i].ordinal == ordinal) {
        return VALUES[i];
      }
    }
    throw new IllegalArgumentException("No enum " + EemType.class + " with value "
        + ordinal);
  }

  private EemType(String name) {
    this.name = name;
    this.ordinal = nextOrdinal++;
  }

  private EemType(String name, int ordinal) {
    this.name = name;
    this.ordinal = ordinal;
    nextOrdinal = ordinal + 1;
  }

  private EemType(String name, EemType swigEnum) {
    this.name = name;
    this.ordinal = swigEnum.ordinal;
    nextOrdinal = ordinal + 1;
  }

  private final String name;
  private final int ordinal;
  private static int nextOrdinal = 0;
  private static EemType[] VALUES = { AVGLAT, PV, GD, MS, };
}
