/*
 * Wraps a native 3D matrix held by address in swigCPtr and forwards each matrix operation to a
 * static method on SouthCADJNI, passing along the address and wrapper of every Ge* argument. The
 * static factories, the two public constructors, transpose(), inverse() and the getters that
 * return vectors or points all produce wrappers that own their native result. The set*, invert,
 * transposeIt, postMultBy and preMultBy calls wrap their returned address without ownership.
 * Ownership lives in the inherited swigCMemOwn flag and is released by delete(), which finalize()
 * also calls; after that swigCPtr is 0 and any later call hands 0 to the native side.
 */
package com.garnovex.cadx;

public class GeMatrix3d extends IEqualTo {
  /**
   * Native address of this matrix, or 0 once delete() has run; transient keeps it out of default
   * Java serialization.
   */
  private transient long swigCPtr;

  /**
   * The IEqualTo base receives the upcast address and the ownership flag, while this class keeps
   * the original address for its own native calls, so the object holds two pointers to the same
   * native value. With cMemoryOwn true, delete() frees the native object.
   */
  protected GeMatrix3d(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.GeMatrix3d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so a null argument reaches the native call as a 0 address instead of
   * throwing a NullPointerException here.
   */
  protected static long getCPtr(GeMatrix3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeMatrix3d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Takes two frames, each as one point and three vectors, and returns an owning wrapper around
   * the native result.
   */
  public static GeMatrix3d alignCoordSys(GePoint3d coord1, GeVector3d vec11, GeVector3d vec12, GeVector3d vec13, GePoint3d coord2, GeVector3d vec21, GeVector3d vec22, GeVector3d vec23) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_alignCoordSys(GePoint3d.getCPtr(coord1), coord1, GeVector3d.getCPtr(vec11), vec11, GeVector3d.getCPtr(vec12), vec12, GeVector3d.getCPtr(vec13), vec13, GePoint3d.getCPtr(coord2), coord2, GeVector3d.getCPtr(vec21), vec21, GeVector3d.getCPtr(vec22), vec22, GeVector3d.getCPtr(vec23), vec23), true);
  }

  /**
   * Row and column go to the native side with no range check in Java.
   */
  public double get(int row, int col) {
    return SouthCADJNI.GeMatrix3d_get(swigCPtr, this, row, col);
  }

  /**
   * Returns null when the native getter yields 0, otherwise a non-owning wrapper, so calling
   * delete() on it only zeroes this wrapper's address and never frees the native object.
   */
  public static GeMatrix3d getKIdentity() {
    long cPtr = SouthCADJNI.GeMatrix3d_kIdentity_get();
    return (cPtr == 0) ? null : new GeMatrix3d(cPtr, false);
  }

  /**
   * Like every static factory in this class, wraps the returned address with ownership, so the
   * caller should call delete() or leave the release to finalize().
   */
  public static GeMatrix3d mirroring(GePoint3d pt) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_mirroring(GePoint3d.getCPtr(pt), pt), true);
  }

  public static GeMatrix3d planeToWorld(GeVector3d normal) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_planeToWorld(GeVector3d.getCPtr(normal), normal), true);
  }

  public static GeMatrix3d rotation(double angle, GeVector3d vec, GePoint3d center) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_rotation__SWIG_0(angle, GeVector3d.getCPtr(vec), vec, GePoint3d.getCPtr(center), center), true);
  }

  public static GeMatrix3d scaling(double scale, GePoint3d basePt) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_scaling__SWIG_0(scale, GePoint3d.getCPtr(basePt), basePt), true);
  }

  public static GeMatrix3d translation(GeVector3d vect) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_translation__SWIG_0(GeVector3d.getCPtr(vect), vect), true);
  }

  public static GeMatrix3d worldToPlane(GeVector3d normal) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_worldToPlane(GeVector3d.getCPtr(normal), normal), true);
  }

  /**
   * Returns an owning GeMatrix2d; retval2 is handed to the native call as is, and nothing in Java
   * checks its length.
   */
  public GeMatrix2d convertToLocal(GeVector3d xAx, double[] retval2) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix3d_convertToLocal(swigCPtr, this, GeVector3d.getCPtr(xAx), xAx, retval2), true);
  }

  /**
   * Fills the four caller-supplied objects instead of returning new ones, unlike the getCs*
   * methods below, which each return a new owning wrapper.
   */
  public void getCoordSystem(GePoint3d origin, GeVector3d xAx, GeVector3d yAx, GeVector3d zAx) {
    SouthCADJNI.GeMatrix3d_getCoordSystem(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GeVector3d.getCPtr(xAx), xAx, GeVector3d.getCPtr(yAx), yAx, GeVector3d.getCPtr(zAx), zAx);
  }

  public GeVector3d getCsXAxis() {
    return new GeVector3d(SouthCADJNI.GeMatrix3d_getCsXAxis(swigCPtr, this), true);
  }

  public GeVector3d getCsYAxis() {
    return new GeVector3d(SouthCADJNI.GeMatrix3d_getCsYAxis(swigCPtr, this), true);
  }

  public GeVector3d getCsZAxis() {
    return new GeVector3d(SouthCADJNI.GeMatrix3d_getCsZAxis(swigCPtr, this), true);
  }

  public GePoint3d getCsOrigin() {
    return new GePoint3d(SouthCADJNI.GeMatrix3d_getCsOrigin(swigCPtr, this), true);
  }

  /**
   * Instance overload, distinct from the static translation(GeVector3d) factory: it builds no
   * matrix and returns a new owning GeVector3d from the native call on this matrix.
   */
  public GeVector3d translation() {
    return new GeVector3d(SouthCADJNI.GeMatrix3d_translation__SWIG_1(swigCPtr, this), true);
  }

  public double det() {
    return SouthCADJNI.GeMatrix3d_det(swigCPtr, this);
  }

  public void set(int row, int col, double value) {
    SouthCADJNI.GeMatrix3d_set(swigCPtr, this, row, col, value);
  }

  public void validateZero() {
    SouthCADJNI.GeMatrix3d_validateZero__SWIG_1(swigCPtr, this);
  }

  /**
   * tol is passed by address, so a null tolerance reaches the native side as 0.
   */
  public void validateZero(GeTol tol) {
    SouthCADJNI.GeMatrix3d_validateZero__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public double scale() {
    return SouthCADJNI.GeMatrix3d_scale(swigCPtr, this);
  }

  public GeMatrix3d transpose() {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_transpose(swigCPtr, this), true);
  }

  /**
   * Unlike transpose(), which owns its result, this wraps the returned address without ownership,
   * so deleting the returned object frees no native memory.
   */
  public GeMatrix3d transposeIt() {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_transposeIt(swigCPtr, this), false);
  }

  public double norm() {
    return SouthCADJNI.GeMatrix3d_norm(swigCPtr, this);
  }

  public GeMatrix3d() {
    this(SouthCADJNI.new_GeMatrix3d__SWIG_0(), true);
  }

  /**
   * A null m reaches the native copy constructor as a 0 address.
   */
  public GeMatrix3d(GeMatrix3d m) {
    this(SouthCADJNI.new_GeMatrix3d__SWIG_1(GeMatrix3d.getCPtr(m), m), true);
  }

  /**
   * Returns a non-owning wrapper, as do all the set* methods below; the caller need not delete the
   * returned object to release native memory.
   */
  public GeMatrix3d setCoordSystem(GePoint3d origin, GeVector3d xAx, GeVector3d yAx, GeVector3d zAx) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setCoordSystem(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GeVector3d.getCPtr(xAx), xAx, GeVector3d.getCPtr(yAx), yAx, GeVector3d.getCPtr(zAx), zAx), false);
  }

  @Override
  public String desc() {
    return SouthCADJNI.GeMatrix3d_desc(swigCPtr, this);
  }

  /**
   * The result goes into the caller's retval0 and success is reported by the boolean, unlike
   * inverse() and invert(), which return a new wrapper.
   */
  public boolean inverse(GeMatrix3d retval0, double tol) {
    return SouthCADJNI.GeMatrix3d_inverse__SWIG_2(swigCPtr, this, GeMatrix3d.getCPtr(retval0), retval0, tol);
  }

  /**
   * The same kind of call as inverse() but without ownership of the returned address, so the two
   * results differ in what delete() releases.
   */
  public GeMatrix3d invert() {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_invert(swigCPtr, this), false);
  }

  @Override
  public boolean isEqualTo(IEqualTo xMat) {
    // Accepts any IEqualTo, such as a GePlane; how other types compare is decided natively. A call
    // whose argument is statically typed GeMatrix3d binds to the more specific
    // isEqualTo(GeMatrix3d) overload instead of this override.
    return SouthCADJNI.GeMatrix3d_isEqualTo__SWIG_2(swigCPtr, this, IEqualTo.getCPtr(xMat), xMat);
  }

  public boolean isEqualTo(GeMatrix3d xOther, GeTol tol) {
    return SouthCADJNI.GeMatrix3d_isEqualTo__SWIG_0(swigCPtr, this, GeMatrix3d.getCPtr(xOther), xOther, GeTol.getCPtr(tol), tol);
  }

  public boolean isPerspective(GeTol tol) {
    return SouthCADJNI.GeMatrix3d_isPerspective__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public boolean isScaledOrtho(GeTol tol) {
    return SouthCADJNI.GeMatrix3d_isScaledOrtho__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public boolean isSingular(GeTol tol) {
    return SouthCADJNI.GeMatrix3d_isSingular__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public boolean isUniScaledOrtho(GeTol tol) {
    return SouthCADJNI.GeMatrix3d_isUniScaledOrtho__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  /**
   * postMultBy and preMultBy both wrap their result without ownership; they differ only in the
   * native entry point they call.
   */
  public GeMatrix3d postMultBy(GeMatrix3d mat) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_postMultBy(swigCPtr, this, GeMatrix3d.getCPtr(mat), mat), false);
  }

  public GeMatrix3d preMultBy(GeMatrix3d mat) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_preMultBy(swigCPtr, this, GeMatrix3d.getCPtr(mat), mat), false);
  }

  public GeMatrix3d setToAlignCoordSys(GePoint3d coord1, GeVector3d vec11, GeVector3d vec12, GeVector3d vec13, GePoint3d coord2, GeVector3d vec21, GeVector3d vec22, GeVector3d vec23) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToAlignCoordSys__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(coord1), coord1, GeVector3d.getCPtr(vec11), vec11, GeVector3d.getCPtr(vec12), vec12, GeVector3d.getCPtr(vec13), vec13, GePoint3d.getCPtr(coord2), coord2, GeVector3d.getCPtr(vec21), vec21, GeVector3d.getCPtr(vec22), vec22, GeVector3d.getCPtr(vec23), vec23), false);
  }

  public GeMatrix3d setToIdentity() {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToIdentity(swigCPtr, this), false);
  }

  public GeMatrix3d setToMirroring(GePoint3d pt) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToMirroring(swigCPtr, this, GePoint3d.getCPtr(pt), pt), false);
  }

  public GeMatrix3d setToPlaneToWorld(GeVector3d normal) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToPlaneToWorld(swigCPtr, this, GeVector3d.getCPtr(normal), normal), false);
  }

  /**
   * m1 and m2 pass by address; either one being null becomes 0 on the native side.
   */
  public GeMatrix3d setToProduct(GeMatrix3d m1, GeMatrix3d m2) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToProduct(swigCPtr, this, GeMatrix3d.getCPtr(m1), m1, GeMatrix3d.getCPtr(m2), m2), false);
  }

  public GeMatrix3d setToRotation(double angle, GeVector3d vec, GePoint3d center) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToRotation__SWIG_0(swigCPtr, this, angle, GeVector3d.getCPtr(vec), vec, GePoint3d.getCPtr(center), center), false);
  }

  public GeMatrix3d setToScaling(double scale, GePoint3d basePt) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToScaling__SWIG_0(swigCPtr, this, scale, GePoint3d.getCPtr(basePt), basePt), false);
  }

  public GeMatrix3d setToTranslation(GeVector3d vect) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToTranslation(swigCPtr, this, GeVector3d.getCPtr(vect), vect), false);
  }

  public GeMatrix3d setToWorldToPlane(GeVector3d normal) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToWorldToPlane(swigCPtr, this, GeVector3d.getCPtr(normal), normal), false);
  }

  public GeMatrix3d setTranslation(GeVector3d vect) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setTranslation(swigCPtr, this, GeVector3d.getCPtr(vect), vect), false);
  }

  /**
   * Overload without a center point, mapped to a separate native entry point from the
   * three-argument rotation.
   */
  public static GeMatrix3d rotation(double angle, GeVector3d vec) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_rotation__SWIG_1(angle, GeVector3d.getCPtr(vec), vec), true);
  }

  public static GeMatrix3d scaling(double scale) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_scaling__SWIG_1(scale), true);
  }

  /**
   * Owning counterpart of invert(); the tolerance-taking inverse(GeMatrix3d, double) writes into
   * an argument instead.
   */
  public GeMatrix3d inverse() {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_inverse__SWIG_1(swigCPtr, this), true);
  }

  public boolean isEqualTo(GeMatrix3d xOther) {
    return SouthCADJNI.GeMatrix3d_isEqualTo__SWIG_1(swigCPtr, this, GeMatrix3d.getCPtr(xOther), xOther);
  }

  /**
   * Each no-argument predicate here calls its own native entry point rather than passing a default
   * GeTol to the overload above.
   */
  public boolean isPerspective() {
    return SouthCADJNI.GeMatrix3d_isPerspective__SWIG_1(swigCPtr, this);
  }

  public boolean isScaledOrtho() {
    return SouthCADJNI.GeMatrix3d_isScaledOrtho__SWIG_1(swigCPtr, this);
  }

  public boolean isSingular() {
    return SouthCADJNI.GeMatrix3d_isSingular__SWIG_1(swigCPtr, this);
  }

  public boolean isUniScaledOrtho() {
    return SouthCADJNI.GeMatrix3d_isUniScaledOrtho__SWIG_1(swigCPtr, this);
  }

  /**
   * Eight doubles select this overload and twelve select the one below; each goes to its own
   * native entry point, and both return non-owning wrappers.
   */
  public GeMatrix3d setToAlignCoordSys(double xlatEx, double xlatEy, double xlatEz, double centerEx, double centerEy, double centerEz, double xWeight, double yWeight) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToAlignCoordSys__SWIG_1(swigCPtr, this, xlatEx, xlatEy, xlatEz, centerEx, centerEy, centerEz, xWeight, yWeight), false);
  }

  public GeMatrix3d setToRotation(double angle, GeVector3d vec) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToRotation__SWIG_1(swigCPtr, this, angle, GeVector3d.getCPtr(vec), vec), false);
  }

  public GeMatrix3d setToScaling(double scale) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToScaling__SWIG_1(swigCPtr, this, scale), false);
  }

  public GeMatrix3d setToAlignCoordSys(double fromOriginX, double fromOriginY, double fromXAxisX, double fromXAxisY, double fromYAxisX, double fromYAxisY, double toOriginX, double toOriginY, double toXAxisX, double toXAxisY, double toYAxisX, double toYAxisY) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToAlignCoordSys__SWIG_2(swigCPtr, this, fromOriginX, fromOriginY, fromXAxisX, fromXAxisY, fromYAxisX, fromYAxisY, toOriginX, toOriginY, toXAxisX, toXAxisY, toYAxisX, toYAxisY), false);
  }

  /**
   * GeScale3d overloads take per-axis scale objects by address, while the double overloads pass
   * one scalar by value.
   */
  public static GeMatrix3d scaling(GeScale3d scale, GePoint3d basePt) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_scaling__SWIG_2(GeScale3d.getCPtr(scale), scale, GePoint3d.getCPtr(basePt), basePt), true);
  }

  public static GeMatrix3d scaling(GeScale3d scale) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_scaling__SWIG_3(GeScale3d.getCPtr(scale), scale), true);
  }

  public GeMatrix3d setToScaling(GeScale3d scale, GePoint3d basePt) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToScaling__SWIG_2(swigCPtr, this, GeScale3d.getCPtr(scale), scale, GePoint3d.getCPtr(basePt), basePt), false);
  }

  public GeMatrix3d setToScaling(GeScale3d scale) {
    return new GeMatrix3d(SouthCADJNI.GeMatrix3d_setToScaling__SWIG_3(swigCPtr, this, GeScale3d.getCPtr(scale), scale), false);
  }

}
