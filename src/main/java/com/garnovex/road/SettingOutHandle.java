/*
 * Wraps an opaque native setting-out handle with one int field, unused. The no-argument
 * constructor allocates it as owned. delete frees it only when owned and clears the flag first, so
 * repeat calls and finalize do nothing more, then zeroes the pointer.
 */
package com.garnovex.road;

public class SettingOutHandle {
  protected transient boolean swigCMemOwn;

  protected SettingOutHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SettingOutHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_SettingOutHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getUnused() {
    return southRoadLibJNI.SettingOutHandle_unused_get(swigCPtr, this);
  }

  public void setUnused(int value) {
    southRoadLibJNI.SettingOutHandle_unused_set(swigCPtr, this, value);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public SettingOutHandle() {
    this(southRoadLibJNI.new_SettingOutHandle(), true);
  }

  private transient long swigCPtr;

}
