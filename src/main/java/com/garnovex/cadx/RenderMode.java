/*
 * Maps each render mode to an int code. The first seven read theirs from SouthCADJNI, while
 * kMaxRenderMode is declared without an argument and takes the counter left by the constant before
 * it. swigValue and swigToEnum convert between constants and codes.
 */
package com.garnovex.cadx;

public enum RenderMode {
  k2DOptimized(SouthCADJNI.k2DOptimized_get()),
  kWireframe(SouthCADJNI.kWireframe_get()),
  kHiddenLine(SouthCADJNI.kHiddenLine_get()),
  kFlatShaded(SouthCADJNI.kFlatShaded_get()),
  kGouraudShaded(SouthCADJNI.kGouraudShaded_get()),
  kFlatShadedWithWireframe(SouthCADJNI.kFlatShadedWithWireframe_get()),
  kGouraudShadedWithWireframe(SouthCADJNI.kGouraudShadedWithWireframe_get()),
  /**
   * If kGouraudShadedWithWireframe reads code 6, its constructor leaves SwigNext.next at 7. This
   * constant then takes 7 and moves the counter to 8.
   */
  kMaxRenderMode;

  public final int swigValue() {
    return swigValue;
  }

  public static RenderMode swigToEnum(int swigValue) {
    RenderMode[] swigValues = RenderMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RenderMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RenderMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RenderMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private RenderMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private RenderMode(RenderMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
