/*
 * Wraps a 3D polyline entity behind a long handle in the same way as the 2D polyline class: each
 * method forwards the handle and this object to a SouthCADJNI call. The factories, open and the
 * public constructor all produce owning wrappers. Vertices are reached by id through openVertex,
 * by index through vertexAt, or by iterator. delete releases the handle once and then lets
 * DbCurveEntity drop its upcast handle.
 */
package com.garnovex.cadx;

public class Db3dPolylineEntity extends DbCurveEntity {
  /**
   * Set to 0 by delete; instance methods pass it as it stands, so a deleted wrapper sends 0.
   */
  private transient long swigCPtr;

  protected Db3dPolylineEntity(long cPtr, boolean cMemoryOwn) {
    // The superclass stores the upcast form, and this level keeps the original handle for its own
    // calls.
    super(SouthCADJNI.Db3dPolylineEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Db3dPolylineEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The nonzero check, together with clearing swigCMemOwn before delete_Db3dPolylineEntity,
    // keeps a second call such as the finalizer's from releasing again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_Db3dPolylineEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always reached, so the base level is reset even for wrappers that do not own their handle.
    super.delete();
  }

  /**
   * Wraps the cast result with ownership set to true, whatever obj was.
   */
  public static Db3dPolylineEntity cast(BaseObject obj) {
    return new Db3dPolylineEntity(SouthCADJNI.Db3dPolylineEntity_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static Db3dPolylineEntity create() {
    return new Db3dPolylineEntity(SouthCADJNI.Db3dPolylineEntity_create(), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.Db3dPolylineEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  /**
   * A null openMode throws NullPointerException from swigValue before anything is opened; each
   * overload goes to its own call.
   */
  public static Db3dPolylineEntity open(DbObjectId id, OpenMode openMode, boolean openErasedEntity) {
    long cPtr = SouthCADJNI.Db3dPolylineEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, openMode.swigValue(), openErasedEntity);
    return new Db3dPolylineEntity(cPtr, true);
  }

  public static Db3dPolylineEntity open(DbObjectId id, OpenMode openMode) {
    long cPtr = SouthCADJNI.Db3dPolylineEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, openMode.swigValue());
    return new Db3dPolylineEntity(cPtr, true);
  }

  public static Db3dPolylineEntity open(DbObjectId id) {
    long cPtr = SouthCADJNI.Db3dPolylineEntity_open__SWIG_2(DbObjectId.getCPtr(id), id);
    return new Db3dPolylineEntity(cPtr, true);
  }

  public DbObjectId appendVertex(DbVertex3dEntity pVertex) {
    return new DbObjectId(SouthCADJNI.Db3dPolylineEntity_appendVertex(swigCPtr, this, DbVertex3dEntity.getCPtr(pVertex), pVertex), true);
  }

  public int convertToPolyType(Poly3dType newType) {
    return SouthCADJNI.Db3dPolylineEntity_convertToPolyType(swigCPtr, this, newType.swigValue());
  }

  @Override
  public String desc() {
    return SouthCADJNI.Db3dPolylineEntity_desc(swigCPtr, this);
  }

  /**
   * Accepts any DbVertexEntity wrapper, not only 3D vertices.
   */
  public int findVertexIndex(DbVertexEntity vertex) {
    return SouthCADJNI.Db3dPolylineEntity_findVertexIndex(swigCPtr, this, DbVertexEntity.getCPtr(vertex), vertex);
  }

  public DbObjectId insertVertexAt(DbObjectId vtxId, DbVertex3dEntity prec) {
    return new DbObjectId(SouthCADJNI.Db3dPolylineEntity_insertVertexAt__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(vtxId), vtxId, DbVertex3dEntity.getCPtr(prec), prec), true);
  }

  public DbObjectId insertVertexAt(DbVertex3dEntity preVertex, DbVertex3dEntity newVertex) {
    return new DbObjectId(SouthCADJNI.Db3dPolylineEntity_insertVertexAt__SWIG_1(swigCPtr, this, DbVertex3dEntity.getCPtr(preVertex), preVertex, DbVertex3dEntity.getCPtr(newVertex), newVertex), true);
  }

  public double length2d() {
    return SouthCADJNI.Db3dPolylineEntity_length2d(swigCPtr, this);
  }

  public void makeClosed() {
    SouthCADJNI.Db3dPolylineEntity_makeClosed(swigCPtr, this);
  }

  public void makeOpen() {
    SouthCADJNI.Db3dPolylineEntity_makeOpen(swigCPtr, this);
  }

  public DbVertex3dEntity openVertex(DbObjectId id, OpenMode openMode, boolean openErasedEntity) {
    return new DbVertex3dEntity(SouthCADJNI.Db3dPolylineEntity_openVertex__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(id), id, openMode.swigValue(), openErasedEntity), true);
  }

  public DbVertex3dEntity openVertex(DbObjectId id, OpenMode openMode) {
    return new DbVertex3dEntity(SouthCADJNI.Db3dPolylineEntity_openVertex__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(id), id, openMode.swigValue()), true);
  }

  public Poly3dType polyType() {
    return Poly3dType.swigToEnum(SouthCADJNI.Db3dPolylineEntity_polyType(swigCPtr, this));
  }

  @Override
  public int reverseCurve() {
    return SouthCADJNI.Db3dPolylineEntity_reverseCurve(swigCPtr, this);
  }

  public void setClosed(boolean yesNo) {
    SouthCADJNI.Db3dPolylineEntity_setClosed(swigCPtr, this, yesNo);
  }

  public void setPolyType(Poly3dType b) {
    SouthCADJNI.Db3dPolylineEntity_setPolyType(swigCPtr, this, b.swigValue());
  }

  /**
   * The no-argument form uses its own call instead of supplying a default type and order here.
   */
  public int splineFit(Poly3dType splineType, short order) {
    return SouthCADJNI.Db3dPolylineEntity_splineFit__SWIG_1(swigCPtr, this, splineType.swigValue(), order);
  }

  public int splineFit() {
    return SouthCADJNI.Db3dPolylineEntity_splineFit__SWIG_0(swigCPtr, this);
  }

  public void straighten() {
    SouthCADJNI.Db3dPolylineEntity_straighten(swigCPtr, this);
  }

  /**
   * index is passed through with no check on the Java side, and each call yields a fresh owning
   * vertex wrapper.
   */
  public DbVertex3dEntity vertexAt(int index) {
    return new DbVertex3dEntity(SouthCADJNI.Db3dPolylineEntity_vertexAt(swigCPtr, this, index), true);
  }

  /**
   * Each call returns a new owning iterator.
   */
  public DbObjectIterator vertexIterator() {
    return new DbObjectIterator(SouthCADJNI.Db3dPolylineEntity_vertexIterator(swigCPtr, this), true);
  }

  public int vertexNumber() {
    return SouthCADJNI.Db3dPolylineEntity_vertexNumber(swigCPtr, this);
  }

  /**
   * Uses new_Db3dPolylineEntity, which is separate from create(); both own their handle.
   */
  public Db3dPolylineEntity() {
    this(SouthCADJNI.new_Db3dPolylineEntity(), true);
  }

}
