/*
 * Receives notifications about database objects. Native code can call back into Java subclasses
 * through the connection made in the constructor. Each callback takes one of two paths: an
 * instance of exactly this class runs the native implementation, while a subclass instance runs
 * the explicit base implementation. This keeps a subclass calling super from being dispatched back
 * into its own override. Ownership of the native reactor can move between Java and native code
 * through swigReleaseOwnership and swigTakeOwnership. delete frees the native reactor only while
 * Java owns it.
 */
package com.garnovex.cadx;

public class DbObjectReactor {
  /**
   * When true, delete frees the native reactor. The ownership methods keep this flag and the
   * native side in step.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native reactor address, cleared to zero by delete and by swigDirectorDisconnect.
   */
  private transient long swigCPtr;

  protected DbObjectReactor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbObjectReactor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void cancelled(DbObject pDbObj) {
    // The getClass test is exact, so any subclass, even one that does not override this method,
    // takes the SwigExplicit path to the base implementation.
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_cancelled(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_cancelledSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void copied(DbObject pDbObjSrc, DbObject pDbObjDst) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_copied(swigCPtr, this, DbObject.getCPtr(pDbObjSrc), pDbObjSrc, DbObject.getCPtr(pDbObjDst), pDbObjDst); else SouthCADJNI.DbObjectReactor_copiedSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObjSrc), pDbObjSrc, DbObject.getCPtr(pDbObjDst), pDbObjDst);
  }

  public synchronized void delete() {
    // The zero check makes repeated delete calls, including the one from finalize, harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbObjectReactor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void erased(DbObject pDbObj, boolean bErasing) {
    // bErasing is forwarded unchanged on both paths, so an override that calls super passes the
    // same erase flag to native code.
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_erased(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj, bErasing); else SouthCADJNI.DbObjectReactor_erasedSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj, bErasing);
  }

  protected void finalize() {
    delete();
  }

  public void goodbye(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_goodbye(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_goodbyeSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void modified(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_modified(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_modifiedSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void modifiedGraphics(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_modifiedGraphics(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_modifiedGraphicsSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void modifiedXData(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_modifiedXData(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_modifiedXDataSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void modifyUndone(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_modifyUndone(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_modifyUndoneSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void objectClosed(DbObjectId objId) {
    // Unlike the other callbacks, this one receives an object id rather than an open DbObject, and
    // passes that id's pointer to native code.
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_objectClosed(swigCPtr, this, DbObjectId.getCPtr(objId), objId); else SouthCADJNI.DbObjectReactor_objectClosedSwigExplicitDbObjectReactor(swigCPtr, this, DbObjectId.getCPtr(objId), objId);
  }

  public void openedForModify(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_openedForModify(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_openedForModifySwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void reappended(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_reappended(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_reappendedSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public void subObjModified(DbObject pDbObj, DbObject pSubObj) {
    // Both objects are forwarded on either path, each as its native pointer together with the Java
    // wrapper.
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_subObjModified(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj, DbObject.getCPtr(pSubObj), pSubObj); else SouthCADJNI.DbObjectReactor_subObjModifiedSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj, DbObject.getCPtr(pSubObj), pSubObj);
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first means the following delete only zeroes the pointer and leaves the
    // native reactor alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Java stops owning the reactor, and native code is told to manage it. A later delete will
    // then not free it.
    swigCMemOwn = false;
    SouthCADJNI.DbObjectReactor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Java becomes the owner again, so delete or finalize will free the native reactor.
    swigCMemOwn = true;
    SouthCADJNI.DbObjectReactor_change_ownership(this, swigCPtr, true);
  }

  public void unappended(DbObject pDbObj) {
    if (getClass() == DbObjectReactor.class) SouthCADJNI.DbObjectReactor_unappended(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj); else SouthCADJNI.DbObjectReactor_unappendedSwigExplicitDbObjectReactor(swigCPtr, this, DbObject.getCPtr(pDbObj), pDbObj);
  }

  public DbObjectReactor() {
    this(SouthCADJNI.new_DbObjectReactor(), true);
    // Connects this Java object to the new native reactor so native events reach overridden
    // methods. It runs after the pointer is stored, because the call needs swigCPtr.
    SouthCADJNI.DbObjectReactor_director_connect(this, swigCPtr, true, true);
  }

}
