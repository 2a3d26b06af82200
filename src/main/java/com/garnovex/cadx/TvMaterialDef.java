/*
 * Wraps a native material definition through JNI on top of TvDef, keeping its own native address
 * while the base class holds the upcast one. The setters here return void, so no result code
 * reaches the caller; getters map native ints to TvInheritedAttribute or MaterialType.
 * Constructors create owned native objects from a raw address, another definition, a material id
 * or an inherited-attribute value. delete clears this class's pointer before letting TvDef release
 * its own.
 */
package com.garnovex.cadx;

public class TvMaterialDef extends TvDef {
	  /**
	   * Native address as this class's own type. delete zeroes it, after which getCPtr reports 0
	   * as it does for null.
	   */
	  private transient long swigCPtr;

	  /**
	   * The base class receives the upcast address and this class keeps the original, because each
	   * passes its own address to its own native calls.
	   */
	  protected TvMaterialDef(long cPtr, boolean cMemoryOwn) {
	    super(SouthCADJNI.TvMaterialDef_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  protected static long getCPtr(TvMaterialDef obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * Clears ownership before the native delete and zeroes the pointer even when not owned, so a
	   * repeated call frees nothing here. super.delete() then handles TvDef's reference.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthCADJNI.delete_TvMaterialDef(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	    super.delete();
	  }

	  protected void finalize() {
	    delete();
	  }

	  public TvInheritedAttribute getInheritedMaterial() {
	    return TvInheritedAttribute.swigToEnum(SouthCADJNI.TvMaterialDef_getInheritedMaterial(swigCPtr, this));
	  }

	  /**
	   * The returned TvMaterialId wrapper owns the native id it receives.
	   */
	  public TvMaterialId getMaterial() {
	    return new TvMaterialId(SouthCADJNI.TvMaterialDef_getMaterial(swigCPtr, this), true);
	  }

	  public MaterialType getType() {
	    return MaterialType.swigToEnum(SouthCADJNI.TvMaterialDef_getType(swigCPtr, this));
	  }

	  /**
	   * other is compared by native address, so a null or deleted definition is sent as 0.
	   */
	  public boolean isEqual(TvMaterialDef other) {
	    return SouthCADJNI.TvMaterialDef_isEqual(swigCPtr, this, TvMaterialDef.getCPtr(other), other);
	  }

	  public void setDefault() {
	    SouthCADJNI.TvMaterialDef_setDefault(swigCPtr, this);
	  }

	  /**
	   * A null newVal throws NullPointerException on swigValue() before reaching native code.
	   */
	  public void setInheritedMaterial(TvInheritedAttribute newVal) {
	    SouthCADJNI.TvMaterialDef_setInheritedMaterial(swigCPtr, this, newVal.swigValue());
	  }

	  public void setMaterial(TvMaterialId newVal) {
	    SouthCADJNI.TvMaterialDef_setMaterial(swigCPtr, this, TvMaterialId.getCPtr(newVal), newVal);
	  }

	  /**
	   * Takes a bare native address as a long, with no wrapper, so no Java-side check ties it to a
	   * live object.
	   */
	  public void setOdTvDef(long pOdTvDef) {
	     SouthCADJNI.TvMaterialDef_setOdTvDef(swigCPtr, this, pOdTvDef);
	  }

	  public void setTvDef(TvMaterialDef pDef) {
	    SouthCADJNI.TvMaterialDef_setTvDef(swigCPtr, this, TvMaterialDef.getCPtr(pDef), pDef);
	  }

	  /**
	   * Unlike the protected (long, boolean) constructor, which wraps an address as it is, this
	   * one passes the address to a native constructor and wraps the new object as owner.
	   */
	  public TvMaterialDef(long pOdTvDef) {
	    this(SouthCADJNI.new_TvMaterialDef__SWIG_0(pOdTvDef), true);
	  }

	  public TvMaterialDef() {
	    this(SouthCADJNI.new_TvMaterialDef__SWIG_1(), true);
	  }

	  /**
	   * other is sent by native address, and the new native definition is owned by this wrapper.
	   */
	  public TvMaterialDef(TvMaterialDef other) {
	    this(SouthCADJNI.new_TvMaterialDef__SWIG_2(TvMaterialDef.getCPtr(other), other), true);
	  }

	  public TvMaterialDef(TvMaterialId newVal) {
	    this(SouthCADJNI.new_TvMaterialDef__SWIG_4(TvMaterialId.getCPtr(newVal), newVal), true);
	  }
	  /**
	   * Passing null throws NullPointerException on swigValue() before any native object is
	   * created.
	   */
	  public TvMaterialDef(TvInheritedAttribute newVal) {
	    this(SouthCADJNI.new_TvMaterialDef__SWIG_5(newVal.swigValue()), true);
	  }
	  public enum MaterialType {
	    kDefault(SouthCADJNI.TvMaterialDef_kDefault_get()),
	    kId(SouthCADJNI.TvMaterialDef_kId_get()),
	    kInherited(SouthCADJNI.TvMaterialDef_kInherited_get());

	    public final int swigValue() {
	      return swigValue;
	    }

	    /**
	     * Same lookup as the other enums: an index fast path, then a scan of all three constants,
	     * then IllegalArgumentException for an unmatched value.
	     */
	    public static MaterialType swigToEnum(int swigValue) {
	      MaterialType[] swigValues = MaterialType.class.getEnumConstants();
	      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	        return swigValues[swigValue];
	      for (MaterialType swigEnum : swigValues)
	        if (swigEnum.swigValue == swigValue)
	          return swigEnum;
	      throw new IllegalArgumentException("No enum " + MaterialType.class + " with value " + swigValue);
	    }

	    @SuppressWarnings("unused")
		MaterialType() {
	      this.swigValue = SwigNext.next++;
	    }

	    @SuppressWarnings("unused")
		MaterialType(int swigValue) {
	      this.swigValue = swigValue;
	      SwigNext.next = swigValue+1;
	    }

	    @SuppressWarnings("unused")
		MaterialType(MaterialType swigEnum) {
	      this.swigValue = swigEnum.swigValue;
	      SwigNext.next = this.swigValue+1;
	    }

	    private final int swigValue;

	    private static class SwigNext {
	      private static int next;
	    }
	  }

}
