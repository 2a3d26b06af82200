/*
 * Holds one Capping value in native memory so that a native call such as TvCylinderData.getParam
 * can write it and Java can read it back.
 */
package com.garnovex.cadx;

public class TvCylinderDataCappingResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvCylinderDataCappingResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvCylinderDataCappingResult obj) {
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
        SouthCADJNI.delete_TvCylinderDataCappingResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The stored native code is converted by swigToEnum, which throws IllegalArgumentException for a
   * code that no Capping constant has.
   */
  public TvCylinderData.Capping getValue() {
    return TvCylinderData.Capping.swigToEnum(SouthCADJNI.TvCylinderDataCappingResult_value_get(swigCPtr, this));
  }

  public void setValue(TvCylinderData.Capping value) {
    SouthCADJNI.TvCylinderDataCappingResult_value_set(swigCPtr, this, value.swigValue());
  }

  public TvCylinderDataCappingResult() {
    this(SouthCADJNI.new_TvCylinderDataCappingResult(), true);
  }

}
