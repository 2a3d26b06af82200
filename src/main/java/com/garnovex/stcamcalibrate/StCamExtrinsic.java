/*
 * Wraps a native record of nine r doubles and three t doubles, each read and written straight
 * through StCamCalLibJNI with the held handle. No value is cached on the Java side. Whether
 * release frees the native memory depends on memOwn.
 */
package com.garnovex.stcamcalibrate;

public class StCamExtrinsic {
  private transient long nativePtr;
  public transient boolean memOwn;

  /**
   * With cMemoryOwn false the wrapper only borrows the record, and release leaves the native
   * memory alone.
   */
  public StCamExtrinsic(long cPtr, boolean cMemoryOwn) {
    memOwn = cMemoryOwn;
    nativePtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a missing argument crosses to native code as handle 0 instead
   * of failing in Java.
   */
  public static long getCPtr(StCamExtrinsic obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Frees the record at most once: memOwn is cleared before the delete, and the handle is zeroed
   * whether or not it was owned, so later get and set calls pass handle 0.
   */
  public synchronized void release() {
    if (nativePtr != 0) {
      if (memOwn) {
        memOwn = false;
        StCamCalLibJNI.delete_StCamExtrinsic(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Each getter is a single native read of the field with the same name.
   */
  public double getR00() {
    return StCamCalLibJNI.StCamExtrinsic_r00_get(nativePtr, this);
  }

  public double getR01() {
    return StCamCalLibJNI.StCamExtrinsic_r01_get(nativePtr, this);
  }

  public double getR02() {
    return StCamCalLibJNI.StCamExtrinsic_r02_get(nativePtr, this);
  }

  public double getR10() {
    return StCamCalLibJNI.StCamExtrinsic_r10_get(nativePtr, this);
  }

  public double getR11() {
    return StCamCalLibJNI.StCamExtrinsic_r11_get(nativePtr, this);
  }

  public double getR12() {
    return StCamCalLibJNI.StCamExtrinsic_r12_get(nativePtr, this);
  }

  public double getR20() {
    return StCamCalLibJNI.StCamExtrinsic_r20_get(nativePtr, this);
  }

  public double getR21() {
    return StCamCalLibJNI.StCamExtrinsic_r21_get(nativePtr, this);
  }

  public double getR22() {
    return StCamCalLibJNI.StCamExtrinsic_r22_get(nativePtr, this);
  }

  public double getT00() {
    return StCamCalLibJNI.StCamExtrinsic_t00_get(nativePtr, this);
  }

  public double getT01() {
    return StCamCalLibJNI.StCamExtrinsic_t01_get(nativePtr, this);
  }

  public double getT02() {
    return StCamCalLibJNI.StCamExtrinsic_t02_get(nativePtr, this);
  }

  /**
   * Each setter writes straight into native memory, so the change shows through any other wrapper
   * that holds the same handle.
   */
  public void setR00(double value) {
    StCamCalLibJNI.StCamExtrinsic_r00_set(nativePtr, this, value);
  }

  public void setR01(double value) {
    StCamCalLibJNI.StCamExtrinsic_r01_set(nativePtr, this, value);
  }

  public void setR02(double value) {
    StCamCalLibJNI.StCamExtrinsic_r02_set(nativePtr, this, value);
  }

  public void setR10(double value) {
    StCamCalLibJNI.StCamExtrinsic_r10_set(nativePtr, this, value);
  }

  public void setR11(double value) {
    StCamCalLibJNI.StCamExtrinsic_r11_set(nativePtr, this, value);
  }

  public void setR12(double value) {
    StCamCalLibJNI.StCamExtrinsic_r12_set(nativePtr, this, value);
  }

  public void setR20(double value) {
    StCamCalLibJNI.StCamExtrinsic_r20_set(nativePtr, this, value);
  }

  public void setR21(double value) {
    StCamCalLibJNI.StCamExtrinsic_r21_set(nativePtr, this, value);
  }

  public void setR22(double value) {
    StCamCalLibJNI.StCamExtrinsic_r22_set(nativePtr, this, value);
  }

  public void setT00(double value) {
    StCamCalLibJNI.StCamExtrinsic_t00_set(nativePtr, this, value);
  }

  public void setT01(double value) {
    StCamCalLibJNI.StCamExtrinsic_t01_set(nativePtr, this, value);
  }

  public void setT02(double value) {
    StCamCalLibJNI.StCamExtrinsic_t02_set(nativePtr, this, value);
  }

  /**
   * Frees owned native memory when the object is collected; call release for timely cleanup.
   */
  @Override
  public void finalize() {
    release();
  }

  /**
   * Creates an owned record that release or finalize frees.
   */
  public StCamExtrinsic() {
    this(StCamCalLibJNI.new_StCamExtrinsic(), true);
  }

}
