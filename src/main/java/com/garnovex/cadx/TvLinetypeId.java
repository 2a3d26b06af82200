/*
 * Identifies a linetype record and opens it as a TvLinetype, either in a given TvOpenMode or
 * through the overload with no mode argument.
 */
package com.garnovex.cadx;

public class TvLinetypeId extends TvId {
  private transient long swigCPtr;

  protected TvLinetypeId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypeId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypeId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLinetypeId() {
    this(SouthCADJNI.new_TvLinetypeId(), true);
  }

  /**
   * openMode must be non-null, since its swigValue is read before the native call. Each call
   * yields a fresh wrapper that owns its pointer.
   */
  public TvLinetype openObject(TvOpenMode openMode) {
    return new TvLinetype(SouthCADJNI.TvLinetypeId_openObject__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  public TvLinetype openObject() {
    return new TvLinetype(SouthCADJNI.TvLinetypeId_openObject__SWIG_1(swigCPtr, this), true);
  }

}
