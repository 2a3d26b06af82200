/*
 * Wraps a native struct holding six String fields and three int fields, each read or set in place
 * through SouthDecodeGNSSlibJNI by the stored address. Ownership follows the same rules as the
 * other wrappers: the no-argument constructor allocates and owns, the protected one may borrow,
 * swigRelease passes ownership away, and delete frees only what it owns.
 */
package com.garnovex.southdecodegnss;

public class _SouthHand {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _SouthHand(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_SouthHand obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if the wrapper does not own the struct, since a borrowed struct cannot be handed on.
   * Otherwise the caller takes the returned address and the duty to free it, and this wrapper is
   * left with address 0.
   */
  protected static long swigRelease(_SouthHand obj) {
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
        SouthDecodeGNSSlibJNI.delete__SouthHand(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each String getter returns a Java String built from the native field by SouthDecodeGNSSlibJNI,
   * and each setter sends a Java String the other way.
   */
  public String getHandPID() {
    return SouthDecodeGNSSlibJNI._SouthHand_HandPID_get(swigCPtr, this);
  }

  public String getHandSN() {
    return SouthDecodeGNSSlibJNI._SouthHand_HandSN_get(swigCPtr, this);
  }

  public int getLast_Date() {
    return SouthDecodeGNSSlibJNI._SouthHand_Last_Date_get(swigCPtr, this);
  }

  public String getLibVer() {
    return SouthDecodeGNSSlibJNI._SouthHand_LibVer_get(swigCPtr, this);
  }

  public int getLic_Date() {
    return SouthDecodeGNSSlibJNI._SouthHand_Lic_Date_get(swigCPtr, this);
  }

  public int getM_Lic_Runs() {
    return SouthDecodeGNSSlibJNI._SouthHand_m_Lic_Runs_get(swigCPtr, this);
  }

  public String getPID() {
    return SouthDecodeGNSSlibJNI._SouthHand_PID_get(swigCPtr, this);
  }

  public String getRNDID() {
    return SouthDecodeGNSSlibJNI._SouthHand_RNDID_get(swigCPtr, this);
  }

  public String getSN() {
    return SouthDecodeGNSSlibJNI._SouthHand_SN_get(swigCPtr, this);
  }

  public void setHandPID(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_HandPID_set(swigCPtr, this, value);
  }

  public void setHandSN(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_HandSN_set(swigCPtr, this, value);
  }

  public void setLast_Date(int value) {
    SouthDecodeGNSSlibJNI._SouthHand_Last_Date_set(swigCPtr, this, value);
  }

  public void setLibVer(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_LibVer_set(swigCPtr, this, value);
  }

  public void setLic_Date(int value) {
    SouthDecodeGNSSlibJNI._SouthHand_Lic_Date_set(swigCPtr, this, value);
  }

  public void setM_Lic_Runs(int value) {
    SouthDecodeGNSSlibJNI._SouthHand_m_Lic_Runs_set(swigCPtr, this, value);
  }

  public void setPID(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_PID_set(swigCPtr, this, value);
  }

  public void setRNDID(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_RNDID_set(swigCPtr, this, value);
  }

  public void setSN(String value) {
    SouthDecodeGNSSlibJNI._SouthHand_SN_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh struct through new__SouthHand and takes ownership of it.
   */
  public _SouthHand() {
    this(SouthDecodeGNSSlibJNI.new__SouthHand(), true);
  }

}
