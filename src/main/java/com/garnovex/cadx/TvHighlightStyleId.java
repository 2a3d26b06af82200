/*
 * Identifies a highlight style and opens it, with or without a TvOpenMode, as an owned
 * TvHighlightStyle wrapper. It keeps its own native pointer while TvId holds the upcast one.
 */
package com.garnovex.cadx;

public class TvHighlightStyleId extends TvId {
  private transient long swigCPtr;

  protected TvHighlightStyleId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvHighlightStyleId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvHighlightStyleId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing ownership first means TvId.delete then only zeroes its pointer, so it does not
        // free the object again.
        swigCMemOwn = false;
        SouthCADJNI.delete_TvHighlightStyleId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvHighlightStyle openObject(TvOpenMode openMode) {
    // The returned style wrapper owns the opened native object and frees it on delete.
    return new TvHighlightStyle(SouthCADJNI.TvHighlightStyleId_openObject__SWIG_0(swigCPtr, this, openMode.swigValue()), true);
  }

  public TvHighlightStyle openObject() {
    return new TvHighlightStyle(SouthCADJNI.TvHighlightStyleId_openObject__SWIG_1(swigCPtr, this), true);
  }

  public TvHighlightStyleId() {
    this(SouthCADJNI.new_TvHighlightStyleId(), true);
  }

}
