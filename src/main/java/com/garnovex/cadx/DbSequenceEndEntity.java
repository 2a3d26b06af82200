/*
 * Java handle for a native entity type derived from DbEntity, offering cast, typeof, create and
 * three open overloads. Each open overload takes an object id, optionally followed by an open mode
 * and a flag for opening erased objects. The shorter open overloads call separate native entry
 * points instead of filling in defaults in Java. delete() frees this type's native object and then
 * calls DbEntity.delete().
 */
package com.garnovex.cadx;

public class DbSequenceEndEntity extends DbEntity {
    private transient long swigCPtr;

    protected DbSequenceEndEntity(long cPtr, boolean cMemoryOwn)
    {
        super(SouthCADJNI.DbSequenceEndEntity_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(DbSequenceEndEntity obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public static DbSequenceEndEntity cast(BaseObject other) {
        return new DbSequenceEndEntity(SouthCADJNI.DbSequenceEndEntity_cast(getCPtr(other), other), true);
    }

    public static DbSequenceEndEntity create() {
        return new DbSequenceEndEntity(SouthCADJNI.DbSequenceEndEntity_create(), true);
    }

    public static DbSequenceEndEntity open(DbObjectId id, OpenMode openMode, boolean openErasedObject) {
        // The open mode is passed as its integer swigValue, and the returned wrapper is owning, so
        // deleting it releases whatever the native open returned.
        return new DbSequenceEndEntity(SouthCADJNI.DbSequenceEndEntity_open__SWIG_0(DbObjectId.getCPtr(id), id, openMode.swigValue(), openErasedObject), true);
    }

    public static boolean typeof(BaseObject other) {
        return SouthCADJNI.DbSequenceEndEntity_typeof(getCPtr(other), other);
    }

        public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                SouthCADJNI.delete_DbSequenceEndEntity(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Called unconditionally, so each level of the class hierarchy clears its own copy of the
        // address.
        super.delete();
    }

    protected void finalize() {
        delete();
    }

    public static DbSequenceEndEntity open(DbObjectId id, OpenMode openMode) {
        // Drops the erased-object flag and leaves its value to the native two-argument entry
        // point.
        return new DbSequenceEndEntity(SouthCADJNI.DbSequenceEndEntity_open__SWIG_1(DbObjectId.getCPtr(id), id, openMode.swigValue()), true);
    }

    public DbSequenceEndEntity() {
        this(SouthCADJNI.new_DbSequenceEndEntity(), true);
    }

    public static DbSequenceEndEntity open(DbObjectId id) {
        // Passes only the id, so both the mode and the erased flag are decided by the native
        // one-argument entry point.
        return new DbSequenceEndEntity(SouthCADJNI.DbSequenceEndEntity_open__SWIG_2(DbObjectId.getCPtr(id), id), true);
    }

}
