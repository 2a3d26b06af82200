/*
 * Extends the generic object iterator with block access. getBlock returns an owning TvBlockId for
 * the current position, and seek moves to a given block id and reports the outcome as a TvResult.
 */
package com.garnovex.cadx;

public class TvBlocksIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvBlocksIterator(long cPtr, boolean cMemoryOwn)
  {
    super(SouthCADJNI.TvBlocksIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvBlocksIterator obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvBlocksIterator(swigCPtr);
      }
      swigCPtr = 0;
    }

    super.delete();
  }

  public TvBlockId getBlock()
  {
    return new TvBlockId(SouthCADJNI.TvBlocksIterator_getBlock(swigCPtr, this), true);
  }

  public TvResult seek(TvBlockId blockId)
  {
    // The id travels as both its native pointer and its reference; a null blockId passes a zero
    // pointer.
    return TvResult.swigToEnum(SouthCADJNI.TvBlocksIterator_seek(swigCPtr, this, TvBlockId.getCPtr(blockId), blockId));
  }

  public TvBlocksIterator()
  {
    this(SouthCADJNI.new_TvBlocksIterator(), true);
  }

}
