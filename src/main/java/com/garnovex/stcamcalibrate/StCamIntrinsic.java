/*
 * Wraps one native record holding nine double parameters plus an integer image width and height,
 * each reachable through a getter and setter that read or write the native memory over JNI on
 * every call, with nothing cached in Java. The wrapper keeps only the native address and an
 * ownership flag. delete, called explicitly or from finalize, releases the record once when owned
 * and then zeroes the address.
 */
package com.garnovex.stcamcalibrate;

public class StCamIntrinsic {
  /**
   * When true, delete must free the native record; wrappers built around memory held elsewhere
   * carry false so it is never freed from here.
   */
  public transient boolean owned;
  /**
   * Native address of the record; zero once delete has run.
   */
  private transient long nativePtr;

  /**
   * Wraps an existing address without allocating; cMemoryOwn decides whether delete later releases
   * it.
   */
  public StCamIntrinsic(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StCamIntrinsic obj) {
    // A null wrapper maps to address 0, so callers can hand null straight to native methods
    // expecting an address.
    return (obj == null) ? 0 : obj.nativePtr;
  }

  /**
   * Synchronized and idempotent: the address is zeroed after the first call, so a second call or
   * the later finalize does nothing, and owned is cleared before the native free.
   */
  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        StCamCalLibJNI.delete_StCamIntrinsic(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public double getK1() {
    // Passing this alongside the address keeps the wrapper reachable until the native call
    // returns, so finalize cannot release the record in the middle of the call.
    return StCamCalLibJNI.StCamIntrinsic_k1_get(nativePtr, this);
  }

  public double getK2() {
    return StCamCalLibJNI.StCamIntrinsic_k2_get(nativePtr, this);
  }

  public double getK3() {
    return StCamCalLibJNI.StCamIntrinsic_k3_get(nativePtr, this);
  }

  public double getP1() {
    return StCamCalLibJNI.StCamIntrinsic_p1_get(nativePtr, this);
  }

  public double getP2() {
    return StCamCalLibJNI.StCamIntrinsic_p2_get(nativePtr, this);
  }

  public double getCx() {
    return StCamCalLibJNI.StCamIntrinsic_cx_get(nativePtr, this);
  }

  public double getCy() {
    return StCamCalLibJNI.StCamIntrinsic_cy_get(nativePtr, this);
  }

  public double getFx() {
    return StCamCalLibJNI.StCamIntrinsic_fx_get(nativePtr, this);
  }

  public double getFy() {
    return StCamCalLibJNI.StCamIntrinsic_fy_get(nativePtr, this);
  }

  public void setK1(double value) {
    StCamCalLibJNI.StCamIntrinsic_k1_set(nativePtr, this, value);
  }

  public void setK2(double value) {
    StCamCalLibJNI.StCamIntrinsic_k2_set(nativePtr, this, value);
  }

  public void setK3(double value) {
    StCamCalLibJNI.StCamIntrinsic_k3_set(nativePtr, this, value);
  }

  public void setP1(double value) {
    StCamCalLibJNI.StCamIntrinsic_p1_set(nativePtr, this, value);
  }

  public void setP2(double value) {
    StCamCalLibJNI.StCamIntrinsic_p2_set(nativePtr, this, value);
  }

  public void setCx(double value) {
    StCamCalLibJNI.StCamIntrinsic_cx_set(nativePtr, this, value);
  }

  public void setCy(double value) {
    StCamCalLibJNI.StCamIntrinsic_cy_set(nativePtr, this, value);
  }

  public void setFx(double value) {
    StCamCalLibJNI.StCamIntrinsic_fx_set(nativePtr, this, value);
  }

  public void setFy(double value) {
    StCamCalLibJNI.StCamIntrinsic_fy_set(nativePtr, this, value);
  }

  public void finalize() {
    delete();
  }

  /**
   * Allocates a fresh native record and takes ownership, so delete or finalize frees it.
   */
  public StCamIntrinsic() {
    this(StCamCalLibJNI.new_StCamIntrinsic(), true);
  }

  public int getImageWidth() {
    return StCamCalLibJNI.StCamIntrinsic_image_width_get(nativePtr, this);
  }

  public int getImageHeight() {
    return StCamCalLibJNI.StCamIntrinsic_image_height_get(nativePtr, this);
  }

  public void setImageWidth(int value) {
    StCamCalLibJNI.StCamIntrinsic_image_width_set(nativePtr, this, value);
  }

  public void setImageHeight(int value) {
    StCamCalLibJNI.StCamIntrinsic_image_height_set(nativePtr, this, value);
  }

}
