/*
 * Wraps the space element of a linetype, whose only setting here is a size held in native code.
 */
package com.garnovex.cadx;

public class TvLinetypeSpaceElement extends TvLinetypeElement {
  private transient long swigCPtr;

  protected TvLinetypeSpaceElement(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypeSpaceElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypeSpaceElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing, so a repeated delete or a later finalize does nothing. It
   * then lets the parent release its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeSpaceElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLinetypeSpaceElement() {
    this(SouthCADJNI.new_TvLinetypeSpaceElement(), true);
  }

  public double getSize() {
    return SouthCADJNI.TvLinetypeSpaceElement_getSize(swigCPtr, this);
  }

  public void setSize(double newSize) {
    SouthCADJNI.TvLinetypeSpaceElement_setSize(swigCPtr, this, newSize);
  }

  public static TvLinetypeSpaceElement createObject() {
    return new TvLinetypeSpaceElement(SouthCADJNI.TvLinetypeSpaceElement_createObject__SWIG_0(), true);
  }

  /**
   * Same as the no-argument factory but sets the size at creation. Both return owning wrappers.
   */
  public static TvLinetypeSpaceElement createObject(double size) {
    return new TvLinetypeSpaceElement(SouthCADJNI.TvLinetypeSpaceElement_createObject__SWIG_1(size), true);
  }

}
