/*
 * Wraps a native statistic object under NativeObjectWrapper. It exposes the size of its objects,
 * comparison and copying with another TvStatistic, and rebinding to a raw native address. The
 * constructors make an empty one, one from a raw address or one from another TvStatistic, and each
 * owns its native object.
 */
package com.garnovex.cadx;

public class TvStatistic extends NativeObjectWrapper {
  private transient long swigCPtr;

  protected TvStatistic(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast pointer, while swigCPtr keeps this type's pointer.
    super(SouthCADJNI.TvStatistic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvStatistic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only an owned native object and zeroes the pointer, so repeat calls skip the free; the
   * base level is released after.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvStatistic(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long getObjectsSize() {
    return SouthCADJNI.TvStatistic_getObjectsSize(swigCPtr, this);
  }

  public boolean isEqual(TvStatistic otherNativeObj) {
    // Compares at the native level using both pointers; a null other is passed as pointer 0.
    return SouthCADJNI.TvStatistic_isEqual(swigCPtr, this, TvStatistic.getCPtr(otherNativeObj), otherNativeObj);
  }

  public void setFromOther(TvStatistic otherNativeObj) {
    SouthCADJNI.TvStatistic_setFromOther(swigCPtr, this, TvStatistic.getCPtr(otherNativeObj), otherNativeObj);
  }

  public void setObj(long pPointer) {
    // pPointer is a raw native address held in a long, passed on by this method without any check.
    SouthCADJNI.TvStatistic_setObj(swigCPtr, this, pPointer);
  }

  public TvStatistic(long pAcisObject) {
    this(SouthCADJNI.new_TvStatistic__SWIG_0(pAcisObject), true);
  }

  public TvStatistic() {
    this(SouthCADJNI.new_TvStatistic__SWIG_1(), true);
  }

  public TvStatistic(TvStatistic other) {
    this(SouthCADJNI.new_TvStatistic__SWIG_2(TvStatistic.getCPtr(other), other), true);
  }

}
