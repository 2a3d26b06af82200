/*
 * Wraps a native callback object that native code can invoke once per text fragment. On
 * construction it connects the native side back to this Java object, so native code can call into
 * it. Ownership is tracked as in the fragment wrapper, and can be handed to native code or taken
 * back at run time.
 */
package com.garnovex.cadx;

public class DbMTextFragmentExplodeCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DbMTextFragmentExplodeCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbMTextFragmentExplodeCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbMTextFragmentExplodeCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Forwards the fragment's address and wrapper; a null fragment is sent as address zero. The int
   * from native code is returned unchanged.
   */
  public int explode(DbMTextFragment fragment) {
    return SouthCADJNI.DbMTextFragmentExplodeCallback_explode(
        swigCPtr, this, DbMTextFragment.getCPtr(fragment), fragment);
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so the delete that follows only zeroes the address and leaves the
   * native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Marks native code as the owner, so this wrapper will no longer free the object, and tells the
   * native side of the change.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SouthCADJNI.DbMTextFragmentExplodeCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthCADJNI.DbMTextFragmentExplodeCallback_change_ownership(this, swigCPtr, true);
  }

  public DbMTextFragmentExplodeCallback() {
    this(SouthCADJNI.new_DbMTextFragmentExplodeCallback(), true);
    // Runs after this(...) has stored the new address, which the connect call needs.
    SouthCADJNI.DbMTextFragmentExplodeCallback_director_connect(this, swigCPtr, true, true);
  }

}
