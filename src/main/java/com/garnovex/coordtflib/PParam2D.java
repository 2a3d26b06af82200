/*
 * Holds a native set of 2D polynomial parameters: offsets dx and dy, and coefficients a0 to a5 and
 * b0 to b5. The values exist only in native memory. Each getter and setter sends nativePtr
 * together with this to CoordTfLibJNI, which also keeps the wrapper reachable for the length of
 * the call. A PParam2D built with the public constructor owns its native record, and release() or
 * finalize deletes it at most once.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 多项式参数
/// </summary>
public class PParam2D {
  /**
   * The native address; 0 means there is none, either because release() ran or because the wrapper
   * was built around a null pointer.
   */
  private transient long nativePtr;
  protected transient boolean owned;

  protected PParam2D(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Unwraps a PParam2D to its raw pointer for native calls, mapping null to 0. It is protected, so
   * only the package and subclasses see raw addresses.
   */
  protected static long getCPtr(PParam2D obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_PParam2D(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  /**
   * Setters write straight through to the native record. Nothing on the Java side checks the
   * value; it is forwarded as given.
   */
  public void setDx(double value) {
    CoordTfLibJNI.PParam2D_dx_set(nativePtr, this, value);
  }

  public double getDx() {
    return CoordTfLibJNI.PParam2D_dx_get(nativePtr, this);
  }

  public void setDy(double value) {
    CoordTfLibJNI.PParam2D_dy_set(nativePtr, this, value);
  }

  public double getDy() {
    return CoordTfLibJNI.PParam2D_dy_get(nativePtr, this);
  }

  public void setA0(double value) {
    CoordTfLibJNI.PParam2D_a0_set(nativePtr, this, value);
  }

  public double getA0() {
    return CoordTfLibJNI.PParam2D_a0_get(nativePtr, this);
  }

  public void setA1(double value) {
    CoordTfLibJNI.PParam2D_a1_set(nativePtr, this, value);
  }

  public double getA1() {
    return CoordTfLibJNI.PParam2D_a1_get(nativePtr, this);
  }

  public void setA2(double value) {
    CoordTfLibJNI.PParam2D_a2_set(nativePtr, this, value);
  }

  public double getA2() {
    return CoordTfLibJNI.PParam2D_a2_get(nativePtr, this);
  }

  public void setA3(double value) {
    CoordTfLibJNI.PParam2D_a3_set(nativePtr, this, value);
  }

  public double getA3() {
    return CoordTfLibJNI.PParam2D_a3_get(nativePtr, this);
  }

  public void setA4(double value) {
    CoordTfLibJNI.PParam2D_a4_set(nativePtr, this, value);
  }

  public double getA4() {
    return CoordTfLibJNI.PParam2D_a4_get(nativePtr, this);
  }

  public void setA5(double value) {
    CoordTfLibJNI.PParam2D_a5_set(nativePtr, this, value);
  }

  public double getA5() {
    return CoordTfLibJNI.PParam2D_a5_get(nativePtr, this);
  }

  public void setB0(double value) {
    CoordTfLibJNI.PParam2D_b0_set(nativePtr, this, value);
  }

  public double getB0() {
    return CoordTfLibJNI.PParam2D_b0_get(nativePtr, this);
  }

  public void setB1(double value) {
    CoordTfLibJNI.PParam2D_b1_set(nativePtr, this, value);
  }

  public double getB1() {
    return CoordTfLibJNI.PParam2D_b1_get(nativePtr, this);
  }

  public void setB2(double value) {
    CoordTfLibJNI.PParam2D_b2_set(nativePtr, this, value);
  }

  public double getB2() {
    return CoordTfLibJNI.PParam2D_b2_get(nativePtr, this);
  }

  public void setB3(double value) {
    CoordTfLibJNI.PParam2D_b3_set(nativePtr, this, value);
  }

  public double getB3() {
    return CoordTfLibJNI.PParam2D_b3_get(nativePtr, this);
  }

  public void setB4(double value) {
    CoordTfLibJNI.PParam2D_b4_set(nativePtr, this, value);
  }

  public double getB4() {
    return CoordTfLibJNI.PParam2D_b4_get(nativePtr, this);
  }

  public void setB5(double value) {
    CoordTfLibJNI.PParam2D_b5_set(nativePtr, this, value);
  }

  public double getB5() {
    return CoordTfLibJNI.PParam2D_b5_get(nativePtr, this);
  }

  /**
   * Allocates a fresh native record and owns it, so release() or finalize deletes it.
   */
  public PParam2D() {
    this(CoordTfLibJNI.new_PParam2D(), true);
  }

}
