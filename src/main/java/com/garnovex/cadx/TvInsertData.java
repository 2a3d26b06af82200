/*
 * Wraps a native object that holds a block id, which can be read and replaced. Its lifetime
 * follows the same pattern as the other wrappers: delete frees the owned native object once, then
 * passes on to TvObject's delete.
 */
package com.garnovex.cadx;

public class TvInsertData extends TvObject {
  private transient long swigCPtr;

  protected TvInsertData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvInsertData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvInsertData obj) {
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
        SouthCADJNI.delete_TvInsertData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvBlockId getBlock() {
    return new TvBlockId(SouthCADJNI.TvInsertData_getBlock(swigCPtr, this), true);
  }

  public TvResult setBlock(TvBlockId blockId) {
    return TvResult.swigToEnum(SouthCADJNI.TvInsertData_setBlock(swigCPtr, this, TvBlockId.getCPtr(blockId), blockId));
  }

  /**
   * Allocates native data and takes ownership of it.
   */
  public TvInsertData() {
    this(SouthCADJNI.new_TvInsertData(), true);
  }

}
