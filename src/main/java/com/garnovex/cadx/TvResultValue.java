/*
 * Wraps a native cell holding one TvResult, addressed by swigCPtr, and reads or writes it through
 * JNI. delete frees the native cell once, and only when this wrapper owns it.
 */
package com.garnovex.cadx;

public class TvResultValue {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvResultValue(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvResultValue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a second delete or a later finalize
        // frees nothing again.
        swigCMemOwn = false;
        SouthCADJNI.delete_TvResultValue(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public TvResult getValue() {
    return TvResult.swigToEnum(SouthCADJNI.TvResultValue_value_get(swigCPtr, this));
  }

  public void setValue(TvResult value) {
    SouthCADJNI.TvResultValue_value_set(swigCPtr, this, value.swigValue());
  }

  public TvResultValue() {
    this(SouthCADJNI.new_TvResultValue(), true);
  }

}
