/*
 * Wraps a native structure of four double fields, sx, sy, tx and ty, each read and written through
 * CoordTfLibJNI by raw pointer. The public constructor allocates the structure and owns it.
 */
package com.garnovex.coordtflib;

public class XY2 {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  /**
   * Wraps an existing pointer; pass false when other code frees that memory.
   */
  protected XY2(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(XY2 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Synchronized so an explicit call and the finalizer cannot free the memory twice. Only an
   * owning wrapper calls the native free, and every wrapper zeroes its pointer.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_XY2(nativePtr);
      }
      nativePtr=0;
    }
  }

  public double getSx() {
    return CoordTfLibJNI.XY2_sx_get(nativePtr, this);
  }

  public double getSy() {
    return CoordTfLibJNI.XY2_sy_get(nativePtr, this);
  }

  public double getTx() {
    return CoordTfLibJNI.XY2_tx_get(nativePtr, this);
  }

  public double getTy() {
    return CoordTfLibJNI.XY2_ty_get(nativePtr, this);
  }

  protected void finalize() {
    delete();
  }

  public void setSx(double value) {
    CoordTfLibJNI.XY2_sx_set(nativePtr, this, value);
  }

  public void setSy(double value) {
    CoordTfLibJNI.XY2_sy_set(nativePtr, this, value);
  }

  public void setTx(double value) {
    CoordTfLibJNI.XY2_tx_set(nativePtr, this, value);
  }

  public void setTy(double value) {
    CoordTfLibJNI.XY2_ty_set(nativePtr, this, value);
  }

  public XY2() {
    this(CoordTfLibJNI.new_XY2(), true);
  }

}
