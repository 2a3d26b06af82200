/*
 * A runtime exception backed by a native exception object. Every constructor creates the native
 * object and owns it, and code, what, isOdError and isOdTvError read from it. getMessage returns
 * what, so the text shown by the standard Throwable printing comes from the native side rather
 * than from RuntimeException. delete and finalize free the native object once, as in the other
 * wrapper classes.
 */
package com.garnovex.cadx;

public class SouthCadException extends RuntimeException {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SouthCadException(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SouthCadException obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int code() {
    return SouthCADJNI.SouthCadException_code(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_SouthCadException(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public String getMessage() {
    return what();
  }

  public boolean isOdError() {
    return SouthCADJNI.SouthCadException_isOdError(swigCPtr, this);
  }

  public boolean isOdTvError() {
    return SouthCADJNI.SouthCadException_isOdTvError(swigCPtr, this);
  }

  public String what() {
    return SouthCADJNI.SouthCadException_what(swigCPtr, this);
  }

  public SouthCadException() {
    this(SouthCADJNI.new_SouthCadException__SWIG_0(), true);
  }

  public SouthCadException(String Desc, int code, boolean isOdError, boolean isTvError) {
    this(SouthCADJNI.new_SouthCadException__SWIG_1(Desc, code, isOdError, isTvError), true);
  }

  public SouthCadException(String Desc, int code, boolean isOdError) {
    this(SouthCADJNI.new_SouthCadException__SWIG_2(Desc, code, isOdError), true);
  }

  public SouthCadException(String Desc, int code) {
    this(SouthCADJNI.new_SouthCadException__SWIG_3(Desc, code), true);
  }

  public SouthCadException(String Desc) {
    this(SouthCADJNI.new_SouthCadException__SWIG_4(Desc), true);
  }

  /**
   * These overloads take the description as a raw long handed straight to the native constructor,
   * not as Java text.
   */
  public SouthCadException(long ostrDesc, int code, boolean isOdError) {
    this(SouthCADJNI.new_SouthCadException__SWIG_5(ostrDesc, code, isOdError), true);
  }

  public SouthCadException(long ostrDesc, int code) {
    this(SouthCADJNI.new_SouthCadException__SWIG_6(ostrDesc, code), true);
  }

  public SouthCadException(long ostrDesc) {
    this(SouthCADJNI.new_SouthCadException__SWIG_7(ostrDesc), true);
  }

  /**
   * Copy constructor: the source is passed by native pointer, and the copy gets its own newly
   * created, owned native object. A null cSource sends pointer 0.
   */
  public SouthCadException(SouthCadException cSource) {
    this(SouthCADJNI.new_SouthCadException__SWIG_8(SouthCadException.getCPtr(cSource), cSource), true);
  }

}
