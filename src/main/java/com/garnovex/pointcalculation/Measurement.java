/*
 * Wraps one native measurement record whose fields (x, y, residuals, view id and light distance)
 * live only in native memory. Every getter and setter reads or writes them through PointCalLibJNI
 * by handle, so no field value is kept on the Java side.
 */
package com.garnovex.pointcalculation;

public class Measurement {
  private transient long cPtr;
  protected transient boolean cMemOwn;

  /**
   * cMemOwn is false for elements handed out by Measurements.get, so deleting such a wrapper frees
   * nothing.
   */
  protected Measurement(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Measurement obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Same guarded release as the list wrappers: repeated calls are harmless and the handle becomes
   * 0.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        PointCalLibJNI.delete_Measurement(cPtr);
      }
      cPtr = 0;
    }
  }

  public void setDistanceOfLight(double value) {
    PointCalLibJNI.Measurement_distance_of_light_set(cPtr, this, value);
  }

  public double getDistanceOfLight() {
    return PointCalLibJNI.Measurement_distance_of_light_get(cPtr, this);
  }

  public void setIdView(int value) {
    PointCalLibJNI.Measurement_id_view_set(cPtr, this, value);
  }

  public int getIdView() {
    return PointCalLibJNI.Measurement_id_view_get(cPtr, this);
  }

  public void setResidualX(double value) {
    PointCalLibJNI.Measurement_residual_x_set(cPtr, this, value);
  }

  public double getResidualX() {
    return PointCalLibJNI.Measurement_residual_x_get(cPtr, this);
  }

  public void setResidualY(double value) {
    PointCalLibJNI.Measurement_residual_y_set(cPtr, this, value);
  }

  public double getResidualY() {
    return PointCalLibJNI.Measurement_residual_y_get(cPtr, this);
  }

  public void setX(double value) {
    PointCalLibJNI.Measurement_x_set(cPtr, this, value);
  }

  public double getX() {
    return PointCalLibJNI.Measurement_x_get(cPtr, this);
  }

  public void setY(double value) {
    PointCalLibJNI.Measurement_y_set(cPtr, this, value);
  }

  public double getY() {
    return PointCalLibJNI.Measurement_y_get(cPtr, this);
  }

  /**
   * Allocates a fresh native record that this wrapper owns and frees on delete.
   */
  public Measurement() {
    this(PointCalLibJNI.new_Measurement(), true);
  }

}
