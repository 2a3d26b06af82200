/*
 * Wraps a native triangle record whose x, y and z arrays are read and written through
 * EarthworkJNI. The public constructor allocates and owns one, and EarthworkApi.getTriangle also
 * wraps its results as owned.
 */
package com.garnovex.earthworklib;

public class TINTriangle {
  private transient long nativePtr;
  protected transient boolean owned;

  protected TINTriangle(long nativePtr, boolean owned) {
    this.owned = owned;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(TINTriangle obj) {
    if (obj == null) {
      return 0;
    }
    return obj.nativePtr;
  }

  /**
   * Only an owned wrapper reaches delete_TINTriangle; either way the pointer is zeroed, so a
   * second call, such as from the finalizer, does nothing.
   */
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        EarthworkJNI.delete_TINTriangle(ptr);
      }
      nativePtr = 0;
    }
  }

  public double[] getX() {
    return EarthworkJNI.TINTriangle_x_get(nativePtr, this);
  }

  public double[] getY() {
    return EarthworkJNI.TINTriangle_y_get(nativePtr, this);
  }

  public double[] getZ() {
    return EarthworkJNI.TINTriangle_z_get(nativePtr, this);
  }

  public void setX(double[] value) {
    EarthworkJNI.TINTriangle_x_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public void setY(double[] value) {
    EarthworkJNI.TINTriangle_y_set(nativePtr, this, value);
  }

  public void setZ(double[] value) {
    EarthworkJNI.TINTriangle_z_set(nativePtr, this, value);
  }

  public TINTriangle() {
    this(EarthworkJNI.new_TINTriangle(), true);
  }
}
