/*
 * Wraps a native coordinate record through its pointer. The no-argument constructor allocates and
 * owns it, getNativePointer gives 0 for a null wrapper, and release() frees the record once before
 * zeroing the pointer.
 */
package com.garnovex.surveyingadjustment;

/** Adjusted plane coordinate record of the native library. */
public class Coordinate {
  private transient long nativePointer;
  protected transient boolean owned;

  protected Coordinate(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  protected static long getNativePointer(Coordinate obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_Coordinate(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Coordinate() {
    this(surveyingadjustmentLibJNI.new_Coordinate(), true);
  }
}
