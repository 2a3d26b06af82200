/*
 * Wraps a native selection-set iterator so Java code can read the current item: its entity,
 * geometry data, sub-entity, full TvSubItemPath, and the face, edge or vertex ids held for it.
 * Each accessor passes this object's native pointer to SouthCADJNI. Ids and the path are handed to
 * the native call in caller-supplied containers, and a TvResult code is the return value.
 */
package com.garnovex.cadx;

public class TvSelectionSetIterator extends TvObjectIterator {
  private transient long swigCPtr;

  protected TvSelectionSetIterator(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer and the ownership flag, while swigCPtr keeps this
    // type's own pointer for the calls below.
    super(SouthCADJNI.TvSelectionSetIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvSelectionSetIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees this level's native object only when owned, and zeroes the pointer so a repeat call,
   * such as finalize after delete, does nothing here. It then hands over to super.delete for the
   * base level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvSelectionSetIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvResult getEdges(UInt32Array ids) {
    // The UInt32Array wrapper is passed along with its pointer, so it stays reachable while the
    // native call runs.
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSetIterator_getEdges(swigCPtr, this, UInt32Array.getCPtr(ids), ids));
  }

  public TvEntityId getEntity() {
    // The returned id is built with ownership true, so deleting or collecting it frees its native
    // object.
    return new TvEntityId(SouthCADJNI.TvSelectionSetIterator_getEntity(swigCPtr, this), true);
  }

  public TvResult getFaces(UInt32Array ids) {
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSetIterator_getFaces(swigCPtr, this, UInt32Array.getCPtr(ids), ids));
  }

  public TvGeometryDataId getGeometryData() {
    return new TvGeometryDataId(SouthCADJNI.TvSelectionSetIterator_getGeometryData(swigCPtr, this), true);
  }

  public TvResult getPath(TvSubItemPath path) {
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSetIterator_getPath(swigCPtr, this, TvSubItemPath.getCPtr(path), path));
  }

  public TvGeometryDataId getSubEntity() {
    return new TvGeometryDataId(SouthCADJNI.TvSelectionSetIterator_getSubEntity(swigCPtr, this), true);
  }

  public TvResult getVertices(UInt32Array ids) {
    return TvResult.swigToEnum(SouthCADJNI.TvSelectionSetIterator_getVertices(swigCPtr, this, UInt32Array.getCPtr(ids), ids));
  }

  public TvSelectionSetIterator() {
    this(SouthCADJNI.new_TvSelectionSetIterator(), true);
  }

}
