/*
 * Wraps a native handle by raw pointer and ownership flag, exposing one int field through
 * CoordTfLibJNI accessors.
 */
package com.garnovex.coordtflib;

public class Param7Handle {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected Param7Handle(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(Param7Handle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Only an owning wrapper frees native memory; a borrowed one just drops its pointer, leaving the
   * memory to its owner.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_Param7Handle(nativePtr);
      }
      nativePtr=0;
    }
  }

  public int getUnused() {
    return CoordTfLibJNI.Param7Handle_unused_get(nativePtr, this);
  }

  public void setUnused(int value) {
    CoordTfLibJNI.Param7Handle_unused_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public Param7Handle() {
    this(CoordTfLibJNI.new_Param7Handle(), true);
  }

}
