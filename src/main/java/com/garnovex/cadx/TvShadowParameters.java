/*
 * Holds shadow settings in a native object: whether shadows are on, the shadow map size and its
 * softness. Java reads and writes these one value at a time through SouthCADJNI. A wrapper that
 * owns its native object frees it on delete or finalization.
 */
package com.garnovex.cadx;

public class TvShadowParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvShadowParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvShadowParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native free, then zeroing the pointer, makes any later call do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvShadowParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getShadowMapSize() {
    return SouthCADJNI.TvShadowParameters_getShadowMapSize(swigCPtr, this);
  }

  public short getShadowMapSoftness() {
    return SouthCADJNI.TvShadowParameters_getShadowMapSoftness(swigCPtr, this);
  }

  public boolean getShadowsOn() {
    return SouthCADJNI.TvShadowParameters_getShadowsOn(swigCPtr, this);
  }

  /**
   * Only the size setter returns a TvResult, so it is the one change here whose outcome the caller
   * can check.
   */
  public TvResult setShadowMapSize(int size) {
    return TvResult.swigToEnum(SouthCADJNI.TvShadowParameters_setShadowMapSize(swigCPtr, this, size));
  }

  public void setShadowMapSoftness(short softness) {
    SouthCADJNI.TvShadowParameters_setShadowMapSoftness(swigCPtr, this, softness);
  }

  public void setShadowsOn(boolean on) {
    SouthCADJNI.TvShadowParameters_setShadowsOn(swigCPtr, this, on);
  }

  public TvShadowParameters() {
    this(SouthCADJNI.new_TvShadowParameters__SWIG_0(), true);
  }

  /**
   * Builds a new native object from arg0's and owns it; a null arg0 is passed on as pointer 0.
   */
  public TvShadowParameters(TvShadowParameters arg0) {
    this(SouthCADJNI.new_TvShadowParameters__SWIG_1(TvShadowParameters.getCPtr(arg0), arg0), true);
  }

}
