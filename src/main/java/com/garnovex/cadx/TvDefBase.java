/*
 * Root of the definition wrappers. It holds a native address and the ownership flag that
 * subclasses clear in their own delete, plus a getter and setter for one long value read and
 * written through native calls.
 */
package com.garnovex.cadx;

public class TvDefBase {
  private transient long swigCPtr;
  /**
   * Protected so subclass delete methods can clear it before freeing. Once it is false, this
   * class's delete skips delete_TvDefBase.
   */
  protected transient boolean swigCMemOwn;

  protected TvDefBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvDefBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDefBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long odTvDef() {
    return SouthCADJNI.TvDefBase_odTvDef(swigCPtr, this);
  }

  public void setOdTvDef(long value) {
    SouthCADJNI.TvDefBase_setOdTvDef(swigCPtr, this, value);
  }

}
