/*
 * Wraps a native block-begin entity and has only lifecycle and factory members. cast, create, the
 * three open overloads and the public constructor each wrap a native pointer with ownership set,
 * and delete releases it once before the DbEntity level is released.
 */
package com.garnovex.cadx;

public class DbBlockBeginEntity extends DbEntity {
  /**
   * Native address for this subtype, kept apart from the upcast address that DbEntity holds.
   */
  private transient long swigCPtr;

  protected DbBlockBeginEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbBlockBeginEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbBlockBeginEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Ownership is dropped before freeing and the pointer is zeroed afterwards, so a finalize that
    // follows an explicit delete frees nothing a second time.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      SouthCADJNI.delete_DbBlockBeginEntity(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public static DbBlockBeginEntity cast(BaseObject object) {
    return new DbBlockBeginEntity(SouthCADJNI.DbBlockBeginEntity_cast(BaseObject.getCPtr(object), object), true);
  }

  public static DbBlockBeginEntity create() {
    return new DbBlockBeginEntity(SouthCADJNI.DbBlockBeginEntity_create(), true);
  }

  public static DbBlockBeginEntity open(DbObjectId id, OpenMode mode, boolean openFlag) {
    return new DbBlockBeginEntity(SouthCADJNI.DbBlockBeginEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openFlag), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbBlockBeginEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  public static DbBlockBeginEntity open(DbObjectId id, OpenMode mode) {
    // Calls the native overload that omits openFlag.
    return new DbBlockBeginEntity(SouthCADJNI.DbBlockBeginEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public DbBlockBeginEntity() {
    // Allocates a native block-begin object owned by this wrapper.
    this(SouthCADJNI.new_DbBlockBeginEntity(), true);
  }

  public static DbBlockBeginEntity open(DbObjectId id) {
    return new DbBlockBeginEntity(SouthCADJNI.DbBlockBeginEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
