/*
 * Wraps a plate record kept in native memory by the road library and reached through
 * southRoadLibJNI: name, type, east and north coordinates, height, dHeight, distance, width, slope
 * ratio and StructureTH. Each getter and setter reads or writes one field at swigCPtr, so no value
 * is cached in Java. The no-argument constructor allocates a record that this wrapper owns, and
 * delete, called directly or from finalize, frees it.
 */
package com.garnovex.road;

public class Plate {
  /**
   * True when this wrapper must free the native record; transient because a native address has no
   * meaning after serialization.
   */
  protected transient boolean swigCMemOwn;

  protected Plate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to 0, so callers can pass a missing plate to native calls as a null
   * pointer without checking first.
   */
  protected static long getCPtr(Plate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native free and the pointer is zeroed after it, so a
   * second call, or finalize after an explicit delete, frees nothing; a non-owning wrapper only
   * drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_Plate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getDHeight() {
    return southRoadLibJNI.Plate_dHeight_get(swigCPtr, this);
  }

  public double getDistance() {
    return southRoadLibJNI.Plate_distance_get(swigCPtr, this);
  }

  public double getEast() {
    return southRoadLibJNI.Plate_east_get(swigCPtr, this);
  }

  public double getHeight() {
    return southRoadLibJNI.Plate_height_get(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getName() {
    return southRoadLibJNI.Plate_name_get(swigCPtr, this);
  }

  public double getNorth() {
    return southRoadLibJNI.Plate_north_get(swigCPtr, this);
  }

  public double getSlopeRatio() {
    return southRoadLibJNI.Plate_slopeRatio_get(swigCPtr, this);
  }

  public double getStructureTH() {
    return southRoadLibJNI.Plate_StructureTH_get(swigCPtr, this);
  }

  public String getType() {
    return southRoadLibJNI.Plate_type_get(swigCPtr, this);
  }

  public double getWidth() {
    return southRoadLibJNI.Plate_width_get(swigCPtr, this);
  }

  public void setDHeight(double value) {
    southRoadLibJNI.Plate_dHeight_set(swigCPtr, this, value);
  }

  public void setDistance(double value) {
    southRoadLibJNI.Plate_distance_set(swigCPtr, this, value);
  }

  public void setEast(double value) {
    southRoadLibJNI.Plate_east_set(swigCPtr, this, value);
  }

  public void setHeight(double value) {
    southRoadLibJNI.Plate_height_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    southRoadLibJNI.Plate_name_set(swigCPtr, this, value);
  }

  public void setNorth(double value) {
    southRoadLibJNI.Plate_north_set(swigCPtr, this, value);
  }

  public void setSlopeRatio(double value) {
    southRoadLibJNI.Plate_slopeRatio_set(swigCPtr, this, value);
  }

  public void setStructureTH(double value) {
    southRoadLibJNI.Plate_StructureTH_set(swigCPtr, this, value);
  }

  public void setType(String value) {
    southRoadLibJNI.Plate_type_set(swigCPtr, this, value);
  }

  public void setWidth(double value) {
    southRoadLibJNI.Plate_width_set(swigCPtr, this, value);
  }

  public Plate() {
    this(southRoadLibJNI.new_Plate(), true);
  }

  private transient long swigCPtr;

}
