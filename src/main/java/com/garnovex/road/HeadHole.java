/*
 * Wraps a record with a height and a length, both doubles read and written through southRoadLibJNI
 * on the handle swigCPtr. The public constructor creates an object this wrapper owns, and
 * release() deletes it.
 */
package com.garnovex.road;

public class HeadHole {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing handle without creating a new object.
   */
  protected HeadHole(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HeadHole obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  /**
   * After the first call the handle is 0, so any later call skips the body.
   */
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_HeadHole(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public HeadHole() {
    this(southRoadLibJNI.new_HeadHole(), true);
  }

  public double getHeight() {
    return southRoadLibJNI.HeadHole_height_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    southRoadLibJNI.HeadHole_height_set(swigCPtr, this, value);
  }

  public double getLength() {
    return southRoadLibJNI.HeadHole_length_get(swigCPtr, this);
  }

  public void setLength(double value) {
    southRoadLibJNI.HeadHole_length_set(swigCPtr, this, value);
  }

}
