/*
 * Wraps a native handle by raw pointer and ownership flag, exposing one int field through
 * CoordTfLibJNI. The public constructor allocates and owns the native object.
 */
package com.garnovex.coordtflib;

public class SGCoordTfHandle {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected SGCoordTfHandle(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(SGCoordTfHandle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Synchronized and idempotent: ownership is dropped before the native free and the pointer
   * zeroed after, so a finalize that follows an explicit delete frees nothing.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_SGCoordTfHandle(nativePtr);
      }
      nativePtr=0;
    }
  }

  public int getUnused() {
    return CoordTfLibJNI.SGCoordTfHandle_unused_get(nativePtr, this);
  }

  public void setUnused(int value) {
    CoordTfLibJNI.SGCoordTfHandle_unused_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public SGCoordTfHandle() {
    this(CoordTfLibJNI.new_SGCoordTfHandle(), true);
  }

}
