/*
 * Wraps a native polyline handle, forwarding its points, normal and thickness to the native
 * bridge; some getters report through an argument, so the caller supplies the object to be filled.
 */
package com.garnovex.cadx;

public class TvPolylineData extends TvObject {
  private transient long swigCPtr;

  protected TvPolylineData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvPolylineData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvPolylineData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvPolylineData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public boolean getNormal(GeVector3d normal) {
    // Returns a boolean and writes the normal into the supplied GeVector3d rather than returning a
    // new one.
    return SouthCADJNI.TvPolylineData_getNormal(swigCPtr, this, GeVector3d.getCPtr(normal), normal);
  }

  public TvResult getPoints(GePoint3dArray points) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolylineData_getPoints(swigCPtr, this, GePoint3dArray.getCPtr(points), points));
  }

  public int getPointsCount() {
    return SouthCADJNI.TvPolylineData_getPointsCount(swigCPtr, this);
  }

  public double getThickness(BoolResult hasOne) {
    // Thickness is the return value, while hasOne receives a second result alongside it.
    return SouthCADJNI.TvPolylineData_getThickness(swigCPtr, this, BoolResult.getCPtr(hasOne), hasOne);
  }

  public TvResult setNormal(GeVector3d normal) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolylineData_setNormal(swigCPtr, this, GeVector3d.getCPtr(normal), normal));
  }

  public TvResult setPoints(GePoint3d startPoint, GePoint3d endPoint) {
    // Sets the points from just a start and end point; setPoints(GePoint3dArray) takes a whole
    // list.
    return TvResult.swigToEnum(SouthCADJNI.TvPolylineData_setPoints__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint, GePoint3d.getCPtr(endPoint), endPoint));
  }

  public TvResult setThickness(double thickness, boolean clear) {
    // The clear flag is passed straight through; setThickness(double) below calls a separate
    // native entry without it.
    return TvResult.swigToEnum(SouthCADJNI.TvPolylineData_setThickness__SWIG_0(swigCPtr, this, thickness, clear));
  }

  public TvResult setPoints(GePoint3dArray points) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolylineData_setPoints__SWIG_1(swigCPtr, this, GePoint3dArray.getCPtr(points), points));
  }

  public TvResult setThickness(double thickness) {
    return TvResult.swigToEnum(SouthCADJNI.TvPolylineData_setThickness__SWIG_1(swigCPtr, this, thickness));
  }

  public TvPolylineData() {
    // Allocates the native polyline and owns it.
    this(SouthCADJNI.new_TvPolylineData(), true);
  }

}
