/*
 * Handle to a database that openObject turns into a TvDatabase wrapper. Its native address and
 * ownership flag are managed like the other wrappers, and delete frees only an owned object.
 */
package com.garnovex.cadx;

public class TvDatabaseId extends TvLinkId {
  private transient long swigCPtr;

  protected TvDatabaseId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvDatabaseId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvDatabaseId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDatabaseId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A 0 address from the native layer becomes null, so callers must check the result. Otherwise
   * the new TvDatabase owns what it received. openMode is sent as its swigValue.
   */
  public TvDatabase openObject(TvOpenMode openMode) {
    long cPtr = SouthCADJNI.TvDatabaseId_openObject__SWIG_0(swigCPtr, this, openMode.swigValue());
    return (cPtr == 0) ? null : new TvDatabase(cPtr, true);
  }

  public TvDatabaseId() {
    this(SouthCADJNI.new_TvDatabaseId(), true);
  }

  public TvDatabase openObject() {
    long cPtr = SouthCADJNI.TvDatabaseId_openObject__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TvDatabase(cPtr, true);
  }

}
