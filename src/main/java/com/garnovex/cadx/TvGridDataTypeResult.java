/*
 * Holds one TvGridData.Type as a native-backed out-parameter, such as the one TvGridData.get()
 * fills. getValue turns the stored native code into a constant, and setValue stores a constant's
 * code. Ownership and delete() follow the same run-once pattern as the other wrappers.
 */
package com.garnovex.cadx;

public class TvGridDataTypeResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvGridDataTypeResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGridDataTypeResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGridDataTypeResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public TvGridData.Type getValue() {
    return TvGridData.Type.swigToEnum(SouthCADJNI.TvGridDataTypeResult_value_get(swigCPtr, this));
  }

  public void setValue(TvGridData.Type value) {
    SouthCADJNI.TvGridDataTypeResult_value_set(swigCPtr, this, value.swigValue());
  }

  public TvGridDataTypeResult() {
    this(SouthCADJNI.new_TvGridDataTypeResult(), true);
  }

}
