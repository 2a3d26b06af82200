/*
 * Wraps a native visibility definition that derives from TvDef, keeping two addresses: its own in
 * swigCPtr and the upcast base address handed to TvDef. Its methods forward through SouthCADJNI to
 * read the VisibilityType, compare two definitions, or switch between visible, invisible and
 * default. delete() frees the derived object and then calls TvDef.delete().
 */
package com.garnovex.cadx;

public class TvVisibilityDef extends TvDef {
  /**
   * Derived-type address, separate from the one TvDef stores; ownership uses the swigCMemOwn flag
   * inherited from TvDef.
   */
  private transient long swigCPtr;

  protected TvVisibilityDef(long cPtr, boolean cMemoryOwn) {
    // TvDef receives the address converted by TvVisibilityDef_SWIGUpcast, because the base and
    // derived addresses of a native object need not be equal.
    super(SouthCADJNI.TvVisibilityDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvVisibilityDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public TvVisibilityDef(long odTvDef) {
    this(SouthCADJNI.new_TvVisibilityDef__SWIG_0(odTvDef), true);
  }

  public TvVisibilityDef() {
    this(SouthCADJNI.new_TvVisibilityDef__SWIG_1(), true);
  }

  public TvVisibilityDef(TvVisibilityDef def) {
    this(SouthCADJNI.new_TvVisibilityDef__SWIG_2(TvVisibilityDef.getCPtr(def), def), true);
  }

  public TvVisibilityDef(boolean def) {
    this(SouthCADJNI.new_TvVisibilityDef__SWIG_4(def), true);
  }

  /**
   * Sets the inherited ownership flag to false before the native delete, so the flag is already
   * false by the time super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvVisibilityDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public TvVisibilityDef.VisibilityType getType() {
    return TvVisibilityDef.VisibilityType.swigToEnum(SouthCADJNI.TvVisibilityDef_getType(swigCPtr, this));
  }

  /**
   * A null argument is passed to native code as address 0.
   */
  public boolean isEqual(TvVisibilityDef s) {
    return SouthCADJNI.TvVisibilityDef_isEqual(swigCPtr, this, TvVisibilityDef.getCPtr(s), s);
  }

  public void setDefault() {
    SouthCADJNI.TvVisibilityDef_setDefault(swigCPtr, this);
  }

  public void setInvisible() {
    SouthCADJNI.TvVisibilityDef_setInvisible(swigCPtr, this);
  }

  public void setOdTvDef(long odDef) {
    SouthCADJNI.TvVisibilityDef_setOdTvDef(swigCPtr, this, odDef);
  }

  public void setTvDef(TvVisibilityDef from) {
    SouthCADJNI.TvVisibilityDef_setTvDef(swigCPtr, this, TvVisibilityDef.getCPtr(from), from);
  }

  public void setVisible() {
    SouthCADJNI.TvVisibilityDef_setVisible(swigCPtr, this);
  }

  public enum VisibilityType {
    /**
     * Constant values come from native getters when the enum class initializes, through the int
     * constructor, so they need not match the ordinals.
     */
    kInvisible(SouthCADJNI.TvVisibilityDef_kInvisible_get()),
    kVisible(SouthCADJNI.TvVisibilityDef_kVisible_get()),
    kDefault(SouthCADJNI.TvVisibilityDef_kDefault_get());

    public final int swigValue() {
      return swigValue;
    }

    public static TvVisibilityDef.VisibilityType swigToEnum(int swigValue) {
      TvVisibilityDef.VisibilityType[] swigValues = TvVisibilityDef.VisibilityType.class.getEnumConstants();
      // The indexed lookup succeeds only when a value equals its ordinal; otherwise the scan finds
      // it, and an unknown value throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (TvVisibilityDef.VisibilityType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + TvVisibilityDef.VisibilityType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private VisibilityType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private VisibilityType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private VisibilityType(TvVisibilityDef.VisibilityType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
