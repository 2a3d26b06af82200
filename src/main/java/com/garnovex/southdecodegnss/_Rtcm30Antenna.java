/*
 * Wraps a native record holding an int ID and two String fields, antennaDescriptor and
 * serialNumber. These are read and written through SouthDecodeGNSSlibJNI using the stored address.
 */
package com.garnovex.southdecodegnss;

public class _Rtcm30Antenna {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm30Antenna(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm30Antenna obj) {
    // A null argument yields 0 rather than throwing a NullPointerException.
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
        SouthDecodeGNSSlibJNI.delete__Rtcm30Antenna(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setID(int value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_ID_set(swigCPtr, this, value);
  }

  public int getID() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_ID_get(swigCPtr, this);
  }

  /**
   * Java applies no length limit to the descriptor before handing it to the native call.
   */
  public void setAntennaDescriptor(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_antennaDescriptor_set(swigCPtr, this, value);
  }

  public String getAntennaDescriptor() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_antennaDescriptor_get(swigCPtr, this);
  }

  public void setSerialNumber(String value) {
    SouthDecodeGNSSlibJNI._Rtcm30Antenna_serialNumber_set(swigCPtr, this, value);
  }

  public String getSerialNumber() {
    return SouthDecodeGNSSlibJNI._Rtcm30Antenna_serialNumber_get(swigCPtr, this);
  }

  /**
   * The only public way to create an instance: it allocates the record natively and takes
   * ownership, so delete or finalize frees it.
   */
  public _Rtcm30Antenna() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm30Antenna(), true);
  }

}
