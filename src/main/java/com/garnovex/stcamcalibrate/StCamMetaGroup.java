/*
 * Wraps a native record with four named StCamMeta slots and a StCamMetaVector of further entries.
 * Each getter asks native code for a member's address and wraps it unowned, returning null when
 * that address is 0. Each setter passes the argument's address, with null sent as 0, together with
 * the argument itself so it stays reachable during the call. Native memory is released only by
 * delete on an owned group.
 */
package com.garnovex.stcamcalibrate;

public class StCamMetaGroup {
  public transient boolean owned;
  private transient long nativePtr;

  public StCamMetaGroup(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StCamMetaGroup obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        StCamCalLibJNI.delete_StCamMetaGroup(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public StCamMeta getLeftDown() {
    long cPtr = StCamCalLibJNI.StCamMetaGroup_left_down_get(nativePtr, this);
    // Unowned wrapper: its delete leaves the group's memory alone, so the group must be kept alive
    // while this view is used.
    return (cPtr == 0) ? null : new StCamMeta(cPtr, false);
  }

  public StCamMeta getLeftUp() {
    long cPtr = StCamCalLibJNI.StCamMetaGroup_left_up_get(nativePtr, this);
    return (cPtr == 0) ? null : new StCamMeta(cPtr, false);
  }

  public StCamMeta getRightDown() {
    long cPtr = StCamCalLibJNI.StCamMetaGroup_right_down_get(nativePtr, this);
    return (cPtr == 0) ? null : new StCamMeta(cPtr, false);
  }

  public StCamMeta getRightUp() {
    long cPtr = StCamCalLibJNI.StCamMetaGroup_right_up_get(nativePtr, this);
    return (cPtr == 0) ? null : new StCamMeta(cPtr, false);
  }

  public void setLeftDown(StCamMeta value) {
    StCamCalLibJNI.StCamMetaGroup_left_down_set(nativePtr, this, StCamMeta.getCPtr(value), value);
  }

  public void setLeftUp(StCamMeta value) {
    StCamCalLibJNI.StCamMetaGroup_left_up_set(nativePtr, this, StCamMeta.getCPtr(value), value);
  }

  public void setRightDown(StCamMeta value) {
    StCamCalLibJNI.StCamMetaGroup_right_down_set(nativePtr, this, StCamMeta.getCPtr(value), value);
  }

  public void setRightUp(StCamMeta value) {
    StCamCalLibJNI.StCamMetaGroup_right_up_set(nativePtr, this, StCamMeta.getCPtr(value), value);
  }

  public void finalize() {
    delete();
  }

  public StCamMetaVector getMetas() {
    long cPtr = StCamCalLibJNI.StCamMetaGroup_metas_get(nativePtr, this);
    // Same unowned pattern as the StCamMeta getters; the vector is not freed through the returned
    // wrapper.
    return (cPtr == 0) ? null : new StCamMetaVector(cPtr, false);
  }

  public void setMetas(StCamMetaVector value) {
    StCamCalLibJNI.StCamMetaGroup_metas_set(nativePtr, this, StCamMetaVector.getCPtr(value), value);
  }

  /**
   * Allocates a new native group and owns it.
   */
  public StCamMetaGroup() {
    this(StCamCalLibJNI.new_StCamMetaGroup(), true);
  }

}
