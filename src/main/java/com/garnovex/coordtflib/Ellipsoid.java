/*
 * Read-only view of a native ellipsoid record. It has getters for id, name and the two semi-axes
 * but no setters and no public constructor, so instances come only through the protected
 * constructor.
 */
package com.garnovex.coordtflib;

public class Ellipsoid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Ellipsoid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Ellipsoid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when this wrapper owns it; otherwise it just drops the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoordTfLibJNI.delete_Ellipsoid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String getId() {
    return CoordTfLibJNI.Ellipsoid_id_get(swigCPtr, this);
  }

  public String getName() {
    return CoordTfLibJNI.Ellipsoid_name_get(swigCPtr, this);
  }

  public double getSemiMajorAxis() {
    return CoordTfLibJNI.Ellipsoid_semiMajorAxis_get(swigCPtr, this);
  }

  public double getSemiMinorAxis() {
    return CoordTfLibJNI.Ellipsoid_semiMinorAxis_get(swigCPtr, this);
  }
}
