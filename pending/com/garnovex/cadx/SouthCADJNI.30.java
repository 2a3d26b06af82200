package com.garnovex.cadx;

/*
 * Native JNI entry points for the selectability, selection option, selection
 * set, shadow and shell data types.
 */
public class SouthCADJNI {

  /**
   * Every instance method here takes the native address as a long, followed by the Java wrapper
   * that owns it. Passing the wrapper keeps that object reachable for the whole native call, so it
   * cannot be finalized and have its memory released while native code is still using the address.
   * Pass the real owning wrapper, not null, whenever the address came from one.
   */
  public final static native void TvSelectabilityDef_setOdTvDef(long jarg1, TvSelectabilityDef jarg1_, long jarg2);

  public final static native void TvSelectabilityDef_setTvDef(long jarg1, TvSelectabilityDef jarg1_, long jarg2, TvSelectabilityDef jarg2_);

  public final static native void TvSelectabilityDef_setVertices(long jarg1, TvSelectabilityDef jarg1_, boolean jarg2);

  public final static native void TvSelectionOptions_setDefault(long jarg1, TvSelectionOptions jarg1_);

  public final static native int TvSelectionOptions_getPickBoxSize(long jarg1, TvSelectionOptions jarg1_);

  public final static native void TvSelectionOptions_setPickBoxSize(long jarg1, TvSelectionOptions jarg1_, int jarg2);

  public final static native int TvSelectionOptions_getMode(long jarg1, TvSelectionOptions jarg1_);

  public final static native void TvSelectionOptions_setMode(long jarg1, TvSelectionOptions jarg1_, int jarg2);

  public final static native int TvSelectionOptions_getLevel(long jarg1, TvSelectionOptions jarg1_);

  public final static native void TvSelectionOptions_setLevel(long jarg1, TvSelectionOptions jarg1_, int jarg2);

  /**
   * The selection constants are fetched from native code on each call rather than kept as Java
   * literals, so their numbers must not be hardcoded in Java. getMode and getLevel return plain
   * ints, which gives no compile-time check that a value is one of these.
   */
  public final static native int TvSelectionOptions_kWindow_get();

  public final static native int TvSelectionOptions_kCrossing_get();

  public final static native int TvSelectionOptions_kFence_get();

  public final static native int TvSelectionOptions_kWPoly_get();

  public final static native int TvSelectionOptions_kCPoly_get();

  public final static native int TvSelectionOptions_kPoint_get();

  public final static native int TvSelectionOptions_kEntity_get();

  public final static native int TvSelectionOptions_kNestedEntity_get();

  public final static native int TvSelectionOptions_kGeometry_get();

  public final static native int TvSelectionOptions_kSubGeometry_get();

  /**
   * The returned long, not jarg1, is the address the base class wrapper must hold. Keep it as a
   * separate value rather than reusing the input.
   */
  public final static native long TvSelectionSetIterator_SWIGUpcast(long jarg1);

  public final static native long TvSelectionSetIterator_getEntity(long jarg1, TvSelectionSetIterator jarg1_);

  public final static native long TvSelectionSetIterator_getSubEntity(long jarg1, TvSelectionSetIterator jarg1_);

  public final static native long TvSelectionSetIterator_getGeometryData(long jarg1, TvSelectionSetIterator jarg1_);

  /**
   * The path, vertex, face and edge reads each take a caller-supplied container object along with
   * its address. The int return is separate from what lands in that container.
   */
  public final static native int TvSelectionSetIterator_getPath(long jarg1, TvSelectionSetIterator jarg1_, long jarg2, TvSubItemPath jarg2_);

  public final static native int TvSelectionSetIterator_getVertices(long jarg1, TvSelectionSetIterator jarg1_, long jarg2, UInt32Array jarg2_);

  public final static native int TvSelectionSetIterator_getFaces(long jarg1, TvSelectionSetIterator jarg1_, long jarg2, UInt32Array jarg2_);

  public final static native int TvSelectionSetIterator_getEdges(long jarg1, TvSelectionSetIterator jarg1_, long jarg2, UInt32Array jarg2_);

  public final static native long TvSelectionSet_SWIGUpcast(long jarg1);

  /**
   * The count comes back as a long. Narrowing it to int for a Java array size or loop bound
   * silently truncates values past Integer.MAX_VALUE, so check the range first.
   */
  public final static native long TvSelectionSet_numItems(long jarg1, TvSelectionSet jarg1_);

  public final static native int TvSelectionSet_clear(long jarg1, TvSelectionSet jarg1_);

  /**
   * The iterator comes back as a bare address. The iterator methods above need both it and a
   * TvSelectionSetIterator wrapper holding it.
   */
  public final static native long TvSelectionSet_getIterator(long jarg1, TvSelectionSet jarg1_);

  public final static native int TvSelectionSet_appendEntity(long jarg1, TvSelectionSet jarg1_, long jarg2, TvEntityId jarg2_);

  public final static native int TvSelectionSet_removeEntity(long jarg1, TvSelectionSet jarg1_, long jarg2, TvEntityId jarg2_);

  /**
   * The isMember overloads test, in turn, an entity, an entity plus a sub-item path, and a
   * geometry data id. The __SWIG_3 and __SWIG_4 forms also take a UInt32Array and return a long,
   * so their result is not a plain yes or no.
   */
  public final static native boolean TvSelectionSet_isMember__SWIG_0(long jarg1, TvSelectionSet jarg1_, long jarg2, TvEntityId jarg2_);

  public final static native int TvSelectionSet_appendSubEntity(long jarg1, TvSelectionSet jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvSubItemPath jarg3_);

  public final static native int TvSelectionSet_removeSubEntity(long jarg1, TvSelectionSet jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvSubItemPath jarg3_);

  public final static native boolean TvSelectionSet_isMember__SWIG_1(long jarg1, TvSelectionSet jarg1_, long jarg2, TvEntityId jarg2_, long jarg3, TvSubItemPath jarg3_);

  public final static native boolean TvSelectionSet_isMember__SWIG_2(long jarg1, TvSelectionSet jarg1_, long jarg2, TvGeometryDataId jarg2_);

  /**
   * This is the only isMember form with a trailing int argument. Apart from that it matches
   * __SWIG_4.
   */
  public final static native long TvSelectionSet_isMember__SWIG_3(long jarg1, TvSelectionSet jarg1_, long jarg2, TvGeometryDataId jarg2_, long jarg3, UInt32Array jarg3_, int jarg4);

  public final static native long TvSelectionSet_isMember__SWIG_4(long jarg1, TvSelectionSet jarg1_, long jarg2, TvGeometryDataId jarg2_, long jarg3, UInt32Array jarg3_);

  /**
   * The clone's address differs from jarg1. Give it its own wrapper rather than sharing the
   * source's.
   */
  public final static native long TvSelectionSet_clone(long jarg1, TvSelectionSet jarg1_);

  /**
   * This takes only an options address and returns a raw long. That value must be wrapped in a
   * TvSelectionSet before the instance methods above can use it.
   */
  public final static native long TvSelectionSet_createObject(long jarg1, TvSelectionOptions jarg1_);

  public final static native long TvSelectionSet_getOptions(long jarg1, TvSelectionSet jarg1_);

  /**
   * Softness crosses as a Java short, which is signed 16-bit. Any value must fit in -32768 to
   * 32767 on the Java side.
   */
  public final static native void TvShadowParameters_setShadowMapSoftness(long jarg1, TvShadowParameters jarg1_, short jarg2);

  public final static native short TvShadowParameters_getShadowMapSoftness(long jarg1, TvShadowParameters jarg1_);

  public final static native void TvShadowParameters_setShadowsOn(long jarg1, TvShadowParameters jarg1_, boolean jarg2);

  public final static native boolean TvShadowParameters_getShadowsOn(long jarg1, TvShadowParameters jarg1_);

  /**
   * Unlike setShadowMapSoftness and setShadowsOn, which return nothing, this setter returns an
   * int. So of the shadow setters, a caller can check a result only from this one.
   */
  public final static native int TvShadowParameters_setShadowMapSize(long jarg1, TvShadowParameters jarg1_, int jarg2);

  public final static native int TvShadowParameters_getShadowMapSize(long jarg1, TvShadowParameters jarg1_);

  /**
   * The three shell states are likewise fetched from native code on each call. Compare against
   * these results, not against fixed numbers.
   */
  public final static native int TvShellData_kInherited_get();

  public final static native int TvShellData_kOn_get();

  public final static native int TvShellData_kOff_get();

  public final static native long TvShellData_SWIGUpcast(long jarg1);

  /**
   * Face, edge and vertex counts all come back as long. Any narrowing to int has the same
   * truncation risk as numItems.
   */
  public final static native long TvShellData_getFacesCount(long jarg1, TvShellData jarg1_);

  public final static native long TvShellData_getEdgesCount(long jarg1, TvShellData jarg1_);

  public final static native long TvShellData_getUseSpatialTreeForSelection(long jarg1, TvShellData jarg1_);

  /**
   * This overload takes a BoolResult in addition to returning a boolean, so a single call yields
   * two values. __SWIG_1 returns only the boolean.
   */
  public final static native boolean TvShellData_getFacesSelectable__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, BoolResult jarg2_);

  /**
   * The shell setters here return an int, while the TvSelectabilityDef and TvSelectionOptions
   * setters return nothing.
   */
  public final static native int TvShellData_setFacesSelectable(long jarg1, TvShellData jarg1_, boolean jarg2);

  public final static native boolean TvShellData_getFacesSelectable__SWIG_1(long jarg1, TvShellData jarg1_);

  /**
   * Edges follow the same two-overload pattern as getFacesSelectable.
   */
  public final static native boolean TvShellData_getEdgesSelectable__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, BoolResult jarg2_);

  public final static native int TvShellData_setEdgesSelectable(long jarg1, TvShellData jarg1_, boolean jarg2);

  public final static native boolean TvShellData_getEdgesSelectable__SWIG_1(long jarg1, TvShellData jarg1_);

  public final static native long TvShellData_getHatchPattern(long jarg1, TvShellData jarg1_);

  public final static native int TvShellData_setHatchPattern(long jarg1, TvShellData jarg1_, long jarg2, TvHatchPatternDef jarg2_);

  public final static native boolean TvShellData_isFaceFillPatternsDisabled(long jarg1, TvShellData jarg1_);

  public final static native int TvShellData_setFaceFillPatternsDisabled(long jarg1, TvShellData jarg1_, boolean jarg2);

  public final static native boolean TvShellData_getNeedFillIn2D(long jarg1, TvShellData jarg1_);

  public final static native boolean TvShellData_getDisableLighting(long jarg1, TvShellData jarg1_);

  public final static native int TvShellData_setDisableLighting(long jarg1, TvShellData jarg1_, boolean jarg2);

  /**
   * Back-face culling travels as a plain int in both directions. No Java type limits which values
   * can be passed to setBackFaceCulling.
   */
  public final static native int TvShellData_getBackFaceCulling(long jarg1, TvShellData jarg1_);

  public final static native int TvShellData_setBackFaceCulling(long jarg1, TvShellData jarg1_, int jarg2);

  /**
   * Besides returning a boolean, this takes a DoubleResult and a TvRGBColorDef, so one call can
   * carry three values. getShowSharpEdges and getShowVertices follow the same style.
   */
  public final static native boolean TvShellData_getShowNormals(long jarg1, TvShellData jarg1_, long jarg2, DoubleResult jarg2_, long jarg3, TvRGBColorDef jarg3_);

  public final static native int TvShellData_getParam(long jarg1, TvShellData jarg1_, long jarg2, GePoint3dArray jarg2_, long jarg3, IntArray jarg3_);

  /**
   * This returns a long and also takes a UIntResult, giving two values per call.
   */
  public final static native long TvShellData_getTrianglesCount(long jarg1, TvShellData jarg1_, long jarg2, UIntResult jarg2_);

  public final static native boolean TvShellData_getShowSharpEdges(long jarg1, TvShellData jarg1_, long jarg2, UInt8Result jarg2_, long jarg3, TvRGBColorDef jarg3_);

  public final static native int TvShellData_getIndexesOfSilhouetteEdges(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_);

  public final static native boolean TvShellData_getShowOnlyVertices(long jarg1, TvShellData jarg1_);

  public final static native boolean TvShellData_getShowVertices(long jarg1, TvShellData jarg1_, long jarg2, IntResult jarg2_);

  public final static native long TvShellData_getOverrideVerticesColor(long jarg1, TvShellData jarg1_, long jarg2, BoolResult jarg2_);

  public final static native int TvShellData_setIndexesOfSilhouetteEdges(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_);

  public final static native long TvShellData_getVerticesCount(long jarg1, TvShellData jarg1_);

  /**
   * Single-face reads return a long address. The range form takes two ints bounding the faces and
   * an output array, and the list form takes an IntArray of indexes instead.
   */
  public final static native long TvShellData_getFaceNormal(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getFaceNormalsViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3dArray jarg4_);

  public final static native int TvShellData_getFaceNormalsViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);

  /**
   * The overload suffixes do not consistently mark single-value versus array forms. Here __SWIG_0
   * takes two ints and one vector, while __SWIG_1 takes one int and an array. For face mappers,
   * transparency, materials, layers and visibilities the order is reversed. Choose an overload by
   * its parameter types, never by its suffix.
   */
  public final static native int TvShellData_setFaceNormalsViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3d jarg4_);

  public final static native int TvShellData_setFaceNormalsViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, GeVector3dArray jarg3_);

  /**
   * In every list form, __SWIG_0 takes an array of values and __SWIG_1 takes one value for all
   * listed indexes. This holds regardless of how the matching range overloads are ordered.
   */
  public final static native int TvShellData_setFaceNormalsViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);

  public final static native int TvShellData_setFaceNormalsViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3d jarg3_);

  public final static native long TvShellData_getVertexNormal(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getVertexNormalsViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, GeVector3dArray jarg4_);

  public final static native int TvShellData_getVertexNormalsViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GeVector3dArray jarg3_);

  public final static native long TvShellData_getVertexColor(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getVertexColorsViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvRGBColorDefArray jarg4_);

  public final static native int TvShellData_getVertexColorsViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvRGBColorDefArray jarg3_);

  public final static native long TvShellData_getVertexMappingCoord(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getVertexMappingCoordsViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, GePoint2dArray jarg4_);

  public final static native int TvShellData_getVertexMappingCoordsViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint2dArray jarg3_);

  public final static native int TvShellData_getVertexOrientation(long jarg1, TvShellData jarg1_);

  /**
   * This range form takes a long start and no count, unlike the other range methods. The array
   * argument is the only thing that can set how far the edit reaches.
   */
  public final static native int TvShellData_editVerticesViaRange(long jarg1, TvShellData jarg1_, long jarg2, long jarg3, GePoint3dArray jarg3_);

  public final static native int TvShellData_editVerticesViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, GePoint3dArray jarg3_);

  /**
   * As with editVerticesViaRange, only a start is passed, here as a long, and there is no count.
   */
  public final static native int TvShellData_editFacesViaRange(long jarg1, TvShellData jarg1_, long jarg2, long jarg3, IntArray jarg3_);

  /**
   * This is the only list method in this class whose index list is a UInt32Array instead of an
   * IntArray. The two array types are not interchangeable at this boundary.
   */
  public final static native int TvShellData_editFacesViaList(long jarg1, TvShellData jarg1_, long jarg2, UInt32Array jarg2_, long jarg3, IntArray jarg3_);

  public final static native long TvShellData_getFaceColor(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getFaceColorsViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDefArray jarg4_);

  public final static native int TvShellData_getFaceColorsViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);

  public final static native int TvShellData_setFaceColorsViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDef jarg4_);

  public final static native int TvShellData_setFaceColorsViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvColorDefArray jarg3_);

  public final static native int TvShellData_setFaceColorsViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);

  public final static native int TvShellData_setFaceColorsViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDef jarg3_);

  public final static native long TvShellData_getFaceMapper(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getFaceMappersViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvMapperDefArray jarg4_);

  public final static native int TvShellData_getFaceMappersViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMapperDefArray jarg3_);

  public final static native int TvShellData_setFaceMappersViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvMapperDefArray jarg3_);

  public final static native int TvShellData_setFaceMappersViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvMapperDef jarg4_);

  public final static native int TvShellData_setFaceMappersViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMapperDefArray jarg3_);

  public final static native int TvShellData_setFaceMappersViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMapperDef jarg3_);

  public final static native int TvShellData_setFaceMapper(long jarg1, TvShellData jarg1_, long jarg2, TvMapperDef jarg2_);

  public final static native long TvShellData_getFaceTransparency(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getFaceTransparencyViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvTransparencyDefArray jarg4_);

  public final static native int TvShellData_getFaceTransparencyViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvTransparencyDefArray jarg3_);

  public final static native int TvShellData_setFaceTransparencyViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvTransparencyDefArray jarg3_);

  public final static native int TvShellData_setFaceTransparencyViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvTransparencyDef jarg4_);

  public final static native int TvShellData_setFaceTransparencyViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvTransparencyDefArray jarg3_);

  public final static native int TvShellData_setFaceTransparencyViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvTransparencyDef jarg3_);

  public final static native long TvShellData_getFaceMaterial(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getFaceMaterialsViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvMaterialDefArray jarg4_);

  public final static native int TvShellData_getFaceMaterialsViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDefArray jarg3_);

  public final static native int TvShellData_setFaceMaterialsViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvMaterialDefArray jarg3_);

  public final static native int TvShellData_setFaceMaterialsViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvMaterialDef jarg4_);

  public final static native int TvShellData_setFaceMaterialsViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDefArray jarg3_);

  public final static native int TvShellData_setFaceMaterialsViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvMaterialDef jarg3_);

  public final static native long TvShellData_getFaceLayer(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getFaceLayersViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDefArray jarg4_);

  public final static native int TvShellData_getFaceLayersViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);

  public final static native int TvShellData_setFaceLayersViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvLayerDefArray jarg3_);

  public final static native int TvShellData_setFaceLayersViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDef jarg4_);

  public final static native int TvShellData_setFaceLayersViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);

  public final static native int TvShellData_setFaceLayersViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDef jarg3_);

  public final static native long TvShellData_getFaceVisibility(long jarg1, TvShellData jarg1_, int jarg2);

  public final static native int TvShellData_getFaceVisibilitiesViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDefArray jarg4_);

  public final static native int TvShellData_getFaceVisibilitiesViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);

  public final static native int TvShellData_setFaceVisibilitiesViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvVisibilityDefArray jarg3_);

  public final static native int TvShellData_setFaceVisibilitiesViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDef jarg4_);

  public final static native int TvShellData_setFaceVisibilitiesViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);

  public final static native int TvShellData_setFaceVisibilitiesViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDef jarg3_);

  /**
   * Single-edge getters take the edge index as a long. Single-face getters take an int, and the
   * edge range methods also take ints. So an edge index above Integer.MAX_VALUE can be read one at
   * a time but not through a range call.
   */
  public final static native long TvShellData_getEdgeColor(long jarg1, TvShellData jarg1_, long jarg2);

  public final static native int TvShellData_getEdgeColorsViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDefArray jarg4_);

  public final static native int TvShellData_getEdgeColorsViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);

  public final static native int TvShellData_setEdgeColorsViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvColorDef jarg4_);

  public final static native int TvShellData_setEdgeColorsViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvColorDefArray jarg3_);

  public final static native int TvShellData_setEdgeColorsViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDefArray jarg3_);

  public final static native int TvShellData_setEdgeColorsViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvColorDef jarg3_);

  public final static native long TvShellData_getEdgeLinetype(long jarg1, TvShellData jarg1_, long jarg2);

  public final static native int TvShellData_getEdgeLinetypesViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvLinetypeDefArray jarg4_);

  public final static native int TvShellData_getEdgeLinetypesViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLinetypeDefArray jarg3_);

  public final static native int TvShellData_setEdgeLinetypesViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvLinetypeDef jarg4_);

  public final static native int TvShellData_setEdgeLinetypesViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvLinetypeDefArray jarg3_);

  public final static native int TvShellData_setEdgeLinetypesViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLinetypeDefArray jarg3_);

  public final static native int TvShellData_setEdgeLinetypesViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLinetypeDef jarg3_);

  public final static native long TvShellData_getEdgeLayer(long jarg1, TvShellData jarg1_, long jarg2);

  public final static native int TvShellData_getEdgeLayersViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDefArray jarg4_);

  public final static native int TvShellData_getEdgeLayersViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);

  public final static native int TvShellData_setEdgeLayersViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvLayerDef jarg4_);

  public final static native int TvShellData_setEdgeLayersViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvLayerDefArray jarg3_);

  public final static native int TvShellData_setEdgeLayersViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDefArray jarg3_);

  public final static native int TvShellData_setEdgeLayersViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvLayerDef jarg3_);

  public final static native long TvShellData_getEdgeVisibility(long jarg1, TvShellData jarg1_, long jarg2);

  public final static native int TvShellData_getEdgeVisibilitiesViaRange(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDefArray jarg4_);

  public final static native int TvShellData_getEdgeVisibilitiesViaList(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);

  public final static native int TvShellData_setEdgeVisibilitiesViaRange__SWIG_0(long jarg1, TvShellData jarg1_, int jarg2, int jarg3, long jarg4, TvVisibilityDef jarg4_);

  public final static native int TvShellData_setEdgeVisibilitiesViaRange__SWIG_1(long jarg1, TvShellData jarg1_, int jarg2, long jarg3, TvVisibilityDefArray jarg3_);

  public final static native int TvShellData_setEdgeVisibilitiesViaList__SWIG_0(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDefArray jarg3_);

  public final static native int TvShellData_setEdgeVisibilitiesViaList__SWIG_1(long jarg1, TvShellData jarg1_, long jarg2, IntArray jarg2_, long jarg3, TvVisibilityDef jarg3_);

}
