/*
 * Holds a pointer to a native object plus an ownership flag. The synchronized delete frees the
 * object through CoordTfLibJNI only when owned, and both delete and finalize become no-ops once
 * the pointer is zero.
 */
package com.garnovex.coordtflib;

public class CEncryptHadle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CEncryptHadle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CEncryptHadle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_CEncryptHadle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
