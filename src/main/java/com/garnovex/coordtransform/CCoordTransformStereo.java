/*
 * Stereo subclass of CCoordTransform that stores the derived native pointer in swigCPtr7. Its
 * projection parameters use DataProjTranMctor, the same type as the Gauss subclass, and go through
 * swigCPtr7.
 */
package com.garnovex.coordtransform;

public class CCoordTransformStereo extends CCoordTransform {
  private long swigCPtr7;

  protected CCoordTransformStereo(long cPtr, boolean cMemoryOwn) {
    super(southCoordtransformJNI.CCoordTransformStereo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr7 = cPtr;
  }

  protected static long getCPtr(CCoordTransformStereo obj) {
    return (obj == null) ? 0 : obj.swigCPtr7;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr7 != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CCoordTransformStereo(swigCPtr7);
      }
      swigCPtr7 = 0;
    }
    super.delete();
  }

  public DataProjTranMctor getProjectionPar() {
    return new DataProjTranMctor(southCoordtransformJNI.CCoordTransformStereo_GetProjectionPar(swigCPtr7, this), true);
  }

  public void setProjectionPar(DataProjTranMctor stereoparam) {
    southCoordtransformJNI.CCoordTransformStereo_SetProjectionPar(swigCPtr7, this, DataProjTranMctor.getCPtr(stereoparam), stereoparam);
  }

  public CCoordTransformStereo() {
    this(southCoordtransformJNI.new_CCoordTransformStereo(), true);
  }

}
