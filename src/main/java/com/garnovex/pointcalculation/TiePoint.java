/*
 * A Java handle to a native tie-point record: a name, X/Y/Z coordinates, pixel and distance RMS
 * values, and a Measurements collection. Each getter and setter reads or writes the native field
 * directly through PointCalLibJNI, and no Java copy of the fields is kept. The no-argument
 * constructor allocates and owns a new record. The protected constructor wraps an existing address
 * with whatever ownership the caller passes in.
 */
package com.garnovex.pointcalculation;

public class TiePoint {
  /**
   * This is the native record address, and it becomes 0 after delete. Accessors called after that
   * pass 0 to the native layer.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TiePoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TiePoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native record is freed only when this wrapper owns it. Zeroing the pointer makes repeated
   * or finalizer-driven calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_TiePoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getDistanceRMS() {
    return PointCalLibJNI.TiePoint_distanceRMS_get(swigCPtr, this);
  }

  /**
   * This returns a non-owning view of the record's measurements member, or null when the native
   * side reports address 0. Deleting the view does not free the measurements.
   */
  public Measurements getMeasurements() {
    long cPtr = PointCalLibJNI.TiePoint_measurements_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Measurements(cPtr, false);
  }

  public String getName() {
    return PointCalLibJNI.TiePoint_name_get(swigCPtr, this);
  }

  public double getPixelRMS() {
    return PointCalLibJNI.TiePoint_pixelRMS_get(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public double getX() {
    return PointCalLibJNI.TiePoint_x_get(swigCPtr, this);
  }

  public double getY() {
    return PointCalLibJNI.TiePoint_y_get(swigCPtr, this);
  }

  public double getZ() {
    return PointCalLibJNI.TiePoint_z_get(swigCPtr, this);
  }

  public void setDistanceRMS(double value) {
    PointCalLibJNI.TiePoint_distanceRMS_set(swigCPtr, this, value);
  }

  /**
   * A null value is sent as address 0. The Java object is passed along with its address.
   */
  public void setMeasurements(Measurements value) {
    PointCalLibJNI.TiePoint_measurements_set(swigCPtr, this, Measurements.getCPtr(value), value);
  }

  public void setName(String value) {
    PointCalLibJNI.TiePoint_name_set(swigCPtr, this, value);
  }

  public void setPixelRMS(double value) {
    PointCalLibJNI.TiePoint_pixelRMS_set(swigCPtr, this, value);
  }

  public void setX(double value) {
    PointCalLibJNI.TiePoint_x_set(swigCPtr, this, value);
  }

  public void setY(double value) {
    PointCalLibJNI.TiePoint_y_set(swigCPtr, this, value);
  }

  public void setZ(double value) {
    PointCalLibJNI.TiePoint_z_set(swigCPtr, this, value);
  }

  /**
   * This allocates a fresh native record, and this wrapper is responsible for freeing it.
   */
  public TiePoint() {
    this(PointCalLibJNI.new_TiePoint(), true);
  }

}
