/*
 * Opaque wrapper with no accessors and no public constructor. It keeps a native pointer and frees
 * the object through CoordTfLibJNI on delete or finalization, only when it owns it.
 */
package com.garnovex.coordtflib;

public class EllipsoidParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EllipsoidParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EllipsoidParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_EllipsoidParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
