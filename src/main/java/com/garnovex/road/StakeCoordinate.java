/*
 * Wraps a native stake record holding north and east coordinates, height, azimuth, mileage, an
 * index and three text fields. Each is reached by one JNI get or set call on the stored pointer,
 * and strings cross the boundary as Java String values both ways. Instances from the public
 * constructor own their native object. Those built from a pointer with own false do not, and
 * release on them only clears the pointer.
 */
package com.garnovex.road;

public class StakeCoordinate {
  protected transient boolean owned;
  private transient long nativePointer;

  protected StakeCoordinate(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  /**
   * Null becomes 0 for native calls that take a wrapper argument.
   */
  protected static long getCPtr(StakeCoordinate obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  /**
   * Under the lock, the first call deletes an owned object and zeroes the pointer. Later calls
   * find 0 and return without touching native memory.
   */
  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_StakeCoordinate(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public StakeCoordinate() {
    this(southRoadLibJNI.new_StakeCoordinate(), true);
  }

  public double getAzimuth() {
    return southRoadLibJNI.StakeCoordinate_azimuth_get(nativePointer, this);
  }

  public double getEast() {
    return southRoadLibJNI.StakeCoordinate_east_get(nativePointer, this);
  }

  public double getHeight() {
    return southRoadLibJNI.StakeCoordinate_height_get(nativePointer, this);
  }

  public int getIndex() {
    return southRoadLibJNI.StakeCoordinate_index_get(nativePointer, this);
  }

  /**
   * Runs release when the collector reclaims an object nobody released, so owned native memory is
   * still freed.
   */
  @Override
  protected void finalize() {
    release();
  }

  public String getMark() {
    return southRoadLibJNI.StakeCoordinate_mark_get(nativePointer, this);
  }

  public double getMileage() {
    return southRoadLibJNI.StakeCoordinate_mileage_get(nativePointer, this);
  }

  public String getName() {
    return southRoadLibJNI.StakeCoordinate_name_get(nativePointer, this);
  }

  public double getNorth() {
    return southRoadLibJNI.StakeCoordinate_north_get(nativePointer, this);
  }

  public String getSourceName() {
    return southRoadLibJNI.StakeCoordinate_sourceName_get(nativePointer, this);
  }

  public void setAzimuth(double value) {
    southRoadLibJNI.StakeCoordinate_azimuth_set(nativePointer, this, value);
  }

  public void setEast(double value) {
    southRoadLibJNI.StakeCoordinate_east_set(nativePointer, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.StakeCoordinate_height_set(nativePointer, this, value);
  }

  public void setIndex(int value) {
    southRoadLibJNI.StakeCoordinate_index_set(nativePointer, this, value);
  }

  public void setMark(String value) {
    southRoadLibJNI.StakeCoordinate_mark_set(nativePointer, this, value);
  }

  public void setMileage(double value) {
    southRoadLibJNI.StakeCoordinate_mileage_set(nativePointer, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.StakeCoordinate_name_set(nativePointer, this, value);
  }

  public void setNorth(double value) {
    southRoadLibJNI.StakeCoordinate_north_set(nativePointer, this, value);
  }

  public void setSourceName(String value) {
    southRoadLibJNI.StakeCoordinate_sourceName_set(nativePointer, this, value);
  }

}
