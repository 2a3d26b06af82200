/*
 * Type-safe enumeration of five named constants numbered 0 to 4 in declaration order, BILINEAR
 * first and BCSPLINE last; fromOrdinal turns a number back into its constant.
 */
package com.garnovex.coordtflib;

public final class GridCorrectionMethod {
  public final static GridCorrectionMethod BILINEAR = new GridCorrectionMethod("GCM_BILINEAR");
  public final static GridCorrectionMethod QUADRATIC = new GridCorrectionMethod("GCM_QUADRATIC");
  public final static GridCorrectionMethod SPLINE = new GridCorrectionMethod("GCM_SPLINE");
  public final static GridCorrectionMethod WEIGHT = new GridCorrectionMethod("GCM_WEIGHT");
  public final static GridCorrectionMethod BCSPLINE = new GridCorrectionMethod("GCM_BCSPLINE");

  public final int getOrdinal() { return ordinal; }

  public String toString() { return name; }

  public static GridCorrectionMethod fromOrdinal(int ordinal) {
    if (ordinal < VALUES.length && ordinal >= 0 && VALUES[ordinal].ordinal == ordinal) {
      return VALUES[ordinal];
    }
    for (int i = 0; i < VALUES.length; i++) {
      if (VALUES[i].ordinal == ordinal) {
        return VALUES[i];
      }
    }
    throw new IllegalArgumentException("No enum " + GridCorrectionMethod.class + " with value "
        + ordinal);
  }

  private GridCorrectionMethod(String name) {
    this.name = name;
    this.ordinal = nextOrdinal++;
  }

  /**
   * Gives this constant an explicit ordinal and makes constants created after it continue from
   * ordinal + 1.
   */
  private GridCorrectionMethod(String name, int ordinal) {
    this.name = name;
    this.ordinal = ordinal;
    nextOrdinal = ordinal + 1;
  }

  /**
   * Reuses another constant's ordinal, so two names can share one number, and the counter
   * continues after it.
   */
  private GridCorrectionMethod(String name, GridCorrectionMethod swigEnum) {
    this.name = name;
    this.ordinal = swigEnum.ordinal;
    nextOrdinal = ordinal + 1;
  }

  private final String name;
  private final int ordinal;
  /**
   * Its initializer runs only after the five constants above, which already counted up from the
   * field's default zero, so resetting it here leaves their ordinals unchanged.
   */
  private static int nextOrdinal = 0;
  private static GridCorrectionMethod[] VALUES = { BILINEAR, QUADRATIC, SPLINE, WEIGHT, BCSPLINE, };
}
