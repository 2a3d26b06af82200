/*
 * Wraps a native geometry-data identifier as a Java object that keeps the raw native address in
 * swigCPtr, while the TvLinkId base holds the upcast address. A caller typically asks getType
 * which kind of geometry the id refers to and then calls the matching openAs method. Each openAs
 * method asks native code to open the data and wraps the result in a new Java object. Native
 * memory is released by delete, which clears this class's pointer before handing over to the base,
 * or by finalize as a fallback.
 */
package com.garnovex.cadx;

public class TvGeometryDataId extends TvLinkId {
  /**
   * Native address of this id, set to zero after delete; getCPtr hands it to other wrappers so
   * they can pass this id into native calls.
   */
  private transient long swigCPtr;

  /**
   * The base receives the address produced by the upcast call, which may differ from cPtr, while
   * this class keeps cPtr itself; cMemoryOwn decides whether delete frees the native object.
   */
  protected TvGeometryDataId(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.TvGeometryDataId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null argument, so a null Java reference reaches native code as a null pointer.
   */
  protected static long getCPtr(TvGeometryDataId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native id only when this wrapper owns it, and clears the flag first so a repeat call
   * or finalize frees nothing twice; the pointer is zeroed either way before the base runs its own
   * cleanup.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGeometryDataId(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  /**
   * Maps the native integer through TvGeometryDataType.swigToEnum, which throws
   * IllegalArgumentException for a value that matches no constant.
   */
  public TvGeometryDataType getType() {
    return TvGeometryDataType.swigToEnum(SouthCADJNI.TvGeometryDataId_getType(swigCPtr, this));
  }

  /**
   * Each openAs method wraps the native result with the owning flag true, so deleting the returned
   * object frees that native data; the returned pointer is wrapped as is, with no zero check.
   */
  public TvBoxData openAsBox() {
    return new TvBoxData(SouthCADJNI.TvGeometryDataId_openAsBox(swigCPtr, this), true);
  }

  public TvBrepData openAsBrep() {
    return new TvBrepData(SouthCADJNI.TvGeometryDataId_openAsBrep(swigCPtr, this), true);
  }

  public TvCircleData openAsCircle() {
    return new TvCircleData(SouthCADJNI.TvGeometryDataId_openAsCircle(swigCPtr, this), true);
  }

  public TvCircleArcData openAsCircleArc() {
    return new TvCircleArcData(SouthCADJNI.TvGeometryDataId_openAsCircleArc(swigCPtr, this), true);
  }

  public TvCircleWedgeData openAsCircleWedge() {
    return new TvCircleWedgeData(SouthCADJNI.TvGeometryDataId_openAsCircleWedge(swigCPtr, this), true);
  }

  public TvColoredShapeData openAsColoredShape() {
    return new TvColoredShapeData(SouthCADJNI.TvGeometryDataId_openAsColoredShape(swigCPtr, this), true);
  }

  public TvCylinderData openAsCylinder() {
    return new TvCylinderData(SouthCADJNI.TvGeometryDataId_openAsCylinder(swigCPtr, this), true);
  }

  public TvEllipseData openAsEllipse() {
    return new TvEllipseData(SouthCADJNI.TvGeometryDataId_openAsEllipse(swigCPtr, this), true);
  }

  public TvEllipticArcData openAsEllipticArc() {
    return new TvEllipticArcData(SouthCADJNI.TvGeometryDataId_openAsEllipticArc(swigCPtr, this), true);
  }

  public TvGridData openAsGrid() {
    return new TvGridData(SouthCADJNI.TvGeometryDataId_openAsGrid(swigCPtr, this), true);
  }

  public TvInfiniteLineData openAsInfiniteLine() {
    return new TvInfiniteLineData(SouthCADJNI.TvGeometryDataId_openAsInfiniteLine(swigCPtr, this), true);
  }

  public TvInsertData openAsInsert() {
    return new TvInsertData(SouthCADJNI.TvGeometryDataId_openAsInsert(swigCPtr, this), true);
  }

  public TvMeshData openAsMesh() {
    return new TvMeshData(SouthCADJNI.TvGeometryDataId_openAsMesh(swigCPtr, this), true);
  }

  public TvNurbsData openAsNurbs() {
    return new TvNurbsData(SouthCADJNI.TvGeometryDataId_openAsNurbs(swigCPtr, this), true);
  }

  public TvPointCloudData openAsPointCloud() {
    return new TvPointCloudData(SouthCADJNI.TvGeometryDataId_openAsPointCloud(swigCPtr, this), true);
  }

  public TvPolygonData openAsPolygon() {
    return new TvPolygonData(SouthCADJNI.TvGeometryDataId_openAsPolygon(swigCPtr, this), true);
  }

  public TvPolylineData openAsPolyline() {
    return new TvPolylineData(SouthCADJNI.TvGeometryDataId_openAsPolyline(swigCPtr, this), true);
  }

  public TvProgressiveMeshData openAsProgressiveMesh() {
    return new TvProgressiveMeshData(SouthCADJNI.TvGeometryDataId_openAsProgressiveMesh(swigCPtr, this), true);
  }

  public TvRasterImageData openAsRasterImage() {
    return new TvRasterImageData(SouthCADJNI.TvGeometryDataId_openAsRasterImage(swigCPtr, this), true);
  }

  public TvRcsPointCloudData openAsRcsPointCloud() {
    return new TvRcsPointCloudData(SouthCADJNI.TvGeometryDataId_openAsRcsPointCloud(swigCPtr, this), true);
  }

  public TvShellData openAsShell() {
    return new TvShellData(SouthCADJNI.TvGeometryDataId_openAsShell(swigCPtr, this), true);
  }

  public TvSphereData openAsSphere() {
    return new TvSphereData(SouthCADJNI.TvGeometryDataId_openAsSphere(swigCPtr, this), true);
  }

  /**
   * Sends the mode as its native integer; a zero pointer back yields null rather than a wrapper
   * around address 0.
   */
  public TvEntity openAsSubEntity(TvOpenMode openMode) {
    long cPtr = SouthCADJNI.TvGeometryDataId_openAsSubEntity__SWIG_0(swigCPtr, this, openMode.swigValue());
    return (cPtr == 0) ? null : new TvEntity(cPtr, true);
  }

  public TvTextData openAsText() {
    return new TvTextData(SouthCADJNI.TvGeometryDataId_openAsText(swigCPtr, this), true);
  }

  /**
   * Opens the data as the general TvGeometryData type rather than one specific kind, again as an
   * owning wrapper.
   */
  public TvGeometryData openObject() {
    return new TvGeometryData(SouthCADJNI.TvGeometryDataId_openObject(swigCPtr, this), true);
  }

  /**
   * Creates a fresh native id that this wrapper owns.
   */
  public TvGeometryDataId() {
    this(SouthCADJNI.new_TvGeometryDataId(), true);
  }

  /**
   * Works like the mode-taking overload but passes no mode to native code; it also returns null on
   * a zero pointer.
   */
  public TvEntity openAsSubEntity() {
    long cPtr = SouthCADJNI.TvGeometryDataId_openAsSubEntity__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new TvEntity(cPtr, true);
  }

}
