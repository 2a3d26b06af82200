/*
 * Wraps a collision query result tied to a TvSelectionOptions.Level. The result can be built
 * directly or through createObject, merged with another result via append, trimmed by entity or
 * sub-entity path, and walked with a TvSelectionSetIterator. Edits report their outcome as
 * TvResult codes rather than exceptions.
 */
package com.garnovex.cadx;

public class TvCollidedResult extends TvObject {
  private transient long swigCPtr;

  protected TvCollidedResult(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the address converted by TvCollidedResult_SWIGUpcast, while this
    // class keeps the original address for its own calls.
    super(SouthCADJNI.TvCollidedResult_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static TvCollidedResult createObject(TvSelectionOptions.Level level) {
    return new TvCollidedResult(SouthCADJNI.TvCollidedResult_createObject(level.swigValue()), true);
  }

  protected static long getCPtr(TvCollidedResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public TvResult append(TvCollidedResult source) {
    return TvResult.swigToEnum(SouthCADJNI.TvCollidedResult_append(swigCPtr, this, getCPtr(source), source));
  }

  public TvResult clear() {
    return TvResult.swigToEnum(SouthCADJNI.TvCollidedResult_clear(swigCPtr, this));
  }

  /**
   * Frees this type's object first and then lets TvObject's delete() run; swigCMemOwn is already
   * false by then, and swigCPtr is zeroed so repeated calls skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCollidedResult(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvSelectionSetIterator getIterator() {
    // Each call returns a new iterator wrapper created with ownership true.
    return new TvSelectionSetIterator(SouthCADJNI.TvCollidedResult_getIterator(swigCPtr, this), true);
  }

  public TvSelectionOptions.Level getLevel() {
    return TvSelectionOptions.Level.swigToEnum(SouthCADJNI.TvCollidedResult_getLevel(swigCPtr, this));
  }

  public long numItems() {
    return SouthCADJNI.TvCollidedResult_numItems(swigCPtr, this);
  }

  public TvResult removeEntity(TvEntityId entityId) {
    return TvResult.swigToEnum(SouthCADJNI.TvCollidedResult_removeEntity(swigCPtr, this, TvEntityId.getCPtr(entityId), entityId));
  }

  /**
   * idPath narrows the removal to a part of entityId; a null path is sent as address 0.
   */
  public TvResult removeSubEntity(TvEntityId entityId, TvSubItemPath idPath) {
    return TvResult.swigToEnum(SouthCADJNI.TvCollidedResult_removeSubEntity(swigCPtr, this, TvEntityId.getCPtr(entityId), entityId, TvSubItemPath.getCPtr(idPath), idPath));
  }

  public TvCollidedResult() {
    this(SouthCADJNI.new_TvCollidedResult(), true);
  }

}
