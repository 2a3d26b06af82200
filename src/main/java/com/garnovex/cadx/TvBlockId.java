/*
 * Holds a native block id pointer and gives access to the block it names. openObject returns a
 * TvBlock wrapper that owns its native object, with or without a TvOpenMode. The TvId base gets an
 * upcast copy of the pointer.
 */
package com.garnovex.cadx;

public class TvBlockId extends TvId {
  private transient long swigCPtr;

  protected TvBlockId(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.TvBlockId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvBlockId obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    // Frees at most once: the owner flag is cleared before the native delete, and the base class
    // releases its part afterwards.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvBlockId(swigCPtr);
      }
      swigCPtr = 0;
    }

    super.delete();
  }

  public TvBlock openObject(TvOpenMode mode)
  {
    return new TvBlock(SouthCADJNI.TvBlockId_openObject__SWIG_0(swigCPtr, this, mode.swigValue()), true);
  }

  public TvBlock openObject()
  {
    return new TvBlock(SouthCADJNI.TvBlockId_openObject__SWIG_1(swigCPtr, this), true);
  }

  public TvBlockId()
  {
    this(SouthCADJNI.new_TvBlockId(), true);
  }

}
