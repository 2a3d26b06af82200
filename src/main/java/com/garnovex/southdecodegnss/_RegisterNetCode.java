/*
 * Wraps a native record with an int, mode, and two String fields, DOC and prompt. Each field is
 * reached by a SouthDecodeGNSSlibJNI call that takes the stored address and this object.
 */
package com.garnovex.southdecodegnss;

public class _RegisterNetCode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _RegisterNetCode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RegisterNetCode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Calling delete again changes nothing because the address is already zero. Non-owning instances
   * skip the native call and only clear the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__RegisterNetCode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * mode is passed unchanged; Java does not restrict it to any set of values.
   */
  public void setMode(int value) {
    SouthDecodeGNSSlibJNI._RegisterNetCode_mode_set(swigCPtr, this, value);
  }

  public int getMode() {
    return SouthDecodeGNSSlibJNI._RegisterNetCode_mode_get(swigCPtr, this);
  }

  public void setDOC(String value) {
    SouthDecodeGNSSlibJNI._RegisterNetCode_DOC_set(swigCPtr, this, value);
  }

  public String getDOC() {
    return SouthDecodeGNSSlibJNI._RegisterNetCode_DOC_get(swigCPtr, this);
  }

  public void setPrompt(String value) {
    SouthDecodeGNSSlibJNI._RegisterNetCode_prompt_set(swigCPtr, this, value);
  }

  public String getPrompt() {
    return SouthDecodeGNSSlibJNI._RegisterNetCode_prompt_get(swigCPtr, this);
  }

  public _RegisterNetCode() {
    this(SouthDecodeGNSSlibJNI.new__RegisterNetCode(), true);
  }

}
