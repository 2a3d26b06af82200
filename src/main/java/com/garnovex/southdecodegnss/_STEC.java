/*
 * Wraps a native struct with three double fields, reached only by its raw address through the JNI
 * calls in SouthDecodeGNSSlibJNI. Each getter and setter reads or writes one field in place, and
 * delete frees the struct only when this wrapper owns it.
 */
package com.garnovex.southdecodegnss;

public class _STEC {
  /**
   * Native address of the struct; it is 0 once the wrapper is deleted or released.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _STEC(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_STEC obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the struct to another owner. Ownership is cleared before delete runs, so delete zeroes
   * the address without freeing the struct, and the caller gets the address back. A null argument
   * gives 0.
   */
  protected static long swigRelease(_STEC obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__STEC(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getElevationAngle() {
    return SouthDecodeGNSSlibJNI._STEC_ElevationAngle_get(swigCPtr, this);
  }

  public double getSTEC() {
    return SouthDecodeGNSSlibJNI._STEC_STEC_get(swigCPtr, this);
  }

  public double getSigmaI() {
    return SouthDecodeGNSSlibJNI._STEC_SigmaI_get(swigCPtr, this);
  }

  public void setElevationAngle(double value) {
    SouthDecodeGNSSlibJNI._STEC_ElevationAngle_set(swigCPtr, this, value);
  }

  public void setSTEC(double value) {
    SouthDecodeGNSSlibJNI._STEC_STEC_set(swigCPtr, this, value);
  }

  public void setSigmaI(double value) {
    SouthDecodeGNSSlibJNI._STEC_SigmaI_set(swigCPtr, this, value);
  }

  public _STEC() {
    this(SouthDecodeGNSSlibJNI.new__STEC(), true);
  }

}
