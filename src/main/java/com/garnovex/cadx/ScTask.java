/*
 * Wraps a native task whose run method can be overridden in Java. The constructor creates the
 * native task, owned by this wrapper, and links it back to this instance. run dispatches the same
 * way as the listener class: the ordinary native call for a plain ScTask, and the explicit base
 * version for subclasses.
 */
package com.garnovex.cadx;

public class ScTask {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ScTask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ScTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ScTask(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void run() {
    if (getClass() == ScTask.class) SouthCADJNI.ScTask_run(swigCPtr, this); else SouthCADJNI.ScTask_runSwigExplicitScTask(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SouthCADJNI.ScTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthCADJNI.ScTask_change_ownership(this, swigCPtr, true);
  }

  public ScTask() {
    this(SouthCADJNI.new_ScTask(), true);
    SouthCADJNI.ScTask_director_connect(this, swigCPtr, true, true);
  }

}
