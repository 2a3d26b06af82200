/*
 * Wraps a native record with a single String field, sFileName, which is set and read by passing
 * the stored address to SouthDecodeGNSSlibJNI.
 */
package com.garnovex.southdecodegnss;

public class _RECData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Protected, so only this package and subclasses can wrap an existing address; other code uses
   * the public constructor.
   */
  protected _RECData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_RECData obj) {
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
        SouthDecodeGNSSlibJNI.delete__RECData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSFileName(String value) {
    // The String goes to native code unchanged, and the Java side adds no check for null or empty
    // names.
    SouthDecodeGNSSlibJNI._RECData_sFileName_set(swigCPtr, this, value);
  }

  public String getSFileName() {
    return SouthDecodeGNSSlibJNI._RECData_sFileName_get(swigCPtr, this);
  }

  public _RECData() {
    this(SouthDecodeGNSSlibJNI.new__RECData(), true);
  }

}
