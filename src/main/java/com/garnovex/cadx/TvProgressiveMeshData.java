/*
 * Wraps a native progressive mesh object in a Java handle. Each method passes the stored native
 * pointer and this wrapper to the JNI bridge, then turns the returned int into a TvResult or
 * LODAutoSelectType. Face and vertex attributes (colors, materials, normals, mapping coords) and
 * edge visibilities are read and written either by an explicit index list or by a contiguous
 * start/count range. Overloads take either one shared value or an array of values. LOD state comes
 * from buildProgressiveMesh and is then read or changed through numLODs, currentLOD, setLOD and
 * the auto-selection settings. delete, also reached from finalize, releases the native memory at
 * most once.
 */
package com.garnovex.cadx;

public class TvProgressiveMeshData extends TvObject {
  /**
   * Address of the native object as seen by this class; it is zero once delete has run, and
   * transient keeps it out of Java serialization.
   */
  private transient long swigCPtr;

  protected TvProgressiveMeshData(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the pointer produced by the upcast call, while this class keeps the
    // original, so each level calls native code with its own view. cMemoryOwn decides whether
    // delete frees the native object.
    super(SouthCADJNI.TvProgressiveMeshData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvProgressiveMeshData obj) {
    // Null maps to a zero pointer, so a null argument reaches the native call as a null object
    // instead of failing here with a NullPointerException.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * This overload passes both a LOD count and a face limit. The other two overloads pass only the
   * face limit or nothing. Success or failure comes back only as the TvResult.
   */
  public TvResult buildProgressiveMesh(long numLODs, long nMaxFaces) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_buildProgressiveMesh__SWIG_0(swigCPtr, this, numLODs, nMaxFaces));
  }

  public long currentLOD() {
    return SouthCADJNI.TvProgressiveMeshData_currentLOD(swigCPtr, this);
  }

  /**
   * swigCMemOwn is cleared before the native delete and swigCPtr is zeroed after it. That way
   * repeated calls, including the one from finalize, free the native object at most once, and a
   * non-owning wrapper only forgets its pointer. synchronized stops two threads from both passing
   * the checks, and super.delete then runs the base class release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvProgressiveMeshData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TvResult endPartialMode() {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_endPartialMode(swigCPtr, this));
  }

  /**
   * Runs delete when the collector reclaims the wrapper, so an owned native object is freed even
   * if delete was never called. After an explicit delete the pointer is already zero, so no second
   * native delete happens at this level.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The two UIntResult holders are out-parameters passed by pointer to the native call. Check the
   * returned TvResult before reading them.
   */
  public TvResult getAutoLODSelectInterpolationThresholds(UIntResult nSmallFacesThreshold, UIntResult nLargeFacesThreshold) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getAutoLODSelectInterpolationThresholds(swigCPtr, this, UIntResult.getCPtr(nSmallFacesThreshold), nSmallFacesThreshold, UIntResult.getCPtr(nLargeFacesThreshold), nLargeFacesThreshold));
  }

  public LODAutoSelectType getAutoLODSelection() {
    return LODAutoSelectType.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getAutoLODSelection(swigCPtr, this));
  }

  /**
   * List form: nEdges names the edge indices to read, and visibilities receives their values. The
   * range form below reads a contiguous run instead.
   */
  public TvResult getEdgeVisibilitiesViaList(IntArray nEdges, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getEdgeVisibilitiesViaList(swigCPtr, this, IntArray.getCPtr(nEdges), nEdges, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  /**
   * Range form: reads nEdgeCount edges starting at nStartEdge. For example, start 4 and count 3
   * covers edges 4, 5 and 6.
   */
  public TvResult getEdgeVisibilitiesViaRange(int nStartEdge, int nEdgeCount, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getEdgeVisibilitiesViaRange(swigCPtr, this, nStartEdge, nEdgeCount, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvVisibilityDef getEdgeVisibility(long nEdge) {
    // The result is wrapped with the ownership flag true, so the returned TvVisibilityDef frees
    // its native object on delete or collection. The same holds for every single-element getter
    // here.
    return new TvVisibilityDef(SouthCADJNI.TvProgressiveMeshData_getEdgeVisibility(swigCPtr, this, nEdge), true);
  }

  public TvColorDef getFaceColor(int nFace) {
    return new TvColorDef(SouthCADJNI.TvProgressiveMeshData_getFaceColor(swigCPtr, this, nFace), true);
  }

  public TvResult getFaceColorsViaList(IntArray faces, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getFaceColorsViaList(swigCPtr, this, IntArray.getCPtr(faces), faces, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvResult getFaceColorsViaRange(int startFace, int faceCount, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getFaceColorsViaRange(swigCPtr, this, startFace, faceCount, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvMaterialDef getFaceMaterial(int nFace) {
    return new TvMaterialDef(SouthCADJNI.TvProgressiveMeshData_getFaceMaterial(swigCPtr, this, nFace), true);
  }

  public TvResult getFaceMaterialsViaList(IntArray faces, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getFaceMaterialsViaList(swigCPtr, this, IntArray.getCPtr(faces), faces, TvMaterialDefArray.getCPtr(materials), materials));
  }

  public TvResult getFaceMaterialsViaRange(int startFace, int faceCount, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getFaceMaterialsViaRange(swigCPtr, this, startFace, faceCount, TvMaterialDefArray.getCPtr(materials), materials));
  }

  public boolean getIgnoreFaceNormals() {
    return SouthCADJNI.TvProgressiveMeshData_getIgnoreFaceNormals(swigCPtr, this);
  }

  /**
   * Both arrays are passed as output targets of the native call. The TvResult reports whether the
   * call succeeded.
   */
  public TvResult getParam(GePoint3dArray vertexArray, IntArray faceArray) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getParam(swigCPtr, this, GePoint3dArray.getCPtr(vertexArray), vertexArray, IntArray.getCPtr(faceArray), faceArray));
  }

  /**
   * Vertex colors use TvRGBColorDef, while face colors use TvColorDef, so the two kinds are not
   * interchangeable.
   */
  public TvRGBColorDef getVertexColor(int nVertex) {
    return new TvRGBColorDef(SouthCADJNI.TvProgressiveMeshData_getVertexColor(swigCPtr, this, nVertex), true);
  }

  public TvResult getVertexColorsViaList(IntArray vertices, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getVertexColorsViaList(swigCPtr, this, IntArray.getCPtr(vertices), vertices, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult getVertexColorsViaRange(int startVertex, int vertexCount, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getVertexColorsViaRange(swigCPtr, this, startVertex, vertexCount, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public GePoint2d getVertexMappingCoord(int nVertex) {
    return new GePoint2d(SouthCADJNI.TvProgressiveMeshData_getVertexMappingCoord(swigCPtr, this, nVertex), true);
  }

  public TvResult getVertexMappingCoordsViaList(IntArray vertices, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getVertexMappingCoordsViaList(swigCPtr, this, IntArray.getCPtr(vertices), vertices, GePoint2dArray.getCPtr(coords), coords));
  }

  public TvResult getVertexMappingCoordsViaRange(int startVertex, int vertexCount, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getVertexMappingCoordsViaRange(swigCPtr, this, startVertex, vertexCount, GePoint2dArray.getCPtr(coords), coords));
  }

  public GeVector3d getVertexNormal(int nVertex) {
    return new GeVector3d(SouthCADJNI.TvProgressiveMeshData_getVertexNormal(swigCPtr, this, nVertex), true);
  }

  public TvResult getVertexNormalsViaList(IntArray vertices, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getVertexNormalsViaList(swigCPtr, this, IntArray.getCPtr(vertices), vertices, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult getVertexNormalsViaRange(int startVertex, int vertexCount, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_getVertexNormalsViaRange(swigCPtr, this, startVertex, vertexCount, GeVector3dArray.getCPtr(normals), normals));
  }

  public boolean isInPartialMode() {
    return SouthCADJNI.TvProgressiveMeshData_isInPartialMode(swigCPtr, this);
  }

  public boolean isProgressiveMeshGenerated() {
    return SouthCADJNI.TvProgressiveMeshData_isProgressiveMeshGenerated(swigCPtr, this);
  }

  public long numFaces() {
    return SouthCADJNI.TvProgressiveMeshData_numFaces(swigCPtr, this);
  }

  public long numLODs() {
    return SouthCADJNI.TvProgressiveMeshData_numLODs(swigCPtr, this);
  }

  public long numVertices() {
    return SouthCADJNI.TvProgressiveMeshData_numVertices(swigCPtr, this);
  }

  /**
   * Counterpart of getAutoLODSelectInterpolationThresholds, but it takes the two values directly
   * instead of holders.
   */
  public TvResult setAutoLODSelectInterpolationThresholds(long nSmallFacesThreshold, long nLargeFacesThreshold) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setAutoLODSelectInterpolationThresholds(swigCPtr, this, nSmallFacesThreshold, nLargeFacesThreshold));
  }

  public TvResult setAutoLODSelection(LODAutoSelectType selectType) {
    // Passes the constant's swigValue, not its ordinal, so the native side gets the number the
    // constant was built with.
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setAutoLODSelection(swigCPtr, this, selectType.swigValue()));
  }

  /**
   * One visibility per listed edge index. The overload taking a single TvVisibilityDef sends one
   * value together with the whole index list.
   */
  public TvResult setEdgeVisibilitiesViaList(IntArray nEdges, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setEdgeVisibilitiesViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(nEdges), nEdges, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  /**
   * Range form with a count and one shared visibility. The overload that takes only a start sends
   * an array, whose size is the only count the native call receives.
   */
  public TvResult setEdgeVisibilitiesViaRange(int nStartEdge, int nEdgeCount, TvVisibilityDef visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setEdgeVisibilitiesViaRange__SWIG_0(swigCPtr, this, nStartEdge, nEdgeCount, TvVisibilityDef.getCPtr(visibility), visibility));
  }

  public TvResult setFaceColorsViaList(IntArray faces, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faces), faces, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setFaceColorsViaRange(int startFace, int faceCount, TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceColorsViaRange__SWIG_0(swigCPtr, this, startFace, faceCount, TvColorDef.getCPtr(color), color));
  }

  public TvResult setFaceMaterialsViaList(IntArray faces, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceMaterialsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(faces), faces, TvMaterialDefArray.getCPtr(materials), materials));
  }

  /**
   * This range setter takes no count, so the materials array is the only size information the
   * native call gets. Its sibling overload with a count takes a single material instead.
   */
  public TvResult setFaceMaterialsViaRange(int startFace, TvMaterialDefArray materials) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceMaterialsViaRange__SWIG_0(swigCPtr, this, startFace, TvMaterialDefArray.getCPtr(materials), materials));
  }

  public TvResult setIgnoreFaceNormals(boolean bIgnoreFaceNormals) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setIgnoreFaceNormals(swigCPtr, this, bIgnoreFaceNormals));
  }

  public TvResult setLOD(long nLOD) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setLOD(swigCPtr, this, nLOD));
  }

  public TvResult setVertexColorsViaList(IntArray vertices, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexColorsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(vertices), vertices, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setVertexColorsViaRange(int startVertex, int vertexCount, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexColorsViaRange__SWIG_0(swigCPtr, this, startVertex, vertexCount, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setVertexMappingCoordsViaList(IntArray vertices, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexMappingCoordsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(vertices), vertices, GePoint2dArray.getCPtr(coords), coords));
  }

  public TvResult setVertexMappingCoordsViaRange(int startVertex, GePoint2dArray coords) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexMappingCoordsViaRange__SWIG_0(swigCPtr, this, startVertex, GePoint2dArray.getCPtr(coords), coords));
  }

  public TvResult setVertexNormalsViaList(IntArray vertices, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexNormalsViaList__SWIG_0(swigCPtr, this, IntArray.getCPtr(vertices), vertices, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvResult setVertexNormalsViaRange(int startVertex, int vertexCount, GeVector3d normal) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexNormalsViaRange__SWIG_0(swigCPtr, this, startVertex, vertexCount, GeVector3d.getCPtr(normal), normal));
  }

  /**
   * Face-limit-only overload of buildProgressiveMesh.
   */
  public TvResult buildProgressiveMesh(long nMaxFaces) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_buildProgressiveMesh__SWIG_1(swigCPtr, this, nMaxFaces));
  }

  public TvResult setEdgeVisibilitiesViaList(IntArray nEdges, TvVisibilityDef visibility) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setEdgeVisibilitiesViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(nEdges), nEdges, TvVisibilityDef.getCPtr(visibility), visibility));
  }

  /**
   * Start-plus-array form: the number of edges written is not passed separately and follows from
   * the visibilities array.
   */
  public TvResult setEdgeVisibilitiesViaRange(int nStartEdge, TvVisibilityDefArray visibilities) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setEdgeVisibilitiesViaRange__SWIG_1(swigCPtr, this, nStartEdge, TvVisibilityDefArray.getCPtr(visibilities), visibilities));
  }

  public TvResult setFaceColorsViaList(IntArray faces, TvColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faces), faces, TvColorDef.getCPtr(color), color));
  }

  public TvResult setFaceColorsViaRange(int startFace, TvColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceColorsViaRange__SWIG_1(swigCPtr, this, startFace, TvColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setFaceMaterialsViaList(IntArray faces, TvMaterialDef material) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceMaterialsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(faces), faces, TvMaterialDef.getCPtr(material), material));
  }

  public TvResult setFaceMaterialsViaRange(int startFace, int faceCount, TvMaterialDef material) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setFaceMaterialsViaRange__SWIG_1(swigCPtr, this, startFace, faceCount, TvMaterialDef.getCPtr(material), material));
  }

  public TvResult setVertexColorsViaList(IntArray vertices, TvRGBColorDef color) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexColorsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(vertices), vertices, TvRGBColorDef.getCPtr(color), color));
  }

  public TvResult setVertexColorsViaRange(int startVertex, TvRGBColorDefArray colors) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexColorsViaRange__SWIG_1(swigCPtr, this, startVertex, TvRGBColorDefArray.getCPtr(colors), colors));
  }

  public TvResult setVertexMappingCoordsViaList(IntArray vertices, GePoint2d texCoord) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexMappingCoordsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(vertices), vertices, GePoint2d.getCPtr(texCoord), texCoord));
  }

  public TvResult setVertexMappingCoordsViaRange(int startVertex, int vertexCount, GePoint2d texCoord) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexMappingCoordsViaRange__SWIG_1(swigCPtr, this, startVertex, vertexCount, GePoint2d.getCPtr(texCoord), texCoord));
  }

  public TvResult setVertexNormalsViaList(IntArray vertices, GeVector3d normal) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexNormalsViaList__SWIG_1(swigCPtr, this, IntArray.getCPtr(vertices), vertices, GeVector3d.getCPtr(normal), normal));
  }

  public TvResult setVertexNormalsViaRange(int startVertex, GeVector3dArray normals) {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_setVertexNormalsViaRange__SWIG_1(swigCPtr, this, startVertex, GeVector3dArray.getCPtr(normals), normals));
  }

  public TvProgressiveMeshData() {
    // Creates a new native object and takes ownership of it, so delete or finalize will free it.
    this(SouthCADJNI.new_TvProgressiveMeshData(), true);
  }

  public TvResult buildProgressiveMesh() {
    return TvResult.swigToEnum(SouthCADJNI.TvProgressiveMeshData_buildProgressiveMesh__SWIG_2(swigCPtr, this));
  }

  /**
   * Mode numbers exchanged with native code. Every constant uses the no-argument constructor, so
   * the SwigNext counter gives them 0, 1, 2 and 3 in declaration order.
   */
  public enum LODAutoSelectType {
    kAutoLOD_None,
    kAutoLOD_SqrInterpolation,
    kAutoLOD_SqrtInterpolation,
    kAutoLOD_CustomInterpolation;

    public final int swigValue() {
      return swigValue;
    }

    public static LODAutoSelectType swigToEnum(int swigValue) {
      LODAutoSelectType[] swigValues = LODAutoSelectType.class.getEnumConstants();
      // Fast path when the value equals the constant's position; for example, 2 returns
      // kAutoLOD_SqrtInterpolation directly. Otherwise every constant is scanned, and an unmatched
      // value such as 7 throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LODAutoSelectType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LODAutoSelectType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LODAutoSelectType() {
      // Takes the counter's current value and advances it for the next constant.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LODAutoSelectType(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so a later no-argument constant continues at value +
      // 1.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LODAutoSelectType(LODAutoSelectType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because an enum constructor may not read the enum's own
     * non-constant static fields. The nested class is initialized on first use, during constant
     * construction.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
