/*
 * A Java handle to a native message record that pairs an integer view id with an image name.
 * Accessors go straight to the native fields through the stored address, and the record is freed
 * only when this wrapper owns it.
 */
package com.garnovex.pointcalculation;

public class ViewMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ViewMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ViewMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * This frees the record at most once. After it runs, the pointer is 0 and the owner flag is
   * false, so the call from finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_ViewMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getIdView() {
    return PointCalLibJNI.ViewMessage_id_view_get(swigCPtr, this);
  }

  public String getImageName() {
    return PointCalLibJNI.ViewMessage_imageName_get(swigCPtr, this);
  }

  public void setIdView(int value) {
    PointCalLibJNI.ViewMessage_id_view_set(swigCPtr, this, value);
  }

  public void setImageName(String value) {
    PointCalLibJNI.ViewMessage_imageName_set(swigCPtr, this, value);
  }

  protected void finalize() {
    delete();
  }

  public ViewMessage() {
    this(PointCalLibJNI.new_ViewMessage(), true);
  }

}
