/*
 * Wraps a native listener so that Java subclasses can override the four change callbacks and have
 * them reached from native code. The constructor allocates the native object and then links it
 * back to this Java instance. The ownership methods and swigDirectorDisconnect decide which side
 * frees the native object.
 */
package com.garnovex.cadx;

public class TvViewListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvViewListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvViewListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public TvViewListener() {
    this(SouthCADJNI.new_TvViewListener(), true);
    // Has to follow the allocation, because it needs the swigCPtr set by this(...) to link the
    // native listener to this Java object.
    SouthCADJNI.TvViewListener_director_connect(this, swigCPtr, true, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvViewListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void onEditableChanged(boolean pObj) {
    // An exact TvViewListener calls the plain native method. A subclass gets the Explicit variant,
    // which runs the base behavior, so a super call from an override is not dispatched back into
    // Java.
    if (getClass() == TvViewListener.class) SouthCADJNI.TvViewListener_onEditableChanged(swigCPtr, this, pObj); else SouthCADJNI.TvViewListener_onEditableChangedSwigExplicitTvViewListener(swigCPtr, this, pObj);
  }

  public void onGestureTypeChanged(TvGuestureType eType) {
    if (getClass() == TvViewListener.class) SouthCADJNI.TvViewListener_onGestureTypeChanged(swigCPtr, this, eType.swigValue()); else SouthCADJNI.TvViewListener_onGestureTypeChangedSwigExplicitTvViewListener(swigCPtr, this, eType.swigValue());
  }

  public void onSelectableChanged(boolean pObj) {
    if (getClass() == TvViewListener.class) SouthCADJNI.TvViewListener_onSelectableChanged(swigCPtr, this, pObj); else SouthCADJNI.TvViewListener_onSelectableChangedSwigExplicitTvViewListener(swigCPtr, this, pObj);
  }

  public void onViewTypeChanged(Tv3DViewType eType) {
    if (getClass() == TvViewListener.class) SouthCADJNI.TvViewListener_onViewTypeChanged(swigCPtr, this, eType.swigValue()); else SouthCADJNI.TvViewListener_onViewTypeChangedSwigExplicitTvViewListener(swigCPtr, this, eType.swigValue());
  }

  /**
   * Clears ownership first, so delete() only zeroes swigCPtr and does not free the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SouthCADJNI.TvViewListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthCADJNI.TvViewListener_change_ownership(this, swigCPtr, true);
  }

}
