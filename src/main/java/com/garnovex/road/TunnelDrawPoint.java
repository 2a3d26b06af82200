/*
 * Holds one native x,y point read and written through JNI, with ownership and release working as
 * in the other wrappers in this package.
 */
package com.garnovex.road;

public class TunnelDrawPoint {
  protected transient boolean owned;
  private transient long nativePointer;

  /**
   * With own false the wrapper never deletes the native point.
   */
  protected TunnelDrawPoint(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long nativePointerOf(TunnelDrawPoint obj) {
    return obj == null ? 0 : obj.nativePointer;
  }

  public synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_TunnelDrawPoint(nativePointer);
      }
      nativePointer = 0;
    }
  }

  public TunnelDrawPoint() {
    this(southRoadLibJNI.new_TunnelDrawPoint(), true);
  }

  public double getX() {
    return southRoadLibJNI.TunnelDrawPoint_x_get(nativePointer, this);
  }

  public double getY() {
    return southRoadLibJNI.TunnelDrawPoint_y_get(nativePointer, this);
  }

  public void setX(double value) {
    southRoadLibJNI.TunnelDrawPoint_x_set(nativePointer, this, value);
  }

  public void setY(double value) {
    southRoadLibJNI.TunnelDrawPoint_y_set(nativePointer, this, value);
  }

  /**
   * Frees an owned, unreleased point when it is collected.
   */
  @Override
  protected void finalize() {
    release();
  }

}
