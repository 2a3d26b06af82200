/*
 * Wraps a native attribute-definition text entity in a Java object that holds its native address.
 * The factories cast, create and open, and the public constructor, each receive a pointer from
 * SouthCADJNI and wrap it with ownership set to true, so the wrapper frees the native object on
 * delete or finalization. Each instance method forwards swigCPtr and this to one SouthCADJNI
 * function: getters return native values, and setters pass Java values through. After delete the
 * pointer is 0, and any later call hands 0 to the native side.
 */
package com.garnovex.cadx;

public class DbAttributeDefinitionEntity extends DbTextEntity {
  /**
   * Native address of this subtype; the superclass is given the upcast address separately.
   */
  private transient long swigCPtr;

  protected DbAttributeDefinitionEntity(long cPtr, boolean cMemoryOwn) {
    // DbTextEntity receives the address converted by DbAttributeDefinitionEntity_SWIGUpcast, so
    // inherited text-entity methods work on the base view while this class keeps cPtr itself.
    super(SouthCADJNI.DbAttributeDefinitionEntity_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbAttributeDefinitionEntity obj) {
    // Null maps to 0, so native methods that take an attribute definition receive 0 rather than
    // failing here with a NullPointerException.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    // Runs the same release path as an explicit delete when the collector finalizes a wrapper that
    // was never released.
    delete();
  }

  @Override
  public synchronized void delete() {
    // Frees only when a pointer is held and this wrapper owns it. Clearing the ownership flag
    // first and zeroing the pointer afterwards make a second call, such as finalize after an
    // explicit delete, skip the native free.
    if (swigCPtr != 0 && swigCMemOwn) {
      swigCMemOwn = false;
      SouthCADJNI.delete_DbAttributeDefinitionEntity(swigCPtr);
    }
    swigCPtr = 0;
    // The base-class release runs last, after this level has given up its pointer.
    super.delete();
  }

  public static DbAttributeDefinitionEntity cast(BaseObject object) {
    // The result is a new wrapper marked as owner, separate from the object passed in. That object
    // is also forwarded, so it stays reachable for the whole native call.
    return new DbAttributeDefinitionEntity(SouthCADJNI.DbAttributeDefinitionEntity_cast(BaseObject.getCPtr(object), object), true);
  }

  public static DbAttributeDefinitionEntity create() {
    return new DbAttributeDefinitionEntity(SouthCADJNI.DbAttributeDefinitionEntity_create(), true);
  }

  public static DbAttributeDefinitionEntity open(DbObjectId id, OpenMode mode, boolean openFlag) {
    // mode crosses to native code as its swigValue integer. The returned object owns its native
    // counterpart, so the caller should delete it when done.
    return new DbAttributeDefinitionEntity(SouthCADJNI.DbAttributeDefinitionEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, mode.swigValue(), openFlag), true);
  }

  public static boolean typeof(BaseObject obj) {
    return SouthCADJNI.DbAttributeDefinitionEntity_typeof(BaseObject.getCPtr(obj), obj);
  }

  public void convertIntoMTextAttributeDefinition(boolean value) {
    // Forwarding this alongside swigCPtr keeps the wrapper reachable for the duration of the
    // native call.
    SouthCADJNI.DbAttributeDefinitionEntity_convertIntoMTextAttributeDefinition__SWIG_0(swigCPtr, this, value);
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbAttributeDefinitionEntity_desc(swigCPtr, this);
  }

  public int fieldLength() {
    return SouthCADJNI.DbAttributeDefinitionEntity_fieldLength(swigCPtr, this);
  }

  public DbMTextEntity getMTextAttributeDefinition() {
    // Each call creates a separate DbMTextEntity wrapper that owns the returned pointer, and each
    // one must be deleted on its own.
    return new DbMTextEntity(SouthCADJNI.DbAttributeDefinitionEntity_getMTextAttributeDefinition(swigCPtr, this), true);
  }

  public boolean isConstant() {
    return SouthCADJNI.DbAttributeDefinitionEntity_isConstant(swigCPtr, this);
  }

  public boolean isInvisible() {
    return SouthCADJNI.DbAttributeDefinitionEntity_isInvisible(swigCPtr, this);
  }

  public boolean isMTextAttributeDefinition() {
    return SouthCADJNI.DbAttributeDefinitionEntity_isMTextAttributeDefinition(swigCPtr, this);
  }

  public boolean isPreset() {
    return SouthCADJNI.DbAttributeDefinitionEntity_isPreset(swigCPtr, this);
  }

  public boolean isVerifiable() {
    return SouthCADJNI.DbAttributeDefinitionEntity_isVerifiable(swigCPtr, this);
  }

  public boolean lockPositionInBlock() {
    return SouthCADJNI.DbAttributeDefinitionEntity_lockPositionInBlock(swigCPtr, this);
  }

  public String prompt() {
    return SouthCADJNI.DbAttributeDefinitionEntity_prompt(swigCPtr, this);
  }

  public void setConstant(boolean constant) {
    SouthCADJNI.DbAttributeDefinitionEntity_setConstant(swigCPtr, this, constant);
  }

  public void setFieldLength(int length) {
    SouthCADJNI.DbAttributeDefinitionEntity_setFieldLength(swigCPtr, this, length);
  }

  public void setInvisible(boolean invisible) {
    SouthCADJNI.DbAttributeDefinitionEntity_setInvisible(swigCPtr, this, invisible);
  }

  public void setLockPositionInBlock(boolean lock) {
    SouthCADJNI.DbAttributeDefinitionEntity_setLockPositionInBlock(swigCPtr, this, lock);
  }

  public void setMTextAttributeDefinition(DbMTextEntity entity) {
    // A null entity is sent as pointer 0 through DbMTextEntity.getCPtr.
    SouthCADJNI.DbAttributeDefinitionEntity_setMTextAttributeDefinition(swigCPtr, this, DbMTextEntity.getCPtr(entity), entity);
  }

  public void setPreset(boolean preset) {
    SouthCADJNI.DbAttributeDefinitionEntity_setPreset(swigCPtr, this, preset);
  }

  public void setPrompt(String prompt) {
    SouthCADJNI.DbAttributeDefinitionEntity_setPrompt(swigCPtr, this, prompt);
  }

  public void setTag(String tag) {
    SouthCADJNI.DbAttributeDefinitionEntity_setTag(swigCPtr, this, tag);
  }

  public void setVerifiable(boolean verifiable) {
    SouthCADJNI.DbAttributeDefinitionEntity_setVerifiable(swigCPtr, this, verifiable);
  }

  public String tag() {
    return SouthCADJNI.DbAttributeDefinitionEntity_tag(swigCPtr, this);
  }

  public void updateMTextAttributeDefinition() {
    SouthCADJNI.DbAttributeDefinitionEntity_updateMTextAttributeDefinition(swigCPtr, this);
  }

  public static DbAttributeDefinitionEntity open(DbObjectId id, OpenMode mode) {
    // Calls the native overload that has no openFlag parameter.
    return new DbAttributeDefinitionEntity(SouthCADJNI.DbAttributeDefinitionEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, mode.swigValue()), true);
  }

  public void convertIntoMTextAttributeDefinition() {
    // Calls the native overload that takes no boolean argument.
    SouthCADJNI.DbAttributeDefinitionEntity_convertIntoMTextAttributeDefinition__SWIG_1(swigCPtr, this);
  }

  public DbAttributeDefinitionEntity() {
    // Allocates a new native object and takes ownership of it.
    this(SouthCADJNI.new_DbAttributeDefinitionEntity(), true);
  }

  public static DbAttributeDefinitionEntity open(DbObjectId id) {
    return new DbAttributeDefinitionEntity(SouthCADJNI.DbAttributeDefinitionEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
  }

}
