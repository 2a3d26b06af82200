/*
 * Java handle to a native distance record holding a distance, a height value and a validity flag.
 * Each field is read or written in native memory on every call.
 */
package com.garnovex.toolposition;

public class ToolDistance {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The ownership flag decides whether delete frees the native record or only forgets its address.
   */
  protected ToolDistance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ToolDistance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * synchronized so the finalizer and an explicit delete cannot both free the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_ToolDistance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDDistance(double value) {
    SurveyProcessorJNI.ToolDistance_dDistance_set(swigCPtr, this, value);
  }

  public double getDDistance() {
    return SurveyProcessorJNI.ToolDistance_dDistance_get(swigCPtr, this);
  }

  public void setDDHeight(double value) {
    SurveyProcessorJNI.ToolDistance_dDHeight_set(swigCPtr, this, value);
  }

  public double getDDHeight() {
    return SurveyProcessorJNI.ToolDistance_dDHeight_get(swigCPtr, this);
  }

  public void setBValidity(boolean value) {
    SurveyProcessorJNI.ToolDistance_bValidity_set(swigCPtr, this, value);
  }

  public boolean getBValidity() {
    return SurveyProcessorJNI.ToolDistance_bValidity_get(swigCPtr, this);
  }

  public ToolDistance() {
    this(SurveyProcessorJNI.new_ToolDistance(), true);
  }

}
