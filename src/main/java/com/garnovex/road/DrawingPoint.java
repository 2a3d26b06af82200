/*
 * Wraps a point with east, north and height values and a name, and each getter and setter forwards
 * to southRoadLibJNI with the handle swigCPtr. The public constructor creates an object this
 * wrapper owns. The protected one wraps an existing handle and deletes it on release only when
 * cMemoryOwn is true.
 */
package com.garnovex.road;

public class DrawingPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DrawingPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null point yields the handle 0.
   */
  protected static long getCPtr(DrawingPoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    release();
  }

  public synchronized void release() {
    if (swigCPtr != 0) {
      // Whether the object is deleted depends on ownership, but the handle is cleared in both
      // cases, so later calls pass 0 instead of a freed handle.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_DrawingPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DrawingPoint() {
    this(southRoadLibJNI.new_DrawingPoint(), true);
  }

  public double getEast() {
    return southRoadLibJNI.DrawingPoint_east_get(swigCPtr, this);
  }

  public void setEast(double value) {
    southRoadLibJNI.DrawingPoint_east_set(swigCPtr, this, value);
  }

  public double getHeight() {
    return southRoadLibJNI.DrawingPoint_height_get(swigCPtr, this);
  }

  public void setHeight(double value) {
    southRoadLibJNI.DrawingPoint_height_set(swigCPtr, this, value);
  }

  public String getName() {
    return southRoadLibJNI.DrawingPoint_name_get(swigCPtr, this);
  }

  public void setName(String value) {
    southRoadLibJNI.DrawingPoint_name_set(swigCPtr, this, value);
  }

  public double getNorth() {
    return southRoadLibJNI.DrawingPoint_north_get(swigCPtr, this);
  }

  public void setNorth(double value) {
    southRoadLibJNI.DrawingPoint_north_set(swigCPtr, this, value);
  }

}
