/*
 * Holds a native object pointer and a flag for whether this handle frees it; getObj and setObj go
 * through SouthCADJNI on that pointer.
 */
package com.garnovex.cadx;

public class NativeObjectWrapper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeObjectWrapper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeObjectWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so repeat calls or a later finalize never
        // free twice.
        swigCMemOwn = false;
        SouthCADJNI.delete_NativeObjectWrapper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public long getObj() {
    return SouthCADJNI.NativeObjectWrapper_getObj(swigCPtr, this);
  }

  public void setObj(long value) {
    SouthCADJNI.NativeObjectWrapper_setObj(swigCPtr, this, value);
  }

}
