/*
 * Wraps a native block reference entity, which has a position, rotation, normal, block transform
 * and block table record id, and manages its attributes. appendAttribute adds an attribute from a
 * DbAttributeEntity and returns a DbObjectId. Attributes are read back through attributeIterator,
 * or opened one at a time with openAttribute, which returns an owning DbAttributeEntity. Every
 * method that returns an object, including the geometry getters, builds a new wrapper that owns
 * its native result, so the caller deletes it independently of the reference. The int results of
 * explodeToOwnerSpace, geomExtentsBestFit and setBlockTransform come back unchanged from the
 * native side.
 */
package com.garnovex.cadx;

public class DbBlockReferenceEntity extends DbEntity {
  /**
   * Address of the native block reference; delete clears it to 0.
   */
  private transient long swigCPtr;

  protected DbBlockReferenceEntity(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbBlockReferenceEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbBlockReferenceEntity obj) {
    // Returns 0 for null, so other wrappers can pass a missing reference to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Releases only an owned, non-zero pointer. Clearing ownership first makes a repeat call skip
    // the native delete.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      SouthCADJNI.delete_DbBlockReferenceEntity(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public static DbBlockReferenceEntity cast(BaseObject object) {
    return new DbBlockReferenceEntity(SouthCADJNI.DbBlockReferenceEntity_cast(BaseObject.getCPtr(object), object), true);
  }

  public static DbBlockReferenceEntity create() {
    return new DbBlockReferenceEntity(SouthCADJNI.DbBlockReferenceEntity_create(), true);
  }

  public static DbBlockReferenceEntity open(DbObjectId id, OpenMode mode, boolean openFlag) {
    return new DbBlockReferenceEntity(SouthCADJNI.DbBlockReferenceEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openFlag), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbBlockReferenceEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  public DbObjectId appendAttribute(DbAttributeEntity attribute) {
    // The attribute's address is passed together with the wrapper itself, which keeps the wrapper
    // reachable during the call. The returned id is a new owning DbObjectId.
    return new DbObjectId(SouthCADJNI.DbBlockReferenceEntity_appendAttribute(swigCPtr, this, DbAttributeEntity.getCPtr(attribute), attribute), true);
  }

  public DbObjectIterator attributeIterator() {
    // The iterator is an owning wrapper and should be deleted when iteration is finished.
    return new DbObjectIterator(SouthCADJNI.DbBlockReferenceEntity_attributeIterator(swigCPtr, this), true);
  }

  public DbObjectId blockTableRecord() {
    return new DbObjectId(SouthCADJNI.DbBlockReferenceEntity_blockTableRecord(swigCPtr, this), true);
  }

  public GeMatrix3d blockTransform() {
    // Each call returns a new GeMatrix3d wrapper that owns its pointer.
    return new GeMatrix3d(SouthCADJNI.DbBlockReferenceEntity_blockTransform(swigCPtr, this), true);
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbBlockReferenceEntity_desc(swigCPtr, this);
  }

  public int explodeToOwnerSpace() {
    // The int status comes straight from native code and is not interpreted here.
    return SouthCADJNI.DbBlockReferenceEntity_explodeToOwnerSpace(swigCPtr, this);
  }

  public int geomExtentsBestFit(GeExtents3d extents, GeMatrix3d matrix) {
    // extents and matrix are passed by native address, and null for either becomes 0.
    return SouthCADJNI.DbBlockReferenceEntity_geomExtentsBestFit__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(extents), extents, GeMatrix3d.getCPtr(matrix), matrix);
  }

  public GeVector3d normal() {
    return new GeVector3d(SouthCADJNI.DbBlockReferenceEntity_normal(swigCPtr, this), true);
  }

  public DbAttributeEntity openAttribute(DbObjectId id, OpenMode mode, boolean openFlag) {
    // Opens an attribute by id through this reference. The result owns its pointer like any other
    // opened object.
    return new DbAttributeEntity(SouthCADJNI.DbBlockReferenceEntity_openAttribute__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(id), id, mode.swigValue(), openFlag), true);
  }

  public DbSequenceEndEntity openSequenceEnd(OpenMode mode) {
    // mode is converted with swigValue before it crosses to native code.
    return new DbSequenceEndEntity(SouthCADJNI.DbBlockReferenceEntity_openSequenceEnd(swigCPtr, this, mode.swigValue()), true);
  }

  public GePoint3d position() {
    return new GePoint3d(SouthCADJNI.DbBlockReferenceEntity_position(swigCPtr, this), true);
  }

  public double rotation() {
    // Returns the rotation exactly as native code supplies it; no unit conversion happens here.
    return SouthCADJNI.DbBlockReferenceEntity_rotation(swigCPtr, this);
  }

  public void setBlockTableRecord(DbObjectId id) {
    SouthCADJNI.DbBlockReferenceEntity_setBlockTableRecord(swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public int setBlockTransform(GeMatrix3d matrix) {
    return SouthCADJNI.DbBlockReferenceEntity_setBlockTransform(swigCPtr, this, GeMatrix3d.getCPtr(matrix), matrix);
  }

  public void setNormal(GeVector3d normal) {
    SouthCADJNI.DbBlockReferenceEntity_setNormal(swigCPtr, this, GeVector3d.getCPtr(normal), normal);
  }

  public void setPosition(GePoint3d position) {
    SouthCADJNI.DbBlockReferenceEntity_setPosition(swigCPtr, this, GePoint3d.getCPtr(position), position);
  }

  public void setRotation(double rotation) {
    SouthCADJNI.DbBlockReferenceEntity_setRotation(swigCPtr, this, rotation);
  }

  public boolean treatAsDbBlockRefForExplode() {
    return SouthCADJNI.DbBlockReferenceEntity_treatAsDbBlockRefForExplode(swigCPtr, this);
  }

  public static DbBlockReferenceEntity open(DbObjectId id, OpenMode mode) {
    return new DbBlockReferenceEntity(SouthCADJNI.DbBlockReferenceEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public int geomExtentsBestFit(GeExtents3d extents) {
    // Overload without the matrix argument, bound to a separate native entry.
    return SouthCADJNI.DbBlockReferenceEntity_geomExtentsBestFit__SWIG_1(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  public DbAttributeEntity openAttribute(DbObjectId id, OpenMode mode) {
    return new DbAttributeEntity(SouthCADJNI.DbBlockReferenceEntity_openAttribute__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public DbBlockReferenceEntity() {
    // Allocates a native block reference owned by this wrapper.
    this(SouthCADJNI.new_DbBlockReferenceEntity(), true);
  }

  public static DbBlockReferenceEntity open(DbObjectId id) {
    return new DbBlockReferenceEntity(SouthCADJNI.DbBlockReferenceEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
