/*
 * Holds the path to a selected sub-item as three parts: an array of entity ids, an array of
 * geometry data ids and a TvSubGeometryId. TvSelectionSetIterator.getPath takes one of these. The
 * public constructors make an empty path or one from the three parts.
 */
package com.garnovex.cadx;

public class TvSubItemPath {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvSubItemPath(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvSubItemPath obj) {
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
        SouthCADJNI.delete_TvSubItemPath(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TvEntityIdsArray entitiesIds() {
    // Built with ownership false, so deleting the returned wrapper never frees the native array;
    // the same holds for the two accessors below.
    return new TvEntityIdsArray(SouthCADJNI.TvSubItemPath_entitiesIds__SWIG_0(swigCPtr, this), false);
  }

  public TvGeometryDataIdsArray geometryDatasIds() {
    return new TvGeometryDataIdsArray(SouthCADJNI.TvSubItemPath_geometryDatasIds__SWIG_0(swigCPtr, this), false);
  }

  public TvSubGeometryId subGeometryId() {
    return new TvSubGeometryId(SouthCADJNI.TvSubItemPath_subGeometryId__SWIG_0(swigCPtr, this), false);
  }

  public TvSubItemPath() {
    this(SouthCADJNI.new_TvSubItemPath__SWIG_0(), true);
  }

  public TvSubItemPath(TvEntityIdsArray entitiesIds, TvGeometryDataIdsArray geometryDatasIds, TvSubGeometryId subGeometry) {
    // A null part is passed as pointer 0, and this wrapper owns the new native path.
    this(SouthCADJNI.new_TvSubItemPath__SWIG_1(TvEntityIdsArray.getCPtr(entitiesIds), entitiesIds, TvGeometryDataIdsArray.getCPtr(geometryDatasIds), geometryDatasIds, TvSubGeometryId.getCPtr(subGeometry), subGeometry), true);
  }

}
