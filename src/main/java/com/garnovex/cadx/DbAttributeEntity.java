/*
 * Wraps a native attribute entity, the kind of text entity that
 * DbBlockReferenceEntity.appendAttribute accepts, in a Java object that holds its native address.
 * Instances come from cast, create, the open overloads or the public constructor, and each one
 * takes ownership of the returned pointer; delete or finalization releases that pointer once.
 * Accessors forward swigCPtr and this to SouthCADJNI. setAttributeFromBlock can also take a
 * DbAttributeDefinitionEntity, which ties this wrapper to the definition wrapper.
 */
package com.garnovex.cadx;

public class DbAttributeEntity extends DbTextEntity {
  /**
   * Address of the native attribute; it is zero once delete has run.
   */
  private transient long swigCPtr;

  protected DbAttributeEntity(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to DbTextEntity, so inherited calls work on the base view.
    super(SouthCADJNI.DbAttributeEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbAttributeEntity obj) {
    // A null attribute yields 0. DbBlockReferenceEntity.appendAttribute uses this to pass its
    // argument to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // The ownership flag is cleared before the native delete, so repeated calls free the native
    // object at most once.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      SouthCADJNI.delete_DbAttributeEntity(swigCPtr);
    }
    swigCPtr = 0;
    super.delete();
  }

  public static DbAttributeEntity cast(BaseObject object) {
    // Always builds an owning wrapper. typeof answers a type question about an object without
    // creating a wrapper.
    return new DbAttributeEntity(SouthCADJNI.DbAttributeEntity_cast(BaseObject.getCPtr(object), object), true);
  }

  public static DbAttributeEntity create() {
    return new DbAttributeEntity(SouthCADJNI.DbAttributeEntity_create(), true);
  }

  public static DbAttributeEntity open(DbObjectId id, OpenMode mode, boolean openFlag) {
    return new DbAttributeEntity(SouthCADJNI.DbAttributeEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openFlag), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbAttributeEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  public void convertIntoMTextAttribute(boolean value) {
    SouthCADJNI.DbAttributeEntity_convertIntoMTextAttribute__SWIG_0(swigCPtr, this, value);
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbAttributeEntity_desc(swigCPtr, this);
  }

  public int fieldLength() {
    return SouthCADJNI.DbAttributeEntity_fieldLength(swigCPtr, this);
  }

  public DbMTextEntity getMTextAttribute() {
    // Each call builds a new owning DbMTextEntity, which must be deleted separately from this
    // attribute.
    return new DbMTextEntity(SouthCADJNI.DbAttributeEntity_getMTextAttribute(swigCPtr, this), true);
  }

  public boolean isConstant() {
    return SouthCADJNI.DbAttributeEntity_isConstant(swigCPtr, this);
  }

  public boolean isInvisible() {
    return SouthCADJNI.DbAttributeEntity_isInvisible(swigCPtr, this);
  }

  public boolean isMTextAttribute() {
    return SouthCADJNI.DbAttributeEntity_isMTextAttribute(swigCPtr, this);
  }

  public boolean isPreset() {
    return SouthCADJNI.DbAttributeEntity_isPreset(swigCPtr, this);
  }

  public boolean isVerifiable() {
    return SouthCADJNI.DbAttributeEntity_isVerifiable(swigCPtr, this);
  }

  public boolean lockPositionInBlock() {
    return SouthCADJNI.DbAttributeEntity_lockPositionInBlock(swigCPtr, this);
  }

  public void setAttributeFromBlock(GeMatrix3d matrix) {
    // The matrix address comes from GeMatrix3d.getCPtr, so a null matrix is passed as 0.
    SouthCADJNI.DbAttributeEntity_setAttributeFromBlock__SWIG_0(swigCPtr, this, GeMatrix3d.getCPtr(matrix), matrix);
  }

  public void setFieldLength(int length) {
    SouthCADJNI.DbAttributeEntity_setFieldLength(swigCPtr, this, length);
  }

  public void setInvisible(boolean invisible) {
    SouthCADJNI.DbAttributeEntity_setInvisible(swigCPtr, this, invisible);
  }

  public void setLockPositionInBlock(boolean lock) {
    SouthCADJNI.DbAttributeEntity_setLockPositionInBlock(swigCPtr, this, lock);
  }

  public void setMTextAttribute(DbMTextEntity entity) {
    SouthCADJNI.DbAttributeEntity_setMTextAttribute(swigCPtr, this, DbMTextEntity.getCPtr(entity), entity);
  }

  public void setTag(String tag) {
    SouthCADJNI.DbAttributeEntity_setTag(swigCPtr, this, tag);
  }

  public String tag() {
    return SouthCADJNI.DbAttributeEntity_tag(swigCPtr, this);
  }

  public void updateMTextAttribute() {
    SouthCADJNI.DbAttributeEntity_updateMTextAttribute(swigCPtr, this);
  }

  public static DbAttributeEntity open(DbObjectId id, OpenMode mode) {
    return new DbAttributeEntity(SouthCADJNI.DbAttributeEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public void convertIntoMTextAttribute() {
    SouthCADJNI.DbAttributeEntity_convertIntoMTextAttribute__SWIG_1(swigCPtr, this);
  }

  public void setAttributeFromBlock(DbAttributeDefinitionEntity definition, GeMatrix3d matrix) {
    // Unlike the one-argument overload, this one also passes a definition's native address,
    // obtained through DbAttributeDefinitionEntity.getCPtr.
    SouthCADJNI.DbAttributeEntity_setAttributeFromBlock__SWIG_1(swigCPtr, this, DbAttributeDefinitionEntity.getCPtr(definition), definition, GeMatrix3d.getCPtr(matrix), matrix);
  }

  public DbAttributeEntity() {
    // Allocates a native attribute that this wrapper owns.
    this(SouthCADJNI.new_DbAttributeEntity(), true);
  }

  public static DbAttributeEntity open(DbObjectId id) {
    return new DbAttributeEntity(SouthCADJNI.DbAttributeEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
