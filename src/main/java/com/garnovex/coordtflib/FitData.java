/*
 * Wraps one native input record for a fit calculation: an X/Y point plus two height values. The
 * Java object holds only a native pointer and an ownership flag. Every getter and setter forwards
 * to CoordTfLibJNI, and release() frees the native record once if this wrapper owns it.
 */
package com.garnovex.coordtflib;

/// <summary>
/// 拟合计算需要的输入数据，包括点的XY和几个高程
/// </summary>
public class FitData {
  private transient long nativePtr;
  protected transient boolean owned;

  /**
   * Adopts an existing native pointer; with cMemoryOwn false, release() only detaches from it and
   * never deletes it.
   */
  protected FitData(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(FitData obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Idempotent: the first call zeroes nativePtr, so later calls, including the one from finalize,
   * do nothing.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        CoordTfLibJNI.delete_FitData(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setX(double value) {
    CoordTfLibJNI.FitData_x_set(nativePtr, this, value);
  }

  public double getX() {
    return CoordTfLibJNI.FitData_x_get(nativePtr, this);
  }

  public void setY(double value) {
    CoordTfLibJNI.FitData_y_set(nativePtr, this, value);
  }

  public double getY() {
    return CoordTfLibJNI.FitData_y_get(nativePtr, this);
  }

  public void setGeodeticH(double value) {
    CoordTfLibJNI.FitData_geodeticH_set(nativePtr, this, value);
  }

  public double getGeodeticH() {
    return CoordTfLibJNI.FitData_geodeticH_get(nativePtr, this);
  }

  public void setNormalH(double value) {
    CoordTfLibJNI.FitData_normalH_set(nativePtr, this, value);
  }

  public double getNormalH() {
    return CoordTfLibJNI.FitData_normalH_get(nativePtr, this);
  }

  public FitData() {
    this(CoordTfLibJNI.new_FitData(), true);
  }

}
