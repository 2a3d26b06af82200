/*
 * Reads and writes the settings of a text element within a linetype, including its string,
 * placement, scale, style and orientation flags, passing each call straight to native code. Like
 * the other element classes, it keeps only its own pointer and frees it before the parent's in
 * delete.
 */
package com.garnovex.cadx;

public class TvLinetypeTextElement extends TvLinetypeElement {
  private transient long swigCPtr;

  protected TvLinetypeTextElement(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLinetypeTextElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypeTextElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeTextElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvLinetypeTextElement() {
    this(SouthCADJNI.new_TvLinetypeTextElement(), true);
  }

  /**
   * Returns a new owning GeVector2d wrapper on each call.
   */
  public GeVector2d getOffset() {
    return new GeVector2d(SouthCADJNI.TvLinetypeTextElement_getOffset(swigCPtr, this), true);
  }

  public double getRotation() {
    return SouthCADJNI.TvLinetypeTextElement_getRotation(swigCPtr, this);
  }

  public double getScale() {
    return SouthCADJNI.TvLinetypeTextElement_getScale(swigCPtr, this);
  }

  public double getSize() {
    return SouthCADJNI.TvLinetypeTextElement_getSize(swigCPtr, this);
  }

  public TvTextStyleId getStyle() {
    return new TvTextStyleId(SouthCADJNI.TvLinetypeTextElement_getStyle(swigCPtr, this), true);
  }

  /**
   * Nothing is cached in Java, so each call reads the native text anew.
   */
  public String getText() {
    return SouthCADJNI.TvLinetypeTextElement_getText(swigCPtr, this);
  }

  public boolean getUcsOriented() {
    return SouthCADJNI.TvLinetypeTextElement_getUcsOriented(swigCPtr, this);
  }

  public boolean getUpright() {
    return SouthCADJNI.TvLinetypeTextElement_getUpright(swigCPtr, this);
  }

  public void setOffset(GeVector2d value) {
    SouthCADJNI.TvLinetypeTextElement_setOffset(swigCPtr, this, GeVector2d.getCPtr(value), value);
  }

  public void setRotation(double value) {
    SouthCADJNI.TvLinetypeTextElement_setRotation(swigCPtr, this, value);
  }

  public void setScale(double value) {
    SouthCADJNI.TvLinetypeTextElement_setScale(swigCPtr, this, value);
  }

  public void setSize(double value) {
    SouthCADJNI.TvLinetypeTextElement_setSize(swigCPtr, this, value);
  }

  /**
   * A null style id is sent to native code as pointer zero.
   */
  public void setStyle(TvTextStyleId value) {
    SouthCADJNI.TvLinetypeTextElement_setStyle(swigCPtr, this, TvTextStyleId.getCPtr(value), value);
  }

  public void setText(String value) {
    SouthCADJNI.TvLinetypeTextElement_setText(swigCPtr, this, value);
  }

  public void setUcsOriented(boolean value) {
    SouthCADJNI.TvLinetypeTextElement_setUcsOriented(swigCPtr, this, value);
  }

  public void setUpright(boolean value) {
    SouthCADJNI.TvLinetypeTextElement_setUpright(swigCPtr, this, value);
  }

  /**
   * Factory returning an element that owns its native pointer, freed on delete or finalize.
   */
  public static TvLinetypeTextElement createObject() {
    return new TvLinetypeTextElement(SouthCADJNI.TvLinetypeTextElement_createObject(), true);
  }

}
