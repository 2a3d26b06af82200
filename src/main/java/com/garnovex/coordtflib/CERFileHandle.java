/*
 * Wraps a native object by its pointer. delete calls CoordTfLibJNI's destructor only while this
 * handle owns the object, then zeroes the pointer, so a repeated delete or the finalizer does
 * nothing more.
 */
package com.garnovex.coordtflib;

public class CERFileHandle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer; with cMemoryOwn false, delete and finalization leave the native
   * struct alive.
   */
  protected CERFileHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CERFileHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed afterwards, so a
   * second call does nothing, including the finalizer after an explicit delete. A non-owning
   * handle only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_CERFileHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
