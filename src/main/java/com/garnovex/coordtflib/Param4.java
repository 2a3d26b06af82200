/*
 * Wraps a native structure with four double fields, accessed through CoordTfLibJNI by raw pointer.
 * The no-argument constructor allocates the structure and marks it owned, so delete or finalize
 * frees it.
 */
package com.garnovex.coordtflib;

public class Param4 {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected Param4(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(Param4 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the same memory.
   * Clearing the pointer afterwards makes repeat calls do nothing, but accessors called after it
   * pass a zero pointer.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_Param4(nativePtr);
      }
      nativePtr=0;
    }
  }

  public double getDx() {
    return CoordTfLibJNI.Param4_dx_get(nativePtr, this);
  }

  public double getDy() {
    return CoordTfLibJNI.Param4_dy_get(nativePtr, this);
  }

  public double getK() {
    return CoordTfLibJNI.Param4_k_get(nativePtr, this);
  }

  public double getR() {
    return CoordTfLibJNI.Param4_r_get(nativePtr, this);
  }

  protected void finalize() {
    delete();
  }

  public void setDx(double value) {
    CoordTfLibJNI.Param4_dx_set(nativePtr, this, value);
  }

  public void setDy(double value) {
    CoordTfLibJNI.Param4_dy_set(nativePtr, this, value);
  }

  public void setK(double value) {
    CoordTfLibJNI.Param4_k_set(nativePtr, this, value);
  }

  public void setR(double value) {
    CoordTfLibJNI.Param4_r_set(nativePtr, this, value);
  }

  public Param4() {
    this(CoordTfLibJNI.new_Param4(), true);
  }

}
