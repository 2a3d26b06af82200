/*
 * Holds a handle to one record with an integer nFID, four float fields fxMin, fyMin, fxMax and
 * fyMax, and an integer color. Every getter and setter goes through southshapelibJNI on each call,
 * so Java caches no field values. Records from the public constructor are owned and freed by
 * delete. Wrappers built with the protected constructor and false only have their handle zeroed.
 */
package com.garnovex.southshapelib;

public class EntityBoxInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected EntityBoxInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityBoxInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the handle out as the file classes do. Afterwards this wrapper holds 0, and its
   * getters and setters pass 0.
   */
  protected static long swigRelease(EntityBoxInfo obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The first call frees an owned record. Later calls find a handle of 0 and return at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southshapelibJNI.delete_EntityBoxInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNFID(int value) {
    southshapelibJNI.EntityBoxInfo_nFID_set(swigCPtr, this, value);
  }

  public int getNFID() {
    return southshapelibJNI.EntityBoxInfo_nFID_get(swigCPtr, this);
  }

  /**
   * The four coordinates are float rather than double, so a double value assigned here is narrowed
   * to float precision.
   */
  public void setFxMin(float value) {
    southshapelibJNI.EntityBoxInfo_fxMin_set(swigCPtr, this, value);
  }

  public float getFxMin() {
    return southshapelibJNI.EntityBoxInfo_fxMin_get(swigCPtr, this);
  }

  public void setFyMin(float value) {
    southshapelibJNI.EntityBoxInfo_fyMin_set(swigCPtr, this, value);
  }

  public float getFyMin() {
    return southshapelibJNI.EntityBoxInfo_fyMin_get(swigCPtr, this);
  }

  public void setFxMax(float value) {
    southshapelibJNI.EntityBoxInfo_fxMax_set(swigCPtr, this, value);
  }

  public float getFxMax() {
    return southshapelibJNI.EntityBoxInfo_fxMax_get(swigCPtr, this);
  }

  public void setFyMax(float value) {
    southshapelibJNI.EntityBoxInfo_fyMax_set(swigCPtr, this, value);
  }

  public float getFyMax() {
    return southshapelibJNI.EntityBoxInfo_fyMax_get(swigCPtr, this);
  }

  public void setColor(int value) {
    southshapelibJNI.EntityBoxInfo_color_set(swigCPtr, this, value);
  }

  public int getColor() {
    return southshapelibJNI.EntityBoxInfo_color_get(swigCPtr, this);
  }

  /**
   * CEntityBoxInfoFile.nextEntityInfo can fill a record made here.
   */
  public EntityBoxInfo() {
    this(southshapelibJNI.new_EntityBoxInfo(), true);
  }

}
