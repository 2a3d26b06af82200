/*
 * Wraps a native material identifier as a TvId subclass and opens the material it refers to. The
 * constructor gives the superclass an upcast pointer while keeping the derived one, and delete()
 * frees the derived object before calling super.delete().
 */
package com.garnovex.cadx;

public class TvMaterialId extends TvId {
  private transient long swigCPtr;

  protected TvMaterialId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvMaterialId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvMaterialId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // swigCMemOwn is inherited from TvId, so clearing it here means the base sees it as false
      // when super.delete() runs.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvMaterialId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvMaterial openObject(TvOpenMode openMode) {
    // Each call returns a new owning TvMaterial wrapper.
    return new TvMaterial(SouthCADJNI.TvMaterialId_openObject__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  public TvMaterial openObject() {
    return new TvMaterial(SouthCADJNI.TvMaterialId_openObject__SWIG_1(swigCPtr, this), true);
  }

  public TvMaterialId() {
    this(SouthCADJNI.new_TvMaterialId(), true);
  }

}
