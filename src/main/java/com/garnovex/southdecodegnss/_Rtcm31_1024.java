package com.garnovex.southdecodegnss;

public class _Rtcm31_1024 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Rtcm31_1024(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_Rtcm31_1024 obj) {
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
        SouthDecodeGNSSlibJNI.delete__Rtcm31_1024(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public _Rtcm31_1024() {
    this(SouthDecodeGNSSlibJNI.new__Rtcm31_1024(), true);
  }

}
