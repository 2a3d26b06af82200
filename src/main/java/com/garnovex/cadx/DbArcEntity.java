/*
 * Wraps an arc entity behind a long handle and forwards reads and writes of center, radius, start
 * and end angle, normal and thickness to SouthCADJNI calls. Construction, cast and open build
 * owning wrappers, and delete releases the handle once before letting DbCurveEntity drop its
 * upcast form.
 */
package com.garnovex.cadx;

public class DbArcEntity extends DbCurveEntity {
  private transient long swigCPtr;

  /**
   * The superclass receives the DbArcEntity_SWIGUpcast form, while swigCPtr keeps the arc's own
   * handle for this class's calls.
   */
  protected DbArcEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbArcEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbArcEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // swigCMemOwn is cleared before delete_DbArcEntity, so a repeat call from finalize cannot
    // release twice; swigCPtr is zeroed even when nothing was owned.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbArcEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The result is marked as owning its handle.
   */
  public static DbArcEntity cast(BaseObject obj) {
    return new DbArcEntity(SouthCADJNI.DbArcEntity_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static DbArcEntity create() {
    return new DbArcEntity(SouthCADJNI.DbArcEntity_create(), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbArcEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  /**
   * The shorter overloads call separate entries instead of filling in defaults here; a null
   * openMode fails at swigValue.
   */
  public static DbArcEntity open(DbObjectId id, OpenMode openMode, boolean openErasedEntity) {
    long cPtr = SouthCADJNI.DbArcEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, openMode.swigValue(), openErasedEntity);
    return new DbArcEntity(cPtr, true);
  }

  public static DbArcEntity open(DbObjectId id, OpenMode openMode) {
    long cPtr = SouthCADJNI.DbArcEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, openMode.swigValue());
    return new DbArcEntity(cPtr, true);
  }

  public static DbArcEntity open(DbObjectId id) {
    long cPtr = SouthCADJNI.DbArcEntity_open__SWIG_2(DbObjectId.getCPtr(id), id);
    return new DbArcEntity(cPtr, true);
  }

  /**
   * center and normal build a new owning wrapper on each call, whereas setCenter and setNormal
   * take an existing wrapper's handle.
   */
  public GePoint3d center() {
    return new GePoint3d(SouthCADJNI.DbArcEntity_center(swigCPtr, this), true);
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbArcEntity_desc(swigCPtr, this);
  }

  public double endAngle() {
    return SouthCADJNI.DbArcEntity_endAngle(swigCPtr, this);
  }

  /**
   * The point wrapper's handle is passed in and the int result is returned unchanged, as with
   * getStartPoint.
   */
  @Override
  public int getEndPoint(GePoint3d endPoint) {
    return SouthCADJNI.DbArcEntity_getEndPoint(swigCPtr, this, GePoint3d.getCPtr(endPoint), endPoint);
  }

  @Override
  public int getStartPoint(GePoint3d startPoint) {
    return SouthCADJNI.DbArcEntity_getStartPoint(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbArcEntity_normal(swigCPtr, this), true);
  }

  public double radius() {
    return SouthCADJNI.DbArcEntity_radius(swigCPtr, this);
  }

  public void setCenter(GePoint3d center) {
    SouthCADJNI.DbArcEntity_setCenter(swigCPtr, this, GePoint3d.getCPtr(center), center);
  }

  public void setEndAngle(double dEndAngle) {
    SouthCADJNI.DbArcEntity_setEndAngle(swigCPtr, this, dEndAngle);
  }

  public void setNormal(GeVector3d b) {
    SouthCADJNI.DbArcEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(b), b);
  }

  public void setRadius(double b) {
    SouthCADJNI.DbArcEntity_setRadius(swigCPtr, this, b);
  }

  public void setStartAngle(double b) {
    SouthCADJNI.DbArcEntity_setStartAngle(swigCPtr, this, b);
  }

  public void setThickness(double b) {
    SouthCADJNI.DbArcEntity_setThickness(swigCPtr, this, b);
  }

  public double startAngle() {
    return SouthCADJNI.DbArcEntity_startAngle(swigCPtr, this);
  }

  public double thickness() {
    return SouthCADJNI.DbArcEntity_thickness(swigCPtr, this);
  }

  /**
   * Creates through new_DbArcEntity with ownership, which is separate from create().
   */
  public DbArcEntity() {
    this(SouthCADJNI.new_DbArcEntity(), true);
  }

}
