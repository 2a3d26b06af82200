/*
 * Java wrapper over a native adjustment-settings record. The no-argument constructor creates and
 * owns one, and release(), also run from finalize, frees it once and zeroes the pointer, so later
 * calls do nothing.
 */
package com.garnovex.surveyingadjustment;

/** Adjustment settings record of the native library. */
public class AdjParam {
  private transient long nativePointer;
  protected transient boolean owned;

  protected AdjParam(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  protected static long getNativePointer(AdjParam obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_AdjParam(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public AdjParam() {
    this(surveyingadjustmentLibJNI.new_AdjParam(), true);
  }
}
