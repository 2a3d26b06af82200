/*
 * Wraps one native tunnel result record. Every getter and setter is a single native call on the
 * address in swigCPtr, reading or writing one field, with nothing held in Java. Ownership follows
 * the same rule as TunnelParam: the public constructor allocates and owns the record, the
 * protected one wraps an existing address, and release or finalize deletes the record only when it
 * is owned.
 */
package com.garnovex.road;

public class TunnelResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TunnelResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Plays the role getCPtr plays in the sibling wrappers: it returns the address to pass to native
   * calls, or 0 for a null wrapper.
   */
  protected static long nativePointerOf(TunnelResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // Frees the native object if this wrapper owns it.
  public synchronized void release() {
    if (swigCPtr != 0) {
      // Only an owned record is deleted, and the flag is cleared first so the delete runs at most
      // once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_TunnelResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getDHeight() {
    return southRoadLibJNI.TunnelResult_dHeight_get(swigCPtr, this);
  }

  public double getHLen() {
    return southRoadLibJNI.TunnelResult_hLen_get(swigCPtr, this);
  }

  public double getHeight() {
    return southRoadLibJNI.TunnelResult_Height_get(swigCPtr, this);
  }

  public int getNh() {
    return southRoadLibJNI.TunnelResult_nh_get(swigCPtr, this);
  }

  /**
   * Backstop for wrappers that are never released by hand; when it runs is up to the garbage
   * collector.
   */
  protected void finalize() {
    release();
  }

  public int getNr() {
    return southRoadLibJNI.TunnelResult_nr_get(swigCPtr, this);
  }

  public int getNv() {
    return southRoadLibJNI.TunnelResult_nv_get(swigCPtr, this);
  }

  public double getRLen() {
    return southRoadLibJNI.TunnelResult_rLen_get(swigCPtr, this);
  }

  public double getTunnelX() {
    return southRoadLibJNI.TunnelResult_tunnelX_get(swigCPtr, this);
  }

  public double getTunnelY() {
    return southRoadLibJNI.TunnelResult_tunnelY_get(swigCPtr, this);
  }

  public double getVLen() {
    return southRoadLibJNI.TunnelResult_vLen_get(swigCPtr, this);
  }

  public void setDHeight(double value) {
    southRoadLibJNI.TunnelResult_dHeight_set(swigCPtr, this, value);
  }

  public void setHLen(double value) {
    southRoadLibJNI.TunnelResult_hLen_set(swigCPtr, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.TunnelResult_Height_set(swigCPtr, this, value);
  }

  public void setNh(int value) {
    southRoadLibJNI.TunnelResult_nh_set(swigCPtr, this, value);
  }

  public void setNr(int value) {
    southRoadLibJNI.TunnelResult_nr_set(swigCPtr, this, value);
  }

  public void setNv(int value) {
    southRoadLibJNI.TunnelResult_nv_set(swigCPtr, this, value);
  }

  public void setRLen(double value) {
    southRoadLibJNI.TunnelResult_rLen_set(swigCPtr, this, value);
  }

  public void setTunnelX(double value) {
    southRoadLibJNI.TunnelResult_tunnelX_set(swigCPtr, this, value);
  }

  public void setTunnelY(double value) {
    southRoadLibJNI.TunnelResult_tunnelY_set(swigCPtr, this, value);
  }

  public void setVLen(double value) {
    southRoadLibJNI.TunnelResult_vLen_set(swigCPtr, this, value);
  }

  public TunnelResult() {
    // Creates a new native record that this wrapper owns.
    this(southRoadLibJNI.new_TunnelResult(), true);
  }

}
