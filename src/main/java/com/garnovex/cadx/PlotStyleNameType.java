/*
 * Ties each plot style naming mode to the int code fetched from SouthCADJNI at enum
 * initialisation, and converts both ways with swigValue and swigToEnum.
 */
package com.garnovex.cadx;

public enum PlotStyleNameType {
  kPlotStyleNameByLayer(SouthCADJNI.kPlotStyleNameByLayer_get()),
  kPlotStyleNameByBlock(SouthCADJNI.kPlotStyleNameByBlock_get()),
  kPlotStyleNameIsDictDefault(SouthCADJNI.kPlotStyleNameIsDictDefault_get()),
  kPlotStyleNameById(SouthCADJNI.kPlotStyleNameById_get());

  public final int swigValue() {
    return swigValue;
  }

  public static PlotStyleNameType swigToEnum(int swigValue) {
    PlotStyleNameType[] swigValues = PlotStyleNameType.class.getEnumConstants();
    // If a constant's code differs from its position, lookups of it fall through to the loop; a
    // code matching no constant throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (PlotStyleNameType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + PlotStyleNameType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private PlotStyleNameType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private PlotStyleNameType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private PlotStyleNameType(PlotStyleNameType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Kept in a nested class because an enum constructor may not refer to the enum's own
     * non-constant static fields.
     */
    private static int next = 0;
  }
}
