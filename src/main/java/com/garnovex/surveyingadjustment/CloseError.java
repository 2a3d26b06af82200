/*
 * Wraps a native closure record whose five double fields are read and written straight through
 * JNI; the Java object stores only the pointer and the ownership flag. Each accessor passes both
 * the pointer and this, which keeps the wrapper reachable during the native call, so finalize
 * cannot run release mid-call. The no-argument constructor allocates and owns a fresh record, and
 * release() frees it once.
 */
package com.garnovex.surveyingadjustment;

/** Traverse closure of an adjustment: angular closure, coordinate increments and the relative closure. */
public class CloseError {
  private transient long nativePointer;
  protected transient boolean owned;

  protected CloseError(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePointer = cPtr;
  }

  protected static long getNativePointer(CloseError obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  protected void finalize() {
    release();
  }

  /**
   * Ownership is cleared before the native delete and the pointer zeroed after it, so a repeat
   * call or a later finalize does nothing.
   */
  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_CloseError(nativePointer);
      }
      nativePointer = 0;
    }
  }

  /**
   * Setters write into the native record directly, and no value is checked on the Java side.
   */
  public void setAngleClosure(double value) {
    surveyingadjustmentLibJNI.CloseError_angleClosure_set(nativePointer, this, value);
  }

  public double getAngleClosure() {
    return surveyingadjustmentLibJNI.CloseError_angleClosure_get(nativePointer, this);
  }

  public void setIncrementX(double value) {
    surveyingadjustmentLibJNI.CloseError_incrementX_set(nativePointer, this, value);
  }

  public double getIncrementX() {
    return surveyingadjustmentLibJNI.CloseError_incrementX_get(nativePointer, this);
  }

  public void setIncrementY(double value) {
    surveyingadjustmentLibJNI.CloseError_incrementY_set(nativePointer, this, value);
  }

  public double getIncrementY() {
    return surveyingadjustmentLibJNI.CloseError_incrementY_get(nativePointer, this);
  }

  public void setWireClosure(double value) {
    surveyingadjustmentLibJNI.CloseError_wireClosure_set(nativePointer, this, value);
  }

  public double getWireClosure() {
    return surveyingadjustmentLibJNI.CloseError_wireClosure_get(nativePointer, this);
  }

  public void setRelativeClosureDenominator(double value) {
    surveyingadjustmentLibJNI.CloseError_relativeClosureDenominator_set(nativePointer, this, value);
  }

  public double getRelativeClosureDenominator() {
    return surveyingadjustmentLibJNI.CloseError_relativeClosureDenominator_get(nativePointer, this);
  }

  public CloseError() {
    this(surveyingadjustmentLibJNI.new_CloseError(), true);
  }
}
