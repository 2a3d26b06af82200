/*
 * Gauss subclass of CCoordTransform that holds the derived native pointer in swigCPtr2 and hands
 * the base class the upcast pointer from CCoordTransformGauss_SWIGUpcast. Its projection getter,
 * its setter and setProjectType use swigCPtr2, while inherited methods use the base pointer.
 */
package com.garnovex.coordtransform;

public class CCoordTransformGauss extends CCoordTransform {
  private long swigCPtr2;

  protected CCoordTransformGauss(long cPtr, boolean cMemoryOwn) {
    super(southCoordtransformJNI.CCoordTransformGauss_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr2 = cPtr;
  }

  protected static long getCPtr(CCoordTransformGauss obj) {
    return (obj == null) ? 0 : obj.swigCPtr2;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr2 != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CCoordTransformGauss(swigCPtr2);
      }
      swigCPtr2 = 0;
    }
    super.delete();
  }

  public DataProjTranMctor getProjectionPar() {
    return new DataProjTranMctor(southCoordtransformJNI.CCoordTransformGauss_GetProjectionPar(swigCPtr2, this), true);
  }

  public void setProjectType() {
    southCoordtransformJNI.CCoordTransformGauss_SetProjectType(swigCPtr2, this);
  }

  public void setProjectionPar(DataProjTranMctor gaussparam) {
    southCoordtransformJNI.CCoordTransformGauss_SetProjectionPar(swigCPtr2, this, DataProjTranMctor.getCPtr(gaussparam), gaussparam);
  }

  public CCoordTransformGauss() {
    this(southCoordtransformJNI.new_CCoordTransformGauss(), true);
  }

}
