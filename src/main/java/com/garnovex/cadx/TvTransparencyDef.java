/*
 * Wraps a native transparency definition whose kind, reported by getType() through the nested
 * TransparencyType enum, is a default, an explicit value or an inherited setting. It keeps its own
 * address in swigCPtr and hands an upcast address to the TvDef superclass. Each method forwards to
 * a JNI call with swigCPtr, so equality, copying and resetting all run natively.
 */
package com.garnovex.cadx;

public class TvTransparencyDef extends TvDef {
  /**
   * Address of this subclass view, kept apart from the upcast address that the superclass
   * receives.
   */
  private transient long swigCPtr;
  
  protected TvTransparencyDef(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvTransparencyDef_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvTransparencyDef obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Frees the native object through the subclass call when owned, then calls super.delete().
   * swigCMemOwn is the inherited flag and is already false by the time the superclass runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvTransparencyDef(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  public TvInheritedAttribute getInheritedTransparency() {
    return TvInheritedAttribute.swigToEnum(SouthCADJNI.TvTransparencyDef_getInheritedTransparency(swigCPtr, this));
  }
  
  public TransparencyType getType() {
    return TransparencyType.swigToEnum(SouthCADJNI.TvTransparencyDef_getType(swigCPtr, this));
  }
  
  public double getValue() {
    return SouthCADJNI.TvTransparencyDef_getValue(swigCPtr, this);
  }
  
  public boolean isEqual(TvTransparencyDef rhs) {
    return SouthCADJNI.TvTransparencyDef_isEqual(swigCPtr, this, TvTransparencyDef.getCPtr(rhs), rhs);
  }
  
  public void setDefault() {
    SouthCADJNI.TvTransparencyDef_setDefault(swigCPtr, this);
  }
  
  /**
   * A null input throws NullPointerException from swigValue() before the native call.
   */
  public void setInherited(TvInheritedAttribute input) {
    SouthCADJNI.TvTransparencyDef_setInherited(swigCPtr, this, input.swigValue());
  }
  
  public void setOdTvDef(long def) {
    SouthCADJNI.TvTransparencyDef_setOdTvDef(swigCPtr, this, def);
  }
  
  public void setTvDef(TvTransparencyDef rhs) {
    SouthCADJNI.TvTransparencyDef_setTvDef(swigCPtr, this, TvTransparencyDef.getCPtr(rhs), rhs);
  }
  
  public void setValue(double input) {
    SouthCADJNI.TvTransparencyDef_setValue(swigCPtr, this, input);
  }
  
  /**
   * An integer argument, as in new TvTransparencyDef(1), picks this long overload over the double
   * one, because long widens to double. Write 1.0 to reach the double overload.
   */
  public TvTransparencyDef(long transparencyDef) {
    this(SouthCADJNI.new_TvTransparencyDef__SWIG_0(transparencyDef), true);
  }
  
  public TvTransparencyDef() {
    this(SouthCADJNI.new_TvTransparencyDef__SWIG_1(), true);
  }
  
  public TvTransparencyDef(TvTransparencyDef transparencyDef) {
    this(SouthCADJNI.new_TvTransparencyDef__SWIG_2(TvTransparencyDef.getCPtr(transparencyDef), transparencyDef), true);
  }
  
  public TvTransparencyDef(TvInheritedAttribute input) {
    this(SouthCADJNI.new_TvTransparencyDef__SWIG_4(input.swigValue()), true);
  }
  
  public TvTransparencyDef(double input) {
    this(SouthCADJNI.new_TvTransparencyDef__SWIG_5(input), true);
  }
  
  public enum TransparencyType {
    kDefault(SouthCADJNI.TvTransparencyDef_kDefault_get()),
    kValue(SouthCADJNI.TvTransparencyDef_kValue_get()),
    kInherited(SouthCADJNI.TvTransparencyDef_kInherited_get());
    
    public final int swigValue() {
      return swigValue;
    }
    
    /**
     * Checks the value as an index first, then scans. An unknown native value throws
     * IllegalArgumentException, so getType() never returns null.
     */
    public static TransparencyType swigToEnum(int swigValue) {
      TransparencyType[] swigValues = TransparencyType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (TransparencyType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + TransparencyType.class + " with value " + swigValue);
    }
    
    private TransparencyType() {
      this.swigValue = SwigNext.next++;
    }
    
    /**
     * Every constant here takes its value from native code, and this constructor also moves
     * SwigNext.next past that value.
     */
    private TransparencyType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }
    
    private TransparencyType(TransparencyType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }
    
    private final int swigValue;
    
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
