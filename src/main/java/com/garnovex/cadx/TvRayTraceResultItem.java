/*
 * Holds one ray trace hit in a native object: a TvSubItemPath and the GePoint3d where the hit
 * occurred. initialize sets both values, and the getters return views into that object.
 */
package com.garnovex.cadx;

public class TvRayTraceResultItem {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvRayTraceResultItem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRayTraceResultItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRayTraceResultItem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public TvRayTraceResultItem() {
    this(SouthCADJNI.new_TvRayTraceResultItem(), true);
  }

  public GePoint3d getIntersectionPoint() {
    // The point wrapper does not own its memory, so it is only valid while this item exists and
    // has not been deleted.
    return new GePoint3d(SouthCADJNI.TvRayTraceResultItem_getIntersectionPoint(swigCPtr, this), false);
  }

  public TvSubItemPath getPath() {
    return new TvSubItemPath(SouthCADJNI.TvRayTraceResultItem_getPath(swigCPtr, this), false);
  }

  public void initialize(TvSubItemPath path, GePoint3d intersectionPoint) {
    // Both arguments are passed by pointer; a null path or point becomes pointer 0.
    SouthCADJNI.TvRayTraceResultItem_initialize(swigCPtr, this, TvSubItemPath.getCPtr(path), path, GePoint3d.getCPtr(intersectionPoint), intersectionPoint);
  }

}
