/*
 * Wraps an iterator over a group's members, usually obtained from DbGroup.newIterator. done and
 * next return booleans from SouthCADJNI. objectId and getObject wrap each result in a new wrapper
 * that owns its handle, so every call allocates a fresh Java object.
 */
package com.garnovex.cadx;

public class DbGroupIterator extends BaseObject {
  private transient long swigCPtr;

  /**
   * The superclass receives the upcast handle, and this class keeps the iterator's own handle.
   */
  protected DbGroupIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbGroupIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbGroupIterator cast(BaseObject obj) {
    return new DbGroupIterator(SouthCADJNI.DbGroupIterator_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static DbGroupIterator create() {
    return new DbGroupIterator(SouthCADJNI.DbGroupIterator_create(), true);
  }

  protected static long getCPtr(DbGroupIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static boolean typeof(BaseObject pObject) {
    return SouthCADJNI.DbGroupIterator_typeof(BaseObject.getCPtr(pObject), pObject);
  }

  /**
   * The flag is cleared before release and the handle is zeroed after, so later calls only reach
   * BaseObject's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbGroupIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbGroupIterator_desc(swigCPtr, this);
  }

  public boolean done() {
    return SouthCADJNI.DbGroupIterator_done(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public DbObject getObject(OpenMode openMode) {
    // openMode crosses as its swigValue int; the returned DbObject owns its handle and releases it
    // on delete.
    return new DbObject(SouthCADJNI.DbGroupIterator_getObject(swigCPtr, this, openMode.swigValue()), true);
  }

  public boolean next() {
    return SouthCADJNI.DbGroupIterator_next(swigCPtr, this);
  }

  public DbObjectId objectId() {
    // Each call builds a separate owned DbObjectId, so repeated calls do not share one wrapper.
    return new DbObjectId(SouthCADJNI.DbGroupIterator_objectId(swigCPtr, this), true);
  }

  public DbGroupIterator() {
    this(SouthCADJNI.new_DbGroupIterator(), true);
  }

}
