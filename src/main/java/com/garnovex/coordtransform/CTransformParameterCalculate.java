/*
 * Wraps a native calculator reached through southCoordtransformJNI that collects control points.
 * Add hands over each ControlCoordPar and RemoveAll clears them, both using this object's pointer.
 * The public constructor creates an owned calculator that delete frees once.
 */
package com.garnovex.coordtransform;

public class CTransformParameterCalculate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CTransformParameterCalculate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CTransformParameterCalculate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_CTransformParameterCalculate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes the point's native pointer, which is 0 when par is null, together with the Java object
   * itself.
   */
  public void Add(ControlCoordPar par) {
    southCoordtransformJNI.CTransformParameterCalculate_Add(swigCPtr, this, ControlCoordPar.getCPtr(par), par);
  }

  public void RemoveAll() {
    southCoordtransformJNI.CTransformParameterCalculate_RemoveAll(swigCPtr, this);
  }

  public CTransformParameterCalculate() {
    this(southCoordtransformJNI.new_CTransformParameterCalculate(), true);
  }

}
