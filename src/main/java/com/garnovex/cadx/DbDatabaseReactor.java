/*
 * Lets Java code receive database events by subclassing and overriding the callbacks. The events
 * cover objects appended, modified, erased, opened for modify, re-appended or unappended, header
 * system variables about to change or changed, proxy resurrection, and goodbye. The constructor
 * creates the native reactor and connects it to this Java instance, so native events reach the
 * overrides. Each base method forwards back to the native implementation, and the ownership
 * methods decide whether Java or the native side frees the object.
 */
package com.garnovex.cadx;

public class DbDatabaseReactor {
  /**
   * True while this wrapper must free the native reactor; changed by the two ownership methods and
   * by swigDirectorDisconnect.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DbDatabaseReactor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbDatabaseReactor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbDatabaseReactor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void goodbye(Database db) {
    // The exact-class check picks the plain native call only for a bare DbDatabaseReactor. For a
    // subclass, the explicit variant runs the native base behavior directly, so a subclass calling
    // super.goodbye does not dispatch back into its own override and recurse. The same test
    // appears in every callback below.
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_goodbye(swigCPtr, this, Database.getCPtr(db), db); else SouthCADJNI.DbDatabaseReactor_goodbyeSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db);
  }

  public void headerSysVarChanged(Database db, String pSysVarName) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_headerSysVarChanged(swigCPtr, this, Database.getCPtr(db), db, pSysVarName); else SouthCADJNI.DbDatabaseReactor_headerSysVarChangedSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, pSysVarName);
  }

  public void headerSysVarWillChange(Database db, String pSysVarName) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_headerSysVarWillChange(swigCPtr, this, Database.getCPtr(db), db, pSysVarName); else SouthCADJNI.DbDatabaseReactor_headerSysVarWillChangeSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, pSysVarName);
  }

  public void objectAppended(Database db, DbObject dbObj) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_objectAppended(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj); else SouthCADJNI.DbDatabaseReactor_objectAppendedSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj);
  }

  public void objectErased(Database db, DbObject dbObj, boolean erased) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_objectErased(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj, erased); else SouthCADJNI.DbDatabaseReactor_objectErasedSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj, erased);
  }

  public void objectModified(Database db, DbObject dbObj) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_objectModified(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj); else SouthCADJNI.DbDatabaseReactor_objectModifiedSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj);
  }

  public void objectOpenedForModify(Database db, DbObject dbObj) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_objectOpenedForModify(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj); else SouthCADJNI.DbDatabaseReactor_objectOpenedForModifySwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj);
  }

  public void objectReAppended(Database db, DbObject dbObj) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_objectReAppended(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj); else SouthCADJNI.DbDatabaseReactor_objectReAppendedSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj);
  }

  public void objectUnAppended(Database db, DbObject dbObj) {
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_objectUnAppended(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj); else SouthCADJNI.DbDatabaseReactor_objectUnAppendedSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, DbObject.getCPtr(dbObj), dbObj);
  }

  public void proxyResurrectionCompleted(Database db, String pAppName, DbObjectIdArray objIds) {
    // objIds is passed as the caller's array wrapper by pointer, alongside the application name
    // string and the database.
    if (getClass() == DbDatabaseReactor.class) SouthCADJNI.DbDatabaseReactor_proxyResurrectionCompleted(swigCPtr, this, Database.getCPtr(db), db, pAppName, DbObjectIdArray.getCPtr(objIds), objIds); else SouthCADJNI.DbDatabaseReactor_proxyResurrectionCompletedSwigExplicitDbDatabaseReactor(swigCPtr, this, Database.getCPtr(db), db, pAppName, DbObjectIdArray.getCPtr(objIds), objIds);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete zero the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Java stops freeing the reactor on delete, and the change is reported to the native layer
    // with false; swigTakeOwnership below is the reverse, passing true.
    SouthCADJNI.DbDatabaseReactor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthCADJNI.DbDatabaseReactor_change_ownership(this, swigCPtr, true);
  }

  public DbDatabaseReactor() {
    // The native reactor must exist before director_connect, because the connect call needs
    // swigCPtr, which the delegated constructor sets; the two true flags are forwarded as given.
    this(SouthCADJNI.new_DbDatabaseReactor(), true);
    SouthCADJNI.DbDatabaseReactor_director_connect(this, swigCPtr, true, true);
  }

}
