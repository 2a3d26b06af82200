/*
 * Wraps a native cut-geometry output object on top of the clipped-output wrapper. This class keeps
 * its own pointer and hands the base an upcast one. delete releases this level before passing on
 * to the base class.
 */
package com.garnovex.cadx;

public class TvCuttedGeometryOutput extends TvClippedGeometryOutput {
  private transient long swigCPtr;

  protected TvCuttedGeometryOutput(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvCuttedGeometryOutput_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Builds an owning wrapper through a native factory call that is separate from the public
   * constructor's native allocation.
   */
  public static TvCuttedGeometryOutput createObject() {
    return new TvCuttedGeometryOutput(SouthCADJNI.TvCuttedGeometryOutput_createObject(), true);
  }

  protected static long getCPtr(TvCuttedGeometryOutput obj) {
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
        SouthCADJNI.delete_TvCuttedGeometryOutput(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvCuttedGeometryOutput() {
    this(SouthCADJNI.new_TvCuttedGeometryOutput(), true);
  }

}
