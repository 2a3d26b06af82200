/*
 * Wraps one native grid-box record: each getter and setter forwards nativePtr and the wrapper
 * itself to EarthworkJNI, so the values live in native memory and nothing is cached in Java. The
 * owned flag decides whether delete frees that memory; the public constructor allocates a new
 * record and owns it, while the protected one adopts a pointer with whatever ownership the caller
 * passes.
 */
package com.garnovex.earthworklib;

public class GridBox {
  private transient long nativePtr;
  protected transient boolean owned;

  protected GridBox(long nativePtr, boolean owned) {
    this.owned = owned;
    this.nativePtr = nativePtr;
  }

  /**
   * A null wrapper maps to pointer 0 so native calls can receive an absent box.
   */
  protected static long getCPtr(GridBox obj) {
    if (obj == null) {
      return 0;
    }
    return obj.nativePtr;
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the pointer;
   * clearing owned and then nativePtr makes repeated calls do nothing, and a non-owned wrapper
   * just forgets its pointer.
   */
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        EarthworkJNI.delete_GridBox(ptr);
      }
      nativePtr = 0;
    }
  }

  /**
   * After delete, nativePtr is 0 and every accessor forwards that 0 to native code.
   */
  public double[] getDZ() {
    return EarthworkJNI.GridBox_dZ_get(nativePtr, this);
  }

  public double getDig() {
    return EarthworkJNI.GridBox_dig_get(nativePtr, this);
  }

  public double getFill() {
    return EarthworkJNI.GridBox_fill_get(nativePtr, this);
  }

  public int getType() {
    return EarthworkJNI.GridBox_type_get(nativePtr, this);
  }

  protected void finalize() {
    delete();
  }

  public double[] getX() {
    return EarthworkJNI.GridBox_x_get(nativePtr, this);
  }

  public double[] getX0() {
    return EarthworkJNI.GridBox_x0_get(nativePtr, this);
  }

  public double[] getY() {
    return EarthworkJNI.GridBox_y_get(nativePtr, this);
  }

  public double[] getY0() {
    return EarthworkJNI.GridBox_y0_get(nativePtr, this);
  }

  public double[] getZ() {
    return EarthworkJNI.GridBox_z_get(nativePtr, this);
  }

  public double[] getZD() {
    return EarthworkJNI.GridBox_zD_get(nativePtr, this);
  }

  public void setDZ(double[] value) {
    EarthworkJNI.GridBox_dZ_set(nativePtr, this, value);
  }

  public void setDig(double value) {
    EarthworkJNI.GridBox_dig_set(nativePtr, this, value);
  }

  public void setFill(double value) {
    EarthworkJNI.GridBox_fill_set(nativePtr, this, value);
  }

  public void setType(int value) {
    EarthworkJNI.GridBox_type_set(nativePtr, this, value);
  }

  public void setX(double[] value) {
    EarthworkJNI.GridBox_x_set(nativePtr, this, value);
  }

  public void setX0(double[] value) {
    EarthworkJNI.GridBox_x0_set(nativePtr, this, value);
  }

  public void setY(double[] value) {
    EarthworkJNI.GridBox_y_set(nativePtr, this, value);
  }

  public void setY0(double[] value) {
    EarthworkJNI.GridBox_y0_set(nativePtr, this, value);
  }

  public void setZ(double[] value) {
    EarthworkJNI.GridBox_z_set(nativePtr, this, value);
  }

  public void setZD(double[] value) {
    EarthworkJNI.GridBox_zD_set(nativePtr, this, value);
  }

  public GridBox() {
    this(EarthworkJNI.new_GridBox(), true);
  }
}
