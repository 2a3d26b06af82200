/*
 * Fills a native control point record through southCoordtransformJNI for
 * CTransformParameterCalculate.Add. The record holds a name, local north, east and height,
 * latitude, longitude and altitude, the two residuals and the use flags. Only setters exist, so
 * values cannot be read back from Java. The public constructor allocates an owned record that
 * delete frees once.
 */
package com.garnovex.coordtransform;

public class ControlCoordPar {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ControlCoordPar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ControlCoordPar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * After the first call the pointer is zero, so a later delete or the finalizer does nothing,
   * even for an owning handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_ControlCoordPar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    southCoordtransformJNI.ControlCoordPar_Name_set(swigCPtr, this, value);
  }

  public void setLocalNorth(double value) {
    southCoordtransformJNI.ControlCoordPar_LocalNorth_set(swigCPtr, this, value);
  }

  public void setLocalEast(double value) {
    southCoordtransformJNI.ControlCoordPar_LocalEast_set(swigCPtr, this, value);
  }

  public void setLocalHigh(double value) {
    southCoordtransformJNI.ControlCoordPar_LocalHigh_set(swigCPtr, this, value);
  }

  public void setLatitude(double value) {
    southCoordtransformJNI.ControlCoordPar_Latitude_set(swigCPtr, this, value);
  }

  public void setLongitude(double value) {
    southCoordtransformJNI.ControlCoordPar_Longitude_set(swigCPtr, this, value);
  }

  public void setAltitude(double value) {
    southCoordtransformJNI.ControlCoordPar_Altitude_set(swigCPtr, this, value);
  }

  public void setHorizontalResidual(double value) {
    southCoordtransformJNI.ControlCoordPar_HorizontalResidual_set(swigCPtr, this, value);
  }

  public void setVerticalResidual(double value) {
    southCoordtransformJNI.ControlCoordPar_VerticalResidual_set(swigCPtr, this, value);
  }

  public void setUseHorizontal(boolean value) {
    southCoordtransformJNI.ControlCoordPar_UseHorizontal_set(swigCPtr, this, value);
  }

  public void setUseVertical(boolean value) {
    southCoordtransformJNI.ControlCoordPar_UseVertical_set(swigCPtr, this, value);
  }

  /**
   * Allocates a native record owned by this object.
   */
  public ControlCoordPar() {
    this(southCoordtransformJNI.new_ControlCoordPar(), true);
  }

}
