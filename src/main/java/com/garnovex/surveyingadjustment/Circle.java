/*
 * Wraps a native circle record created and owned by the no-argument constructor. release() is
 * synchronized and clears the ownership flag before freeing, so a second call or a later finalize
 * never frees twice.
 */
package com.garnovex.surveyingadjustment;

/** Trilateration circle (centre and radius) of the native library. */
public class Circle {
  private transient long nativePointer;
  protected transient boolean owned;

  protected Circle(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  protected static long getNativePointer(Circle obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_Circle(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public Circle() {
    this(surveyingadjustmentLibJNI.new_Circle(), true);
  }
}
