/*
 * Wraps a native handle by raw pointer and ownership flag. Its one int field is read and written
 * through the CoordTfLibJNI unsed accessors, which getUnused and setUnused call.
 */
package com.garnovex.coordtflib;

public class PolynomialParameter2DHandle {
  private transient long nativePtr;
  protected transient boolean memoryOwned;

  protected PolynomialParameter2DHandle(long ptr, boolean memoryOwned) {
    this.memoryOwned = memoryOwned;
    nativePtr = ptr;
  }

  protected static long getCPtr(PolynomialParameter2DHandle obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Clears the pointer whether or not it was owned, so after delete the wrapper must not be used
   * again.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (memoryOwned) {
        memoryOwned=false;
        CoordTfLibJNI.delete_PolynomialParameter2DHandle(nativePtr);
      }
      nativePtr=0;
    }
  }

  public int getUnused() {
    return CoordTfLibJNI.PolynomialParameter2DHandle_unsed_get(nativePtr, this);
  }

  public void setUnused(int value) {
    CoordTfLibJNI.PolynomialParameter2DHandle_unsed_set(nativePtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public PolynomialParameter2DHandle() {
    this(CoordTfLibJNI.new_PolynomialParameter2DHandle(), true);
  }

}
