/*
 * Wraps a native structure of six double fields, sx, sy, sz, tx, ty and tz, reached through
 * CoordTfLibJNI by raw pointer. Instances from the public constructor own the structure and free
 * it in delete, which finalize also calls.
 */
package com.garnovex.coordtflib;

public class XYZ2 {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  /**
   * Stores the pointer as given; with memoryOwned false, delete only forgets the pointer and
   * leaves freeing to whoever owns the memory.
   */
  protected XYZ2(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(XYZ2 obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_XYZ2(nativePtr);
      }
      nativePtr=0;
    }
  }

  /**
   * Each getter reads native memory on every call, passing this so the wrapper stays reachable
   * until the call returns; nothing is cached on the Java side.
   */
  public double getSx() {
    return CoordTfLibJNI.XYZ2_sx_get(nativePtr, this);
  }

  public double getSy() {
    return CoordTfLibJNI.XYZ2_sy_get(nativePtr, this);
  }

  public double getSz() {
    return CoordTfLibJNI.XYZ2_sz_get(nativePtr, this);
  }

  public double getTx() {
    return CoordTfLibJNI.XYZ2_tx_get(nativePtr, this);
  }

  protected void finalize() {
    delete();
  }

  public double getTy() {
    return CoordTfLibJNI.XYZ2_ty_get(nativePtr, this);
  }

  public double getTz() {
    return CoordTfLibJNI.XYZ2_tz_get(nativePtr, this);
  }

  public void setSx(double value) {
    CoordTfLibJNI.XYZ2_sx_set(nativePtr, this, value);
  }

  public void setSy(double value) {
    CoordTfLibJNI.XYZ2_sy_set(nativePtr, this, value);
  }

  public void setSz(double value) {
    CoordTfLibJNI.XYZ2_sz_set(nativePtr, this, value);
  }

  public void setTx(double value) {
    CoordTfLibJNI.XYZ2_tx_set(nativePtr, this, value);
  }

  public void setTy(double value) {
    CoordTfLibJNI.XYZ2_ty_set(nativePtr, this, value);
  }

  public void setTz(double value) {
    CoordTfLibJNI.XYZ2_tz_set(nativePtr, this, value);
  }

  public XYZ2() {
    this(CoordTfLibJNI.new_XYZ2(), true);
  }

}
