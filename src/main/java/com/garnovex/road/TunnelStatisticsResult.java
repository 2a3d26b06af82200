/*
 * Wraps a native record of tunnel area, volume and dig statistics, together with a native list of
 * TunnelResult entries. The scalar getters and setters are single native calls on the address in
 * swigCPtr. The list is reached through a VectorTunnelResult wrapper that does not own it. The
 * record itself is owned when the public constructor builds it, and only in that case do release
 * or finalize delete it.
 */
package com.garnovex.road;

public class TunnelStatisticsResult {
  /**
   * Native address of the statistics record; it is 0 after release.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TunnelStatisticsResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TunnelStatisticsResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  // Frees the native object if this wrapper owns it.
  public synchronized void release() {
    // An address of 0 means the record was already released or never set, so repeated calls do
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the delete so the same record is never deleted twice.
        swigCMemOwn = false;
        southRoadLibJNI.delete_TunnelStatisticsResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getDesignArea() {
    return southRoadLibJNI.TunnelStatisticsResult_designArea_get(swigCPtr, this);
  }

  public double getExcavationVolume() {
    return southRoadLibJNI.TunnelStatisticsResult_excavationVolume_get(swigCPtr, this);
  }

  public double getMeasuredAreaDiff() {
    return southRoadLibJNI.TunnelStatisticsResult_MeasuredAreaDiff_get(swigCPtr, this);
  }

  public double getMeasuredAreaRatio() {
    return southRoadLibJNI.TunnelStatisticsResult_MeasuredAreaRatio_get(swigCPtr, this);
  }

  /**
   * Lets the garbage collector free an owned record that was never released by hand.
   */
  protected void finalize() {
    release();
  }

  public double getOverdigAve() {
    return southRoadLibJNI.TunnelStatisticsResult_overdigAve_get(swigCPtr, this);
  }

  public double getOverdigMax() {
    return southRoadLibJNI.TunnelStatisticsResult_overdigMax_get(swigCPtr, this);
  }

  public double getOverdigMin() {
    return southRoadLibJNI.TunnelStatisticsResult_overdigMin_get(swigCPtr, this);
  }

  public double getScanArea() {
    return southRoadLibJNI.TunnelStatisticsResult_scanArea_get(swigCPtr, this);
  }

  public VectorTunnelResult getTunnelResultList() {
    long cPtr = southRoadLibJNI.TunnelStatisticsResult_TunnelResultList_get(swigCPtr, this);
    // The list wrapper is made without ownership, so releasing it never deletes the list. An
    // address of 0 comes back as null instead of a wrapper over nothing.
    return (cPtr == 0) ? null : new VectorTunnelResult(cPtr, false);
  }

  public double getUnderdigAve() {
    return southRoadLibJNI.TunnelStatisticsResult_underdigAve_get(swigCPtr, this);
  }

  public double getUnderdigMax() {
    return southRoadLibJNI.TunnelStatisticsResult_underdigMax_get(swigCPtr, this);
  }

  public double getUnderdigMin() {
    return southRoadLibJNI.TunnelStatisticsResult_underdigMin_get(swigCPtr, this);
  }

  public void setDesignArea(double value) {
    southRoadLibJNI.TunnelStatisticsResult_designArea_set(swigCPtr, this, value);
  }

  public void setExcavationVolume(double value) {
    southRoadLibJNI.TunnelStatisticsResult_excavationVolume_set(swigCPtr, this, value);
  }

  public void setMeasuredAreaDiff(double value) {
    southRoadLibJNI.TunnelStatisticsResult_MeasuredAreaDiff_set(swigCPtr, this, value);
  }

  public void setMeasuredAreaRatio(double value) {
    southRoadLibJNI.TunnelStatisticsResult_MeasuredAreaRatio_set(swigCPtr, this, value);
  }

  public void setOverdigAve(double value) {
    southRoadLibJNI.TunnelStatisticsResult_overdigAve_set(swigCPtr, this, value);
  }

  public void setOverdigMax(double value) {
    southRoadLibJNI.TunnelStatisticsResult_overdigMax_set(swigCPtr, this, value);
  }

  public void setOverdigMin(double value) {
    southRoadLibJNI.TunnelStatisticsResult_overdigMin_set(swigCPtr, this, value);
  }

  public void setScanArea(double value) {
    southRoadLibJNI.TunnelStatisticsResult_scanArea_set(swigCPtr, this, value);
  }

  public void setTunnelResultList(VectorTunnelResult value) {
    // Passes the list address together with its wrapper object, so the wrapper stays reachable
    // during the native call.
    southRoadLibJNI.TunnelStatisticsResult_TunnelResultList_set(swigCPtr, this, VectorTunnelResult.getCPtr(value), value);
  }

  public void setUnderdigAve(double value) {
    southRoadLibJNI.TunnelStatisticsResult_underdigAve_set(swigCPtr, this, value);
  }

  public void setUnderdigMax(double value) {
    southRoadLibJNI.TunnelStatisticsResult_underdigMax_set(swigCPtr, this, value);
  }

  public void setUnderdigMin(double value) {
    southRoadLibJNI.TunnelStatisticsResult_underdigMin_set(swigCPtr, this, value);
  }

  public TunnelStatisticsResult() {
    // Allocates a new native statistics record owned by this wrapper.
    this(southRoadLibJNI.new_TunnelStatisticsResult(), true);
  }

}
