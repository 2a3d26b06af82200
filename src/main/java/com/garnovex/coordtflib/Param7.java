/*
 * Wraps a native structure of seven double fields by raw pointer. Each field is read and written
 * through a CoordTfLibJNI accessor that receives both the pointer and this wrapper. Ownership
 * decides cleanup: the public constructor allocates and owns the structure, while the protected
 * one can wrap borrowed memory that delete leaves alone.
 */
package com.garnovex.coordtflib;

public class Param7 {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected Param7(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(Param7 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_Param7(nativePtr);
      }
      nativePtr=0;
    }
  }

  /**
   * Passing this alongside the pointer keeps the wrapper reachable until the native call returns,
   * so finalize cannot free the structure mid-read.
   */
  public double getDx() {
    return CoordTfLibJNI.Param7_dx_get(nativePtr, this);
  }

  public double getDy() {
    return CoordTfLibJNI.Param7_dy_get(nativePtr, this);
  }

  public double getDz() {
    return CoordTfLibJNI.Param7_dz_get(nativePtr, this);
  }

  public double getK() {
    return CoordTfLibJNI.Param7_k_get(nativePtr, this);
  }

  protected void finalize() {
    delete();
  }

  public double getRx() {
    return CoordTfLibJNI.Param7_rx_get(nativePtr, this);
  }

  public double getRy() {
    return CoordTfLibJNI.Param7_ry_get(nativePtr, this);
  }

  public double getRz() {
    return CoordTfLibJNI.Param7_rz_get(nativePtr, this);
  }

  public void setDx(double value) {
    CoordTfLibJNI.Param7_dx_set(nativePtr, this, value);
  }

  public void setDy(double value) {
    CoordTfLibJNI.Param7_dy_set(nativePtr, this, value);
  }

  public void setDz(double value) {
    CoordTfLibJNI.Param7_dz_set(nativePtr, this, value);
  }

  public void setK(double value) {
    CoordTfLibJNI.Param7_k_set(nativePtr, this, value);
  }

  public void setRx(double value) {
    CoordTfLibJNI.Param7_rx_set(nativePtr, this, value);
  }

  public void setRy(double value) {
    CoordTfLibJNI.Param7_ry_set(nativePtr, this, value);
  }

  public void setRz(double value) {
    CoordTfLibJNI.Param7_rz_set(nativePtr, this, value);
  }

  /**
   * Allocates a fresh native structure and takes ownership. Release it with delete rather than
   * waiting for finalize, whose timing is up to the garbage collector.
   */
  public Param7() {
    this(CoordTfLibJNI.new_Param7(), true);
  }

}
