/*
 * Wraps a native straight-line curve entity with start and end points, a normal vector and a
 * thickness. Instances come from create, the constructor, cast or the open overloads, and each
 * accessor forwards the stored native address to a static call on SouthCADJNI. Points and vectors
 * come back as new owning wrappers. delete frees the native line only while this wrapper owns it,
 * then releases the curve and entity base classes in turn.
 */
package com.garnovex.cadx;

public class DbLineEntity extends DbCurveEntity {
  private transient long swigCPtr;

  protected DbLineEntity(long cPtr, boolean cMemoryOwn) {
    // The base curve class gets the address converted to its own type, so inherited curve methods
    // act on the same native line.
    super(SouthCADJNI.DbLineEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbLineEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Clearing ownership before the native free and zeroing the address in all cases makes
    // repeated delete or finalize calls harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbLineEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static DbLineEntity cast(BaseObject p) {
    // Wraps the native cast result as owning; a null p becomes address 0.
    return new DbLineEntity(SouthCADJNI.DbLineEntity_cast(BaseObject.getCPtr(p), p), true);
  }

  public static DbLineEntity create() {
    return new DbLineEntity(SouthCADJNI.DbLineEntity_create(), true);
  }

  public static DbLineEntity open(DbObjectId id, OpenMode openMode, boolean openErased) {
    return new DbLineEntity(SouthCADJNI.DbLineEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, openMode.swigValue(), openErased), true);
  }

  public static boolean typeof(BaseObject p) {
    return SouthCADJNI.DbLineEntity_typeof(BaseObject.getCPtr(p), p);
  }

  @Override
  public GePoint3d endPoint() {
    // Overrides the curve's endpoint accessor, so code holding a DbCurveEntity reference reaches
    // this line's own native getter.
    return new GePoint3d(SouthCADJNI.DbLineEntity_endPoint(swigCPtr, this), true);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbLineEntity_normal(swigCPtr, this), true);
  }

  public void setEndPoint(GePoint3d ptEnd) {
    // Passes the point's native address, so a null ptEnd reaches native code as 0.
    SouthCADJNI.DbLineEntity_setEndPoint(swigCPtr, this, GePoint3d.getCPtr(ptEnd), ptEnd);
  }

  public void setNormal(GeVector3d vecNormal) {
    SouthCADJNI.DbLineEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(vecNormal), vecNormal);
  }

  public void setStartPoint(GePoint3d ptStart) {
    SouthCADJNI.DbLineEntity_setStartPoint(swigCPtr, this, GePoint3d.getCPtr(ptStart), ptStart);
  }

  public void setThickness(double val) {
    SouthCADJNI.DbLineEntity_setThickness(swigCPtr, this, val);
  }

  @Override
  public GePoint3d startPoint() {
    return new GePoint3d(SouthCADJNI.DbLineEntity_startPoint(swigCPtr, this), true);
  }

  public double thickness() {
    return SouthCADJNI.DbLineEntity_thickness(swigCPtr, this);
  }

  public static DbLineEntity open(DbObjectId id, OpenMode openMode) {
    // Omits openErased, leaving that choice to native code.
    return new DbLineEntity(SouthCADJNI.DbLineEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, openMode.swigValue()), true);
  }

  public DbLineEntity() {
    this(SouthCADJNI.new_DbLineEntity(), true);
  }

  public static DbLineEntity open(DbObjectId id) {
    return new DbLineEntity(SouthCADJNI.DbLineEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
