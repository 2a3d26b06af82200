/*
 * Wraps a native record of four double fields, two track values and two speed values, each read or
 * written directly in native memory through SouthDecodeGNSSlibJNI. Only an owning wrapper frees
 * the record.
 */
package com.garnovex.southdecodegnss;

public class _VTGData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _VTGData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_VTGData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Once the address is 0, repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__VTGData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDTracktrue(double value) {
    SouthDecodeGNSSlibJNI._VTGData_dTracktrue_set(swigCPtr, this, value);
  }

  public double getDTracktrue() {
    return SouthDecodeGNSSlibJNI._VTGData_dTracktrue_get(swigCPtr, this);
  }

  public void setDTrackmag(double value) {
    SouthDecodeGNSSlibJNI._VTGData_dTrackmag_set(swigCPtr, this, value);
  }

  public double getDTrackmag() {
    return SouthDecodeGNSSlibJNI._VTGData_dTrackmag_get(swigCPtr, this);
  }

  public void setDSpeedknot(double value) {
    // The knot and km fields are separate native values, and setting one does not update the other
    // here, so keep both consistent when writing.
    SouthDecodeGNSSlibJNI._VTGData_dSpeedknot_set(swigCPtr, this, value);
  }

  public double getDSpeedknot() {
    return SouthDecodeGNSSlibJNI._VTGData_dSpeedknot_get(swigCPtr, this);
  }

  public void setDSpeedkm(double value) {
    SouthDecodeGNSSlibJNI._VTGData_dSpeedkm_set(swigCPtr, this, value);
  }

  public double getDSpeedkm() {
    return SouthDecodeGNSSlibJNI._VTGData_dSpeedkm_get(swigCPtr, this);
  }

  public _VTGData() {
    // Allocates a new record that this instance owns.
    this(SouthDecodeGNSSlibJNI.new__VTGData(), true);
  }

}
