/*
 * Describes a colour that getType reports as one of four ColorType kinds: default, RGB, inherited
 * or indexed. getColor writes the three components into caller-supplied UInt8Result holders and
 * returns a TvResult, while the index and the inherited attribute come back directly. Comparison
 * and assignment from another colour both go through the object addressed by swigCPtr. The TvDef
 * superclass refers to the same object through its upcast address.
 */
package com.garnovex.cadx;

public class TvColorDef extends TvDef {
  private transient long swigCPtr;

  protected TvColorDef(long cPtr, boolean cMemoryOwn) {
    // TvDef gets the upcast address; the original address stays here for TvColorDef's own calls.
    super(SouthCADJNI.TvColorDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvColorDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees this type's object before TvDef's delete() runs, with the shared ownership flag already
   * cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvColorDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * R, G and B are out-parameters: they must be existing holders, since their addresses are what
   * get passed, and the status comes back as the TvResult.
   */
  public TvResult getColor(UInt8Result R, UInt8Result G, UInt8Result B) {
    return TvResult.swigToEnum(SouthCADJNI.TvColorDef_getColor(swigCPtr, this, UInt8Result.getCPtr(R), R, UInt8Result.getCPtr(G), G, UInt8Result.getCPtr(B), B));
  }

  public short getIndexedColor() {
    return SouthCADJNI.TvColorDef_getIndexedColor(swigCPtr, this);
  }

  public TvInheritedAttribute getInheritedColor() {
    return TvInheritedAttribute.swigToEnum(SouthCADJNI.TvColorDef_getInheritedColor(swigCPtr, this));
  }

  public ColorType getType() {
    return ColorType.swigToEnum(SouthCADJNI.TvColorDef_getType(swigCPtr, this));
  }

  public boolean isEqual(TvColorDef def) {
    // A null def is passed as address 0.
    return SouthCADJNI.TvColorDef_isEqual(swigCPtr, this, TvColorDef.getCPtr(def), def);
  }

  public void setColor(short R, short G, short B) {
    SouthCADJNI.TvColorDef_setColor(swigCPtr, this, R, G, B);
  }

  public void setDefault() {
    SouthCADJNI.TvColorDef_setDefault(swigCPtr, this);
  }

  public void setIndexedColor(short index) {
    SouthCADJNI.TvColorDef_setIndexedColor(swigCPtr, this, index);
  }

  public void setInheritedColor(TvInheritedAttribute inheritedAttribute) {
    SouthCADJNI.TvColorDef_setInheritedColor(swigCPtr, this, inheritedAttribute.swigValue());
  }

  /**
   * Takes a raw address as a long and sends it through unchanged; nothing on this side checks it.
   */
  public void setOdTvDef(long pOdCmColorDef) {
    SouthCADJNI.TvColorDef_setOdTvDef(swigCPtr, this, pOdCmColorDef);
  }

  public void setTvDef(TvColorDef color) {
    SouthCADJNI.TvColorDef_setTvDef(swigCPtr, this, TvColorDef.getCPtr(color), color);
  }

  /**
   * Overload resolution matters here: an int argument, as in new TvColorDef(7), widens to long and
   * selects this constructor rather than TvColorDef(short). Cast to short to get the index form.
   */
  public TvColorDef(long pOdCmColorDef) {
    this(SouthCADJNI.new_TvColorDef__SWIG_0(pOdCmColorDef), true);
  }

  public TvColorDef() {
    this(SouthCADJNI.new_TvColorDef__SWIG_1(), true);
  }

  public TvColorDef(TvColorDef color) {
    this(SouthCADJNI.new_TvColorDef__SWIG_2(TvColorDef.getCPtr(color), color), true);
  }

  /**
   * Java does not narrow int arguments implicitly, so new TvColorDef(255, 0, 0) does not compile.
   * Callers need short casts or short variables.
   */
  public TvColorDef(short R, short G, short B) {
    this(SouthCADJNI.new_TvColorDef__SWIG_4(R, G, B), true);
  }

  public TvColorDef(TvInheritedAttribute inheritedAttribute) {
    this(SouthCADJNI.new_TvColorDef__SWIG_5(inheritedAttribute.swigValue()), true);
  }

  public TvColorDef(short index) {
    this(SouthCADJNI.new_TvColorDef__SWIG_6(index), true);
  }

  public enum ColorType {
    kDefault(SouthCADJNI.TvColorDef_kDefault_get()),
    kColor(SouthCADJNI.TvColorDef_kColor_get()),
    kInherited(SouthCADJNI.TvColorDef_kInherited_get()),
    kIndexed(SouthCADJNI.TvColorDef_kIndexed_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Uses the same lookup as the other enums here: the index fast path first, then a linear scan,
     * then IllegalArgumentException for a value no constant carries.
     */
    public static ColorType swigToEnum(int swigValue) {
      ColorType[] swigValues = ColorType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ColorType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ColorType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ColorType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ColorType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private ColorType(ColorType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
