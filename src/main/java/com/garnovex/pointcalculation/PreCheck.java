/*
 * Mirrors one native PreCheck record in Java. The public constructor creates and owns the record,
 * each getter and setter reads or writes one native field on every call, and delete() or the
 * finalizer frees the record. No field value is cached on the Java side, so any change native code
 * makes to the record shows on the next get.
 */
package com.garnovex.pointcalculation;

public class PreCheck {
  protected transient boolean owned;
  /**
   * Address of the native record. It becomes 0 after delete(), which is the same value getHandle
   * reports for null.
   */
  private transient long nativeHandle;

  protected PreCheck(long nativeHandle, boolean memoryOwn) {
    owned = memoryOwn;
    this.nativeHandle = nativeHandle;
  }

  protected static long getHandle(PreCheck obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  protected void finalize() { delete(); }

  /**
   * Frees the record at most once: owned is cleared before the native delete and the address is
   * zeroed afterwards. synchronized stops two concurrent calls from both freeing it.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        PointCalLibJNI.delete_PreCheck(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public void setIdView(int view) {
    PointCalLibJNI.PreCheck_id_view_set(nativeHandle, this, view);
  }

  public int getIdView() {
    return PointCalLibJNI.PreCheck_id_view_get(nativeHandle, this);
  }

  public void setScore(double score) {
    PointCalLibJNI.PreCheck_score_set(nativeHandle, this, score);
  }

  public double getScore() { return PointCalLibJNI.PreCheck_score_get(nativeHandle, this); }

  public void setPx(double x) { PointCalLibJNI.PreCheck_px_set(nativeHandle, this, x); }

  public double getPx() { return PointCalLibJNI.PreCheck_px_get(nativeHandle, this); }

  public void setPy(double y) { PointCalLibJNI.PreCheck_py_set(nativeHandle, this, y); }

  public double getPy() { return PointCalLibJNI.PreCheck_py_get(nativeHandle, this); }

  /**
   * Passes the vector by address, with address 0 when imageData is null.
   */
  public void setImageData(FloatVector imageData) {
    PointCalLibJNI.PreCheck_imageData_set(nativeHandle, this, FloatVector.getCPtr(imageData), imageData);
  }

  /**
   * The wrapper is built with owned false, so deleting or finalizing it never frees the native
   * vector, and an address of 0 becomes null instead of a wrapper around nothing.
   */
  public FloatVector getImageData() {
    long cPtr = PointCalLibJNI.PreCheck_imageData_get(nativeHandle, this);
    return (cPtr == 0) ? null : new FloatVector(cPtr, false);
  }

  public void setImageWidth(int width) {
    PointCalLibJNI.PreCheck_imageWidth_set(nativeHandle, this, width);
  }

  public int getImageWidth() {
    return PointCalLibJNI.PreCheck_imageWidth_get(nativeHandle, this);
  }

  public void setImageHeight(int height) {
    PointCalLibJNI.PreCheck_imageHeight_set(nativeHandle, this, height);
  }

  public int getImageHeight() {
    return PointCalLibJNI.PreCheck_imageHeight_get(nativeHandle, this);
  }

  public void setLineStartX(double start) {
    PointCalLibJNI.PreCheck_lineStartX_set(nativeHandle, this, start);
  }

  public double getLineStartX() {
    return PointCalLibJNI.PreCheck_lineStartX_get(nativeHandle, this);
  }

  public void setLineStartY(double start) {
    PointCalLibJNI.PreCheck_lineStartY_set(nativeHandle, this, start);
  }

  public double getLineStartY() {
    return PointCalLibJNI.PreCheck_lineStartY_get(nativeHandle, this);
  }

  public void setLineEndX(double end) {
    PointCalLibJNI.PreCheck_lineEndX_set(nativeHandle, this, end);
  }

  public double getLineEndX() {
    return PointCalLibJNI.PreCheck_lineEndX_get(nativeHandle, this);
  }

  public void setLineEndY(double end) {
    PointCalLibJNI.PreCheck_lineEndY_set(nativeHandle, this, end);
  }

  public double getLineEndY() {
    return PointCalLibJNI.PreCheck_lineEndY_get(nativeHandle, this);
  }

  /**
   * Creates a new native record and marks this wrapper as its owner.
   */
  public PreCheck() { this(PointCalLibJNI.new_PreCheck(), true); }
}
