/*
 * Native definition object with a setDefault call. Its delete frees through delete_TvDef and
 * clears the shared ownership flag first, so TvDefBase.delete then only drops its address and does
 * not free again.
 */
package com.garnovex.cadx;

public class TvDef extends TvDefBase {
  private transient long swigCPtr;

  protected TvDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void setDefault() {
    SouthCADJNI.TvDef_setDefault(swigCPtr, this);
  }

}
