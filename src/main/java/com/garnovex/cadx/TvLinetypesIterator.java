/*
 * Iterates over linetypes, returns the current one as a TvLinetypeId and repositions with seek. It
 * frees its own pointer before the parent TvObjectIterator's.
 */
package com.garnovex.cadx;

public class TvLinetypesIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvLinetypesIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypesIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypesIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypesIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLinetypesIterator() {
    this(SouthCADJNI.new_TvLinetypesIterator(), true);
  }

  public TvLinetypeId getLinetype() {
    // Each call builds a new owning TvLinetypeId wrapper.
    return new TvLinetypeId(SouthCADJNI.TvLinetypesIterator_getLinetype(swigCPtr, this), true);
  }

  /**
   * The native status code is mapped through TvResult.swigToEnum, which throws
   * IllegalArgumentException for a code with no constant. A null id is sent as pointer zero.
   */
  public TvResult seek(TvLinetypeId objectId) {
    return TvResult.swigToEnum(SouthCADJNI.TvLinetypesIterator_seek(swigCPtr, this, TvLinetypeId.getCPtr(objectId), objectId));
  }

}
