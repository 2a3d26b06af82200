/*
 * Wraps a native struct of ten double fields, reached through SouthDecodeGNSSlibJNI by its raw
 * address. Each getter reads, and each setter overwrites, one field in the native struct itself.
 * Changes are therefore seen by any other wrapper or native code holding the same address. The
 * struct lives until delete runs on an owning wrapper, either by an explicit call or from
 * finalize.
 */
package com.garnovex.southdecodegnss;

public class _South_1021_1022 {
  private transient long swigCPtr;
  /**
   * Set by the constructor and cleared by delete or swigRelease; a wrapper built with cMemoryOwn
   * false never frees the struct.
   */
  protected transient boolean swigCMemOwn;

  protected _South_1021_1022(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns the address without changing ownership, unlike swigRelease; null gives 0.
   */
  protected static long getCPtr(_South_1021_1022 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_South_1021_1022 obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before the native free, so a second entry finds nothing to free.
   * The address is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__South_1021_1022(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getDS() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dS_get(swigCPtr, this);
  }

  public double getDX() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dX_get(swigCPtr, this);
  }

  public double getDY() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dY_get(swigCPtr, this);
  }

  public double getDZ() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_dZ_get(swigCPtr, this);
  }

  public double getR1() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_R1_get(swigCPtr, this);
  }

  public double getR2() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_R2_get(swigCPtr, this);
  }

  public double getR3() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_R3_get(swigCPtr, this);
  }

  public double getXp() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_Xp_get(swigCPtr, this);
  }

  public double getYp() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_Yp_get(swigCPtr, this);
  }

  public double getZp() {
    return SouthDecodeGNSSlibJNI._South_1021_1022_Zp_get(swigCPtr, this);
  }

  /**
   * Setters take effect at once in native memory; no Java-side copy exists that would need
   * updating.
   */
  public void setDS(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dS_set(swigCPtr, this, value);
  }

  public void setDX(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dX_set(swigCPtr, this, value);
  }

  public void setDY(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dY_set(swigCPtr, this, value);
  }

  public void setDZ(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_dZ_set(swigCPtr, this, value);
  }

  public void setR1(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_R1_set(swigCPtr, this, value);
  }

  public void setR2(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_R2_set(swigCPtr, this, value);
  }

  public void setR3(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_R3_set(swigCPtr, this, value);
  }

  public void setXp(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_Xp_set(swigCPtr, this, value);
  }

  public void setYp(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_Yp_set(swigCPtr, this, value);
  }

  public void setZp(double value) {
    SouthDecodeGNSSlibJNI._South_1021_1022_Zp_set(swigCPtr, this, value);
  }

  /**
   * Owns the new struct, so it is freed on delete or finalization.
   */
  public _South_1021_1022() {
    this(SouthDecodeGNSSlibJNI.new__South_1021_1022(), true);
  }

}
