/*
 * Wraps a native linetype definition that refers to a linetype in one of the four ways
 * LinetypeType lists: default, a linetype id, a built-in TvLinetype.Predefined pattern, or an
 * inherited attribute. The constructors and setters take one of these forms, and getType reports
 * which one the native object holds. Callers then read getLinetype, getPredefinedLinetype or
 * getInheritedLinetype according to that type. Each call passes this object's native pointer to a
 * static native method, and delete or finalize frees the native object only when this wrapper owns
 * it.
 */
package com.garnovex.cadx;

public class TvLinetypeDef extends TvDef {
  /**
   * Own-type native pointer, which is zero once delete has run.
   */
  private transient long swigCPtr;

  protected TvLinetypeDef(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class while this class keeps the original. cMemoryOwn
    // sets ownership.
    super(SouthCADJNI.TvLinetypeDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypeDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing ownership and then the pointer makes a second delete skip the native free. The base
    // delete still runs each time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvLinetypeDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public enum LinetypeType {
    /**
     * Each constant's number is read from a native getter when the enum class initializes.
     */
    kDefault(SouthCADJNI.TvLinetypeDef_kDefault_get()),
    kId(SouthCADJNI.TvLinetypeDef_kId_get()),
    kPredefined(SouthCADJNI.TvLinetypeDef_kPredefined_get()),
    kInherited(SouthCADJNI.TvLinetypeDef_kInherited_get());
    public final int swigValue() {
      return swigValue;
    }

    public static LinetypeType swigToEnum(int swigValue) {
      LinetypeType[] swigValues = LinetypeType.class.getEnumConstants();
      // Tries the index fast path first; for example, 2 returns swigValues[2] when that constant
      // holds 2. A full scan follows, and no match throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LinetypeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LinetypeType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LinetypeType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LinetypeType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LinetypeType(LinetypeType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  public TvLinetypeDef(long odTvDef) {
    this(SouthCADJNI.new_TvLinetypeDef__SWIG_0(odTvDef), true);
  }

  public TvLinetypeDef() {
    this(SouthCADJNI.new_TvLinetypeDef__SWIG_1(), true);
  }

  public TvLinetypeDef(TvLinetypeDef def) {
    this(SouthCADJNI.new_TvLinetypeDef__SWIG_2(TvLinetypeDef.getCPtr(def), def), true);
  }

  public TvLinetypeDef(TvLinetypeId linetypeId) {
    // A null linetypeId is passed as a zero pointer.
    this(SouthCADJNI.new_TvLinetypeDef__SWIG_4(TvLinetypeId.getCPtr(linetypeId), linetypeId), true);
  }

  public TvLinetypeDef(TvInheritedAttribute inheritedType) {
    this(SouthCADJNI.new_TvLinetypeDef__SWIG_5(inheritedType.swigValue()), true);
  }

  public TvLinetypeDef(TvLinetype.Predefined predefinedLinetype) {
    // predefinedLinetype must not be null, because its swigValue() is read first.
    this(SouthCADJNI.new_TvLinetypeDef__SWIG_6(predefinedLinetype.swigValue()), true);
  }

  public TvInheritedAttribute getInheritedLinetype() {
    return TvInheritedAttribute.swigToEnum(SouthCADJNI.TvLinetypeDef_getInheritedLinetype(swigCPtr, this));
  }

  public TvLinetypeId getLinetype() {
    // The returned id wraps a fresh native pointer with ownership set to true, so it frees that
    // object on delete or finalization.
    return new TvLinetypeId(SouthCADJNI.TvLinetypeDef_getLinetype(swigCPtr, this), true);
  }

  public TvLinetype.Predefined getPredefinedLinetype() {
    // Decodes through TvLinetype.Predefined.swigToEnum, which throws if the native code matches no
    // constant.
    return TvLinetype.Predefined.swigToEnum(SouthCADJNI.TvLinetypeDef_getPredefinedLinetype(swigCPtr, this));
  }

  public TvLinetypeDef.LinetypeType getType() {
    return TvLinetypeDef.LinetypeType.swigToEnum(SouthCADJNI.TvLinetypeDef_getType(swigCPtr, this));
  }

  public boolean isEqual(TvLinetypeDef other) {
    return SouthCADJNI.TvLinetypeDef_isEqual(swigCPtr, this, TvLinetypeDef.getCPtr(other), other);
  }

  public void setDefault() {
    SouthCADJNI.TvLinetypeDef_setDefault(swigCPtr, this);
  }

  public void setInheritedLinetype(TvInheritedAttribute linetype) {
    SouthCADJNI.TvLinetypeDef_setInheritedLinetype(swigCPtr, this, linetype.swigValue());
  }

  public void setLinetype(TvLinetypeId linetypeId) {
    SouthCADJNI.TvLinetypeDef_setLinetype(swigCPtr, this, TvLinetypeId.getCPtr(linetypeId), linetypeId);
  }

  public void setOdTvDef(long odTvDef) {
    SouthCADJNI.TvLinetypeDef_setOdTvDef(swigCPtr, this, odTvDef);
  }

  public void setPredefinedLinetype(TvLinetype.Predefined linetype) {
    SouthCADJNI.TvLinetypeDef_setPredefinedLinetype(swigCPtr, this, linetype.swigValue());
  }

  public void setTvDef(TvLinetypeDef rhs) {
    // rhs travels by pointer, and a null rhs becomes zero.
    SouthCADJNI.TvLinetypeDef_setTvDef(swigCPtr, this, TvLinetypeDef.getCPtr(rhs), rhs);
  }

}
