/*
 * Wraps the address of a native per-satellite observation struct. Each accessor forwards that
 * address and the wrapper itself to AppSouthRtkJNI, which reads or writes the field in native
 * memory. delete frees the struct only when this wrapper owns it, and finalize calls delete when
 * the wrapper is garbage-collected.
 */
package com.garnovex.libappsouthrtk;

/**
 * One satellite's raw observations handed to the phone RTK/PPP engine (SWIG-generated form).
 */
public class ANDROIDPOS_GNSSSVOBS {
  private transient long swigCPtr;
  /**
   * True only when this wrapper allocated the struct, as the public constructor does. Wrappers
   * made around an existing address with false never free it.
   */
  protected transient boolean swigCMemOwn;

  protected ANDROIDPOS_GNSSSVOBS(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(ANDROIDPOS_GNSSSVOBS obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and finalize cannot both free the struct. The flag is cleared
   * before the native free, and the address is zeroed even for non-owners, so later accessors pass
   * 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AppSouthRtkJNI.delete_ANDROIDPOS_GNSSSVOBS(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUsed(short value) {
    AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_used_set(swigCPtr, this, value);
  }

  public short getUsed() {
    return AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_used_get(swigCPtr, this);
  }

  public void setGlofreq(byte value) {
    AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_glofreq_set(swigCPtr, this, value);
  }

  public byte getGlofreq() {
    return AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_glofreq_get(swigCPtr, this);
  }

  public void setSv(short value) {
    AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_sv_set(swigCPtr, this, value);
  }

  public short getSv() {
    return AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_sv_get(swigCPtr, this);
  }

  public void setObsNum(int value) {
    AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_obsNum_set(swigCPtr, this, value);
  }

  public int getObsNum() {
    return AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_obsNum_get(swigCPtr, this);
  }

  public void setObsType(int[] value) {
    AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_obsType_set(swigCPtr, this, value);
  }

  public int[] getObsType() {
    return AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_obsType_get(swigCPtr, this);
  }

  public void setTrackMode(int[] value) {
    AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_trackMode_set(swigCPtr, this, value);
  }

  public int[] getTrackMode() {
    return AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_trackMode_get(swigCPtr, this);
  }

  public void setValue(double[] value) {
    AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_value_set(swigCPtr, this, value);
  }

  public double[] getValue() {
    return AppSouthRtkJNI.ANDROIDPOS_GNSSSVOBS_value_get(swigCPtr, this);
  }

  public ANDROIDPOS_GNSSSVOBS() {
    this(AppSouthRtkJNI.new_ANDROIDPOS_GNSSSVOBS(), true);
  }

}
