/*
 * Iterates over animation actions through native calls, returning the current one as an owned
 * TvAnimationActionId and moving to a given one with seek.
 */
package com.garnovex.cadx;

public class TvAnimationActionsIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvAnimationActionsIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvAnimationActionsIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvAnimationActionsIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvAnimationActionsIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvAnimationActionId getAnimationAction() {
    // Each call wraps a new id with ownership, so repeated calls yield separate objects, each to
    // be deleted.
    return new TvAnimationActionId(SouthCADJNI.TvAnimationActionsIterator_getAnimationAction(swigCPtr, this), true);
  }

  public TvResult seek(TvAnimationActionId obj) {
    // A null obj is passed as pointer 0 through TvAnimationActionId.getCPtr; the outcome comes
    // back as a TvResult.
    return TvResult.swigToEnum(SouthCADJNI.TvAnimationActionsIterator_seek(swigCPtr, this, TvAnimationActionId.getCPtr(obj), obj));
  }

  public TvAnimationActionsIterator() {
    this(SouthCADJNI.new_TvAnimationActionsIterator(), true);
  }

}
