/*
 * Wraps a native point-cloud object: its counts, point size and extents are read through native
 * calls that take its address. The base TvObject receives the upcast address. When the wrapper
 * owns the object, delete frees this class's native side and then lets the base class release its
 * own.
 */
package com.garnovex.cadx;

public class TvRcsPointCloudData extends TvObject {
  private transient long swigCPtr;

  protected TvRcsPointCloudData(long cPtr, boolean cMemoryOwn) {
    // TvObject's methods use the upcast address, while swigCPtr keeps the address of this derived
    // type.
    super(SouthCADJNI.TvRcsPointCloudData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRcsPointCloudData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRcsPointCloudData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public int getDrawnPointsCount() {
    return SouthCADJNI.TvRcsPointCloudData_getDrawnPointsCount(swigCPtr, this);
  }

  public GeExtents3d getExtents() {
    // Each call builds a new GeExtents3d, made as owner of what the native call returned.
    return new GeExtents3d(SouthCADJNI.TvRcsPointCloudData_getExtents(swigCPtr, this), true);
  }

  public int getPointSize() {
    return SouthCADJNI.TvRcsPointCloudData_getPointSize(swigCPtr, this);
  }

  public long getPointsTotalCount() {
    return SouthCADJNI.TvRcsPointCloudData_getPointsTotalCount(swigCPtr, this);
  }

  public GeExtents3d getTransformedExtents() {
    return new GeExtents3d(SouthCADJNI.TvRcsPointCloudData_getTransformedExtents(swigCPtr, this), true);
  }

  public int getVisibleVoxelsCount() {
    return SouthCADJNI.TvRcsPointCloudData_getVisibleVoxelsCount(swigCPtr, this);
  }

  public TvResult setPointSize(int pointSize) {
    return TvResult.swigToEnum(SouthCADJNI.TvRcsPointCloudData_setPointSize(swigCPtr, this, pointSize));
  }

  public TvRcsPointCloudData() {
    this(SouthCADJNI.new_TvRcsPointCloudData(), true);
  }

}
