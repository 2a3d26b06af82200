/*
 * Wraps a native plane held by address and forwards each call to SouthCADJNI, using the same
 * ownership scheme as the matrix wrapper. The constructors own the new native object, while the
 * three static plane getters and both set overloads return non-owning wrappers. A plane can be
 * built from a point and normal, three points, a point and two vectors, or four coefficients, or
 * copied. delete(), also reached from finalize(), frees the native object only while this wrapper
 * owns it, then zeroes the address.
 */
package com.garnovex.cadx;

public class GePlane extends IEqualTo {
  /**
   * Native address of this plane, 0 after delete().
   */
  private transient long swigCPtr;

  protected GePlane(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.GePlane_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GePlane obj) {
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
        SouthCADJNI.delete_GePlane(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null if the native getter yields 0, otherwise a non-owning wrapper whose delete()
   * never frees the native object.
   */
  public static GePlane getKXYPlane() {
    long cPtr = SouthCADJNI.GePlane_kXYPlane_get();
    return (cPtr == 0) ? null : new GePlane(cPtr, false);
  }

  public static GePlane getKYZPlane() {
    long cPtr = SouthCADJNI.GePlane_kYZPlane_get();
    return (cPtr == 0) ? null : new GePlane(cPtr, false);
  }

  public static GePlane getKZXPlane() {
    long cPtr = SouthCADJNI.GePlane_kZXPlane_get();
    return (cPtr == 0) ? null : new GePlane(cPtr, false);
  }

  @Override
  public boolean isEqualTo(IEqualTo xOther) {
    return SouthCADJNI.GePlane_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(xOther), xOther);
  }

  @Override
  public String desc() {
    return SouthCADJNI.GePlane_desc(swigCPtr, this);
  }

  /**
   * The two get overloads differ only in the static types of their last two arguments, points or
   * vectors, which picks the native entry point; results are written into the arguments.
   */
  public void get(GePoint3d origin, GePoint3d pnt1, GePoint3d pnt2) {
    SouthCADJNI.GePlane_get__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(pnt1), pnt1, GePoint3d.getCPtr(pnt2), pnt2);
  }

  /**
   * Returns a non-owning wrapper of the native result, so deleting it frees no native memory.
   */
  public GePlane set(GePoint3d origin, GePoint3d pnt1, GePoint3d pnt2) {
    return new GePlane(SouthCADJNI.GePlane_set__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(pnt1), pnt1, GePoint3d.getCPtr(pnt2), pnt2), false);
  }

  public void get(GePoint3d pnt, GeVector3d norm1, GeVector3d norm2) {
    SouthCADJNI.GePlane_get__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(pnt), pnt, GeVector3d.getCPtr(norm1), norm1, GeVector3d.getCPtr(norm2), norm2);
  }

  public GePlane set(GePoint3d pnt, GeVector3d norm1, GeVector3d norm2) {
    return new GePlane(SouthCADJNI.GePlane_set__SWIG_1(swigCPtr, this, GePoint3d.getCPtr(pnt), pnt, GeVector3d.getCPtr(norm1), norm1, GeVector3d.getCPtr(norm2), norm2), false);
  }

  public GePlane() {
    this(SouthCADJNI.new_GePlane__SWIG_0(), true);
  }

  public GePlane(GePlane plane) {
    this(SouthCADJNI.new_GePlane__SWIG_1(GePlane.getCPtr(plane), plane), true);
  }

  public GePlane(GePoint3d pnt, GeVector3d norm) {
    this(SouthCADJNI.new_GePlane__SWIG_2(GePoint3d.getCPtr(pnt), pnt, GeVector3d.getCPtr(norm), norm), true);
  }

  public GePlane(GePoint3d origin, GePoint3d pnt1, GePoint3d pnt2) {
    this(SouthCADJNI.new_GePlane__SWIG_3(GePoint3d.getCPtr(origin), origin, GePoint3d.getCPtr(pnt1), pnt1, GePoint3d.getCPtr(pnt2), pnt2), true);
  }

  public GePlane(GePoint3d pnt, GeVector3d norm1, GeVector3d norm2) {
    this(SouthCADJNI.new_GePlane__SWIG_4(GePoint3d.getCPtr(pnt), pnt, GeVector3d.getCPtr(norm1), norm1, GeVector3d.getCPtr(norm2), norm2), true);
  }

  /**
   * The four coefficients go to the native constructor unchanged, with no check in Java.
   */
  public GePlane(double a, double b, double c, double d) {
    this(SouthCADJNI.new_GePlane__SWIG_5(a, b, c, d), true);
  }

}
