/*
 * Native holder of one OrthographicView value: the public constructor allocates and owns it,
 * delete or finalize frees it once, and getValue and setValue convert between the enum and the
 * stored integer.
 */
package com.garnovex.cadx;

public class OrthographicViewResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OrthographicViewResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(OrthographicViewResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_OrthographicViewResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public OrthographicView getValue() {
    // Throws IllegalArgumentException if the stored integer matches no constant.
    return OrthographicView.swigToEnum(SouthCADJNI.OrthographicViewResult_value_get(swigCPtr, this));
  }

  public void setValue(OrthographicView value) {
    // value must be non-null, since its code is read before the native call.
    SouthCADJNI.OrthographicViewResult_value_set(swigCPtr, this, value.swigValue());
  }

  public OrthographicViewResult() {
    this(SouthCADJNI.new_OrthographicViewResult(), true);
  }

}
