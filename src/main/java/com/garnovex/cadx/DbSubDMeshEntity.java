/*
 * Gives Java access to a native entity object. Each method passes this object's native pointer and
 * the wrapper itself to a matching static SouthCADJNI function, along with its arguments, and
 * returns that call's int result unchanged. Instances come from the public constructor, create(),
 * cast() or one of the three open() overloads, and each of these wraps an owned native object.
 * Bulk data moves through caller-supplied containers such as GePoint3dArray, IntArray or
 * DbSubentIdArray, and single values move through primitive arrays. The native object is shared
 * with the DbEntity base and is released by delete(), which finalize() also calls.
 */
package com.garnovex.cadx;

public class DbSubDMeshEntity extends DbEntity {
  /**
   * Address of the native object as this class's own type, kept apart from the upcast address held
   * by the base class; it becomes zero once delete() has run.
   */
  private transient long swigCPtr;

  /**
   * The same native object is tracked twice: the base gets the address converted by
   * DbSubDMeshEntity_SWIGUpcast, and this class keeps the raw cPtr for its own calls. cMemoryOwn
   * decides whether delete() frees the native object.
   */
  protected DbSubDMeshEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbSubDMeshEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so a null argument reaches the native call as address 0 instead of
   * throwing a NullPointerException here.
   */
  protected static long getCPtr(DbSubDMeshEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Sends unknown's address, and unknown itself so it stays reachable during the call, to the
   * native cast. Whatever address comes back is wrapped as a new owning DbSubDMeshEntity, which is
   * a separate Java object from unknown.
   */
  public static DbSubDMeshEntity cast(BaseObject unknown) {
    return new DbSubDMeshEntity(SouthCADJNI.DbSubDMeshEntity_cast(BaseObject.getCPtr(unknown), unknown), true);
  }

  public static DbSubDMeshEntity create() {
    return new DbSubDMeshEntity(SouthCADJNI.DbSubDMeshEntity_create(), true);
  }

  /**
   * mode crosses as its swigValue() integer and openErased is forwarded unchanged. The two- and
   * one-argument overloads further down call their own native entries rather than delegating here.
   */
  public static DbSubDMeshEntity open(DbObjectId id, OpenMode mode, boolean openErased) {
    return new DbSubDMeshEntity(SouthCADJNI.DbSubDMeshEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openErased), true);
  }

  /**
   * Asks the native side about unknown's type without creating a wrapper, unlike cast().
   */
  public static boolean typeof(BaseObject unknown) {
    return SouthCADJNI.DbSubDMeshEntity_typeof(BaseObject.getCPtr(unknown), unknown);
  }

  /**
   * Like the other operations that take no arguments (negate, subdDivideUp, subdRefine and the
   * like), it hands over only this object's pointer and returns the native int as is.
   */
  public int clearVertexColorArray() {
    return SouthCADJNI.DbSubDMeshEntity_clearVertexColorArray(swigCPtr, this);
  }

  public int clearVertexNormalArray() {
    return SouthCADJNI.DbSubDMeshEntity_clearVertexNormalArray(swigCPtr, this);
  }

  public int clearVertexTextureArray() {
    return SouthCADJNI.DbSubDMeshEntity_clearVertexTextureArray(swigCPtr, this);
  }

  /**
   * All five arguments travel by native address. subIds, params and intersections are containers
   * the native call can fill, so they must be live wrappers whose pointers have not been released.
   */
  public int computeRayIntersection(GePoint3d basePnt, GeVector3d direction, DbSubentIdArray subIds, DoubleArray params, GePoint3dArray intersections) {
    return SouthCADJNI.DbSubDMeshEntity_computeRayIntersection(swigCPtr, this, GePoint3d.getCPtr(basePnt), basePnt, GeVector3d.getCPtr(direction), direction, DbSubentIdArray.getCPtr(subIds), subIds, DoubleArray.getCPtr(params), params, GePoint3dArray.getCPtr(intersections), intersections);
  }

  /**
   * The int return is already taken by the native result, so the area can only come back through
   * the native call writing into the area array; computeVolume works the same way.
   */
  public int computeSurfaceArea(double[] area) {
    return SouthCADJNI.DbSubDMeshEntity_computeSurfaceArea(swigCPtr, this, area);
  }

  public int computeVolume(double[] volume) {
    return SouthCADJNI.DbSubDMeshEntity_computeVolume(swigCPtr, this, volume);
  }

  /**
   * Synchronized, so two threads, or a thread and the finalizer, cannot both pass the pointer
   * check and free the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a later delete() or finalize() finds it
      // unset and skips freeing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbSubDMeshEntity(swigCPtr);
      }
      // Zeroing marks the wrapper as released even when it never owned the native object; any
      // later method call then passes 0 to native code.
      swigCPtr = 0;
    }
    // The base class holds the upcast pointer, so its own delete() must still run after this class
    // drops its copy.
    super.delete();
  }

  /**
   * Fallback for wrappers the caller never deleted; after an explicit delete() the pointer is
   * already 0, so this class frees nothing a second time.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The crease for subId comes back through the crease array, in the same way as the compute
   * methods.
   */
  public int getCrease(DbSubentId subId, double[] crease) {
    return SouthCADJNI.DbSubDMeshEntity_getCrease(swigCPtr, this, DbSubentId.getCPtr(subId), subId, crease);
  }

  /**
   * Fills a caller-supplied IntArray; getFaceArray and getSubDividedFaceArray also describe their
   * data as plain integer lists.
   */
  public int getEdgeArray(IntArray edges) {
    return SouthCADJNI.DbSubDMeshEntity_getEdgeArray(swigCPtr, this, IntArray.getCPtr(edges), edges);
  }

  public int getFaceArray(IntArray faces) {
    return SouthCADJNI.DbSubDMeshEntity_getFaceArray(swigCPtr, this, IntArray.getCPtr(faces), faces);
  }

  public int getFacePlane(DbSubentId subId, GePlane plane) {
    return SouthCADJNI.DbSubDMeshEntity_getFacePlane(swigCPtr, this, DbSubentId.getCPtr(subId), subId, GePlane.getCPtr(plane), plane);
  }

  public int getNormalArray(GeVector3dArray normals) {
    return SouthCADJNI.DbSubDMeshEntity_getNormalArray(swigCPtr, this, GeVector3dArray.getCPtr(normals), normals);
  }

  public int getSubDividedFaceArray(IntArray faces) {
    return SouthCADJNI.DbSubDMeshEntity_getSubDividedFaceArray(swigCPtr, this, IntArray.getCPtr(faces), faces);
  }

  public int getSubDividedNormalArray(GeVector3dArray normals) {
    return SouthCADJNI.DbSubDMeshEntity_getSubDividedNormalArray(swigCPtr, this, GeVector3dArray.getCPtr(normals), normals);
  }

  /**
   * This overload selects the vertex by integer index. The DbSubentId overload near the end
   * reaches a different native function for the same kind of lookup.
   */
  public int getSubDividedVertexAt(int vertexIndex, GePoint3d vertex) {
    return SouthCADJNI.DbSubDMeshEntity_getSubDividedVertexAt__SWIG_0(swigCPtr, this, vertexIndex, GePoint3d.getCPtr(vertex), vertex);
  }

  public int getSubDividedVertices(GePoint3dArray vertices) {
    return SouthCADJNI.DbSubDMeshEntity_getSubDividedVertices(swigCPtr, this, GePoint3dArray.getCPtr(vertices), vertices);
  }

  public int getSubentColor(DbSubentId subId, CmColor color) {
    return SouthCADJNI.DbSubDMeshEntity_getSubentColor(swigCPtr, this, DbSubentId.getCPtr(subId), subId, CmColor.getCPtr(color), color);
  }

  public int getSubentMaterial(DbSubentId subId, DbObjectId materialId) {
    return SouthCADJNI.DbSubDMeshEntity_getSubentMaterial(swigCPtr, this, DbSubentId.getCPtr(subId), subId, DbObjectId.getCPtr(materialId), materialId);
  }

  public int getVertexAt(int vertexIndex, GePoint3d vertex) {
    return SouthCADJNI.DbSubDMeshEntity_getVertexAt__SWIG_0(swigCPtr, this, vertexIndex, GePoint3d.getCPtr(vertex), vertex);
  }

  public int getVertexColorArray(CmEntityColorArray colors) {
    return SouthCADJNI.DbSubDMeshEntity_getVertexColorArray(swigCPtr, this, CmEntityColorArray.getCPtr(colors), colors);
  }

  public int getVertexNormalArray(GeVector3dArray normals) {
    return SouthCADJNI.DbSubDMeshEntity_getVertexNormalArray(swigCPtr, this, GeVector3dArray.getCPtr(normals), normals);
  }

  public int getVertexTextureArray(GePoint3dArray textures) {
    return SouthCADJNI.DbSubDMeshEntity_getVertexTextureArray(swigCPtr, this, GePoint3dArray.getCPtr(textures), textures);
  }

  public int getVertices(GePoint3dArray vertices) {
    return SouthCADJNI.DbSubDMeshEntity_getVertices(swigCPtr, this, GePoint3dArray.getCPtr(vertices), vertices);
  }

  /**
   * The yes/no answer is written into isClosed, not returned, because the int result belongs to
   * the native call.
   */
  public int isWatertight(boolean[] isClosed) {
    return SouthCADJNI.DbSubDMeshEntity_isWatertight(swigCPtr, this, isClosed);
  }

  public int negate() {
    return SouthCADJNI.DbSubDMeshEntity_negate(swigCPtr, this);
  }

  /**
   * Each numOf* method reports its count through the int array argument and returns the native int
   * result separately.
   */
  public int numOfEdges(int[] edgeCount) {
    return SouthCADJNI.DbSubDMeshEntity_numOfEdges(swigCPtr, this, edgeCount);
  }

  public int numOfFaces(int[] faceCount) {
    return SouthCADJNI.DbSubDMeshEntity_numOfFaces(swigCPtr, this, faceCount);
  }

  public int numOfSubDividedFaces(int[] faceCount) {
    return SouthCADJNI.DbSubDMeshEntity_numOfSubDividedFaces(swigCPtr, this, faceCount);
  }

  public int numOfSubDividedVertices(int[] vertexCount) {
    return SouthCADJNI.DbSubDMeshEntity_numOfSubDividedVertices(swigCPtr, this, vertexCount);
  }

  public int numOfVertices(int[] vertexCount) {
    return SouthCADJNI.DbSubDMeshEntity_numOfVertices(swigCPtr, this, vertexCount);
  }

  /**
   * Sizes and per-axis division counts are forwarded exactly as given. Java does no range
   * checking, so zero or negative values reach native code unchanged; the same holds for setCone,
   * setCylinder, setPyramid, setSphere, setTorus and setWedge.
   */
  public int setBox(double length, double width, double height, int xDivs, int yDivs, int zDivs, int subDLevel) {
    return SouthCADJNI.DbSubDMeshEntity_setBox(swigCPtr, this, length, width, height, xDivs, yDivs, zDivs, subDLevel);
  }

  public int setCone(double baseRadius, double topRadius, double height, int numSimplexDivs, int numSideDivs, int subDLevel, double chamferLength, int chamferMethod) {
    return SouthCADJNI.DbSubDMeshEntity_setCone(swigCPtr, this, baseRadius, topRadius, height, numSimplexDivs, numSideDivs, subDLevel, chamferLength, chamferMethod);
  }

  public int setCrease(double crease) {
    return SouthCADJNI.DbSubDMeshEntity_setCrease(swigCPtr, this, crease);
  }

  public int setCylinder(double baseRadius, double topRadius, double height, int numSimplexDivs, int numSideDivs, int subDLevel, int chamferMethod) {
    return SouthCADJNI.DbSubDMeshEntity_setCylinder(swigCPtr, this, baseRadius, topRadius, height, numSimplexDivs, numSideDivs, subDLevel, chamferMethod);
  }

  public int setPyramid(double baseRadius, double height, int numSides, int numHeightDivs, int subDLevel, int numSimplexDivs, double chamferLength, int chamferMethod) {
    return SouthCADJNI.DbSubDMeshEntity_setPyramid(swigCPtr, this, baseRadius, height, numSides, numHeightDivs, subDLevel, numSimplexDivs, chamferLength, chamferMethod);
  }

  public int setSphere(double radius, int numLatDivs, int numLongDivs, int subDLevel) {
    return SouthCADJNI.DbSubDMeshEntity_setSphere(swigCPtr, this, radius, numLatDivs, numLongDivs, subDLevel);
  }

  /**
   * Sends a vertex list, an integer face list and subDLevel together in one native call; both
   * containers pass by address.
   */
  public int setSubDMesh(GePoint3dArray vertices, IntArray faces, int subDLevel) {
    return SouthCADJNI.DbSubDMeshEntity_setSubDMesh(swigCPtr, this, GePoint3dArray.getCPtr(vertices), vertices, IntArray.getCPtr(faces), faces, subDLevel);
  }

  public int setSubentColor(DbSubentId subId, CmColor color) {
    return SouthCADJNI.DbSubDMeshEntity_setSubentColor(swigCPtr, this, DbSubentId.getCPtr(subId), subId, CmColor.getCPtr(color), color);
  }

  public int setSubentMaterial(DbSubentId subId, DbObjectId materialId) {
    return SouthCADJNI.DbSubDMeshEntity_setSubentMaterial(swigCPtr, this, DbSubentId.getCPtr(subId), subId, DbObjectId.getCPtr(materialId), materialId);
  }

  public int setTorus(double majorRadius, int majorSegments, int minorSegments, double minorRadius, double angle, int subDLevel) {
    return SouthCADJNI.DbSubDMeshEntity_setTorus(swigCPtr, this, majorRadius, majorSegments, minorSegments, minorRadius, angle, subDLevel);
  }

  /**
   * Writes by integer index. The DbSubentId overload near the end goes to a separate native
   * function.
   */
  public int setVertexAt(int vertexIndex, GePoint3d vertex) {
    return SouthCADJNI.DbSubDMeshEntity_setVertexAt__SWIG_0(swigCPtr, this, vertexIndex, GePoint3d.getCPtr(vertex), vertex);
  }

  public int setVertexColorArray(CmEntityColorArray colors) {
    return SouthCADJNI.DbSubDMeshEntity_setVertexColorArray(swigCPtr, this, CmEntityColorArray.getCPtr(colors), colors);
  }

  public int setVertexNormalArray(GeVector3dArray normals) {
    return SouthCADJNI.DbSubDMeshEntity_setVertexNormalArray(swigCPtr, this, GeVector3dArray.getCPtr(normals), normals);
  }

  public int setVertexTextureArray(GePoint3dArray textures) {
    return SouthCADJNI.DbSubDMeshEntity_setVertexTextureArray(swigCPtr, this, GePoint3dArray.getCPtr(textures), textures);
  }

  public int setWedge(double length, double width, double height, int xDivs, int yDivs, int zDivs, int subDLevel, int numSimplexDivs, int chamferMethod) {
    return SouthCADJNI.DbSubDMeshEntity_setWedge(swigCPtr, this, length, width, height, xDivs, yDivs, zDivs, subDLevel, numSimplexDivs, chamferMethod);
  }

  public int splitFace(DbSubentId faceId, DbSubentId edgeId1, GePoint3d edgePt1, DbSubentId edgeId2, GePoint3d edgePt2) {
    return SouthCADJNI.DbSubDMeshEntity_splitFace(swigCPtr, this, DbSubentId.getCPtr(faceId), faceId, DbSubentId.getCPtr(edgeId1), edgeId1, GePoint3d.getCPtr(edgePt1), edgePt1, DbSubentId.getCPtr(edgeId2), edgeId2, GePoint3d.getCPtr(edgePt2), edgePt2);
  }

  public int subGetGeomExtents(GeExtents3d extents) {
    return SouthCADJNI.DbSubDMeshEntity_subGetGeomExtents(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  public int subTransformBy(GeMatrix3d xform) {
    return SouthCADJNI.DbSubDMeshEntity_subTransformBy(swigCPtr, this, GeMatrix3d.getCPtr(xform), xform);
  }

  public int subdDivideDown() {
    return SouthCADJNI.DbSubDMeshEntity_subdDivideDown(swigCPtr, this);
  }

  public int subdDivideUp() {
    return SouthCADJNI.DbSubDMeshEntity_subdDivideUp(swigCPtr, this);
  }

  /**
   * The level comes back through the int array, as with the numOf* counts.
   */
  public int subdLevel(int[] level) {
    return SouthCADJNI.DbSubDMeshEntity_subdLevel(swigCPtr, this, level);
  }

  public int subdRefine() {
    return SouthCADJNI.DbSubDMeshEntity_subdRefine(swigCPtr, this);
  }

  /**
   * Omits openErased and calls its own native entry instead of forwarding to the three-argument
   * open with a default.
   */
  public static DbSubDMeshEntity open(DbObjectId id, OpenMode mode) {
    return new DbSubDMeshEntity(SouthCADJNI.DbSubDMeshEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  /**
   * Selects the vertex by sub-entity id instead of by integer index.
   */
  public int getSubDividedVertexAt(DbSubentId subID, GePoint3d vertex) {
    return SouthCADJNI.DbSubDMeshEntity_getSubDividedVertexAt__SWIG_1(swigCPtr, this, DbSubentId.getCPtr(subID), subID, GePoint3d.getCPtr(vertex), vertex);
  }

  public int getVertexAt(DbSubentId subID, GePoint3d vertex) {
    return SouthCADJNI.DbSubDMeshEntity_getVertexAt__SWIG_1(swigCPtr, this, DbSubentId.getCPtr(subID), subID, GePoint3d.getCPtr(vertex), vertex);
  }

  public int setVertexAt(DbSubentId subID, GePoint3d vertex) {
    return SouthCADJNI.DbSubDMeshEntity_setVertexAt__SWIG_1(swigCPtr, this, DbSubentId.getCPtr(subID), subID, GePoint3d.getCPtr(vertex), vertex);
  }

  /**
   * Builds an owned native object through new_DbSubDMeshEntity, a different entry from the
   * DbSubDMeshEntity_create used by create().
   */
  public DbSubDMeshEntity() {
    this(SouthCADJNI.new_DbSubDMeshEntity(), true);
  }

  /**
   * Sends only the id, with neither mode nor openErased.
   */
  public static DbSubDMeshEntity open(DbObjectId id) {
    return new DbSubDMeshEntity(SouthCADJNI.DbSubDMeshEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
