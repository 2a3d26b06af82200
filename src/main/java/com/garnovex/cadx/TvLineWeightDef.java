/*
 * Wraps a native line-weight definition behind a Java handle, and every query or update passes
 * this object's native pointer to a static native call. getType reports which of the three
 * LineWeightType constants applies to the definition. setValue, setInherited and setDefault are
 * the calls that change the definition on the native side. Native memory is freed by delete,
 * called directly or from finalize, and only when this wrapper owns it.
 */
package com.garnovex.cadx;

public class TvLineWeightDef extends TvDef {
  /**
   * Native address of this object as its own type. It is zero after delete, and it is transient,
   * so Java serialization leaves it out.
   */
  private transient long swigCPtr;

  /**
   * Hands the base class the pointer converted to its base type and keeps the original here.
   * cMemoryOwn decides whether delete frees the native object.
   */
  protected TvLineWeightDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvLineWeightDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLineWeightDef obj) {
    // A null wrapper maps to a zero pointer, and the native calls then receive that zero.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection free owned native memory when delete was never called. The zero check
   * in delete makes a later call harmless.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag and then zeroing the pointer make repeated calls do nothing at this
        // level. The base class still runs its own delete on every call.
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLineWeightDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public enum LineWeightType {
    /**
     * Each constant's number comes from a native getter that runs when the enum class initializes,
     * so the values follow the native side, not declaration order.
     */
    kDefault(SouthCADJNI.TvLineWeightDef_kDefault_get()),
    kValue(SouthCADJNI.TvLineWeightDef_kValue_get()),
    kInherited(SouthCADJNI.TvLineWeightDef_kInherited_get());
    public final int swigValue() {
      return swigValue;
    }

    public static LineWeightType swigToEnum(int swigValue) {
      LineWeightType[] swigValues = LineWeightType.class.getEnumConstants();
      // Fast path: when the constant at that position holds the value, it is returned at once. For
      // example, 1 returns swigValues[1] if that constant holds 1. Otherwise a linear scan runs,
      // and a value that matches no constant throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LineWeightType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LineWeightType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LineWeightType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LineWeightType(int swigValue) {
      // Every constant above comes through here. The shared counter moves to value+1, so a
      // constant given no explicit value would continue from there.
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LineWeightType(LineWeightType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Each public constructor passes true, so the new wrapper owns its native object and will free
   * it.
   */
  public TvLineWeightDef(long odTvDef) {
    this(SouthCADJNI.new_TvLineWeightDef__SWIG_0(odTvDef), true);
  }

  public TvLineWeightDef() {
    this(SouthCADJNI.new_TvLineWeightDef__SWIG_1(), true);
  }

  public TvLineWeightDef(TvLineWeightDef def) {
    this(SouthCADJNI.new_TvLineWeightDef__SWIG_2(TvLineWeightDef.getCPtr(def), def), true);
  }

  public TvLineWeightDef(short value) {
    this(SouthCADJNI.new_TvLineWeightDef__SWIG_4(value), true);
  }

  public TvLineWeightDef(TvInheritedAttribute inheritedType) {
    // inheritedType must not be null, because its swigValue() is read before any native call.
    this(SouthCADJNI.new_TvLineWeightDef__SWIG_5(inheritedType.swigValue()), true);
  }

  public TvInheritedAttribute getInheritedLineWeight() {
    // Native integer codes are turned back into constants through swigToEnum, which throws on an
    // unknown code.
    return TvInheritedAttribute.swigToEnum(SouthCADJNI.TvLineWeightDef_getInheritedLineWeight(swigCPtr, this));
  }

  public TvLineWeightDef.LineWeightType getType() {
    return TvLineWeightDef.LineWeightType.swigToEnum(SouthCADJNI.TvLineWeightDef_getType(swigCPtr, this));
  }

  public short getValue() {
    return SouthCADJNI.TvLineWeightDef_getValue(swigCPtr, this);
  }

  public boolean isEqual(TvLineWeightDef other) {
    return SouthCADJNI.TvLineWeightDef_isEqual(swigCPtr, this, TvLineWeightDef.getCPtr(other), other);
  }

  public void setDefault() {
    SouthCADJNI.TvLineWeightDef_setDefault(swigCPtr, this);
  }

  public void setInherited(TvInheritedAttribute inheritedType) {
    SouthCADJNI.TvLineWeightDef_setInherited(swigCPtr, this, inheritedType.swigValue());
  }

  public void setOdTvDef(long odTvDef) {
    SouthCADJNI.TvLineWeightDef_setOdTvDef(swigCPtr, this, odTvDef);
  }

  public void setTvDef(TvLineWeightDef rhs) {
    SouthCADJNI.TvLineWeightDef_setTvDef(swigCPtr, this, TvLineWeightDef.getCPtr(rhs), rhs);
  }

  public void setValue(short value) {
    SouthCADJNI.TvLineWeightDef_setValue(swigCPtr, this, value);
  }

}
