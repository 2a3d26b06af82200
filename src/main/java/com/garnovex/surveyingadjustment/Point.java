/*
 * Wraps one native Point object holding an int attr, a String name and the doubles H, X and Y,
 * each read and written through native accessor calls on the held pointer. new Point() allocates
 * and owns a fresh native object, while the protected constructor adopts an existing pointer with
 * the ownership passed in.
 */
package com.garnovex.surveyingadjustment;

public class Point {
  protected transient boolean owned;
  private transient long nativePointer;
  protected Point(long ptr, boolean own) {
    owned = own;
    nativePointer = ptr;
  }

  protected static long getNativePointer(Point obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  /**
   * Only an owned pointer is deleted, and owned is cleared before the delete; with the method
   * synchronized, two threads cannot both pass the check, so no pointer is deleted twice.
   */
  public synchronized void release() {
    long ptr = nativePointer;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        surveyingadjustmentLibJNI.delete_Point(ptr);
      }
      nativePointer = 0;
    }
  }

  public int getAttr() {
    return surveyingadjustmentLibJNI.Point_attr_get(nativePointer, this);
  }

  public double getH() {
    return surveyingadjustmentLibJNI.Point_H_get(nativePointer, this);
  }

  public String getName() {
    return surveyingadjustmentLibJNI.Point_name_get(nativePointer, this);
  }

  public double getX() {
    return surveyingadjustmentLibJNI.Point_X_get(nativePointer, this);
  }

  @Override
  protected void finalize() {
    release();
  }

  public double getY() {
    return surveyingadjustmentLibJNI.Point_Y_get(nativePointer, this);
  }

  public void setAttr(int value) {
    surveyingadjustmentLibJNI.Point_attr_set(nativePointer, this, value);
  }

  public void setH(double value) {
    surveyingadjustmentLibJNI.Point_H_set(nativePointer, this, value);
  }

  public void setName(String value) {
    surveyingadjustmentLibJNI.Point_name_set(nativePointer, this, value);
  }

  public void setX(double value) {
    surveyingadjustmentLibJNI.Point_X_set(nativePointer, this, value);
  }

  public void setY(double value) {
    surveyingadjustmentLibJNI.Point_Y_set(nativePointer, this, value);
  }

  public Point() {
    this(surveyingadjustmentLibJNI.new_Point(), true);
  }

}
