/*
 * Wraps one native track point holding latitude, longitude and altitude as doubles, azimuth and
 * velocity as floats, and a long time value. Each getter and setter reads or writes the native
 * record directly.
 */
package com.garnovex.southcxxlib.utility;

public class TrackNode {
  protected transient boolean owned;
  private transient long nativeHandle;

  /**
   * CTrackFile.GetTrackNode calls this with ownership true; the flag decides whether delete frees
   * the native point.
   */
  protected TrackNode(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativeHandle = cPtr;
  }

  /**
   * CTrackFile.WriteTrackNode uses this to pass the point's handle; null gives 0.
   */
  protected static long getCPtr(TrackNode obj) {
    return (obj == null) ? 0 : obj.nativeHandle;
  }

  /**
   * After the first call the handle is zero, so repeated calls do nothing.
   */
  public synchronized void delete() {
    if (nativeHandle != 0) {
      if (owned) {
        owned = false;
        southutilityJNI.delete_TrackNode(nativeHandle);
      }
      nativeHandle = 0;
    }
  }

  public double getAltitude() {
    return southutilityJNI.TrackNode_altitude_get(nativeHandle, this);
  }

  public float getAzimuth() {
    return southutilityJNI.TrackNode_azimuth_get(nativeHandle, this);
  }

  public long getITime() {
    return southutilityJNI.TrackNode_iTime_get(nativeHandle, this);
  }

  public double getLatitude() {
    return southutilityJNI.TrackNode_latitude_get(nativeHandle, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public double getLongitude() {
    return southutilityJNI.TrackNode_longitude_get(nativeHandle, this);
  }

  public float getVelocity() {
    return southutilityJNI.TrackNode_velocity_get(nativeHandle, this);
  }

  public void setAltitude(double value) {
    southutilityJNI.TrackNode_altitude_set(nativeHandle, this, value);
  }

  public void setAzimuth(float value) {
    southutilityJNI.TrackNode_azimuth_set(nativeHandle, this, value);
  }

  public void setITime(long value) {
    southutilityJNI.TrackNode_iTime_set(nativeHandle, this, value);
  }

  public void setLatitude(double value) {
    southutilityJNI.TrackNode_latitude_set(nativeHandle, this, value);
  }

  public void setLongitude(double value) {
    southutilityJNI.TrackNode_longitude_set(nativeHandle, this, value);
  }

  public void setVelocity(float value) {
    southutilityJNI.TrackNode_velocity_set(nativeHandle, this, value);
  }

  /**
   * Allocates an owned point; WriteTrackNode takes only its handle, so this wrapper keeps
   * ownership and still has to be deleted or left to finalize.
   */
  public TrackNode() {
    this(southutilityJNI.new_TrackNode(), true);
  }

}
