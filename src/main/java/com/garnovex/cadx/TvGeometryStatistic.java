/*
 * Wraps a native geometry statistic whose per-category counts are read through getCount, with each
 * Types constant sent to native code as its integer. setFromOther copies another statistic's data
 * into this one on the native side. delete frees this class's native object if the wrapper owns
 * it, then lets the TvStatistic base clean up.
 */
package com.garnovex.cadx;

public class TvGeometryStatistic extends TvStatistic {
  private transient long swigCPtr;

  protected TvGeometryStatistic(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGeometryStatistic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGeometryStatistic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGeometryStatistic(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * Sends the category's integer and returns its count; for example, getCount(Types.kCircle) sends
   * 4.
   */
  public long getCount(Types id) {
    return SouthCADJNI.TvGeometryStatistic_getCount(swigCPtr, this, id.swigValue());
  }

  public void setFromOther(TvGeometryStatistic stat) {
    SouthCADJNI.TvGeometryStatistic_setFromOther(swigCPtr, this, TvGeometryStatistic.getCPtr(stat), stat);
  }

  public TvGeometryStatistic() {
    this(SouthCADJNI.new_TvGeometryStatistic(), true);
  }

  /**
   * No constant passes a value, so the no-argument constructor numbers them from 0 upward in
   * declaration order: kEntity is 0, kCircle is 4 and kLast is 28.
   */
  public enum Types {
    kEntity,
    kLight,
    kInsert,
    kPolyline,
    kCircle,
    kCircleWedge,
    kCircularArc,
    kEllipse,
    kEllipticArc,
    kPolygon,
    kText,
    kShell,
    kSphere,
    kCylinder,
    kBox,
    kGeomInsert,
    kSubEntity,
    kNurbs,
    kRasterImage,
    kInfiniteLine,
    kMesh,
    kPointCloud,
    kRcsPointCloud,
    kGrid,
    kColoredShape,
    kBrep,
    kPoints,
    kFace,
    kLast;

    public final int swigValue() {
      return swigValue;
    }

    public static Types swigToEnum(int swigValue) {
      Types[] swigValues = Types.class.getEnumConstants();
      // Since each value equals its constant's position, this index check succeeds for every value
      // from 0 to 28, and anything else falls through the loop to the exception.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Types swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Types.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Types() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Types(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Types(Types swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
