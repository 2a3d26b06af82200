/*
 * Exposes a three-colour gradient background (top, middle and bottom colours plus height, horizon,
 * rotation and name) through getters and setters that pass this object's handle to SouthCADJNI.
 * Each colour getter wraps its result in a new owning TvColorDef. Each setter returns a TvResult
 * decoded from the integer status of its call. Like the other TvHandledObject subclasses, it keeps
 * its own handle next to the upcast handle in the base class. delete releases its own handle
 * before calling super.delete.
 */
package com.garnovex.cadx;

public class TvGsViewGradientBackground extends TvHandledObject {
  private transient long swigCPtr;

  protected TvGsViewGradientBackground(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle converted by TvGsViewGradientBackground_SWIGUpcast, while
    // swigCPtr keeps the unconverted one used by every call in this class.
    super(SouthCADJNI.TvGsViewGradientBackground_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewGradientBackground obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The ownership flag lives in TvHandledObject. Clearing it before the free, and zeroing the
      // handle afterwards, makes later delete calls, including the one from finalize, skip this
      // branch.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewGradientBackground(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The returned TvColorDef is marked as owner, so it frees its handle's object when it is deleted
   * or finalized.
   */
  public TvColorDef getColorBottom() {
    return new TvColorDef(SouthCADJNI.TvGsViewGradientBackground_getColorBottom(swigCPtr, this), true);
  }

  public TvColorDef getColorMiddle() {
    return new TvColorDef(SouthCADJNI.TvGsViewGradientBackground_getColorMiddle(swigCPtr, this), true);
  }

  public TvColorDef getColorTop() {
    return new TvColorDef(SouthCADJNI.TvGsViewGradientBackground_getColorTop(swigCPtr, this), true);
  }

  public double getHeight() {
    return SouthCADJNI.TvGsViewGradientBackground_getHeight(swigCPtr, this);
  }

  public double getHorizon() {
    return SouthCADJNI.TvGsViewGradientBackground_getHorizon(swigCPtr, this);
  }

  public String getName() {
    return SouthCADJNI.TvGsViewGradientBackground_getName(swigCPtr, this);
  }

  public double getRotation() {
    return SouthCADJNI.TvGsViewGradientBackground_getRotation(swigCPtr, this);
  }

  /**
   * colorDef is passed both as a handle and as the object. A null colorDef becomes handle 0
   * through TvColorDef.getCPtr.
   */
  public TvResult setColorBottom(TvColorDef colorDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewGradientBackground_setColorBottom(swigCPtr, this, TvColorDef.getCPtr(colorDef), colorDef));
  }

  public TvResult setColorMiddle(TvColorDef colorDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewGradientBackground_setColorMiddle(swigCPtr, this, TvColorDef.getCPtr(colorDef), colorDef));
  }

  public TvResult setColorTop(TvColorDef colorDef) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewGradientBackground_setColorTop(swigCPtr, this, TvColorDef.getCPtr(colorDef), colorDef));
  }

  public TvResult setHeight(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewGradientBackground_setHeight(swigCPtr, this, value));
  }

  public TvResult setHorizon(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewGradientBackground_setHorizon(swigCPtr, this, value));
  }

  public TvResult setName(String value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewGradientBackground_setName(swigCPtr, this, value));
  }

  /**
   * Like the other setters, this returns the call's status as a TvResult rather than throwing.
   */
  public TvResult setRotation(double value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewGradientBackground_setRotation(swigCPtr, this, value));
  }

  /**
   * Creates a new gradient background and takes ownership of it.
   */
  public TvGsViewGradientBackground() {
    this(SouthCADJNI.new_TvGsViewGradientBackground(), true);
  }

}
