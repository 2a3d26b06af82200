/*
 * Identifier for an animation action that opens into an owned TvAnimationAction wrapper.
 */
package com.garnovex.cadx;

public class TvAnimationActionId extends TvId {
  private transient long swigCPtr;

  protected TvAnimationActionId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvAnimationActionId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvAnimationActionId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvAnimationActionId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvAnimationAction openObject(TvOpenMode openMode) {
    // Every open returns a new wrapper owning the pointer it got, so its delete or finalize
    // releases it; openMode must be non-null here, while the no-argument overload leaves the mode
    // to the native side.
    long cPtr = SouthCADJNI.TvAnimationActionId_openObject__SWIG_0(swigCPtr, this, openMode.swigValue());
    return new TvAnimationAction(cPtr, true);
  }

  public TvAnimationAction openObject() {
    long cPtr = SouthCADJNI.TvAnimationActionId_openObject__SWIG_1(swigCPtr, this);
    return new TvAnimationAction(cPtr, true);
  }

  public TvAnimationActionId() {
    this(SouthCADJNI.new_TvAnimationActionId(), true);
  }

}
