/*
 * Holds one Planarity value inside a native result object at swigCPtr. getValue and setValue cross
 * through SouthCADJNI, converting between the enum and its int code with swigToEnum and swigValue.
 */
package com.garnovex.cadx;

public class PlanarityResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected PlanarityResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PlanarityResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zeroing swigCPtr afterwards makes later calls do nothing, including the one from finalize,
    // so delete_PlanarityResult runs at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_PlanarityResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Planarity getValue() {
    return Planarity.swigToEnum(SouthCADJNI.PlanarityResult_value_get(swigCPtr, this));
  }

  public void setValue(Planarity value) {
    SouthCADJNI.PlanarityResult_value_set(swigCPtr, this, value.swigValue());
  }

  public PlanarityResult() {
    this(SouthCADJNI.new_PlanarityResult(), true);
  }

}
