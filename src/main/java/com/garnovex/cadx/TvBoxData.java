/*
 * Describes a native box by center, height, length, width, base normal and length direction. The
 * three setParam overloads differ in how many trailing vectors they pass, and each goes to its own
 * native entry, so the omitted directions are set on the native side. Setters report a TvResult.
 * Getters either return new owning wrappers or fill objects the caller supplies.
 */
package com.garnovex.cadx;

public class TvBoxData extends TvObject {
  private transient long swigCPtr;

  protected TvBoxData(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.TvBoxData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvBoxData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvBoxData(swigCPtr);
      }
      swigCPtr = 0;
    }

    super.delete();
  }

  /**
   * All six values go to native code in one call, and each object argument is passed as both its
   * pointer and its reference.
   */
  public TvResult setParam(GePoint3d center, double height, double length, double width, GeVector3d baseNorm, GeVector3d lengthDir)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setParam__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(center), center, height, length, width, GeVector3d.getCPtr(baseNorm), baseNorm, GeVector3d.getCPtr(lengthDir), lengthDir));
  }

  public TvResult setParam(GePoint3d center, double height, double length, double width, GeVector3d baseNorm)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setParam__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(center), center, height, length, width, GeVector3d.getCPtr(baseNorm), baseNorm));
  }

  public TvResult setParam(GePoint3d center, double height, double length, double width)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setParam__SWIG_2(swigCPtr, this, GePoint3d.getCPtr(center), center, height, length, width));
  }

  public TvResult setCenterPoint(GePoint3d point)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setCenterPoint(swigCPtr, this, GePoint3d.getCPtr(point), point));
  }

  /**
   * Each single-field setter changes one parameter and turns the native status into a TvResult
   * with swigToEnum.
   */
  public TvResult setHeight(double height)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setHeight(swigCPtr, this, height));
  }

  public TvResult setLength(double length)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setLength(swigCPtr, this, length));
  }

  public TvResult setWidth(double width)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setWidth(swigCPtr, this, width));
  }

  public TvResult setBaseNormal(GeVector3d baseNorm)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setBaseNormal(swigCPtr, this, GeVector3d.getCPtr(baseNorm), baseNorm));
  }

  public TvResult setLengthDirection(GeVector3d lengthDir)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_setLengthDirection(swigCPtr, this, GeVector3d.getCPtr(lengthDir), lengthDir));
  }

  /**
   * Returns values through the caller's objects rather than new ones: each is passed as pointer
   * and reference, and only the TvResult comes back.
   */
  public TvResult getParam(GePoint3d center, DoubleResult height, DoubleResult length, DoubleResult width, GeVector3d baseNorm, GeVector3d lengthDir)
  {
    return TvResult.swigToEnum(SouthCADJNI.TvBoxData_getParam(swigCPtr, this, GePoint3d.getCPtr(center), center, DoubleResult.getCPtr(height), height, DoubleResult.getCPtr(length), length, DoubleResult.getCPtr(width), width, GeVector3d.getCPtr(baseNorm), baseNorm, GeVector3d.getCPtr(lengthDir), lengthDir));
  }

  /**
   * Each call returns a new owning GePoint3d wrapper; getBaseNormal and getLengthDirection work
   * the same way with GeVector3d.
   */
  public GePoint3d getCenterPoint()
  {
    return new GePoint3d(SouthCADJNI.TvBoxData_getCenterPoint(swigCPtr, this), true);
  }

  public GeVector3d getBaseNormal()
  {
    return new GeVector3d(SouthCADJNI.TvBoxData_getBaseNormal(swigCPtr, this), true);
  }

  public GeVector3d getLengthDirection()
  {
    return new GeVector3d(SouthCADJNI.TvBoxData_getLengthDirection(swigCPtr, this), true);
  }

  /**
   * The scalar getters return the native double directly, so there is no wrapper to release.
   */
  public double getHeight()
  {
    return SouthCADJNI.TvBoxData_getHeight(swigCPtr, this);
  }

  public double getLength()
  {
    return SouthCADJNI.TvBoxData_getLength(swigCPtr, this);
  }

  public double getWidth()
  {
    return SouthCADJNI.TvBoxData_getWidth(swigCPtr, this);
  }

  /**
   * Creates a new native box object and owns it.
   */
  public TvBoxData()
  {
    this(SouthCADJNI.new_TvBoxData(), true);
  }

}
