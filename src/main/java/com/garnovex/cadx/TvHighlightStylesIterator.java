/*
 * Walks highlight styles natively. getHighlightStyle returns an owned id for the current position,
 * and seek moves the iterator to a given id and reports the outcome as a TvResult.
 */
package com.garnovex.cadx;

public class TvHighlightStylesIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvHighlightStylesIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvHighlightStylesIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvHighlightStylesIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Freed here only while owned. Clearing the flag first keeps TvObjectIterator.delete from
        // freeing it again.
        SouthCADJNI.delete_TvHighlightStylesIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvHighlightStyleId getHighlightStyle() {
    return new TvHighlightStyleId(SouthCADJNI.TvHighlightStylesIterator_getHighlightStyle(swigCPtr, this), true);
  }

  public TvResult seek(TvHighlightStyleId id) {
    // A null id reaches the native seek as pointer 0, through getCPtr.
    return TvResult.swigToEnum(SouthCADJNI.TvHighlightStylesIterator_seek(swigCPtr, this, TvHighlightStyleId.getCPtr(id), id));
  }

  public TvHighlightStylesIterator() {
    this(SouthCADJNI.new_TvHighlightStylesIterator(), true);
  }

}
