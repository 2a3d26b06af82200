/*
 * Wraps a native three-axis scale (sx, sy, sz) behind a Java object that holds its native address
 * in swigCPtr and sends every call through SouthCADJNI. Construction either allocates and owns a
 * native object or wraps one it must never free, and delete, explicit or from finalize, frees
 * owned memory once and then zeroes the pointer. Combining, inverting and matrix methods also
 * return wrappers built in one of these two ownership modes.
 */
package com.garnovex.cadx;

public class GeScale3d extends IEqualTo {
  /**
   * Native address of the wrapped scale; it is zero after delete, and getCPtr also yields zero for
   * a null argument.
   */
  private transient long swigCPtr;

  /**
   * The base class gets the address converted by GeScale3d_SWIGUpcast while this class keeps the
   * unconverted one, so each level hands native code the address its own calls expect.
   */
  protected GeScale3d(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.GeScale3d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeScale3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Wraps a native constant without ownership, so deleting the result never frees it; null comes
   * back when native reports address zero.
   */
  public static GeScale3d getKIdentity() {
    long cPtr = SouthCADJNI.GeScale3d_kIdentity_get();
    return (cPtr == 0) ? null : new GeScale3d(cPtr, false);
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free and the pointer zeroed after it, so a second call,
   * or finalize after an explicit delete, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeScale3d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GeScale3d_desc(swigCPtr, this);
  }

  /**
   * extractScale, invert and the setters below build their result with ownership false, so
   * deleting it only zeroes its own pointer and frees no native memory.
   */
  public GeScale3d extractScale(GeMatrix3d vec) {
    return new GeScale3d(SouthCADJNI.GeScale3d_extractScale(swigCPtr, this, GeMatrix3d.getCPtr(vec), vec), false);
  }

  public void getMatrix(GeMatrix3d retValue) {
    SouthCADJNI.GeScale3d_getMatrix(swigCPtr, this, GeMatrix3d.getCPtr(retValue), retValue);
  }

  public double getSx() {
    return SouthCADJNI.GeScale3d_sx_get(swigCPtr, this);
  }

  public double getSy() {
    return SouthCADJNI.GeScale3d_sy_get(swigCPtr, this);
  }

  public double getSz() {
    return SouthCADJNI.GeScale3d_sz_get(swigCPtr, this);
  }

  /**
   * Unlike invert, the result here owns its native object, which is freed when it is deleted or
   * finalized.
   */
  public GeScale3d inverse() {
    return new GeScale3d(SouthCADJNI.GeScale3d_inverse(swigCPtr, this), true);
  }

  public GeScale3d invert() {
    return new GeScale3d(SouthCADJNI.GeScale3d_invert(swigCPtr, this), false);
  }

  public boolean isEqualTo(com.garnovex.cadx.GeScale3d vec, com.garnovex.cadx.GeTol tol) {
    return SouthCADJNI.GeScale3d_isEqualTo__SWIG_0(swigCPtr, this, com.garnovex.cadx.GeScale3d.getCPtr(vec), vec, com.garnovex.cadx.GeTol.getCPtr(tol), tol);
  }

  public boolean isProportional(com.garnovex.cadx.GeTol tol) {
    return SouthCADJNI.GeScale3d_isProportional__SWIG_0(swigCPtr, this, com.garnovex.cadx.GeTol.getCPtr(tol), tol);
  }

  public boolean isValid() {
    return SouthCADJNI.GeScale3d_isValid(swigCPtr, this);
  }

  public GeScale3d postMultBy(GeScale3d vec) {
    return new GeScale3d(SouthCADJNI.GeScale3d_postMultBy(swigCPtr, this, GeScale3d.getCPtr(vec), vec), false);
  }

  public GeScale3d preMultBy(GeScale3d vec) {
    return new GeScale3d(SouthCADJNI.GeScale3d_preMultBy(swigCPtr, this, GeScale3d.getCPtr(vec), vec), false);
  }

  public GeScale3d removeScale(GeMatrix3d vec, boolean left) {
    return new GeScale3d(SouthCADJNI.GeScale3d_removeScale__SWIG_0(swigCPtr, this, GeMatrix3d.getCPtr(vec), vec, left), false);
  }

  public GeScale3d set(double x, double y, double z) {
    return new GeScale3d(SouthCADJNI.GeScale3d_set(swigCPtr, this, x, y, z), false);
  }

  public void setSx(double value) {
    SouthCADJNI.GeScale3d_sx_set(swigCPtr, this, value);
  }

  public void setSy(double value) {
    SouthCADJNI.GeScale3d_sy_set(swigCPtr, this, value);
  }

  public void setSz(double value) {
    SouthCADJNI.GeScale3d_sz_set(swigCPtr, this, value);
  }

  public GeScale3d setToProduct(GeScale3d vec1, GeScale3d vec2) {
    return new GeScale3d(SouthCADJNI.GeScale3d_setToProduct__SWIG_0(swigCPtr, this, GeScale3d.getCPtr(vec1), vec1, GeScale3d.getCPtr(vec2), vec2), false);
  }

  /**
   * For a GeScale3d argument Java picks this overload over the IEqualTo one because it is more
   * specific; no tolerance object is passed.
   */
  public boolean isEqualTo(com.garnovex.cadx.GeScale3d vec) {
    return SouthCADJNI.GeScale3d_isEqualTo__SWIG_1(swigCPtr, this, com.garnovex.cadx.GeScale3d.getCPtr(vec), vec);
  }

  public boolean isProportional() {
    return SouthCADJNI.GeScale3d_isProportional__SWIG_1(swigCPtr, this);
  }

  public GeScale3d removeScale(GeMatrix3d vec) {
    return new GeScale3d(SouthCADJNI.GeScale3d_removeScale__SWIG_1(swigCPtr, this, GeMatrix3d.getCPtr(vec), vec), false);
  }

  public GeScale3d setToProduct(GeScale3d vec, double s) {
    return new GeScale3d(SouthCADJNI.GeScale3d_setToProduct__SWIG_1(swigCPtr, this, GeScale3d.getCPtr(vec), vec, s), false);
  }

  public GeScale3d() {
    this(SouthCADJNI.new_GeScale3d__SWIG_0(), true);
  }

  public boolean isEqualTo(com.garnovex.cadx.IEqualTo entity) {
    return SouthCADJNI.GeScale3d_isEqualTo__SWIG_2(swigCPtr, this, com.garnovex.cadx.IEqualTo.getCPtr(entity), entity);
  }

  public GeScale3d(double s) {
    this(SouthCADJNI.new_GeScale3d__SWIG_1(s), true);
  }

  public GeScale3d(double x, double y, double z) {
    this(SouthCADJNI.new_GeScale3d__SWIG_2(x, y, z), true);
  }
}
