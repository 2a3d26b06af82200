/*
 * Wraps a native 3D vertex entity with position and vertex type, reached through SouthCADJNI calls
 * keyed by swigCPtr. Construction hands DbVertexEntity the address converted by
 * DbVertex3dEntity_SWIGUpcast, and delete frees the owned native object once before passing
 * cleanup to the superclass. Every factory and the public constructor return owning wrappers.
 */
package com.garnovex.cadx;

public class DbVertex3dEntity extends DbVertexEntity {
  /**
   * Unconverted native address for this class; it is zero once deleted.
   */
  private transient long swigCPtr;

  protected DbVertex3dEntity(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the converted address while this level keeps the original.
    super(SouthCADJNI.DbVertex3dEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbVertex3dEntity obj) {
    // Null becomes address zero.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is dropped before the native delete, so the object is freed at most once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbVertex3dEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbVertex3dEntity_desc(swigCPtr, this);
  }

  public static DbVertex3dEntity cast(BaseObject o) {
    long cPtr = SouthCADJNI.DbVertex3dEntity_cast(BaseObject.getCPtr(o), o);
    // Wrapped as owned, whatever the cast returned.
    return new DbVertex3dEntity(cPtr, true);
  }

  public static DbVertex3dEntity create() {
    long cPtr = SouthCADJNI.DbVertex3dEntity_create();
    return new DbVertex3dEntity(cPtr, true);
  }

  public static DbVertex3dEntity open(DbObjectId objectId, OpenMode openMode) {
    // Three open overloads map to distinct native entry points by the arguments they pass.
    long cPtr = SouthCADJNI.DbVertex3dEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue());
    return new DbVertex3dEntity(cPtr, true);
  }

  public static DbVertex3dEntity open(DbObjectId objectId, OpenMode openMode, boolean openErasedOne) {
    long cPtr = SouthCADJNI.DbVertex3dEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedOne);
    return new DbVertex3dEntity(cPtr, true);
  }

  public static DbVertex3dEntity open(DbObjectId objectId) {
    long cPtr = SouthCADJNI.DbVertex3dEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId);
    return new DbVertex3dEntity(cPtr, true);
  }

  public static boolean typeof(BaseObject o) {
    return SouthCADJNI.DbVertex3dEntity_typeof(BaseObject.getCPtr(o), o);
  }

  public GePoint3d position() {
    return new GePoint3d(SouthCADJNI.DbVertex3dEntity_position(swigCPtr, this), true);
  }

  public void setPosition(GePoint3d newVal) {
    // Overrides the DbVertexEntity setter and calls this class's own native entry point with
    // swigCPtr.
    SouthCADJNI.DbVertex3dEntity_setPosition(swigCPtr, this, GePoint3d.getCPtr(newVal), newVal);
  }

  public void setVertexType(Vertex3dType vType) {
    // The constant crosses as swigValue and returns through Vertex3dType.swigToEnum in vertexType.
    SouthCADJNI.DbVertex3dEntity_setVertexType(swigCPtr, this, vType.swigValue());
  }

  public Vertex3dType vertexType() {
    return Vertex3dType.swigToEnum(SouthCADJNI.DbVertex3dEntity_vertexType(swigCPtr, this));
  }

  public DbVertex3dEntity() {
    // Allocates and owns a new native object.
    this(SouthCADJNI.new_DbVertex3dEntity(), true);
  }

}
