/*
 * Wraps a native 2D transformation matrix behind a Java class whose methods each forward to one
 * SouthCADJNI call, passing the native pointer held in swigCPtr. Results come back as new
 * GeMatrix2d wrappers: static factories, the copies made by inverse and transpose, and the
 * constructors take ownership of the native matrix, while the setTo, multiply and in-place methods
 * wrap their result without ownership. Native memory is released through delete, either explicitly
 * or from finalize, and delete also runs the base class's release.
 */
package com.garnovex.cadx;

public class GeMatrix2d extends IEqualTo {
  /**
   * Address of the native matrix; set to 0 once delete has run, and it must not be used after
   * that.
   */
  private transient long swigCPtr;

  /**
   * The base class gets the pointer converted by the upcast call, while this class keeps the
   * original pointer for its own native calls; cMemoryOwn decides whether delete frees the native
   * object.
   */
  protected GeMatrix2d(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.GeMatrix2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so every native call that takes a matrix receives a null pointer
   * rather than a Java exception.
   */
  protected static long getCPtr(GeMatrix2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When the wrapper is garbage collected, its native matrix is freed if it still owns it.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the ownership flag is cleared before the native delete, so a second call, or
   * finalize after an explicit call, does not free the same object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeMatrix2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this wrapper never owned the memory, so the base class always gets to release
    // its own state.
    super.delete();
  }

  /**
   * Each native call also receives the Java objects themselves, which keeps them reachable, and so
   * not finalized, while native code uses their pointers.
   */
  public static GeMatrix2d mirroring(GePoint2d pt) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_mirroring(GePoint2d.getCPtr(pt), pt), true);
  }

  public static GeMatrix2d alignCoordSys(GePoint2d fromOrigin, GeVector2d fromXAxis, GeVector2d fromYAxis, GePoint2d toOrigin, GeVector2d toXAxis, GeVector2d toYAxis) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_alignCoordSys(GePoint2d.getCPtr(fromOrigin), fromOrigin, GeVector2d.getCPtr(fromXAxis), fromXAxis, GeVector2d.getCPtr(fromYAxis), fromYAxis, GePoint2d.getCPtr(toOrigin), toOrigin, GeVector2d.getCPtr(toXAxis), toXAxis, GeVector2d.getCPtr(toYAxis), toYAxis), true);
  }

  public double det() {
    return SouthCADJNI.GeMatrix2d_det(swigCPtr, this);
  }

  public double scale() {
    return SouthCADJNI.GeMatrix2d_scale(swigCPtr, this);
  }

  public void getCoordSystem(GePoint2d origin, GeVector2d xAxis, GeVector2d yAxis) {
    SouthCADJNI.GeMatrix2d_getCoordSystem(swigCPtr, this, GePoint2d.getCPtr(origin), origin, GeVector2d.getCPtr(xAxis), xAxis, GeVector2d.getCPtr(yAxis), yAxis);
  }

  public GeVector2d translation() {
    return new GeVector2d(SouthCADJNI.GeMatrix2d_translation__SWIG_0(swigCPtr, this), true);
  }

  public static GeMatrix2d translation(GeVector2d vector) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_translation__SWIG_1(GeVector2d.getCPtr(vector), vector), true);
  }

  /**
   * Ownership false: deleting the returned wrapper never frees native memory, so it is only valid
   * while the native matrix it refers to still exists. The same holds for every wrapper below that
   * passes false.
   */
  public GeMatrix2d setCoordSystem(GePoint2d origin, GeVector2d xAxis, GeVector2d yAxis) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setCoordSystem(swigCPtr, this, GePoint2d.getCPtr(origin), origin, GeVector2d.getCPtr(xAxis), xAxis, GeVector2d.getCPtr(yAxis), yAxis), false);
  }

  public GeMatrix2d setTranslation(GeVector2d translation) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setTranslation(swigCPtr, this, GeVector2d.getCPtr(translation), translation), false);
  }

  public GeMatrix2d setToTranslation(GeVector2d translation) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToTranslation(swigCPtr, this, GeVector2d.getCPtr(translation), translation), false);
  }

  public static GeMatrix2d scaling(double scaleFactor, GePoint2d wrtPoint) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_scaling__SWIG_0(scaleFactor, GePoint2d.getCPtr(wrtPoint), wrtPoint), true);
  }

  public static GeMatrix2d scaling(double scaleFactor) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_scaling__SWIG_1(scaleFactor), true);
  }

  public GeMatrix2d setToScaling(double scaleFactor, GePoint2d wrtPoint) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToScaling__SWIG_0(swigCPtr, this, scaleFactor, GePoint2d.getCPtr(wrtPoint), wrtPoint), false);
  }

  public GeMatrix2d setToScaling(double scaleFactor) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToScaling__SWIG_1(swigCPtr, this, scaleFactor), false);
  }

  public static GeMatrix2d rotation(double angle, GePoint2d wrtPoint) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_rotation__SWIG_0(angle, GePoint2d.getCPtr(wrtPoint), wrtPoint), true);
  }

  public static GeMatrix2d rotation(double angle) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_rotation__SWIG_1(angle), true);
  }

  public GeMatrix2d setToRotation(double angle, GePoint2d wrtPoint) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToRotation__SWIG_0(swigCPtr, this, angle, GePoint2d.getCPtr(wrtPoint), wrtPoint), false);
  }

  public GeMatrix2d setToRotation(double angle) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToRotation__SWIG_1(swigCPtr, this, angle), false);
  }

  public GeMatrix2d setToProduct(GeMatrix2d leftSide, GeMatrix2d rightSide) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToProduct(swigCPtr, this, GeMatrix2d.getCPtr(leftSide), leftSide, GeMatrix2d.getCPtr(rightSide), rightSide), false);
  }

  public GeMatrix2d preMultBy(GeMatrix2d leftSide) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_preMultBy(swigCPtr, this, GeMatrix2d.getCPtr(leftSide), leftSide), false);
  }

  public GeMatrix2d postMultBy(GeMatrix2d rightSide) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_postMultBy(swigCPtr, this, GeMatrix2d.getCPtr(rightSide), rightSide), false);
  }

  /**
   * Ownership true, unlike invert at 119, so the caller must delete this result or leave it to
   * finalize.
   */
  public GeMatrix2d inverse() {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_inverse(swigCPtr, this), true);
  }

  public GeMatrix2d invert() {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_invert(swigCPtr, this), false);
  }

  public boolean isEqualTo(GeMatrix2d xform, GeTol tol) {
    return SouthCADJNI.GeMatrix2d_isEqualTo__SWIG_0(swigCPtr, this, GeMatrix2d.getCPtr(xform), xform, GeTol.getCPtr(tol), tol);
  }

  public boolean isEqualTo(GeMatrix2d xform) {
    return SouthCADJNI.GeMatrix2d_isEqualTo__SWIG_1(swigCPtr, this, GeMatrix2d.getCPtr(xform), xform);
  }

  /**
   * Overload resolution uses the static type: an argument declared as GeMatrix2d selects the
   * overload at 127, while one declared as IEqualTo comes here.
   */
  public boolean isEqualTo(IEqualTo iEqualTo) {
    return SouthCADJNI.GeMatrix2d_isEqualTo__SWIG_2(swigCPtr, this, IEqualTo.getCPtr(iEqualTo), iEqualTo);
  }

  public boolean isScaledOrtho(GeTol t) {
    return SouthCADJNI.GeMatrix2d_isScaledOrtho__SWIG_0(swigCPtr, this, GeTol.getCPtr(t), t);
  }

  public boolean isScaledOrtho() {
    return SouthCADJNI.GeMatrix2d_isScaledOrtho__SWIG_1(swigCPtr, this);
  }

  public boolean isSingular(GeTol tol) {
    return SouthCADJNI.GeMatrix2d_isSingular__SWIG_0(swigCPtr, this, GeTol.getCPtr(tol), tol);
  }

  public boolean isSingular() {
    return SouthCADJNI.GeMatrix2d_isSingular__SWIG_1(swigCPtr, this);
  }

  /**
   * The caller's arrays and vector go directly to the native call, next to the boolean it returns.
   */
  public boolean isConformal(double[] angle, double[] scaleFactor, boolean[] isSinglePointRef, GeVector2d singlePointRef) {
    return SouthCADJNI.GeMatrix2d_isConformal(swigCPtr, this, angle, scaleFactor, isSinglePointRef, GeVector2d.getCPtr(singlePointRef), singlePointRef);
  }

  public boolean isUniScaledOrtho(GeTol t) {
    return SouthCADJNI.GeMatrix2d_isUniScaledOrtho__SWIG_0(swigCPtr, this, GeTol.getCPtr(t), t);
  }

  public boolean isUniScaledOrtho() {
    return SouthCADJNI.GeMatrix2d_isUniScaledOrtho__SWIG_1(swigCPtr, this);
  }

  public GeMatrix2d transpose() {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_transpose(swigCPtr, this), true);
  }

  /**
   * Wrapped without ownership, as opposed to transpose at 163, which returns an owned matrix.
   */
  public GeMatrix2d transposeIt() {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_transposeIt(swigCPtr, this), false);
  }

  public GeMatrix2d setToIdentity() {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToIdentity(swigCPtr, this), false);
  }

  public GeMatrix2d setToMirroring(GePoint2d ptOnMirrorNorm) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToMirroring(swigCPtr, this, GePoint2d.getCPtr(ptOnMirrorNorm), ptOnMirrorNorm), false);
  }

  public GeMatrix2d setToAlignCoordSys(GePoint2d fromOrigin, GeVector2d fromXAxis, GeVector2d fromYAxis, GePoint2d toOrigin, GeVector2d toXAxis, GeVector2d toYAxis) {
    return new GeMatrix2d(SouthCADJNI.GeMatrix2d_setToAlignCoordSys(swigCPtr, this, GePoint2d.getCPtr(fromOrigin), fromOrigin, GeVector2d.getCPtr(fromXAxis), fromXAxis, GeVector2d.getCPtr(fromYAxis), fromYAxis, GePoint2d.getCPtr(toOrigin), toOrigin, GeVector2d.getCPtr(toXAxis), toXAxis, GeVector2d.getCPtr(toYAxis), toYAxis), false);
  }

/**
 * A null native pointer gives null rather than a wrapper around address 0. The shared identity
 * constant is wrapped without ownership, so deleting the wrapper leaves the constant in place.
 */
public static GeMatrix2d getKIdentity() {
    long cPtr = SouthCADJNI.GeMatrix2d_kIdentity_get();
    return (cPtr == 0) ? null : new GeMatrix2d(cPtr, false);
}

  public String desc() {
    return SouthCADJNI.GeMatrix2d_desc(swigCPtr, this);
  }

  public GeMatrix2d() {
    this(SouthCADJNI.new_GeMatrix2d__SWIG_0(), true);
  }

  /**
   * Makes a new owned native matrix from xform; a null xform sends pointer 0 to the native
   * constructor.
   */
  public GeMatrix2d(GeMatrix2d xform) {
    this(SouthCADJNI.new_GeMatrix2d__SWIG_1(GeMatrix2d.getCPtr(xform), xform), true);
  }

}
