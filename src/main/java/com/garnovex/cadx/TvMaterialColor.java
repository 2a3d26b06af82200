/*
 * Wraps a native material color through JNI and holds the native address and ownership flag
 * itself, since it has no wrapper base class. Getters and setters forward to native functions and
 * map the int results to TvResult or the nested Method enum. delete, which finalize also runs,
 * frees the native object only when this wrapper owns it.
 */
package com.garnovex.cadx;

public class TvMaterialColor {
	  /**
	   * True when this wrapper must free the native color. The public constructors and
	   * TvMaterial's color getters create instances with it set.
	   */
	  protected transient boolean swigCMemOwn;
	  private transient long swigCPtr;

	  protected TvMaterialColor(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(TvMaterialColor obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * Clears ownership before freeing and zeroes the address afterwards, so a repeated call,
	   * including one from finalize, does nothing. There is no base class to notify.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthCADJNI.delete_TvMaterialColor(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	  }

	  protected void finalize() {
	    delete();
	  }

	  /**
	   * The returned TvColorDef is built as owner of the native object it receives.
	   */
	  public TvColorDef getColor() {
	    return new TvColorDef(SouthCADJNI.TvMaterialColor_getColor(swigCPtr, this), true);
	  }

	  public double getFactor() {
	    return SouthCADJNI.TvMaterialColor_getFactor(swigCPtr, this);
	  }

	  public Method getMethod() {
	    return Method.swigToEnum(SouthCADJNI.TvMaterialColor_getMethod(swigCPtr, this));
	  }

	  public TvResult setColor(TvColorDef color) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterialColor_setColor(swigCPtr, this, TvColorDef.getCPtr(color), color));
	  }

	  public TvResult setFactor(double factor) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterialColor_setFactor(swigCPtr, this, factor));
	  }

	  /**
	   * mthd must not be null, because swigValue() is called on it before the native call.
	   */
	  public TvResult setMethod(Method mthd) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterialColor_setMethod(swigCPtr, this, mthd.swigValue()));
	  }

	  public TvMaterialColor() {
	    this(SouthCADJNI.new_TvMaterialColor__SWIG_0(), true);
	  }

	  /**
	   * The color is passed by the address TvColorDef.getCPtr reports, and the new native object
	   * is owned by this wrapper.
	   */
	  public TvMaterialColor(TvColorDef color) {
	    this(SouthCADJNI.new_TvMaterialColor__SWIG_1(TvColorDef.getCPtr(color), color), true);
	  }

	  public enum Method {
	    kInherit(SouthCADJNI.TvMaterialColor_kInherit_get()),
	    kOverride(SouthCADJNI.TvMaterialColor_kOverride_get());

	    public final int swigValue() {
	      return swigValue;
	    }

	    /**
	     * Uses the same lookup as the TvMaterial enums: an index fast path, then a full scan, then
	     * IllegalArgumentException.
	     */
	    public static Method swigToEnum(int swigValue) {
	      Method[] swigValues = Method.class.getEnumConstants();
	      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	        return swigValues[swigValue];
	      for (Method swigEnum : swigValues)
	        if (swigEnum.swigValue == swigValue)
	          return swigEnum;
	      throw new IllegalArgumentException("No enum " + Method.class + " with value " + swigValue);
	    }

	    @SuppressWarnings("unused")
		Method() {
	      this.swigValue = SwigNext.next++;
	    }

	    @SuppressWarnings("unused")
		Method(int swigValue) {
	      this.swigValue = swigValue;
	      SwigNext.next = swigValue+1;
	    }

	    @SuppressWarnings("unused")
		Method(Method swigEnum) {
	      this.swigValue = swigEnum.swigValue;
	      SwigNext.next = this.swigValue+1;
	    }

	    private final int swigValue;

	    private static class SwigNext {
	      private static int next;
	    }
	  }

}
