/*
 * Wraps a native dot element of a linetype that has no properties of its own. createObject and the
 * public constructor each return a wrapper that owns its new native object, and delete or finalize
 * frees it.
 */
package com.garnovex.cadx;

public class TvLinetypeDotElement extends TvLinetypeElement {
  private transient long swigCPtr;

  protected TvLinetypeDotElement(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypeDotElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static TvLinetypeDotElement createObject() {
    return new TvLinetypeDotElement(SouthCADJNI.TvLinetypeDotElement_createObject(), true);
  }

  protected static long getCPtr(TvLinetypeDotElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees natively only when owned, and the pointer is zeroed so repeated calls skip the native
    // free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeDotElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLinetypeDotElement() {
    this(SouthCADJNI.new_TvLinetypeDotElement(), true);
  }

}
