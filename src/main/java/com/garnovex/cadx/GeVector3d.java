/*
 * Wraps a native 3d vector behind a Java handle. Each instance keeps the native address in
 * swigCPtr and forwards every query, arithmetic and comparison call to the JNI layer, passing both
 * the address and the Java object. Ownership decides who frees the native memory. The
 * constructors, and asPoint, convert2d, crossProduct, normal, orthoProject, perpVector and
 * project, yield wrappers that own their object and release it in delete() or finalize(). The
 * static axis constants and the results of mirror, negate, normalize, rotateBy, set, setToProduct,
 * setToSum and transformBy own nothing.
 */
package com.garnovex.cadx;

/**
* Represents a vector in 3d space.
* <p>
* Vectors are defined by three double precision values: the x, y, and z components.
*/
public class GeVector3d extends IEqualTo {
  /**
   * Native address of the wrapped vector, set to zero once delete() has run; after that every
   * forwarded call passes address 0 to native code.
   */
  private transient long swigCPtr;

  /**
   * Hands the base class the address converted to its IEqualTo view, plus the ownership flag. The
   * base keeps its own handle and the swigCMemOwn flag that delete() reads.
   */
  protected GeVector3d(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.GeVector3d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Turns an argument into the address the JNI layer expects; a null argument becomes 0 rather
   * than throwing NullPointerException.
   */
  protected static long getCPtr(GeVector3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Wraps a native constant without ownership, so deleting or collecting the returned wrapper
   * never frees it; returns null if the native side gives address 0.
   */
  public static GeVector3d getKIdentity() {
    long cPtr = SouthCADJNI.GeVector3d_kIdentity_get();
    return (cPtr == 0) ? null : new GeVector3d(cPtr, false);
  }

  public static GeVector3d getKXAxis() {
    long cPtr = SouthCADJNI.GeVector3d_kXAxis_get();
    return (cPtr == 0) ? null : new GeVector3d(cPtr, false);
  }

  public static GeVector3d getKYAxis() {
    long cPtr = SouthCADJNI.GeVector3d_kYAxis_get();
    return (cPtr == 0) ? null : new GeVector3d(cPtr, false);
  }

  public static GeVector3d getKZAxis() {
    long cPtr = SouthCADJNI.GeVector3d_kZAxis_get();
    return (cPtr == 0) ? null : new GeVector3d(cPtr, false);
  }

  public double angleTo(GeVector3d vect) {
    return SouthCADJNI.GeVector3d_angleTo__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(vect), vect);
  }

  /**
   * The result owns a newly produced native object, so its own delete() or finalize() frees it.
   */
  public GePoint3d asPoint() {
    return new GePoint3d(SouthCADJNI.GeVector3d_asPoint(swigCPtr, this), true);
  }

  public GeVector2d convert2d() {
    return new GeVector2d(SouthCADJNI.GeVector3d_convert2d(swigCPtr, this), true);
  }

  public GeVector3d crossProduct(GeVector3d v) {
    return new GeVector3d(SouthCADJNI.GeVector3d_crossProduct(swigCPtr, this, GeVector3d.getCPtr(v), v), true);
  }

  /**
   * Repeated calls are harmless: the ownership flag is cleared before the native free, so a second
   * call or a later finalize() cannot free the same memory twice. The address is zeroed even when
   * nothing was owned, and the base class cleanup runs last.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeVector3d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GeVector3d_desc(swigCPtr, this);
  }

  public double dotProduct(GeVector3d vect) {
    return SouthCADJNI.GeVector3d_dotProduct(swigCPtr, this, GeVector3d.getCPtr(vect), vect);
  }

  /**
   * Frees owned wrappers that were never deleted explicitly, but only when the garbage collector
   * gets to them.
   */
  protected void finalize() {
    delete();
  }

  public double getX() {
    return SouthCADJNI.GeVector3d_x_get(swigCPtr, this);
  }

  public double getY() {
    return SouthCADJNI.GeVector3d_y_get(swigCPtr, this);
  }

  public double getZ() {
    return SouthCADJNI.GeVector3d_z_get(swigCPtr, this);
  }

  /**
   * Compares within the given tolerance; a null tol reaches native code as address 0.
   */
  public boolean isCodirectionalTo(GeVector3d vect, GeTol tol) {
    return SouthCADJNI.GeVector3d_isCodirectionalTo__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(vect), vect, GeTol.getCPtr(tol), tol);
  }

  public boolean isEqualTo(GeVector3d vect, GeTol tol) {
    return SouthCADJNI.GeVector3d_isEqualTo__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(vect), vect, GeTol.getCPtr(tol), tol);
  }

  public boolean isParallelTo(GeVector3d vect, GeTol tol) {
    return SouthCADJNI.GeVector3d_isParallelTo__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(vect), vect, GeTol.getCPtr(tol), tol);
  }

  public boolean isPerpendicularTo(GeVector3d vect, GeTol tol) {
    return SouthCADJNI.GeVector3d_isPerpendicularTo__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(vect), vect, GeTol.getCPtr(tol), tol);
  }

  public boolean isUnitLength(GeTol tol) {
    return SouthCADJNI.GeVector3d_isUnitLength__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public boolean isZeroLength(GeTol tol) {
    return SouthCADJNI.GeVector3d_isZeroLength__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public long largestElement() {
    return SouthCADJNI.GeVector3d_largestElement(swigCPtr, this);
  }

  public double length() {
    return SouthCADJNI.GeVector3d_length(swigCPtr, this);
  }

  public double lengthSqrd() {
    return SouthCADJNI.GeVector3d_lengthSqrd(swigCPtr, this);
  }

  /**
   * The returned wrapper is built without ownership, so deleting it frees nothing. The same holds
   * for negate, normalize, rotateBy, set, both setToProduct overloads, setToSum and transformBy.
   */
  public GeVector3d mirror(GeVector3d v) {
    return new GeVector3d(SouthCADJNI.GeVector3d_mirror(swigCPtr, this, GeVector3d.getCPtr(v), v), false);
  }

  public GeVector3d negate() {
    return new GeVector3d(SouthCADJNI.GeVector3d_negate(swigCPtr, this), false);
  }

  public GeVector3d normal(GeTol tol) {
    return new GeVector3d(SouthCADJNI.GeVector3d_normal__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol), true);
  }

  public GeVector3d normalize(GeTol tol) {
    return new GeVector3d(SouthCADJNI.GeVector3d_normalize__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol), false);
  }

  public GeVector3d orthoProject(GeVector3d v) {
    return new GeVector3d(SouthCADJNI.GeVector3d_orthoProject(swigCPtr, this, GeVector3d.getCPtr(v), v), true);
  }

  public GeVector3d perpVector() {
    return new GeVector3d(SouthCADJNI.GeVector3d_perpVector(swigCPtr, this), true);
  }

  public GeVector3d project(GeVector3d v1, GeVector3d v2) {
    return new GeVector3d(SouthCADJNI.GeVector3d_project(swigCPtr, this, GeVector3d.getCPtr(v1), v1, GeVector3d.getCPtr(v2), v2), true);
  }

  public GeVector3d rotateBy(double angle, GeVector3d v) {
    return new GeVector3d(SouthCADJNI.GeVector3d_rotateBy(swigCPtr, this, angle, GeVector3d.getCPtr(v), v), false);
  }

  public GeVector3d set(double xval, double yval, double zval) {
    return new GeVector3d(SouthCADJNI.GeVector3d_set(swigCPtr, this, xval, yval, zval), false);
  }

  public GeVector3d setToProduct(GeMatrix3d mat, GeVector3d vect) {
    return new GeVector3d(SouthCADJNI.GeVector3d_setToProduct__SWIG_0(swigCPtr, this, GeMatrix3d.getCPtr(mat), mat, GeVector3d.getCPtr(vect), vect), false);
  }

  public GeVector3d setToSum(GeVector3d v1, GeVector3d v2) {
    return new GeVector3d(SouthCADJNI.GeVector3d_setToSum(swigCPtr, this, GeVector3d.getCPtr(v1), v1, GeVector3d.getCPtr(v2), v2), false);
  }

  /**
   * Writes the component straight into the native vector; there is no Java-side copy to keep in
   * sync, and getX reads it back from there.
   */
  public void setX(double xVal) {
    SouthCADJNI.GeVector3d_x_set(swigCPtr, this, xVal);
  }

  public void setY(double yVal) {
    SouthCADJNI.GeVector3d_y_set(swigCPtr, this, yVal);
  }

  public void setZ(double zVal) {
    SouthCADJNI.GeVector3d_z_set(swigCPtr, this, zVal);
  }

  public GeVector3d transformBy(GeMatrix3d xfm) {
    return new GeVector3d(SouthCADJNI.GeVector3d_transformBy(swigCPtr, this, GeMatrix3d.getCPtr(xfm), xfm), false);
  }

  /**
   * Adds refNorm to the native angle computation and reaches a different native entry from the
   * one-argument angleTo.
   */
  public double angleTo(GeVector3d vect, GeVector3d refNorm) {
    return SouthCADJNI.GeVector3d_angleTo__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(vect), vect, GeVector3d.getCPtr(refNorm), refNorm);
  }

  /**
   * The overloads without a tolerance call separate native entries from their GeTol counterparts,
   * so the tolerance they apply is decided natively.
   */
  public boolean isCodirectionalTo(GeVector3d vect) {
    return SouthCADJNI.GeVector3d_isCodirectionalTo__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(vect), vect);
  }

  public boolean isEqualTo(GeVector3d vect) {
    return SouthCADJNI.GeVector3d_isEqualTo__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(vect), vect);
  }

  public boolean isParallelTo(GeVector3d vect) {
    return SouthCADJNI.GeVector3d_isParallelTo__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(vect), vect);
  }

  public boolean isPerpendicularTo(GeVector3d vect) {
    return SouthCADJNI.GeVector3d_isPerpendicularTo__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(vect), vect);
  }

  public boolean isUnitLength() {
    return SouthCADJNI.GeVector3d_isUnitLength__SWIG_1(swigCPtr, this);
  }

  public boolean isZeroLength() {
    return SouthCADJNI.GeVector3d_isZeroLength__SWIG_1(swigCPtr, this);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.GeVector3d_normal__SWIG_1(swigCPtr, this), true);
  }

  public GeVector3d normalize() {
    return new GeVector3d(SouthCADJNI.GeVector3d_normalize__SWIG_1(swigCPtr, this), false);
  }

  public GeVector3d setToProduct(GeVector3d vect, double scl) {
    return new GeVector3d(SouthCADJNI.GeVector3d_setToProduct__SWIG_1(swigCPtr, this, GeVector3d.getCPtr(vect), vect, scl), false);
  }

  /**
   * Creates a new native vector that this wrapper owns.
   */
  public GeVector3d() {
    this(SouthCADJNI.new_GeVector3d__SWIG_0(), true);
  }

  /**
   * Accepts any IEqualTo and passes its base-class address, so a vector can be compared with an
   * object seen only through that type.
   */
  public boolean isEqualTo(IEqualTo vect) {
    return SouthCADJNI.GeVector3d_isEqualTo__SWIG_2(swigCPtr, this, IEqualTo.getCPtr(vect), vect);
  }

  public GeVector3d(double xval, double yval, double zval) {
    this(SouthCADJNI.new_GeVector3d__SWIG_1(xval, yval, zval), true);
  }

  /**
   * Copy constructor: the native side builds a vector from vect, and the new wrapper owns it; a
   * null vect arrives as address 0.
   */
  public GeVector3d(GeVector3d vect) {
    this(SouthCADJNI.new_GeVector3d__SWIG_2(GeVector3d.getCPtr(vect), vect), true);
  }

}
