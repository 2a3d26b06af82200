/*
 * Iterates over native material records as a TvObjectIterator subclass, returning the current
 * material as a TvMaterialId and moving to a given id with seek. The constructor gives the base an
 * upcast pointer, and delete() frees the derived object before delegating to super.delete().
 */
package com.garnovex.cadx;

public class TvMaterialsIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvMaterialsIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvMaterialsIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvMaterialsIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvMaterialsIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvMaterialId getMaterial() {
    // Each call builds a new owning TvMaterialId wrapper.
    return new TvMaterialId(SouthCADJNI.TvMaterialsIterator_getMaterial(swigCPtr, this), true);
  }

  public TvResult seek(TvMaterialId objectId) {
    // The native status is converted by TvResult.swigToEnum.
    return TvResult.swigToEnum(SouthCADJNI.TvMaterialsIterator_seek(swigCPtr, this, TvMaterialId.getCPtr(objectId), objectId));
  }

  public TvMaterialsIterator() {
    this(SouthCADJNI.new_TvMaterialsIterator(), true);
  }

}
