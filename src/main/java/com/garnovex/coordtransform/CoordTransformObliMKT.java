/*
 * Keeps its own native pointer alongside the pointer converted by CoordTransformObliMKT_SWIGUpcast
 * and handed to CCoordTransform. delete frees the object through this class's destructor when
 * owned and clears the inherited ownership flag. Only then does it run the base delete.
 */
package com.garnovex.coordtransform;

/**
 * Oblique Mercator base of the legacy coordinate library's transforms (Hotine variant below).
 */
public class CoordTransformObliMKT extends CCoordTransform {
  private transient long swigCPtr;

  protected CoordTransformObliMKT(long cPtr, boolean cMemoryOwn) {
    super(southCoordtransformJNI.CoordTransformObliMKT_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CoordTransformObliMKT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CoordTransformObliMKT(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
