/*
 * Describes a shape as a vertex list and a face list, plus per-vertex colours, edge visibilities,
 * a hatch pattern, and solid and contour-drawing flags. Setters push each part to the object
 * addressed by swigCPtr and report a TvResult. The array getters fill caller-supplied arrays and
 * also return a TvResult, so callers first create GePoint3dArray, IntArray, TvRGBColorDefArray or
 * TvVisibilityDefArray objects to receive the data. Counts come back as longs straight from the
 * underlying object.
 */
package com.garnovex.cadx;

public class TvColoredShapeData extends TvObject {
  private transient long swigCPtr;

  protected TvColoredShapeData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvColoredShapeData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvColoredShapeData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees this type's object, then defers to TvObject's delete() with the ownership flag already
   * cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvColoredShapeData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * pVertexList and pFaceList are filled in place and must be existing arrays; a null one reaches
   * the call as address 0.
   */
  public TvResult get(GePoint3dArray pVertexList, IntArray pFaceList) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_get(swigCPtr, this, GePoint3dArray.getCPtr(pVertexList), pVertexList, IntArray.getCPtr(pFaceList), pFaceList));
  }

  public boolean getDrawContour() {
    return SouthCADJNI.TvColoredShapeData_getDrawContour(swigCPtr, this);
  }

  public long getEdgesCount() {
    return SouthCADJNI.TvColoredShapeData_getEdgesCount(swigCPtr, this);
  }

  public TvResult getEdgesVisibilities(TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_getEdgesVisibilities(swigCPtr, this, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public long getFacesCount() {
    return SouthCADJNI.TvColoredShapeData_getFacesCount(swigCPtr, this);
  }

  public TvHatchPatternDef getHatchPattern() {
    // Each call yields a new wrapper created with ownership true, so repeated calls give separate
    // objects, each with its own delete().
    return new TvHatchPatternDef(SouthCADJNI.TvColoredShapeData_getHatchPattern(swigCPtr, this), true);
  }

  public boolean getSolid() {
    return SouthCADJNI.TvColoredShapeData_getSolid(swigCPtr, this);
  }

  public TvResult getVertexColors(TvRGBColorDefArray rgbColors) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_getVertexColors(swigCPtr, this, TvRGBColorDefArray.getCPtr(rgbColors), rgbColors));
  }

  public long getVerticesCount() {
    return SouthCADJNI.TvColoredShapeData_getVerticesCount(swigCPtr, this);
  }

  public TvResult set(GePoint3dArray pVertexList, IntArray pFaceList) {
    // Both arrays are passed by address, and the returned TvResult reports the outcome instead of
    // an exception.
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_set(swigCPtr, this, GePoint3dArray.getCPtr(pVertexList), pVertexList, IntArray.getCPtr(pFaceList), pFaceList));
  }

  public TvResult setDrawContour(boolean bMode) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_setDrawContour(swigCPtr, this, bMode));
  }

  public TvResult setEdgesVisibilities(TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_setEdgesVisibilities(swigCPtr, this, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult setHatchPattern(TvHatchPatternDef pPatter) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_setHatchPattern(swigCPtr, this, TvHatchPatternDef.getCPtr(pPatter), pPatter));
  }

  public TvResult setSolid(boolean bMode) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_setSolid(swigCPtr, this, bMode));
  }

  public TvResult setVertexColors(TvRGBColorDefArray rgbColors) {
    return TvResult.swigToEnum(SouthCADJNI.TvColoredShapeData_setVertexColors(swigCPtr, this, TvRGBColorDefArray.getCPtr(rgbColors), rgbColors));
  }

  public TvColoredShapeData() {
    this(SouthCADJNI.new_TvColoredShapeData(), true);
  }

}
