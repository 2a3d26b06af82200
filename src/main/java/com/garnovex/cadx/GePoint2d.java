/*
 * Wraps a two-dimensional point that lives in native memory, and forwards every query and
 * operation through static native calls that receive the stored pointer together with this object.
 * Each instance records whether it owns its native object. Constructors and calls that produce a
 * fresh native object take ownership, while the origin constant and the chained mutators wrap the
 * returned pointer without it. delete() frees owned memory once and then hands off to the base
 * class, and finalize() runs the same path.
 */
package com.garnovex.cadx;

public class GePoint2d extends IEqualTo {
  /**
   * Native address of the point. It is zero after delete(), and getCPtr reports zero for a null
   * wrapper, which is how a null argument reaches the native side.
   */
  private transient long swigCPtr;

  protected GePoint2d(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type plus the ownership flag, so
    // both levels hold the same native object.
    super(SouthCADJNI.GePoint2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GePoint2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static GePoint2d getKOrigin() {
    long cPtr = SouthCADJNI.GePoint2d_kOrigin_get();
    // A zero pointer yields null. Otherwise the wrapper does not own the shared origin, so
    // deleting it never frees that object.
    return (cPtr == 0) ? null : new GePoint2d(cPtr, false);
  }

  public GeVector2d asVector() {
    // The vector comes back as an owning wrapper around a new native object, freed when that
    // wrapper is deleted or finalized.
    return new GeVector2d(SouthCADJNI.GePoint2d_asVector(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a repeated delete() or a later finalize()
      // finds the pointer already zero and cannot free the object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GePoint2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GePoint2d_desc(swigCPtr, this);
  }

  public double distanceSqrdTo(GePoint2d other) {
    return SouthCADJNI.GePoint2d_distanceSqrdTo(swigCPtr, this, GePoint2d.getCPtr(other), other);
  }

  public double distanceTo(GePoint2d other) {
    return SouthCADJNI.GePoint2d_distanceTo(swigCPtr, this, GePoint2d.getCPtr(other), other);
  }

  protected void finalize() {
    delete();
  }

  public double getX() {
    return SouthCADJNI.GePoint2d_x_get(swigCPtr, this);
  }

  public double getY() {
    return SouthCADJNI.GePoint2d_y_get(swigCPtr, this);
  }

  public boolean isEqualTo(GePoint2d other, GeTol tol) {
    return SouthCADJNI.GePoint2d_isEqualTo__SWIG_0(swigCPtr, this, GePoint2d.getCPtr(other), other, GeTol.getCPtr(tol), tol);
  }

  public GePoint2d rotateBy(double angle, GePoint2d wrtPoint) {
    // The native result is wrapped without ownership, as with every chained mutator below.
    // Deleting the returned wrapper frees nothing.
    return new GePoint2d(SouthCADJNI.GePoint2d_rotateBy__SWIG_0(swigCPtr, this, angle, GePoint2d.getCPtr(wrtPoint), wrtPoint), false);
  }

  public GePoint2d scaleBy(double scaleFactor, GePoint2d wrtPoint) {
    return new GePoint2d(SouthCADJNI.GePoint2d_scaleBy__SWIG_0(swigCPtr, this, scaleFactor, GePoint2d.getCPtr(wrtPoint), wrtPoint), false);
  }

  public GePoint2d set(double x, double y) {
    return new GePoint2d(SouthCADJNI.GePoint2d_set(swigCPtr, this, x, y), false);
  }

  public GePoint2d setToProduct(GeMatrix2d matrix, GePoint2d point) {
    return new GePoint2d(SouthCADJNI.GePoint2d_setToProduct(swigCPtr, this, GeMatrix2d.getCPtr(matrix), matrix, GePoint2d.getCPtr(point), point), false);
  }

  public GePoint2d setToSum(GePoint2d point, GeVector2d vec) {
    return new GePoint2d(SouthCADJNI.GePoint2d_setToSum(swigCPtr, this, GePoint2d.getCPtr(point), point, GeVector2d.getCPtr(vec), vec), false);
  }

  public void setX(double arg0) {
    SouthCADJNI.GePoint2d_x_set(swigCPtr, this, arg0);
  }

  public void setY(double arg0) {
    SouthCADJNI.GePoint2d_y_set(swigCPtr, this, arg0);
  }

  public GePoint2d transformBy(GeMatrix2d mat) {
    return new GePoint2d(SouthCADJNI.GePoint2d_transformBy(swigCPtr, this, GeMatrix2d.getCPtr(mat), mat), false);
  }

  public boolean isEqualTo(GePoint2d other) {
    return SouthCADJNI.GePoint2d_isEqualTo__SWIG_1(swigCPtr, this, GePoint2d.getCPtr(other), other);
  }

  public GePoint2d rotateBy(double angle) {
    return new GePoint2d(SouthCADJNI.GePoint2d_rotateBy__SWIG_1(swigCPtr, this, angle), false);
  }

  public GePoint2d scaleBy(double scaleFactor) {
    return new GePoint2d(SouthCADJNI.GePoint2d_scaleBy__SWIG_1(swigCPtr, this, scaleFactor), false);
  }

  public GePoint2d() {
    // Constructors create a new native point and own it, so the Java object is responsible for
    // freeing it.
    this(SouthCADJNI.new_GePoint2d__SWIG_0(), true);
  }

  public boolean isEqualTo(IEqualTo other) {
    return SouthCADJNI.GePoint2d_isEqualTo__SWIG_2(swigCPtr, this, IEqualTo.getCPtr(other), other);
  }

  public GePoint2d(double x, double y) {
    this(SouthCADJNI.new_GePoint2d__SWIG_1(x, y), true);
  }

  public GePoint2d(GePoint2d source) {
    this(SouthCADJNI.new_GePoint2d__SWIG_2(GePoint2d.getCPtr(source), source), true);
  }

}
