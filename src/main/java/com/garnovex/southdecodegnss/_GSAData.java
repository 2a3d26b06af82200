/*
 * Wraps a native record with cMode, nMode2, the nPrnArray list, nLockSatNum, nSYSTEM, dPdop, dHdop
 * and dVdop, each reached by address through SouthDecodeGNSSlibJNI. The list field travels as a
 * VectorInt wrapper holding a native address, while the other fields pass as Java primitives.
 * Native memory is released only by an owning wrapper's delete() or finalize(), or handed off by
 * swigRelease().
 */
package com.garnovex.southdecodegnss;

public class _GSAData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _GSAData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GSAData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_GSAData obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A wrapper that was already deleted or released has address 0 and is left untouched.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GSAData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCMode(short value) {
    SouthDecodeGNSSlibJNI._GSAData_cMode_set(swigCPtr, this, value);
  }

  public short getCMode() {
    return SouthDecodeGNSSlibJNI._GSAData_cMode_get(swigCPtr, this);
  }

  public void setNMode2(int value) {
    SouthDecodeGNSSlibJNI._GSAData_nMode2_set(swigCPtr, this, value);
  }

  public int getNMode2() {
    return SouthDecodeGNSSlibJNI._GSAData_nMode2_get(swigCPtr, this);
  }

  public void setNPrnArray(VectorInt value) {
    // Sends the VectorInt's address, with 0 for null, together with the VectorInt itself so it
    // stays reachable during the native call.
    SouthDecodeGNSSlibJNI._GSAData_nPrnArray_set(swigCPtr, this, VectorInt.getCPtr(value), value);
  }

  public VectorInt getNPrnArray() {
    long cPtr = SouthDecodeGNSSlibJNI._GSAData_nPrnArray_get(swigCPtr, this);
    // The returned VectorInt does not own its memory, so its delete() frees nothing. This _GSAData
    // must stay undeleted while the list is in use.
    return (cPtr == 0) ? null : new VectorInt(cPtr, false);
  }

  public void setNLockSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSAData_nLockSatNum_set(swigCPtr, this, value);
  }

  public int getNLockSatNum() {
    return SouthDecodeGNSSlibJNI._GSAData_nLockSatNum_get(swigCPtr, this);
  }

  public void setNSYSTEM(int value) {
    SouthDecodeGNSSlibJNI._GSAData_nSYSTEM_set(swigCPtr, this, value);
  }

  public int getNSYSTEM() {
    return SouthDecodeGNSSlibJNI._GSAData_nSYSTEM_get(swigCPtr, this);
  }

  public void setDPdop(double value) {
    SouthDecodeGNSSlibJNI._GSAData_dPdop_set(swigCPtr, this, value);
  }

  public double getDPdop() {
    return SouthDecodeGNSSlibJNI._GSAData_dPdop_get(swigCPtr, this);
  }

  public void setDHdop(double value) {
    SouthDecodeGNSSlibJNI._GSAData_dHdop_set(swigCPtr, this, value);
  }

  public double getDHdop() {
    return SouthDecodeGNSSlibJNI._GSAData_dHdop_get(swigCPtr, this);
  }

  public void setDVdop(double value) {
    SouthDecodeGNSSlibJNI._GSAData_dVdop_set(swigCPtr, this, value);
  }

  public double getDVdop() {
    return SouthDecodeGNSSlibJNI._GSAData_dVdop_get(swigCPtr, this);
  }

  public _GSAData() {
    // Allocates a new native record and marks it owned, so delete() or finalize() will free it.
    this(SouthDecodeGNSSlibJNI.new__GSAData(), true);
  }

}
