/*
 * Wraps a native color object: accessors return its components, names, descriptions and method,
 * setters change it in place, and isEqualTo compares it against any IEqualTo. Each of the three
 * constructors allocates an owned native color, either empty, copied from another CmColor, or set
 * to a given ColorMethod. The wrapper keeps its own pointer alongside the upcast one held by
 * IEqualTo, and delete() releases both levels.
 */
package com.garnovex.cadx;

public class CmColor extends IEqualTo {
  /**
   * Pointer used for every CmColor call; the base class holds the upcast form used for IEqualTo
   * calls.
   */
  private transient long swigCPtr;

  protected CmColor(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.CmColor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CmColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public short blue() {
    return SouthCADJNI.CmColor_blue(swigCPtr, this);
  }

  public String bookName() {
    return SouthCADJNI.CmColor_bookName(swigCPtr, this);
  }

  public long color() {
    return SouthCADJNI.CmColor_color(swigCPtr, this);
  }

  public short colorIndex() {
    return SouthCADJNI.CmColor_colorIndex(swigCPtr, this);
  }

  public ColorMethod colorMethod() {
    return ColorMethod.swigToEnum(SouthCADJNI.CmColor_colorMethod(swigCPtr, this));
  }

  public String colorName() {
    return SouthCADJNI.CmColor_colorName(swigCPtr, this);
  }

  public String colorNameForDisplay() {
    return SouthCADJNI.CmColor_colorNameForDisplay(swigCPtr, this);
  }

  /**
   * Frees the native color only if owned, and clears the flag and pointer so repeated calls do
   * nothing more, then lets IEqualTo clear its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_CmColor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.CmColor_desc(swigCPtr, this);
  }

  /**
   * Wrapped with ownership, so deleting the result frees its native object.
   */
  public CmEntityColor entityColor() {
    return new CmEntityColor(SouthCADJNI.CmColor_entityColor(swigCPtr, this), true);
  }

  protected void finalize() {
    delete();
  }

  public String getDescription() {
    return SouthCADJNI.CmColor_getDescription(swigCPtr, this);
  }

  public String getDictionaryKey() {
    return SouthCADJNI.CmColor_getDictionaryKey(swigCPtr, this);
  }

  public String getExplanation() {
    return SouthCADJNI.CmColor_getExplanation(swigCPtr, this);
  }

  public short green() {
    return SouthCADJNI.CmColor_green(swigCPtr, this);
  }

  public boolean isByACI() {
    return SouthCADJNI.CmColor_isByACI(swigCPtr, this);
  }

  public boolean isByBlock() {
    return SouthCADJNI.CmColor_isByBlock(swigCPtr, this);
  }

  public boolean isByDgnIndex() {
    return SouthCADJNI.CmColor_isByDgnIndex(swigCPtr, this);
  }

  public boolean isByLayer() {
    return SouthCADJNI.CmColor_isByLayer(swigCPtr, this);
  }

  /**
   * right is passed as an IEqualTo pointer, so any such wrapper can be compared; a null right
   * passes pointer 0 to the native call.
   */
  public boolean isEqualTo(IEqualTo right) {
    return SouthCADJNI.CmColor_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(right), right);
  }

  public boolean isForeground() {
    return SouthCADJNI.CmColor_isForeground(swigCPtr, this);
  }

  public boolean isNone() {
    return SouthCADJNI.CmColor_isNone(swigCPtr, this);
  }

  public short red() {
    return SouthCADJNI.CmColor_red(swigCPtr, this);
  }

  public void setBlue(short blue) {
    SouthCADJNI.CmColor_setBlue(swigCPtr, this, blue);
  }

  public void setColor(long color) {
    SouthCADJNI.CmColor_setColor(swigCPtr, this, color);
  }

  public void setColorIndex(short index) {
    SouthCADJNI.CmColor_setColorIndex(swigCPtr, this, index);
  }

  public void setColorMethod(ColorMethod method) {
    SouthCADJNI.CmColor_setColorMethod(swigCPtr, this, method.swigValue());
  }

  public void setGreen(short green) {
    SouthCADJNI.CmColor_setGreen(swigCPtr, this, green);
  }

  /**
   * Returns the native success flag; the one-argument overload below calls a separate native entry
   * point with only the color name.
   */
  public boolean setNames(String bookName, String colorName) {
    return SouthCADJNI.CmColor_setNames__SWIG_0(swigCPtr, this, bookName, colorName);
  }

  public boolean setNamesFromDictionaryKey(String key) {
    return SouthCADJNI.CmColor_setNamesFromDictionaryKey(swigCPtr, this, key);
  }

  public void setRGB(short r, short g, short b) {
    SouthCADJNI.CmColor_setRGB(swigCPtr, this, r, g, b);
  }

  public void setRed(short red) {
    SouthCADJNI.CmColor_setRed(swigCPtr, this, red);
  }

  public String simpleDesc() {
    return SouthCADJNI.CmColor_simpleDesc(swigCPtr, this);
  }

  public boolean setNames(String colorName) {
    return SouthCADJNI.CmColor_setNames__SWIG_1(swigCPtr, this, colorName);
  }

  public CmColor() {
    this(SouthCADJNI.new_CmColor__SWIG_0(), true);
  }

  /**
   * Copies orig through a native copy constructor, and the new object is owned by this wrapper
   * whatever orig's ownership flag is.
   */
  public CmColor(CmColor orig) {
    this(SouthCADJNI.new_CmColor__SWIG_1(CmColor.getCPtr(orig), orig), true);
  }

  /**
   * colorMethod.swigValue() is evaluated first, so a null method throws NullPointerException
   * before any native call.
   */
  public CmColor(ColorMethod colorMethod) {
    this(SouthCADJNI.new_CmColor__SWIG_2(colorMethod.swigValue()), true);
  }

}
