/*
 * Wraps a native RGBA color object and forwards every getter, setter, comparison and description
 * call to SouthCADJNI, passing the stored native address together with the Java object. The public
 * constructors create a new native object and mark this wrapper as its owner. The protected
 * constructor wraps an existing address and takes an explicit ownership flag. delete, or finalize
 * if delete was never called, frees the native object at most once and then lets IEqualTo release
 * its own view. The static alpha and setAlpha overloads work on a long[] argument instead of a
 * wrapped instance.
 */
package com.garnovex.cadx;

public class CmColorRGBA extends IEqualTo {
  /**
   * Address of the native object. It becomes zero after delete, and any later call then passes
   * zero to the native side.
   */
  private transient long swigCPtr;

  /**
   * The base class receives the address after the native upcast, while this field keeps the
   * derived address. cMemoryOwn decides whether delete frees the native object.
   */
  protected CmColorRGBA(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.CmColorRGBA_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Maps null to 0 so that native functions receive a null address instead of the Java side
   * throwing.
   */
  protected static long getCPtr(CmColorRGBA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native delete, and zeroing the address afterwards, makes a
   * second call a no-op and prevents a double free. A wrapper that does not own its object only
   * forgets the address. super.delete runs in every case so that the IEqualTo part also drops its
   * address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_CmColorRGBA(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public short alpha() {
    return SouthCADJNI.CmColorRGBA_alpha__SWIG_0(swigCPtr, this);
  }

  public short blue() {
    return SouthCADJNI.CmColorRGBA_blue(swigCPtr, this);
  }

  public long color() {
    return SouthCADJNI.CmColorRGBA_color(swigCPtr, this);
  }

  public String desc() {
    return SouthCADJNI.CmColorRGBA_desc(swigCPtr, this);
  }

  /**
   * The returned wrapper owns the new native object, so that object is freed through its own
   * delete and not through this color.
   */
  public CmEntityColor entityColor() {
    return new CmEntityColor(SouthCADJNI.CmColorRGBA_entityColor(swigCPtr, this), true);
  }

  public short green() {
    return SouthCADJNI.CmColorRGBA_green(swigCPtr, this);
  }

  /**
   * Both the address and the Java reference of other are passed. For a null other, getCPtr yields
   * 0.
   */
  public boolean isEqualTo(IEqualTo other) {
    return SouthCADJNI.CmColorRGBA_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(other), other);
  }

  public boolean isTransparent() {
    return SouthCADJNI.CmColorRGBA_isTransparent(swigCPtr, this);
  }

  public short red() {
    return SouthCADJNI.CmColorRGBA_red(swigCPtr, this);
  }

  public void setAlpha(short a) {
    SouthCADJNI.CmColorRGBA_setAlpha__SWIG_0(swigCPtr, this, a);
  }

  public void setBlue(short b) {
    SouthCADJNI.CmColorRGBA_setBlue(swigCPtr, this, b);
  }

  public void setColor(long c) {
    SouthCADJNI.CmColorRGBA_setColor__SWIG_0(swigCPtr, this, c);
  }

  public void setGreen(short g) {
    SouthCADJNI.CmColorRGBA_setGreen(swigCPtr, this, g);
  }

  public void setRGBA(short r, short g, short b, short a) {
    SouthCADJNI.CmColorRGBA_setRGBA(swigCPtr, this, r, g, b, a);
  }

  public void setRed(short r) {
    SouthCADJNI.CmColorRGBA_setRed(swigCPtr, this, r);
  }

  public void setTransparent() {
    SouthCADJNI.CmColorRGBA_setTransparent(swigCPtr, this);
  }

  public String simpleDesc() {
    return SouthCADJNI.CmColorRGBA_simpleDesc(swigCPtr, this);
  }

  /**
   * No instance is needed here. The native side reads the value from the array it is given.
   */
  public static short alpha(long[] pC) {
    return SouthCADJNI.CmColorRGBA_alpha__SWIG_1(pC);
  }

  public static void setAlpha(long[] pC, short alpha) {
    SouthCADJNI.CmColorRGBA_setAlpha__SWIG_1(pC, alpha);
  }

  /**
   * The overloads are told apart only by their Java signatures. This one also passes a
   * transparency value, while the one-argument form further down passes only the entity color.
   */
  public void setColor(CmEntityColor entityColor, short transparency) {
    SouthCADJNI.CmColorRGBA_setColor__SWIG_1(swigCPtr, this, CmEntityColor.getCPtr(entityColor), entityColor, transparency);
  }

  /**
   * Every public constructor passes true, so the Java wrapper owns and eventually frees what the
   * native constructor returns.
   */
  public CmColorRGBA() {
    this(SouthCADJNI.new_CmColorRGBA__SWIG_0(), true);
  }

  public void setColor(CmEntityColor entityColor) {
    SouthCADJNI.CmColorRGBA_setColor__SWIG_2(swigCPtr, this, CmEntityColor.getCPtr(entityColor), entityColor);
  }

  public CmColorRGBA(CmColorRGBA color) {
    this(SouthCADJNI.new_CmColorRGBA__SWIG_1(CmColorRGBA.getCPtr(color), color), true);
  }

  public CmColorRGBA(CmColor color) {
    this(SouthCADJNI.new_CmColorRGBA__SWIG_2(CmColor.getCPtr(color), color), true);
  }

  public CmColorRGBA(CmEntityColor entityColor) {
    this(SouthCADJNI.new_CmColorRGBA__SWIG_3(CmEntityColor.getCPtr(entityColor), entityColor), true);
  }

  /**
   * Java does not narrow int arguments to short, so new CmColorRGBA(255, 0, 0) will not compile
   * without short casts.
   */
  public CmColorRGBA(short r, short g, short b, short a) {
    this(SouthCADJNI.new_CmColorRGBA__SWIG_4(r, g, b, a), true);
  }

  public CmColorRGBA(short r, short g, short b) {
    this(SouthCADJNI.new_CmColorRGBA__SWIG_5(r, g, b), true);
  }

  /**
   * An int argument widens to long, so new CmColorRGBA(255) binds here rather than to any short
   * overload.
   */
  public CmColorRGBA(long c) {
    this(SouthCADJNI.new_CmColorRGBA__SWIG_6(c), true);
  }

}
