/*
 * Forwards progress callbacks (start, progress with a percentage, finish, stop) between Java and a
 * native listener object. Each callback picks its native entry by exact class: a bare
 * ProgressListener uses the plain entry, and any subclass uses the SwigExplicit one. The
 * constructor creates the native object, then connects this instance to it. The ownership methods
 * decide whether delete frees the native side.
 */
package com.garnovex.cadx;

public class ProgressListener {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ProgressListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ProgressListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ProgressListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onFinish() {
    // Comparing getClass() instead of using instanceof sends even a subclass that does not
    // override onFinish down the SwigExplicit path.
    if (getClass() == ProgressListener.class) SouthCADJNI.ProgressListener_onFinish(swigCPtr, this); else SouthCADJNI.ProgressListener_onFinishSwigExplicitProgressListener(swigCPtr, this);
  }

  public void onProgress(String message, int percentageDone) {
    if (getClass() == ProgressListener.class) SouthCADJNI.ProgressListener_onProgress(swigCPtr, this, message, percentageDone); else SouthCADJNI.ProgressListener_onProgressSwigExplicitProgressListener(swigCPtr, this, message, percentageDone);
  }

  public void onStart(String message) {
    if (getClass() == ProgressListener.class) SouthCADJNI.ProgressListener_onStart(swigCPtr, this, message); else SouthCADJNI.ProgressListener_onStartSwigExplicitProgressListener(swigCPtr, this, message);
  }

  public void onStop() {
    if (getClass() == ProgressListener.class) SouthCADJNI.ProgressListener_onStop(swigCPtr, this); else SouthCADJNI.ProgressListener_onStopSwigExplicitProgressListener(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    // Clearing the flag first means delete only forgets the address and does not call
    // delete_ProgressListener.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Passes false to the native side along with clearing the Java flag, so later delete calls
    // leave the native object in place.
    SouthCADJNI.ProgressListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthCADJNI.ProgressListener_change_ownership(this, swigCPtr, true);
  }

  public ProgressListener() {
    this(SouthCADJNI.new_ProgressListener(), true);
    // Must follow this(...), because it passes the swigCPtr that call just stored.
    SouthCADJNI.ProgressListener_director_connect(this, swigCPtr, true, true);
  }

}
