/*
 * Integer rectangle whose min and max x and y are stored in native memory; each accessor reads or
 * writes one native field per JNI call. The three constructors build a default rectangle, a
 * four-coordinate one, or one from another TvDCRect, and this wrapper owns the result in each
 * case.
 */
package com.garnovex.cadx;

public class TvDCRect {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvDCRect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvDCRect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the pointer is zeroed after, so repeated
   * delete calls and the later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDCRect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getXmax() {
    return SouthCADJNI.TvDCRect_xmax_get(swigCPtr, this);
  }

  public int getXmin() {
    return SouthCADJNI.TvDCRect_xmin_get(swigCPtr, this);
  }

  public int getYmax() {
    return SouthCADJNI.TvDCRect_ymax_get(swigCPtr, this);
  }

  public int getYmin() {
    return SouthCADJNI.TvDCRect_ymin_get(swigCPtr, this);
  }

  public void setXmax(int value) {
    SouthCADJNI.TvDCRect_xmax_set(swigCPtr, this, value);
  }

  public void setXmin(int value) {
    SouthCADJNI.TvDCRect_xmin_set(swigCPtr, this, value);
  }

  public void setYmax(int value) {
    SouthCADJNI.TvDCRect_ymax_set(swigCPtr, this, value);
  }

  public void setYmin(int value) {
    SouthCADJNI.TvDCRect_ymin_set(swigCPtr, this, value);
  }

  public TvDCRect() {
    this(SouthCADJNI.new_TvDCRect__SWIG_0(), true);
  }

  public TvDCRect(int x1, int y1, int x2, int y2) {
    this(SouthCADJNI.new_TvDCRect__SWIG_1(x1, y1, x2, y2), true);
  }

  /**
   * A null arg0 is passed on as pointer 0 by getCPtr.
   */
  public TvDCRect(TvDCRect arg0) {
    this(SouthCADJNI.new_TvDCRect__SWIG_2(TvDCRect.getCPtr(arg0), arg0), true);
  }

}
