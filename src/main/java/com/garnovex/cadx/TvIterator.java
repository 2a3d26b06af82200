/*
 * Wraps a native iterator with no Java parent class, so it keeps its own ownership flag, and its
 * delete frees the native object without delegating further. done and step forward to native code.
 * Construction can take a limit, no argument, or another iterator to copy from.
 */
package com.garnovex.cadx;

public class TvIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean done() {
    return SouthCADJNI.TvIterator_done(swigCPtr, this);
  }

  public TvResult step() {
    return TvResult.swigToEnum(SouthCADJNI.TvIterator_step(swigCPtr, this));
  }

  public TvIterator(long iterationLimit) {
    this(SouthCADJNI.new_TvIterator__SWIG_0(iterationLimit), true);
  }

  public TvIterator() {
    this(SouthCADJNI.new_TvIterator__SWIG_1(), true);
  }

  /**
   * A null source becomes address 0 for the native copy.
   */
  public TvIterator(TvIterator iterator) {
    this(SouthCADJNI.new_TvIterator__SWIG_2(TvIterator.getCPtr(iterator), iterator), true);
  }

}
