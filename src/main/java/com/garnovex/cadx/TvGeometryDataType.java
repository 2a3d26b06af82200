/*
 * Lists the kinds of geometry data a TvGeometryDataId can report, and each constant fetches its
 * integer from native code when the enum class loads, so Java and native values come from one
 * source. swigToEnum turns a native integer back into a constant for callers such as
 * TvGeometryDataId.getType.
 */
package com.garnovex.cadx;

public enum TvGeometryDataType {
  kTvUndefinied(SouthCADJNI.kTvUndefinied_get()),
  kTvPolyline(SouthCADJNI.kTvPolyline_get()),
  kTvCircle(SouthCADJNI.kTvCircle_get()),
  kTvCircleWedge(SouthCADJNI.kTvCircleWedge_get()),
  kTvCircularArc(SouthCADJNI.kTvCircularArc_get()),
  kTvEllipse(SouthCADJNI.kTvEllipse_get()),
  kTvEllipticArc(SouthCADJNI.kTvEllipticArc_get()),
  kTvPolygon(SouthCADJNI.kTvPolygon_get()),
  kTvText(SouthCADJNI.kTvText_get()),
  kTvShell(SouthCADJNI.kTvShell_get()),
  kTvSphere(SouthCADJNI.kTvSphere_get()),
  kTvCylinder(SouthCADJNI.kTvCylinder_get()),
  kTvSubInsert(SouthCADJNI.kTvSubInsert_get()),
  kTvSubEntity(SouthCADJNI.kTvSubEntity_get()),
  kTvNurbs(SouthCADJNI.kTvNurbs_get()),
  kTvRasterImage(SouthCADJNI.kTvRasterImage_get()),
  kTvInfiniteLine(SouthCADJNI.kTvInfiniteLine_get()),
  kTvMesh(SouthCADJNI.kTvMesh_get()),
  kTvPointCloud(SouthCADJNI.kTvPointCloud_get()),
  kTvGrid(SouthCADJNI.kTvGrid_get()),
  kTvColoredShape(SouthCADJNI.kTvColoredShape_get()),
  kTvBox(SouthCADJNI.kTvBox_get()),
  kTvBrep(SouthCADJNI.kTvBrep_get()),
  kTvRcsPointCloud(SouthCADJNI.kTvRcsPointCloud_get()),
  kTvProgressiveMesh(SouthCADJNI.kTvProgressiveMesh_get());

  public final int swigValue() {
    return swigValue;
  }

  public static TvGeometryDataType swigToEnum(int swigValue) {
    TvGeometryDataType[] swigValues = TvGeometryDataType.class.getEnumConstants();
    // Fast path: when a value equals its constant's position, it works as an index, so 3 returns
    // the constant at index 3 only if that constant's value is 3; otherwise the loop scans every
    // constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TvGeometryDataType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // An unknown value is reported as an exception rather than a null result.
    throw new IllegalArgumentException("No enum " + TvGeometryDataType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TvGeometryDataType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TvGeometryDataType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private TvGeometryDataType(TvGeometryDataType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the next value for constants declared without one; the int constructor resets it to one
   * past its argument.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
