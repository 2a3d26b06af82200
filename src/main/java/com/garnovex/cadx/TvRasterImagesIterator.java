/*
 * Wraps a native iterator over raster images and inherits the rest of its behaviour from
 * TvObjectIterator. It adds access to the current image id and a seek to a given id.
 */
package com.garnovex.cadx;

public class TvRasterImagesIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvRasterImagesIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvRasterImagesIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRasterImagesIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRasterImagesIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvRasterImagesIterator() {
    this(SouthCADJNI.new_TvRasterImagesIterator(), true);
  }

  public TvRasterImageId getRasterImage() {
    // Each call builds a new owning TvRasterImageId wrapper for the current position.
    return new TvRasterImageId(SouthCADJNI.TvRasterImagesIterator_getRasterImage(swigCPtr, this), true);
  }

  public TvResult seek(TvRasterImageId id) {
    // Passes the id's pointer, or 0 for null, and returns the outcome as a TvResult.
    return TvResult.swigToEnum(SouthCADJNI.TvRasterImagesIterator_seek(swigCPtr, this, TvRasterImageId.getCPtr(id), id));
  }

}
