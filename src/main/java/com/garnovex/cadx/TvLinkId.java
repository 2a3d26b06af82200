/*
 * Holds a native link id that can be built from a long or copied from another TvLinkId. It is read
 * back through odTvLinkId, changed with setOdTvLinkId and reset with setNull. It has no parent
 * wrapper, so delete frees only its own native object, once, when owned.
 */
package com.garnovex.cadx;

public class TvLinkId {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvLinkId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinkId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinkId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TvLinkId(long value) {
    this(SouthCADJNI.new_TvLinkId__SWIG_0(value), true);
  }

  public TvLinkId() {
    this(SouthCADJNI.new_TvLinkId__SWIG_1(), true);
  }

  /**
   * Builds a new owning native object from the given one. A null source is sent as pointer zero.
   */
  public TvLinkId(TvLinkId obj) {
    this(SouthCADJNI.new_TvLinkId__SWIG_2(TvLinkId.getCPtr(obj), obj), true);
  }

  public boolean isNull() {
    return SouthCADJNI.TvLinkId_isNull(swigCPtr, this);
  }

  public boolean isValid() {
    return SouthCADJNI.TvLinkId_isValid(swigCPtr, this);
  }

  public long odTvLinkId() {
    return SouthCADJNI.TvLinkId_odTvLinkId(swigCPtr, this);
  }

  public void setNull() {
    SouthCADJNI.TvLinkId_setNull(swigCPtr, this);
  }

  public void setOdTvLinkId(long value) {
    SouthCADJNI.TvLinkId_setOdTvLinkId(swigCPtr, this, value);
  }

}
