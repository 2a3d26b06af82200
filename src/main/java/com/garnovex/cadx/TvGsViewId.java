/*
 * Identifies a view and opens it as a TvGsView, either with an explicit TvOpenMode or through the
 * overload that omits the mode. Each opened view is wrapped as owning its handle. delete releases
 * this class's own handle and then leaves the rest to TvId through super.delete.
 */
package com.garnovex.cadx;

public class TvGsViewId extends TvId {
  private transient long swigCPtr;

  protected TvGsViewId(long cPtr, boolean cMemoryOwn) {
    // TvId receives the handle converted by TvGsViewId_SWIGUpcast, while openObject uses the
    // unconverted swigCPtr.
    super(SouthCADJNI.TvGsViewId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewId obj) {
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
        SouthCADJNI.delete_TvGsViewId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * mode is converted with swigValue before the call, so a null mode throws NullPointerException.
   */
  public TvGsView openObject(TvOpenMode mode) {
    return new TvGsView(SouthCADJNI.TvGsViewId_openObject__SWIG_0(swigCPtr, this, mode.swigValue()), true);
  }

  /**
   * Calls a separate entry point with no mode, so the mode used is decided by that call, not here.
   */
  public TvGsView openObject() {
    return new TvGsView(SouthCADJNI.TvGsViewId_openObject__SWIG_1(swigCPtr, this), true);
  }

  public TvGsViewId() {
    this(SouthCADJNI.new_TvGsViewId(), true);
  }

}
