/*
 * Wraps a native iterator that extends TvObjectIterator. seek() positions it at a given
 * TvEntityId, and getEntity() reports the current entity.
 */
package com.garnovex.cadx;

/**
      <c>TvEntitiesIterator</c> class.
  */

public class TvEntitiesIterator extends TvObjectIterator {
  private transient long swigCPtr;
  
  protected TvEntitiesIterator(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvEntitiesIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvEntitiesIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvEntitiesIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
		  Seeks iterator to the given <c>TvEntityId</c>.
  */
  
  public TvResult seek(TvEntityId entity) {
    // The entity is passed by its native handle, so a null entity is sent as handle 0.
    return TvResult.swigToEnum(SouthCADJNI.TvEntitiesIterator_seek(swigCPtr, this, TvEntityId.getCPtr(entity), entity));
  }
  
  public TvEntityId getEntity() {
    // Each call builds a new owning TvEntityId wrapper for the current entity.
    return new TvEntityId(SouthCADJNI.TvEntitiesIterator_getEntity(swigCPtr, this), true);
  }
  
  public TvEntitiesIterator() {
    this(SouthCADJNI.new_TvEntitiesIterator(), true);
  }
  
}
