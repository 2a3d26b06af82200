/*
 * Wraps one native remark record holding latitude and longitude as doubles, altitude as a float,
 * an int type, a long time, and three strings for label, photo and remark. Getters and setters go
 * straight to the native record, and CTrackRemarkFile reads and writes these records by handle.
 */
package com.garnovex.southcxxlib.utility;

public class TrackRemarkNode {
  /**
   * When true, delete frees the native record; when false, it only drops the handle.
   */
  protected transient boolean owned;
  private transient long nativeHandle;

  protected TrackRemarkNode(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  /**
   * CTrackRemarkFile.WriteTrackRemarkNode passes the handle obtained here; null becomes 0.
   */
  protected static long getCPtr(TrackRemarkNode obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southutilityJNI.delete_TrackRemarkNode(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  /**
   * Altitude is a float here but a double in TrackNode, so copying a TrackNode altitude into this
   * field can lose precision.
   */
  public float getAltitude() {
    return southutilityJNI.TrackRemarkNode_altitude_get(nativeHandle, this);
  }

  public int getIType() {
    return southutilityJNI.TrackRemarkNode_iType_get(nativeHandle, this);
  }

  public long getLTime() {
    return southutilityJNI.TrackRemarkNode_lTime_get(nativeHandle, this);
  }

  /**
   * Each string getter returns whatever the native call builds; the value is not cached in this
   * wrapper.
   */
  public String getLabel() {
    return southutilityJNI.TrackRemarkNode_label_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getLatitude() {
    return southutilityJNI.TrackRemarkNode_latitude_get(nativeHandle, this);
  }

  public double getLongitude() {
    return southutilityJNI.TrackRemarkNode_longitude_get(nativeHandle, this);
  }

  public String getPhoto() {
    return southutilityJNI.TrackRemarkNode_photo_get(nativeHandle, this);
  }

  public String getRemark() {
    return southutilityJNI.TrackRemarkNode_remark_get(nativeHandle, this);
  }

  public void setAltitude(float value) {
    southutilityJNI.TrackRemarkNode_altitude_set(nativeHandle, this, value);
  }

  public void setIType(int value) {
    southutilityJNI.TrackRemarkNode_iType_set(nativeHandle, this, value);
  }

  public void setLTime(long value) {
    southutilityJNI.TrackRemarkNode_lTime_set(nativeHandle, this, value);
  }

  public void setLabel(String value) {
    southutilityJNI.TrackRemarkNode_label_set(nativeHandle, this, value);
  }

  public void setLatitude(double value) {
    southutilityJNI.TrackRemarkNode_latitude_set(nativeHandle, this, value);
  }

  public void setLongitude(double value) {
    southutilityJNI.TrackRemarkNode_longitude_set(nativeHandle, this, value);
  }

  public void setPhoto(String value) {
    southutilityJNI.TrackRemarkNode_photo_set(nativeHandle, this, value);
  }

  public void setRemark(String value) {
    southutilityJNI.TrackRemarkNode_remark_set(nativeHandle, this, value);
  }

  /**
   * Allocates an owned record; writing it to CTrackRemarkFile passes only the handle, so this
   * wrapper still frees it.
   */
  public TrackRemarkNode() {
    this(southutilityJNI.new_TrackRemarkNode(), true);
  }

}
