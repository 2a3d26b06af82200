/*
 * Wraps a native record of roll, pitch and yaw floats, six covariance floats named by axis pairs,
 * and a double utc. Each accessor passes the native address and this object to
 * SouthDecodeGNSSlibJNI, so the values live only in native memory. The public constructor
 * allocates the struct and owns it. delete frees it once if it is owned, finalize calls delete as
 * a fallback, and swigRelease gives ownership away.
 */
package com.garnovex.southdecodegnss;

public class _InsFMIE {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _InsFMIE(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_InsFMIE obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a non-owning wrapper. Otherwise it returns the address and leaves this wrapper
   * empty without freeing the struct, because ownership is cleared before delete runs.
   */
  protected static long swigRelease(_InsFMIE obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * After the first call the address is 0, so later calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__InsFMIE(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * The six covariance fields cover each unordered pair of r, p and y exactly once. For example,
   * cov_rp exists and there is no cov_pr.
   */
  public float getCov_pp() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_pp_get(swigCPtr, this);
  }

  public float getCov_py() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_py_get(swigCPtr, this);
  }

  public float getCov_rp() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_rp_get(swigCPtr, this);
  }

  public float getCov_rr() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_rr_get(swigCPtr, this);
  }

  public float getCov_ry() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_ry_get(swigCPtr, this);
  }

  public float getCov_yy() {
    return SouthDecodeGNSSlibJNI._InsFMIE_cov_yy_get(swigCPtr, this);
  }

  public float getPitch() {
    return SouthDecodeGNSSlibJNI._InsFMIE_pitch_get(swigCPtr, this);
  }

  public float getRoll() {
    return SouthDecodeGNSSlibJNI._InsFMIE_roll_get(swigCPtr, this);
  }

  public double getUtc() {
    return SouthDecodeGNSSlibJNI._InsFMIE_utc_get(swigCPtr, this);
  }

  public float getYaw() {
    return SouthDecodeGNSSlibJNI._InsFMIE_yaw_get(swigCPtr, this);
  }

  public void setCov_pp(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_pp_set(swigCPtr, this, value);
  }

  public void setCov_py(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_py_set(swigCPtr, this, value);
  }

  public void setCov_rp(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_rp_set(swigCPtr, this, value);
  }

  public void setCov_rr(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_rr_set(swigCPtr, this, value);
  }

  public void setCov_ry(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_ry_set(swigCPtr, this, value);
  }

  public void setCov_yy(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_cov_yy_set(swigCPtr, this, value);
  }

  public void setPitch(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_pitch_set(swigCPtr, this, value);
  }

  public void setRoll(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_roll_set(swigCPtr, this, value);
  }

  /**
   * utc is the only double field. The angle and covariance fields are floats.
   */
  public void setUtc(double value) {
    SouthDecodeGNSSlibJNI._InsFMIE_utc_set(swigCPtr, this, value);
  }

  public void setYaw(float value) {
    SouthDecodeGNSSlibJNI._InsFMIE_yaw_set(swigCPtr, this, value);
  }

  public _InsFMIE() {
    this(SouthDecodeGNSSlibJNI.new__InsFMIE(), true);
  }

}
