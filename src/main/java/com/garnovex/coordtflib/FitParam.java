/*
 * Holds a native set of fit parameters behind a pointer: six coefficients a0 to a5 plus dx and dy.
 * The values live only on the native side, since each accessor passes nativePtr and this to
 * CoordTfLibJNI and the wrapper keeps no Java copy. release() deletes the native record once if it
 * is owned, and finalize takes the same path.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 拟合计算的参数
/// </summary>
public class FitParam {
  /**
   * Zero after release() or when wrapping nothing; every accessor hands this value to native code.
   */
  private transient long nativePtr;
  /**
   * True only when this wrapper must delete the native object. It is cleared before the delete, so
   * a second release cannot delete twice.
   */
  protected transient boolean owned;

  protected FitParam(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, so native calls can receive an absent argument as a null pointer.
   */
  protected static long getCPtr(FitParam obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_FitParam(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setA0(double value) {
    CoordTfLibJNI.FitParam_a0_set(nativePtr, this, value);
  }

  public double getA0() {
    return CoordTfLibJNI.FitParam_a0_get(nativePtr, this);
  }

  public void setA1(double value) {
    CoordTfLibJNI.FitParam_a1_set(nativePtr, this, value);
  }

  public double getA1() {
    return CoordTfLibJNI.FitParam_a1_get(nativePtr, this);
  }

  public void setA2(double value) {
    CoordTfLibJNI.FitParam_a2_set(nativePtr, this, value);
  }

  public double getA2() {
    return CoordTfLibJNI.FitParam_a2_get(nativePtr, this);
  }

  public void setA3(double value) {
    CoordTfLibJNI.FitParam_a3_set(nativePtr, this, value);
  }

  public double getA3() {
    return CoordTfLibJNI.FitParam_a3_get(nativePtr, this);
  }

  public void setA4(double value) {
    CoordTfLibJNI.FitParam_a4_set(nativePtr, this, value);
  }

  public double getA4() {
    return CoordTfLibJNI.FitParam_a4_get(nativePtr, this);
  }

  public void setA5(double value) {
    CoordTfLibJNI.FitParam_a5_set(nativePtr, this, value);
  }

  public double getA5() {
    return CoordTfLibJNI.FitParam_a5_get(nativePtr, this);
  }

  public void setDx(double value) {
    CoordTfLibJNI.FitParam_dx_set(nativePtr, this, value);
  }

  public double getDx() {
    return CoordTfLibJNI.FitParam_dx_get(nativePtr, this);
  }

  public void setDy(double value) {
    CoordTfLibJNI.FitParam_dy_set(nativePtr, this, value);
  }

  public double getDy() {
    return CoordTfLibJNI.FitParam_dy_get(nativePtr, this);
  }

  public FitParam() {
    this(CoordTfLibJNI.new_FitParam(), true);
  }

}
