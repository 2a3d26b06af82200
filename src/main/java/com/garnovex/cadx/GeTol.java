/*
 * Wraps a native tolerance with separate point and vector values, read and set through SouthCADJNI
 * on the address kept in swigCPtr. Constructors own their native object, while the two shared
 * tolerances come back as non-owning wrappers.
 */
package com.garnovex.cadx;

public class GeTol extends IEqualTo {
  private transient long swigCPtr;

  protected GeTol(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.GeTol_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeTol obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Both shared tolerances are wrapped with ownership false, so deleting the returned object
   * leaves the native value in place; null means native returned zero.
   */
  public static GeTol getGTol() {
    long cPtr = SouthCADJNI.GeTol_gTol_get();
    return (cPtr == 0) ? null : new GeTol(cPtr, false);
  }

  public static GeTol getGZeroTol() {
    long cPtr = SouthCADJNI.GeTol_gZeroTol_get();
    return (cPtr == 0) ? null : new GeTol(cPtr, false);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees owned memory at most once, then zeroes the pointer before the base class releases its
   * part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeTol(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GeTol_desc(swigCPtr, this);
  }

  public double equalPoint() {
    return SouthCADJNI.GeTol_equalPoint(swigCPtr, this);
  }

  public double equalVector() {
    return SouthCADJNI.GeTol_equalVector(swigCPtr, this);
  }

  public boolean isEqualTo(com.garnovex.cadx.IEqualTo entity) {
    return SouthCADJNI.GeTol_isEqualTo(swigCPtr, this, com.garnovex.cadx.IEqualTo.getCPtr(entity), entity);
  }

  public void setEqualPoint(double tol) {
    SouthCADJNI.GeTol_setEqualPoint(swigCPtr, this, tol);
  }

  public void setEqualVector(double tol) {
    SouthCADJNI.GeTol_setEqualVector(swigCPtr, this, tol);
  }

  public GeTol(double tol) {
    this(SouthCADJNI.new_GeTol__SWIG_0(tol), true);
  }

  public GeTol() {
    this(SouthCADJNI.new_GeTol__SWIG_1(), true);
  }

  /**
   * This and the other two constructors allocate through their own native entries and own the
   * result.
   */
  public GeTol(double point, double vector) {
    this(SouthCADJNI.new_GeTol__SWIG_2(point, vector), true);
  }

}
