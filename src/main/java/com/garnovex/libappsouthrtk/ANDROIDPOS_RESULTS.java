/*
 * Wraps the address of a native solution struct. Its fields (solution type, position array,
 * differential age, DOPs and RMS values) are read and written only through AppSouthRtkJNI calls
 * that take that address and this wrapper. The public constructor allocates a fresh struct it
 * owns; the protected one wraps an address with the ownership the caller gives.
 */
package com.garnovex.libappsouthrtk;

/**
 * A solution of the phone RTK/PPP engine: type, position, DOPs and accuracies (SWIG-generated form).
 */
public class ANDROIDPOS_RESULTS {
  /**
   * Zero means no native struct: delete sets it, and every accessor then passes it as-is.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ANDROIDPOS_RESULTS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ANDROIDPOS_RESULTS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is given up before the native free, so a repeat call, or the finalizer after an
   * explicit delete, skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AppSouthRtkJNI.delete_ANDROIDPOS_RESULTS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setSolutionType(int value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_solutionType_set(swigCPtr, this, value);
  }

  public int getSolutionType() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_solutionType_get(swigCPtr, this);
  }

  /**
   * Position travels as a double array in both directions; the getter's array comes from the
   * native call, not from a Java field.
   */
  public void setPosition(double[] value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_position_set(swigCPtr, this, value);
  }

  public double[] getPosition() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_position_get(swigCPtr, this);
  }

  public void setDiffAge(double value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_diffAge_set(swigCPtr, this, value);
  }

  public double getDiffAge() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_diffAge_get(swigCPtr, this);
  }

  public void setPdop(double value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_pdop_set(swigCPtr, this, value);
  }

  public double getPdop() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_pdop_get(swigCPtr, this);
  }

  public void setHdop(double value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_hdop_set(swigCPtr, this, value);
  }

  public double getHdop() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_hdop_get(swigCPtr, this);
  }

  public void setVdop(double value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_vdop_set(swigCPtr, this, value);
  }

  public double getVdop() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_vdop_get(swigCPtr, this);
  }

  public void setHrms(double value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_hrms_set(swigCPtr, this, value);
  }

  public double getHrms() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_hrms_get(swigCPtr, this);
  }

  public void setVrms(double value) {
    AppSouthRtkJNI.ANDROIDPOS_RESULTS_vrms_set(swigCPtr, this, value);
  }

  public double getVrms() {
    return AppSouthRtkJNI.ANDROIDPOS_RESULTS_vrms_get(swigCPtr, this);
  }

  /**
   * Owns the struct, so delete or finalization frees it.
   */
  public ANDROIDPOS_RESULTS() {
    this(AppSouthRtkJNI.new_ANDROIDPOS_RESULTS(), true);
  }

}
