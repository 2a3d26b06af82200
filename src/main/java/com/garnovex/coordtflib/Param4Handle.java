/*
 * Wraps a native handle by raw pointer. Instances built with memoryOwned false, as
 * TransformParam.getParam4 returns them, never free the memory on delete.
 */
package com.garnovex.coordtflib;

public class Param4Handle {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected Param4Handle(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(Param4Handle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Clears memoryOwned before calling the native free, so the memory is released at most once,
   * then zeroes the pointer.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_Param4Handle(nativePtr);
      }
      nativePtr=0;
    }
  }

  public int getUnused() {
    return CoordTfLibJNI.Param4Handle_unused_get(nativePtr, this);
  }

  public void setUnused(int value) {
    CoordTfLibJNI.Param4Handle_unused_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public Param4Handle() {
    this(CoordTfLibJNI.new_Param4Handle(), true);
  }

}
