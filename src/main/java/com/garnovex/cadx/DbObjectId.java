/*
 * Holds a native object id and offers value comparison, descriptions, database and handle lookups,
 * and opening of the referenced DbObject. The class keeps its own native pointer and passes an
 * upcast pointer to its IEqualTo base. delete frees its own part and then calls the base delete.
 * The open overloads fill defaults of read mode and not opening erased objects, then go through
 * safeOpen and cast the result. equals and hashCode both rely on getId, so ids that hold the same
 * value compare and hash alike.
 */
package com.garnovex.cadx;

import java.util.Objects;

public class DbObjectId extends IEqualTo {
  private transient long swigCPtr;

  protected DbObjectId(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer converted by DbObjectId_SWIGUpcast, while this class keeps the
    // original. Each level therefore calls native code with the address its own functions expect.
    super(SouthCADJNI.DbObjectId_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbObjectId obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static DbObjectId getKNull() {
    long cPtr = SouthCADJNI.DbObjectId_kNull_get();
    // A zero native pointer becomes null. Otherwise the shared null id is wrapped with ownership
    // false, so deleting the wrapper leaves the native value in place.
    return (cPtr == 0) ? null : new DbObjectId(cPtr, false);
  }

  public void convertToRedirectedId() {
    SouthCADJNI.DbObjectId_convertToRedirectedId(swigCPtr, this);
  }

  public Database database() {
    long cPtr = SouthCADJNI.DbObjectId_database(swigCPtr, this);
    // Returns null when native code reports no database. A non-null result is wrapped as owned by
    // the returned Database.
    return (cPtr == 0) ? null : new Database(cPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbObjectId(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class has dropped its pointer, so the IEqualTo part is released last.
    super.delete();
  }

  public String desc() {
    return SouthCADJNI.DbObjectId_desc(swigCPtr, this);
  }

  public boolean equals(java.lang.Object other) {
    // Checks from cheapest to costliest: the same reference, then the same native pointer, and
    // only then a native getId call on both sides. For example, two separate wrappers built from
    // id 42 are equal at the third check.
    boolean equal = (this == other);
    if (!equal && (other instanceof DbObjectId))
    equal = (((DbObjectId) other).swigCPtr == this.swigCPtr);
    if (!equal && (other instanceof DbObjectId))
    equal = (((DbObjectId) other).getId() == this.getId());
    return equal;
  }

  protected void finalize() {
    delete();
  }

  public DbHandle getDatabaseHandle() {
    return new DbHandle(SouthCADJNI.DbObjectId_getDatabaseHandle(swigCPtr, this), true);
  }

  public DbHandle getHandle() {
    return new DbHandle(SouthCADJNI.DbObjectId_getHandle(swigCPtr, this), true);
  }

  public long getId() {
    return SouthCADJNI.DbObjectId_getId(swigCPtr, this);
  }

  public int hashCode() {
    // Hashes the id value rather than the pointer, so objects that equals accepts through getId
    // also land in the same hash bucket.
    return Objects.hashCode(getId());
  }

  public boolean isEqualTo(IEqualTo otherObj) {
    return SouthCADJNI.DbObjectId_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(otherObj), otherObj);
  }

  public boolean isErased() {
    return SouthCADJNI.DbObjectId_isErased(swigCPtr, this);
  }

  public boolean isNull() {
    return SouthCADJNI.DbObjectId_isNull(swigCPtr, this);
  }

  public <T extends DbObject> T open(Class<T> dstClass, OpenMode mode, boolean openErased) {
    // Opens through safeOpen and casts the result to dstClass with unsafeCast. The cast is
    // unchecked at compile time, so the declared T is trusted.
    return (T) safeOpen(mode, openErased).unsafeCast(dstClass);
  }

  public <T extends DbObject> T open(Class<T> dstClass) {
    // Defaults to OpenMode.kForRead, then takes the mode overload, which adds openErased false.
    return open(dstClass, OpenMode.kForRead);
  }

  public <T extends DbObject> T open(Class<T> dstClass, OpenMode mode) {
    return open(dstClass, mode, false);
  }

  public DbObject safeOpen(OpenMode mode, boolean openErased) {
    long cPtr = SouthCADJNI.DbObjectId_safeOpen__SWIG_0(swigCPtr, this, mode.swigValue(), openErased);
    // Null stands for a failed open. A non-null object is owned by the returned wrapper.
    return (cPtr == 0) ? null : new DbObject(cPtr, true);
  }

  public DbObject safeOpen() {
    long cPtr = SouthCADJNI.DbObjectId_safeOpen__SWIG_2(swigCPtr, this);
    return (cPtr == 0) ? null : new DbObject(cPtr, true);
  }

  public void setId(long objectId) {
    SouthCADJNI.DbObjectId_setId(swigCPtr, this, objectId);
  }

  public String simpleDesc() {
    return SouthCADJNI.DbObjectId_simpleDesc(swigCPtr, this);
  }

  public String toString() {
    // Native description errors arrive as SouthCadException. Returning e.what() lets logging and
    // string concatenation print the error text instead of throwing.
    try {
      return simpleDesc();
    } catch (SouthCadException e) {
      return e.what();
    }
  }

  public Database xrefDatabase() {
    long cPtr = SouthCADJNI.DbObjectId_xrefDatabase(swigCPtr, this);
    return (cPtr == 0) ? null : new Database(cPtr, true);
  }

  /**
   * Creates an owned native id from the given raw value.
   */
  public DbObjectId(long pId) {
    this(SouthCADJNI.new_DbObjectId__SWIG_0(pId), true);
  }

  public DbObjectId() {
    this(SouthCADJNI.new_DbObjectId__SWIG_1(), true);
  }

  public DbObjectId(DbObjectId objId) {
    // Copies objId into a new native id that this wrapper owns. A null objId is passed as pointer
    // zero.
    this(SouthCADJNI.new_DbObjectId__SWIG_2(DbObjectId.getCPtr(objId), objId), true);
  }

  public DbObject safeOpen(OpenMode mode) {
    long cPtr = SouthCADJNI.DbObjectId_safeOpen__SWIG_1(swigCPtr, this, mode.swigValue());
    return (cPtr == 0) ? null : new DbObject(cPtr, true);
  }

}
