/*
 * Subclass of CCoordTransform that exchanges DataProjMKT projection parameters through its own
 * native pointer swigCPtr5. The upcast pointer goes to the base class for inherited calls.
 */
package com.garnovex.coordtransform;

public class CCoordTransformMktTang extends CCoordTransform {
  private long swigCPtr5;

  /**
   * Both pointers refer to the same native object, so the inherited swigCMemOwn flag alone governs
   * freeing it.
   */
  protected CCoordTransformMktTang(long cPtr, boolean cMemoryOwn) {
    super(southCoordtransformJNI.CCoordTransformMktTang_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr5 = cPtr;
  }

  protected static long getCPtr(CCoordTransformMktTang obj) {
    return (obj == null) ? 0 : obj.swigCPtr5;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr5 != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CCoordTransformMktTang(swigCPtr5);
      }
      swigCPtr5 = 0;
    }
    super.delete();
  }

  public DataProjMKT getProjectionPar() {
    return new DataProjMKT(southCoordtransformJNI.CCoordTransformMktTang_GetProjectionPar(swigCPtr5, this), true);
  }

  public void setProjectionPar(DataProjMKT mktparam) {
    southCoordtransformJNI.CCoordTransformMktTang_SetProjectionPar(swigCPtr5, this, DataProjMKT.getCPtr(mktparam), mktparam);
  }

  public CCoordTransformMktTang() {
    this(southCoordtransformJNI.new_CCoordTransformMktTang(), true);
  }

}
