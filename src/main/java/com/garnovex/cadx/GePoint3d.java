/*
 * Wraps a three-dimensional point held in native memory. Each getter, setter and geometric
 * operation is one static native call that receives the stored pointer and this object. Ownership
 * decides who frees the native object: constructors, asVector and convert2d hand back owning
 * wrappers, while the origin constant and the chained mutators (rotate, scale, set, swap,
 * transform) wrap their result without ownership. delete() releases owned memory once, clears the
 * pointer, and then lets the base class release its own state. finalize() uses the same path.
 */
package com.garnovex.cadx;

public class GePoint3d extends IEqualTo {
  /**
   * Native address, zero after delete(). getCPtr turns a null wrapper into zero when it is passed
   * as an argument.
   */
  private transient long swigCPtr;

  protected GePoint3d(long cPtr, boolean cMemoryOwn) {
    // The pointer converted to the base type goes to the base class with the same ownership flag,
    // so both levels agree on who frees the object.
    super(SouthCADJNI.GePoint3d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GePoint3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static GePoint3d getKOrigin() {
    long cPtr = SouthCADJNI.GePoint3d_kOrigin_get();
    // Returns null for a zero pointer. Otherwise the wrapper is non-owning, so deleting it leaves
    // the shared origin in place.
    return (cPtr == 0) ? null : new GePoint3d(cPtr, false);
  }

  public GeVector3d asVector() {
    return new GeVector3d(SouthCADJNI.GePoint3d_asVector(swigCPtr, this), true);
  }

  public GePoint2d convert2d() {
    // The projected 2D point is a new native object owned by the returned wrapper.
    return new GePoint2d(SouthCADJNI.GePoint3d_convert2d(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag before the native free makes a second delete() or a later finalize() a
      // no-op.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GePoint3d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GePoint3d_desc(swigCPtr, this);
  }

  public double distanceSqrdTo(GePoint3d other) {
    return SouthCADJNI.GePoint3d_distanceSqrdTo(swigCPtr, this, GePoint3d.getCPtr(other), other);
  }

  public double distanceTo(GePoint3d other) {
    return SouthCADJNI.GePoint3d_distanceTo(swigCPtr, this, GePoint3d.getCPtr(other), other);
  }

  protected void finalize() {
    delete();
  }

  public double getX() {
    return SouthCADJNI.GePoint3d_x_get(swigCPtr, this);
  }

  public double getY() {
    return SouthCADJNI.GePoint3d_y_get(swigCPtr, this);
  }

  public double getZ() {
    return SouthCADJNI.GePoint3d_z_get(swigCPtr, this);
  }

  public boolean isEqualTo(GePoint3d other, GeTol tol) {
    return SouthCADJNI.GePoint3d_isEqualTo__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(other), other, GeTol.getCPtr(tol), tol);
  }

  public GePoint3d rotateBy(double angle, GeVector3d vec, GePoint3d wrtPoint) {
    // The native result is wrapped without ownership, so the returned point must not be expected
    // to free anything. The same holds for every mutator returning GePoint3d here.
    return new GePoint3d(SouthCADJNI.GePoint3d_rotateBy__SWIG_0(swigCPtr, this, angle, GeVector3d.getCPtr(vec), vec, GePoint3d.getCPtr(wrtPoint), wrtPoint), false);
  }

  public GePoint3d scaleBy(double scaleFactor, GePoint3d wrtPoint) {
    return new GePoint3d(SouthCADJNI.GePoint3d_scaleBy__SWIG_0(swigCPtr, this, scaleFactor, GePoint3d.getCPtr(wrtPoint), wrtPoint), false);
  }

  public GePoint3d set(double x, double y, double z) {
    return new GePoint3d(SouthCADJNI.GePoint3d_set__SWIG_0(swigCPtr, this, x, y, z), false);
  }

  public GePoint3d setToProduct(GeMatrix3d matrix, GePoint3d point) {
    return new GePoint3d(SouthCADJNI.GePoint3d_setToProduct(swigCPtr, this, GeMatrix3d.getCPtr(matrix), matrix, GePoint3d.getCPtr(point), point), false);
  }

  public GePoint3d setToSum(GePoint3d point, GeVector3d vec) {
    return new GePoint3d(SouthCADJNI.GePoint3d_setToSum(swigCPtr, this, GePoint3d.getCPtr(point), point, GeVector3d.getCPtr(vec), vec), false);
  }

  public void setX(double arg0) {
    SouthCADJNI.GePoint3d_x_set(swigCPtr, this, arg0);
  }

  public void setY(double arg0) {
    SouthCADJNI.GePoint3d_y_set(swigCPtr, this, arg0);
  }

  public void setZ(double arg0) {
    SouthCADJNI.GePoint3d_z_set(swigCPtr, this, arg0);
  }

  public GePoint3d swapWithPoint(GePoint3d otherPoint) {
    // Like the other mutators, this yields a non-owning wrapper around whatever pointer the native
    // call returns.
    return new GePoint3d(SouthCADJNI.GePoint3d_swapWithPoint(swigCPtr, this, GePoint3d.getCPtr(otherPoint), otherPoint), false);
  }

  public GePoint3d transformBy(GeMatrix3d mat) {
    return new GePoint3d(SouthCADJNI.GePoint3d_transformBy(swigCPtr, this, GeMatrix3d.getCPtr(mat), mat), false);
  }

  public boolean isEqualTo(GePoint3d other) {
    return SouthCADJNI.GePoint3d_isEqualTo__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(other), other);
  }

  public GePoint3d rotateBy(double angle, GeVector3d vec) {
    return new GePoint3d(SouthCADJNI.GePoint3d_rotateBy__SWIG_1(swigCPtr, this, angle, GeVector3d.getCPtr(vec), vec), false);
  }

  public GePoint3d scaleBy(double scaleFactor) {
    return new GePoint3d(SouthCADJNI.GePoint3d_scaleBy__SWIG_1(swigCPtr, this, scaleFactor), false);
  }

  public GePoint3d set(GePoint2d pt2d, double height) {
    // Three set overloads exist: one from x, y and z, one from a 2D point plus a height, and one
    // from a 2D point alone. Each is a distinct native entry point.
    return new GePoint3d(SouthCADJNI.GePoint3d_set__SWIG_1(swigCPtr, this, GePoint2d.getCPtr(pt2d), pt2d, height), false);
  }

  public GePoint3d() {
    this(SouthCADJNI.new_GePoint3d__SWIG_0(), true);
  }

  public boolean isEqualTo(IEqualTo other) {
    // The overload taking the base type dispatches to its own native comparison, separate from the
    // point-to-point forms with and without a tolerance.
    return SouthCADJNI.GePoint3d_isEqualTo__SWIG_2(swigCPtr, this, IEqualTo.getCPtr(other), other);
  }

  public GePoint3d set(GePoint2d pt2d) {
    return new GePoint3d(SouthCADJNI.GePoint3d_set__SWIG_2(swigCPtr, this, GePoint2d.getCPtr(pt2d), pt2d), false);
  }

  public GePoint3d(double x, double y, double z) {
    this(SouthCADJNI.new_GePoint3d__SWIG_1(x, y, z), true);
  }

  public GePoint3d(GePoint3d source) {
    this(SouthCADJNI.new_GePoint3d__SWIG_2(GePoint3d.getCPtr(source), source), true);
  }

}
