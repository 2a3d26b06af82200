/*
 * Reads and writes the placement and styling settings of a shape element within a linetype. Each
 * getter and setter goes straight to native code, and no state is kept in Java besides the
 * pointer. Type queries and the getAs conversions come from TvLinetypeElement.
 */
package com.garnovex.cadx;

public class TvLinetypeShapeElement extends TvLinetypeElement {
  private transient long swigCPtr;

  protected TvLinetypeShapeElement(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypeShapeElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypeShapeElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases this level only if owned, then calls TvLinetypeElement.delete for the upcast pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeShapeElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLinetypeShapeElement() {
    this(SouthCADJNI.new_TvLinetypeShapeElement(), true);
  }

  /**
   * Each call wraps the native result in a new owning GeVector2d, so every vector obtained here
   * has its own delete.
   */
  public GeVector2d getOffset() {
    return new GeVector2d(SouthCADJNI.TvLinetypeShapeElement_getOffset(swigCPtr, this), true);
  }

  public double getRotation() {
    return SouthCADJNI.TvLinetypeShapeElement_getRotation(swigCPtr, this);
  }

  public double getScale() {
    return SouthCADJNI.TvLinetypeShapeElement_getScale(swigCPtr, this);
  }

  public double getSize() {
    return SouthCADJNI.TvLinetypeShapeElement_getSize(swigCPtr, this);
  }

  public int getSourceNumber() {
    return SouthCADJNI.TvLinetypeShapeElement_getSourceNumber(swigCPtr, this);
  }

  /**
   * Returns a new owning TvTextStyleId wrapper on each call.
   */
  public TvTextStyleId getStyle() {
    return new TvTextStyleId(SouthCADJNI.TvLinetypeShapeElement_getStyle(swigCPtr, this), true);
  }

  public boolean getUcsOriented() {
    return SouthCADJNI.TvLinetypeShapeElement_getUcsOriented(swigCPtr, this);
  }

  public boolean getUpright() {
    return SouthCADJNI.TvLinetypeShapeElement_getUpright(swigCPtr, this);
  }

  /**
   * A null vector is passed to native code as pointer zero through GeVector2d.getCPtr.
   */
  public void setOffset(GeVector2d value) {
    SouthCADJNI.TvLinetypeShapeElement_setOffset(swigCPtr, this, GeVector2d.getCPtr(value), value);
  }

  public void setRotation(double rotationRadians) {
    SouthCADJNI.TvLinetypeShapeElement_setRotation(swigCPtr, this, rotationRadians);
  }

  public void setScale(double scale) {
    SouthCADJNI.TvLinetypeShapeElement_setScale(swigCPtr, this, scale);
  }

  public void setSize(double newSize) {
    SouthCADJNI.TvLinetypeShapeElement_setSize(swigCPtr, this, newSize);
  }

  public void setSourceNumber(int newSourceNumber) {
    SouthCADJNI.TvLinetypeShapeElement_setSourceNumber(swigCPtr, this, newSourceNumber);
  }

  /**
   * As with setOffset, a null id reaches native code as pointer zero.
   */
  public void setStyle(TvTextStyleId newStyle) {
    SouthCADJNI.TvLinetypeShapeElement_setStyle(swigCPtr, this, TvTextStyleId.getCPtr(newStyle), newStyle);
  }

  public void setUcsOriented(boolean newFlag) {
    SouthCADJNI.TvLinetypeShapeElement_setUcsOriented(swigCPtr, this, newFlag);
  }

  public void setUpright(boolean newFlag) {
    SouthCADJNI.TvLinetypeShapeElement_setUpright(swigCPtr, this, newFlag);
  }

  /**
   * Builds the element through the native factory rather than the constructor, and the result owns
   * its pointer.
   */
  public static TvLinetypeShapeElement createObject() {
    return new TvLinetypeShapeElement(SouthCADJNI.TvLinetypeShapeElement_createObject(), true);
  }

}
