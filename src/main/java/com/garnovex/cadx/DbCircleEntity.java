/*
 * Wraps a native circle entity for Java callers: each method forwards to the native layer through
 * SouthCADJNI, passing the stored native pointer together with the Java object. Instances come
 * from the public constructor, create, cast or one of three open overloads. Each of these wraps
 * the pointer as owned, so delete or finalize frees it. Getters for center, normal, radius and
 * thickness read the native object, and the matching setters write it.
 */
package com.garnovex.cadx;

public class DbCircleEntity extends DbCurveEntity {
  private transient long swigCPtr;

  /**
   * The superclass gets the pointer upcast to its own native type, while this class keeps the
   * original. That way each level of the hierarchy calls the native layer with the pointer it
   * expects.
   */
  protected DbCircleEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbCircleEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbCircleEntity cast(BaseObject pBaseObject) {
    return new DbCircleEntity(SouthCADJNI.DbCircleEntity_cast(BaseObject.getCPtr(pBaseObject), pBaseObject), true);
  }

  public static DbCircleEntity create() {
    return new DbCircleEntity(SouthCADJNI.DbCircleEntity_create(), true);
  }

  protected static long getCPtr(DbCircleEntity obj) {
    // A null wrapper yields 0 rather than throwing, so callers can pass null arguments through to
    // the native layer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DbCircleEntity open(DbObjectId objectId, OpenMode openMode, boolean asErased) {
    return new DbCircleEntity(SouthCADJNI.DbCircleEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), asErased), true);
  }

  public static boolean typeof(BaseObject pBaseObject) {
    return SouthCADJNI.DbCircleEntity_typeof(BaseObject.getCPtr(pBaseObject), pBaseObject);
  }

  public GePoint3d center() {
    return new GePoint3d(SouthCADJNI.DbCircleEntity_center(swigCPtr, this), true);
  }

  /**
   * Frees the circle-level native object only while this wrapper owns it, clearing the flag before
   * the native free. It then zeroes the pointer so that repeat calls, including the one from
   * finalize, skip the block, and finally hands on to super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbCircleEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbCircleEntity_desc(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  @Override
  public double getArea() {
    return SouthCADJNI.DbCircleEntity_getArea(swigCPtr, this);
  }

  @Override
  public int getEndPoint(GePoint3d endPoint) {
    return SouthCADJNI.DbCircleEntity_getEndPoint(swigCPtr, this, GePoint3d.getCPtr(endPoint), endPoint);
  }

  @Override
  public int getStartPoint(GePoint3d startPoint) {
    return SouthCADJNI.DbCircleEntity_getStartPoint(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbCircleEntity_normal(swigCPtr, this), true);
  }

  public double radius() {
    return SouthCADJNI.DbCircleEntity_radius(swigCPtr, this);
  }

  public void setCenter(GePoint3d newValue) {
    SouthCADJNI.DbCircleEntity_setCenter(swigCPtr, this, GePoint3d.getCPtr(newValue), newValue);
  }

  public void setNormal(GeVector3d newValue) {
    SouthCADJNI.DbCircleEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(newValue), newValue);
  }

  public void setRadius(double newValue) {
    SouthCADJNI.DbCircleEntity_setRadius(swigCPtr, this, newValue);
  }

  public void setThickness(double newValue) {
    SouthCADJNI.DbCircleEntity_setThickness(swigCPtr, this, newValue);
  }

  public double thickness() {
    return SouthCADJNI.DbCircleEntity_thickness(swigCPtr, this);
  }

  public static DbCircleEntity open(DbObjectId objectId, OpenMode openMode) {
    return new DbCircleEntity(SouthCADJNI.DbCircleEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
  }

  public DbCircleEntity() {
    this(SouthCADJNI.new_DbCircleEntity(), true);
  }

  public static DbCircleEntity open(DbObjectId objectId) {
    return new DbCircleEntity(SouthCADJNI.DbCircleEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
  }

}
