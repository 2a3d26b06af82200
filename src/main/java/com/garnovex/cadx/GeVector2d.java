/*
 * Wraps a native two-dimensional vector whose address sits in swigCPtr and is passed with each
 * SouthCADJNI call, together with the addresses of any vector, matrix or tolerance arguments.
 * Queries return plain numbers or booleans, while mutating operations return wrappers without
 * ownership. normal, perpVector, asPoint and the constructors return objects that own their native
 * memory. delete, explicit or through finalize, frees owned memory once.
 */
package com.garnovex.cadx;

public class GeVector2d extends IEqualTo {
  private transient long swigCPtr;

  /**
   * The base class receives the address converted by GeVector2d_SWIGUpcast; this class keeps the
   * unconverted one for its own calls.
   */
  protected GeVector2d(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.GeVector2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeVector2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * All three axis constants come back as non-owning wrappers, so deleting them never frees the
   * native constant; null means native returned zero.
   */
  public static GeVector2d getKIdentity() {
    long cPtr = SouthCADJNI.GeVector2d_kIdentity_get();
    return (cPtr == 0) ? null : new GeVector2d(cPtr, false);
  }

  public static GeVector2d getKXAxis() {
    long cPtr = SouthCADJNI.GeVector2d_kXAxis_get();
    return (cPtr == 0) ? null : new GeVector2d(cPtr, false);
  }

  public static GeVector2d getKYAxis() {
    long cPtr = SouthCADJNI.GeVector2d_kYAxis_get();
    return (cPtr == 0) ? null : new GeVector2d(cPtr, false);
  }

  public double angle() {
    return SouthCADJNI.GeVector2d_angle(swigCPtr, this);
  }

  public double angleTo(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_angleTo(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  public double angleToCCW(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_angleToCCW(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  /**
   * The point wrapper owns its native object, so it is freed on delete independently of this
   * vector.
   */
  public GePoint2d asPoint() {
    return new GePoint2d(SouthCADJNI.GeVector2d_asPoint(swigCPtr, this), true);
  }

  public double crossProduct(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_crossProduct(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag first and zeroing the pointer after makes repeated calls harmless; later
   * method calls on this object pass address zero to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeVector2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GeVector2d_desc(swigCPtr, this);
  }

  public double dotProduct(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_dotProduct(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  public double getX() {
    return SouthCADJNI.GeVector2d_x_get(swigCPtr, this);
  }

  public double getY() {
    return SouthCADJNI.GeVector2d_y_get(swigCPtr, this);
  }

  public boolean isCodirectionalTo(GeVector2d vec, GeTol tol) {
    return SouthCADJNI.GeVector2d_isCodirectionalTo__SWIG_0(swigCPtr, this, GeVector2d.getCPtr(vec), vec, GeTol.getCPtr(tol), tol);
  }

  public boolean isEqualTo(GeVector2d vec, GeTol tol) {
    return SouthCADJNI.GeVector2d_isEqualTo__SWIG_0(swigCPtr, this, GeVector2d.getCPtr(vec), vec, GeTol.getCPtr(tol), tol);
  }

  public boolean isParallelTo(GeVector2d vec, GeTol tol) {
    return SouthCADJNI.GeVector2d_isParallelTo__SWIG_0(swigCPtr, this, GeVector2d.getCPtr(vec), vec, GeTol.getCPtr(tol), tol);
  }

  public boolean isPerpendicularTo(GeVector2d vec, GeTol tol) {
    return SouthCADJNI.GeVector2d_isPerpendicularTo__SWIG_0(swigCPtr, this, GeVector2d.getCPtr(vec), vec, GeTol.getCPtr(tol), tol);
  }

  public boolean isUnitLength(GeTol tol) {
    return SouthCADJNI.GeVector2d_isUnitLength__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public boolean isZeroLength(GeTol tol) {
    return SouthCADJNI.GeVector2d_isZeroLength__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public long largestElement() {
    return SouthCADJNI.GeVector2d_largestElement(swigCPtr, this);
  }

  public double length() {
    return SouthCADJNI.GeVector2d_length(swigCPtr, this);
  }

  public double lengthSqrd() {
    return SouthCADJNI.GeVector2d_lengthSqrd(swigCPtr, this);
  }

  public GeVector2d mirror(GeVector2d vec) {
    return new GeVector2d(SouthCADJNI.GeVector2d_mirror(swigCPtr, this, GeVector2d.getCPtr(vec), vec), false);
  }

  /**
   * negate, mirror, normalize, rotateBy, set, transformBy and the setToProduct and setToSum forms
   * return wrappers without ownership, so deleting them frees nothing native.
   */
  public GeVector2d negate() {
    return new GeVector2d(SouthCADJNI.GeVector2d_negate(swigCPtr, this), false);
  }

  /**
   * Unlike normalize, normal wraps its result with ownership, so the returned vector is freed when
   * deleted or finalized.
   */
  public GeVector2d normal(GeTol tol) {
    return new GeVector2d(SouthCADJNI.GeVector2d_normal__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol), true);
  }

  public GeVector2d normalize(GeTol tol) {
    return new GeVector2d(SouthCADJNI.GeVector2d_normalize__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol), false);
  }

  /**
   * Returns an owning wrapper, freed on its own delete.
   */
  public GeVector2d perpVector() {
    return new GeVector2d(SouthCADJNI.GeVector2d_perpVector(swigCPtr, this), true);
  }

  public GeVector2d rotateBy(double angle) {
    return new GeVector2d(SouthCADJNI.GeVector2d_rotateBy(swigCPtr, this, angle), false);
  }

  public GeVector2d set(double x, double y) {
    return new GeVector2d(SouthCADJNI.GeVector2d_set(swigCPtr, this, x, y), false);
  }

  /**
   * The matrix and vector addresses are passed separately; a null argument becomes address zero
   * through getCPtr.
   */
  public GeVector2d setToProduct(GeMatrix2d mat, GeVector2d vec) {
    return new GeVector2d(SouthCADJNI.GeVector2d_setToProduct__SWIG_0(swigCPtr, this, GeMatrix2d.getCPtr(mat), mat, GeVector2d.getCPtr(vec), vec), false);
  }

  public GeVector2d setToSum(GeVector2d vec1, GeVector2d vec2) {
    return new GeVector2d(SouthCADJNI.GeVector2d_setToSum(swigCPtr, this, GeVector2d.getCPtr(vec1), vec1, GeVector2d.getCPtr(vec2), vec2), false);
  }

  public void setX(double value) {
    SouthCADJNI.GeVector2d_x_set(swigCPtr, this, value);
  }

  public void setY(double value) {
    SouthCADJNI.GeVector2d_y_set(swigCPtr, this, value);
  }

  public GeVector2d transformBy(GeMatrix2d mat) {
    return new GeVector2d(SouthCADJNI.GeVector2d_transformBy(swigCPtr, this, GeMatrix2d.getCPtr(mat), mat), false);
  }

  /**
   * These overloads without a tolerance call different native entries and pass no GeTol object.
   */
  public boolean isCodirectionalTo(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_isCodirectionalTo__SWIG_1(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  public boolean isEqualTo(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_isEqualTo__SWIG_1(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  public boolean isParallelTo(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_isParallelTo__SWIG_1(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  public boolean isPerpendicularTo(GeVector2d vec) {
    return SouthCADJNI.GeVector2d_isPerpendicularTo__SWIG_1(swigCPtr, this, GeVector2d.getCPtr(vec), vec);
  }

  public boolean isUnitLength() {
    return SouthCADJNI.GeVector2d_isUnitLength__SWIG_1(swigCPtr, this);
  }

  public boolean isZeroLength() {
    return SouthCADJNI.GeVector2d_isZeroLength__SWIG_1(swigCPtr, this);
  }

  public GeVector2d normal() {
    return new GeVector2d(SouthCADJNI.GeVector2d_normal__SWIG_1(swigCPtr, this), true);
  }

  public GeVector2d normalize() {
    return new GeVector2d(SouthCADJNI.GeVector2d_normalize__SWIG_1(swigCPtr, this), false);
  }

  public GeVector2d setToProduct(GeVector2d vec, double d) {
    return new GeVector2d(SouthCADJNI.GeVector2d_setToProduct__SWIG_1(swigCPtr, this, GeVector2d.getCPtr(vec), vec, d), false);
  }

  public GeVector2d() {
    this(SouthCADJNI.new_GeVector2d__SWIG_0(), true);
  }

  /**
   * Accepts any IEqualTo; for a GeVector2d argument Java selects the more specific GeVector2d
   * overload instead.
   */
  public boolean isEqualTo(com.garnovex.cadx.IEqualTo entity) {
    return SouthCADJNI.GeVector2d_isEqualTo__SWIG_2(swigCPtr, this, com.garnovex.cadx.IEqualTo.getCPtr(entity), entity);
  }

  public GeVector2d(double x,  double y ) {
    this(SouthCADJNI.new_GeVector2d__SWIG_1(x, y), true);
  }

  /**
   * Passes v's native address to a separate native constructor and owns the new object; a null v
   * passes address zero.
   */
  public GeVector2d(GeVector2d v) {
    this(SouthCADJNI.new_GeVector2d__SWIG_2(GeVector2d.getCPtr(v), v), true);
  }

}
