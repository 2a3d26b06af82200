/*
 * Holds one mutable cutting-plane fill style value behind a long handle, so a call can fill in a
 * result through it. getValue and setValue convert between the TvGsView.CuttingPlaneFillStyle enum
 * and its integer code through SouthCADJNI. The wrapper frees the object behind the handle on
 * delete or finalization only when it owns it. It then zeroes the handle, so any later delete does
 * nothing.
 */
package com.garnovex.cadx;

public class TvGsViewCuttingPlaneFillStyleResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvGsViewCuttingPlaneFillStyleResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewCuttingPlaneFillStyleResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewCuttingPlaneFillStyleResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TvGsView.CuttingPlaneFillStyle getValue() {
    return TvGsView.CuttingPlaneFillStyle.swigToEnum(SouthCADJNI.TvGsViewCuttingPlaneFillStyleResult_value_get(swigCPtr, this));
  }

  public void setValue(TvGsView.CuttingPlaneFillStyle value) {
    // swigValue is called on value before the call is made, so a null value throws
    // NullPointerException.
    SouthCADJNI.TvGsViewCuttingPlaneFillStyleResult_value_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Creates a new value holder and takes ownership of it, so delete or finalization frees it.
   */
  public TvGsViewCuttingPlaneFillStyleResult() {
    this(SouthCADJNI.new_TvGsViewCuttingPlaneFillStyleResult(), true);
  }

}
