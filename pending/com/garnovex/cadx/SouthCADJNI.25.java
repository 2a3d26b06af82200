package com.garnovex.cadx;

// This list contains the PUBLIC native method declarations for the TvInsert,
// TvIterator, TvLayer, TvLayerDef, TvLayerId, TvLight, TvLightAttenuation,
// TvLineWeightDef, TvLinetypeDef, TvLinetypeDashElement, TvLinetypeDefArray,
// TvLinetypeDotElement, TvLinetypeElement, TvLinetypeElementArray,
// TvLinetypeId, TvLinetypeShapeElement, TvLinetypeSpaceElement and
// TvLinetypeTextElement objects.

public class SouthCADJNI {
	/**
	 * Every declaration binds by name to a native symbol built from the package, the class and the
	 * method name, with each underscore in the Java name escaped as "_1". Renaming a method, this
	 * class or its package makes the first call throw UnsatisfiedLinkError. Instance calls pass
	 * the native pointer as a long together with the Java proxy that holds it. The proxy argument
	 * keeps that object reachable, and so its native object alive, until the call returns. The
	 * three setClippingBoundary overloads differ only in how many trailing doubles they pass: two
	 * here, one in the next, none in the third.
	 */
	public final static native int TvInsert_setClippingBoundary__SWIG_1(long jarg1, TvInsert jarg1_, long jarg2, GePoint2dArray jarg2_, long jarg3, GeMatrix3d jarg3_, long jarg4, GeMatrix3d jarg4_, double jarg5, double jarg6);

	public final static native int TvInsert_setClippingBoundary__SWIG_2(long jarg1, TvInsert jarg1_, long jarg2, GePoint2dArray jarg2_, long jarg3, GeMatrix3d jarg3_, long jarg4, GeMatrix3d jarg4_, double jarg5);

	public final static native int TvInsert_setClippingBoundary__SWIG_3(long jarg1, TvInsert jarg1_, long jarg2, GePoint2dArray jarg2_, long jarg3, GeMatrix3d jarg3_, long jarg4, GeMatrix3d jarg4_);

	/**
	 * Setters on TvInsert, TvLayer and TvLight return an int result. Nothing in this class reads
	 * it, so checking it is left to the caller.
	 */
	public final static native int TvInsert_setColor(long jarg1, TvInsert jarg1_, long jarg2, TvColorDef jarg2_);

	public final static native int TvInsert_setContentsSelectable(long jarg1, TvInsert jarg1_, boolean jarg2);

	public final static native int TvInsert_setExtents(long jarg1, TvInsert jarg1_, long jarg2, GeExtents3d jarg2_);

	public final static native int TvInsert_setLayer(long jarg1, TvInsert jarg1_, long jarg2, TvLayerDef jarg2_);

	public final static native int TvInsert_setLineWeight(long jarg1, TvInsert jarg1_, long jarg2, TvLineWeightDef jarg2_);

	public final static native int TvInsert_setLinetype(long jarg1, TvInsert jarg1_, long jarg2, TvLinetypeDef jarg2_);

	public final static native int TvInsert_setMaterial(long jarg1, TvInsert jarg1_, long jarg2, TvMaterialDef jarg2_);

	public final static native int TvInsert_setName(long jarg1, TvInsert jarg1_, String jarg2);

	public final static native int TvInsert_setNormal(long jarg1, TvInsert jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native int TvInsert_setPosition(long jarg1, TvInsert jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native int TvInsert_setRotation(long jarg1, TvInsert jarg1_, double jarg2);

	public final static native int TvInsert_setScaleFactors(long jarg1, TvInsert jarg1_, long jarg2, GeScale3d jarg2_);

	public final static native int TvInsert_setVisibility(long jarg1, TvInsert jarg1_, long jarg2, TvVisibilityDef jarg2_);

	/**
	 * Iteration is split into done and step. The position lives on the native side, and the Java
	 * side only sees the boolean and the int step result.
	 */
	public final static native boolean TvIterator_done(long jarg1, TvIterator jarg1_);

	public final static native int TvIterator_step(long jarg1, TvIterator jarg1_);

	/**
	 * Capacity and reserve use long, while indices and doSize use int. Elements past
	 * Integer.MAX_VALUE can therefore not be addressed from Java, even if capacity reports more.
	 */
	public final static native long TvLayerDefArray_capacity(long jarg1, TvLayerDefArray jarg1_);

	public final static native void TvLayerDefArray_clear(long jarg1, TvLayerDefArray jarg1_);

	/**
	 * The first doAdd form appends. The second takes an int position ahead of the element. The
	 * same pair recurs for every array type below.
	 */
	public final static native void TvLayerDefArray_doAdd__SWIG_0(long jarg1, TvLayerDefArray jarg1_, long jarg2, TvLayerDef jarg2_);

	public final static native void TvLayerDefArray_doAdd__SWIG_1(long jarg1, TvLayerDefArray jarg1_, int jarg2, long jarg3, TvLayerDef jarg3_);

	/**
	 * The index is an int, and the returned long is a native pointer that a proxy has to wrap
	 * before use.
	 */
	public final static native long TvLayerDefArray_doGet(long jarg1, TvLayerDefArray jarg1_, int jarg2);

	/**
	 * doRemove and doSet return a long pointer, not a boolean. doRemoveRange takes two int bounds.
	 */
	public final static native long TvLayerDefArray_doRemove(long jarg1, TvLayerDefArray jarg1_, int jarg2);

	public final static native void TvLayerDefArray_doRemoveRange(long jarg1, TvLayerDefArray jarg1_, int jarg2, int jarg3);

	public final static native long TvLayerDefArray_doSet(long jarg1, TvLayerDefArray jarg1_, int jarg2, long jarg3, TvLayerDef jarg3_);

	public final static native int TvLayerDefArray_doSize(long jarg1, TvLayerDefArray jarg1_);

	public final static native boolean TvLayerDefArray_isEmpty(long jarg1, TvLayerDefArray jarg1_);

	public final static native void TvLayerDefArray_reserve(long jarg1, TvLayerDefArray jarg1_, long jarg2);

	/**
	 * SWIGUpcast converts a pointer to this type into a pointer to its base type. Under C++
	 * multiple inheritance that address can differ, so a raw long must go through this call before
	 * it is used as a base pointer.
	 */
	public final static native long TvLayerDef_SWIGUpcast(long jarg1);

	public final static native long TvLayerDef_getLayer(long jarg1, TvLayerDef jarg1_);

	public final static native int TvLayerDef_getType(long jarg1, TvLayerDef jarg1_);

	public final static native boolean TvLayerDef_isEqual(long jarg1, TvLayerDef jarg1_, long jarg2, TvLayerDef jarg2_);

	/**
	 * The enum constants are read from native code at run time through these getters. Compare
	 * against their results rather than literal numbers, because nothing here fixes the values.
	 */
	public final static native int TvLayerDef_kDefault_get();

	public final static native int TvLayerDef_kId_get();

	public final static native void TvLayerDef_setDefault(long jarg1, TvLayerDef jarg1_);

	public final static native void TvLayerDef_setLayer(long jarg1, TvLayerDef jarg1_, long jarg2, TvLayerId jarg2_);

	/**
	 * setOdTvDef takes a bare pointer with no proxy argument, so nothing on the Java side keeps
	 * that source object reachable during the call. setTvDef passes the proxy as well.
	 */
	public final static native void TvLayerDef_setOdTvDef(long jarg1, TvLayerDef jarg1_, long jarg2);

	public final static native void TvLayerDef_setTvDef(long jarg1, TvLayerDef jarg1_, long jarg2, TvLayerDef jarg2_);

	public final static native long TvLayerId_SWIGUpcast(long jarg1);

	/**
	 * The two openObject forms differ only by the trailing int. Both return a pointer to the
	 * opened object, which a proxy must wrap.
	 */
	public final static native long TvLayerId_openObject__SWIG_0(long jarg1, TvLayerId jarg1_, int jarg2);

	public final static native long TvLayerId_openObject__SWIG_1(long jarg1, TvLayerId jarg1_);

	public final static native long TvLayerIdsArray_capacity(long jarg1, TvLayerIdsArray jarg1_);

	public final static native void TvLayerIdsArray_clear(long jarg1, TvLayerIdsArray jarg1_);

	public final static native void TvLayerIdsArray_doAdd__SWIG_0(long jarg1, TvLayerIdsArray jarg1_, long jarg2, TvLayerId jarg2_);

	public final static native void TvLayerIdsArray_doAdd__SWIG_1(long jarg1, TvLayerIdsArray jarg1_, int jarg2, long jarg3, TvLayerId jarg3_);

	public final static native long TvLayerIdsArray_doGet(long jarg1, TvLayerIdsArray jarg1_, int jarg2);

	public final static native long TvLayerIdsArray_doRemove(long jarg1, TvLayerIdsArray jarg1_, int jarg2);

	public final static native void TvLayerIdsArray_doRemoveRange(long jarg1, TvLayerIdsArray jarg1_, int jarg2, int jarg3);

	public final static native long TvLayerIdsArray_doSet(long jarg1, TvLayerIdsArray jarg1_, int jarg2, long jarg3, TvLayerId jarg3_);

	public final static native int TvLayerIdsArray_doSize(long jarg1, TvLayerIdsArray jarg1_);

	public final static native boolean TvLayerIdsArray_isEmpty(long jarg1, TvLayerIdsArray jarg1_);

	public final static native void TvLayerIdsArray_reserve(long jarg1, TvLayerIdsArray jarg1_, long jarg2);

	public final static native long TvLayer_SWIGUpcast(long jarg1);

	/**
	 * copyTo takes the destination layer id and an attribute resolver, both with their proxies,
	 * and returns an int result.
	 */
	public final static native int TvLayer_copyTo(long jarg1, TvLayer jarg1_, long jarg2, TvLayerId jarg2_, long jarg3, TvAttributeResolver jarg3_);

	/**
	 * Attribute getters return a long pointer to a native definition object instead of a proxy.
	 * The caller builds the proxy around it.
	 */
	public final static native long TvLayer_getColor(long jarg1, TvLayer jarg1_);

	public final static native String TvLayer_getDescription(long jarg1, TvLayer jarg1_);

	public final static native boolean TvLayer_getIsByBlock(long jarg1, TvLayer jarg1_);

	public final static native long TvLayer_getLineWeight(long jarg1, TvLayer jarg1_);

	public final static native long TvLayer_getLinetype(long jarg1, TvLayer jarg1_);

	public final static native long TvLayer_getMaterial(long jarg1, TvLayer jarg1_);

	public final static native String TvLayer_getName(long jarg1, TvLayer jarg1_);

	public final static native boolean TvLayer_getTotallyInvisible(long jarg1, TvLayer jarg1_);

	public final static native long TvLayer_getTransparency(long jarg1, TvLayer jarg1_);

	public final static native boolean TvLayer_getVisible(long jarg1, TvLayer jarg1_);

	public final static native int TvLayer_setColor(long jarg1, TvLayer jarg1_, long jarg2, TvColorDef jarg2_);

	public final static native int TvLayer_setDescription(long jarg1, TvLayer jarg1_, String jarg2);

	public final static native int TvLayer_setIsByBlock(long jarg1, TvLayer jarg1_, boolean jarg2);

	public final static native int TvLayer_setLineWeight(long jarg1, TvLayer jarg1_, long jarg2, TvLineWeightDef jarg2_);

	public final static native int TvLayer_setLinetype(long jarg1, TvLayer jarg1_, long jarg2, TvLinetypeDef jarg2_);

	public final static native int TvLayer_setMaterial(long jarg1, TvLayer jarg1_, long jarg2, TvMaterialDef jarg2_);

	public final static native int TvLayer_setName(long jarg1, TvLayer jarg1_, String jarg2);

	public final static native int TvLayer_setTotallyInvisible(long jarg1, TvLayer jarg1_, boolean jarg2);

	public final static native int TvLayer_setTransparency(long jarg1, TvLayer jarg1_, long jarg2, TvTransparencyDef jarg2_);

	public final static native int TvLayer_setVisible(long jarg1, TvLayer jarg1_, boolean jarg2);

	/**
	 * The layers iterator has its own upcast, so its pointer must be converted before
	 * TvIterator_done or TvIterator_step can use it as the base type.
	 */
	public final static native long TvLayersIterator_SWIGUpcast(long jarg1);

	public final static native long TvLayersIterator_getLayer(long jarg1, TvLayersIterator jarg1_);

	/**
	 * seek takes a layer id and returns an int result. It does not return a boolean found flag.
	 */
	public final static native int TvLayersIterator_seek(long jarg1, TvLayersIterator jarg1_, long jarg2, TvLayerId jarg2_);

	public final static native int TvLightAttenuation_getAttenuationType(long jarg1, TvLightAttenuation jarg1_);

	public final static native double TvLightAttenuation_getEndLimit(long jarg1, TvLightAttenuation jarg1_);

	public final static native double TvLightAttenuation_getStartLimit(long jarg1, TvLightAttenuation jarg1_);

	public final static native boolean TvLightAttenuation_getUseLimits(long jarg1, TvLightAttenuation jarg1_);

	/**
	 * kNone is the only attenuation constant exposed here. Other attenuation types have to be
	 * passed as raw ints to setAttenuationType.
	 */
	public final static native int TvLightAttenuation_kNone_get();

	public final static native void TvLightAttenuation_setAttenuationType(long jarg1, TvLightAttenuation jarg1_, int jarg2);

	/**
	 * Both limits are set in one call, whereas they are read back through two separate getters.
	 */
	public final static native void TvLightAttenuation_setLimits(long jarg1, TvLightAttenuation jarg1_, double jarg2, double jarg3);

	public final static native void TvLightAttenuation_setUseLimits(long jarg1, TvLightAttenuation jarg1_, boolean jarg2);

	public final static native long TvLight_SWIGUpcast(long jarg1);

	public final static native double TvLight_getFalloffAngle(long jarg1, TvLight jarg1_);

	public final static native int TvLight_getGlyphDisplay(long jarg1, TvLight jarg1_);

	public final static native double TvLight_getHotspotAngle(long jarg1, TvLight jarg1_);

	public final static native double TvLight_getIntensity(long jarg1, TvLight jarg1_);

	public final static native long TvLight_getLightAttenuation(long jarg1, TvLight jarg1_);

	public final static native long TvLight_getLightColor(long jarg1, TvLight jarg1_);

	public final static native long TvLight_getLightDirection(long jarg1, TvLight jarg1_);

	public final static native int TvLight_getLightType(long jarg1, TvLight jarg1_);

	public final static native String TvLight_getName(long jarg1, TvLight jarg1_);

	public final static native long TvLight_getPosition(long jarg1, TvLight jarg1_);

	public final static native long TvLight_getShadowParameters(long jarg1, TvLight jarg1_);

	public final static native long TvLight_getTargetLocation(long jarg1, TvLight jarg1_);

	public final static native boolean TvLight_isOn(long jarg1, TvLight jarg1_);

	/**
	 * Light types are compared as ints from these getters. getLightType and setLightType carry the
	 * same int.
	 */
	public final static native int TvLight_kDistantLight_get();

	public final static native int TvLight_kGlyphDisplayAuto_get();

	public final static native int TvLight_kPointLight_get();

	public final static native int TvLight_kSpotLight_get();

	public final static native int TvLight_setGlyphDisplay(long jarg1, TvLight jarg1_, int jarg2);

	/**
	 * Hotspot and falloff can only be set together in one call, though each has its own getter.
	 */
	public final static native int TvLight_setHotspotAndFalloff(long jarg1, TvLight jarg1_, double jarg2, double jarg3);

	public final static native int TvLight_setIntensity(long jarg1, TvLight jarg1_, double jarg2);

	public final static native int TvLight_setLightAttenuation(long jarg1, TvLight jarg1_, long jarg2, TvLightAttenuation jarg2_);

	public final static native int TvLight_setLightColor(long jarg1, TvLight jarg1_, long jarg2, TvColorDef jarg2_);

	public final static native int TvLight_setLightDirection(long jarg1, TvLight jarg1_, long jarg2, GeVector3d jarg2_);

	public final static native int TvLight_setLightType(long jarg1, TvLight jarg1_, int jarg2);

	public final static native int TvLight_setName(long jarg1, TvLight jarg1_, String jarg2);

	public final static native int TvLight_setOn(long jarg1, TvLight jarg1_, boolean jarg2);

	public final static native int TvLight_setPosition(long jarg1, TvLight jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native int TvLight_setShadowParameters(long jarg1, TvLight jarg1_, long jarg2, TvShadowParameters jarg2_);

	public final static native int TvLight_setTargetLocation(long jarg1, TvLight jarg1_, long jarg2, GePoint3d jarg2_);

	public final static native long TvLineWeightDef_SWIGUpcast(long jarg1);

	public final static native int TvLineWeightDef_getInheritedLineWeight(long jarg1, TvLineWeightDef jarg1_);

	public final static native int TvLineWeightDef_getType(long jarg1, TvLineWeightDef jarg1_);

	/**
	 * The line weight value is a Java short, a signed 16-bit type with range -32768 to 32767.
	 * Casting a larger int down wraps, so (short) 40000 becomes -25536.
	 */
	public final static native short TvLineWeightDef_getValue(long jarg1, TvLineWeightDef jarg1_);

	public final static native boolean TvLineWeightDef_isEqual(long jarg1, TvLineWeightDef jarg1_, long jarg2, TvLineWeightDef jarg2_);

	/**
	 * The three line weight kinds are default, inherited and value. getType reports which kind is
	 * set, and each kind has its own setter.
	 */
	public final static native int TvLineWeightDef_kDefault_get();

	public final static native int TvLineWeightDef_kInherited_get();

	public final static native int TvLineWeightDef_kValue_get();

	public final static native void TvLineWeightDef_setDefault(long jarg1, TvLineWeightDef jarg1_);

	/**
	 * setInherited takes the same int type that getInheritedLineWeight returns.
	 */
	public final static native void TvLineWeightDef_setInherited(long jarg1, TvLineWeightDef jarg1_, int jarg2);

	public final static native void TvLineWeightDef_setOdTvDef(long jarg1, TvLineWeightDef jarg1_, long jarg2);

	public final static native void TvLineWeightDef_setTvDef(long jarg1, TvLineWeightDef jarg1_, long jarg2, TvLineWeightDef jarg2_);

	public final static native void TvLineWeightDef_setValue(long jarg1, TvLineWeightDef jarg1_, short jarg2);

	public final static native long TvLinetypeDashElement_SWIGUpcast(long jarg1);

	/**
	 * createObject returns a raw pointer to a new native object. Until a proxy wraps it, nothing
	 * on the Java side can release it. The second form also takes the dash size.
	 */
	public final static native long TvLinetypeDashElement_createObject__SWIG_0();

	public final static native long TvLinetypeDashElement_createObject__SWIG_1(double jarg1);

	public final static native double TvLinetypeDashElement_getSize(long jarg1, TvLinetypeDashElement jarg1_);

	public final static native void TvLinetypeDashElement_setSize(long jarg1, TvLinetypeDashElement jarg1_, double jarg2);

	public final static native long TvLinetypeDefArray_capacity(long jarg1, TvLinetypeDefArray jarg1_);

	public final static native void TvLinetypeDefArray_clear(long jarg1, TvLinetypeDefArray jarg1_);

	public final static native void TvLinetypeDefArray_doAdd__SWIG_0(long jarg1, TvLinetypeDefArray jarg1_, long jarg2, TvLinetypeDef jarg2_);

	public final static native void TvLinetypeDefArray_doAdd__SWIG_1(long jarg1, TvLinetypeDefArray jarg1_, int jarg2, long jarg3, TvLinetypeDef jarg3_);

	public final static native long TvLinetypeDefArray_doGet(long jarg1, TvLinetypeDefArray jarg1_, int jarg2);

	public final static native long TvLinetypeDefArray_doRemove(long jarg1, TvLinetypeDefArray jarg1_, int jarg2);

	public final static native void TvLinetypeDefArray_doRemoveRange(long jarg1, TvLinetypeDefArray jarg1_, int jarg2, int jarg3);

	public final static native long TvLinetypeDefArray_doSet(long jarg1, TvLinetypeDefArray jarg1_, int jarg2, long jarg3, TvLinetypeDef jarg3_);

	public final static native int TvLinetypeDefArray_doSize(long jarg1, TvLinetypeDefArray jarg1_);

	public final static native boolean TvLinetypeDefArray_isEmpty(long jarg1, TvLinetypeDefArray jarg1_);

	public final static native void TvLinetypeDefArray_reserve(long jarg1, TvLinetypeDefArray jarg1_, long jarg2);

	public final static native long TvLinetypeDef_SWIGUpcast(long jarg1);

	/**
	 * Linetype definitions have four kinds: default, id, inherited and predefined. Inherited and
	 * predefined linetypes travel as ints, and an id travels as a TvLinetypeId proxy.
	 */
	public final static native int TvLinetypeDef_getInheritedLinetype(long jarg1, TvLinetypeDef jarg1_);

	public final static native long TvLinetypeDef_getLinetype(long jarg1, TvLinetypeDef jarg1_);

	public final static native int TvLinetypeDef_getPredefinedLinetype(long jarg1, TvLinetypeDef jarg1_);

	public final static native int TvLinetypeDef_getType(long jarg1, TvLinetypeDef jarg1_);

	public final static native boolean TvLinetypeDef_isEqual(long jarg1, TvLinetypeDef jarg1_, long jarg2, TvLinetypeDef jarg2_);

	public final static native int TvLinetypeDef_kDefault_get();

	public final static native int TvLinetypeDef_kId_get();

	public final static native int TvLinetypeDef_kInherited_get();

	public final static native int TvLinetypeDef_kPredefined_get();

	public final static native void TvLinetypeDef_setDefault(long jarg1, TvLinetypeDef jarg1_);

	public final static native void TvLinetypeDef_setInheritedLinetype(long jarg1, TvLinetypeDef jarg1_, int jarg2);

	public final static native void TvLinetypeDef_setLinetype(long jarg1, TvLinetypeDef jarg1_, long jarg2, TvLinetypeId jarg2_);

	public final static native void TvLinetypeDef_setOdTvDef(long jarg1, TvLinetypeDef jarg1_, long jarg2);

	public final static native void TvLinetypeDef_setPredefinedLinetype(long jarg1, TvLinetypeDef jarg1_, int jarg2);

	public final static native void TvLinetypeDef_setTvDef(long jarg1, TvLinetypeDef jarg1_, long jarg2, TvLinetypeDef jarg2_);

	public final static native long TvLinetypeDotElement_SWIGUpcast(long jarg1);

	/**
	 * The dot element has only a no-argument factory and an upcast, with no size accessors.
	 */
	public final static native long TvLinetypeDotElement_createObject();

	public final static native long TvLinetypeElementArray_capacity(long jarg1, TvLinetypeElementArray jarg1_);

	public final static native void TvLinetypeElementArray_clear(long jarg1, TvLinetypeElementArray jarg1_);

	public final static native void TvLinetypeElementArray_doAdd__SWIG_0(long jarg1, TvLinetypeElementArray jarg1_, long jarg2, TvLinetypeElement jarg2_);

	public final static native void TvLinetypeElementArray_doAdd__SWIG_1(long jarg1, TvLinetypeElementArray jarg1_, int jarg2, long jarg3, TvLinetypeElement jarg3_);

	public final static native long TvLinetypeElementArray_doGet(long jarg1, TvLinetypeElementArray jarg1_, int jarg2);

	public final static native long TvLinetypeElementArray_doRemove(long jarg1, TvLinetypeElementArray jarg1_, int jarg2);

	public final static native void TvLinetypeElementArray_doRemoveRange(long jarg1, TvLinetypeElementArray jarg1_, int jarg2, int jarg3);

	public final static native long TvLinetypeElementArray_doSet(long jarg1, TvLinetypeElementArray jarg1_, int jarg2, long jarg3, TvLinetypeElement jarg3_);

	public final static native int TvLinetypeElementArray_doSize(long jarg1, TvLinetypeElementArray jarg1_);

	public final static native boolean TvLinetypeElementArray_isEmpty(long jarg1, TvLinetypeElementArray jarg1_);

	public final static native void TvLinetypeElementArray_reserve(long jarg1, TvLinetypeElementArray jarg1_, long jarg2);

	public final static native long TvLinetypeElement_SWIGUpcast(long jarg1);

	/**
	 * createObject on the base element type returns a pointer like the subtype factories do.
	 * getType compares against kDash through kText, or kUndefined.
	 */
	public final static native long TvLinetypeElement_createObject();

	/**
	 * There is one getAs call for each element kind, matching the five kinds kDash through kText.
	 * kUndefined has no getAs counterpart.
	 */
	public final static native long TvLinetypeElement_getAsDash(long jarg1, TvLinetypeElement jarg1_);

	public final static native long TvLinetypeElement_getAsDot(long jarg1, TvLinetypeElement jarg1_);

	public final static native long TvLinetypeElement_getAsShape(long jarg1, TvLinetypeElement jarg1_);

	public final static native long TvLinetypeElement_getAsSpace(long jarg1, TvLinetypeElement jarg1_);

	public final static native long TvLinetypeElement_getAsText(long jarg1, TvLinetypeElement jarg1_);

	public final static native int TvLinetypeElement_getType(long jarg1, TvLinetypeElement jarg1_);

	/**
	 * isValid returns a boolean from the native side. It is the only check this class offers
	 * before reading an element's data.
	 */
	public final static native boolean TvLinetypeElement_isValid(long jarg1, TvLinetypeElement jarg1_);

	public final static native int TvLinetypeElement_kDash_get();

	public final static native int TvLinetypeElement_kDot_get();

	public final static native int TvLinetypeElement_kShape_get();

	public final static native int TvLinetypeElement_kSpace_get();

	public final static native int TvLinetypeElement_kText_get();

	public final static native int TvLinetypeElement_kUndefined_get();

	public final static native long TvLinetypeId_SWIGUpcast(long jarg1);

	public final static native long TvLinetypeId_openObject__SWIG_0(long jarg1, TvLinetypeId jarg1_, int jarg2);

	public final static native long TvLinetypeId_openObject__SWIG_1(long jarg1, TvLinetypeId jarg1_);

	public final static native long TvLinetypeShapeElement_SWIGUpcast(long jarg1);

	public final static native long TvLinetypeShapeElement_createObject();

	/**
	 * getOffset returns a pointer to the offset vector, while setOffset takes a GeVector2d with
	 * its proxy. The text element follows the same pattern.
	 */
	public final static native long TvLinetypeShapeElement_getOffset(long jarg1, TvLinetypeShapeElement jarg1_);

	public final static native double TvLinetypeShapeElement_getRotation(long jarg1, TvLinetypeShapeElement jarg1_);

	public final static native double TvLinetypeShapeElement_getScale(long jarg1, TvLinetypeShapeElement jarg1_);

	public final static native double TvLinetypeShapeElement_getSize(long jarg1, TvLinetypeShapeElement jarg1_);

	/**
	 * The source number is a plain int passed through unchanged in both directions.
	 */
	public final static native int TvLinetypeShapeElement_getSourceNumber(long jarg1, TvLinetypeShapeElement jarg1_);

	/**
	 * getStyle returns a long pointer, while setStyle takes a TvTextStyleId with its proxy.
	 */
	public final static native long TvLinetypeShapeElement_getStyle(long jarg1, TvLinetypeShapeElement jarg1_);

	public final static native boolean TvLinetypeShapeElement_getUcsOriented(long jarg1, TvLinetypeShapeElement jarg1_);

	public final static native boolean TvLinetypeShapeElement_getUpright(long jarg1, TvLinetypeShapeElement jarg1_);

	public final static native void TvLinetypeShapeElement_setOffset(long jarg1, TvLinetypeShapeElement jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native void TvLinetypeShapeElement_setRotation(long jarg1, TvLinetypeShapeElement jarg1_, double jarg2);

	public final static native void TvLinetypeShapeElement_setScale(long jarg1, TvLinetypeShapeElement jarg1_, double jarg2);

	public final static native void TvLinetypeShapeElement_setSize(long jarg1, TvLinetypeShapeElement jarg1_, double jarg2);

	public final static native void TvLinetypeShapeElement_setSourceNumber(long jarg1, TvLinetypeShapeElement jarg1_, int jarg2);

	public final static native void TvLinetypeShapeElement_setStyle(long jarg1, TvLinetypeShapeElement jarg1_, long jarg2, TvTextStyleId jarg2_);

	/**
	 * The UCS-oriented and upright flags are independent booleans, each with its own getter and
	 * setter.
	 */
	public final static native void TvLinetypeShapeElement_setUcsOriented(long jarg1, TvLinetypeShapeElement jarg1_, boolean jarg2);

	public final static native void TvLinetypeShapeElement_setUpright(long jarg1, TvLinetypeShapeElement jarg1_, boolean jarg2);

	public final static native long TvLinetypeSpaceElement_SWIGUpcast(long jarg1);

	/**
	 * The space element has the same two factory forms as the dash element: one without arguments
	 * and one taking the size.
	 */
	public final static native long TvLinetypeSpaceElement_createObject__SWIG_0();

	public final static native long TvLinetypeSpaceElement_createObject__SWIG_1(double jarg1);

	public final static native double TvLinetypeSpaceElement_getSize(long jarg1, TvLinetypeSpaceElement jarg1_);

	public final static native void TvLinetypeSpaceElement_setSize(long jarg1, TvLinetypeSpaceElement jarg1_, double jarg2);

	public final static native long TvLinetypeTextElement_SWIGUpcast(long jarg1);

	public final static native long TvLinetypeTextElement_createObject();

	public final static native long TvLinetypeTextElement_getOffset(long jarg1, TvLinetypeTextElement jarg1_);

	public final static native double TvLinetypeTextElement_getRotation(long jarg1, TvLinetypeTextElement jarg1_);

	public final static native double TvLinetypeTextElement_getScale(long jarg1, TvLinetypeTextElement jarg1_);

	public final static native double TvLinetypeTextElement_getSize(long jarg1, TvLinetypeTextElement jarg1_);

	public final static native long TvLinetypeTextElement_getStyle(long jarg1, TvLinetypeTextElement jarg1_);

	/**
	 * The text is returned as a Java String. Unlike the other fields of this element, it has no
	 * setter in this class.
	 */
	public final static native String TvLinetypeTextElement_getText(long jarg1, TvLinetypeTextElement jarg1_);

	public final static native boolean TvLinetypeTextElement_getUcsOriented(long jarg1, TvLinetypeTextElement jarg1_);

	public final static native boolean TvLinetypeTextElement_getUpright(long jarg1, TvLinetypeTextElement jarg1_);

	public final static native void TvLinetypeTextElement_setOffset(long jarg1, TvLinetypeTextElement jarg1_, long jarg2, GeVector2d jarg2_);

	public final static native void TvLinetypeTextElement_setRotation(long jarg1, TvLinetypeTextElement jarg1_, double jarg2);

	public final static native void TvLinetypeTextElement_setScale(long jarg1, TvLinetypeTextElement jarg1_, double jarg2);

	public final static native void TvLinetypeTextElement_setSize(long jarg1, TvLinetypeTextElement jarg1_, double jarg2);
}
