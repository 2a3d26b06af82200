/*
 * Wraps a native struct of eight double fields through SouthDecodeGNSSlibJNI, keeping only its
 * address and an ownership flag on the Java side. A wrapper made by the no-argument constructor
 * owns the struct and frees it on delete or finalization. A wrapper built from an existing address
 * with cMemoryOwn false only borrows it.
 */
package com.garnovex.southdecodegnss;

public class _South_1025 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _South_1025(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null yields 0; after delete the stored address is also 0, so that is what is returned.
   */
  protected static long getCPtr(_South_1025 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Example: an owning wrapper at address A returns A and ends with address 0 and ownership false,
   * while the struct stays allocated for its new owner. A borrowing wrapper throws instead.
   */
  protected static long swigRelease(_South_1025 obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__South_1025(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Values are read straight from native memory on every call, so there is no Java-side cache to
   * go stale.
   */
  public double getAs() {
    return SouthDecodeGNSSlibJNI._South_1025_As_get(swigCPtr, this);
  }

  public double getBl() {
    return SouthDecodeGNSSlibJNI._South_1025_Bl_get(swigCPtr, this);
  }

  public double getFE() {
    return SouthDecodeGNSSlibJNI._South_1025_FE_get(swigCPtr, this);
  }

  public double getFN() {
    return SouthDecodeGNSSlibJNI._South_1025_FN_get(swigCPtr, this);
  }

  public double getLaNo() {
    return SouthDecodeGNSSlibJNI._South_1025_LaNo_get(swigCPtr, this);
  }

  public double getLoNo() {
    return SouthDecodeGNSSlibJNI._South_1025_LoNo_get(swigCPtr, this);
  }

  public double getPS() {
    return SouthDecodeGNSSlibJNI._South_1025_PS_get(swigCPtr, this);
  }

  public double getSNO() {
    return SouthDecodeGNSSlibJNI._South_1025_SNO_get(swigCPtr, this);
  }

  public void setAs(double value) {
    SouthDecodeGNSSlibJNI._South_1025_As_set(swigCPtr, this, value);
  }

  public void setBl(double value) {
    SouthDecodeGNSSlibJNI._South_1025_Bl_set(swigCPtr, this, value);
  }

  public void setFE(double value) {
    SouthDecodeGNSSlibJNI._South_1025_FE_set(swigCPtr, this, value);
  }

  public void setFN(double value) {
    SouthDecodeGNSSlibJNI._South_1025_FN_set(swigCPtr, this, value);
  }

  public void setLaNo(double value) {
    SouthDecodeGNSSlibJNI._South_1025_LaNo_set(swigCPtr, this, value);
  }

  public void setLoNo(double value) {
    SouthDecodeGNSSlibJNI._South_1025_LoNo_set(swigCPtr, this, value);
  }

  public void setPS(double value) {
    SouthDecodeGNSSlibJNI._South_1025_PS_set(swigCPtr, this, value);
  }

  public void setSNO(double value) {
    SouthDecodeGNSSlibJNI._South_1025_SNO_set(swigCPtr, this, value);
  }

  /**
   * The struct is allocated before the protected constructor stores its address, and ownership is
   * set to true.
   */
  public _South_1025() {
    this(SouthDecodeGNSSlibJNI.new__South_1025(), true);
  }

}
