/*
 * Holds a course, pitch, roll and age value in a native record. Every getter and setter reads or
 * writes that record directly through JNI, with no Java-side copy, range check or unit conversion.
 */
package com.garnovex.southdecodegnss;

public class _ARHData {
  private transient long swigCPtr;
  /**
   * True when delete must free the native record; the public constructor sets it.
   */
  protected transient boolean swigCMemOwn;

  protected _ARHData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_ARHData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * A second call finds the pointer already 0 and does nothing. Any accessor called after delete
   * hands pointer 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__ARHData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDCourse(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dCourse_set(swigCPtr, this, value);
  }

  public double getDCourse() {
    return SouthDecodeGNSSlibJNI._ARHData_dCourse_get(swigCPtr, this);
  }

  public void setDPitch(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dPitch_set(swigCPtr, this, value);
  }

  public double getDPitch() {
    return SouthDecodeGNSSlibJNI._ARHData_dPitch_get(swigCPtr, this);
  }

  public void setDRoll(double value) {
    SouthDecodeGNSSlibJNI._ARHData_dRoll_set(swigCPtr, this, value);
  }

  public double getDRoll() {
    return SouthDecodeGNSSlibJNI._ARHData_dRoll_get(swigCPtr, this);
  }

  public void setNAge(int value) {
    SouthDecodeGNSSlibJNI._ARHData_nAge_set(swigCPtr, this, value);
  }

  public int getNAge() {
    return SouthDecodeGNSSlibJNI._ARHData_nAge_get(swigCPtr, this);
  }

  public _ARHData() {
    this(SouthDecodeGNSSlibJNI.new__ARHData(), true);
  }

}
