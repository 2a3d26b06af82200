/*
 * Wraps a native object whose getters and setters forward through SouthCADJNI. It holds an image
 * id, a 3D origin with u and v directions, a 2D clip boundary with its inverted flag, byte-valued
 * brightness, contrast and fade, and a monochrome background colour. Setters return a TvResult
 * status, and object-valued getters return owning wrappers.
 */
package com.garnovex.cadx;

public class TvRasterImageData extends TvObject {
  private transient long swigCPtr;

  protected TvRasterImageData(long cPtr, boolean cMemoryOwn) {
    // As in the other wrappers, the base TvObject wrapper gets the upcast pointer.
    super(SouthCADJNI.TvRasterImageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRasterImageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object if owned, then calls super.delete(), which sees swigCMemOwn already
   * false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRasterImageData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvRasterImageData() {
    this(SouthCADJNI.new_TvRasterImageData(), true);
  }

  public TvRasterImageId getImageId() {
    return new TvRasterImageId(SouthCADJNI.TvRasterImageData_getImageId(swigCPtr, this), true);
  }

  public GeVector2d getImageSize() {
    return new GeVector2d(SouthCADJNI.TvRasterImageData_getImageSize(swigCPtr, this), true);
  }

  public byte getBrightness() {
    // Returned as a Java byte, which is signed; mask with 0xFF to read it in the range 0 to 255.
    return SouthCADJNI.TvRasterImageData_getBrightness(swigCPtr, this);
  }

  public TvResult getClipBoundary(GePoint2dArray boundary) {
    // The caller's GePoint2dArray is passed by pointer for native code to fill; a null array is
    // passed as pointer 0.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_getClipBoundary(swigCPtr, this, GePoint2dArray.getCPtr(boundary), boundary));
  }

  public boolean getClipInverted() {
    return SouthCADJNI.TvRasterImageData_getClipInverted(swigCPtr, this);
  }

  public boolean getClipped() {
    return SouthCADJNI.TvRasterImageData_getClipped(swigCPtr, this);
  }

  public byte getContrast() {
    return SouthCADJNI.TvRasterImageData_getContrast(swigCPtr, this);
  }

  public byte getFade() {
    return SouthCADJNI.TvRasterImageData_getFade(swigCPtr, this);
  }

  public TvColorDef getMonochromeBackgroundColor() {
    return new TvColorDef(SouthCADJNI.TvRasterImageData_getMonochromeBackgroundColor(swigCPtr, this), true);
  }

  public TvResult getOrientation(GePoint3d origin, GeVector3d uDirection, GeVector3d vDirection) {
    // The three caller objects are passed by pointer to receive the origin and directions, and the
    // TvResult reports whether that succeeded.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_getOrientation(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GeVector3d.getCPtr(uDirection), uDirection, GeVector3d.getCPtr(vDirection), vDirection));
  }

  public TvResult setBrightness(byte brightness) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setBrightness(swigCPtr, this, brightness));
  }

  public TvResult setClipBoundary(GePoint2dArray boundary) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setClipBoundary(swigCPtr, this, GePoint2dArray.getCPtr(boundary), boundary));
  }

  public TvResult setClipInverted(boolean inverted) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setClipInverted(swigCPtr, this, inverted));
  }

  public TvResult setContrast(byte contrast) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setContrast(swigCPtr, this, contrast));
  }

  public TvResult setFade(byte fade) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setFade(swigCPtr, this, fade));
  }

  public TvResult setImageId(TvRasterImageId value) {
    // Only the id's pointer is passed; the caller's TvRasterImageId wrapper keeps its own
    // ownership flag.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setImageId(swigCPtr, this, TvRasterImageId.getCPtr(value), value));
  }

  public TvResult setMonochromeBackgroundColor(TvColorDef value) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setMonochromeBackgroundColor(swigCPtr, this, TvColorDef.getCPtr(value), value));
  }

  public TvResult setOrientation(GePoint3d origin, GeVector3d uDirection, GeVector3d vDirection) {
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImageData_setOrientation(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GeVector3d.getCPtr(uDirection), uDirection, GeVector3d.getCPtr(vDirection), vDirection));
  }

}
