/*
 * Wraps a native adjustment-job handle by pointer. There is no public constructor, so instances
 * come from the protected constructor with an ownership flag, and release() frees the native
 * object only when owned, then zeroes the pointer.
 */
package com.garnovex.surveyingadjustment;

/** Handle of one adjustment job (traverse, levelling or trilateration) in the native library. */
public class AdjustmentHandle {
  private transient long nativePointer;
  protected transient boolean owned;

  protected AdjustmentHandle(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  protected static long getNativePointer(AdjustmentHandle obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_AdjustmentHandle(nativePointer);
      }
      nativePointer = 0;
    }
  }
}
