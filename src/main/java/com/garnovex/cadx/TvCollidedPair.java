/*
 * Wraps a native pair of sub-item paths with a distance. With no wrapper superclass, it tracks
 * native ownership itself; initialize fills the pair, with or without a distance.
 */
package com.garnovex.cadx;

public class TvCollidedPair {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native pair in delete.
   */
  protected transient boolean swigCMemOwn;

  protected TvCollidedPair(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvCollidedPair obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * There is no superclass delete to chain; clearing the flag before freeing and zeroing the
   * address make repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCollidedPair(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double distance() {
    return SouthCADJNI.TvCollidedPair_distance(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Wrapped with ownership false, so deleting the returned path never frees native memory; second
   * behaves the same way.
   */
  public TvSubItemPath first() {
    return new TvSubItemPath(SouthCADJNI.TvCollidedPair_first(swigCPtr, this), false);
  }

  public void initialize(TvSubItemPath firstIn, TvSubItemPath secondIn, double distance) {
    SouthCADJNI.TvCollidedPair_initialize__SWIG_0(swigCPtr, this, TvSubItemPath.getCPtr(firstIn), firstIn, TvSubItemPath.getCPtr(secondIn), secondIn, distance);
  }

  public TvSubItemPath second() {
    return new TvSubItemPath(SouthCADJNI.TvCollidedPair_second(swigCPtr, this), false);
  }

  /**
   * Two-argument form, native overload 1, which passes no distance.
   */
  public void initialize(TvSubItemPath firstIn, TvSubItemPath secondIn) {
    SouthCADJNI.TvCollidedPair_initialize__SWIG_1(swigCPtr, this, TvSubItemPath.getCPtr(firstIn), firstIn, TvSubItemPath.getCPtr(secondIn), secondIn);
  }

  public TvCollidedPair() {
    this(SouthCADJNI.new_TvCollidedPair(), true);
  }

}
