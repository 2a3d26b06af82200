/*
 * Ties each 2D polyline kind to the int code fetched from SouthCADJNI at enum initialisation.
 * swigValue yields the code for native calls, and swigToEnum maps a code back to a constant.
 */
package com.garnovex.cadx;

public enum Poly2dType {
  k2dSimplePoly(SouthCADJNI.k2dSimplePoly_get()),
  k2dFitCurvePoly(SouthCADJNI.k2dFitCurvePoly_get()),
  k2dQuadSplinePoly(SouthCADJNI.k2dQuadSplinePoly_get()),
  k2dCubicSplinePoly(SouthCADJNI.k2dCubicSplinePoly_get());

  public final int swigValue() {
    return swigValue;
  }

  public static Poly2dType swigToEnum(int swigValue) {
    Poly2dType[] swigValues = Poly2dType.class.getEnumConstants();
    // If k2dFitCurvePoly carried code 1, index 1 would match and return at once. Codes that differ
    // from their positions are found by the loop, and unknown codes throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Poly2dType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Poly2dType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Poly2dType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Poly2dType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Poly2dType(Poly2dType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
