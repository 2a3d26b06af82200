/*
 * Holds one correction-service account in a native record: its type, user and id, two int time
 * values, server address and port, mount point and password. CGnssDecoderJava's DecryptCMCC and
 * DecryptSDKCMCC take one of these as their result and fill it in native code. The getters then
 * read the fields back, one JNI call each.
 */
package com.garnovex.southdecodegnss;

public class _CorsData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _CorsData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_CorsData obj) {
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
        SouthDecodeGNSSlibJNI.delete__CorsData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAccount_type(int value) {
    SouthDecodeGNSSlibJNI._CorsData_account_type_set(swigCPtr, this, value);
  }

  public int getAccount_type() {
    return SouthDecodeGNSSlibJNI._CorsData_account_type_get(swigCPtr, this);
  }

  public void setAccount_user(String value) {
    SouthDecodeGNSSlibJNI._CorsData_account_user_set(swigCPtr, this, value);
  }

  public String getAccount_user() {
    return SouthDecodeGNSSlibJNI._CorsData_account_user_get(swigCPtr, this);
  }

  public void setAccount_id(String value) {
    SouthDecodeGNSSlibJNI._CorsData_account_id_set(swigCPtr, this, value);
  }

  public String getAccount_id() {
    return SouthDecodeGNSSlibJNI._CorsData_account_id_get(swigCPtr, this);
  }

  /**
   * The time values are plain ints with no unit conversion in Java. Read them exactly as the
   * native routine that filled the record wrote them.
   */
  public void setAccount_permit_time(int value) {
    SouthDecodeGNSSlibJNI._CorsData_account_permit_time_set(swigCPtr, this, value);
  }

  public int getAccount_permit_time() {
    return SouthDecodeGNSSlibJNI._CorsData_account_permit_time_get(swigCPtr, this);
  }

  public void setAccount_overdue_time(int value) {
    SouthDecodeGNSSlibJNI._CorsData_account_overdue_time_set(swigCPtr, this, value);
  }

  public int getAccount_overdue_time() {
    return SouthDecodeGNSSlibJNI._CorsData_account_overdue_time_get(swigCPtr, this);
  }

  public void setIP(String value) {
    SouthDecodeGNSSlibJNI._CorsData_IP_set(swigCPtr, this, value);
  }

  public String getIP() {
    return SouthDecodeGNSSlibJNI._CorsData_IP_get(swigCPtr, this);
  }

  /**
   * The port is a plain int passed through unchecked; Java does not limit it to 0 through 65535.
   */
  public void setPORT(int value) {
    SouthDecodeGNSSlibJNI._CorsData_PORT_set(swigCPtr, this, value);
  }

  public int getPORT() {
    return SouthDecodeGNSSlibJNI._CorsData_PORT_get(swigCPtr, this);
  }

  public void setMount(String value) {
    SouthDecodeGNSSlibJNI._CorsData_mount_set(swigCPtr, this, value);
  }

  public String getMount() {
    return SouthDecodeGNSSlibJNI._CorsData_mount_get(swigCPtr, this);
  }

  public void setAccount_password(String value) {
    SouthDecodeGNSSlibJNI._CorsData_account_password_set(swigCPtr, this, value);
  }

  public String getAccount_password() {
    return SouthDecodeGNSSlibJNI._CorsData_account_password_get(swigCPtr, this);
  }

  /**
   * A caller creates this empty owned record and hands it to a Decrypt routine to be filled.
   */
  public _CorsData() {
    this(SouthDecodeGNSSlibJNI.new__CorsData(), true);
  }

}
