/*
 * Wraps a native entity color that carries a color method, such as by layer, by block, by ACI
 * index or true color, plus its RGB or index data. Every instance method sends the stored native
 * address to SouthCADJNI. Each instance method has a static twin that takes a long[] pC instead of
 * a wrapper, so callers can query or change a color value without allocating a wrapper.
 * ColorMethod values cross the boundary as integers via swigValue and swigToEnum. Ownership and
 * release follow the same pattern as the other IEqualTo wrappers: delete frees only owned memory,
 * zeroes the address, then calls the base delete.
 */
package com.garnovex.cadx;

public class CmEntityColor extends IEqualTo {
  /**
   * Native address. It is set to 0 by delete, after which calls pass 0 to native code.
   */
  private transient long swigCPtr;

  /**
   * IEqualTo stores the upcast address, while this class keeps the address of the derived object.
   */
  protected CmEntityColor(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.CmEntityColor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CmEntityColor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native delete makes repeated calls, including the one
   * from finalize, free the object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_CmEntityColor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static conversion from RGB components to a color index, computed entirely by the native
   * library.
   */
  public static short lookUpACI(short r, short g, short b) {
    return SouthCADJNI.CmEntityColor_lookUpACI(r, g, b);
  }

  /**
   * The reverse static lookup. It returns the RGB value for an index as a long.
   */
  public static long lookUpRGB(short index) {
    return SouthCADJNI.CmEntityColor_lookUpRGB(index);
  }

  /**
   * Works on a long[] color value rather than a wrapper instance.
   */
  public static void setDgnColorIndex(long[] color, short byBlock) {
    SouthCADJNI.CmEntityColor_setDgnColorIndex(color, byBlock);
  }

  public short blue() {
    return SouthCADJNI.CmEntityColor_blue__SWIG_0(swigCPtr, this);
  }

  public long color() {
    return SouthCADJNI.CmEntityColor_color__SWIG_0(swigCPtr, this);
  }

  public short colorIndex() {
    return SouthCADJNI.CmEntityColor_colorIndex__SWIG_0(swigCPtr, this);
  }

  /**
   * The native side returns an integer, which ColorMethod.swigToEnum maps back to the Java enum.
   */
  public ColorMethod colorMethod() {
    return ColorMethod.swigToEnum(SouthCADJNI.CmEntityColor_colorMethod__SWIG_0(swigCPtr, this));
  }

  public String desc() {
    return SouthCADJNI.CmEntityColor_desc(swigCPtr, this);
  }

  public short green() {
    return SouthCADJNI.CmEntityColor_green__SWIG_0(swigCPtr, this);
  }

  public boolean isByACI() {
    return SouthCADJNI.CmEntityColor_isByACI__SWIG_0(swigCPtr, this);
  }

  public boolean isByBlock() {
    return SouthCADJNI.CmEntityColor_isByBlock__SWIG_0(swigCPtr, this);
  }

  public boolean isByColor() {
    return SouthCADJNI.CmEntityColor_isByColor__SWIG_0(swigCPtr, this);
  }

  public boolean isByDgnIndex() {
    return SouthCADJNI.CmEntityColor_isByDgnIndex__SWIG_0(swigCPtr, this);
  }

  public boolean isByLayer() {
    return SouthCADJNI.CmEntityColor_isByLayer__SWIG_0(swigCPtr, this);
  }

  /**
   * getCPtr gives 0 for a null other, so the native comparison receives a null address.
   */
  public boolean isEqualTo(IEqualTo other) {
    return SouthCADJNI.CmEntityColor_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(other), other);
  }

  public boolean isForeground() {
    return SouthCADJNI.CmEntityColor_isForeground__SWIG_0(swigCPtr, this);
  }

  public boolean isNone() {
    return SouthCADJNI.CmEntityColor_isNone__SWIG_0(swigCPtr, this);
  }

  public short red() {
    return SouthCADJNI.CmEntityColor_red__SWIG_0(swigCPtr, this);
  }

  public void setBlue(short b) {
    SouthCADJNI.CmEntityColor_setBlue__SWIG_0(swigCPtr, this, b);
  }

  public void setColor(long c) {
    SouthCADJNI.CmEntityColor_setColor__SWIG_0(swigCPtr, this, c);
  }

  public void setColorIndex(short c) {
    SouthCADJNI.CmEntityColor_setColorIndex__SWIG_0(swigCPtr, this, c);
  }

  /**
   * method.swigValue() is evaluated before the native call, so a null method throws
   * NullPointerException here.
   */
  public void setColorMethod(ColorMethod method) {
    SouthCADJNI.CmEntityColor_setColorMethod__SWIG_0(swigCPtr, this, method.swigValue());
  }

  public void setGreen(short g) {
    SouthCADJNI.CmEntityColor_setGreen__SWIG_0(swigCPtr, this, g);
  }

  public void setRGB(short r, short g, short b) {
    SouthCADJNI.CmEntityColor_setRGB__SWIG_0(swigCPtr, this, r, g, b);
  }

  public void setRed(short r) {
    SouthCADJNI.CmEntityColor_setRed__SWIG_0(swigCPtr, this, r);
  }

  public void setTrueColor() {
    SouthCADJNI.CmEntityColor_setTrueColor__SWIG_0(swigCPtr, this);
  }

  public String simpleDesc() {
    return SouthCADJNI.CmEntityColor_simpleDesc(swigCPtr, this);
  }

  /**
   * This static variant and the ones after it mirror the instance methods above but take the color
   * through pC. They need no wrapper and have no ownership to manage.
   */
  public static short blue(long[] pC) {
    return SouthCADJNI.CmEntityColor_blue__SWIG_1(pC);
  }

  public static long color(long[] pC) {
    return SouthCADJNI.CmEntityColor_color__SWIG_1(pC);
  }

  public static short colorIndex(long[] pC) {
    return SouthCADJNI.CmEntityColor_colorIndex__SWIG_1(pC);
  }

  public static ColorMethod colorMethod(long[] pC) {
    return ColorMethod.swigToEnum(SouthCADJNI.CmEntityColor_colorMethod__SWIG_1(pC));
  }

  public static short green(long[] pC) {
    return SouthCADJNI.CmEntityColor_green__SWIG_1(pC);
  }

  public static boolean isByACI(long[] pC) {
    return SouthCADJNI.CmEntityColor_isByACI__SWIG_1(pC);
  }

  public static boolean isByBlock(long[] pC) {
    return SouthCADJNI.CmEntityColor_isByBlock__SWIG_1(pC);
  }

  public static boolean isByColor(long[] pC) {
    return SouthCADJNI.CmEntityColor_isByColor__SWIG_1(pC);
  }

  public static boolean isByDgnIndex(long[] pC) {
    return SouthCADJNI.CmEntityColor_isByDgnIndex__SWIG_1(pC);
  }

  public static boolean isByLayer(long[] pC) {
    return SouthCADJNI.CmEntityColor_isByLayer__SWIG_1(pC);
  }

  public static boolean isForeground(long[] pC) {
    return SouthCADJNI.CmEntityColor_isForeground__SWIG_1(pC);
  }

  public static boolean isNone(long[] pC) {
    return SouthCADJNI.CmEntityColor_isNone__SWIG_1(pC);
  }

  public static short red(long[] pC) {
    return SouthCADJNI.CmEntityColor_red__SWIG_1(pC);
  }

  public static void setBlue(long[] pC, short blue) {
    SouthCADJNI.CmEntityColor_setBlue__SWIG_1(pC, blue);
  }

  public static void setColor(long[] pC, long color) {
    SouthCADJNI.CmEntityColor_setColor__SWIG_1(pC, color);
  }

  public static void setColorIndex(long[] pC, short index) {
    SouthCADJNI.CmEntityColor_setColorIndex__SWIG_1(pC, index);
  }

  /**
   * As with the instance form, a null method fails in swigValue before reaching native code.
   */
  public static void setColorMethod(long[] pC, ColorMethod method) {
    SouthCADJNI.CmEntityColor_setColorMethod__SWIG_1(pC, method.swigValue());
  }

  public static void setGreen(long[] pC, short g) {
    SouthCADJNI.CmEntityColor_setGreen__SWIG_1(pC, g);
  }

  public static void setRGB(long[] pC, short r, short g, short b) {
    SouthCADJNI.CmEntityColor_setRGB__SWIG_1(pC, r, g, b);
  }

  public static void setRed(long[] pC, short r) {
    SouthCADJNI.CmEntityColor_setRed__SWIG_1(pC, r);
  }

  public static void setTrueColor(long[] pC) {
    SouthCADJNI.CmEntityColor_setTrueColor__SWIG_1(pC);
  }

  /**
   * Each public constructor passes true, so this wrapper owns and later frees the native object.
   */
  public CmEntityColor() {
    this(SouthCADJNI.new_CmEntityColor__SWIG_0(), true);
  }

  /**
   * A new native object is built from color, and only the copy belongs to this wrapper.
   */
  public CmEntityColor(CmEntityColor color) {
    this(SouthCADJNI.new_CmEntityColor__SWIG_1(CmEntityColor.getCPtr(color), color), true);
  }

  /**
   * Builds a color from a method alone. A null method throws at swigValue.
   */
  public CmEntityColor(ColorMethod method) {
    this(SouthCADJNI.new_CmEntityColor__SWIG_2(method.swigValue()), true);
  }

  /**
   * int literals need short casts here, because Java will not narrow them in method arguments.
   */
  public CmEntityColor(short r, short g, short b) {
    this(SouthCADJNI.new_CmEntityColor__SWIG_3(r, g, b), true);
  }

}
