/*
 * Wraps a native cell holding one TvVisualStyle.Operation, read and written through JNI as its
 * integer value. delete frees the native cell at most once, and only when this wrapper owns it.
 */
package com.garnovex.cadx;

public class TvVisualStyleOperationResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvVisualStyleOperationResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvVisualStyleOperationResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvVisualStyleOperationResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public TvVisualStyle.Operation getValue() {
    return TvVisualStyle.Operation.swigToEnum(SouthCADJNI.TvVisualStyleOperationResult_value_get(swigCPtr, this));
  }

  public void setValue(TvVisualStyle.Operation value) {
    // The enum crosses as its integer; a null value throws NullPointerException at
    // value.swigValue() before any native call.
    SouthCADJNI.TvVisualStyleOperationResult_value_set(swigCPtr, this, value.swigValue());
  }

  public TvVisualStyleOperationResult() {
    this(SouthCADJNI.new_TvVisualStyleOperationResult(), true);
  }

}
