/*
 * Wraps a native user-data object, exposes its raw handle through odUserData() and forwards
 * addRef() and release() to native calls. The wrapper frees the native object in delete() only
 * when it owns it.
 */
package com.garnovex.cadx;

public class TvUserData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvUserData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvUserData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvUserData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void addRef() {
    SouthCADJNI.TvUserData_addRef(swigCPtr, this);
  }

  public long odUserData() {
    return SouthCADJNI.TvUserData_odUserData(swigCPtr, this);
  }

  public void release() {
    SouthCADJNI.TvUserData_release(swigCPtr, this);
  }

  public TvUserData(long oUserData) {
    this(SouthCADJNI.new_TvUserData__SWIG_0(oUserData), true);
  }

  public TvUserData() {
    this(SouthCADJNI.new_TvUserData__SWIG_1(), true);
  }

  /**
   * Creates an owned native copy of src. A null src reaches native code as handle 0.
   */
  public TvUserData(TvUserData src) {
    this(SouthCADJNI.new_TvUserData__SWIG_2(TvUserData.getCPtr(src), src), true);
  }

}
