/*
 * Wraps a native 2D extents object held by address in swigCPtr, forwarding every query and edit to
 * a SouthCADJNI function along with that address and the addresses of any wrapped arguments. The
 * base IEqualTo receives an upcast address and the ownership flag, so both levels refer to one
 * native object. Results come back either as owning wrappers, freed when delete or finalize runs,
 * or as non-owning wrappers whose delete frees nothing.
 */
package com.garnovex.cadx;

public class GeExtents2d extends IEqualTo {
  /**
   * Native address of this object; delete sets it to 0, after which further calls pass 0 to native
   * code.
   */
  private transient long swigCPtr;

  protected GeExtents2d(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted to its own type, while this class keeps the
    // original for its own native calls.
    super(SouthCADJNI.GeExtents2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeExtents2d obj) {
    // A null wrapper is passed to native code as address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static GeExtents2d getKInvalid() {
    long cPtr = SouthCADJNI.GeExtents2d_kInvalid_get();
    // Returns null when native code yields no address; otherwise a wrapper with ownership false,
    // so deleting it frees nothing.
    return (cPtr == 0) ? null : new GeExtents2d(cPtr, false);
  }

  public GeExtents2d addExt(GeExtents2d otherExt) {
    // The result is a non-owning wrapper around whatever native address comes back, so its delete
    // frees nothing; center and diagonal instead return owning wrappers.
    return new GeExtents2d(SouthCADJNI.GeExtents2d_addExt(swigCPtr, this, GeExtents2d.getCPtr(otherExt), otherExt), false);
  }

  public GeExtents2d addPoint(GePoint2d pt) {
    return new GeExtents2d(SouthCADJNI.GeExtents2d_addPoint(swigCPtr, this, GePoint2d.getCPtr(pt), pt), false);
  }

  public GeExtents2d addPoints(GePoint2dArray pts) {
    return new GeExtents2d(SouthCADJNI.GeExtents2d_addPoints(swigCPtr, this, GePoint2dArray.getCPtr(pts), pts), false);
  }

  public GePoint2d center() {
    return new GePoint2d(SouthCADJNI.GeExtents2d_center(swigCPtr, this), true);
  }

  public void comparingSet(GePoint2d pt1, GePoint2d pt2) {
    SouthCADJNI.GeExtents2d_comparingSet(swigCPtr, this, GePoint2d.getCPtr(pt1), pt1, GePoint2d.getCPtr(pt2), pt2);
  }

  public boolean contains(GePoint2d pt, GeTol tol) {
    return SouthCADJNI.GeExtents2d_contains__SWIG_0(swigCPtr, this, GePoint2d.getCPtr(pt), pt, GeTol.getCPtr(tol), tol);
  }

  public synchronized void delete() {
    // Ownership is cleared before the native delete and the address is zeroed after it, so a
    // second call, from user code or finalize, skips the free; synchronized keeps two threads from
    // both passing these checks.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeExtents2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs on every call, including when this wrapper was already cleared.
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GeExtents2d_desc(swigCPtr, this);
  }

  public GeVector2d diagonal() {
    return new GeVector2d(SouthCADJNI.GeExtents2d_diagonal(swigCPtr, this), true);
  }

  public void expandBy(GeVector2d offset) {
    SouthCADJNI.GeExtents2d_expandBy(swigCPtr, this, GeVector2d.getCPtr(offset), offset);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Garbage collection ends up here, so an owning wrapper that was never deleted still frees its
    // native object.
    delete();
  }

  public IntersectionStatus intersectWith(GeExtents2d ge1, GeExtents2d ge2) {
    // The native int result is mapped to a constant through IntersectionStatus.swigToEnum.
    return IntersectionStatus.swigToEnum(SouthCADJNI.GeExtents2d_intersectWith__SWIG_0(swigCPtr, this, GeExtents2d.getCPtr(ge1), ge1, GeExtents2d.getCPtr(ge2), ge2));
  }

  public boolean isDisjoint(GeExtents2d otherExt, GeTol tol) {
    return SouthCADJNI.GeExtents2d_isDisjoint__SWIG_0(swigCPtr, this, GeExtents2d.getCPtr(otherExt), otherExt, GeTol.getCPtr(tol), tol);
  }

  public boolean isEqualTo(GeExtents2d otherExt, GeTol tol) {
    return SouthCADJNI.GeExtents2d_isEqualTo__SWIG_0(swigCPtr, this, GeExtents2d.getCPtr(otherExt), otherExt, GeTol.getCPtr(tol), tol);
  }

  public boolean isValidExtents() {
    return SouthCADJNI.GeExtents2d_isValidExtents(swigCPtr, this);
  }

  public GePoint2d maxPoint() {
    return new GePoint2d(SouthCADJNI.GeExtents2d_maxPoint(swigCPtr, this), false);
  }

  public GePoint2d minPoint() {
    return new GePoint2d(SouthCADJNI.GeExtents2d_minPoint(swigCPtr, this), false);
  }

  public void set(GePoint2d pt1, GePoint2d pt2) {
    SouthCADJNI.GeExtents2d_set(swigCPtr, this, GePoint2d.getCPtr(pt1), pt1, GePoint2d.getCPtr(pt2), pt2);
  }

  public void transformBy(GeMatrix2d transMat) {
    SouthCADJNI.GeExtents2d_transformBy(swigCPtr, this, GeMatrix2d.getCPtr(transMat), transMat);
  }

  public void translate(GeVector2d trans) {
    SouthCADJNI.GeExtents2d_translate(swigCPtr, this, GeVector2d.getCPtr(trans), trans);
  }

  public boolean contains(GePoint2d pt) {
    return SouthCADJNI.GeExtents2d_contains__SWIG_1(swigCPtr, this, GePoint2d.getCPtr(pt), pt);
  }

  public IntersectionStatus intersectWith(GeExtents2d ext) {
    return IntersectionStatus.swigToEnum(SouthCADJNI.GeExtents2d_intersectWith__SWIG_1(swigCPtr, this, GeExtents2d.getCPtr(ext), ext));
  }

  public boolean isDisjoint(GeExtents2d otherExt) {
    return SouthCADJNI.GeExtents2d_isDisjoint__SWIG_1(swigCPtr, this, GeExtents2d.getCPtr(otherExt), otherExt);
  }

  public boolean isEqualTo(GeExtents2d pE) {
    return SouthCADJNI.GeExtents2d_isEqualTo__SWIG_1(swigCPtr, this, GeExtents2d.getCPtr(pE), pE);
  }

  public GeExtents2d() {
    // Objects built by the public constructors own their native object and free it on delete.
    this(SouthCADJNI.new_GeExtents2d__SWIG_0(), true);
  }

  public boolean contains(GeExtents2d otherExt, GeTol tol) {
    return SouthCADJNI.GeExtents2d_contains__SWIG_2(swigCPtr, this, GeExtents2d.getCPtr(otherExt), otherExt, GeTol.getCPtr(tol), tol);
  }

  public boolean isEqualTo(IEqualTo pE) {
    return SouthCADJNI.GeExtents2d_isEqualTo__SWIG_2(swigCPtr, this, IEqualTo.getCPtr(pE), pE);
  }

  public GeExtents2d(GePoint2d pt1, GePoint2d pt2) {
    this(SouthCADJNI.new_GeExtents2d__SWIG_1(GePoint2d.getCPtr(pt1), pt1, GePoint2d.getCPtr(pt2), pt2), true);
  }

  public boolean contains(GeExtents2d otherExt) {
    return SouthCADJNI.GeExtents2d_contains__SWIG_3(swigCPtr, this, GeExtents2d.getCPtr(otherExt), otherExt);
  }

  public GeExtents2d(GeExtents2d pE) {
    this(SouthCADJNI.new_GeExtents2d__SWIG_2(GeExtents2d.getCPtr(pE), pE), true);
  }

}
