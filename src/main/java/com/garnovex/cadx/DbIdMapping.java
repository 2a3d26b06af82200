/*
 * Wraps an id mapping tied to a deep-clone context. Pairs are stored with assign, looked up with
 * compute and removed by id with del, and newIterator returns a DbIdMappingIter over them. The
 * origin and destination databases come back as non-owning wrappers, while ids and iterators come
 * back owned.
 */
package com.garnovex.cadx;

public class DbIdMapping extends BaseObject {
  private transient long swigCPtr;

  protected DbIdMapping(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbIdMapping_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbIdMapping createObject(DeepCloneType pArg) {
    // The DeepCloneType crosses as its swigValue int, and the resulting mapping is owned by the
    // new wrapper.
    return new DbIdMapping(SouthCADJNI.DbIdMapping_createObject(pArg.swigValue()), true);
  }

  protected static long getCPtr(DbIdMapping obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void assign(DbIdPair pr) {
    SouthCADJNI.DbIdMapping_assign(swigCPtr, this, DbIdPair.getCPtr(pr), pr);
  }

  public boolean compute(DbIdPair pr) {
    return SouthCADJNI.DbIdMapping_compute(swigCPtr, this, DbIdPair.getCPtr(pr), pr);
  }

  public DeepCloneType deepCloneContext() {
    // The int from the bridge is turned back into a DeepCloneType with swigToEnum.
    return DeepCloneType.swigToEnum(SouthCADJNI.DbIdMapping_deepCloneContext(swigCPtr, this));
  }

  public boolean del(DbObjectId pr) {
    return SouthCADJNI.DbIdMapping_del(swigCPtr, this, DbObjectId.getCPtr(pr), pr);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbIdMapping(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Database destDb() {
    // A zero handle becomes null; otherwise the Database wrapper is built with ownership false, so
    // deleting it leaves the database itself alive.
    long cPtr = SouthCADJNI.DbIdMapping_destDb(swigCPtr, this);
    return (cPtr == 0) ? null : new Database(cPtr, false);
  }

  public DuplicateRecordCloning duplicateRecordCloning() {
    return DuplicateRecordCloning.swigToEnum(SouthCADJNI.DbIdMapping_duplicateRecordCloning(swigCPtr, this));
  }

  protected void finalize() {
    delete();
  }

  public DbObjectId insertingXrefBlockId() {
    // Each call returns a separate owned DbObjectId.
    return new DbObjectId(SouthCADJNI.DbIdMapping_insertingXrefBlockId(swigCPtr, this), true);
  }

  public DbIdMappingIter newIterator() {
    // The returned iterator owns its handle and must be deleted or left to finalize.
    return new DbIdMappingIter(SouthCADJNI.DbIdMapping_newIterator(swigCPtr, this), true);
  }

  public Database origDb() {
    long cPtr = SouthCADJNI.DbIdMapping_origDb(swigCPtr, this);
    return (cPtr == 0) ? null : new Database(cPtr, false);
  }

  public void setDestDb(Database pVal) {
    // Database.getCPtr turns a null pVal into 0 before the call.
    SouthCADJNI.DbIdMapping_setDestDb(swigCPtr, this, Database.getCPtr(pVal), pVal);
  }

  public DbIdMapping() {
    this(SouthCADJNI.new_DbIdMapping(), true);
  }

}
