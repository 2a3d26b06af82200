/*
 * Exposes no fields to Java: it holds a native pointer and an ownership flag. The public
 * constructor allocates an owned object, which is freed through southCoordtransformJNI at most
 * once, on delete or finalization.
 */
package com.garnovex.coordtransform;

/** Ellipsoid record (semi-major axis, flattening, name) of the legacy coordinate library. */
public class EllipsoidPar {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EllipsoidPar(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EllipsoidPar obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southCoordtransformJNI.delete_EllipsoidPar(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EllipsoidPar() {
    this(southCoordtransformJNI.new_EllipsoidPar(), true);
  }
}
