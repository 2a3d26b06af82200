/*
 * Wraps a native image-background object for a view, exposing its file name, name, fit-to-screen,
 * aspect-ratio, tiling, offset and scale settings. Each accessor hands the stored native pointer
 * and this wrapper to a static SouthCADJNI call. Setters turn the returned integer into a
 * TvResult. The pointer is usable from construction until delete(), which frees the native object
 * only when this wrapper owns it and then lets the parent class release its own view of the same
 * object.
 */
package com.garnovex.cadx;

public class TvGsViewImageBackground extends TvHandledObject {
  /**
   * Native address as this class sees it; the parent classes keep an upcast address of the same
   * object, and this becomes zero after delete().
   */
  private transient long swigCPtr;

  protected TvGsViewImageBackground(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address converted to its base type while this class keeps the original;
    // cMemoryOwn decides whether delete() frees the object.
    super(SouthCADJNI.TvGsViewImageBackground_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvGsViewImageBackground obj) {
    // A null wrapper maps to 0, so null can be passed wherever a native pointer is expected.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // The zero check makes repeat calls skip the free, and the ownership flag is cleared before
    // freeing so no later call frees the object twice.
    if (swigCPtr != 0) {
        if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewImageBackground(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this level is cleared, so the parent then releases its own pointer.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public boolean getFitToScreen() {
    return SouthCADJNI.TvGsViewImageBackground_getFitToScreen(swigCPtr, this);
  }

  public String getImageFilename() {
    return SouthCADJNI.TvGsViewImageBackground_getImageFilename(swigCPtr, this);
  }

  public boolean getMaintainAspectRatio() {
    return SouthCADJNI.TvGsViewImageBackground_getMaintainAspectRatio(swigCPtr, this);
  }

  public String getName() {
    return SouthCADJNI.TvGsViewImageBackground_getName(swigCPtr, this);
  }

  public boolean getUseTiling() {
    return SouthCADJNI.TvGsViewImageBackground_getUseTiling(swigCPtr, this);
  }

  public double getXOffset() {
    return SouthCADJNI.TvGsViewImageBackground_getXOffset(swigCPtr, this);
  }

  public double getXScale() {
    return SouthCADJNI.TvGsViewImageBackground_getXScale(swigCPtr, this);
  }

  public double getYOffset() {
    return SouthCADJNI.TvGsViewImageBackground_getYOffset(swigCPtr, this);
  }

  public double getYScale() {
    return SouthCADJNI.TvGsViewImageBackground_getYScale(swigCPtr, this);
  }

  public TvResult setFitToScreen(boolean pBoolValue) {
    // The native call returns an integer status, which is mapped to a TvResult constant.
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setFitToScreen(swigCPtr, this, pBoolValue));
  }

  public TvResult setImageFilename(String filename) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setImageFilename(swigCPtr, this, filename));
  }

  public TvResult setMaintainAspectRatio(boolean pBoolValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setMaintainAspectRatio(swigCPtr, this, pBoolValue));
  }

  public TvResult setName(String name) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setName(swigCPtr, this, name));
  }

  public TvResult setUseTiling(boolean pBoolValue) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setUseTiling(swigCPtr, this, pBoolValue));
  }

  public TvResult setXOffset(double offset) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setXOffset(swigCPtr, this, offset));
  }

  public TvResult setXScale(double scale) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setXScale(swigCPtr, this, scale));
  }

  public TvResult setYOffset(double offset) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setYOffset(swigCPtr, this, offset));
  }

  public TvResult setYScale(double scale) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewImageBackground_setYScale(swigCPtr, this, scale));
  }

  public TvGsViewImageBackground() {
    // Creates a new native object and marks this wrapper as its owner, so delete() or finalization
    // frees it.
    this(SouthCADJNI.new_TvGsViewImageBackground(), true);
  }

}
