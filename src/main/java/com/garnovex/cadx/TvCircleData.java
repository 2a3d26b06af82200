/*
 * Wraps a native circle record described by center, radius and normal, with filled and thickness
 * settings, and forwards each call to SouthCADJNI through the stored native address. Setters
 * return a TvResult status, point and vector getters return wrappers that own their native values,
 * and delete, also run by finalize, frees the record once.
 */
package com.garnovex.cadx;

public class TvCircleData extends TvObject {
  private transient long swigCPtr;

  /**
   * Keeps the raw address for this class while the superclass is given the upcast one.
   */
  protected TvCircleData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvCircleData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvCircleData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCircleData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * The radius goes over as a DoubleResult wrapper rather than a double, because Java passes
   * primitives by value and native code could not change a double argument; all three arguments
   * travel by native address with their wrappers.
   */
  public TvResult get(GePoint3d pCenter, DoubleResult pRadius, GeVector3d pNormal) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_get(swigCPtr, this, GePoint3d.getCPtr(pCenter), pCenter, DoubleResult.getCPtr(pRadius), pRadius, GeVector3d.getCPtr(pNormal), pNormal));
  }

  public GePoint3d getCenter() {
    return new GePoint3d(SouthCADJNI.TvCircleData_getCenter(swigCPtr, this), true);
  }

  public boolean getFilled() {
    return SouthCADJNI.TvCircleData_getFilled(swigCPtr, this);
  }

  public GeVector3d getNormal() {
    return new GeVector3d(SouthCADJNI.TvCircleData_getNormal(swigCPtr, this), true);
  }

  public double getRadius() {
    return SouthCADJNI.TvCircleData_getRadius(swigCPtr, this);
  }

  public double getThickness() {
    return SouthCADJNI.TvCircleData_getThickness(swigCPtr, this);
  }

  /**
   * Center-radius-normal form, native overload 0; the three-point set further down is overload 1,
   * and Java chooses by argument types.
   */
  public TvResult set(GePoint3d center, double radius, GeVector3d normal) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_set__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center), center, radius, GeVector3d.getCPtr(normal), normal));
  }

  public TvResult setCenter(GePoint3d newValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_setCenter(swigCPtr, this, GePoint3d.getCPtr(newValue), newValue));
  }

  public TvResult setFilled(boolean newValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_setFilled(swigCPtr, this, newValue));
  }

  public TvResult setNormal(GeVector3d newValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_setNormal(swigCPtr, this, GeVector3d.getCPtr(newValue), newValue));
  }

  public TvResult setRadius(double newValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_setRadius(swigCPtr, this, newValue));
  }

  public TvResult setThickness(double newValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_setThickness(swigCPtr, this, newValue));
  }

  /**
   * Three-point form, native overload 1; a null point reaches native code as address 0.
   */
  public TvResult set(GePoint3d point1, GePoint3d point2, GePoint3d point3) {
    return TvResult.swigToEnum(SouthCADJNI.TvCircleData_set__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(point1), point1, GePoint3d.getCPtr(point2), point2, GePoint3d.getCPtr(point3), point3));
  }

  public TvCircleData() {
    this(SouthCADJNI.new_TvCircleData(), true);
  }

}
