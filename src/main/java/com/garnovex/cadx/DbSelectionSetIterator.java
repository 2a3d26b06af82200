/*
 * Cursor over the entries of a native selection set, obtained from DbSelectionSet.newIterator or
 * created on its own. A loop tests done() and advances with next(), reading the current entry
 * through id(), objectId() and method(). Each of those returns a new owning wrapper, which the
 * caller must delete. Like the other handles, it keeps a typed address alongside the base address
 * held by BaseObject, and frees its own native object before calling BaseObject.delete().
 */
package com.garnovex.cadx;

public class DbSelectionSetIterator extends BaseObject {
    private transient long swigCPtr;

    protected DbSelectionSetIterator(long cPtr, boolean cMemoryOwn)
    {
        super(SouthCADJNI.DbSelectionSetIterator_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(DbSelectionSetIterator obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static DbSelectionSetIterator cast(BaseObject other) {
        return new DbSelectionSetIterator(SouthCADJNI.DbSelectionSetIterator_cast(getCPtr(other), other), true);
    }

    public static DbSelectionSetIterator create() {
        return new DbSelectionSetIterator(SouthCADJNI.DbSelectionSetIterator_create(), true);
    }

    public static boolean typeof(BaseObject other) {
        return SouthCADJNI.DbSelectionSetIterator_typeof(getCPtr(other), other);
    }

        public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_DbSelectionSetIterator(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Runs even when this level was already cleared, so the base part still resets its own
        // address.
        super.delete();
    }

    public String desc() {
        return SouthCADJNI.DbSelectionSetIterator_desc(swigCPtr, this);
    }

    public boolean done() {
        // Boolean loop test taken straight from the native cursor; check it before each read of
        // the current entry.
        return SouthCADJNI.DbSelectionSetIterator_done(swigCPtr, this);
    }

    protected void finalize() {
        delete();
    }

    public DbObjectId id() {
        // id() and objectId() both return a DbObjectId, but each makes its own native call and
        // wrapper.
        return new DbObjectId(SouthCADJNI.DbSelectionSetIterator_id(swigCPtr, this), true);
    }

    public DbSelectionMethod method() {
        return new DbSelectionMethod(SouthCADJNI.DbSelectionSetIterator_method(swigCPtr, this), true);
    }

    public boolean next() {
        return SouthCADJNI.DbSelectionSetIterator_next(swigCPtr, this);
    }

    public DbObjectId objectId() {
        return new DbObjectId(SouthCADJNI.DbSelectionSetIterator_objectId(swigCPtr, this), true);
    }

    public DbSelectionSetIterator() {
        this(SouthCADJNI.new_DbSelectionSetIterator(), true);
    }

}
