/*
 * Wraps a native object reached through the handle swigCPtr. The public constructor creates that
 * object through SouthCADJNI and owns it, while the protected one adopts an existing handle with
 * the given ownership. Every getter and setter forwards to SouthCADJNI with the handle. delete()
 * releases the native object at most once, and finalize() calls it as a fallback.
 */
package com.garnovex.cadx;

public class TvDgnImportParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected TvDgnImportParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvDgnImportParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object only when this wrapper owns it, and zeroes the handle either way, so
   * repeated calls do nothing.
   */
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDgnImportParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBClearEmptyObjects(boolean value) {
    SouthCADJNI.TvDgnImportParams_bClearEmptyObjects_set(swigCPtr, this, value);
  }
  
  public boolean getBClearEmptyObjects() {
    return SouthCADJNI.TvDgnImportParams_bClearEmptyObjects_get(swigCPtr, this);
  }
  
  public void setBStoreSource(boolean value) {
    SouthCADJNI.TvDgnImportParams_bStoreSource_set(swigCPtr, this, value);
  }
  
  public boolean getBStoreSource() {
    return SouthCADJNI.TvDgnImportParams_bStoreSource_get(swigCPtr, this);
  }
  
  public void setBUseIsolinesFor3DObjects(boolean value) {
    SouthCADJNI.TvDgnImportParams_bUseIsolinesFor3DObjects_set(swigCPtr, this, value);
  }
  
  public boolean getBUseIsolinesFor3DObjects() {
    return SouthCADJNI.TvDgnImportParams_bUseIsolinesFor3DObjects_get(swigCPtr, this);
  }
  
  public TvDgnImportParams() {
    this(SouthCADJNI.new_TvDgnImportParams(), true);
  }
  
}
