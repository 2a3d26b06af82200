/*
 * Wraps a 2D polyline entity held behind a long handle, forwarding every query and edit to a
 * matching SouthCADJNI static call that receives the handle and this object. The static factories
 * (create, cast, open) and the public constructor all build wrappers that own their handle.
 * delete, or finalize as a fallback, releases that handle once and then lets DbCurveEntity drop
 * its own upcast handle. Enums cross as their swigValue integers and come back through
 * Poly2dType.swigToEnum, and returned points, vectors, ids and iterators are new owning wrappers.
 */
package com.garnovex.cadx;

public class Db2dPolylineEntity extends DbCurveEntity {
  /**
   * Handle of this object as a 2D polyline; delete sets it to 0, and every instance method passes
   * it unchanged, so a call made after delete sends 0.
   */
  private transient long swigCPtr;

  /**
   * The superclass gets the handle converted by Db2dPolylineEntity_SWIGUpcast while swigCPtr keeps
   * the unconverted one, so each class level holds a handle of its own type; cMemoryOwn goes to
   * the superclass and shows up as the swigCMemOwn flag that delete reads.
   */
  protected Db2dPolylineEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.Db2dPolylineEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a null argument reaches the SouthCADJNI call as handle 0 instead of
   * throwing here.
   */
  protected static long getCPtr(Db2dPolylineEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Falls back on delete when the collector reclaims a wrapper that was never deleted; because
   * delete zeroes the handle, an earlier explicit delete makes this a no-op at this level.
   */
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the swigCPtr
   * check and release the same handle twice.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the release call, so a repeated entry finds nothing to own;
        // wrappers built with ownership false skip the release and only forget the handle.
        swigCMemOwn = false;
        SouthCADJNI.delete_Db2dPolylineEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs whether or not anything was released here, so the DbCurveEntity level also drops its
    // upcast handle.
    super.delete();
  }

  /**
   * The result always claims ownership of whatever handle Db2dPolylineEntity_cast returns for obj;
   * typeof takes the same two arguments but answers with a boolean instead of a wrapper.
   */
  public static Db2dPolylineEntity cast(BaseObject obj) {
    return new Db2dPolylineEntity(SouthCADJNI.Db2dPolylineEntity_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static Db2dPolylineEntity create() {
    return new Db2dPolylineEntity(SouthCADJNI.Db2dPolylineEntity_create(), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.Db2dPolylineEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  /**
   * Each of the three overloads maps to its own call, and the shorter ones leave openMode and
   * openErasedEntity to the called side; a null openMode throws NullPointerException at swigValue
   * before any call is made.
   */
  public static Db2dPolylineEntity open(DbObjectId id, OpenMode openMode, boolean openErasedEntity) {
    long cPtr = SouthCADJNI.Db2dPolylineEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, openMode.swigValue(), openErasedEntity);
    // The wrapper owns the opened object; delete releases it at once, otherwise the release waits
    // for finalize.
    return new Db2dPolylineEntity(cPtr, true);
  }

  public static Db2dPolylineEntity open(DbObjectId id, OpenMode openMode) {
    long cPtr = SouthCADJNI.Db2dPolylineEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, openMode.swigValue());
    return new Db2dPolylineEntity(cPtr, true);
  }

  public static Db2dPolylineEntity open(DbObjectId id) {
    long cPtr = SouthCADJNI.Db2dPolylineEntity_open__SWIG_2(DbObjectId.getCPtr(id), id);
    return new Db2dPolylineEntity(cPtr, true);
  }

  /**
   * Returns a new owning DbObjectId wrapper around the id handle that the call produces for the
   * appended vertex.
   */
  public DbObjectId appendVertex(DbVertex2dEntity pVertex) {
    return new DbObjectId(SouthCADJNI.Db2dPolylineEntity_appendVertex(swigCPtr, this, DbVertex2dEntity.getCPtr(pVertex), pVertex), true);
  }

  /**
   * newType crosses as its swigValue, and the int result from the call is returned unchanged.
   */
  public int convertToPolyType(Poly2dType newType) {
    return SouthCADJNI.Db2dPolylineEntity_convertToPolyType(swigCPtr, this, newType.swigValue());
  }

  public int curveFit() {
    return SouthCADJNI.Db2dPolylineEntity_curveFit(swigCPtr, this);
  }

  public double defaultEndWidth() {
    return SouthCADJNI.Db2dPolylineEntity_defaultEndWidth(swigCPtr, this);
  }

  public double defaultStartWidth() {
    return SouthCADJNI.Db2dPolylineEntity_defaultStartWidth(swigCPtr, this);
  }

  @Override
  public String desc() {
    return SouthCADJNI.Db2dPolylineEntity_desc(swigCPtr, this);
  }

  public double elevation() {
    return SouthCADJNI.Db2dPolylineEntity_elevation(swigCPtr, this);
  }

  /**
   * Takes the more general DbVertexEntity, so any vertex wrapper's handle may be passed.
   */
  public int findVertexIndex(DbVertexEntity vertex) {
    return SouthCADJNI.Db2dPolylineEntity_findVertexIndex(swigCPtr, this, DbVertexEntity.getCPtr(vertex), vertex);
  }

  @Override
  public double getArea() {
    return SouthCADJNI.Db2dPolylineEntity_getArea(swigCPtr, this);
  }

  /**
   * endPoint's handle is passed in instead of a point being returned, and the int result is passed
   * back unchanged; getStartPoint works the same way.
   */
  @Override
  public int getEndPoint(GePoint3d endPoint) {
    return SouthCADJNI.Db2dPolylineEntity_getEndPoint(swigCPtr, this, GePoint3d.getCPtr(endPoint), endPoint);
  }

  @Override
  public int getStartPoint(GePoint3d startPoint) {
    return SouthCADJNI.Db2dPolylineEntity_getStartPoint(swigCPtr, this, GePoint3d.getCPtr(startPoint), startPoint);
  }

  /**
   * This overload names the existing vertex by DbObjectId and the next one by its vertex wrapper;
   * both return an owning id wrapper.
   */
  public DbObjectId insertVertexAt(DbObjectId vtxId, DbVertex2dEntity prec) {
    return new DbObjectId(SouthCADJNI.Db2dPolylineEntity_insertVertexAt__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(vtxId), vtxId, DbVertex2dEntity.getCPtr(prec), prec), true);
  }

  public DbObjectId insertVertexAt(DbVertex2dEntity preVertex, DbVertex2dEntity newVertex) {
    return new DbObjectId(SouthCADJNI.Db2dPolylineEntity_insertVertexAt__SWIG_1(swigCPtr, this, DbVertex2dEntity.getCPtr(preVertex), preVertex, DbVertex2dEntity.getCPtr(newVertex), newVertex), true);
  }

  public boolean isLinetypeGenerationOn() {
    return SouthCADJNI.Db2dPolylineEntity_isLinetypeGenerationOn(swigCPtr, this);
  }

  public void makeClosed() {
    SouthCADJNI.Db2dPolylineEntity_makeClosed(swigCPtr, this);
  }

  public void makeOpen() {
    SouthCADJNI.Db2dPolylineEntity_makeOpen(swigCPtr, this);
  }

  /**
   * Each call builds a new owning GeVector3d, so repeated calls give separate wrappers with
   * separate handles.
   */
  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.Db2dPolylineEntity_normal(swigCPtr, this), true);
  }

  public DbVertex2dEntity openVertex(DbObjectId id, OpenMode openMode, boolean openErasedEntity) {
    return new DbVertex2dEntity(SouthCADJNI.Db2dPolylineEntity_openVertex__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(id), id, openMode.swigValue(), openErasedEntity), true);
  }

  public DbVertex2dEntity openVertex(DbObjectId id, OpenMode openMode) {
    return new DbVertex2dEntity(SouthCADJNI.Db2dPolylineEntity_openVertex__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(id), id, openMode.swigValue()), true);
  }

  /**
   * Round trip with setPolyType: the type goes out as swigValue and comes back through swigToEnum.
   */
  public Poly2dType polyType() {
    return Poly2dType.swigToEnum(SouthCADJNI.Db2dPolylineEntity_polyType(swigCPtr, this));
  }

  @Override
  public int reverseCurve() {
    return SouthCADJNI.Db2dPolylineEntity_reverseCurve(swigCPtr, this);
  }

  /**
   * makeClosed and makeOpen call their own entries and do not route through setClosed.
   */
  public void setClosed(boolean yesNo) {
    SouthCADJNI.Db2dPolylineEntity_setClosed(swigCPtr, this, yesNo);
  }

  public void setDefaultEndWidth(double dEndWidth) {
    SouthCADJNI.Db2dPolylineEntity_setDefaultEndWidth(swigCPtr, this, dEndWidth);
  }

  public void setDefaultStartWidth(double dStartWidth) {
    SouthCADJNI.Db2dPolylineEntity_setDefaultStartWidth(swigCPtr, this, dStartWidth);
  }

  public void setElevation(double dElevation) {
    SouthCADJNI.Db2dPolylineEntity_setElevation(swigCPtr, this, dElevation);
  }

  public void setLinetypeGenerationOff() {
    SouthCADJNI.Db2dPolylineEntity_setLinetypeGenerationOff(swigCPtr, this);
  }

  public void setLinetypeGenerationOn() {
    SouthCADJNI.Db2dPolylineEntity_setLinetypeGenerationOn(swigCPtr, this);
  }

  public void setNormal(GeVector3d b) {
    SouthCADJNI.Db2dPolylineEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(b), b);
  }

  public void setPolyType(Poly2dType b) {
    SouthCADJNI.Db2dPolylineEntity_setPolyType(swigCPtr, this, b.swigValue());
  }

  public void setThickness(double b) {
    SouthCADJNI.Db2dPolylineEntity_setThickness(swigCPtr, this, b);
  }

  /**
   * The no-argument overload uses a separate call rather than defaults supplied in Java, so its
   * type and order are chosen on the called side; order is a short, so larger int values need an
   * explicit cast.
   */
  public int splineFit(Poly2dType splineType, short order) {
    return SouthCADJNI.Db2dPolylineEntity_splineFit__SWIG_1(swigCPtr, this, splineType.swigValue(), order);
  }

  public int splineFit() {
    return SouthCADJNI.Db2dPolylineEntity_splineFit__SWIG_0(swigCPtr, this);
  }

  public void straighten() {
    SouthCADJNI.Db2dPolylineEntity_straighten(swigCPtr, this);
  }

  public double thickness() {
    return SouthCADJNI.Db2dPolylineEntity_thickness(swigCPtr, this);
  }

  /**
   * Returns a new owning iterator wrapper on each call.
   */
  public DbObjectIterator vertexIterator() {
    return new DbObjectIterator(SouthCADJNI.Db2dPolylineEntity_vertexIterator(swigCPtr, this), true);
  }

  public GePoint3d vertexPosition(DbVertex2dEntity pVertex) {
    return new GePoint3d(SouthCADJNI.Db2dPolylineEntity_vertexPosition(swigCPtr, this, DbVertex2dEntity.getCPtr(pVertex), pVertex), true);
  }

  /**
   * Builds through new_Db2dPolylineEntity, an entry separate from the one create() uses; both
   * wrappers own their handle.
   */
  public Db2dPolylineEntity() {
    this(SouthCADJNI.new_Db2dPolylineEntity(), true);
  }

}
