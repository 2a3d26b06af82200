/*
 * Subclass of CCoordTransform whose projection parameters are DataProjMKTRSO values, read and
 * written through the derived native pointer swigCPtr4. The base class receives the upcast pointer
 * and serves every inherited method.
 */
package com.garnovex.coordtransform;

public class CCoordTransformMktRso extends CCoordTransform {
  private long swigCPtr4;

  protected CCoordTransformMktRso(long cPtr, boolean cMemoryOwn) {
    super(southCoordtransformJNI.CCoordTransformMktRso_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr4 = cPtr;
  }

  protected static long getCPtr(CCoordTransformMktRso obj) {
    return (obj == null) ? 0 : obj.swigCPtr4;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr4 != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CCoordTransformMktRso(swigCPtr4);
      }
      swigCPtr4 = 0;
    }
    super.delete();
  }

  public DataProjMKTRSO getProjectionPar() {
    // Each call returns a new wrapper that owns the returned native object.
    return new DataProjMKTRSO(southCoordtransformJNI.CCoordTransformMktRso_GetProjectionPar(swigCPtr4, this), true);
  }

  public void setProjectionPar(DataProjMKTRSO mktrsoparam) {
    southCoordtransformJNI.CCoordTransformMktRso_SetProjectionPar(swigCPtr4, this, DataProjMKTRSO.getCPtr(mktrsoparam), mktrsoparam);
  }

  public CCoordTransformMktRso() {
    this(southCoordtransformJNI.new_CCoordTransformMktRso(), true);
  }

}
