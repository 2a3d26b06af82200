/*
 * Wraps a native point entity: a position with a normal, a thickness and an ECS rotation, each
 * read and written by a native call on swigCPtr. Instances come from the constructor, create(),
 * cast() or one of the open() overloads, and each of these marks the wrapper as owning. The class
 * keeps its own pointer alongside the upcast one handed to DbEntity, and delete() handles this
 * level before calling super.delete().
 */
package com.garnovex.cadx;

public class DbPointEntity extends DbEntity {
  private transient long swigCPtr;

  protected DbPointEntity(long cPtr, boolean cMemoryOwn) {
    // DbEntity receives the pointer converted to its own type, while swigCPtr keeps the original
    // for this class's native calls.
    super(SouthCADJNI.DbPointEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbPointEntity cast(BaseObject obj) {
    return new DbPointEntity(SouthCADJNI.DbPointEntity_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static DbPointEntity create() {
    return new DbPointEntity(SouthCADJNI.DbPointEntity_create(), true);
  }

  protected static long getCPtr(DbPointEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DbPointEntity open(DbObjectId objectId, OpenMode openMode, boolean openErasedObject) {
    return new DbPointEntity(SouthCADJNI.DbPointEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedObject), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbPointEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The inherited flag is cleared first, so super.delete() below no longer sees this object
        // as owning.
        swigCMemOwn = false;
        SouthCADJNI.delete_DbPointEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbPointEntity_desc(swigCPtr, this);
  }

  public double ecsRotation() {
    return SouthCADJNI.DbPointEntity_ecsRotation(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public boolean isPlanar() {
    return SouthCADJNI.DbPointEntity_isPlanar(swigCPtr, this);
  }

  public GeVector3d normal() {
    // The vector is wrapped as owning, so its native memory goes when it is deleted or collected.
    return new GeVector3d(SouthCADJNI.DbPointEntity_normal(swigCPtr, this), true);
  }

  public GePoint3d position() {
    return new GePoint3d(SouthCADJNI.DbPointEntity_position(swigCPtr, this), true);
  }

  public void setEcsRotation(double newVal) {
    SouthCADJNI.DbPointEntity_setEcsRotation(swigCPtr, this, newVal);
  }

  public void setNormal(GeVector3d newVal) {
    SouthCADJNI.DbPointEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(newVal), newVal);
  }

  public void setPosition(GePoint3d newVal) {
    SouthCADJNI.DbPointEntity_setPosition(swigCPtr, this, GePoint3d.getCPtr(newVal), newVal);
  }

  public void setThickness(double newVal) {
    SouthCADJNI.DbPointEntity_setThickness(swigCPtr, this, newVal);
  }

  public double thickness() {
    return SouthCADJNI.DbPointEntity_thickness(swigCPtr, this);
  }

  /**
   * Each shorter open() overload calls its own native entry point instead of delegating to the
   * three-argument form, so whatever is used for the omitted arguments is settled on the native
   * side.
   */
  public static DbPointEntity open(DbObjectId objectId, OpenMode openMode) {
    return new DbPointEntity(SouthCADJNI.DbPointEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
  }

  public DbPointEntity(GePoint3d position) {
    this(SouthCADJNI.new_DbPointEntity(GePoint3d.getCPtr(position), position), true);
  }

  public static DbPointEntity open(DbObjectId objectId) {
    return new DbPointEntity(SouthCADJNI.DbPointEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
  }

}
