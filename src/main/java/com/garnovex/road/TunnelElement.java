/*
 * Describes one native element by its begin point, circle center and radius, each coordinate
 * stored as a separate double field reached through JNI. No geometry is computed in Java, so
 * values pass unchanged between caller and native record. Ownership follows the constructor's own
 * flag, as in the other wrappers.
 */
package com.garnovex.road;

public class TunnelElement {
  protected transient boolean owned;
  private transient long nativePointer;

  protected TunnelElement(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long nativePointerOf(TunnelElement obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_TunnelElement(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public TunnelElement() {
    this(southRoadLibJNI.new_TunnelElement(), true);
  }

  /**
   * Comes straight from the native field. The class does not check it against the begin point or
   * center.
   */
  public double getRadius() {
    return southRoadLibJNI.TunnelElement_radius_get(nativePointer, this);
  }

  public double getXBeginPoint() {
    return southRoadLibJNI.TunnelElement_xBeginPoint_get(nativePointer, this);
  }

  public double getXCircleCenter() {
    return southRoadLibJNI.TunnelElement_xCircleCenter_get(nativePointer, this);
  }

  public double getYBeginPoint() {
    return southRoadLibJNI.TunnelElement_yBeginPoint_get(nativePointer, this);
  }

  /**
   * Runs release, and objects released earlier skip the delete.
   */
  @Override
  protected void finalize() {
    release();
  }

  public double getYCircleCenter() {
    return southRoadLibJNI.TunnelElement_yCircleCenter_get(nativePointer, this);
  }

  public void setRadius(double value) {
    southRoadLibJNI.TunnelElement_radius_set(nativePointer, this, value);
  }

  public void setXBeginPoint(double value) {
    southRoadLibJNI.TunnelElement_xBeginPoint_set(nativePointer, this, value);
  }

  public void setXCircleCenter(double value) {
    southRoadLibJNI.TunnelElement_xCircleCenter_set(nativePointer, this, value);
  }

  public void setYBeginPoint(double value) {
    southRoadLibJNI.TunnelElement_yBeginPoint_set(nativePointer, this, value);
  }

  public void setYCircleCenter(double value) {
    southRoadLibJNI.TunnelElement_yCircleCenter_set(nativePointer, this, value);
  }

}
