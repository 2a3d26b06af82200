/*
 * Wraps one native PreCheckPoint the same way. The public constructor creates and owns it, each
 * accessor goes to native code on every call, and delete() or the finalizer frees it once. The
 * checks collection is handed out as a non-owning PreChecks view.
 */
package com.garnovex.pointcalculation;

public class PreCheckPoint {
  protected transient boolean owned;
  private transient long nativeHandle;

  protected PreCheckPoint(long nativeHandle, boolean memoryOwn) {
    owned = memoryOwn;
    this.nativeHandle = nativeHandle;
  }

  protected static long getHandle(PreCheckPoint obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() { delete(); }

  /**
   * owned is cleared before the native delete and the handle is zeroed after, so later calls do
   * nothing and other methods then pass address 0.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        PointCalLibJNI.delete_PreCheckPoint(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setX(double x) { PointCalLibJNI.PreCheckPoint_x_set(nativeHandle, this, x); }

  public double getX() { return PointCalLibJNI.PreCheckPoint_x_get(nativeHandle, this); }

  public void setY(double y) { PointCalLibJNI.PreCheckPoint_y_set(nativeHandle, this, y); }

  public double getY() { return PointCalLibJNI.PreCheckPoint_y_get(nativeHandle, this); }

  public void setZ(double z) { PointCalLibJNI.PreCheckPoint_z_set(nativeHandle, this, z); }

  public double getZ() { return PointCalLibJNI.PreCheckPoint_z_get(nativeHandle, this); }

  public void setDistanceRMS(double rms) {
    PointCalLibJNI.PreCheckPoint_distanceRMS_set(nativeHandle, this, rms);
  }

  public double getDistanceRMS() {
    return PointCalLibJNI.PreCheckPoint_distanceRMS_get(nativeHandle, this);
  }

  public void setPixelRMS(double rms) {
    PointCalLibJNI.PreCheckPoint_pixelRMS_set(nativeHandle, this, rms);
  }

  public double getPixelRMS() {
    return PointCalLibJNI.PreCheckPoint_pixelRMS_get(nativeHandle, this);
  }

  public void setChecks(PreChecks checks) {
    PointCalLibJNI.PreCheckPoint_checks_set(nativeHandle, this, PreChecks.getCPtr(checks), checks);
  }

  /**
   * Built with owned false, so the returned PreChecks never frees that native memory, and an
   * address of 0 becomes null.
   */
  public PreChecks getChecks() {
    long cPtr = PointCalLibJNI.PreCheckPoint_checks_get(nativeHandle, this);
    return (cPtr == 0) ? null : new PreChecks(cPtr, false);
  }

  /**
   * Creates the native record and owns it, so delete() here is what frees it.
   */
  public PreCheckPoint() {
    this(PointCalLibJNI.new_PreCheckPoint(), true);
  }
}
