/*
 * Wraps a native structure through a raw pointer plus an ownership flag. Each accessor forwards
 * the pointer and this wrapper to CoordTfLibJNI for one of three double fields.
 */
package com.garnovex.coordtflib;

public class Param3 {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected Param3(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(Param3 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Frees native memory only when this wrapper owns it, then zeroes the pointer, so a second call
   * or the later finalize does nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_Param3(nativePtr);
      }
      nativePtr=0;
    }
  }

  public double getDh() {
    return CoordTfLibJNI.Param3_dh_get(nativePtr, this);
  }

  public double getDx() {
    return CoordTfLibJNI.Param3_dx_get(nativePtr, this);
  }

  public double getDy() {
    return CoordTfLibJNI.Param3_dy_get(nativePtr, this);
  }

  public void setDh(double value) {
    CoordTfLibJNI.Param3_dh_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public void setDx(double value) {
    CoordTfLibJNI.Param3_dx_set(nativePtr, this, value);
  }

  public void setDy(double value) {
    CoordTfLibJNI.Param3_dy_set(nativePtr, this, value);
  }

  public Param3() {
    this(CoordTfLibJNI.new_Param3(), true);
  }

}
