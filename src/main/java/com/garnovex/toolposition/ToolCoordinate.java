/*
 * Java handle to a native point with north, east and height values and a validity flag; the
 * position-offset classes take and return it by address. Each getter and setter goes to the native
 * field on every call.
 */
package com.garnovex.toolposition;

public class ToolCoordinate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ToolCoordinate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * null maps to address 0, which is what the offset setters receive for a null coordinate.
   */
  protected static long getCPtr(ToolCoordinate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned record, then zeroes the address, so a later call or the finalizer does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SurveyProcessorJNI.delete_ToolCoordinate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDCoorN(double value) {
    SurveyProcessorJNI.ToolCoordinate_dCoorN_set(swigCPtr, this, value);
  }

  public double getDCoorN() {
    return SurveyProcessorJNI.ToolCoordinate_dCoorN_get(swigCPtr, this);
  }

  public void setDCoorE(double value) {
    SurveyProcessorJNI.ToolCoordinate_dCoorE_set(swigCPtr, this, value);
  }

  public double getDCoorE() {
    return SurveyProcessorJNI.ToolCoordinate_dCoorE_get(swigCPtr, this);
  }

  public void setDCoorH(double value) {
    SurveyProcessorJNI.ToolCoordinate_dCoorH_set(swigCPtr, this, value);
  }

  public double getDCoorH() {
    return SurveyProcessorJNI.ToolCoordinate_dCoorH_get(swigCPtr, this);
  }

  public void setBValidity(boolean value) {
    SurveyProcessorJNI.ToolCoordinate_bValidity_set(swigCPtr, this, value);
  }

  public boolean getBValidity() {
    return SurveyProcessorJNI.ToolCoordinate_bValidity_get(swigCPtr, this);
  }

  public ToolCoordinate() {
    this(SurveyProcessorJNI.new_ToolCoordinate(), true);
  }

}
