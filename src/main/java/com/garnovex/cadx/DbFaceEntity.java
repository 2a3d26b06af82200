/*
 * Wraps a face entity that is reached through a long handle. Each method forwards to SouthCADJNI,
 * passing that handle, the wrapper itself and any arguments. The constructor stores two handles:
 * the upcast one goes to DbEntity, and the face's own handle stays here. delete clears this handle
 * before the superclass runs its own teardown. Vertices and edge visibility are addressed by an
 * int index, and results such as vertices and the plane are written into objects the caller
 * supplies rather than returned.
 */
package com.garnovex.cadx;

public class DbFaceEntity extends DbEntity {
  private transient long swigCPtr;

  /**
   * cMemoryOwn tells delete whether this wrapper must release the face; every factory and the
   * public constructor in this class pass true.
   */
  protected DbFaceEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbFaceEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbFaceEntity cast(BaseObject obj) {
    // The new wrapper owns the handle returned by the cast call, so its delete releases it.
    return new DbFaceEntity(SouthCADJNI.DbFaceEntity_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static DbFaceEntity create() {
    return new DbFaceEntity(SouthCADJNI.DbFaceEntity_create(), true);
  }

  protected static long getCPtr(DbFaceEntity obj) {
    // Null maps to 0 instead of throwing, so callers can pass a null wrapper through getCPtr.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DbFaceEntity open(DbObjectId objId, OpenMode mode, boolean openErasedEntry) {
    return new DbFaceEntity(SouthCADJNI.DbFaceEntity_open__SWIG_0(DbObjectId.getCPtr(objId), objId, mode.swigValue(), openErasedEntry), true);
  }

  public static boolean typeof(BaseObject pObject) {
    return SouthCADJNI.DbFaceEntity_typeof(BaseObject.getCPtr(pObject), pObject);
  }

  public synchronized void delete() {
    // The flag is cleared before the release call and the handle is zeroed after it, so a repeated
    // delete, including the one finalize makes, skips the release and only reaches super.delete.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbFaceEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbFaceEntity_desc(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Both plane and perr are filled in place; the int result is the status from the bridge, passed
   * back unchanged.
   */
  public int getPlane(GePlane plane, PlanarityResult perr) {
    return SouthCADJNI.DbFaceEntity_getPlane(swigCPtr, this, GePlane.getCPtr(plane), plane, PlanarityResult.getCPtr(perr), perr);
  }

  /**
   * value is filled with the vertex at nIndex; no index check is made on the Java side.
   */
  public void getVertexAt(int nIndex, GePoint3d value) {
    SouthCADJNI.DbFaceEntity_getVertexAt(swigCPtr, this, nIndex, GePoint3d.getCPtr(value), value);
  }

  public boolean isEdgeVisibleAt(int index) {
    return SouthCADJNI.DbFaceEntity_isEdgeVisibleAt(swigCPtr, this, index);
  }

  public void makeEdgeInvisibleAt(int index) {
    SouthCADJNI.DbFaceEntity_makeEdgeInvisibleAt(swigCPtr, this, index);
  }

  public void makeEdgeVisibleAt(int index) {
    SouthCADJNI.DbFaceEntity_makeEdgeVisibleAt(swigCPtr, this, index);
  }

  public void setVertexAt(int nIndex, GePoint3d value) {
    SouthCADJNI.DbFaceEntity_setVertexAt(swigCPtr, this, nIndex, GePoint3d.getCPtr(value), value);
  }

  /**
   * Same as the three-argument open but without the openErasedEntry flag; it maps to a separate
   * bridge entry point.
   */
  public static DbFaceEntity open(DbObjectId objId, OpenMode mode) {
    return new DbFaceEntity(SouthCADJNI.DbFaceEntity_open__SWIG_1(DbObjectId.getCPtr(objId), objId, mode.swigValue()), true);
  }

  public DbFaceEntity() {
    this(SouthCADJNI.new_DbFaceEntity(), true);
  }

  /**
   * Takes only the id; the open mode and the erased flag are left to the bridge.
   */
  public static DbFaceEntity open(DbObjectId objId) {
    return new DbFaceEntity(SouthCADJNI.DbFaceEntity_open__SWIG_2(DbObjectId.getCPtr(objId), objId), true);
  }

}
