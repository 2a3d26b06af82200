/*
 * Wraps a group whose members are addressed by DbObjectId and by long index. Members can be added
 * singly or as a DbObjectIdArray, inserted, removed, replaced, reversed or moved. Shared display
 * settings such as colour, layer, linetype, material and visibility can be applied to the group.
 * Every method forwards the stored handle and the wrapper to SouthCADJNI; most return the bridge's
 * value unchanged, and newIterator wraps its result in an owned DbGroupIterator. As with the other
 * entity wrappers, the upcast handle goes to DbObject, and delete releases this handle before
 * calling the superclass.
 */
package com.garnovex.cadx;

public class DbGroup extends DbObject {
  private transient long swigCPtr;

  /**
   * Keeps the group's own handle here while the superclass gets the upcast one; cMemoryOwn decides
   * whether delete releases the group.
   */
  protected DbGroup(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbGroup_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbGroup cast(BaseObject obj) {
    // The resulting wrapper owns the handle from the cast call.
    return new DbGroup(SouthCADJNI.DbGroup_cast(BaseObject.getCPtr(obj), obj), true);
  }

  public static DbGroup create() {
    return new DbGroup(SouthCADJNI.DbGroup_create(), true);
  }

  /**
   * A null group yields 0 rather than a NullPointerException.
   */
  protected static long getCPtr(DbGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * This three-argument open is the fullest of the three open overloads; the mode enum crosses as
   * its swigValue int.
   */
  public static DbGroup open(DbObjectId objId, OpenMode mode, boolean openErasedEntry) {
    return new DbGroup(SouthCADJNI.DbGroup_open__SWIG_0(DbObjectId.getCPtr(objId), objId, mode.swigValue(), openErasedEntry), true);
  }

  public static boolean typeof(BaseObject pObject) {
    return SouthCADJNI.DbGroup_typeof(BaseObject.getCPtr(pObject), pObject);
  }

  /**
   * value is handed to the bridge to receive the member ids, and the long result is returned as
   * given.
   */
  public long allEntityIds(DbObjectIdArray value) {
    return SouthCADJNI.DbGroup_allEntityIds(swigCPtr, this, DbObjectIdArray.getCPtr(value), value);
  }

  /**
   * Single-id form; the DbObjectIdArray overload further down appends many ids in one call.
   */
  public void append(DbObjectId value) {
    SouthCADJNI.DbGroup_append__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(value), value);
  }

  public void clear() {
    SouthCADJNI.DbGroup_clear(swigCPtr, this);
  }

  /**
   * The ownership flag is cleared first and the handle is zeroed after, so a second call, for
   * example from finalize, only reaches super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbGroup_desc(swigCPtr, this);
  }

  public String description() {
    return SouthCADJNI.DbGroup_description(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public long getIndex(DbObjectId value) {
    return SouthCADJNI.DbGroup_getIndex(swigCPtr, this, DbObjectId.getCPtr(value), value);
  }

  /**
   * Unlike the id-based member calls, has takes an entity wrapper and passes that wrapper's
   * handle.
   */
  public boolean has(DbEntity value) {
    return SouthCADJNI.DbGroup_has(swigCPtr, this, DbEntity.getCPtr(value), value);
  }

  /**
   * The index is a Java long passed straight through, with no bounds check here.
   */
  public void insertAt(long nIndex, DbObjectId value) {
    SouthCADJNI.DbGroup_insertAt__SWIG_0(swigCPtr, this, nIndex, DbObjectId.getCPtr(value), value);
  }

  public boolean isAnonymous() {
    return SouthCADJNI.DbGroup_isAnonymous(swigCPtr, this);
  }

  public boolean isNotAccessible() {
    return SouthCADJNI.DbGroup_isNotAccessible(swigCPtr, this);
  }

  public boolean isSelectable() {
    return SouthCADJNI.DbGroup_isSelectable(swigCPtr, this);
  }

  public String name() {
    return SouthCADJNI.DbGroup_name(swigCPtr, this);
  }

  /**
   * The returned iterator owns its handle; calling its delete releases it, and otherwise its
   * finalize does.
   */
  public DbGroupIterator newIterator() {
    return new DbGroupIterator(SouthCADJNI.DbGroup_newIterator(swigCPtr, this), true);
  }

  public long numEntities() {
    return SouthCADJNI.DbGroup_numEntities(swigCPtr, this);
  }

  public void prepend(DbObjectId value) {
    SouthCADJNI.DbGroup_prepend__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(value), value);
  }

  public void remove(DbObjectId value) {
    SouthCADJNI.DbGroup_remove__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(value), value);
  }

  public void removeAt(long nIndex) {
    SouthCADJNI.DbGroup_removeAt__SWIG_0(swigCPtr, this, nIndex);
  }

  public void replace(DbObjectId oldValue, DbObjectId newValue) {
    SouthCADJNI.DbGroup_replace(swigCPtr, this, DbObjectId.getCPtr(oldValue), oldValue, DbObjectId.getCPtr(newValue), newValue);
  }

  public void reverse() {
    SouthCADJNI.DbGroup_reverse(swigCPtr, this);
  }

  public void setAnonymous() {
    SouthCADJNI.DbGroup_setAnonymous(swigCPtr, this);
  }

  /**
   * Colour can be set from a CmColor object here or from an int index with setColorIndex.
   */
  public void setColor(CmColor rColor) {
    SouthCADJNI.DbGroup_setColor(swigCPtr, this, CmColor.getCPtr(rColor), rColor);
  }

  public void setColorIndex(int value) {
    SouthCADJNI.DbGroup_setColorIndex(swigCPtr, this, value);
  }

  public void setDescription(String pDescription) {
    SouthCADJNI.DbGroup_setDescription(swigCPtr, this, pDescription);
  }

  /**
   * The int result is the bridge's status, returned without interpretation.
   */
  public int setHighlight(boolean bSet) {
    return SouthCADJNI.DbGroup_setHighlight(swigCPtr, this, bSet);
  }

  /**
   * setLayer, setLinetype and setMaterial each have this name-based form and a DbObjectId form
   * further down; the choice of overload picks a different bridge entry point.
   */
  public void setLayer(String name) {
    SouthCADJNI.DbGroup_setLayer__SWIG_0(swigCPtr, this, name);
  }

  public void setLinetype(String name) {
    SouthCADJNI.DbGroup_setLinetype__SWIG_0(swigCPtr, this, name);
  }

  public void setLinetypeScale(double value) {
    SouthCADJNI.DbGroup_setLinetypeScale(swigCPtr, this, value);
  }

  /**
   * Enum arguments cross as their swigValue ints.
   */
  public void setLineweight(LineWeight value) {
    SouthCADJNI.DbGroup_setLineweight(swigCPtr, this, value.swigValue());
  }

  public int setMaterial(String materialName) {
    return SouthCADJNI.DbGroup_setMaterial__SWIG_0(swigCPtr, this, materialName);
  }

  public void setName(String pName) {
    SouthCADJNI.DbGroup_setName(swigCPtr, this, pName);
  }

  public void setPlotStyleName(String name) {
    SouthCADJNI.DbGroup_setPlotStyleName(swigCPtr, this, name);
  }

  public void setSelectable(boolean selectable) {
    SouthCADJNI.DbGroup_setSelectable(swigCPtr, this, selectable);
  }

  public void setVisibility(Visibility value) {
    SouthCADJNI.DbGroup_setVisibility(swigCPtr, this, value.swigValue());
  }

  public String simpleDesc() {
    return SouthCADJNI.DbGroup_simpleDesc(swigCPtr, this);
  }

  /**
   * fromIndex, numItems and toIndex are passed unchanged; any range rules are left to the bridge.
   */
  public void transfer(long fromIndex, long numItems, long toIndex) {
    SouthCADJNI.DbGroup_transfer(swigCPtr, this, fromIndex, numItems, toIndex);
  }

  /**
   * Opens with a mode but without the erased-entry flag.
   */
  public static DbGroup open(DbObjectId objId, OpenMode mode) {
    return new DbGroup(SouthCADJNI.DbGroup_open__SWIG_1(DbObjectId.getCPtr(objId), objId, mode.swigValue()), true);
  }

  public void append(DbObjectIdArray value) {
    SouthCADJNI.DbGroup_append__SWIG_1(swigCPtr, this, DbObjectIdArray.getCPtr(value), value);
  }

  public void insertAt(long nIndex, DbObjectIdArray idArray) {
    SouthCADJNI.DbGroup_insertAt__SWIG_1(swigCPtr, this, nIndex, DbObjectIdArray.getCPtr(idArray), idArray);
  }

  public void prepend(DbObjectIdArray idArray) {
    SouthCADJNI.DbGroup_prepend__SWIG_1(swigCPtr, this, DbObjectIdArray.getCPtr(idArray), idArray);
  }

  public void remove(DbObjectIdArray value) {
    SouthCADJNI.DbGroup_remove__SWIG_1(swigCPtr, this, DbObjectIdArray.getCPtr(value), value);
  }

  /**
   * Unlike the one-argument removeAt, this form also passes an id array along with the index.
   */
  public void removeAt(long nIndex, DbObjectIdArray deletedIds) {
    SouthCADJNI.DbGroup_removeAt__SWIG_1(swigCPtr, this, nIndex, DbObjectIdArray.getCPtr(deletedIds), deletedIds);
  }

  public void setLayer(DbObjectId newVal) {
    SouthCADJNI.DbGroup_setLayer__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(newVal), newVal);
  }

  public void setLinetype(DbObjectId newVal) {
    SouthCADJNI.DbGroup_setLinetype__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(newVal), newVal);
  }

  public int setMaterial(DbObjectId idMaterial) {
    return SouthCADJNI.DbGroup_setMaterial__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(idMaterial), idMaterial);
  }

  /**
   * The public constructor creates a new group and takes ownership of it.
   */
  public DbGroup() {
    this(SouthCADJNI.new_DbGroup(), true);
  }

  public static DbGroup open(DbObjectId objId) {
    return new DbGroup(SouthCADJNI.DbGroup_open__SWIG_2(DbObjectId.getCPtr(objId), objId), true);
  }

}
