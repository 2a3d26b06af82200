/*
 * Integer x/y point whose coordinates live in native memory. Each getter and setter reads or
 * writes the native field directly, so wrappers that share one native pointer see each other's
 * changes.
 */
package com.garnovex.cadx;

public class TvDCPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvDCPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvDCPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native point only if this wrapper owns it; wrappers created with ownership false,
   * like those from TvDCPointArray.get, leave it alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDCPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getX() {
    return SouthCADJNI.TvDCPoint_x_get(swigCPtr, this);
  }

  public int getY() {
    return SouthCADJNI.TvDCPoint_y_get(swigCPtr, this);
  }

  public void setX(int value) {
    SouthCADJNI.TvDCPoint_x_set(swigCPtr, this, value);
  }

  public void setY(int value) {
    SouthCADJNI.TvDCPoint_y_set(swigCPtr, this, value);
  }

  public TvDCPoint() {
    this(SouthCADJNI.new_TvDCPoint__SWIG_0(), true);
  }

  public TvDCPoint(int nx, int ny) {
    this(SouthCADJNI.new_TvDCPoint__SWIG_1(nx, ny), true);
  }

  public TvDCPoint(TvDCPoint arg0) {
    this(SouthCADJNI.new_TvDCPoint__SWIG_2(TvDCPoint.getCPtr(arg0), arg0), true);
  }

}
