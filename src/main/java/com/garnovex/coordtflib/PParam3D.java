/*
 * Holds a native set of 3D polynomial parameters: offsets dx, dy and dz, then three coefficient
 * groups a0 to a9, b0 to b9 and c0 to c9. The Java object keeps only the pointer and an ownership
 * flag. Each of the 33 getter/setter pairs passes nativePtr and this to CoordTfLibJNI and stores
 * nothing locally. A PParam3D from the public constructor owns its native record and frees it
 * through release(), which finalize also calls.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 多项式参数
/// </summary>
public class PParam3D {
  /**
   * Native address of the parameter record; 0 after release() or when wrapping a null pointer.
   */
  private transient long nativePtr;
  /**
   * True only while this wrapper must delete the native record. release() clears it before
   * deleting, so the delete cannot run twice.
   */
  protected transient boolean owned;

  /**
   * Wraps an existing pointer without allocating. cMemoryOwn decides whether release() deletes it
   * or just forgets it.
   */
  protected PParam3D(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Returns the raw pointer for native calls, or 0 when obj is null.
   */
  protected static long getCPtr(PParam3D obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Being synchronized stops two threads calling release() from both seeing a nonzero owned
   * pointer and deleting it twice. After it returns, nativePtr is 0 whether or not the object was
   * owned.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_PParam3D(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Runs when the collector reclaims the wrapper. If release() already ran, nativePtr is 0 and
   * this does nothing.
   */
  @Override
  protected void finalize() {
    release();
  }

  /**
   * Each accessor passes this as well as nativePtr, so the wrapper stays reachable and cannot be
   * finalized, freeing the record, while the native call runs.
   */
  public void setDx(double value) {
    CoordTfLibJNI.PParam3D_dx_set(nativePtr, this, value);
  }

  public double getDx() {
    return CoordTfLibJNI.PParam3D_dx_get(nativePtr, this);
  }

  public void setDy(double value) {
    CoordTfLibJNI.PParam3D_dy_set(nativePtr, this, value);
  }

  public double getDy() {
    return CoordTfLibJNI.PParam3D_dy_get(nativePtr, this);
  }

  public void setDz(double value) {
    CoordTfLibJNI.PParam3D_dz_set(nativePtr, this, value);
  }

  public double getDz() {
    return CoordTfLibJNI.PParam3D_dz_get(nativePtr, this);
  }

  /**
   * Coefficients a0 to a9 are set one at a time. Nothing on the Java side checks them; values are
   * forwarded as given.
   */
  public void setA0(double value) {
    CoordTfLibJNI.PParam3D_a0_set(nativePtr, this, value);
  }

  public double getA0() {
    return CoordTfLibJNI.PParam3D_a0_get(nativePtr, this);
  }

  public void setA1(double value) {
    CoordTfLibJNI.PParam3D_a1_set(nativePtr, this, value);
  }

  public double getA1() {
    return CoordTfLibJNI.PParam3D_a1_get(nativePtr, this);
  }

  public void setA2(double value) {
    CoordTfLibJNI.PParam3D_a2_set(nativePtr, this, value);
  }

  public double getA2() {
    return CoordTfLibJNI.PParam3D_a2_get(nativePtr, this);
  }

  public void setA3(double value) {
    CoordTfLibJNI.PParam3D_a3_set(nativePtr, this, value);
  }

  public double getA3() {
    return CoordTfLibJNI.PParam3D_a3_get(nativePtr, this);
  }

  public void setA4(double value) {
    CoordTfLibJNI.PParam3D_a4_set(nativePtr, this, value);
  }

  public double getA4() {
    return CoordTfLibJNI.PParam3D_a4_get(nativePtr, this);
  }

  public void setA5(double value) {
    CoordTfLibJNI.PParam3D_a5_set(nativePtr, this, value);
  }

  public double getA5() {
    return CoordTfLibJNI.PParam3D_a5_get(nativePtr, this);
  }

  public void setA6(double value) {
    CoordTfLibJNI.PParam3D_a6_set(nativePtr, this, value);
  }

  public double getA6() {
    return CoordTfLibJNI.PParam3D_a6_get(nativePtr, this);
  }

  public void setA7(double value) {
    CoordTfLibJNI.PParam3D_a7_set(nativePtr, this, value);
  }

  public double getA7() {
    return CoordTfLibJNI.PParam3D_a7_get(nativePtr, this);
  }

  public void setA8(double value) {
    CoordTfLibJNI.PParam3D_a8_set(nativePtr, this, value);
  }

  public double getA8() {
    return CoordTfLibJNI.PParam3D_a8_get(nativePtr, this);
  }

  public void setA9(double value) {
    CoordTfLibJNI.PParam3D_a9_set(nativePtr, this, value);
  }

  public double getA9() {
    return CoordTfLibJNI.PParam3D_a9_get(nativePtr, this);
  }

  /**
   * The b group, b0 to b9, follows the same pass-through pattern as the a group.
   */
  public void setB0(double value) {
    CoordTfLibJNI.PParam3D_b0_set(nativePtr, this, value);
  }

  public double getB0() {
    return CoordTfLibJNI.PParam3D_b0_get(nativePtr, this);
  }

  public void setB1(double value) {
    CoordTfLibJNI.PParam3D_b1_set(nativePtr, this, value);
  }

  public double getB1() {
    return CoordTfLibJNI.PParam3D_b1_get(nativePtr, this);
  }

  public void setB2(double value) {
    CoordTfLibJNI.PParam3D_b2_set(nativePtr, this, value);
  }

  public double getB2() {
    return CoordTfLibJNI.PParam3D_b2_get(nativePtr, this);
  }

  public void setB3(double value) {
    CoordTfLibJNI.PParam3D_b3_set(nativePtr, this, value);
  }

  public double getB3() {
    return CoordTfLibJNI.PParam3D_b3_get(nativePtr, this);
  }

  public void setB4(double value) {
    CoordTfLibJNI.PParam3D_b4_set(nativePtr, this, value);
  }

  public double getB4() {
    return CoordTfLibJNI.PParam3D_b4_get(nativePtr, this);
  }

  public void setB5(double value) {
    CoordTfLibJNI.PParam3D_b5_set(nativePtr, this, value);
  }

  public double getB5() {
    return CoordTfLibJNI.PParam3D_b5_get(nativePtr, this);
  }

  public void setB6(double value) {
    CoordTfLibJNI.PParam3D_b6_set(nativePtr, this, value);
  }

  public double getB6() {
    return CoordTfLibJNI.PParam3D_b6_get(nativePtr, this);
  }

  public void setB7(double value) {
    CoordTfLibJNI.PParam3D_b7_set(nativePtr, this, value);
  }

  public double getB7() {
    return CoordTfLibJNI.PParam3D_b7_get(nativePtr, this);
  }

  public void setB8(double value) {
    CoordTfLibJNI.PParam3D_b8_set(nativePtr, this, value);
  }

  public double getB8() {
    return CoordTfLibJNI.PParam3D_b8_get(nativePtr, this);
  }

  public void setB9(double value) {
    CoordTfLibJNI.PParam3D_b9_set(nativePtr, this, value);
  }

  public double getB9() {
    return CoordTfLibJNI.PParam3D_b9_get(nativePtr, this);
  }

  /**
   * The c group, c0 to c9, is the last coefficient set. Like the others, each read calls native
   * code again rather than returning a Java cache.
   */
  public void setC0(double value) {
    CoordTfLibJNI.PParam3D_c0_set(nativePtr, this, value);
  }

  public double getC0() {
    return CoordTfLibJNI.PParam3D_c0_get(nativePtr, this);
  }

  public void setC1(double value) {
    CoordTfLibJNI.PParam3D_c1_set(nativePtr, this, value);
  }

  public double getC1() {
    return CoordTfLibJNI.PParam3D_c1_get(nativePtr, this);
  }

  public void setC2(double value) {
    CoordTfLibJNI.PParam3D_c2_set(nativePtr, this, value);
  }

  public double getC2() {
    return CoordTfLibJNI.PParam3D_c2_get(nativePtr, this);
  }

  public void setC3(double value) {
    CoordTfLibJNI.PParam3D_c3_set(nativePtr, this, value);
  }

  public double getC3() {
    return CoordTfLibJNI.PParam3D_c3_get(nativePtr, this);
  }

  public void setC4(double value) {
    CoordTfLibJNI.PParam3D_c4_set(nativePtr, this, value);
  }

  public double getC4() {
    return CoordTfLibJNI.PParam3D_c4_get(nativePtr, this);
  }

  public void setC5(double value) {
    CoordTfLibJNI.PParam3D_c5_set(nativePtr, this, value);
  }

  public double getC5() {
    return CoordTfLibJNI.PParam3D_c5_get(nativePtr, this);
  }

  public void setC6(double value) {
    CoordTfLibJNI.PParam3D_c6_set(nativePtr, this, value);
  }

  public double getC6() {
    return CoordTfLibJNI.PParam3D_c6_get(nativePtr, this);
  }

  public void setC7(double value) {
    CoordTfLibJNI.PParam3D_c7_set(nativePtr, this, value);
  }

  public double getC7() {
    return CoordTfLibJNI.PParam3D_c7_get(nativePtr, this);
  }

  public void setC8(double value) {
    CoordTfLibJNI.PParam3D_c8_set(nativePtr, this, value);
  }

  public double getC8() {
    return CoordTfLibJNI.PParam3D_c8_get(nativePtr, this);
  }

  public void setC9(double value) {
    CoordTfLibJNI.PParam3D_c9_set(nativePtr, this, value);
  }

  public double getC9() {
    return CoordTfLibJNI.PParam3D_c9_get(nativePtr, this);
  }

  /**
   * Allocates a new native parameter record and takes ownership, so release() frees it or, failing
   * that, finalize does.
   */
  public PParam3D() {
    this(CoordTfLibJNI.new_PParam3D(), true);
  }

}
