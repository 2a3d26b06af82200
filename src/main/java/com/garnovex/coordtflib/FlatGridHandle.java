/*
 * Java handle for a native plane-grid conversion object. It carries only the native pointer, an
 * ownership flag and one int accessor pair, unused, which is forwarded to CoordTfLibJNI.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 平面格网转换句柄
/// </summary>
public class FlatGridHandle {
  private transient long nativePtr;
  protected transient boolean owned;

  protected FlatGridHandle(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(FlatGridHandle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_FlatGridHandle(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setUnused(int value) {
    CoordTfLibJNI.FlatGridHandle_unused_set(nativePtr, this, value);
  }

  public int getUnused() {
    return CoordTfLibJNI.FlatGridHandle_unused_get(nativePtr, this);
  }

  /**
   * Allocates a new native handle and owns it, so release() or finalize will delete it.
   */
  public FlatGridHandle() {
    this(CoordTfLibJNI.new_FlatGridHandle(), true);
  }

}
