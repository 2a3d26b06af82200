/*
 * Wraps a native struct with five double fields and one int field through SouthDecodeGNSSlibJNI.
 * Callers either build it with the no-argument constructor, which allocates and owns the struct,
 * or receive one that wraps an existing address. The getters and setters then work on that struct
 * directly until delete zeroes the address.
 */
package com.garnovex.southdecodegnss;

public class _Sats {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected _Sats(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper is passed on as address 0.
   */
  protected static long getCPtr(_Sats obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_Sats obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete__Sats(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getSic() {
    return SouthDecodeGNSSlibJNI._Sats_Sic_get(swigCPtr, this);
  }

  public double getSid() {
    return SouthDecodeGNSSlibJNI._Sats_Sid_get(swigCPtr, this);
  }

  public double getSoc() {
    return SouthDecodeGNSSlibJNI._Sats_Soc_get(swigCPtr, this);
  }

  public double getSod() {
    return SouthDecodeGNSSlibJNI._Sats_Sod_get(swigCPtr, this);
  }

  public double getSoh() {
    return SouthDecodeGNSSlibJNI._Sats_Soh_get(swigCPtr, this);
  }

  /**
   * Each accessor passes this along with the address, which keeps the wrapper reachable for the
   * length of the native call.
   */
  public int getSv() {
    return SouthDecodeGNSSlibJNI._Sats_sv_get(swigCPtr, this);
  }

  public void setSic(double value) {
    SouthDecodeGNSSlibJNI._Sats_Sic_set(swigCPtr, this, value);
  }

  public void setSid(double value) {
    SouthDecodeGNSSlibJNI._Sats_Sid_set(swigCPtr, this, value);
  }

  public void setSoc(double value) {
    SouthDecodeGNSSlibJNI._Sats_Soc_set(swigCPtr, this, value);
  }

  public void setSod(double value) {
    SouthDecodeGNSSlibJNI._Sats_Sod_set(swigCPtr, this, value);
  }

  public void setSoh(double value) {
    SouthDecodeGNSSlibJNI._Sats_Soh_set(swigCPtr, this, value);
  }

  public void setSv(int value) {
    SouthDecodeGNSSlibJNI._Sats_sv_set(swigCPtr, this, value);
  }

  public _Sats() {
    this(SouthDecodeGNSSlibJNI.new__Sats(), true);
  }

}
