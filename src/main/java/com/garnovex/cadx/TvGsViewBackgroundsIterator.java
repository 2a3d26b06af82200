/*
 * Walks the native collection of view backgrounds, adding a typed accessor and a positioning call
 * to TvObjectIterator. getGsViewBackground() returns an owning wrapper for the background id at
 * the current position, and seek() moves to a given id and reports the outcome as a TvResult.
 */
package com.garnovex.cadx;

public class TvGsViewBackgroundsIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvGsViewBackgroundsIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGsViewBackgroundsIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewBackgroundsIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewBackgroundsIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvGsViewBackgroundId getGsViewBackground() {
    return new TvGsViewBackgroundId(SouthCADJNI.TvGsViewBackgroundsIterator_getGsViewBackground(swigCPtr, this), true);
  }

  /**
   * A null id reaches the native side as address 0 through getCPtr; check the returned TvResult
   * before relying on the new position.
   */
  public TvResult seek(TvGsViewBackgroundId object) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewBackgroundsIterator_seek(swigCPtr, this, TvGsViewBackgroundId.getCPtr(object), object));
  }

  public TvGsViewBackgroundsIterator() {
    this(SouthCADJNI.new_TvGsViewBackgroundsIterator(), true);
  }

}
