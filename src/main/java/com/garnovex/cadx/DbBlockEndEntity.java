/*
 * Wraps a native block-end entity. Apart from the type, its members mirror the block-begin
 * wrapper: the factories return owning wrappers, and delete frees the native object at most once
 * before releasing the DbEntity level.
 */
package com.garnovex.cadx;

public class DbBlockEndEntity extends DbEntity {
  private transient long swigCPtr;

  protected DbBlockEndEntity(long cPtr, boolean cMemoryOwn) {
    // DbEntity receives the address produced by DbBlockEndEntity_SWIGUpcast, not cPtr itself.
    super(SouthCADJNI.DbBlockEndEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbBlockEndEntity obj) {
    // Null wrappers reach native code as 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The native free happens only for an owned, non-zero pointer.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      SouthCADJNI.delete_DbBlockEndEntity(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public static DbBlockEndEntity cast(BaseObject object) {
    return new DbBlockEndEntity(SouthCADJNI.DbBlockEndEntity_cast(BaseObject.getCPtr(object), object), true);
  }

  public static DbBlockEndEntity create() {
    return new DbBlockEndEntity(SouthCADJNI.DbBlockEndEntity_create(), true);
  }

  public static DbBlockEndEntity open(DbObjectId id, OpenMode mode, boolean openFlag) {
    return new DbBlockEndEntity(SouthCADJNI.DbBlockEndEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openFlag), true);
  }

  public static boolean typeof(BaseObject obj) {
    // Unlike cast, this answers a type question about obj without allocating a wrapper.
    return SouthCADJNI.DbBlockEndEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  public static DbBlockEndEntity open(DbObjectId id, OpenMode mode) {
    return new DbBlockEndEntity(SouthCADJNI.DbBlockEndEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public DbBlockEndEntity() {
    // Takes ownership of a newly allocated native object.
    this(SouthCADJNI.new_DbBlockEndEntity(), true);
  }

  public static DbBlockEndEntity open(DbObjectId id) {
    return new DbBlockEndEntity(SouthCADJNI.DbBlockEndEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
