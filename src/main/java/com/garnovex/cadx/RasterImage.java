/*
 * Wraps a native raster image as a BaseObject subtype, exposing its pixel size, description,
 * transparent colour, scan line layout and pixel rows through SouthCADJNI. It keeps its own
 * swigCPtr for image calls and hands an upcast address to BaseObject for base calls. create and
 * cast return owning wrappers, while typeof tests a BaseObject without wrapping it.
 */
package com.garnovex.cadx;

public class RasterImage extends BaseObject {
  private transient long swigCPtr;

  protected RasterImage(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address returned by RasterImage_SWIGUpcast, which may differ from
    // cPtr; this class keeps cPtr for its own calls.
    super(SouthCADJNI.RasterImage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RasterImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag cleared here is the one inherited from BaseObject, and it is cleared before
        // super.delete() runs.
        swigCMemOwn = false;
        SouthCADJNI.delete_RasterImage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static RasterImage cast(BaseObject pObj) {
    return new RasterImage(SouthCADJNI.RasterImage_cast(BaseObject.getCPtr(pObj), pObj), true);
  }

  public static RasterImage create() {
    return new RasterImage(SouthCADJNI.RasterImage_create(), true);
  }

  public String desc() {
    return SouthCADJNI.RasterImage_desc(swigCPtr, this);
  }

  public long pixelHeight() {
    return SouthCADJNI.RasterImage_pixelHeight(swigCPtr, this);
  }

  public long pixelWidth() {
    return SouthCADJNI.RasterImage_pixelWidth(swigCPtr, this);
  }

  public static boolean typeof(BaseObject pObj) {
    return SouthCADJNI.RasterImage_typeof(BaseObject.getCPtr(pObj), pObj);
  }

  public long scanLineSize() {
    return SouthCADJNI.RasterImage_scanLineSize(swigCPtr, this);
  }

  /**
   * Passes an explicit bytes-per-line count to the native call, while the shorter overload below
   * leaves it out.
   */
  public void scanLines(byte[] pBuf, long nStartLine, long nNumLines, long nScanLineNumBytes) {
    SouthCADJNI.RasterImage_scanLines__SWIG_0(swigCPtr, this, pBuf, nStartLine, nNumLines, nScanLineNumBytes);
  }

  public long scanLinesAlignment() {
    return SouthCADJNI.RasterImage_scanLinesAlignment(swigCPtr, this);
  }

  public int transparentColor() {
    return SouthCADJNI.RasterImage_transparentColor(swigCPtr, this);
  }

  public void scanLines(byte[] pBuf, long nStartLine, long nNumLines) {
    SouthCADJNI.RasterImage_scanLines__SWIG_1(swigCPtr, this, pBuf, nStartLine, nNumLines);
  }

  public RasterImage() {
    this(SouthCADJNI.new_RasterImage(), true);
  }

}
