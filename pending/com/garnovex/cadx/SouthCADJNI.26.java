package com.garnovex.cadx;

// Static native JNI bindings for the Tv linetype, linetype text element, linetype iterator, link id,
// mapper, material, material color, material map, materials iterator and mesh data operations.
public class SouthCADJNI {
/**
 * Each call takes a native address as a long plus the wrapper object that holds it. Passing the
 * wrapper keeps it reachable until the native call returns, so it cannot be collected while its
 * address is in use. Calling any method here before the native library is loaded throws
 * UnsatisfiedLinkError.
 */
public final static native void TvLinetypeTextElement_setStyle(long jarg1, TvLinetypeTextElement jarg1_, long jarg2, TvTextStyleId jarg2_);
/**
 * The Java String is converted on the native side for each call. A new text value replaces the
 * stored one.
 */
public final static native void TvLinetypeTextElement_setText(long jarg1, TvLinetypeTextElement jarg1_, String jarg2);
public final static native void TvLinetypeTextElement_setUcsOriented(long jarg1, TvLinetypeTextElement jarg1_, boolean jarg2);
public final static native void TvLinetypeTextElement_setUpright(long jarg1, TvLinetypeTextElement jarg1_, boolean jarg2);
/**
 * The upcast returns a new address for the same object viewed as its base type. Wrap the returned
 * value for the base, not jarg1.
 */
public final static native long TvLinetype_SWIGUpcast(long jarg1);
/**
 * Copy the linetype into the target id. The attribute resolver is passed by address together with
 * its wrapper.
 */
public final static native int TvLinetype_copyTo(long jarg1, TvLinetype jarg1_, long jarg2, TvLinetypeId jarg2_, long jarg3, TvAttributeResolver jarg3_);
public final static native String TvLinetype_getDescription(long jarg1, TvLinetype jarg1_);
public final static native int TvLinetype_getElements(long jarg1, TvLinetype jarg1_, long jarg2, TvLinetypeElementArray jarg2_);
public final static native String TvLinetype_getName(long jarg1, TvLinetype jarg1_);
public final static native double TvLinetype_getScale(long jarg1, TvLinetype jarg1_);
public final static native boolean TvLinetype_getScaledToFit(long jarg1, TvLinetype jarg1_);
/**
 * Enum constants are read from the native side on each call. Code that compares against them
 * should use these values rather than hard-coded integers.
 */
public final static native int TvLinetype_kDash2Dot_get();
public final static native int TvLinetype_kDash3Dot_get();
public final static native int TvLinetype_kDashDot_get();
public final static native int TvLinetype_kDashed_get();
public final static native int TvLinetype_kDotted_get();
public final static native int TvLinetype_kLongDash2ShortDash_get();
public final static native int TvLinetype_kLongDashShortDash_get();
public final static native int TvLinetype_kLongDash_get();
public final static native int TvLinetype_kSolid_get();
public final static native int TvLinetype_setDescription(long jarg1, TvLinetype jarg1_, String jarg2);
public final static native int TvLinetype_setElements(long jarg1, TvLinetype jarg1_, long jarg2, TvLinetypeElementArray jarg2_);
public final static native int TvLinetype_setName(long jarg1, TvLinetype jarg1_, String jarg2);
public final static native int TvLinetype_setScale(long jarg1, TvLinetype jarg1_, double jarg2);
public final static native int TvLinetype_setScaledToFit(long jarg1, TvLinetype jarg1_, boolean jarg2);
public final static native long TvLinetypesIterator_SWIGUpcast(long jarg1);
public final static native long TvLinetypesIterator_getLinetype(long jarg1, TvLinetypesIterator jarg1_);
/**
 * Seek moves the iterator to the given id. The int result comes from native code and is not
 * interpreted here.
 */
public final static native int TvLinetypesIterator_seek(long jarg1, TvLinetypesIterator jarg1_, long jarg2, TvLinetypeId jarg2_);
public final static native boolean TvLinkId_isNull(long jarg1, TvLinkId jarg1_);
public final static native boolean TvLinkId_isValid(long jarg1, TvLinkId jarg1_);
/**
 * Returns a bare address with no wrapper. Nothing on the Java side keeps the object behind it
 * alive, so the caller decides its lifetime.
 */
public final static native long TvLinkId_odTvLinkId(long jarg1, TvLinkId jarg1_);
public final static native void TvLinkId_setNull(long jarg1, TvLinkId jarg1_);
/**
 * Takes a bare long with no owning wrapper beside it. The address must stay valid for as long as
 * the link id uses it.
 */
public final static native void TvLinkId_setOdTvLinkId(long jarg1, TvLinkId jarg1_, long jarg2);
/**
 * Capacity and reserve use long, but size and the element indices use int. An array can reserve
 * more slots than its int indices can reach.
 */
public final static native long TvMapperDefArray_capacity(long jarg1, TvMapperDefArray jarg1_);
public final static native void TvMapperDefArray_clear(long jarg1, TvMapperDefArray jarg1_);
public final static native void TvMapperDefArray_doAdd__SWIG_0(long jarg1, TvMapperDefArray jarg1_, long jarg2, TvMapperDef jarg2_);
/**
 * This add overload takes an insertion index before the element. The other doAdd overload takes
 * only the element.
 */
public final static native void TvMapperDefArray_doAdd__SWIG_1(long jarg1, TvMapperDefArray jarg1_, int jarg2, long jarg3, TvMapperDef jarg3_);
public final static native long TvMapperDefArray_doGet(long jarg1, TvMapperDefArray jarg1_, int jarg2);
/**
 * doRemove returns an address for the removed element. Wrapping it is up to the caller.
 */
public final static native long TvMapperDefArray_doRemove(long jarg1, TvMapperDefArray jarg1_, int jarg2);
/**
 * Removes the span between the two int indices. Which end is inclusive is settled in native code.
 */
public final static native void TvMapperDefArray_doRemoveRange(long jarg1, TvMapperDefArray jarg1_, int jarg2, int jarg3);
/**
 * doSet replaces the element at the int index and returns an address.
 */
public final static native long TvMapperDefArray_doSet(long jarg1, TvMapperDefArray jarg1_, int jarg2, long jarg3, TvMapperDef jarg3_);
public final static native int TvMapperDefArray_doSize(long jarg1, TvMapperDefArray jarg1_);
public final static native boolean TvMapperDefArray_isEmpty(long jarg1, TvMapperDefArray jarg1_);
public final static native void TvMapperDefArray_reserve(long jarg1, TvMapperDefArray jarg1_, long jarg2);
public final static native long TvMapperDef_SWIGUpcast(long jarg1);
public final static native int TvMapperDef_autoTransform(long jarg1, TvMapperDef jarg1_);
public final static native int TvMapperDef_getType(long jarg1, TvMapperDef jarg1_);
public final static native boolean TvMapperDef_isEqual(long jarg1, TvMapperDef jarg1_, long jarg2, TvMapperDef jarg2_);
public final static native int TvMapperDef_kBox_get();
public final static native int TvMapperDef_kCylinder_get();
public final static native int TvMapperDef_kDefault_get();
public final static native int TvMapperDef_kInheritAutoTransform_get();
public final static native int TvMapperDef_kModel_get();
public final static native int TvMapperDef_kNone_get();
public final static native int TvMapperDef_kObject_get();
public final static native int TvMapperDef_kPlanar_get();
public final static native int TvMapperDef_kSphere_get();
public final static native int TvMapperDef_kValue_get();
public final static native int TvMapperDef_projection(long jarg1, TvMapperDef jarg1_);
public final static native void TvMapperDef_rotate(long jarg1, TvMapperDef jarg1_, double jarg2, double jarg3, double jarg4);
public final static native void TvMapperDef_scale(long jarg1, TvMapperDef jarg1_, double jarg2, double jarg3, double jarg4);
public final static native void TvMapperDef_setAutoTransform(long jarg1, TvMapperDef jarg1_, int jarg2);
public final static native void TvMapperDef_setDefault(long jarg1, TvMapperDef jarg1_);
/**
 * Takes only a raw address, unlike setTvDef, which also passes the TvMapperDef wrapper and so
 * keeps that wrapper reachable during the call.
 */
public final static native void TvMapperDef_setOdTvDef(long jarg1, TvMapperDef jarg1_, long jarg2);
public final static native void TvMapperDef_setProjection(long jarg1, TvMapperDef jarg1_, int jarg2);
public final static native void TvMapperDef_setTransform(long jarg1, TvMapperDef jarg1_, long jarg2, GeMatrix3d jarg2_);
public final static native void TvMapperDef_setTvDef(long jarg1, TvMapperDef jarg1_, long jarg2, TvMapperDef jarg2_);
public final static native long TvMapperDef_transform(long jarg1, TvMapperDef jarg1_);
public final static native void TvMapperDef_translate__SWIG_0(long jarg1, TvMapperDef jarg1_, double jarg2, double jarg3, double jarg4);
public final static native void TvMapperDef_translate__SWIG_1(long jarg1, TvMapperDef jarg1_, long jarg2, GeVector3d jarg2_);
public final static native long TvMaterialColor_getColor(long jarg1, TvMaterialColor jarg1_);
public final static native double TvMaterialColor_getFactor(long jarg1, TvMaterialColor jarg1_);
public final static native int TvMaterialColor_getMethod(long jarg1, TvMaterialColor jarg1_);
public final static native int TvMaterialColor_kInherit_get();
public final static native int TvMaterialColor_kOverride_get();
public final static native int TvMaterialColor_setColor(long jarg1, TvMaterialColor jarg1_, long jarg2, TvColorDef jarg2_);
public final static native int TvMaterialColor_setFactor(long jarg1, TvMaterialColor jarg1_, double jarg2);
public final static native int TvMaterialColor_setMethod(long jarg1, TvMaterialColor jarg1_, int jarg2);
public final static native long TvMaterialDefArray_capacity(long jarg1, TvMaterialDefArray jarg1_);
public final static native void TvMaterialDefArray_clear(long jarg1, TvMaterialDefArray jarg1_);
public final static native void TvMaterialDefArray_doAdd__SWIG_0(long jarg1, TvMaterialDefArray jarg1_, long jarg2, TvMaterialDef jarg2_);
/**
 * Insert-at-index overload, matching TvMapperDefArray_doAdd__SWIG_1.
 */
public final static native void TvMaterialDefArray_doAdd__SWIG_1(long jarg1, TvMaterialDefArray jarg1_, int jarg2, long jarg3, TvMaterialDef jarg3_);
public final static native long TvMaterialDefArray_doGet(long jarg1, TvMaterialDefArray jarg1_, int jarg2);
public final static native long TvMaterialDefArray_doRemove(long jarg1, TvMaterialDefArray jarg1_, int jarg2);
public final static native void TvMaterialDefArray_doRemoveRange(long jarg1, TvMaterialDefArray jarg1_, int jarg2, int jarg3);
public final static native long TvMaterialDefArray_doSet(long jarg1, TvMaterialDefArray jarg1_, int jarg2, long jarg3, TvMaterialDef jarg3_);
public final static native int TvMaterialDefArray_doSize(long jarg1, TvMaterialDefArray jarg1_);
public final static native boolean TvMaterialDefArray_isEmpty(long jarg1, TvMaterialDefArray jarg1_);
public final static native void TvMaterialDefArray_reserve(long jarg1, TvMaterialDefArray jarg1_, long jarg2);
public final static native long TvMaterialDef_SWIGUpcast(long jarg1);
public final static native int TvMaterialDef_getInheritedMaterial(long jarg1, TvMaterialDef jarg1_);
public final static native long TvMaterialDef_getMaterial(long jarg1, TvMaterialDef jarg1_);
public final static native int TvMaterialDef_getType(long jarg1, TvMaterialDef jarg1_);
public final static native boolean TvMaterialDef_isEqual(long jarg1, TvMaterialDef jarg1_, long jarg2, TvMaterialDef jarg2_);
public final static native int TvMaterialDef_kDefault_get();
public final static native int TvMaterialDef_kId_get();
public final static native int TvMaterialDef_kInherited_get();
public final static native void TvMaterialDef_setDefault(long jarg1, TvMaterialDef jarg1_);
public final static native void TvMaterialDef_setInheritedMaterial(long jarg1, TvMaterialDef jarg1_, int jarg2);
public final static native void TvMaterialDef_setMaterial(long jarg1, TvMaterialDef jarg1_, long jarg2, TvMaterialId jarg2_);
/**
 * Raw-address form. The value is not checked against any Java object, so a stale address reaches
 * native code unchecked.
 */
public final static native void TvMaterialDef_setOdTvDef(long jarg1, TvMaterialDef jarg1_, long jarg2);
public final static native void TvMaterialDef_setTvDef(long jarg1, TvMaterialDef jarg1_, long jarg2, TvMaterialDef jarg2_);
public final static native long TvMaterialId_SWIGUpcast(long jarg1);
/**
 * The int argument is passed straight to native code. The no-argument overload below is a separate
 * entry point.
 */
public final static native long TvMaterialId_openObject__SWIG_0(long jarg1, TvMaterialId jarg1_, int jarg2);
public final static native long TvMaterialId_openObject__SWIG_1(long jarg1, TvMaterialId jarg1_);
public final static native double TvMaterialMap_getBlendFactor(long jarg1, TvMaterialMap jarg1_);
public final static native long TvMaterialMap_getMapper(long jarg1, TvMaterialMap jarg1_);
public final static native String TvMaterialMap_getSourceFileName(long jarg1, TvMaterialMap jarg1_);
public final static native long TvMaterialMap_getSourceRasterImage(long jarg1, TvMaterialMap jarg1_);
/**
 * The source type is an int that should match one of kFile, kRaster or kUnknown, read below.
 */
public final static native int TvMaterialMap_getSourceType(long jarg1, TvMaterialMap jarg1_);
public final static native int TvMaterialMap_kFile_get();
public final static native int TvMaterialMap_kRaster_get();
public final static native int TvMaterialMap_kUnknown_get();
public final static native int TvMaterialMap_setBlendFactor(long jarg1, TvMaterialMap jarg1_, double jarg2);
/**
 * The mapper is passed by address together with its wrapper. The material map keeps whatever the
 * native side stores.
 */
public final static native int TvMaterialMap_setMapper(long jarg1, TvMaterialMap jarg1_, long jarg2, TvTextureMapper jarg2_);
public final static native int TvMaterialMap_setSourceFileName(long jarg1, TvMaterialMap jarg1_, String jarg2);
public final static native int TvMaterialMap_setSourceRasterImage(long jarg1, TvMaterialMap jarg1_, long jarg2, TvRasterImageId jarg2_);
public final static native long TvMaterial_SWIGUpcast(long jarg1);
public final static native int TvMaterial_copyTo(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialId jarg2_, long jarg3, TvAttributeResolver jarg3_);
public final static native long TvMaterial_getAmbient(long jarg1, TvMaterial jarg1_);
public final static native int TvMaterial_getBump(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialMap jarg2_);
public final static native String TvMaterial_getDescription(long jarg1, TvMaterial jarg1_);
/**
 * Diffuse color and diffuse map are both written into the objects passed in, so one call fills two
 * outputs.
 */
public final static native int TvMaterial_getDiffuse(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_, long jarg3, TvMaterialMap jarg3_);
public final static native long TvMaterial_getEmission(long jarg1, TvMaterial jarg1_);
public final static native int TvMaterial_getLuminanceMode(long jarg1, TvMaterial jarg1_);
public final static native String TvMaterial_getName(long jarg1, TvMaterial jarg1_);
/**
 * The opacity value is written into the DoubleResult passed in, and the map into the
 * TvMaterialMap. Both must be allocated before the call, because the results come back through
 * them and not through the return value.
 */
public final static native int TvMaterial_getOpacity(long jarg1, TvMaterial jarg1_, long jarg2, DoubleResult jarg2_, long jarg3, TvMaterialMap jarg3_);
/**
 * The boolean is the method's own result, and the reflectivity value itself comes back through the
 * DoubleResult.
 */
public final static native boolean TvMaterial_getReflectivity(long jarg1, TvMaterial jarg1_, long jarg2, DoubleResult jarg2_);
/**
 * Softness travels as a Java short in both directions. Values outside the short range cannot be
 * passed.
 */
public final static native short TvMaterial_getReflectivitySoftness(long jarg1, TvMaterial jarg1_);
public final static native long TvMaterial_getSecondaryAmbient(long jarg1, TvMaterial jarg1_);
public final static native long TvMaterial_getSecondaryDiffuse(long jarg1, TvMaterial jarg1_);
public final static native double TvMaterial_getSecondaryOpacity(long jarg1, TvMaterial jarg1_);
public final static native long TvMaterial_getSecondarySpecular(long jarg1, TvMaterial jarg1_);
public final static native double TvMaterial_getShadowsOpacityEffect__SWIG_0(long jarg1, TvMaterial jarg1_);
/**
 * This overload also writes into a DoubleResult while returning a double. The returned value and
 * the out-value come from the same native call.
 */
public final static native double TvMaterial_getShadowsOpacityEffect__SWIG_1(long jarg1, TvMaterial jarg1_, long jarg2, DoubleResult jarg2_);
/**
 * The specular color is written into the TvMaterialColor and its second value into the
 * DoubleResult. Both must already exist.
 */
public final static native int TvMaterial_getSpecular(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_, long jarg3, DoubleResult jarg3_);
public final static native double TvMaterial_getSpecularGloss(long jarg1, TvMaterial jarg1_);
public final static native boolean TvMaterial_getSupportNonTextureMode(long jarg1, TvMaterial jarg1_);
public final static native boolean TvMaterial_getTint(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_);
public final static native int TvMaterial_getUseVisualStyleSpecular__SWIG_0(long jarg1, TvMaterial jarg1_, long jarg2, DoubleResult jarg2_);
public final static native int TvMaterial_getUseVisualStyleSpecular__SWIG_1(long jarg1, TvMaterial jarg1_);
public final static native int TvMaterial_kEmissionColor_get();
public final static native int TvMaterial_kNone_get();
public final static native int TvMaterial_kOverride_get();
public final static native int TvMaterial_kSelfIllumination_get();
public final static native int TvMaterial_kUseVisualStyleSpecular_get();
public final static native int TvMaterial_setAmbient(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_);
public final static native int TvMaterial_setBump(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialMap jarg2_);
public final static native int TvMaterial_setDescription(long jarg1, TvMaterial jarg1_, String jarg2);
public final static native int TvMaterial_setDiffuse(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_, long jarg3, TvMaterialMap jarg3_);
public final static native int TvMaterial_setEmission(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_);
public final static native int TvMaterial_setLuminanceMode(long jarg1, TvMaterial jarg1_, int jarg2);
public final static native int TvMaterial_setName(long jarg1, TvMaterial jarg1_, String jarg2);
/**
 * Overloads ending in __SWIG_0 and __SWIG_1 are distinct native entry points with different
 * argument lists. Each must keep its own signature.
 */
public final static native int TvMaterial_setOpacity__SWIG_0(long jarg1, TvMaterial jarg1_, double jarg2, long jarg3, TvMaterialMap jarg3_);
public final static native int TvMaterial_setOpacity__SWIG_1(long jarg1, TvMaterial jarg1_, double jarg2);
public final static native int TvMaterial_setReflectivitySoftness(long jarg1, TvMaterial jarg1_, short jarg2);
public final static native int TvMaterial_setReflectivity__SWIG_0(long jarg1, TvMaterial jarg1_, double jarg2, boolean jarg3);
public final static native int TvMaterial_setReflectivity__SWIG_1(long jarg1, TvMaterial jarg1_, double jarg2);
public final static native int TvMaterial_setSecondaryAmbient(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_);
public final static native int TvMaterial_setSecondaryDiffuse(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_);
public final static native int TvMaterial_setSecondaryOpacity(long jarg1, TvMaterial jarg1_, double jarg2);
public final static native int TvMaterial_setSecondarySpecular(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_);
/**
 * The two-argument form sends two doubles, and the one-argument form sends one. They are separate
 * native calls, not a shared default.
 */
public final static native int TvMaterial_setShadowsOpacityEffect__SWIG_0(long jarg1, TvMaterial jarg1_, double jarg2, double jarg3);
public final static native int TvMaterial_setShadowsOpacityEffect__SWIG_1(long jarg1, TvMaterial jarg1_, double jarg2);
public final static native int TvMaterial_setSpecular(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_, double jarg3);
public final static native int TvMaterial_setSpecularGloss(long jarg1, TvMaterial jarg1_, double jarg2);
public final static native int TvMaterial_setSupportNonTextureMode(long jarg1, TvMaterial jarg1_, boolean jarg2);
public final static native int TvMaterial_setTint__SWIG_0(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_, boolean jarg3);
public final static native int TvMaterial_setTint__SWIG_1(long jarg1, TvMaterial jarg1_, long jarg2, TvMaterialColor jarg2_);
/**
 * The mode is an int, and the other form also passes a double. The int is expected to be one of
 * the TvMaterial k-constants read above.
 */
public final static native int TvMaterial_setUseVisualStyleSpecular__SWIG_0(long jarg1, TvMaterial jarg1_, int jarg2, double jarg3);
public final static native int TvMaterial_setUseVisualStyleSpecular__SWIG_1(long jarg1, TvMaterial jarg1_, int jarg2);
public final static native long TvMaterialsIterator_SWIGUpcast(long jarg1);
public final static native long TvMaterialsIterator_getMaterial(long jarg1, TvMaterialsIterator jarg1_);
public final static native int TvMaterialsIterator_seek(long jarg1, TvMaterialsIterator jarg1_, long jarg2, TvMaterialId jarg2_);
public final static native long TvMeshData_SWIGUpcast(long jarg1);
/**
 * The positions to edit come from the TvVertexPosArray and the new points from the GePoint3dArray.
 * Both arrays are native-backed and are passed by address, like the mesh itself.
 */
public final static native int TvMeshData_editVerticesViaList(long jarg1, TvMeshData jarg1_, long jarg2, TvVertexPosArray jarg2_, long jarg3, GePoint3dArray jarg3_);
/**
 * The four long arguments between the mesh and the point array are passed through unchanged. Their
 * meaning is not checked on this side.
 */
public final static native int TvMeshData_editVerticesViaRange(long jarg1, TvMeshData jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, GePoint3dArray jarg6_);
/**
 * Counts are returned as long.
 */
public final static native long TvMeshData_getColumnsCount(long jarg1, TvMeshData jarg1_);
public final static native long TvMeshData_getEdgeColor(long jarg1, TvMeshData jarg1_, long jarg2);
/**
 * The list form reads one entry per index in the IntArray. The results go into the TvColorDefArray
 * the caller passes in, not into the returned int.
 */
public final static native int TvMeshData_getEdgeColorsViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);
/**
 * The range form takes int bounds even though the single-edge getters take a long index. A range
 * can only cover edges whose index fits in an int.
 */
public final static native int TvMeshData_getEdgeColorsViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDefArray jarg4_);
public final static native long TvMeshData_getEdgeLayer(long jarg1, TvMeshData jarg1_, long jarg2);
public final static native int TvMeshData_getEdgeLayersViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);
public final static native int TvMeshData_getEdgeLayersViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDefArray jarg4_);
public final static native long TvMeshData_getEdgeLinetype(long jarg1, TvMeshData jarg1_, long jarg2);
public final static native int TvMeshData_getEdgeLinetypesViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLinetypeDefArray jarg3_);
public final static native int TvMeshData_getEdgeLinetypesViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvLinetypeDefArray jarg4_);
public final static native int TvMeshData_getEdgeVisibilitiesViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);
public final static native int TvMeshData_getEdgeVisibilitiesViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDefArray jarg4_);
public final static native long TvMeshData_getEdgeVisibility(long jarg1, TvMeshData jarg1_, long jarg2);
public final static native long TvMeshData_getEdgesCount(long jarg1, TvMeshData jarg1_);
/**
 * The selectable flag for edges comes back both as the boolean result and through the BoolResult
 * out-argument of this overload.
 */
public final static native boolean TvMeshData_getEdgesSelectable__SWIG_0(long jarg1, TvMeshData jarg1_, long jarg2, BoolResult jarg2_);
public final static native boolean TvMeshData_getEdgesSelectable__SWIG_1(long jarg1, TvMeshData jarg1_);
/**
 * Face getters take an int index, but getFacesCount returns a long. Faces past 2,147,483,647
 * cannot be addressed one at a time. Edge getters such as getEdgeColor take a long index instead.
 */
public final static native long TvMeshData_getFaceColor(long jarg1, TvMeshData jarg1_, int jarg2);
public final static native int TvMeshData_getFaceColorsViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);
public final static native int TvMeshData_getFaceColorsViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDefArray jarg4_);
public final static native long TvMeshData_getFaceLayer(long jarg1, TvMeshData jarg1_, int jarg2);
public final static native int TvMeshData_getFaceLayersViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);
public final static native int TvMeshData_getFaceLayersViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDefArray jarg4_);
public final static native long TvMeshData_getFaceMapper(long jarg1, TvMeshData jarg1_, int jarg2);
public final static native int TvMeshData_getFaceMappersViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMapperDefArray jarg3_);
public final static native int TvMeshData_getFaceMappersViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvMapperDefArray jarg4_);
public final static native long TvMeshData_getFaceMaterial(long jarg1, TvMeshData jarg1_, int jarg2);
public final static native int TvMeshData_getFaceMaterialsViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDefArray jarg3_);
public final static native int TvMeshData_getFaceMaterialsViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvMaterialDefArray jarg4_);
public final static native long TvMeshData_getFaceNormal(long jarg1, TvMeshData jarg1_, int jarg2);
public final static native int TvMeshData_getFaceNormalsViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);
public final static native int TvMeshData_getFaceNormalsViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3dArray jarg4_);
public final static native long TvMeshData_getFaceTransparency(long jarg1, TvMeshData jarg1_, int jarg2);
public final static native int TvMeshData_getFaceTransparencyViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvTransparencyDefArray jarg3_);
public final static native int TvMeshData_getFaceTransparencyViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvTransparencyDefArray jarg4_);
public final static native int TvMeshData_getFaceVisibilitiesViaList(long jarg1, TvMeshData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);
public final static native int TvMeshData_getFaceVisibilitiesViaRange(long jarg1, TvMeshData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDefArray jarg4_);
public final static native long TvMeshData_getFaceVisibility(long jarg1, TvMeshData jarg1_, int jarg2);
public final static native long TvMeshData_getFacesCount(long jarg1, TvMeshData jarg1_);
}
