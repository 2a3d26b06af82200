/*
 * Holds a handle to a native parameter object and exposes its boolean and integer fields through
 * paired setters and getters, each a direct SouthCADJNI call with the handle. The public
 * constructor creates the native object and owns it, and the protected one adopts a handle with
 * the given ownership. delete() should be the last call, since every accessor afterwards passes a
 * zeroed handle.
 */
package com.garnovex.cadx;

public class TvDwgImportParams {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected TvDwgImportParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for null, so a missing wrapper reaches native code as a zero handle.
   */
  protected static long getCPtr(TvDwgImportParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if(swigCPtr != 0) {
      if(swigCMemOwn) {
        // The flag is cleared before the native free, so a second delete(), including the one from
        // finalize(), cannot free the same object again.
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDwgImportParams(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public void setBLowMemoryImport(boolean value) {
    SouthCADJNI.TvDwgImportParams_bLowMemoryImport_set(swigCPtr, this, value);
  }
  
  public boolean getBLowMemoryImport() {
    return SouthCADJNI.TvDwgImportParams_bLowMemoryImport_get(swigCPtr, this);
  }
  
  public void setBClearEmptyObjects(boolean value) {
    SouthCADJNI.TvDwgImportParams_bClearEmptyObjects_set(swigCPtr, this, value);
  }
  
  public boolean getBClearEmptyObjects() {
    return SouthCADJNI.TvDwgImportParams_bClearEmptyObjects_get(swigCPtr, this);
  }
  
  public void setBStoreSource(boolean value) {
    SouthCADJNI.TvDwgImportParams_bStoreSource_set(swigCPtr, this, value);
  }
  
  public boolean getBStoreSource() {
    return SouthCADJNI.TvDwgImportParams_bStoreSource_get(swigCPtr, this);
  }
  
  public void setIBackgroundColor(int value) {
    SouthCADJNI.TvDwgImportParams_iBackgroundColor_set(swigCPtr, this, value);
  }
  
  public int getIBackgroundColor() {
    return SouthCADJNI.TvDwgImportParams_iBackgroundColor_get(swigCPtr, this);
  }
  
  public void setBImportBrepAsBrep(boolean value) {
    SouthCADJNI.TvDwgImportParams_bImportBrepAsBrep_set(swigCPtr, this, value);
  }
  
  public boolean getBImportBrepAsBrep() {
    return SouthCADJNI.TvDwgImportParams_bImportBrepAsBrep_get(swigCPtr, this);
  }
  
  public void setBEnableMT(boolean value) {
    SouthCADJNI.TvDwgImportParams_bEnableMT_set(swigCPtr, this, value);
  }
  
  public boolean getBEnableMT() {
    return SouthCADJNI.TvDwgImportParams_bEnableMT_get(swigCPtr, this);
  }
  
  /**
   * The value goes straight to native code with no range check on the Java side.
   */
  public void setIThreadsCount(int value) {
    SouthCADJNI.TvDwgImportParams_iThreadsCount_set(swigCPtr, this, value);
  }
  
  public int getIThreadsCount() {
    return SouthCADJNI.TvDwgImportParams_iThreadsCount_get(swigCPtr, this);
  }
  
  public TvDwgImportParams() {
    this(SouthCADJNI.new_TvDwgImportParams(), true);
  }
  
}
