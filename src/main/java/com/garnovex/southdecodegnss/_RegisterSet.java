/*
 * Wraps a native record of three String fields (authorization, softawreVer, codeServer) and an
 * int, language. Each field is read or written by one call into SouthDecodeGNSSlibJNI using the
 * stored address.
 */
package com.garnovex.southdecodegnss;

public class _RegisterSet {
  /**
   * Zero after delete; the accessors still forward whatever value this field holds.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _RegisterSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RegisterSet obj) {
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
        SouthDecodeGNSSlibJNI.delete__RegisterSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAuthorization(String value) {
    SouthDecodeGNSSlibJNI._RegisterSet_authorization_set(swigCPtr, this, value);
  }

  public String getAuthorization() {
    return SouthDecodeGNSSlibJNI._RegisterSet_authorization_get(swigCPtr, this);
  }

  public void setSoftawreVer(String value) {
    SouthDecodeGNSSlibJNI._RegisterSet_softawreVer_set(swigCPtr, this, value);
  }

  public String getSoftawreVer() {
    return SouthDecodeGNSSlibJNI._RegisterSet_softawreVer_get(swigCPtr, this);
  }

  public void setLanguage(int value) {
    SouthDecodeGNSSlibJNI._RegisterSet_language_set(swigCPtr, this, value);
  }

  public int getLanguage() {
    return SouthDecodeGNSSlibJNI._RegisterSet_language_get(swigCPtr, this);
  }

  /**
   * codeServer is forwarded as given; nothing in this class uses the value beyond the native set
   * call.
   */
  public void setCodeServer(String value) {
    SouthDecodeGNSSlibJNI._RegisterSet_codeServer_set(swigCPtr, this, value);
  }

  public String getCodeServer() {
    return SouthDecodeGNSSlibJNI._RegisterSet_codeServer_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and marks it as owned, so delete or finalize frees it.
   */
  public _RegisterSet() {
    this(SouthDecodeGNSSlibJNI.new__RegisterSet(), true);
  }

}
