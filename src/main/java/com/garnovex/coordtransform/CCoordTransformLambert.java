/*
 * Lambert subclass of CCoordTransform that keeps the derived native pointer in swigCPtr3 while the
 * base holds the upcast pointer. setProjectionPar and getProjectionPar exchange DataProjLambert
 * values through swigCPtr3.
 */
package com.garnovex.coordtransform;

public class CCoordTransformLambert extends CCoordTransform {
  private long swigCPtr3;

  protected CCoordTransformLambert(long cPtr, boolean cMemoryOwn) {
    super(southCoordtransformJNI.CCoordTransformLambert_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr3 = cPtr;
  }

  /**
   * Hides the base getCPtr and returns the derived pointer, not the upcast one the base class
   * stores.
   */
  protected static long getCPtr(CCoordTransformLambert obj) {
    return (obj == null) ? 0 : obj.swigCPtr3;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr3 != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CCoordTransformLambert(swigCPtr3);
      }
      swigCPtr3 = 0;
    }
    super.delete();
  }

  public void setProjectionPar(DataProjLambert lambertparam) {
    southCoordtransformJNI.CCoordTransformLambert_SetProjectionPar(swigCPtr3, this, DataProjLambert.getCPtr(lambertparam), lambertparam);
  }

  public DataProjLambert getProjectionPar() {
    return new DataProjLambert(southCoordtransformJNI.CCoordTransformLambert_GetProjectionPar(swigCPtr3, this), true);
  }

  public CCoordTransformLambert() {
    this(southCoordtransformJNI.new_CCoordTransformLambert(), true);
  }

}
