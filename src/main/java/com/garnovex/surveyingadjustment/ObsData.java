/*
 * Wraps one native ObsData object whose values AZ, HA, HD and VD are read and written by native
 * getter and setter calls on the held pointer. The public constructor allocates a new native
 * object and owns it; the protected one adopts an existing pointer with the ownership it is given.
 */
package com.garnovex.surveyingadjustment;

public class ObsData {
  protected transient boolean owned;
  private transient long nativePointer;
  protected ObsData(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long getNativePointer(ObsData obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  /**
   * Deletes the native object only when owned, then zeroes the pointer, so repeat calls and the
   * later finalize do nothing; afterwards every accessor passes pointer 0.
   */
  public synchronized void release() {
    long ptr = nativePointer;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_ObsData(ptr);
      }
      nativePointer = 0;
    }
  }

  public double getAZ() {
    return surveyingadjustmentLibJNI.ObsData_AZ_get(nativePointer, this);
  }

  public double getHA() {
    return surveyingadjustmentLibJNI.ObsData_HA_get(nativePointer, this);
  }

  public double getHD() {
    return surveyingadjustmentLibJNI.ObsData_HD_get(nativePointer, this);
  }

  public double getVD() {
    return surveyingadjustmentLibJNI.ObsData_VD_get(nativePointer, this);
  }

  @Override
  protected void finalize() {
    release();
  }

  public void setAZ(double value) {
    surveyingadjustmentLibJNI.ObsData_AZ_set(nativePointer, this, value);
  }

  public void setHA(double value) {
    surveyingadjustmentLibJNI.ObsData_HA_set(nativePointer, this, value);
  }

  public void setHD(double value) {
    surveyingadjustmentLibJNI.ObsData_HD_set(nativePointer, this, value);
  }

  public void setVD(double value) {
    surveyingadjustmentLibJNI.ObsData_VD_set(nativePointer, this, value);
  }

  public ObsData() {
    this(surveyingadjustmentLibJNI.new_ObsData(), true);
  }

}
