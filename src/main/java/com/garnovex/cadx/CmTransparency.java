/*
 * Wraps a native transparency value, which is either set through an alpha, as a short or as a
 * percentage, or given by a TransparencyMethod such as by layer or by block. Every query and
 * setter forwards the stored native address to SouthCADJNI, and method values cross as integers
 * through swigValue and swigToEnum. Ownership and delete work the same way as in the color
 * wrappers.
 */
package com.garnovex.cadx;

public class CmTransparency extends IEqualTo {
  private transient long swigCPtr;

  /**
   * IEqualTo keeps the upcast address, while this class keeps the derived one. cMemoryOwn decides
   * whether delete frees the native object.
   */
  protected CmTransparency(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.CmTransparency_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CmTransparency obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before freeing and the address is zeroed afterwards, so delete, whether
   * called directly or via finalize, frees at most once before the base clears its own address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_CmTransparency(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public short alpha() {
    return SouthCADJNI.CmTransparency_alpha(swigCPtr, this);
  }

  public double alphaPercent() {
    return SouthCADJNI.CmTransparency_alphaPercent(swigCPtr, this);
  }

  public String desc() {
    return SouthCADJNI.CmTransparency_desc(swigCPtr, this);
  }

  public boolean isByAlpha() {
    return SouthCADJNI.CmTransparency_isByAlpha(swigCPtr, this);
  }

  public boolean isByBlock() {
    return SouthCADJNI.CmTransparency_isByBlock(swigCPtr, this);
  }

  public boolean isByLayer() {
    return SouthCADJNI.CmTransparency_isByLayer(swigCPtr, this);
  }

  public boolean isClear() {
    return SouthCADJNI.CmTransparency_isClear(swigCPtr, this);
  }

  public boolean isEqualTo(IEqualTo other) {
    return SouthCADJNI.CmTransparency_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(other), other);
  }

  public boolean isInvalid() {
    return SouthCADJNI.CmTransparency_isInvalid(swigCPtr, this);
  }

  public boolean isSolid() {
    return SouthCADJNI.CmTransparency_isSolid(swigCPtr, this);
  }

  /**
   * swigToEnum converts the native integer back into a TransparencyMethod.
   */
  public TransparencyMethod method() {
    return TransparencyMethod.swigToEnum(SouthCADJNI.CmTransparency_method(swigCPtr, this));
  }

  public void setAlpha(short a) {
    SouthCADJNI.CmTransparency_setAlpha(swigCPtr, this, a);
  }

  public void setAlphaPercent(double a) {
    SouthCADJNI.CmTransparency_setAlphaPercent(swigCPtr, this, a);
  }

  /**
   * A null method throws NullPointerException at swigValue before any native call.
   */
  public void setMethod(TransparencyMethod method) {
    SouthCADJNI.CmTransparency_setMethod(swigCPtr, this, method.swigValue());
  }

  public String simpleDesc() {
    return SouthCADJNI.CmTransparency_simpleDesc(swigCPtr, this);
  }

  public long value() {
    return SouthCADJNI.CmTransparency_value(swigCPtr, this);
  }

  public CmTransparency() {
    this(SouthCADJNI.new_CmTransparency__SWIG_0(), true);
  }

  public CmTransparency(TransparencyMethod method) {
    this(SouthCADJNI.new_CmTransparency__SWIG_1(method.swigValue()), true);
  }

  /**
   * Calling this overload needs a short argument. new CmTransparency((short) 50) lands here.
   */
  public CmTransparency(short alpha) {
    this(SouthCADJNI.new_CmTransparency__SWIG_2(alpha), true);
  }

  /**
   * An int literal widens to double, so new CmTransparency(50) selects this constructor and not
   * the short one.
   */
  public CmTransparency(double alpha) {
    this(SouthCADJNI.new_CmTransparency__SWIG_3(alpha), true);
  }

}
