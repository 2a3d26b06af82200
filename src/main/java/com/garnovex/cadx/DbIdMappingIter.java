/*
 * Walks the pairs of a DbIdMapping through start, done, next and getMap. Each call is forwarded to
 * SouthCADJNI with this handle. getMap writes a pair into a DbIdPair the caller supplies instead
 * of returning a new object.
 */
package com.garnovex.cadx;

public class DbIdMappingIter extends BaseObject {
  private transient long swigCPtr;

  protected DbIdMappingIter(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbIdMappingIter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbIdMappingIter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before release and the handle is zeroed after, so a repeated
   * delete only reaches BaseObject's delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbIdMappingIter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean done() {
    return SouthCADJNI.DbIdMappingIter_done(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public void getMap(DbIdPair pr) {
    SouthCADJNI.DbIdMappingIter_getMap(swigCPtr, this, DbIdPair.getCPtr(pr), pr);
  }

  public void next() {
    SouthCADJNI.DbIdMappingIter_next(swigCPtr, this);
  }

  public void start() {
    SouthCADJNI.DbIdMappingIter_start(swigCPtr, this);
  }

  public DbIdMappingIter() {
    this(SouthCADJNI.new_DbIdMappingIter(), true);
  }

}
