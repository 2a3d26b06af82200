/*
 * Wraps a native record pairing an image file string, which crosses JNI as a Java String, with an
 * embedded StationData, which getData returns as an unowned view so deleting that view never frees
 * the record's memory.
 */
package com.garnovex.stcamcalibrate;

public class StCamMeta {
  public transient boolean owned;
  private transient long nativePtr;

  public StCamMeta(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StCamMeta obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        StCamCalLibJNI.delete_StCamMeta(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public String getImageFile() {
    return StCamCalLibJNI.StCamMeta_image_file_get(nativePtr, this);
  }

  public StationData getData() {
    long cPtr = StCamCalLibJNI.StCamMeta_data_get(nativePtr, this);
    // Owned flag false: the StationData belongs to this record, so the returned wrapper's delete
    // only clears its own address; a zero address yields null.
    return (cPtr == 0) ? null : new StationData(cPtr, false);
  }

  public void setImageFile(String value) {
    StCamCalLibJNI.StCamMeta_image_file_set(nativePtr, this, value);
  }

  public void setData(StationData value) {
    // A null value is sent as address 0.
    StCamCalLibJNI.StCamMeta_data_set(nativePtr, this, StationData.getCPtr(value), value);
  }

  public void finalize() {
    delete();
  }

  public StCamMeta() {
    this(StCamCalLibJNI.new_StCamMeta(), true);
  }

}
