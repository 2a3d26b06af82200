/*
 * Wraps a native iterator over database objects. start, step and seek position it, done reports
 * its state, and objectId and entity read the current item. The overloads with fewer arguments
 * call distinct native entry points, so the native side supplies the omitted flags. The static
 * cast, create and typeof work on any BaseObject and return owning wrappers or a type test. The
 * class holds its own pointer alongside the upcast pointer given to BaseObject, and delete
 * releases this part before calling super.delete.
 */
package com.garnovex.cadx;

public class DbObjectIterator extends BaseObject {
  private transient long swigCPtr;

  protected DbObjectIterator(long cPtr, boolean cMemoryOwn) {
    // BaseObject receives the pointer converted by DbObjectIterator_SWIGUpcast, while this class
    // keeps the unconverted pointer for its own native calls.
    super(SouthCADJNI.DbObjectIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbObjectIterator cast(BaseObject obj) {
    // Converts obj through native code and always wraps the result as owned, even when the
    // conversion yields a zero pointer.
    return new DbObjectIterator(SouthCADJNI.DbObjectIterator_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static DbObjectIterator create() {
    return new DbObjectIterator(SouthCADJNI.DbObjectIterator_create(), true);
  }

  protected static long getCPtr(DbObjectIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static boolean typeof(BaseObject obj) {
    // Asks native code whether obj has this iterator's native type, without creating any wrapper.
    return SouthCADJNI.DbObjectIterator_typeof(BaseObject.getCPtr(obj), obj);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbObjectIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Releases the base part after this class has cleared its own pointer.
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbObjectIterator_desc(swigCPtr, this);
  }

  public boolean done() {
    return SouthCADJNI.DbObjectIterator_done(swigCPtr, this);
  }

  public DbEntity entity(OpenMode openMode, boolean openErasedEntity) {
    long cPtr = SouthCADJNI.DbObjectIterator_entity__SWIG_0(swigCPtr, this, openMode.swigValue(), openErasedEntity);
    // Null means no entity could be opened at the current position. Otherwise the entity wrapper
    // owns its native object.
    return (cPtr == 0) ? null : new DbEntity(cPtr, true);
  }

  protected void finalize() {
    delete();
  }

  public DbObjectId objectId() {
    // Returns a new owned DbObjectId for the current position, not a view into the iterator.
    return new DbObjectId(SouthCADJNI.DbObjectIterator_objectId(swigCPtr, this), true);
  }

  public boolean seek(DbObjectId id) {
    // The boolean from native code tells whether the iterator found id. seek(DbEntity) below does
    // the same for an entity.
    return SouthCADJNI.DbObjectIterator_seek__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public void start(boolean atBeginning, boolean skipDeleted) {
    // atBeginning picks which end the iterator starts from, and skipDeleted controls whether
    // erased objects are passed over.
    SouthCADJNI.DbObjectIterator_start__SWIG_0(swigCPtr, this, atBeginning, skipDeleted);
  }

  public void step(boolean forward, boolean skipDeleted) {
    // Moves one item in the chosen direction, with the same skipDeleted meaning as start.
    SouthCADJNI.DbObjectIterator_step__SWIG_0(swigCPtr, this, forward, skipDeleted);
  }

  public boolean seek(DbEntity pEntity) {
    return SouthCADJNI.DbObjectIterator_seek__SWIG_1(swigCPtr, this, DbEntity.getCPtr(pEntity), pEntity);
  }

  public void start(boolean atBeginning) {
    SouthCADJNI.DbObjectIterator_start__SWIG_1(swigCPtr, this, atBeginning);
  }

  public void step(boolean forward) {
    SouthCADJNI.DbObjectIterator_step__SWIG_1(swigCPtr, this, forward);
  }

  public DbObjectIterator() {
    this(SouthCADJNI.new_DbObjectIterator(), true);
  }

  public DbEntity entity(OpenMode openMode) {
    long cPtr = SouthCADJNI.DbObjectIterator_entity__SWIG_1(swigCPtr, this, openMode.swigValue());
    return (cPtr == 0) ? null : new DbEntity(cPtr, true);
  }

  public void start() {
    SouthCADJNI.DbObjectIterator_start__SWIG_2(swigCPtr, this);
  }

  public void step() {
    SouthCADJNI.DbObjectIterator_step__SWIG_2(swigCPtr, this);
  }

  public DbEntity entity() {
    long cPtr = SouthCADJNI.DbObjectIterator_entity__SWIG_2(swigCPtr, this);
    return (cPtr == 0) ? null : new DbEntity(cPtr, true);
  }

}
