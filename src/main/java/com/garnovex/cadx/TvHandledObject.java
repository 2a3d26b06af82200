/*
 * Wrapper for a native object that belongs to a database, giving the owning database id, two
 * database handles, a way to set the native handle, and a short text description. The parent
 * receives an upcast address while this class keeps the original, and delete() frees only an owned
 * object before continuing up the chain.
 */
package com.garnovex.cadx;

public class TvHandledObject extends TvObjectWithXdata {
  private transient long swigCPtr;

  protected TvHandledObject(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvHandledObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvHandledObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
        if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvHandledObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvDatabaseId getDatabase() {
    // Each call builds a new TvDatabaseId that owns the native result.
    return new TvDatabaseId(SouthCADJNI.TvHandledObject_getDatabase(swigCPtr, this), true);
  }

  public long getDatabaseHandle() {
    return SouthCADJNI.TvHandledObject_getDatabaseHandle(swigCPtr, this);
  }

  public long getNativeDatabaseHandle() {
    return SouthCADJNI.TvHandledObject_getNativeDatabaseHandle(swigCPtr, this);
  }

  public void setNativeDatabaseHandle(long nativeHandle) {
    SouthCADJNI.TvHandledObject_setNativeDatabaseHandle(swigCPtr, this, nativeHandle);
  }

  public String simpleDesc() {
    return SouthCADJNI.TvHandledObject_simpleDesc(swigCPtr, this);
  }

  public TvHandledObject() {
    this(SouthCADJNI.new_TvHandledObject(), true);
  }

}
