/*
 * Wraps a native record of limit, fence, date and flag fields. Each accessor forwards the stored
 * address and this object to SouthDecodeGNSSlibJNI, so reads and writes act on native memory
 * directly. Ownership follows the same scheme as the other wrappers: the public constructor
 * allocates and owns, swigRelease transfers ownership out, and delete frees at most once before
 * zeroing the address.
 */
package com.garnovex.southdecodegnss;

public class _LimitData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Wraps an existing address; when cMemoryOwn is false, this object never frees it.
   */
  protected _LimitData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_LimitData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For example, an owned wrapper at address P clears its flag, calls delete (which then only
   * zeroes swigCPtr) and returns P to the new owner; a borrowed wrapper throws instead.
   */
  protected static long swigRelease(_LimitData obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Synchronized and repeatable; a borrowed wrapper only forgets its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__LimitData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getBrandID() {
    return SouthDecodeGNSSlibJNI._LimitData_BrandID_get(swigCPtr, this);
  }

  public int getFenceType() {
    return SouthDecodeGNSSlibJNI._LimitData_FenceType_get(swigCPtr, this);
  }

  /**
   * The only array field, exchanged as a whole Java int[] rather than element by element.
   */
  public int[] getGN() {
    return SouthDecodeGNSSlibJNI._LimitData_GN_get(swigCPtr, this);
  }

  public int getLic_Runs() {
    return SouthDecodeGNSSlibJNI._LimitData_Lic_Runs_get(swigCPtr, this);
  }

  /**
   * Text field exposed as a Java String; LimitData_len is read and written by separate calls, and
   * nothing in this class links the two.
   */
  public String getLimitData() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitData_get(swigCPtr, this);
  }

  public int getLimitData_len() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitData_len_get(swigCPtr, this);
  }

  public int getLimitFenceDate() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitFenceDate_get(swigCPtr, this);
  }

  public int getLimitGenDate() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitGenDate_get(swigCPtr, this);
  }

  public int getLimitLastDate() {
    return SouthDecodeGNSSlibJNI._LimitData_LimitLastDate_get(swigCPtr, this);
  }

  public int getNoUseRSM() {
    return SouthDecodeGNSSlibJNI._LimitData_NoUseRSM_get(swigCPtr, this);
  }

  public int getRET() {
    return SouthDecodeGNSSlibJNI._LimitData_RET_get(swigCPtr, this);
  }

  public int getRdsFenceType() {
    return SouthDecodeGNSSlibJNI._LimitData_RdsFenceType_get(swigCPtr, this);
  }

  public int getUseBOAT() {
    return SouthDecodeGNSSlibJNI._LimitData_UseBOAT_get(swigCPtr, this);
  }

  public int getUseSBD() {
    return SouthDecodeGNSSlibJNI._LimitData_UseSBD_get(swigCPtr, this);
  }

  /**
   * The only short field; its setter takes a short, so int values need a cast.
   */
  public short getWorkMode() {
    return SouthDecodeGNSSlibJNI._LimitData_WorkMode_get(swigCPtr, this);
  }

  public void setBrandID(int value) {
    SouthDecodeGNSSlibJNI._LimitData_BrandID_set(swigCPtr, this, value);
  }

  public void setFenceType(int value) {
    SouthDecodeGNSSlibJNI._LimitData_FenceType_set(swigCPtr, this, value);
  }

  public void setGN(int[] value) {
    SouthDecodeGNSSlibJNI._LimitData_GN_set(swigCPtr, this, value);
  }

  public void setLic_Runs(int value) {
    SouthDecodeGNSSlibJNI._LimitData_Lic_Runs_set(swigCPtr, this, value);
  }

  /**
   * Setters pass values to native code unchanged, with no checks on the Java side.
   */
  public void setLimitData(String value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitData_set(swigCPtr, this, value);
  }

  public void setLimitData_len(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitData_len_set(swigCPtr, this, value);
  }

  public void setLimitFenceDate(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitFenceDate_set(swigCPtr, this, value);
  }

  public void setLimitGenDate(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitGenDate_set(swigCPtr, this, value);
  }

  public void setLimitLastDate(int value) {
    SouthDecodeGNSSlibJNI._LimitData_LimitLastDate_set(swigCPtr, this, value);
  }

  public void setNoUseRSM(int value) {
    SouthDecodeGNSSlibJNI._LimitData_NoUseRSM_set(swigCPtr, this, value);
  }

  public void setRET(int value) {
    SouthDecodeGNSSlibJNI._LimitData_RET_set(swigCPtr, this, value);
  }

  public void setRdsFenceType(int value) {
    SouthDecodeGNSSlibJNI._LimitData_RdsFenceType_set(swigCPtr, this, value);
  }

  public void setUseBOAT(int value) {
    SouthDecodeGNSSlibJNI._LimitData_UseBOAT_set(swigCPtr, this, value);
  }

  public void setUseSBD(int value) {
    SouthDecodeGNSSlibJNI._LimitData_UseSBD_set(swigCPtr, this, value);
  }

  public void setWorkMode(short value) {
    SouthDecodeGNSSlibJNI._LimitData_WorkMode_set(swigCPtr, this, value);
  }

  /**
   * Allocates and owns a new native record.
   */
  public _LimitData() {
    this(SouthDecodeGNSSlibJNI.new__LimitData(), true);
  }

}
