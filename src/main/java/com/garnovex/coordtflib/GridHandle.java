/*
 * Java handle for a native grid object that holds the pointer and an ownership flag. Its one
 * accessor pair, unused, forwards an int to CoordTfLibJNI; beyond that the handle exposes nothing.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 格网句柄
/// </summary>
public class GridHandle {
  private transient long nativePtr;
  protected transient boolean owned;

  protected GridHandle(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(GridHandle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_GridHandle(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setUnused(int value) {
    CoordTfLibJNI.GridHandle_unused_set(nativePtr, this, value);
  }

  public int getUnused() {
    return CoordTfLibJNI.GridHandle_unused_get(nativePtr, this);
  }

  /**
   * Allocates and owns a new native handle, which release() or finalize frees.
   */
  public GridHandle() {
    this(CoordTfLibJNI.new_GridHandle(), true);
  }

}
