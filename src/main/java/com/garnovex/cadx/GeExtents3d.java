/*
 * Wraps a native 3D extents object by address, forwarding each operation to SouthCADJNI with that
 * address and the addresses of any wrapped arguments. Beyond the 2D operations it adds distance
 * queries, a Euclidean disjointness test and conversion to and from GeExtents2d, where the chosen
 * nested Convert2dPlane constant is sent to native code as its int. Public constructors, center
 * and diagonal return owning wrappers, while addExt, addPoint, addPoints, minPoint, maxPoint and
 * getKInvalid return non-owning ones.
 */
package com.garnovex.cadx;

public class GeExtents3d extends IEqualTo {
  /**
   * Zeroed by delete; the base class holds its own upcast copy of the address.
   */
  private transient long swigCPtr;

  protected GeExtents3d(long cPtr, boolean cMemoryOwn) {
    // Both the upcast address and the ownership flag go to the base, which holds the swigCMemOwn
    // flag that delete reads below.
    super(SouthCADJNI.GeExtents3d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GeExtents3d obj) {
    // Null becomes address 0 on the way to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static GeExtents3d getKInvalid() {
    long cPtr = SouthCADJNI.GeExtents3d_kInvalid_get();
    // A 0 address yields null rather than a wrapper; a returned wrapper is non-owning, so deleting
    // it frees nothing.
    return (cPtr == 0) ? null : new GeExtents3d(cPtr, false);
  }

  public GeExtents3d addExt(GeExtents3d otherExt) {
    // The returned wrapper has ownership false: its delete only clears its address and leaves the
    // native result alone.
    return new GeExtents3d(SouthCADJNI.GeExtents3d_addExt(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt), false);
  }

  public GeExtents3d addPoint(GePoint3d pt) {
    return new GeExtents3d(SouthCADJNI.GeExtents3d_addPoint(swigCPtr, this, GePoint3d.getCPtr(pt), pt), false);
  }

  public GeExtents3d addPoints(GePoint3dArray pts) {
    return new GeExtents3d(SouthCADJNI.GeExtents3d_addPoints(swigCPtr, this, GePoint3dArray.getCPtr(pts), pts), false);
  }

  public GePoint3d center() {
    // Ownership true: the returned point frees its native object on delete or finalize.
    return new GePoint3d(SouthCADJNI.GeExtents3d_center(swigCPtr, this), true);
  }

  public void comparingSet(GePoint3d pt1, GePoint3d pt2) {
    SouthCADJNI.GeExtents3d_comparingSet(swigCPtr, this, GePoint3d.getCPtr(pt1), pt1, GePoint3d.getCPtr(pt2), pt2);
  }

  public boolean contains(GePoint3d pt, GeTol tol) {
    return SouthCADJNI.GeExtents3d_contains__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(pt), pt, GeTol.getCPtr(tol), tol);
  }

  public void convert2d(GeExtents2d ext2d, Convert2dPlane plane) {
    // The plane's int is read before the native call, so a null plane throws NullPointerException
    // in Java.
    SouthCADJNI.GeExtents3d_convert2d__SWIG_0(swigCPtr, this, GeExtents2d.getCPtr(ext2d), ext2d, plane.swigValue());
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Clearing the flag first and zeroing the address means a repeated call, such as finalize
      // after an explicit delete, skips the native free.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeExtents3d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called on every path so the base wrapper also runs its delete.
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.GeExtents3d_desc(swigCPtr, this);
  }

  public GeVector3d diagonal() {
    return new GeVector3d(SouthCADJNI.GeExtents3d_diagonal(swigCPtr, this), true);
  }

  public double distanceTo(GePoint3d point) {
    return SouthCADJNI.GeExtents3d_distanceTo__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(point), point);
  }

  public void expandBy(GeVector3d offset) {
    SouthCADJNI.GeExtents3d_expandBy(swigCPtr, this, GeVector3d.getCPtr(offset), offset);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Lets garbage collection free owned native memory for wrappers that were never deleted
    // explicitly.
    delete();
  }

  public IntersectionStatus intersectWith(GeExtents3d ge1, GeExtents3d ge2) {
    // Converts the native int through IntersectionStatus.swigToEnum.
    return IntersectionStatus.swigToEnum(SouthCADJNI.GeExtents3d_intersectWith__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(ge1), ge1, GeExtents3d.getCPtr(ge2), ge2));
  }

  public boolean isDisjoint(GeExtents3d otherExt, GeTol tol) {
    // The isDisjoint overload taking a GeTol calls the _SWIG_0 native entry; the one without a
    // tolerance calls the _SWIG_1 entry.
    return SouthCADJNI.GeExtents3d_isDisjoint__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt, GeTol.getCPtr(tol), tol);
  }

  public boolean isDisjointEuclidean(GeExtents3d otherExt, GeTol tol) {
    return SouthCADJNI.GeExtents3d_isDisjointEuclidean__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt, GeTol.getCPtr(tol), tol);
  }

  public boolean isEqualTo(GeExtents3d otherExt, GeTol tol) {
    return SouthCADJNI.GeExtents3d_isEqualTo__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt, GeTol.getCPtr(tol), tol);
  }

  public boolean isValidExtents() {
    return SouthCADJNI.GeExtents3d_isValidExtents(swigCPtr, this);
  }

  /**
   * Both corner accessors return non-owning wrappers, unlike center, which returns an owning one.
   */
  public GePoint3d maxPoint() {
    return new GePoint3d(SouthCADJNI.GeExtents3d_maxPoint(swigCPtr, this), false);
  }

  public GePoint3d minPoint() {
    return new GePoint3d(SouthCADJNI.GeExtents3d_minPoint(swigCPtr, this), false);
  }

  public void set(GePoint3d pt1, GePoint3d pt2) {
    SouthCADJNI.GeExtents3d_set(swigCPtr, this, GePoint3d.getCPtr(pt1), pt1, GePoint3d.getCPtr(pt2), pt2);
  }

  public void setFrom2d(GeExtents2d ext2d, Convert2dPlane plane) {
    // As in convert2d, a null plane fails in Java before any native call; the overload without a
    // plane calls a separate native entry.
    SouthCADJNI.GeExtents3d_setFrom2d__SWIG_0(swigCPtr, this, GeExtents2d.getCPtr(ext2d), ext2d, plane.swigValue());
  }

  public void transformBy(GeMatrix3d transMat) {
    SouthCADJNI.GeExtents3d_transformBy(swigCPtr, this, GeMatrix3d.getCPtr(transMat), transMat);
  }

  public boolean contains(GePoint3d pt) {
    return SouthCADJNI.GeExtents3d_contains__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(pt), pt);
  }

  public void convert2d(GeExtents2d ext2d) {
    // The plane-less overload goes to its own native entry, so no plane int is sent.
    SouthCADJNI.GeExtents3d_convert2d__SWIG_1(swigCPtr, this, GeExtents2d.getCPtr(ext2d), ext2d);
  }

  public double distanceTo(GeExtents3d extent3d) {
    return SouthCADJNI.GeExtents3d_distanceTo__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(extent3d), extent3d);
  }

  public IntersectionStatus intersectWith(GeExtents3d ext) {
    return IntersectionStatus.swigToEnum(SouthCADJNI.GeExtents3d_intersectWith__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(ext), ext));
  }

  public boolean isDisjoint(GeExtents3d otherExt) {
    return SouthCADJNI.GeExtents3d_isDisjoint__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt);
  }

  public boolean isDisjointEuclidean(GeExtents3d otherExt) {
    return SouthCADJNI.GeExtents3d_isDisjointEuclidean__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt);
  }

  public boolean isEqualTo(GeExtents3d pE) {
    return SouthCADJNI.GeExtents3d_isEqualTo__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(pE), pE);
  }

  public void setFrom2d(GeExtents2d ext2d) {
    SouthCADJNI.GeExtents3d_setFrom2d__SWIG_1(swigCPtr, this, GeExtents2d.getCPtr(ext2d), ext2d);
  }

  public GeExtents3d() {
    // Public constructors pass ownership true, so the new wrapper frees its native object on
    // delete.
    this(SouthCADJNI.new_GeExtents3d__SWIG_0(), true);
  }

  public boolean contains(GeExtents3d otherExt, GeTol tol) {
    return SouthCADJNI.GeExtents3d_contains__SWIG_2(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt, GeTol.getCPtr(tol), tol);
  }

  public boolean isEqualTo(IEqualTo pE) {
    return SouthCADJNI.GeExtents3d_isEqualTo__SWIG_2(swigCPtr, this, IEqualTo.getCPtr(pE), pE);
  }

  public GeExtents3d(GePoint3d pt1, GePoint3d pt2) {
    this(SouthCADJNI.new_GeExtents3d__SWIG_1(GePoint3d.getCPtr(pt1), pt1, GePoint3d.getCPtr(pt2), pt2), true);
  }

  public boolean contains(GeExtents3d otherExt) {
    return SouthCADJNI.GeExtents3d_contains__SWIG_3(swigCPtr, this, GeExtents3d.getCPtr(otherExt), otherExt);
  }

  public GeExtents3d(GeExtents3d pE) {
    // Builds a new native object from pE's address and owns it.
    this(SouthCADJNI.new_GeExtents3d__SWIG_2(GeExtents3d.getCPtr(pE), pE), true);
  }

  /**
   * Plane choices for 2D conversion; each constant's int comes from a native getter and is what
   * convert2d and setFrom2d send.
   */
  public enum Convert2dPlane {
    kConvert2dPlaneXY(SouthCADJNI.GeExtents3d_kConvert2dPlaneXY_get()),
    kConvert2dPlaneXZ(SouthCADJNI.GeExtents3d_kConvert2dPlaneXZ_get()),
    kConvert2dPlaneYX(SouthCADJNI.GeExtents3d_kConvert2dPlaneYX_get()),
    kConvert2dPlaneYZ(SouthCADJNI.GeExtents3d_kConvert2dPlaneYZ_get()),
    kConvert2dPlaneZX(SouthCADJNI.GeExtents3d_kConvert2dPlaneZX_get()),
    kConvert2dPlaneZY(SouthCADJNI.GeExtents3d_kConvert2dPlaneZY_get());

    public final int swigValue() {
      return swigValue;
    }

    public static Convert2dPlane swigToEnum(int swigValue) {
      Convert2dPlane[] swigValues = Convert2dPlane.class.getEnumConstants();
      // If the int matches the constant at that index it returns at once, such as value 4 at index
      // 4; otherwise it scans all constants and throws IllegalArgumentException when none matches.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Convert2dPlane swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Convert2dPlane.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Convert2dPlane() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Convert2dPlane(int swigValue) {
      this.swigValue = swigValue;
      // Keeps the counter one past the last explicit value for any later constant declared without
      // one.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Convert2dPlane(Convert2dPlane swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
