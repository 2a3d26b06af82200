/*
 * Subclass of CCoordTransform whose DataProjMKTTWO projection parameters go through the derived
 * pointer swigCPtr6. The base class keeps the upcast pointer for every inherited method.
 */
package com.garnovex.coordtransform;

public class CCoordTransformMktTwo extends CCoordTransform {
  private long swigCPtr6;

  protected CCoordTransformMktTwo(long cPtr, boolean cMemoryOwn) {
    super(southCoordtransformJNI.CCoordTransformMktTwo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr6 = cPtr;
  }

  protected static long getCPtr(CCoordTransformMktTwo obj) {
    return (obj == null) ? 0 : obj.swigCPtr6;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr6 != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CCoordTransformMktTwo(swigCPtr6);
      }
      swigCPtr6 = 0;
    }
    super.delete();
  }

  public DataProjMKTTWO getProjectionPar() {
    return new DataProjMKTTWO(southCoordtransformJNI.CCoordTransformMktTwo_GetProjectionPar(swigCPtr6, this), true);
  }

  public void setProjectionPar(DataProjMKTTWO mkttwoparam) {
    southCoordtransformJNI.CCoordTransformMktTwo_SetProjectionPar(swigCPtr6, this, DataProjMKTTWO.getCPtr(mkttwoparam), mkttwoparam);
  }

  public CCoordTransformMktTwo() {
    this(southCoordtransformJNI.new_CCoordTransformMktTwo(), true);
  }

}
