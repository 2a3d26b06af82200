/*
 * Wraps a native record with nSYSTEM, nUp, nViewSatNum, the nViewSat and nSloveSat int lists,
 * nLockSatNum and the m_SatInfoArray list, reached by address through SouthDecodeGNSSlibJNI. The
 * two int lists move between Java and native code as Java int arrays, and the satellite info list
 * as a VectorSatInfo wrapper that borrows native memory. The record is freed only by delete() or
 * finalize() while the ownership flag is set.
 */
package com.garnovex.southdecodegnss;

public class _GSVData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _GSVData(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GSVData obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_GSVData obj)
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__GSVData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNSYSTEM(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nSYSTEM_set(swigCPtr, this, value);
  }

  public int getNSYSTEM() {
    return SouthDecodeGNSSlibJNI._GSVData_nSYSTEM_get(swigCPtr, this);
  }

  public void setNUp(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nUp_set(swigCPtr, this, value);
  }

  public int getNUp() {
    return SouthDecodeGNSSlibJNI._GSVData_nUp_get(swigCPtr, this);
  }

  public void setNViewSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nViewSatNum_set(swigCPtr, this, value);
  }

  public int getNViewSatNum() {
    return SouthDecodeGNSSlibJNI._GSVData_nViewSatNum_get(swigCPtr, this);
  }

  public void setNViewSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVData_nViewSat_set(swigCPtr, this, value);
  }

  public int[] getNViewSat() {
    // The result is a Java int array, which lives on the Java heap. Changing its elements does not
    // alter the native record until it is passed back through setNViewSat.
    return SouthDecodeGNSSlibJNI._GSVData_nViewSat_get(swigCPtr, this);
  }

  public void setNSloveSat(int[] value) {
    SouthDecodeGNSSlibJNI._GSVData_nSloveSat_set(swigCPtr, this, value);
  }

  public int[] getNSloveSat() {
    // As with getNViewSat, edits to the returned array reach the record only through setNSloveSat.
    return SouthDecodeGNSSlibJNI._GSVData_nSloveSat_get(swigCPtr, this);
  }

  public void setNLockSatNum(int value) {
    SouthDecodeGNSSlibJNI._GSVData_nLockSatNum_set(swigCPtr, this, value);
  }

  public int getNLockSatNum() {
    return SouthDecodeGNSSlibJNI._GSVData_nLockSatNum_get(swigCPtr, this);
  }

  public void setM_SatInfoArray(VectorSatInfo value) {
    // Passes the VectorSatInfo's address, with 0 for null, and the object itself so it stays
    // reachable during the call.
    SouthDecodeGNSSlibJNI._GSVData_m_SatInfoArray_set(swigCPtr, this, VectorSatInfo.getCPtr(value), value);
  }

  public VectorSatInfo getM_SatInfoArray() {
    long cPtr = SouthDecodeGNSSlibJNI._GSVData_m_SatInfoArray_get(swigCPtr, this);
    // The returned VectorSatInfo has ownership false, so deleting it frees nothing. It must not be
    // used after this _GSVData is deleted.
    return (cPtr == 0) ? null : new VectorSatInfo(cPtr, false);
  }

  public _GSVData() {
    // Allocates a new native record and takes ownership of it.
    this(SouthDecodeGNSSlibJNI.new__GSVData(), true);
  }

}
