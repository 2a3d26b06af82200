/*
 * Wraps one native record whose fields are all doubles except three ints, each read or written in
 * native memory by a static SouthDecodeGNSSlibJNI call that takes the record's address. An
 * instance either owns its record, when built by the public constructor, or only views one held
 * elsewhere, when built with false as the projection wrapper's getter does. Only an owner frees
 * the record, in delete or at finalization.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm31_1021_1022 {
  /**
   * Address of the native record, passed to every field call. It is 0 after delete, or when the
   * wrapper was built around address 0.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the record. Views returned by other wrappers' getters
   * carry false, so freeing stays with the record's owner.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating anything. The caller decides ownership,
   * and passing true hands the free to this instance.
   */
  protected _Rtcm31_1021_1022(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this record to native code; a null argument becomes address 0 rather
   * than throwing.
   */
  protected static long getCPtr(_Rtcm31_1021_1022 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent calls cannot both see a nonzero owned address and free it
   * twice. Clearing the flag before the free and zeroing the address afterwards make any later
   * call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1021_1022(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAddAt(double value) {
    // Passing this beside the address keeps the wrapper reachable for the length of the native
    // call, so finalization cannot free the record mid-call.
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddAt_set(swigCPtr, this, value);
  }

  public double getAddAt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddAt_get(swigCPtr, this);
  }

  public void setAddBt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddBt_set(swigCPtr, this, value);
  }

  public double getAddBt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_AddBt_get(swigCPtr, this);
  }

  public void setLatOri(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LatOri_set(swigCPtr, this, value);
  }

  public double getLatOri() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LatOri_get(swigCPtr, this);
  }

  public void setLonOri(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LonOri_set(swigCPtr, this, value);
  }

  public double getLonOri() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_LonOri_get(swigCPtr, this);
  }

  public void setEWExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_EWExt_set(swigCPtr, this, value);
  }

  public double getEWExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_EWExt_get(swigCPtr, this);
  }

  public void setNSExt(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_NSExt_set(swigCPtr, this, value);
  }

  public double getNSExt() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_NSExt_get(swigCPtr, this);
  }

  public void setXp(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Xp_set(swigCPtr, this, value);
  }

  public double getXp() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Xp_get(swigCPtr, this);
  }

  public void setYp(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Yp_set(swigCPtr, this, value);
  }

  public double getYp() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Yp_get(swigCPtr, this);
  }

  public void setZp(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Zp_set(swigCPtr, this, value);
  }

  public double getZp() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_Zp_get(swigCPtr, this);
  }

  public void setDX(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DX_set(swigCPtr, this, value);
  }

  public double getDX() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DX_get(swigCPtr, this);
  }

  public void setDY(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DY_set(swigCPtr, this, value);
  }

  public double getDY() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DY_get(swigCPtr, this);
  }

  public void setDZ(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DZ_set(swigCPtr, this, value);
  }

  public double getDZ() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DZ_get(swigCPtr, this);
  }

  public void setR1(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R1_set(swigCPtr, this, value);
  }

  public double getR1() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R1_get(swigCPtr, this);
  }

  public void setR2(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R2_set(swigCPtr, this, value);
  }

  public double getR2() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R2_get(swigCPtr, this);
  }

  public void setR3(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R3_set(swigCPtr, this, value);
  }

  public double getR3() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_R3_get(swigCPtr, this);
  }

  public void setDS(double value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DS_set(swigCPtr, this, value);
  }

  public double getDS() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_DS_get(swigCPtr, this);
  }

  public void setComInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_ComInd_set(swigCPtr, this, value);
  }

  public int getComInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_ComInd_get(swigCPtr, this);
  }

  public void setHeiInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_HeiInd_set(swigCPtr, this, value);
  }

  public int getHeiInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_HeiInd_get(swigCPtr, this);
  }

  public void setUtiTraMesInd(int value) {
    SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_UtiTraMesInd_set(swigCPtr, this, value);
  }

  public int getUtiTraMesInd() {
    return SouthDecodeGNSSlibJNI._Rtcm31_1021_1022_UtiTraMesInd_get(swigCPtr, this);
  }

  public _Rtcm31_1021_1022() {
    // Allocates a new native record and marks it as owned by this instance.
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1021_1022(), true);
  }

}
