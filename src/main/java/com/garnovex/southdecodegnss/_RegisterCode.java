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

  public _RegisterCode() {
    this(SouthDecodeGNSSlibJNI.new__RegisterCode(), true);
  }

}
