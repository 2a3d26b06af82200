/*
 * Holds a native object id behind a JNI pointer. Callers can test or clear the id, read its raw
 * long value, and build one from a raw value, a copy, or nothing. Typed ids such as
 * TvHighlightStyleId extend it and free their own part before this delete runs.
 */
package com.garnovex.cadx;

public class TvId {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvId(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Frees only while owned, then zeroes the pointer, so a repeated delete or a later finalize
    // does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvId(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isNull() {
    return SouthCADJNI.TvId_isNull(swigCPtr, this);
  }

  public long odTvId() {
    return SouthCADJNI.TvId_odTvId(swigCPtr, this);
  }

  public void setNull() {
    SouthCADJNI.TvId_setNull(swigCPtr, this);
  }

  public TvId(long rawObjectId) {
    this(SouthCADJNI.new_TvId__SWIG_0(rawObjectId), true);
  }

  public TvId() {
    this(SouthCADJNI.new_TvId__SWIG_1(), true);
  }

  public TvId(TvId other) {
    // Copying from null passes pointer 0 to the native constructor.
    this(SouthCADJNI.new_TvId__SWIG_2(TvId.getCPtr(other), other), true);
  }

}
