/*
 * Wraps one native VerticalResult object with the double values dH, H and Mh, read and written
 * through native getter and setter calls on the held pointer; AdjustmentApi.getVerticalResult
 * passes such an object to the native side.
 */
package com.garnovex.surveyingadjustment;

public class VerticalResult {
  protected transient boolean owned;
  private transient long nativePointer;
  protected VerticalResult(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long getNativePointer(VerticalResult obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  public synchronized void release() {
    long ptr = nativePointer;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_VerticalResult(ptr);
      }
      nativePointer = 0;
    }
  }

  public double getDH() {
    return surveyingadjustmentLibJNI.VerticalResult_dH_get(nativePointer, this);
  }

  public double getH() {
    return surveyingadjustmentLibJNI.VerticalResult_H_get(nativePointer, this);
  }

  public double getMh() {
    return surveyingadjustmentLibJNI.VerticalResult_Mh_get(nativePointer, this);
  }

  public void setDH(double value) {
    surveyingadjustmentLibJNI.VerticalResult_dH_set(nativePointer, this, value);
  }

  /**
   * finalize calls release, so an owned native object never released explicitly is deleted if the
   * collector runs finalize, and one already released is left alone because its pointer is 0.
   */
  @Override
  protected void finalize() {
    release();
  }

  public void setH(double value) {
    surveyingadjustmentLibJNI.VerticalResult_H_set(nativePointer, this, value);
  }

  public void setMh(double value) {
    surveyingadjustmentLibJNI.VerticalResult_Mh_set(nativePointer, this, value);
  }

  public VerticalResult() {
    this(surveyingadjustmentLibJNI.new_VerticalResult(), true);
  }

}
