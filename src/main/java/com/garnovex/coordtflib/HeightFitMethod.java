/*
 * Type-safe enumeration of five named constants, AUTO 0 through VERADJ 4, numbered by a static
 * counter during class initialization.
 */
package com.garnovex.coordtflib;

public final class HeightFitMethod {
  public final static HeightFitMethod AUTO = new HeightFitMethod("HFM_AUTO");
  public final static HeightFitMethod AVERAGE = new HeightFitMethod("HFM_AVERAGE");
  public final static HeightFitMethod PLANE = new HeightFitMethod("HFM_PLANE");
  public final static HeightFitMethod SURFACE = new HeightFitMethod("HFM_SURFACE");
  public final static HeightFitMethod VERADJ = new HeightFitMethod("HFM_VERADJ");

  public final int getOrdinal() { return ordinal; }

  public String toString() { return name; }

  /**
   * When ordinals match array positions, as they do for these five, the first test returns
   * directly. The scan covers any constant with an explicit ordinal, and a value like -1 matches
   * nothing and throws IllegalArgumentException.
   */
  public static HeightFitMethod fromOrdinal(int ordinal) {
    if (ordinal < VALUES.length && ordinal >= 0 && VALUES[ordinal].ordinal == ordinal) {
      return VALUES[ordinal];
    }
    for (int i = 0; i < VALUES.length; i++) {
      if (VALUES[i].ordinal == ordinal) {
        return VALUES[i];
      }
    }
    throw new IllegalArgumentException("No enum " + HeightFitMethod.class + " with value "
        + ordinal);
  }

  private HeightFitMethod(String name) {
    this.name = name;
    this.ordinal = nextOrdinal++;
  }

  private HeightFitMethod(String name, int ordinal) {
    this.name = name;
    this.ordinal = ordinal;
    nextOrdinal = ordinal + 1;
  }

  private HeightFitMethod(String name, HeightFitMethod swigEnum) {
    this.name = name;
    this.ordinal = swigEnum.ordinal;
    nextOrdinal = ordinal + 1;
  }

  private final String name;
  private final int ordinal;
  private static int nextOrdinal = 0;
  /**
   * Must be declared after the constants; placed before them, it would be filled while they are
   * still null.
   */
  private static HeightFitMethod[] VALUES = { AUTO, AVERAGE, PLANE, SURFACE, VERADJ, };
}
