/*
 * Wraps a native database object as a subclass of BaseObject, forwarding queries, edits, cloning,
 * reactor and field operations to static native calls keyed by its address. The constructor hands
 * an upcast address to BaseObject and keeps the derived address itself, so the class chain holds
 * two addresses for the one native object. Results that are new native values, such as ids,
 * arrays, clones and xdata buffers, come back in owning wrappers. Overloads with fewer arguments
 * call separate native entry points rather than delegating to the longer Java forms.
 */
package com.garnovex.cadx;

public class DbObject extends BaseObject {
  /**
   * Derived-class address. BaseObject keeps its own upcast address, so each level clears its own
   * copy in delete.
   */
  private transient long swigCPtr;

  protected DbObject(long cPtr, boolean cMemoryOwn) {
    // The upcast converts the address to the base view before super runs, because BaseObject is
    // built first and cannot use the derived address.
    super(SouthCADJNI.DbObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Persistent reactors are passed by id, transient ones by wrapper. A null argument is sent as
   * address zero.
   */
  public void addPersistentReactor(DbObjectId id) {
    SouthCADJNI.DbObject_addPersistentReactor(
        swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public void addReactor(DbObjectReactor reactor) {
    SouthCADJNI.DbObject_addReactor(
        swigCPtr, this, DbObjectReactor.getCPtr(reactor), reactor);
  }

  public void appendToOwner(
      DbIdPair pair, DbObject object, DbIdMapping mapping) {
    SouthCADJNI.DbObject_appendToOwner(
        swigCPtr,
        this,
        DbIdPair.getCPtr(pair),
        pair,
        DbObject.getCPtr(object),
        object,
        DbIdMapping.getCPtr(mapping),
        mapping);
  }

  public void createExtensionDictionary() {
    SouthCADJNI.DbObject_createExtensionDictionary(swigCPtr, this);
  }

  /**
   * Wrapped with ownership true, so deleting the returned Database frees its native object.
   * Address zero gives null.
   */
  public Database database() {
    long cPtr = SouthCADJNI.DbObject_database(swigCPtr, this);
    return (cPtr == 0) ? null : new Database(cPtr, true);
  }

  /**
   * The native result is wrapped without a zero check and owned by the returned object, so the
   * caller must delete it.
   */
  public DbObject deepClone(DbIdMapping mapping, DbObject object, boolean flag) {
    return new DbObject(
        SouthCADJNI.DbObject_deepClone__SWIG_0(
            swigCPtr,
            this,
            DbIdMapping.getCPtr(mapping),
            mapping,
            DbObject.getCPtr(object),
            object,
            flag),
        true);
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbObject_desc(swigCPtr, this);
  }

  public void disableUndoRecording(boolean disable) {
    SouthCADJNI.DbObject_disableUndoRecording(swigCPtr, this, disable);
  }

  public void downgradeOpen() {
    SouthCADJNI.DbObject_downgradeOpen(swigCPtr, this);
  }

  public void erase(boolean erasing) {
    SouthCADJNI.DbObject_erase(swigCPtr, this, erasing);
  }

  /**
   * Ids come back by value in fresh owning wrappers, so each call yields a separate DbObjectId
   * instance.
   */
  public DbObjectId extensionDictionary() {
    return new DbObjectId(SouthCADJNI.DbObject_extensionDictionary(swigCPtr, this), true);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public DbObjectId getField(String name) {
    return new DbObjectId(SouthCADJNI.DbObject_getField__SWIG_0(swigCPtr, this, name), true);
  }

  public DbObjectId getFieldDictionary() {
    return new DbObjectId(SouthCADJNI.DbObject_getFieldDictionary__SWIG_0(swigCPtr, this), true);
  }

  /**
   * Passes the caller's extents object to native code and returns the native int unchanged.
   */
  public int getGeomExtents(GeExtents3d extents) {
    return SouthCADJNI.DbObject_getGeomExtents(swigCPtr, this, GeExtents3d.getCPtr(extents), extents);
  }

  /**
   * Both reactor lists are returned as new owning array wrappers, one holding ids and one holding
   * reactor wrappers.
   */
  public DbObjectIdArray getPersistentReactors() {
    return new DbObjectIdArray(SouthCADJNI.DbObject_getPersistentReactors(swigCPtr, this), true);
  }

  public DbObjectReactorArray getTransientReactors() {
    return new DbObjectReactorArray(SouthCADJNI.DbObject_getTransientReactors(swigCPtr, this), true);
  }

  /**
   * handOverTo has three overloads, taking two flags, one flag or none. Each calls its own native
   * entry, so omitted flags are settled on the native side.
   */
  public void handOverTo(DbObject object, boolean firstFlag, boolean secondFlag) {
    SouthCADJNI.DbObject_handOverTo__SWIG_0(
        swigCPtr, this, DbObject.getCPtr(object), object, firstFlag, secondFlag);
  }

  public boolean hasFields() {
    return SouthCADJNI.DbObject_hasFields(swigCPtr, this);
  }

  public boolean hasPersistentReactor(DbObjectId id) {
    return SouthCADJNI.DbObject_hasPersistentReactor(
        swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public boolean hasSaveVersionOverride() {
    return SouthCADJNI.DbObject_hasSaveVersionOverride(swigCPtr, this);
  }

  public boolean isAProxy() {
    return SouthCADJNI.DbObject_isAProxy(swigCPtr, this);
  }

  public boolean isDBRO() {
    return SouthCADJNI.DbObject_isDBRO(swigCPtr, this);
  }

  public boolean isDbObjectIdsInFlux() {
    return SouthCADJNI.DbObject_isDbObjectIdsInFlux(swigCPtr, this);
  }

  public boolean isErased() {
    return SouthCADJNI.DbObject_isErased(swigCPtr, this);
  }

  public boolean isModified() {
    return SouthCADJNI.DbObject_isModified(swigCPtr, this);
  }

  public boolean isModifiedGraphics() {
    return SouthCADJNI.DbObject_isModifiedGraphics(swigCPtr, this);
  }

  public boolean isModifiedXData() {
    return SouthCADJNI.DbObject_isModifiedXData(swigCPtr, this);
  }

  public boolean isNewObject() {
    return SouthCADJNI.DbObject_isNewObject(swigCPtr, this);
  }

  public boolean isNotifyEnabled() {
    return SouthCADJNI.DbObject_isNotifyEnabled(swigCPtr, this);
  }

  public boolean isReadEnabled() {
    return SouthCADJNI.DbObject_isReadEnabled(swigCPtr, this);
  }

  public boolean isReallyClosing() {
    return SouthCADJNI.DbObject_isReallyClosing(swigCPtr, this);
  }

  public boolean isWriteEnabled() {
    return SouthCADJNI.DbObject_isWriteEnabled(swigCPtr, this);
  }

  public DbObjectId objectId() {
    return new DbObjectId(SouthCADJNI.DbObject_objectId(swigCPtr, this), true);
  }

  public DbObjectId ownerId() {
    return new DbObjectId(SouthCADJNI.DbObject_ownerId(swigCPtr, this), true);
  }

  public boolean releaseExtensionDictionary() {
    return SouthCADJNI.DbObject_releaseExtensionDictionary(swigCPtr, this);
  }

  public int removeField(DbObjectId id) {
    return SouthCADJNI.DbObject_removeField__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public void removePersistentReactor(DbObjectId id) {
    SouthCADJNI.DbObject_removePersistentReactor(
        swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public void removeReactor(DbObjectReactor reactor) {
    SouthCADJNI.DbObject_removeReactor(
        swigCPtr, this, DbObjectReactor.getCPtr(reactor), reactor);
  }

  public void setDbObjectIdsInFlux() {
    SouthCADJNI.DbObject_setDbObjectIdsInFlux(swigCPtr, this);
  }

  public void setHasSaveVersionOverride(boolean hasOverride) {
    SouthCADJNI.DbObject_setHasSaveVersionOverride(swigCPtr, this, hasOverride);
  }

  public void setOwnerId(DbObjectId id) {
    SouthCADJNI.DbObject_setOwnerId(swigCPtr, this, DbObjectId.getCPtr(id), id);
  }

  public void setXData(ResBuf buf) {
    SouthCADJNI.DbObject_setXData(swigCPtr, this, ResBuf.getCPtr(buf), buf);
  }

  public void upgradeOpen() {
    SouthCADJNI.DbObject_upgradeOpen(swigCPtr, this);
  }

  public DbObject wblockClone(
      DbIdMapping mapping, DbObject object, boolean flag) {
    return new DbObject(
        SouthCADJNI.DbObject_wblockClone__SWIG_0(
            swigCPtr,
            this,
            DbIdMapping.getCPtr(mapping),
            mapping,
            DbObject.getCPtr(object),
            object,
            flag),
        true);
  }

  /**
   * Returns null when native code gives address zero, and otherwise an owning buffer wrapper. The
   * no-argument xData below behaves the same way.
   */
  public ResBuf xData(String name) {
    long cPtr = SouthCADJNI.DbObject_xData__SWIG_0(swigCPtr, this, name);
    return (cPtr == 0) ? null : new ResBuf(cPtr, true);
  }

  public void xDataTransformBy(GeMatrix3d matrix) {
    SouthCADJNI.DbObject_xDataTransformBy(
        swigCPtr, this, GeMatrix3d.getCPtr(matrix), matrix);
  }

  public void xmitPropagateModify() {
    SouthCADJNI.DbObject_xmitPropagateModify(swigCPtr, this);
  }

  public DbObject deepClone(DbIdMapping mapping, DbObject object) {
    return new DbObject(
        SouthCADJNI.DbObject_deepClone__SWIG_1(
            swigCPtr,
            this,
            DbIdMapping.getCPtr(mapping),
            mapping,
            DbObject.getCPtr(object),
            object),
        true);
  }

  /**
   * mode must not be null, because swigValue() is called on it before the native call to turn the
   * enum into its native int.
   */
  public DbObject getField(String name, OpenMode mode) {
    return new DbObject(
        SouthCADJNI.DbObject_getField__SWIG_1(
            swigCPtr, this, name, mode.swigValue()),
        true);
  }

  /**
   * Returns an owning DbObject wrapper, unlike getFieldDictionary(), which returns only an id.
   */
  public DbObject getFieldDictionary(OpenMode mode) {
    return new DbObject(
        SouthCADJNI.DbObject_getFieldDictionary__SWIG_1(swigCPtr, this, mode.swigValue()),
        true);
  }

  public void handOverTo(DbObject object, boolean flag) {
    SouthCADJNI.DbObject_handOverTo__SWIG_1(
        swigCPtr, this, DbObject.getCPtr(object), object, flag);
  }

  /**
   * Unlike removeField(DbObjectId), which returns the native int, this form returns a DbObjectId
   * in an owning wrapper.
   */
  public DbObjectId removeField(String name) {
    return new DbObjectId(SouthCADJNI.DbObject_removeField__SWIG_1(swigCPtr, this, name), true);
  }

  public DbObject wblockClone(DbIdMapping mapping, DbObject object) {
    return new DbObject(
        SouthCADJNI.DbObject_wblockClone__SWIG_1(
            swigCPtr,
            this,
            DbIdMapping.getCPtr(mapping),
            mapping,
            DbObject.getCPtr(object),
            object),
        true);
  }

  /**
   * Allocates a new native object and owns it, so delete or finalize will free it.
   */
  public DbObject() {
    this(SouthCADJNI.new_DbObject(), true);
  }

  public void handOverTo(DbObject object) {
    SouthCADJNI.DbObject_handOverTo__SWIG_2(swigCPtr, this, DbObject.getCPtr(object), object);
  }

  public ResBuf xData() {
    long cPtr = SouthCADJNI.DbObject_xData__SWIG_1(swigCPtr, this);
    return (cPtr == 0) ? null : new ResBuf(cPtr, true);
  }

}
