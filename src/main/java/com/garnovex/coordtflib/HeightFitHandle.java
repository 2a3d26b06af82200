/*
 * Opaque Java handle for a native height-fit object: the pointer, an ownership flag, and the
 * unused int accessor pair forwarded to CoordTfLibJNI.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 高程拟合句柄
/// </summary>
public class HeightFitHandle {
  private transient long nativePtr;
  protected transient boolean owned;

  protected HeightFitHandle(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(HeightFitHandle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * The first call deletes an owned native object and zeroes the pointer; any later call finds 0
   * and returns.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_HeightFitHandle(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setUnused(int value) {
    CoordTfLibJNI.HeightFitHandle_unused_set(nativePtr, this, value);
  }

  public int getUnused() {
    return CoordTfLibJNI.HeightFitHandle_unused_get(nativePtr, this);
  }

  public HeightFitHandle() {
    this(CoordTfLibJNI.new_HeightFitHandle(), true);
  }

}
