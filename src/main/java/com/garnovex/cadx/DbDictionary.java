/*
 * Wraps a native dictionary that maps string keys to database objects, forwarding lookups,
 * inserts, renames, removals, iteration and name suggestions to the native layer. Keys can be
 * tested or resolved by name or by object id. Several operations come in overloads that reach
 * separate native entries; getAt, for example, can return an opened DbObject, an id, or an id plus
 * an index through IntResult. Wrappers it returns, such as objects, ids and iterators, are created
 * as owned and freed on their own delete.
 */
package com.garnovex.cadx;

public class DbDictionary extends DbObject {
  private transient long swigCPtr;

  protected DbDictionary(long cPtr, boolean cMemoryOwn) {
    super(SouthCADJNI.DbDictionary_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static DbDictionary cast(BaseObject pBaseObject) {
    return new DbDictionary(SouthCADJNI.DbDictionary_cast(BaseObject.getCPtr(pBaseObject), pBaseObject), true);
  }

  public static DbDictionary create() {
    return new DbDictionary(SouthCADJNI.DbDictionary_create(), true);
  }

  protected static long getCPtr(DbDictionary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DbDictionary open(DbObjectId objectId, OpenMode openMode, boolean asErased) {
    return new DbDictionary(SouthCADJNI.DbDictionary_open__SWIG_0(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue(), asErased), true);
  }

  public static boolean typeof(BaseObject pBaseObject) {
    return SouthCADJNI.DbDictionary_typeof(BaseObject.getCPtr(pBaseObject), pBaseObject);
  }

  /**
   * Uses the same delete order as the other wrappers: free only while owned, clear the flag before
   * the native free, zero the pointer, then call super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbDictionary(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  public DbObject getAt(String pKey, OpenMode openMode) {
    // Returns the entry as a new owned DbObject wrapper, with openMode passed to the native call
    // as its integer value.
    return new DbObject(SouthCADJNI.DbDictionary_getAt__SWIG_0(swigCPtr, this, pKey, openMode.swigValue()), true);
  }

  public boolean has(String pKey) {
    return SouthCADJNI.DbDictionary_has__SWIG_0(swigCPtr, this, pKey);
  }

  public boolean isTreatElementsAsHard() {
    return SouthCADJNI.DbDictionary_isTreatElementsAsHard(swigCPtr, this);
  }

  public DuplicateRecordCloning mergeStyle() {
    // The native integer result is mapped back to a DuplicateRecordCloning constant through
    // swigToEnum.
    return DuplicateRecordCloning.swigToEnum(SouthCADJNI.DbDictionary_mergeStyle(swigCPtr, this));
  }

  public String nameAt(DbObjectId objectId) {
    return SouthCADJNI.DbDictionary_nameAt(swigCPtr, this, DbObjectId.getCPtr(objectId), objectId);
  }

  public DbDictionaryIterator newIterator(DictIterType iterType) {
    return new DbDictionaryIterator(SouthCADJNI.DbDictionary_newIterator__SWIG_0(swigCPtr, this, iterType.swigValue()), true);
  }

  public long numEntries() {
    return SouthCADJNI.DbDictionary_numEntries(swigCPtr, this);
  }

  public DbObjectId remove(String pKey) {
    // This string-key overload returns a new owned DbObjectId wrapper, whereas remove(DbObjectId)
    // below returns nothing.
    return new DbObjectId(SouthCADJNI.DbDictionary_remove__SWIG_0(swigCPtr, this, pKey), true);
  }

  public DbObjectId setAt(String pKey, DbObject pValue) {
    return new DbObjectId(SouthCADJNI.DbDictionary_setAt(swigCPtr, this, pKey, DbObject.getCPtr(pValue), pValue), true);
  }

  public boolean setName(String pKey, String pNewkey) {
    return SouthCADJNI.DbDictionary_setName(swigCPtr, this, pKey, pNewkey);
  }

  public void setTreatElementsAsHard(boolean flag) {
    SouthCADJNI.DbDictionary_setTreatElementsAsHard(swigCPtr, this, flag);
  }

  public String suggestName(String pKey, int nMaxLength) {
    return SouthCADJNI.DbDictionary_suggestName__SWIG_0(swigCPtr, this, pKey, nMaxLength);
  }

  public static DbDictionary open(DbObjectId objectId, OpenMode openMode) {
    return new DbDictionary(SouthCADJNI.DbDictionary_open__SWIG_1(DbObjectId.getCPtr(objectId), objectId, openMode.swigValue()), true);
  }

  public DbObjectId getAt(String pKey, IntResult pRetIndex) {
    // pRetIndex is the caller's own IntResult holder, passed by pointer beside the key; the
    // returned id is wrapped as owned.
    return new DbObjectId(SouthCADJNI.DbDictionary_getAt__SWIG_1(swigCPtr, this, pKey, IntResult.getCPtr(pRetIndex), pRetIndex), true);
  }

  public boolean has(DbObjectId objectId) {
    return SouthCADJNI.DbDictionary_has__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(objectId), objectId);
  }

  public DbDictionaryIterator newIterator() {
    return new DbDictionaryIterator(SouthCADJNI.DbDictionary_newIterator__SWIG_1(swigCPtr, this), true);
  }

  public void remove(DbObjectId pId) {
    SouthCADJNI.DbDictionary_remove__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(pId), pId);
  }

  public String suggestName(String pKey) {
    return SouthCADJNI.DbDictionary_suggestName__SWIG_1(swigCPtr, this, pKey);
  }

  /**
   * Read once from the native layer when the class is initialized, so the native library must
   * already be loadable before DbDictionary is first used.
   */
  public final static int MaxSuggestNameSize = SouthCADJNI.DbDictionary_MaxSuggestNameSize_get();

  public DbDictionary() {
    this(SouthCADJNI.new_DbDictionary(), true);
  }

  public static DbDictionary open(DbObjectId objectId) {
    return new DbDictionary(SouthCADJNI.DbDictionary_open__SWIG_2(DbObjectId.getCPtr(objectId), objectId), true);
  }

  public DbObjectId getAt(String pKey) {
    return new DbObjectId(SouthCADJNI.DbDictionary_getAt__SWIG_2(swigCPtr, this, pKey), true);
  }

}
