/*
 * Wraps a native record of three String fields (code, Decode_MSG, JSH) and three int fields
 * (m_Lic_Date, m_Lic_Runs, m_Last_Date). Each field is read or written by a single call into
 * SouthDecodeGNSSlibJNI with the stored address. No value is derived from another in Java; every
 * getter returns exactly what the native call produces.
 */
package com.garnovex.southdecodegnss;

public class _RegisterCode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _RegisterCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RegisterCode obj) {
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
        SouthDecodeGNSSlibJNI.delete__RegisterCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCode(String value) {
    SouthDecodeGNSSlibJNI._RegisterCode_code_set(swigCPtr, this, value);
  }

  public String getCode() {
    return SouthDecodeGNSSlibJNI._RegisterCode_code_get(swigCPtr, this);
  }

  /**
   * A plain int passed unchanged; Java does no parsing of it and no comparison with m_Last_Date.
   */
  public void setM_Lic_Date(int value) {
    SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Date_set(swigCPtr, this, value);
  }

  public int getM_Lic_Date() {
    return SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Date_get(swigCPtr, this);
  }

  /**
   * The Java int range applies: arithmetic past 2147483647 wraps, so 2147483647 + 1 arrives here
   * as -2147483648.
   */
  public void setM_Lic_Runs(int value) {
    SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Runs_set(swigCPtr, this, value);
  }

  public int getM_Lic_Runs() {
    return SouthDecodeGNSSlibJNI._RegisterCode_m_Lic_Runs_get(swigCPtr, this);
  }

  public void setM_Last_Date(int value) {
    SouthDecodeGNSSlibJNI._RegisterCode_m_Last_Date_set(swigCPtr, this, value);
  }

  public int getM_Last_Date() {
    return SouthDecodeGNSSlibJNI._RegisterCode_m_Last_Date_get(swigCPtr, this);
  }

  public void setDecode_MSG(String value) {
    // A null or empty String is forwarded as is, and the getter returns whatever String the native
    // call builds.
    SouthDecodeGNSSlibJNI._RegisterCode_Decode_MSG_set(swigCPtr, this, value);
  }

  public String getDecode_MSG() {
    return SouthDecodeGNSSlibJNI._RegisterCode_Decode_MSG_get(swigCPtr, this);
  }

  public void setJSH(String value) {
    SouthDecodeGNSSlibJNI._RegisterCode_JSH_set(swigCPtr, this, value);
  }

  public String getJSH() {
    return SouthDecodeGNSSlibJNI._RegisterCode_JSH_get(swigCPtr, this);
  }

  public _RegisterCode() {
    this(SouthDecodeGNSSlibJNI.new__RegisterCode(), true);
  }

}
