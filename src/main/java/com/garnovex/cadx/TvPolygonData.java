/*
 * Wraps a native polygon handle and forwards its points, fill flag, filling mode and
 * normal-inversion flag to the native bridge, with setters returning TvResult status and getPoints
 * filling a caller-supplied array.
 */
package com.garnovex.cadx;

public class TvPolygonData extends TvObject {
  private transient long swigCPtr;

  protected TvPolygonData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvPolygonData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvPolygonData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native free and the handle zeroed after, so repeated calls
   * free at most once; super.delete() then releases the base part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvPolygonData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public boolean getFilled() {
    return SouthCADJNI.TvPolygonData_getFilled(swigCPtr, this);
  }

  public TvResult getPoints(GePoint3dArray points) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolygonData_getPoints(swigCPtr, this, GePoint3dArray.getCPtr(points), points));
  }

  public int getPointsCount() {
    return SouthCADJNI.TvPolygonData_getPointsCount(swigCPtr, this);
  }

  public short getSpecificFillingMode() {
    // The filling mode travels as a raw short with no range check on the Java side.
    return SouthCADJNI.TvPolygonData_getSpecificFillingMode(swigCPtr, this);
  }

  public boolean getUseInverseNormal() {
    return SouthCADJNI.TvPolygonData_getUseInverseNormal(swigCPtr, this);
  }

  public TvResult setFilled(boolean filled) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolygonData_setFilled(swigCPtr, this, filled));
  }

  public TvResult setPoints(GePoint3dArray points) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolygonData_setPoints(swigCPtr, this, GePoint3dArray.getCPtr(points), points));
  }

  public TvResult setSpecificFillingMode(short sfm) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolygonData_setSpecificFillingMode(swigCPtr, this, sfm));
  }

  public TvResult setUseInverseNormal(boolean useInverse) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolygonData_setUseInverseNormal(swigCPtr, this, useInverse));
  }

  public TvPolygonData() {
    // Allocates the native polygon and owns it, so this wrapper frees it in delete().
    this(SouthCADJNI.new_TvPolygonData(), true);
  }

}
