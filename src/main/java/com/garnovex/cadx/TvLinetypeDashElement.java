/*
 * Wraps a native dash element of a linetype, whose own property is a size that is read and written
 * natively. Each of the two createObject factories and the public constructor returns a wrapper
 * that owns its native object.
 */
package com.garnovex.cadx;

public class TvLinetypeDashElement extends TvLinetypeElement {
  private transient long swigCPtr;

  protected TvLinetypeDashElement(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypeDashElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static TvLinetypeDashElement createObject() {
    return new TvLinetypeDashElement(SouthCADJNI.TvLinetypeDashElement_createObject__SWIG_0(), true);
  }

  protected static long getCPtr(TvLinetypeDashElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees natively only when owned, and zeroes the pointer so repeated calls skip the native
    // free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeDashElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double getSize() {
    return SouthCADJNI.TvLinetypeDashElement_getSize(swigCPtr, this);
  }

  public void setSize(double size) {
    SouthCADJNI.TvLinetypeDashElement_setSize(swigCPtr, this, size);
  }

  public static TvLinetypeDashElement createObject(double size) {
    // The size goes straight to the native factory, and the returned wrapper owns the new object.
    return new TvLinetypeDashElement(SouthCADJNI.TvLinetypeDashElement_createObject__SWIG_1(size), true);
  }

  public TvLinetypeDashElement() {
    this(SouthCADJNI.new_TvLinetypeDashElement(), true);
  }

}
