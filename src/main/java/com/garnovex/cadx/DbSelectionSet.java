/*
 * Wraps a native set of object ids, each stored with the selection method that added it. A set can
 * come from a constructor, from create, from createObject for a given database, or from the select
 * overloads. One select overload gathers from a container in a database; the others work from a
 * document window id, prompt points and a visual-selection mode. Members are added and removed one
 * at a time, as an id array, or as a whole other set, and are read back through isMember, method,
 * objectIdArray, numEntities or newIterator. Every wrapper these methods return is owning, so each
 * must be deleted or left to finalize().
 */
package com.garnovex.cadx;

public class DbSelectionSet extends BaseObject {
    private transient long swigCPtr;

    protected DbSelectionSet(long cPtr, boolean cMemoryOwn)
    {
        super(SouthCADJNI.DbSelectionSet_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(DbSelectionSet obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static DbSelectionSet cast(BaseObject other) {
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_cast(getCPtr(other), other), true);
    }

    public static DbSelectionSet create() {
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_create(), true);
    }

    public static DbSelectionSet createObject(Database otherDb) {
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_createObject(Database.getCPtr(otherDb), otherDb), true);
    }

    public static DbSelectionSet select(Database db, BaseObject container) {
        // Takes a database and a container object instead of a window and points, and uses a
        // separate native entry point from the other select overloads.
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_select__SWIG_0(Database.getCPtr(db), db, BaseObject.getCPtr(container), container), true);
    }

    public static boolean typeof(BaseObject other) {
        return SouthCADJNI.DbSelectionSet_typeof(getCPtr(other), other);
    }

    public void append(DbObjectId id, DbSelectionMethod method) {
        SouthCADJNI.DbSelectionSet_append__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(id), id, DbSelectionMethod.getCPtr(method), method);
    }

    public void clear() {
        SouthCADJNI.DbSelectionSet_clear(swigCPtr, this);
    }

    public Database database() {
        // The Database is wrapped as owning, so calling delete() on it frees the native object it
        // refers to.
        return new Database(SouthCADJNI.DbSelectionSet_database(swigCPtr, this), true);
    }

        public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_DbSelectionSet(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public String desc() {
        return SouthCADJNI.DbSelectionSet_desc(swigCPtr, this);
    }

    protected void finalize() {
        delete();
    }

    public boolean isMember(DbObjectId id) {
        return SouthCADJNI.DbSelectionSet_isMember(swigCPtr, this, DbObjectId.getCPtr(id), id);
    }

    public DbSelectionMethod method(DbObjectId id) {
        // Returns a new owning wrapper on each call, even when the same id is asked for twice.
        return new DbSelectionMethod(SouthCADJNI.DbSelectionSet_method(swigCPtr, this, DbObjectId.getCPtr(id), id), true);
    }

    public DbSelectionSetIterator newIterator() {
        // The iterator is its own native object, owned by the caller; step it with done() and
        // next(), then delete it.
        return new DbSelectionSetIterator(SouthCADJNI.DbSelectionSet_newIterator(swigCPtr, this), true);
    }

    public long numEntities() {
        return SouthCADJNI.DbSelectionSet_numEntities(swigCPtr, this);
    }

    public DbObjectIdArray objectIdArray() {
        return new DbObjectIdArray(SouthCADJNI.DbSelectionSet_objectIdArray(swigCPtr, this), true);
    }

    public void remove(DbObjectId id) {
        SouthCADJNI.DbSelectionSet_remove__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(id), id);
    }

    public static DbSelectionSet select(DbObjectId curDocWnd, GePoint3dArray prompts, DbVisualSelection.Mode mode, long numMenues, BaseObject helper) {
        // The mode is passed as its integer swigValue, while numMenues and helper are passed
        // through unchanged.
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_select__SWIG_1(DbObjectId.getCPtr(curDocWnd), curDocWnd, GePoint3dArray.getCPtr(prompts), prompts, mode.swigValue(), numMenues, BaseObject.getCPtr(helper), helper), true);
    }

    public void append(DbObjectIdArray members, DbSelectionMethod method) {
        SouthCADJNI.DbSelectionSet_append__SWIG_1(swigCPtr, this, DbObjectIdArray.getCPtr(members), members, DbSelectionMethod.getCPtr(method), method);
    }

    public void remove(DbObjectIdArray members) {
        SouthCADJNI.DbSelectionSet_remove__SWIG_1(swigCPtr, this, DbObjectIdArray.getCPtr(members), members);
    }

    public DbSelectionSet() {
        this(SouthCADJNI.new_DbSelectionSet(), true);
    }

    public static DbSelectionSet select(DbObjectId curDocWnd, GePoint3dArray prompts, DbVisualSelection.Mode mode, long numMenues) {
        // Each shorter select overload calls its own native entry point, so any defaults for the
        // dropped arguments are set on the native side, not in Java.
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_select__SWIG_2(DbObjectId.getCPtr(curDocWnd), curDocWnd, GePoint3dArray.getCPtr(prompts), prompts, mode.swigValue(), numMenues), true);
    }

    public void append(DbSelectionSet set) {
        // Merges a whole set in a single native call rather than looping over ids in Java.
        SouthCADJNI.DbSelectionSet_append__SWIG_2(swigCPtr, this, DbSelectionSet.getCPtr(set), set);
    }

    public void remove(DbSelectionSet set) {
        SouthCADJNI.DbSelectionSet_remove__SWIG_2(swigCPtr, this, DbSelectionSet.getCPtr(set), set);
    }

    public static DbSelectionSet select(DbObjectId curDocWnd, GePoint3dArray prompts, DbVisualSelection.Mode mode) {
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_select__SWIG_3(DbObjectId.getCPtr(curDocWnd), curDocWnd, GePoint3dArray.getCPtr(prompts), prompts, mode.swigValue()), true);
    }

    public static DbSelectionSet select(DbObjectId curDocWnd, GePoint3dArray prompts) {
        return new DbSelectionSet(SouthCADJNI.DbSelectionSet_select__SWIG_4(DbObjectId.getCPtr(curDocWnd), curDocWnd, GePoint3dArray.getCPtr(prompts), prompts), true);
    }

}
