/*
 * Wraps a native id that refers to a raster image and opens it as a TvRasterImage, either with a
 * given TvOpenMode or through a separate native call that takes no mode.
 */
package com.garnovex.cadx;

public class TvRasterImageId extends TvId {
  private transient long swigCPtr;

  protected TvRasterImageId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvRasterImageId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRasterImageId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRasterImageId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvRasterImageId() {
    this(SouthCADJNI.new_TvRasterImageId(), true);
  }

  public TvRasterImage openObject(TvOpenMode openMode) {
    // The opened image wrapper owns its native object, so deleting or finalizing it releases that
    // object.
    return new TvRasterImage(SouthCADJNI.TvRasterImageId_openObject__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  public TvRasterImage openObject() {
    return new TvRasterImage(SouthCADJNI.TvRasterImageId_openObject__SWIG_1(swigCPtr, this), true);
  }

}
