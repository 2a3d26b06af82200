/*
 * Wraps a native pair of object ids, a key and a value, together with three flags
 * (owner-translated, primary, cloned), so Java code can build, read and change it. Each method
 * passes the stored native address and the wrapper itself to a static native call on SouthCADJNI
 * and wraps any object result. The ownership flag given at construction decides whether delete
 * frees the native pair. Public constructors always own what they create, while the set overloads
 * return wrappers that do not.
 */
package com.garnovex.cadx;

public class DbIdPair extends IEqualTo {
  /**
   * Native address of this pair, kept apart from the base class's copy; delete sets it to 0, and
   * later calls pass that 0 to native code.
   */
  private transient long swigCPtr;

  protected DbIdPair(long cPtr, boolean cMemoryOwn) {
    // The base class is given the address converted to the base type, so inherited methods work on
    // the same native object, while this class keeps the unconverted address for its own calls.
    super(SouthCADJNI.DbIdPair_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbIdPair obj) {
    // A null wrapper maps to address 0, so callers can pass null straight through to native code.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbIdPair(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public String desc() {
    return SouthCADJNI.DbIdPair_desc(swigCPtr, this);
  }

  public boolean isCloned() {
    return SouthCADJNI.DbIdPair_isCloned(swigCPtr, this);
  }

  @Override
  public boolean isEqualTo(IEqualTo id2) {
    // id2 is passed as its base-type address, so any IEqualTo wrapper can be compared; a null id2
    // becomes address 0.
    return SouthCADJNI.DbIdPair_isEqualTo(swigCPtr, this, IEqualTo.getCPtr(id2), id2);
  }

  public boolean isOwnerXlated() {
    return SouthCADJNI.DbIdPair_isOwnerXlated(swigCPtr, this);
  }

  public boolean isPrimary() {
    return SouthCADJNI.DbIdPair_isPrimary(swigCPtr, this);
  }

  public DbObjectId key() {
    // Each call builds a new DbObjectId wrapper marked as owning, so deleting that wrapper frees
    // its native object and not this pair.
    return new DbObjectId(SouthCADJNI.DbIdPair_key(swigCPtr, this), true);
  }

  /**
   * Returns a wrapper created with ownership false, so deleting the returned object never frees
   * the native pair it points to; the shorter set overloads below take fewer trailing flags and
   * leave the rest to the native call.
   */
  public DbIdPair set(DbObjectId key, DbObjectId value, boolean ownerXlated, boolean primary, boolean cloned) {
    return new DbIdPair(SouthCADJNI.DbIdPair_set__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value, ownerXlated, primary, cloned), false);
  }

  public void setCloned(boolean val) {
    SouthCADJNI.DbIdPair_setCloned(swigCPtr, this, val);
  }

  public void setKey(DbObjectId val) {
    SouthCADJNI.DbIdPair_setKey(swigCPtr, this, DbObjectId.getCPtr(val), val);
  }

  public void setOwnerXlated(boolean val) {
    SouthCADJNI.DbIdPair_setOwnerXlated(swigCPtr, this, val);
  }

  public void setPrimary(boolean val) {
    SouthCADJNI.DbIdPair_setPrimary(swigCPtr, this, val);
  }

  public void setValue(DbObjectId val) {
    SouthCADJNI.DbIdPair_setValue(swigCPtr, this, DbObjectId.getCPtr(val), val);
  }

  @Override
  public String simpleDesc() {
    return SouthCADJNI.DbIdPair_simpleDesc(swigCPtr, this);
  }

  public DbObjectId value() {
    return new DbObjectId(SouthCADJNI.DbIdPair_value(swigCPtr, this), true);
  }

  public DbIdPair set(DbObjectId key, DbObjectId value, boolean ownerXlated, boolean primary) {
    return new DbIdPair(SouthCADJNI.DbIdPair_set__SWIG_1(swigCPtr, this, DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value, ownerXlated, primary), false);
  }

  public DbIdPair() {
    this(SouthCADJNI.new_DbIdPair__SWIG_0(), true);
  }

  public DbIdPair set(DbObjectId key, DbObjectId value, boolean ownerXlated) {
    return new DbIdPair(SouthCADJNI.DbIdPair_set__SWIG_2(swigCPtr, this, DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value, ownerXlated), false);
  }

  public DbIdPair(DbIdPair rhs) {
    // Builds a new owned native pair from rhs; a null rhs reaches native code as address 0.
    this(SouthCADJNI.new_DbIdPair__SWIG_1(DbIdPair.getCPtr(rhs), rhs), true);
  }

  public DbIdPair set(DbObjectId key, DbObjectId value) {
    return new DbIdPair(SouthCADJNI.DbIdPair_set__SWIG_3(swigCPtr, this, DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value), false);
  }

  public DbIdPair(DbObjectId key) {
    this(SouthCADJNI.new_DbIdPair__SWIG_2(DbObjectId.getCPtr(key), key), true);
  }

  public DbIdPair(DbObjectId key, DbObjectId value, boolean ownerXlated, boolean primary, boolean cloned) {
    this(SouthCADJNI.new_DbIdPair__SWIG_3(DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value, ownerXlated, primary, cloned), true);
  }

  public DbIdPair(DbObjectId key, DbObjectId value, boolean ownerXlated, boolean primary) {
    this(SouthCADJNI.new_DbIdPair__SWIG_4(DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value, ownerXlated, primary), true);
  }

  public DbIdPair(DbObjectId key, DbObjectId value, boolean ownerXlated) {
    this(SouthCADJNI.new_DbIdPair__SWIG_5(DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value, ownerXlated), true);
  }

  public DbIdPair(DbObjectId key, DbObjectId value) {
    this(SouthCADJNI.new_DbIdPair__SWIG_6(DbObjectId.getCPtr(key), key, DbObjectId.getCPtr(value), value), true);
  }

}
