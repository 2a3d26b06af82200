/*
 * Exposes a native shell object, with counts of vertices, edges and faces and display settings for
 * each, through a Java class whose accessors all forward to static native functions in
 * SouthCADJNI, passing the stored native address with the Java reference. An instance either owns
 * its native object (made by the public constructor) or wraps an address handed in with cMemoryOwn
 * false. delete, called directly or from finalize, frees the native side only when the instance
 * owns it, then lets TvObject release its own part. Results come back as TvResult status codes, as
 * new wrappers built with the ownership flag set, or through arrays and holders the caller
 * supplies by native address. Most attributes have a list form taking explicit indices and a range
 * form taking a start index, and many setters also come as an array overload and a single-value
 * overload.
 */
package com.garnovex.cadx;

public class TvShellData extends TvObject {
  /**
   * Native address of this shell, zero once delete has run. The base class gets the address after
   * TvShellData_SWIGUpcast, so the two need not be equal, and this class keeps its own copy for
   * its native calls. It is transient because an address has no meaning outside the running
   * process, so Java serialization skips it.
   */
  private transient long swigCPtr;

  /**
   * Adopts an existing native address, and cMemoryOwn decides whether delete will free it. The
   * superclass receives the converted base-class view of the address, while the unconverted value
   * is stored here for calls made through this class.
   */
  protected TvShellData(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvShellData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Lets callers hand a TvShellData to native code as a raw address. A null reference becomes
   * address 0 instead of throwing a NullPointerException, so a null argument reaches native code
   * as a zero address.
   */
  protected static long getCPtr(TvShellData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector reclaims the wrapper, so an owning instance that was
   * never deleted explicitly still releases its native object. After an explicit delete the
   * address is already zero, so this adds no second free from this class.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a call from the finalizer thread and one from user code cannot both free
   * the same native object. The ownership flag is cleared before the native free, and the address
   * is zeroed whether or not the object was owned, so later calls skip the native free.
   * super.delete still runs on every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A non-owning wrapper skips the native free here and only drops its address, leaving the
      // native object to whoever owns it.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvShellData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class has cleared its own address, so base-class cleanup happens last,
    // whichever path led here.
    super.delete();
  }

  /**
   * Every accessor below has the same calling shape: this object's native address and this, then
   * each wrapper argument as its native address followed by the Java object itself. Passing the
   * Java references keeps those objects reachable for the whole native call, so a finalizer cannot
   * release their native memory partway through. The int status is turned into a TvResult by
   * TvResult.swigToEnum. Here the face indices arrive as a UInt32Array, unlike the IntArray index
   * lists used by the other list methods.
   */
  public TvResult editFacesViaList(UInt32Array faceList, IntArray values) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_editFacesViaList(swigCPtr, this, UInt32Array.getCPtr(faceList), faceList, IntArray.getCPtr(values), values));
  }

  /**
   * Range counterpart of editFacesViaList. No index list and no count are passed: only a long
   * startIndex and the values array reach native code.
   */
  public TvResult editFacesViaRange(long startIndex, IntArray values) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_editFacesViaRange(swigCPtr, this, startIndex, IntArray.getCPtr(values), values));
  }

  /**
   * Vertex indices travel as an IntArray and the new positions as a GePoint3dArray, both passed by
   * native address in that order.
   */
  public TvResult editVerticesViaList(IntArray vertexList, GePoint3dArray verticesCoord) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_editVerticesViaList(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, GePoint3dArray.getCPtr(verticesCoord), verticesCoord));
  }

  /**
   * Range form for vertices: a long start index plus the coordinate array, again with no separate
   * count argument.
   */
  public TvResult editVerticesViaRange(long startIndex, GePoint3dArray verticesCoord) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_editVerticesViaRange(swigCPtr, this, startIndex, GePoint3dArray.getCPtr(verticesCoord), verticesCoord));
  }

  /**
   * Asks native code for a new, empty shell and passes true as the ownership flag, so this wrapper
   * is responsible for freeing it through delete or finalize.
   */
  public TvShellData() {
    this(SouthCADJNI.new_TvShellData(), true);
  }

  /**
   * The native int goes through FaceCulling.swigToEnum, which throws IllegalArgumentException if
   * the value matches none of the three constants declared below.
   */
  public FaceCulling getBackFaceCulling() {
    return FaceCulling.swigToEnum(SouthCADJNI.TvShellData_getBackFaceCulling(swigCPtr, this));
  }

  /**
   * A plain boolean comes straight back from native code, with no status code and no conversion.
   */
  public boolean getDisableLighting() {
    return SouthCADJNI.TvShellData_getDisableLighting(swigCPtr, this);
  }

  /**
   * Each call builds a new TvColorDef with the ownership flag true over the native result, so
   * repeated calls give separate wrappers that each release their own native object. Edge getters
   * take a long index, while the face and vertex getters take int.
   */
  public TvColorDef getEdgeColor(long edgeIndex) {
    return new TvColorDef(SouthCADJNI.TvShellData_getEdgeColor(swigCPtr, this, edgeIndex), true);
  }

  /**
   * The caller supplies both the edge index list and the destination TvColorDefArray, and native
   * code receives both by address. The returned TvResult is the only direct result.
   */
  public TvResult getEdgeColorsViaList(IntArray edgeList, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeColorsViaList(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvColorDefArray.getCPtr(colors), colors));
  }

  /**
   * Range form of the edge colour query: int start and count replace the index list. Java does not
   * check them against getEdgesCount, so out-of-range values go straight to native code.
   */
  public TvResult getEdgeColorsViaRange(int start, int count, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeColorsViaRange(swigCPtr, this, start, count, TvColorDefArray.getCPtr(colors), colors));
  }

  /**
   * Same ownership pattern as getEdgeColor: a fresh TvLayerDef wrapper with the ownership flag
   * set, indexed by a long edge index.
   */
  public TvLayerDef getEdgeLayer(long edgeIndex) {
    return new TvLayerDef(SouthCADJNI.TvShellData_getEdgeLayer(swigCPtr, this, edgeIndex), true);
  }

  public TvResult getEdgeLayersViaList(IntArray edgeList, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeLayersViaList(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvLayerDefArray.getCPtr(layers), layers));
  }

  public TvResult getEdgeLayersViaRange(int start, int count, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeLayersViaRange(swigCPtr, this, start, count, TvLayerDefArray.getCPtr(layers), layers));
  }

  /**
   * Returns an owning TvLinetypeDef for one edge, following the same pattern as the colour and
   * layer getters.
   */
  public TvLinetypeDef getEdgeLinetype(long edgeIndex) {
    return new TvLinetypeDef(SouthCADJNI.TvShellData_getEdgeLinetype(swigCPtr, this, edgeIndex), true);
  }

  public TvResult getEdgeLinetypesViaList(IntArray edgeList, TvLinetypeDefArray linetypes) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeLinetypesViaList(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvLinetypeDefArray.getCPtr(linetypes), linetypes));
  }

  public TvResult getEdgeLinetypesViaRange(int start, int count, TvLinetypeDefArray linetypes) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeLinetypesViaRange(swigCPtr, this, start, count, TvLinetypeDefArray.getCPtr(linetypes), linetypes));
  }

  public TvResult getEdgeVisibilitiesViaList(IntArray edgeList, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeVisibilitiesViaList(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult getEdgeVisibilitiesViaRange(int start, int count, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getEdgeVisibilitiesViaRange(swigCPtr, this, start, count, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  /**
   * The edge-visibility getter uses a long index like the other edge getters; getFaceVisibility
   * below uses an int.
   */
  public TvVisibilityDef getEdgeVisibility(long index) {
    return new TvVisibilityDef(SouthCADJNI.TvShellData_getEdgeVisibility(swigCPtr, this, index), true);
  }

  /**
   * The count comes back as a long, while the range methods take int start and count. An edge
   * count above Integer.MAX_VALUE therefore cannot be covered by one range call.
   */
  public long getEdgesCount() {
    return SouthCADJNI.TvShellData_getEdgesCount(swigCPtr, this);
  }

  /**
   * Overload with a BoolResult holder, passed by address together with its Java reference, plus a
   * direct boolean return. The no-argument overload near the end of the class calls a different
   * native entry point, __SWIG_1.
   */
  public boolean getEdgesSelectable(BoolResult selectableEdge) {
    return SouthCADJNI.TvShellData_getEdgesSelectable__SWIG_0(swigCPtr, this, BoolResult.getCPtr(selectableEdge), selectableEdge);
  }

  /**
   * Face getters take an int index, unlike the long index of getEdgeColor. The result is an owning
   * TvColorDef.
   */
  public TvColorDef getFaceColor(int faceIndex) {
    return new TvColorDef(SouthCADJNI.TvShellData_getFaceColor(swigCPtr, this, faceIndex), true);
  }

  /**
   * List form for face colours: caller-supplied IntArray of face indices and destination
   * TvColorDefArray, both passed by native address.
   */
  public TvResult getFaceColorsViaList(IntArray faceList, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceColorsViaList(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvResult getFaceColorsViaRange(int start, int count, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceColorsViaRange(swigCPtr, this, start, count, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvLayerDef getFaceLayer(int faceIndex) {
    return new TvLayerDef(SouthCADJNI.TvShellData_getFaceLayer(swigCPtr, this, faceIndex), true);
  }

  public TvResult getFaceLayersViaList(IntArray faceList, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceLayersViaList(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvLayerDefArray.getCPtr(layers), layers));
  }

  public TvResult getFaceLayersViaRange(int start, int count, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceLayersViaRange(swigCPtr, this, start, count, TvLayerDefArray.getCPtr(layers), layers));
  }

  /**
   * Returns an owning TvMapperDef for one face. The setter family also has setFaceMapper, which
   * takes no index at all.
   */
  public TvMapperDef getFaceMapper(int faceIndex) {
    return new TvMapperDef(SouthCADJNI.TvShellData_getFaceMapper(swigCPtr, this, faceIndex), true);
  }

  public TvResult getFaceMappersViaList(IntArray faceList, TvMapperDefArray mappers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceMappersViaList(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvMapperDefArray.getCPtr(mappers), mappers));
  }

  public TvResult getFaceMappersViaRange(int start, int count, TvMapperDefArray mappers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceMappersViaRange(swigCPtr, this, start, count, TvMapperDefArray.getCPtr(mappers), mappers));
  }

  /**
   * Returns an owning TvMaterialDef for one face, following the same ownership rule as the other
   * per-face getters.
   */
  public TvMaterialDef getFaceMaterial(int faceIndex) {
    return new TvMaterialDef(SouthCADJNI.TvShellData_getFaceMaterial(swigCPtr, this, faceIndex), true);
  }

  public TvResult getFaceMaterialsViaList(IntArray faceList, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceMaterialsViaList(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvMaterialDefArray.getCPtr(materials), materials));
  }

  public TvResult getFaceMaterialsViaRange(int start, int count, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceMaterialsViaRange(swigCPtr, this, start, count, TvMaterialDefArray.getCPtr(materials), materials));
  }

  /**
   * The face normal comes back as a GeVector3d wrapper built with the ownership flag true.
   */
  public GeVector3d getFaceNormal(int faceIndex) {
    return new GeVector3d(SouthCADJNI.TvShellData_getFaceNormal(swigCPtr, this, faceIndex), true);
  }

  public TvResult getFaceNormalsViaList(IntArray faceList, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceNormalsViaList(swigCPtr, this, IntArray.getCPtr(faceList), faceList, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult getFaceNormalsViaRange(int start, int count, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceNormalsViaRange(swigCPtr, this, start, count, GeVector3dArray.getCPtr(normals), normals));
  }

  /**
   * Returns an owning TvTransparencyDef for one face.
   */
  public TvTransparencyDef getFaceTransparency(int faceIndex) {
    return new TvTransparencyDef(SouthCADJNI.TvShellData_getFaceTransparency(swigCPtr, this, faceIndex), true);
  }

  public TvResult getFaceTransparencyViaList(IntArray faceList, TvTransparencyDefArray transparencies) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceTransparencyViaList(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvTransparencyDefArray.getCPtr(transparencies), transparencies));
  }

  public TvResult getFaceTransparencyViaRange(int start, int count, TvTransparencyDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceTransparencyViaRange(swigCPtr, this, start, count, TvTransparencyDefArray.getCPtr(materials), materials));
  }

  public TvResult getFaceVisibilitiesViaList(IntArray faceList, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceVisibilitiesViaList(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult getFaceVisibilitiesViaRange(int start, int count, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getFaceVisibilitiesViaRange(swigCPtr, this, start, count, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvVisibilityDef getFaceVisibility(int index) {
    return new TvVisibilityDef(SouthCADJNI.TvShellData_getFaceVisibility(swigCPtr, this, index), true);
  }

  /**
   * Face count as a long; the same int limit on range arguments applies as for getEdgesCount.
   */
  public long getFacesCount() {
    return SouthCADJNI.TvShellData_getFacesCount(swigCPtr, this);
  }

  /**
   * Holder overload of the face selectability query; the plain boolean overload is
   * getFacesSelectable() further down.
   */
  public boolean getFacesSelectable(BoolResult selectable) {
    return SouthCADJNI.TvShellData_getFacesSelectable__SWIG_0(swigCPtr, this, BoolResult.getCPtr(selectable), selectable);
  }

  /**
   * Takes no index: the hatch pattern belongs to the shell as a whole and comes back as an owning
   * TvHatchPatternDef.
   */
  public TvHatchPatternDef getHatchPattern() {
    return new TvHatchPatternDef(SouthCADJNI.TvShellData_getHatchPattern(swigCPtr, this), true);
  }

  /**
   * The caller supplies the IntArray that native code receives by address; the silhouette edge
   * indices are not returned as a Java value.
   */
  public TvResult getIndexesOfSilhouetteEdges(IntArray edges) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getIndexesOfSilhouetteEdges(swigCPtr, this, IntArray.getCPtr(edges), edges));
  }

  public boolean getNeedFillIn2D() {
    return SouthCADJNI.TvShellData_getNeedFillIn2D(swigCPtr, this);
  }

  /**
   * Two results come back at once: the colour as an owning TvRGBColorDef, and the BoolResult
   * holder passed by address. Pairs with setOverrideVerticesColor, which takes the flag and the
   * colour as arguments.
   */
  public TvRGBColorDef getOverrideVerticesColor(BoolResult overrideColor) {
    return new TvRGBColorDef(SouthCADJNI.TvShellData_getOverrideVerticesColor(swigCPtr, this, BoolResult.getCPtr(overrideColor), overrideColor), true);
  }

  /**
   * Same argument pair and order as setParam: a GePoint3dArray of vertex coordinates and an
   * IntArray named edgeList, both caller-supplied and passed by address.
   */
  public TvResult getParam(GePoint3dArray verticesCoord, IntArray edgeList) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getParam(swigCPtr, this, GePoint3dArray.getCPtr(verticesCoord), verticesCoord, IntArray.getCPtr(edgeList), edgeList));
  }

  /**
   * Returns a boolean and also passes two caller-supplied objects by address, a DoubleResult for
   * the size and a TvRGBColorDef for the colour. setShowNormals takes the matching values as plain
   * arguments.
   */
  public boolean getShowNormals(DoubleResult normalSize, TvRGBColorDef color) {
    return SouthCADJNI.TvShellData_getShowNormals(swigCPtr, this, DoubleResult.getCPtr(normalSize), normalSize, TvRGBColorDef.getCPtr(color), color);
  }

  public boolean getShowOnlyVertices() {
    return SouthCADJNI.TvShellData_getShowOnlyVertices(swigCPtr, this);
  }

  /**
   * Angle tolerance arrives through a UInt8Result holder, while setShowSharpEdges takes the angle
   * as a Java short.
   */
  public boolean getShowSharpEdges(UInt8Result angleTolerance, TvRGBColorDef color) {
    return SouthCADJNI.TvShellData_getShowSharpEdges(swigCPtr, this, UInt8Result.getCPtr(angleTolerance), angleTolerance, TvRGBColorDef.getCPtr(color), color);
  }

  /**
   * Vertex size arrives through an IntResult holder. The setter's int vertexSize argument is the
   * counterpart.
   */
  public boolean getShowVertices(IntResult pixels) {
    return SouthCADJNI.TvShellData_getShowVertices(swigCPtr, this, IntResult.getCPtr(pixels), pixels);
  }

  /**
   * Returns the triangle count as a long and hands a UIntResult holder to native code by address
   * in the same call.
   */
  public long getTrianglesCount(UIntResult noOfvertices) {
    return SouthCADJNI.TvShellData_getTrianglesCount(swigCPtr, this, UIntResult.getCPtr(noOfvertices), noOfvertices);
  }

  /**
   * Returns a long, while setUseSpatialTreeForSelection takes a boolean and, in one overload, a
   * long nominalLeafSize.
   */
  public long getUseSpatialTreeForSelection() {
    return SouthCADJNI.TvShellData_getUseSpatialTreeForSelection(swigCPtr, this);
  }

  /**
   * Vertex colours use TvRGBColorDef, not the TvColorDef used for faces and edges. Each call
   * returns a new owning wrapper.
   */
  public TvRGBColorDef getVertexColor(int vertexIndex) {
    return new TvRGBColorDef(SouthCADJNI.TvShellData_getVertexColor(swigCPtr, this, vertexIndex), true);
  }

  public TvResult getVertexColorsViaList(IntArray vertexList, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getVertexColorsViaList(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult getVertexColorsViaRange(int start, int count, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getVertexColorsViaRange(swigCPtr, this, start, count, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  /**
   * Mapping coordinates are two-dimensional, returned as an owning GePoint2d per vertex.
   */
  public GePoint2d getVertexMappingCoord(int vertexIndex) {
    return new GePoint2d(SouthCADJNI.TvShellData_getVertexMappingCoord(swigCPtr, this, vertexIndex), true);
  }

  public TvResult getVertexMappingCoordsViaList(IntArray vertexList, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getVertexMappingCoordsViaList(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, GePoint2dArray.getCPtr(coords), coords));
  }

  public TvResult getVertexMappingCoordsViaRange(int start, int count, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getVertexMappingCoordsViaRange(swigCPtr, this, start, count, GePoint2dArray.getCPtr(coords), coords));
  }

  public GeVector3d getVertexNormal(int vertexIndex) {
    return new GeVector3d(SouthCADJNI.TvShellData_getVertexNormal(swigCPtr, this, vertexIndex), true);
  }

  public TvResult getVertexNormalsViaList(IntArray vertexList, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getVertexNormalsViaList(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult getVertexNormalsViaRange(int start, int count, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_getVertexNormalsViaRange(swigCPtr, this, start, count, GeVector3dArray.getCPtr(normals), normals));
  }

  /**
   * The native int becomes a TvOrientationType through that enum's own swigToEnum.
   */
  public TvOrientationType getVertexOrientation() {
    return TvOrientationType.swigToEnum(SouthCADJNI.TvShellData_getVertexOrientation(swigCPtr, this));
  }

  /**
   * Vertex count as a long; the same int limit on range arguments applies here.
   */
  public long getVerticesCount() {
    return SouthCADJNI.TvShellData_getVerticesCount(swigCPtr, this);
  }

  public boolean isFaceFillPatternsDisabled() {
    return SouthCADJNI.TvShellData_isFaceFillPatternsDisabled(swigCPtr, this);
  }

  /**
   * mode.swigValue() is evaluated in Java, so a null mode throws NullPointerException before any
   * native call. The int sent is the value read from native code when FaceCulling was initialised,
   * not the Java ordinal.
   */
  public TvResult setBackFaceCulling(FaceCulling mode) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setBackFaceCulling(swigCPtr, this, mode.swigValue()));
  }

  /**
   * Boolean setters pass the flag through unchanged and report success or failure only through the
   * returned TvResult.
   */
  public TvResult setDisableLighting(boolean disable) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setDisableLighting(swigCPtr, this, disable));
  }

  /**
   * Names ending in __SWIG_0 and __SWIG_1 are separate native entry points for same-named Java
   * overloads, and the Java argument types choose between them at compile time. This one pairs an
   * index list with an array of colours; the overload taking one TvColorDef appears later.
   */
  public TvResult setEdgeColorsViaList(IntArray edgeList, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvColorDefArray.getCPtr(colors), colors));
  }

  /**
   * Counted range form: start, a number of edges and a single TvColorDef. The other overload takes
   * start and a TvColorDefArray with no count.
   */
  public TvResult setEdgeColorsViaRange(int startIndex, int noOfedges, TvColorDef colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeColorsViaRange__SWIG_0(swigCPtr, this, startIndex, noOfedges, TvColorDef.getCPtr(colors), colors));
  }

  public TvResult setEdgeLayersViaList(IntArray edgeList, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLayersViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvLayerDefArray.getCPtr(layers), layers));
  }

  /**
   * Counted range form with one layer. The array-based range overload is
   * setEdgeLayersViaRange(int, TvLayerDefArray) further down.
   */
  public TvResult setEdgeLayersViaRange(int startIndex, int noOfEdges, TvLayerDef layer) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLayersViaRange__SWIG_0(swigCPtr, this, startIndex, noOfEdges, TvLayerDef.getCPtr(layer), layer));
  }

  public TvResult setEdgeLinetypesViaList(IntArray edgeList, TvLinetypeDefArray linetypes) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLinetypesViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvLinetypeDefArray.getCPtr(linetypes), linetypes));
  }

  public TvResult setEdgeLinetypesViaRange(int startIndex, int noOfEdges, TvLinetypeDef linetype) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLinetypesViaRange__SWIG_0(swigCPtr, this, startIndex, noOfEdges, TvLinetypeDef.getCPtr(linetype), linetype));
  }

  public TvResult setEdgeVisibilitiesViaList(IntArray edgeList, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeVisibilitiesViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult setEdgeVisibilitiesViaRange(int startIndex, int noOfEdges, TvVisibilityDef visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeVisibilitiesViaRange__SWIG_0(swigCPtr, this, startIndex, noOfEdges, TvVisibilityDef.getCPtr(visibility), visibility));
  }

  /**
   * One flag for the whole shell. It can be read back through either getEdgesSelectable overload.
   */
  public TvResult setEdgesSelectable(boolean selectable) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgesSelectable(swigCPtr, this, selectable));
  }

  public TvResult setFaceColorsViaList(IntArray faceList, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setFaceColorsViaRange(int start, int noOfFaces, TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceColorsViaRange__SWIG_0(swigCPtr, this, start, noOfFaces, TvColorDef.getCPtr(color), color));
  }

  /**
   * Read back through isFaceFillPatternsDisabled; like the other setters, it reports only a
   * status.
   */
  public TvResult setFaceFillPatternsDisabled(boolean disable) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceFillPatternsDisabled(swigCPtr, this, disable));
  }

  public TvResult setFaceLayersViaList(IntArray faceList, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceLayersViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvLayerDefArray.getCPtr(layers), layers));
  }

  /**
   * Unlike the edge setters, the __SWIG_0 face-layer range form takes an array with no count, and
   * the counted single-value form is __SWIG_1. The native suffix therefore does not tell which
   * argument shape a call uses.
   */
  public TvResult setFaceLayersViaRange(int startIndex, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceLayersViaRange__SWIG_0(swigCPtr, this, startIndex, TvLayerDefArray.getCPtr(layers), layers));
  }

  /**
   * Takes a single mapper and no index list or range, so it addresses the shell as a whole rather
   * than selected faces.
   */
  public TvResult setFaceMapper(TvMapperDef mapper) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMapper(swigCPtr, this, TvMapperDef.getCPtr(mapper), mapper));
  }

  public TvResult setFaceMappersViaList(IntArray faceList, TvMapperDefArray mappers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMappersViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvMapperDefArray.getCPtr(mappers), mappers));
  }

  public TvResult setFaceMappersViaRange(int startIndex, TvMapperDefArray mappers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMappersViaRange__SWIG_0(swigCPtr, this, startIndex, TvMapperDefArray.getCPtr(mappers), mappers));
  }

  public TvResult setFaceMaterialsViaList(IntArray faceList, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMaterialsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvMaterialDefArray.getCPtr(materials), materials));
  }

  public TvResult setFaceMaterialsViaRange(int startIndex, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMaterialsViaRange__SWIG_0(swigCPtr, this, startIndex, TvMaterialDefArray.getCPtr(materials), materials));
  }

  public TvResult setFaceNormalsViaList(IntArray faceList, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceNormalsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faceList), faceList, GeVector3dArray.getCPtr(normals), normals));
  }

  /**
   * Counted range form: every face in the span is given the one GeVector3d, with the array form
   * under __SWIG_1 below.
   */
  public TvResult setFaceNormalsViaRange(int startIndex, int noOfFaces, GeVector3d faceNormal) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceNormalsViaRange__SWIG_0(swigCPtr, this, startIndex, noOfFaces, GeVector3d.getCPtr(faceNormal), faceNormal));
  }

  public TvResult setFaceTransparencyViaList(IntArray faceList, TvTransparencyDefArray transparencies) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceTransparencyViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvTransparencyDefArray.getCPtr(transparencies), transparencies));
  }

  /**
   * Uncounted range form for transparency: a start index and an array, with the counted
   * single-value overload further down.
   */
  public TvResult setFaceTransparencyViaRange(int start, TvTransparencyDefArray transparencies) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceTransparencyViaRange__SWIG_0(swigCPtr, this, start, TvTransparencyDefArray.getCPtr(transparencies), transparencies));
  }

  public TvResult setFaceVisibilitiesViaList(IntArray faceList, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceVisibilitiesViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult setFaceVisibilitiesViaRange(int startIndex, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceVisibilitiesViaRange__SWIG_0(swigCPtr, this, startIndex, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult setFacesSelectable(boolean selectable) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFacesSelectable(swigCPtr, this, selectable));
  }

  public TvResult setHatchPattern(TvHatchPatternDef hatchPattern) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setHatchPattern(swigCPtr, this, TvHatchPatternDef.getCPtr(hatchPattern), hatchPattern));
  }

  /**
   * Counterpart of getIndexesOfSilhouetteEdges; the caller's IntArray is passed by address.
   */
  public TvResult setIndexesOfSilhouetteEdges(IntArray edges) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setIndexesOfSilhouetteEdges(swigCPtr, this, IntArray.getCPtr(edges), edges));
  }

  public TvResult setNeedFillIn2D(boolean fill) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setNeedFillIn2D(swigCPtr, this, fill));
  }

  /**
   * Sets the flag and the colour in one call. getOverrideVerticesColor returns the colour and
   * reports the flag through a holder.
   */
  public TvResult setOverrideVerticesColor(boolean override, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setOverrideVerticesColor(swigCPtr, this, override, TvRGBColorDef.getCPtr(color), color));
  }

  /**
   * Sends vertex coordinates and the IntArray named edgeList together in one native call, in the
   * same order getParam uses.
   */
  public TvResult setParam(GePoint3dArray verticesCoord, IntArray edgeList) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setParam(swigCPtr, this, GePoint3dArray.getCPtr(verticesCoord), verticesCoord, IntArray.getCPtr(edgeList), edgeList));
  }

  /**
   * Full overload with length and colour. The two-argument and one-argument overloads reach
   * distinct entry points (__SWIG_1 and __SWIG_2) and pass nothing for the omitted arguments, so
   * native code decides those values.
   */
  public TvResult setShowNormals(boolean show, double length, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowNormals__SWIG_0(swigCPtr, this, show, length, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setShowOnlyVertices(boolean show) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowOnlyVertices(swigCPtr, this, show));
  }

  /**
   * The angle is a Java short here, while the getter reports it through a UInt8Result holder.
   */
  public TvResult setShowSharpEdges(boolean show, short angle, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowSharpEdges__SWIG_0(swigCPtr, this, show, angle, TvRGBColorDef.getCPtr(color), color));
  }

  /**
   * Two-argument form with a size; setShowVertices(boolean) further down uses entry point __SWIG_1
   * and passes no size.
   */
  public TvResult setShowVertices(boolean show, int vertexSize) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowVertices__SWIG_0(swigCPtr, this, show, vertexSize));
  }

  /**
   * Passes nominalLeafSize as a long; the one-argument overload leaves it out entirely.
   */
  public TvResult setUseSpatialTreeForSelection(boolean bUse, long nominalLeafSize) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setUseSpatialTreeForSelection__SWIG_0(swigCPtr, this, bUse, nominalLeafSize));
  }

  /**
   * List form with one colour per entry in the array; setVertexColorsViaList(IntArray,
   * TvRGBColorDef) further down takes a single colour instead.
   */
  public TvResult setVertexColorsViaList(IntArray vertexList, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  /**
   * Counted range form for vertex colours with one TvRGBColorDef.
   */
  public TvResult setVertexColorsViaRange(int start, int noOfVertices, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexColorsViaRange__SWIG_0(swigCPtr, this, start, noOfVertices, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setVertexMappingCoordsViaList(IntArray vertexList, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexMappingCoordsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, GePoint2dArray.getCPtr(coords), coords));
  }

  /**
   * Uncounted range form: a start index and a GePoint2dArray, with no count argument.
   */
  public TvResult setVertexMappingCoordsViaRange(int startIndex, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexMappingCoordsViaRange__SWIG_0(swigCPtr, this, startIndex, GePoint2dArray.getCPtr(coords), coords));
  }

  public TvResult setVertexNormalsViaList(IntArray vertexList, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexNormalsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult setVertexNormalsViaRange(int startIndex, int noOfVertices, GeVector3d vertexNormal) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexNormalsViaRange__SWIG_0(swigCPtr, this, startIndex, noOfVertices, GeVector3d.getCPtr(vertexNormal), vertexNormal));
  }

  /**
   * Like setBackFaceCulling, a null orientationType fails with NullPointerException in Java before
   * the native call.
   */
  public TvResult setVertexOrientation(TvOrientationType orientationType) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexOrientation(swigCPtr, this, orientationType.swigValue()));
  }

  /**
   * Plain boolean overload with no holder argument, reaching native entry point __SWIG_1.
   */
  public boolean getEdgesSelectable() {
    return SouthCADJNI.TvShellData_getEdgesSelectable__SWIG_1(swigCPtr, this);
  }

  public boolean getFacesSelectable() {
    return SouthCADJNI.TvShellData_getFacesSelectable__SWIG_1(swigCPtr, this);
  }

  /**
   * Single-value list form: one TvColorDef passed together with the index list, instead of an
   * array.
   */
  public TvResult setEdgeColorsViaList(IntArray edgeList, TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvColorDef.getCPtr(color), color));
  }

  /**
   * Uncounted range form: a start index and a colour array, with no count argument.
   */
  public TvResult setEdgeColorsViaRange(int start, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeColorsViaRange__SWIG_1(swigCPtr, this, start, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setEdgeLayersViaList(IntArray edgeList, TvLayerDef layer) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLayersViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvLayerDef.getCPtr(layer), layer));
  }

  public TvResult setEdgeLayersViaRange(int startIndex, TvLayerDefArray layers) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLayersViaRange__SWIG_1(swigCPtr, this, startIndex, TvLayerDefArray.getCPtr(layers), layers));
  }

  public TvResult setEdgeLinetypesViaList(IntArray edgeList, TvLinetypeDef linetype) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLinetypesViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvLinetypeDef.getCPtr(linetype), linetype));
  }

  public TvResult setEdgeLinetypesViaRange(int start, TvLinetypeDefArray linetypes) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeLinetypesViaRange__SWIG_1(swigCPtr, this, start, TvLinetypeDefArray.getCPtr(linetypes), linetypes));
  }

  public TvResult setEdgeVisibilitiesViaList(IntArray edgeList, TvVisibilityDef visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeVisibilitiesViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(edgeList), edgeList, TvVisibilityDef.getCPtr(visibility), visibility));
  }

  public TvResult setEdgeVisibilitiesViaRange(int startIndex, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setEdgeVisibilitiesViaRange__SWIG_1(swigCPtr, this, startIndex, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult setFaceColorsViaList(IntArray faceList, TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvColorDef.getCPtr(color), color));
  }

  public TvResult setFaceColorsViaRange(int start, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceColorsViaRange__SWIG_1(swigCPtr, this, start, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setFaceLayersViaList(IntArray faceList, TvLayerDef layer) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceLayersViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvLayerDef.getCPtr(layer), layer));
  }

  /**
   * Counted single-value face-layer range, the __SWIG_1 partner of the array form above.
   */
  public TvResult setFaceLayersViaRange(int startIndex, int noOfLayers, TvLayerDef layer) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceLayersViaRange__SWIG_1(swigCPtr, this, startIndex, noOfLayers, TvLayerDef.getCPtr(layer), layer));
  }

  public TvResult setFaceMappersViaList(IntArray faceList, TvMapperDef mapper) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMappersViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvMapperDef.getCPtr(mapper), mapper));
  }

  /**
   * Counted range form with one mapper, distinct from setFaceMapper, which takes no index at all.
   */
  public TvResult setFaceMappersViaRange(int startIndex, int noOfMappers, TvMapperDef mapper) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMappersViaRange__SWIG_1(swigCPtr, this, startIndex, noOfMappers, TvMapperDef.getCPtr(mapper), mapper));
  }

  public TvResult setFaceMaterialsViaList(IntArray faceList, TvMaterialDef material) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMaterialsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvMaterialDef.getCPtr(material), material));
  }

  public TvResult setFaceMaterialsViaRange(int startIndex, int noOfMaterials, TvMaterialDef material) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceMaterialsViaRange__SWIG_1(swigCPtr, this, startIndex, noOfMaterials, TvMaterialDef.getCPtr(material), material));
  }

  public TvResult setFaceNormalsViaList(IntArray faceList, GeVector3d faceNormal) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceNormalsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faceList), faceList, GeVector3d.getCPtr(faceNormal), faceNormal));
  }

  public TvResult setFaceNormalsViaRange(int start, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceNormalsViaRange__SWIG_1(swigCPtr, this, start, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult setFaceTransparencyViaList(IntArray faceList, TvTransparencyDef transparency) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceTransparencyViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvTransparencyDef.getCPtr(transparency), transparency));
  }

  /**
   * Counted single-value transparency range; noOfvalues is passed unchecked as an int.
   */
  public TvResult setFaceTransparencyViaRange(int startIndex, int noOfvalues, TvTransparencyDef transparency) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceTransparencyViaRange__SWIG_1(swigCPtr, this, startIndex, noOfvalues, TvTransparencyDef.getCPtr(transparency), transparency));
  }

  public TvResult setFaceVisibilitiesViaList(IntArray faceList, TvVisibilityDef visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceVisibilitiesViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faceList), faceList, TvVisibilityDef.getCPtr(visibility), visibility));
  }

  public TvResult setFaceVisibilitiesViaRange(int startIndex, int noOfVisibilities, TvVisibilityDef visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setFaceVisibilitiesViaRange__SWIG_1(swigCPtr, this, startIndex, noOfVisibilities, TvVisibilityDef.getCPtr(visibility), visibility));
  }

  /**
   * Omits the colour argument and reaches entry point __SWIG_1.
   */
  public TvResult setShowNormals(boolean show, double length) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowNormals__SWIG_1(swigCPtr, this, show, length));
  }

  /**
   * Omits the colour and reaches entry point __SWIG_1. The one-argument overload below omits the
   * angle as well.
   */
  public TvResult setShowSharpEdges(boolean show, short angle) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowSharpEdges__SWIG_1(swigCPtr, this, show, angle));
  }

  public TvResult setShowVertices(boolean show) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowVertices__SWIG_1(swigCPtr, this, show));
  }

  /**
   * Omits nominalLeafSize and reaches entry point __SWIG_1.
   */
  public TvResult setUseSpatialTreeForSelection(boolean bUse) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setUseSpatialTreeForSelection__SWIG_1(swigCPtr, this, bUse));
  }

  public TvResult setVertexColorsViaList(IntArray vertexList, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setVertexColorsViaRange(int start, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexColorsViaRange__SWIG_1(swigCPtr, this, start, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setVertexMappingCoordsViaList(IntArray vertexList, GePoint2d mapperCoord) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexMappingCoordsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, GePoint2d.getCPtr(mapperCoord), mapperCoord));
  }

  /**
   * Counted range form: one GePoint2d for noOfvertices vertices starting at startIndex.
   */
  public TvResult setVertexMappingCoordsViaRange(int startIndex, int noOfvertices, GePoint2d mapperCoord) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexMappingCoordsViaRange__SWIG_1(swigCPtr, this, startIndex, noOfvertices, GePoint2d.getCPtr(mapperCoord), mapperCoord));
  }

  public TvResult setVertexNormalsViaList(IntArray vertexList, GeVector3d vertexNormal) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexNormalsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(vertexList), vertexList, GeVector3d.getCPtr(vertexNormal), vertexNormal));
  }

  public TvResult setVertexNormalsViaRange(int start, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setVertexNormalsViaRange__SWIG_1(swigCPtr, this, start, GeVector3dArray.getCPtr(normals), normals));
  }

  /**
   * Flag-only overload: no length and no colour are passed.
   */
  public TvResult setShowNormals(boolean show) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowNormals__SWIG_2(swigCPtr, this, show));
  }

  public TvResult setShowSharpEdges(boolean show) {
    return TvResult.swigToEnum(SouthCADJNI.TvShellData_setShowSharpEdges__SWIG_2(swigCPtr, this, show));
  }

  /**
   * Each constant takes its int from a native getter when the enum class is initialised, so the
   * native value and the Java ordinal need not match. swigValue and swigToEnum convert between the
   * two.
   */
  public enum FaceCulling {
    kInherited(SouthCADJNI.TvShellData_kInherited_get()),
    kOn(SouthCADJNI.TvShellData_kOn_get()),
    kOff(SouthCADJNI.TvShellData_kOff_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries a fast path first: the constant at ordinal swigValue is returned if its stored value
     * equals swigValue, and otherwise the method scans all constants. For example, with values 0,
     * 1 and 2, an input of 1 is found directly. With values 5, 6 and 7, an input of 6 fails the
     * bounds check (6 >= 3) and the loop finds kOn.
     */
    public static FaceCulling swigToEnum(int swigValue) {
      FaceCulling[] swigValues = FaceCulling.class.getEnumConstants();
      // The bounds checks come before the array access, so a negative or oversized value falls
      // through to the scan instead of throwing ArrayIndexOutOfBoundsException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Linear scan over the constants; if two constants share a native value, the first one
      // declared wins.
      for (FaceCulling swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached when no constant carries the value, for example a culling mode these three
      // constants do not cover.
      throw new IllegalArgumentException("No enum " + String.valueOf(FaceCulling.class) + " with value " + swigValue);
    }

    /**
     * Implicit-value constructor: takes the current counter and then advances it, so the constant
     * gets one more than the previous one.
     */
    FaceCulling() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Explicit-value constructor, used by all three constants here. It also sets the counter to
     * swigValue + 1, so a later implicit constant continues from this value: after 4, an implicit
     * constant would get 5.
     */
    FaceCulling(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Alias constructor: copies another constant's value and moves the counter past it, so two
     * constants can share one native value.
     */
    FaceCulling(FaceCulling swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * Native value of this constant, fixed at class initialisation and independent of ordinal().
     */
    private final int swigValue;

    // Holds the next implicit value; enum constructors cannot touch the enum's own static fields.
    private static class SwigNext {
      private static int next;
    }
  }

}
