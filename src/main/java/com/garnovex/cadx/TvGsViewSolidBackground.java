/*
 * Wraps a native solid-colour view background with a name and a fill colour. It follows the same
 * pointer and ownership scheme as the image background: calls forward the stored pointer, and
 * delete() frees only owned objects before passing up the chain.
 */
package com.garnovex.cadx;

public class TvGsViewSolidBackground extends TvHandledObject {
  private transient long swigCPtr;

  protected TvGsViewSolidBackground(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGsViewSolidBackground_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvGsViewSolidBackground obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
        if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewSolidBackground(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvColorDef getColorSolid() {
    // Each call wraps the native colour result in a new TvColorDef flagged as owner.
    return new TvColorDef(SouthCADJNI.TvGsViewSolidBackground_getColorSolid(swigCPtr, this), true);
  }

  public String getName() {
    return SouthCADJNI.TvGsViewSolidBackground_getName(swigCPtr, this);
  }

  public TvResult setColorSolid(TvColorDef pColorValue) {
    // A null colour reaches the native call as pointer 0 through TvColorDef.getCPtr, and the
    // integer status comes back as a TvResult.
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewSolidBackground_setColorSolid(swigCPtr, this, TvColorDef.getCPtr(pColorValue), pColorValue));
  }

  public TvResult setName(String value) {
    return TvResult.swigToEnum(SouthCADJNI.TvGsViewSolidBackground_setName(swigCPtr, this, value));
  }

  public TvGsViewSolidBackground() {
    this(SouthCADJNI.new_TvGsViewSolidBackground(), true);
  }

}
