/*
 * Java handle for a native RGB color definition. Constructors create and own a native object, and
 * the set methods change it in place. getColor writes the three channels into UInt8Result holders,
 * and delete or finalize releases the owned native object at most once.
 */
package com.garnovex.cadx;

public class TvRGBColorDef extends TvDef {
  private transient long swigCPtr;

  protected TvRGBColorDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvRGBColorDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRGBColorDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRGBColorDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * red, green and blue are output holders passed by pointer. Read them only after checking the
   * returned TvResult.
   */
  public TvResult getColor(UInt8Result red, UInt8Result green, UInt8Result blue) {
    return TvResult.swigToEnum(SouthCADJNI.TvRGBColorDef_getColor(swigCPtr, this, UInt8Result.getCPtr(red), red, UInt8Result.getCPtr(green), green, UInt8Result.getCPtr(blue), blue));
  }

  public boolean isDefault() {
    return SouthCADJNI.TvRGBColorDef_isDefault(swigCPtr, this);
  }

  public boolean isEqual(TvRGBColorDef otherColorDef) {
    return SouthCADJNI.TvRGBColorDef_isEqual(swigCPtr, this, TvRGBColorDef.getCPtr(otherColorDef), otherColorDef);
  }

  public void setColor(short red, short green, short blue) {
    SouthCADJNI.TvRGBColorDef_setColor(swigCPtr, this, red, green, blue);
  }

  public void setDefault() {
    SouthCADJNI.TvRGBColorDef_setDefault(swigCPtr, this);
  }

  /**
   * Takes the whole color as one long, like the single-long constructor.
   */
  public void setOdTvDef(long nAbsRGB) {
    SouthCADJNI.TvRGBColorDef_setOdTvDef(swigCPtr, this, nAbsRGB);
  }

  /**
   * rhs is passed by pointer. A null or already deleted rhs reaches the native call as pointer
   * zero.
   */
  public void setTvDef(TvRGBColorDef rhs) {
    SouthCADJNI.TvRGBColorDef_setTvDef(swigCPtr, this, TvRGBColorDef.getCPtr(rhs), rhs);
  }

  public TvRGBColorDef(long nAbsRGB) {
    this(SouthCADJNI.new_TvRGBColorDef__SWIG_0(nAbsRGB), true);
  }

  public TvRGBColorDef() {
    this(SouthCADJNI.new_TvRGBColorDef__SWIG_1(), true);
  }

  public TvRGBColorDef(TvRGBColorDef otherColorDef) {
    // Copy constructor: passes the source wrapper's pointer and owns the new native object. A null
    // source gives the native call pointer zero.
    this(SouthCADJNI.new_TvRGBColorDef__SWIG_2(TvRGBColorDef.getCPtr(otherColorDef), otherColorDef), true);
  }

  public TvRGBColorDef(short red, short green, short blue) {
    this(SouthCADJNI.new_TvRGBColorDef__SWIG_4(red, green, blue), true);
  }

}
