/*
 * Wraps a native segment record whose x, y and z arrays are read and written through EarthworkJNI;
 * delete frees the record only when owned is set, and the finalizer calls delete as a fallback.
 */
package com.garnovex.earthworklib;

public class Segment {
  private transient long nativePtr;
  protected transient boolean owned;

  protected Segment(long nativePtr, boolean owned) {
    this.owned = owned;
    this.nativePtr = nativePtr;
  }

  protected static long getCPtr(Segment obj) {
    if (obj == null) {
      return 0;
    }
    return obj.nativePtr;
  }

  /**
   * The first call clears owned and nativePtr, so later calls and the finalizer find 0 and skip.
   */
  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        EarthworkJNI.delete_Segment(ptr);
      }
      nativePtr = 0;
    }
  }

  public double[] getX() {
    return EarthworkJNI.Segment_x_get(nativePtr, this);
  }

  public double[] getY() {
    return EarthworkJNI.Segment_y_get(nativePtr, this);
  }

  public double[] getZ() {
    return EarthworkJNI.Segment_z_get(nativePtr, this);
  }

  public void setX(double[] value) {
    EarthworkJNI.Segment_x_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public void setY(double[] value) {
    EarthworkJNI.Segment_y_set(nativePtr, this, value);
  }

  public void setZ(double[] value) {
    EarthworkJNI.Segment_z_set(nativePtr, this, value);
  }

  public Segment() {
    this(EarthworkJNI.new_Segment(), true);
  }
}
