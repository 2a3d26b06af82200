/*
 * Holds sedimentation figures from the native library: minimum, maximum and average values, plus a
 * list of doubles in a VectorDouble. The scalar fields are copied across on each get or set, while
 * the list getter returns a wrapper over native memory. The no-argument constructor owns its
 * record, and delete frees it once.
 */
package com.garnovex.road;

public class SedimentationResult {
  protected transient boolean swigCMemOwn;

  protected SedimentationResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SedimentationResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_SedimentationResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getSedAve() {
    return southRoadLibJNI.SedimentationResult_sedAve_get(swigCPtr, this);
  }

  public double getSedMax() {
    return southRoadLibJNI.SedimentationResult_sedMax_get(swigCPtr, this);
  }

  public double getSedMin() {
    return southRoadLibJNI.SedimentationResult_sedMin_get(swigCPtr, this);
  }

  public VectorDouble getSedimentationList() {
    // A zero pointer yields null; otherwise the VectorDouble is built with ownership false, so the
    // returned wrapper does not own that native memory.
    long cPtr = southRoadLibJNI.SedimentationResult_sedimentationList_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorDouble(cPtr, false);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setSedAve(double value) {
    southRoadLibJNI.SedimentationResult_sedAve_set(swigCPtr, this, value);
  }

  public void setSedMax(double value) {
    southRoadLibJNI.SedimentationResult_sedMax_set(swigCPtr, this, value);
  }

  public void setSedMin(double value) {
    southRoadLibJNI.SedimentationResult_sedMin_set(swigCPtr, this, value);
  }

  public void setSedimentationList(VectorDouble value) {
    // The wrapper is passed along with its pointer so that it stays reachable until the native
    // setter returns.
    southRoadLibJNI.SedimentationResult_sedimentationList_set(swigCPtr, this, VectorDouble.getCPtr(value), value);
  }

  public SedimentationResult() {
    this(southRoadLibJNI.new_SedimentationResult(), true);
  }

  private transient long swigCPtr;

}
