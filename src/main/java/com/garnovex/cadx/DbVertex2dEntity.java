/*
 * Wraps a native 2D vertex entity and exposes its position, bulge, start and end widths, tangent
 * and tangent flag, vertex type and identifier through SouthCADJNI calls keyed by swigCPtr. It
 * sits below DbVertexEntity and DbEntity, and construction gives each level its own converted
 * address. delete frees the native object once before handing on to the superclass. Wrappers from
 * the constructor, create, cast and open own their native objects.
 */
package com.garnovex.cadx;

public class DbVertex2dEntity extends DbVertexEntity {
  /**
   * This level's native address, which delete sets to zero.
   */
  private transient long swigCPtr;

  protected DbVertex2dEntity(long cPtr, boolean cMemoryOwn) {
    // DbVertex2dEntity_SWIGUpcast converts the address for DbVertexEntity, which converts it again
    // for DbEntity.
    super(SouthCADJNI.DbVertex2dEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbVertex2dEntity obj) {
    // A null wrapper yields zero.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    // Lets the collector free an owned native object that was never deleted explicitly.
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The inherited flag is cleared before the native free, so repeated calls free the object
      // only once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbVertex2dEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The superclass cleanup runs even when this level's pointer was already zero.
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbVertex2dEntity_desc(swigCPtr, this);
  }

  public static DbVertex2dEntity cast(BaseObject o) {
    long cPtr = SouthCADJNI.DbVertex2dEntity_cast(BaseObject.getCPtr(o), o);
    // Owned result: deleting the wrapper frees the native object the cast returned.
    return new DbVertex2dEntity(cPtr, true);
  }

  public static DbVertex2dEntity create() {
    long cPtr = SouthCADJNI.DbVertex2dEntity_create();
    return new DbVertex2dEntity(cPtr, true);
  }

  public static DbVertex2dEntity open(DbObjectId objectId, OpenMode openMode) {
    // Mode-only variant; the overloads differ only in which native entry point they call and what
    // they pass.
    long cPtr = SouthCADJNI.DbVertex2dEntity_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue());
    return new DbVertex2dEntity(cPtr, true);
  }

  public static DbVertex2dEntity open(DbObjectId objectId, OpenMode openMode, boolean openErasedOne) {
    long cPtr = SouthCADJNI.DbVertex2dEntity_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), openErasedOne);
    return new DbVertex2dEntity(cPtr, true);
  }

  public static DbVertex2dEntity open(DbObjectId objectId) {
    long cPtr = SouthCADJNI.DbVertex2dEntity_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId);
    return new DbVertex2dEntity(cPtr, true);
  }

  public static boolean typeof(BaseObject o) {
    return SouthCADJNI.DbVertex2dEntity_typeof(BaseObject.getCPtr(o), o);
  }

  public double bulge() {
    return SouthCADJNI.DbVertex2dEntity_bulge(swigCPtr, this);
  }

  public double endWidth() {
    return SouthCADJNI.DbVertex2dEntity_endWidth(swigCPtr, this);
  }

  public void ignoreTangent() {
    SouthCADJNI.DbVertex2dEntity_ignoreTangent(swigCPtr, this);
  }

  public boolean isTangentUsed() {
    return SouthCADJNI.DbVertex2dEntity_isTangentUsed(swigCPtr, this);
  }

  public GePoint3d position() {
    // Returns a new point that owns its native copy of the result.
    return new GePoint3d(SouthCADJNI.DbVertex2dEntity_position(swigCPtr, this), true);
  }

  public void setBulge(double b) {
    SouthCADJNI.DbVertex2dEntity_setBulge(swigCPtr, this, b);
  }

  public void setEndWidth(double newVal) {
    SouthCADJNI.DbVertex2dEntity_setEndWidth(swigCPtr, this, newVal);
  }

  public void setPosition(GePoint3d newVal) {
    SouthCADJNI.DbVertex2dEntity_setPosition(swigCPtr, this, GePoint3d.getCPtr(newVal), newVal);
  }

  public void setStartWidth(double newVal) {
    SouthCADJNI.DbVertex2dEntity_setStartWidth(swigCPtr, this, newVal);
  }

  public void setTangent(double newVal) {
    SouthCADJNI.DbVertex2dEntity_setTangent(swigCPtr, this, newVal);
  }

  public void setVertexType(Vertex2dType vType) {
    // Sends the constant's swigValue, and vertexType converts the int back through
    // Vertex2dType.swigToEnum.
    SouthCADJNI.DbVertex2dEntity_setVertexType(swigCPtr, this, vType.swigValue());
  }

  public double startWidth() {
    return SouthCADJNI.DbVertex2dEntity_startWidth(swigCPtr, this);
  }

  public double tangent() {
    return SouthCADJNI.DbVertex2dEntity_tangent(swigCPtr, this);
  }

  public void useTangent() {
    SouthCADJNI.DbVertex2dEntity_useTangent(swigCPtr, this);
  }

  public int vertexIdentifier() {
    return SouthCADJNI.DbVertex2dEntity_vertexIdentifier(swigCPtr, this);
  }

  public Vertex2dType vertexType() {
    return Vertex2dType.swigToEnum(SouthCADJNI.DbVertex2dEntity_vertexType(swigCPtr, this));
  }

  public DbVertex2dEntity() {
    // Allocates and owns a new native vertex.
    this(SouthCADJNI.new_DbVertex2dEntity(), true);
  }

}
