/*
 * Carries three boolean options for STL import in a native object: computing normals at vertices,
 * fixing normals and unifying duplicated vertices. Each getter and setter reads or writes one
 * native field directly. An instance made with the public constructor owns its native object until
 * delete or finalization.
 */
package com.garnovex.cadx;

public class TvStlImportParams {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvStlImportParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvStlImportParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native free and zeroes the pointer, so a repeated call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvStlImportParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean getBCalcNormalsAtVertices() {
    return SouthCADJNI.TvStlImportParams_bCalcNormalsAtVertices_get(swigCPtr, this);
  }

  public boolean getBFixNormals() {
    return SouthCADJNI.TvStlImportParams_bFixNormals_get(swigCPtr, this);
  }

  public boolean getBUnifyDuplicatedVertices() {
    return SouthCADJNI.TvStlImportParams_bUnifyDuplicatedVertices_get(swigCPtr, this);
  }

  /**
   * Each setter acts on the native object at once, since no copy of the flags is kept in Java.
   */
  public void setBCalcNormalsAtVertices(boolean value) {
    SouthCADJNI.TvStlImportParams_bCalcNormalsAtVertices_set(swigCPtr, this, value);
  }

  public void setBFixNormals(boolean value) {
    SouthCADJNI.TvStlImportParams_bFixNormals_set(swigCPtr, this, value);
  }

  public void setBUnifyDuplicatedVertices(boolean value) {
    SouthCADJNI.TvStlImportParams_bUnifyDuplicatedVertices_set(swigCPtr, this, value);
  }

  public TvStlImportParams() {
    this(SouthCADJNI.new_TvStlImportParams(), true);
  }

}
