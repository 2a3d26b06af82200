/*
 * Holds four import flags on a native parameter object, reading and writing each field directly
 * through getter and setter pairs, so a setter changes the native object at once.
 */
package com.garnovex.cadx;

public class TvPrcImportParams {
  private transient long swigCPtr;
  /**
   * Unlike the TvObject subclasses, this class tracks ownership itself and delete() has no base to
   * chain to.
   */
  protected transient boolean swigCMemOwn;

  protected TvPrcImportParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvPrcImportParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Frees only when owned and zeroes the handle, so repeated calls free at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvPrcImportParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getBClearEmptyObjects() {
    return SouthCADJNI.TvPrcImportParams_bClearEmptyObjects_get(swigCPtr, this);
  }

  public boolean getBImportBrepAsBrep() {
    return SouthCADJNI.TvPrcImportParams_bImportBrepAsBrep_get(swigCPtr, this);
  }

  public boolean getBRearrangeObjects() {
    return SouthCADJNI.TvPrcImportParams_bRearrangeObjects_get(swigCPtr, this);
  }

  public boolean getBStoreSource() {
    return SouthCADJNI.TvPrcImportParams_bStoreSource_get(swigCPtr, this);
  }

  public void setBClearEmptyObjects(boolean value) {
    SouthCADJNI.TvPrcImportParams_bClearEmptyObjects_set(swigCPtr, this, value);
  }

  public void setBImportBrepAsBrep(boolean value) {
    SouthCADJNI.TvPrcImportParams_bImportBrepAsBrep_set(swigCPtr, this, value);
  }

  public void setBRearrangeObjects(boolean value) {
    SouthCADJNI.TvPrcImportParams_bRearrangeObjects_set(swigCPtr, this, value);
  }

  public void setBStoreSource(boolean value) {
    SouthCADJNI.TvPrcImportParams_bStoreSource_set(swigCPtr, this, value);
  }

  public TvPrcImportParams() {
    this(SouthCADJNI.new_TvPrcImportParams(), true);
  }

  protected void finalize() {
    // Finalization falls back on delete() for wrappers never released explicitly.
    delete();
  }

}
