/*
 * Opaque handle to a native object with no accessors and no public constructor. It holds only a
 * pointer, an ownership flag and a synchronized delete that frees the object when owned and then
 * zeroes the pointer.
 */
package com.garnovex.coordtflib;

public class CalcTransfParamHandle {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CalcTransfParamHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalcTransfParamHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_CalcTransfParamHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
