/*
 * Ties each 3D polyline kind to the int code fetched from SouthCADJNI at enum initialisation.
 * swigValue yields the code for native calls, and swigToEnum maps a native code back to a
 * constant.
 */
package com.garnovex.cadx;

public enum Poly3dType {
  k3dSimplePoly(SouthCADJNI.k3dSimplePoly_get()),
  k3dQuadSplinePoly(SouthCADJNI.k3dQuadSplinePoly_get()),
  k3dCubicSplinePoly(SouthCADJNI.k3dCubicSplinePoly_get()); 

  public final int swigValue() {
    return swigValue;
  }

  public static Poly3dType swigToEnum(int swigValue) {
    Poly3dType[] swigValues = Poly3dType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Poly3dType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Poly3dType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Poly3dType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Poly3dType(int swigValue) {
    this.swigValue = swigValue;
    // Setting next one past an explicit code means a constant declared afterwards with no argument
    // would take the following integer. All three constants here pass explicit codes.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Poly3dType(Poly3dType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
