/*
 * Lets native decoder code call back into Java. The constructor creates a native listener and
 * connects it to this object, so native upcalls land on whichever callbacks a subclass overrides.
 * Ownership of the native side can be handed back and forth with swigReleaseOwnership and
 * swigTakeOwnership. delete and finalize free the native listener only while this object owns it.
 */
package com.garnovex.southdecodegnss;

/**
 * Director base class of the decoder's output (SWIG-generated form): the native decoder calls
 * these methods, through SouthDecodeGNSSlibJNI's SwigDirector_ upcalls, for every record it has
 * decoded. Subclasses override the callbacks they need; the defaults do nothing.
 */
public class GnssOutputListener {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GnssOutputListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GnssOutputListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_GnssOutputListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Marks the native object as not owned before deleting it, so only the pointer is dropped and
   * the native listener stays alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Tells the native side as well, so that Java and native agree on who frees the listener. After
   * this call, finalize no longer deletes it.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    SouthDecodeGNSSlibJNI.GnssOutputListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    SouthDecodeGNSSlibJNI.GnssOutputListener_change_ownership(this, swigCPtr, true);
  }

  public GnssOutputListener() {
    this(SouthDecodeGNSSlibJNI.new_GnssOutputListener(), true);
    // The connection must come after the native construction, because it uses swigCPtr, which that
    // construction has just set.
    SouthDecodeGNSSlibJNI.GnssOutputListener_director_connect(this, swigCPtr, true, true);
  }

  public void OnGnssLocationCallBack(_NMEA0183Data nmea0183Data) {
  }

  public void OnGnssStationCallBack(_Rtcm30Station rtcm30Station) {
  }

  public void OnGnssAntennaCallBack(_Rtcm30Antenna rtcm30Antenna) {
  }

  public void OnGnssDiffCallBack(_GnssDiffData gnssDiffData) {
  }

  public void OnGnssEnhancedSolCallBack(zGPST time, _EnhancedSolPosition enhancedSolData) {
  }

  public void OnGnssRtcmProjectionCallBack(int code, _Rtcm_Projection rtcmProjection) {
  }

  public void OnRegisterCallBack(_RegisterNetCode registerNetCode) {
  }

}
