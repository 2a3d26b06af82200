/*
 * Wraps a native handle by raw pointer with an ownership flag. The public constructor allocates
 * and owns the handle, while the protected one wraps a pointer borrowed from elsewhere.
 */
package com.garnovex.coordtflib;

public class Param3Handle {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected Param3Handle(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  /**
   * Returns 0 for null, so a missing handle reaches the native side as a zero pointer.
   */
  protected static long getCPtr(Param3Handle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_Param3Handle(nativePtr);
      }
      nativePtr=0;
    }
  }

  public int getUnused() {
    return CoordTfLibJNI.Param3Handle_unused_get(nativePtr, this);
  }

  public void setUnused(int value) {
    CoordTfLibJNI.Param3Handle_unused_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public Param3Handle() {
    this(CoordTfLibJNI.new_Param3Handle(), true);
  }

}
