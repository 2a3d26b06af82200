/*
 * Wraps a native global-settings object through JNI calls on SouthCADJNI. It exposes rendering
 * flags, frame-rate and memory values, and nested import, selection and snap option objects. Each
 * accessor forwards the native address in swigCPtr together with this wrapper, so reads and writes
 * go straight to the native side and nothing is cached in Java. swigCMemOwn decides whether the
 * native object gets freed: instances from the public constructor or from cloneParams own it,
 * while the nested option wrappers handed out by the getters do not. delete() releases owned
 * memory, and finalize() falls back to it when the wrapper is collected.
 */
package com.garnovex.cadx;

public class TvGlobalParameters {
  /**
   * Address of the native object; 0 means there is no object, either because none was supplied or
   * because delete() has already run.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object; delete() clears it
   * before the native free, so one wrapper never frees the same object twice.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address; cMemoryOwn decides whether delete() on this wrapper frees
   * it.
   */
  protected TvGlobalParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls; a null argument maps to address 0
   * instead of throwing.
   */
  protected static long getCPtr(TvGlobalParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Asks the native side for a duplicate and wraps it as owning (true), so the copy is freed by
   * its own delete() or finalization independently of this one; a 0 result comes back as null.
   */
  public TvGlobalParameters cloneParams() {
    long cPtr = SouthCADJNI.TvGlobalParameters_cloneParams(swigCPtr, this);
    return (cPtr == 0) ? null : new TvGlobalParameters(cPtr, true);
  }

  /**
   * Teardown runs once: the first call frees the native object if owned and zeroes the address,
   * and later calls see 0 and do nothing. It is synchronized, so two threads cannot both pass the
   * ownership check and free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGlobalParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete() when the wrapper is collected, so owned native memory is released even if no
   * caller invokes delete(); an explicit delete() frees it sooner.
   */
  protected void finalize() {
    delete();
  }

  public boolean getAnimationEnabled() {
    return SouthCADJNI.TvGlobalParameters_getAnimationEnabled(swigCPtr, this);
  }

  public double getDevicePixelRatio() {
    return SouthCADJNI.TvGlobalParameters_getDevicePixelRatio(swigCPtr, this);
  }

  /**
   * Returns a non-owning view (false) of the nested DGN settings, so deleting the returned wrapper
   * frees nothing; a 0 address becomes null. The other nested-option getters below follow the same
   * pattern.
   */
  public TvDgnImportParams getDgnImportParams() {
    long cPtr = SouthCADJNI.TvGlobalParameters_dgnImportParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TvDgnImportParams(cPtr, false);
  }

  public TvDwgImportParams getDwgImportParams() {
    long cPtr = SouthCADJNI.TvGlobalParameters_dwgImportParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TvDwgImportParams(cPtr, false);
  }

  public boolean getFixedFrameRate() {
    return SouthCADJNI.TvGlobalParameters_getFixedFrameRate(swigCPtr, this);
  }

  public boolean getFpsEnabled() {
    return SouthCADJNI.TvGlobalParameters_getFpsEnabled(swigCPtr, this);
  }

  public double getFpsValue() {
    return SouthCADJNI.TvGlobalParameters_getFpsValue(swigCPtr, this);
  }

  public boolean getGLES320Enabled() {
    return SouthCADJNI.TvGlobalParameters_getGLES320Enabled(swigCPtr, this);
  }

  public boolean getLowMemory() {
    return SouthCADJNI.TvGlobalParameters_getLowMemory(swigCPtr, this);
  }

  public long getMemoryLimit() {
    return SouthCADJNI.TvGlobalParameters_getMemoryLimit(swigCPtr, this);
  }

  public TvObjImportParams getObjImportParams() {
    long cPtr = SouthCADJNI.TvGlobalParameters_objImportParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TvObjImportParams(cPtr, false);
  }

  public boolean getPartialOpen() {
    return SouthCADJNI.TvGlobalParameters_getPartialOpen(swigCPtr, this);
  }

  public TvPrcImportParams getPrcImportParams() {
    long cPtr = SouthCADJNI.TvGlobalParameters_prcImportParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TvPrcImportParams(cPtr, false);
  }

  public TvSelectOptions getSelectOptions() {
    long cPtr = SouthCADJNI.TvGlobalParameters_selectOptions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TvSelectOptions(cPtr, false);
  }

  public TvSnapOptions getSnapOptions() {
    long cPtr = SouthCADJNI.TvGlobalParameters_snapOptions_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TvSnapOptions(cPtr, false);
  }

  public TvStlImportParams getStlImportParams() {
    long cPtr = SouthCADJNI.TvGlobalParameters_stlImportParams_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TvStlImportParams(cPtr, false);
  }

  public boolean getUseLimitManager() {
    return SouthCADJNI.TvGlobalParameters_getUseLimitManager(swigCPtr, this);
  }

  public boolean getUseSceneGraph() {
    return SouthCADJNI.TvGlobalParameters_getUseSceneGraph(swigCPtr, this);
  }

  public boolean getViewCubeEnabled() {
    return SouthCADJNI.TvGlobalParameters_getViewCubeEnabled(swigCPtr, this);
  }

  public boolean getWcsEnabled() {
    return SouthCADJNI.TvGlobalParameters_getWcsEnabled(swigCPtr, this);
  }

  public void setAnimationEnabled(boolean value) {
    SouthCADJNI.TvGlobalParameters_setAnimationEnabled(swigCPtr, this, value);
  }

  public void setDevicePixelRatio(double value) {
    SouthCADJNI.TvGlobalParameters_setDevicePixelRatio(swigCPtr, this, value);
  }

  /**
   * Passes both the native address and the Java object; a null value reaches the native side as
   * address 0. The other nested-option setters follow the same pattern.
   */
  public void setDgnImportParams(TvDgnImportParams value) {
    SouthCADJNI.TvGlobalParameters_dgnImportParams_set(swigCPtr, this, TvDgnImportParams.getCPtr(value), value);
  }

  public void setDwgImportParams(TvDwgImportParams value) {
    SouthCADJNI.TvGlobalParameters_dwgImportParams_set(swigCPtr, this, TvDwgImportParams.getCPtr(value), value);
  }

  public void setFixedFrameRate(boolean value) {
    SouthCADJNI.TvGlobalParameters_setFixedFrameRate(swigCPtr, this, value);
  }

  public void setFpsEnabled(boolean value) {
    SouthCADJNI.TvGlobalParameters_setFpsEnabled(swigCPtr, this, value);
  }

  public void setFpsValue(double value) {
    SouthCADJNI.TvGlobalParameters_setFpsValue(swigCPtr, this, value);
  }

  public void setGLES320Enabled(boolean value) {
    SouthCADJNI.TvGlobalParameters_setGLES320Enabled(swigCPtr, this, value);
  }

  public void setLowMemory(boolean value) {
    SouthCADJNI.TvGlobalParameters_setLowMemory(swigCPtr, this, value);
  }

  public void setMemoryLimit(long value) {
    SouthCADJNI.TvGlobalParameters_setMemoryLimit(swigCPtr, this, value);
  }

  public void setObjImportParams(TvObjImportParams value) {
    SouthCADJNI.TvGlobalParameters_objImportParams_set(swigCPtr, this, TvObjImportParams.getCPtr(value), value);
  }

  public void setPartialOpen(boolean value) {
    SouthCADJNI.TvGlobalParameters_setPartialOpen(swigCPtr, this, value);
  }

  public void setPrcImportParams(TvPrcImportParams value) {
    SouthCADJNI.TvGlobalParameters_prcImportParams_set(swigCPtr, this, TvPrcImportParams.getCPtr(value), value);
  }

  public void setSelectOptions(TvSelectOptions value) {
    SouthCADJNI.TvGlobalParameters_selectOptions_set(swigCPtr, this, TvSelectOptions.getCPtr(value), value);
  }

  public void setSnapOptions(TvSnapOptions value) {
    SouthCADJNI.TvGlobalParameters_snapOptions_set(swigCPtr, this, TvSnapOptions.getCPtr(value), value);
  }

  public void setStlImportParams(TvStlImportParams value) {
    SouthCADJNI.TvGlobalParameters_stlImportParams_set(swigCPtr, this, TvStlImportParams.getCPtr(value), value);
  }

  public void setUseLimitManager(boolean value) {
    SouthCADJNI.TvGlobalParameters_setUseLimitManager(swigCPtr, this, value);
  }

  public void setUseSceneGraph(boolean value) {
    SouthCADJNI.TvGlobalParameters_setUseSceneGraph(swigCPtr, this, value);
  }

  public void setViewCubeEnabled(boolean value) {
    SouthCADJNI.TvGlobalParameters_setViewCubeEnabled(swigCPtr, this, value);
  }

  public void setWcsEnabled(boolean value) {
    SouthCADJNI.TvGlobalParameters_setWcsEnabled(swigCPtr, this, value);
  }

  /**
   * Creates a fresh native object and takes ownership of it, so this instance frees it through
   * delete() or finalization.
   */
  public TvGlobalParameters() {
    this(SouthCADJNI.new_TvGlobalParameters(), true);
  }

}
