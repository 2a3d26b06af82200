/*
 * Java handle to a native angle record with an angle, a height value and a validity flag. Every
 * getter and setter reads or writes the native field through SurveyProcessorJNI, so no value is
 * cached in Java.
 */
package com.garnovex.toolposition;

public class ToolAngle {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native record; a wrapper built with false only drops the address.
   */
  protected transient boolean swigCMemOwn;

  protected ToolAngle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ToolAngle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_ToolAngle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDAngle(double value) {
    SurveyProcessorJNI.ToolAngle_dAngle_set(swigCPtr, this, value);
  }

  public double getDAngle() {
    return SurveyProcessorJNI.ToolAngle_dAngle_get(swigCPtr, this);
  }

  public void setDDHeight(double value) {
    SurveyProcessorJNI.ToolAngle_dDHeight_set(swigCPtr, this, value);
  }

  public double getDDHeight() {
    return SurveyProcessorJNI.ToolAngle_dDHeight_get(swigCPtr, this);
  }

  public void setBValidity(boolean value) {
    SurveyProcessorJNI.ToolAngle_bValidity_set(swigCPtr, this, value);
  }

  public boolean getBValidity() {
    return SurveyProcessorJNI.ToolAngle_bValidity_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record owned by this wrapper.
   */
  public ToolAngle() {
    this(SurveyProcessorJNI.new_ToolAngle(), true);
  }

}
