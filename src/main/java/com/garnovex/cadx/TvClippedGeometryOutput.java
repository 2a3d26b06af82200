/*
 * Wraps a native clipped-geometry output object that exposes two boolean switches and a set of
 * section geometry trait overrides, each read and written through SouthCADJNI using the stored
 * native address. delete, also called from finalize, releases the native object once when this
 * wrapper owns it.
 */
package com.garnovex.cadx;

public class TvClippedGeometryOutput extends TvObject {
  private transient long swigCPtr;

  protected TvClippedGeometryOutput(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvClippedGeometryOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvClippedGeometryOutput obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvClippedGeometryOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public boolean isNonSectionableGeometryClipping() {
    return SouthCADJNI.TvClippedGeometryOutput_isNonSectionableGeometryClipping(swigCPtr, this);
  }

  public boolean isProcessingEnabled() {
    return SouthCADJNI.TvClippedGeometryOutput_isProcessingEnabled(swigCPtr, this);
  }

  /**
   * These setters return void rather than a TvResult, so no status comes back to the caller.
   */
  public void setNonSectionableGeometryClipping(boolean newValue) {
    SouthCADJNI.TvClippedGeometryOutput_setNonSectionableGeometryClipping(swigCPtr, this, newValue);
  }

  public void setProcessingEnabled(boolean newValue) {
    SouthCADJNI.TvClippedGeometryOutput_setProcessingEnabled(swigCPtr, this, newValue);
  }

  /**
   * The traits wrapper is passed by native address together with itself; null becomes address 0.
   */
  public void setTraitsOverrides(TvSectionGeometryTraits traits) {
    SouthCADJNI.TvClippedGeometryOutput_setTraitsOverrides(swigCPtr, this, TvSectionGeometryTraits.getCPtr(traits), traits);
  }

  public long traitsOverrideFlags() {
    return SouthCADJNI.TvClippedGeometryOutput_traitsOverrideFlags(swigCPtr, this);
  }

  /**
   * Returns a new wrapper that owns the native traits it wraps, so it is freed independently of
   * this object.
   */
  public TvSectionGeometryTraits traitsOverrides() {
    return new TvSectionGeometryTraits(SouthCADJNI.TvClippedGeometryOutput_traitsOverrides__SWIG_0(swigCPtr, this), true);
  }

  public TvClippedGeometryOutput() {
    this(SouthCADJNI.new_TvClippedGeometryOutput(), true);
  }

}
