/*
 * Wraps a native material object through JNI: each method forwards to a static native function
 * with the stored native address and this wrapper, then turns the returned int into a TvResult or
 * a nested enum. Most setters report a TvResult, while several getters fill caller-supplied
 * objects such as TvMaterialMap or DoubleResult, which are handed over by their native addresses.
 * Ownership of the native object is tracked by the inherited swigCMemOwn flag. delete, which
 * finalize also runs, frees the object once and then lets the base class drop its own pointer. The
 * nested enums read their numeric values from native constants when each enum class is
 * initialized.
 */
package com.garnovex.cadx;

public class TvMaterial extends TvHandledObject {
	  /**
	   * Native address of the material as this class's own type. The constructor sets it and
	   * delete zeroes it, after which getCPtr reports 0 just as it does for null.
	   */
	  private transient long swigCPtr;

	  /**
	   * The base class gets the address converted by the native upcast function, while this class
	   * keeps the original, because each class passes its own address to its own native calls.
	   * cMemoryOwn decides whether delete frees the native object.
	   */
	  protected TvMaterial(long cPtr, boolean cMemoryOwn) {
	    super(SouthCADJNI.TvMaterial_SWIGUpcast(cPtr), cMemoryOwn);
	    swigCPtr = cPtr;
	  }

	  /**
	   * Lets other wrappers pass a material to native code. Both null and an already deleted
	   * material come out as address 0.
	   */
	  protected static long getCPtr(TvMaterial obj) {
	    return (obj == null) ? 0 : obj.swigCPtr;
	  }

	  /**
	   * The target id and the resolver both travel by native address, and a null resolver is sent
	   * as 0. The native int result is mapped back through TvResult.swigToEnum.
	   */
	  public TvResult copyTo(TvMaterialId idTarget, TvAttributeResolver pResolver) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_copyTo(swigCPtr, this, TvMaterialId.getCPtr(idTarget), idTarget, TvAttributeResolver.getCPtr(pResolver), pResolver));
	  }

	  /**
	   * Synchronized so that an explicit call and the finalizer cannot both see a nonzero pointer
	   * and free it twice. Ownership is cleared before the native delete, and the pointer is
	   * zeroed even for a wrapper that does not own it, so later calls pass 0. super.delete() then
	   * releases the base class's reference, and a second call does nothing in this class because
	   * swigCPtr is already 0.
	   */
	  public synchronized void delete() {
	    if (swigCPtr != 0) {
	      if (swigCMemOwn) {
	        swigCMemOwn = false;
	        SouthCADJNI.delete_TvMaterial(swigCPtr);
	      }
	      swigCPtr = 0;
	    }
	    super.delete();
	  }

	  /**
	   * Ensures an owned native material is freed when the wrapper is collected, even if delete
	   * was never called explicitly.
	   */
	  protected void finalize() {
	    delete();
	  }

	  /**
	   * The returned wrapper is created as owner, so deleting or finalizing it frees the native
	   * color it was given. getEmission and the secondary color getters follow the same pattern.
	   */
	  public TvMaterialColor getAmbient() {
	    return new TvMaterialColor(SouthCADJNI.TvMaterial_getAmbient(swigCPtr, this), true);
	  }

	  /**
	   * The bump map is passed by native address together with its Java reference. Because both
	   * wrappers are arguments, they stay reachable for the whole native call, so a finalizer
	   * cannot free either of them midway.
	   */
	  public TvResult getBump(TvMaterialMap bump) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_getBump(swigCPtr, this, TvMaterialMap.getCPtr(bump), bump));
	  }

	  public String getDescription() {
	    return SouthCADJNI.TvMaterial_getDescription(swigCPtr, this);
	  }

	  /**
	   * Both output objects must be live wrappers, since a null or deleted one is sent to native
	   * code as address 0.
	   */
	  public TvResult getDiffuse(TvMaterialColor diffuse, TvMaterialMap map) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_getDiffuse(swigCPtr, this, TvMaterialColor.getCPtr(diffuse), diffuse, TvMaterialMap.getCPtr(map), map));
	  }

	  public TvMaterialColor getEmission() {
	    return new TvMaterialColor(SouthCADJNI.TvMaterial_getEmission(swigCPtr, this), true);
	  }

	  public LuminanceMode getLuminanceMode() {
	    return LuminanceMode.swigToEnum(SouthCADJNI.TvMaterial_getLuminanceMode(swigCPtr, this));
	  }

	  public String getName() {
	    return SouthCADJNI.TvMaterial_getName(swigCPtr, this);
	  }

	  /**
	   * percentage is a DoubleResult holder rather than a double because a Java method cannot hand
	   * back a second primitive through a parameter. The native side receives the holder's
	   * address.
	   */
	  public TvResult getOpacity(DoubleResult percentage, TvMaterialMap map) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_getOpacity(swigCPtr, this, DoubleResult.getCPtr(percentage), percentage, TvMaterialMap.getCPtr(map), map));
	  }

	  /**
	   * Unlike the other getters that take an output holder, this one returns a plain boolean from
	   * the native call instead of a TvResult.
	   */
	  public boolean getReflectivity(DoubleResult percentage) {
	    return SouthCADJNI.TvMaterial_getReflectivity(swigCPtr, this, DoubleResult.getCPtr(percentage), percentage);
	  }

	  /**
	   * Returned as a Java short, the same type setReflectivitySoftness accepts.
	   */
	  public short getReflectivitySoftness() {
	    return SouthCADJNI.TvMaterial_getReflectivitySoftness(swigCPtr, this);
	  }

	  public TvMaterialColor getSecondaryAmbient() {
	    return new TvMaterialColor(SouthCADJNI.TvMaterial_getSecondaryAmbient(swigCPtr, this), true);
	  }

	  public TvMaterialColor getSecondaryDiffuse() {
	    return new TvMaterialColor(SouthCADJNI.TvMaterial_getSecondaryDiffuse(swigCPtr, this), true);
	  }

	  public double getSecondaryOpacity() {
	    return SouthCADJNI.TvMaterial_getSecondaryOpacity(swigCPtr, this);
	  }

	  public TvMaterialColor getSecondarySpecular() {
	    return new TvMaterialColor(SouthCADJNI.TvMaterial_getSecondarySpecular(swigCPtr, this), true);
	  }

	  /**
	   * This form calls the first native overload. The DoubleResult overload further down calls a
	   * separate native entry and also passes the address of a lighting-percentage holder.
	   */
	  public double getShadowsOpacityEffect() {
	    return SouthCADJNI.TvMaterial_getShadowsOpacityEffect__SWIG_0(swigCPtr, this);
	  }

	  public TvResult getSpecular(TvMaterialColor specular, DoubleResult gloss) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_getSpecular(swigCPtr, this, TvMaterialColor.getCPtr(specular), specular, DoubleResult.getCPtr(gloss), gloss));
	  }

	  public double getSpecularGloss() {
	    return SouthCADJNI.TvMaterial_getSpecularGloss(swigCPtr, this);
	  }

	  public boolean getSupportNonTextureMode() {
	    return SouthCADJNI.TvMaterial_getSupportNonTextureMode(swigCPtr, this);
	  }

	  /**
	   * Returns the native boolean directly rather than a TvResult. The color holder is passed by
	   * address, so a null holder arrives as 0.
	   */
	  public boolean getTint(TvMaterialColor color) {
	    return SouthCADJNI.TvMaterial_getTint(swigCPtr, this, TvMaterialColor.getCPtr(color), color);
	  }

	  /**
	   * The overload below without the opacity holder calls its own native entry instead of
	   * delegating to this one, so whatever happens to the omitted argument is decided on the
	   * native side.
	   */
	  public VisualStyleSpecular getUseVisualStyleSpecular(DoubleResult opacity) {
	    return VisualStyleSpecular.swigToEnum(SouthCADJNI.TvMaterial_getUseVisualStyleSpecular__SWIG_0(swigCPtr, this, DoubleResult.getCPtr(opacity), opacity));
	  }

	  public TvResult setAmbient(TvMaterialColor ambient) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setAmbient(swigCPtr, this, TvMaterialColor.getCPtr(ambient), ambient));
	  }

	  public TvResult setBump(TvMaterialMap bump) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setBump(swigCPtr, this, TvMaterialMap.getCPtr(bump), bump));
	  }

	  public TvResult setDescription(String description) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setDescription(swigCPtr, this, description));
	  }

	  public TvResult setDiffuse(TvMaterialColor diffuse, TvMaterialMap map) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setDiffuse(swigCPtr, this, TvMaterialColor.getCPtr(diffuse), diffuse, TvMaterialMap.getCPtr(map), map));
	  }

	  public TvResult setEmission(TvMaterialColor emission) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setEmission(swigCPtr, this, TvMaterialColor.getCPtr(emission), emission));
	  }

	  /**
	   * newVal.swigValue() is evaluated before the native call, so passing null throws
	   * NullPointerException in Java and nothing reaches native code.
	   */
	  public TvResult setLuminanceMode(LuminanceMode newVal) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setLuminanceMode(swigCPtr, this, newVal.swigValue()));
	  }

	  public TvResult setName(String name) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setName(swigCPtr, this, name));
	  }

	  /**
	   * map may be null, which is sent as address 0. The one-argument setOpacity below calls a
	   * different native entry that takes no map at all.
	   */
	  public TvResult setOpacity(double percentage, TvMaterialMap map) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setOpacity__SWIG_0(swigCPtr, this, percentage, TvMaterialMap.getCPtr(map), map));
	  }

	  /**
	   * setOpacity here is a flag passed straight to native code; it is not a call to this class's
	   * setOpacity method.
	   */
	  public TvResult setReflectivity(double percentage, boolean setOpacity) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setReflectivity__SWIG_0(swigCPtr, this, percentage, setOpacity));
	  }

	  public TvResult setReflectivitySoftness(short softness) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setReflectivitySoftness(swigCPtr, this, softness));
	  }

	  public TvResult setSecondaryAmbient(TvMaterialColor ambient) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setSecondaryAmbient(swigCPtr, this, TvMaterialColor.getCPtr(ambient), ambient));
	  }

	  public TvResult setSecondaryDiffuse(TvMaterialColor diffuse) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setSecondaryDiffuse(swigCPtr, this, TvMaterialColor.getCPtr(diffuse), diffuse));
	  }

	  public TvResult setSecondaryOpacity(double percentage) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setSecondaryOpacity(swigCPtr, this, percentage));
	  }

	  public TvResult setSecondarySpecular(TvMaterialColor specular) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setSecondarySpecular(swigCPtr, this, TvMaterialColor.getCPtr(specular), specular));
	  }

	  /**
	   * The one-argument overload further down calls a separate native entry without
	   * lightingPercentage.
	   */
	  public TvResult setShadowsOpacityEffect(double percentage, double lightingPercentage) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setShadowsOpacityEffect__SWIG_0(swigCPtr, this, percentage, lightingPercentage));
	  }

	  public TvResult setSpecular(TvMaterialColor specular, double gloss) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setSpecular(swigCPtr, this, TvMaterialColor.getCPtr(specular), specular, gloss));
	  }

	  public TvResult setSpecularGloss(double gloss) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setSpecularGloss(swigCPtr, this, gloss));
	  }

	  public TvResult setSupportNonTextureMode(boolean support) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setSupportNonTextureMode(swigCPtr, this, support));
	  }

	  /**
	   * setTint(color) below uses a separate native overload that lacks the useTint flag.
	   */
	  public TvResult setTint(TvMaterialColor color, boolean useTint) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setTint__SWIG_0(swigCPtr, this, TvMaterialColor.getCPtr(color), color, useTint));
	  }

	  /**
	   * A null useVisualStyleSpecular throws NullPointerException on swigValue() before the native
	   * call; the same holds for the one-argument overload below.
	   */
	  public TvResult setUseVisualStyleSpecular(VisualStyleSpecular useVisualStyleSpecular, double opacity) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setUseVisualStyleSpecular__SWIG_0(swigCPtr, this, useVisualStyleSpecular.swigValue(), opacity));
	  }

	  /**
	   * Still returns the main value as a double, and also passes the lighting-percentage holder's
	   * address to native code.
	   */
	  public double getShadowsOpacityEffect(DoubleResult lightingPercentage) {
	    return SouthCADJNI.TvMaterial_getShadowsOpacityEffect__SWIG_1(swigCPtr, this, DoubleResult.getCPtr(lightingPercentage), lightingPercentage);
	  }

	  public VisualStyleSpecular getUseVisualStyleSpecular() {
	    return VisualStyleSpecular.swigToEnum(SouthCADJNI.TvMaterial_getUseVisualStyleSpecular__SWIG_1(swigCPtr, this));
	  }

	  /**
	   * This and the next three short overloads each call their own native entry, mirroring the
	   * longer forms above without their extra arguments.
	   */
	  public TvResult setOpacity(double percentage) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setOpacity__SWIG_1(swigCPtr, this, percentage));
	  }

	  public TvResult setReflectivity(double percentage) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setReflectivity__SWIG_1(swigCPtr, this, percentage));
	  }

	  public TvResult setShadowsOpacityEffect(double percentage) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setShadowsOpacityEffect__SWIG_1(swigCPtr, this, percentage));
	  }

	  public TvResult setTint(TvMaterialColor color) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setTint__SWIG_1(swigCPtr, this, TvMaterialColor.getCPtr(color), color));
	  }

	  public TvResult setUseVisualStyleSpecular(VisualStyleSpecular useVisualStyleSpecular) {
	    return TvResult.swigToEnum(SouthCADJNI.TvMaterial_setUseVisualStyleSpecular__SWIG_1(swigCPtr, this, useVisualStyleSpecular.swigValue()));
	  }

	  /**
	   * Creates a fresh native material and wraps it as owner, so delete or finalize frees it.
	   */
	  public TvMaterial() {
	    this(SouthCADJNI.new_TvMaterial(), true);
	  }

	  /**
	   * The constants read their values from native getters while the enum class initializes, so
	   * the native library must already be loaded when LuminanceMode is first used; otherwise
	   * class initialization fails.
	   */
	  public enum LuminanceMode {
	    kSelfIllumination(SouthCADJNI.TvMaterial_kSelfIllumination_get()),
	    kEmissionColor(SouthCADJNI.TvMaterial_kEmissionColor_get());

	    public final int swigValue() {
	      return swigValue;
	    }

	    /**
	     * Maps a native int back to a constant. It first tries the value as an index into
	     * declaration order and accepts that only if the constant there really carries the value;
	     * otherwise it scans every constant. For example, with values 0 and 1, value 1 hits index
	     * 1 at once; with values 5 and 6, value 5 fails the bounds check (5 >= 2) and is found by
	     * the scan. A value that matches no constant throws IllegalArgumentException.
	     */
	    public static LuminanceMode swigToEnum(int swigValue) {
	      LuminanceMode[] swigValues = LuminanceMode.class.getEnumConstants();
	      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	        return swigValues[swigValue];
	      for (LuminanceMode swigEnum : swigValues)
	        if (swigEnum.swigValue == swigValue)
	          return swigEnum;
	      throw new IllegalArgumentException("No enum " + LuminanceMode.class + " with value " + swigValue);
	    }

	    @SuppressWarnings("unused")
		LuminanceMode() {
	      this.swigValue = SwigNext.next++;
	    }

	    /**
	     * Every declared constant uses this constructor. It stores the native value and resets the
	     * counter to value + 1.
	     */
	    @SuppressWarnings("unused")
		LuminanceMode(int swigValue) {
	      this.swigValue = swigValue;
	      SwigNext.next = swigValue+1;
	    }

	    @SuppressWarnings("unused")
		LuminanceMode(LuminanceMode swigEnum) {
	      this.swigValue = swigEnum.swigValue;
	      SwigNext.next = this.swigValue+1;
	    }

	    private final int swigValue;

	    /**
	     * The counter lives in a nested class because an enum constructor may not read or write
	     * the enum's own non-constant static fields.
	     */
	    private static class SwigNext {
	      private static int next;
	    }
	  }

	  /**
	   * Uses the same native-constant initialization and lookup scheme as LuminanceMode, with
	   * three constants.
	   */
	  public enum VisualStyleSpecular {
	    kNone(SouthCADJNI.TvMaterial_kNone_get()),
	    kOverride(SouthCADJNI.TvMaterial_kOverride_get()),
	    kUseVisualStyleSpecular(SouthCADJNI.TvMaterial_kUseVisualStyleSpecular_get());

	    public final int swigValue() {
	      return swigValue;
	    }

	    /**
	     * An int from getUseVisualStyleSpecular that matches none of the three constants throws
	     * IllegalArgumentException rather than returning null.
	     */
	    public static VisualStyleSpecular swigToEnum(int swigValue) {
	      VisualStyleSpecular[] swigValues = VisualStyleSpecular.class.getEnumConstants();
	      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
	        return swigValues[swigValue];
	      for (VisualStyleSpecular swigEnum : swigValues)
	        if (swigEnum.swigValue == swigValue)
	          return swigEnum;
	      throw new IllegalArgumentException("No enum " + VisualStyleSpecular.class + " with value " + swigValue);
	    }

	    @SuppressWarnings("unused")
		VisualStyleSpecular() {
	      this.swigValue = SwigNext.next++;
	    }

	    @SuppressWarnings("unused")
		VisualStyleSpecular(int swigValue) {
	      this.swigValue = swigValue;
	      SwigNext.next = swigValue+1;
	    }

	    @SuppressWarnings("unused")
		VisualStyleSpecular(VisualStyleSpecular swigEnum) {
	      this.swigValue = swigEnum.swigValue;
	      SwigNext.next = this.swigValue+1;
	    }

	    private final int swigValue;

	    private static class SwigNext {
	      private static int next;
	    }
	  }

}
