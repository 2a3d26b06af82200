/*
 * Presents a native vector of _SatInfo records as a java.util.List whose isEmpty and clear run in
 * native code. add, set and remove throw UnsupportedOperationException from AbstractList.
 */
package com.garnovex.southdecodegnss;

public class VectorSatInfo extends java.util.AbstractList<_SatInfo> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorSatInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorSatInfo obj) {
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
        SouthDecodeGNSSlibJNI.delete_VectorSatInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorSatInfo() {
    this(SouthDecodeGNSSlibJNI.new_VectorSatInfo(), true);
  }

  public _SatInfo get(int index) {
    if (index < 0 || index >= size()) throw new IndexOutOfBoundsException();
    // Unlike VectorGnssOBS40.get, the proxy returned here is created as owner. Deleting it, or
    // letting it be collected, frees the native object it points to.
    return new _SatInfo(SouthDecodeGNSSlibJNI.VectorSatInfo_doGet(swigCPtr, this, index), true);
  }

  public int size() {
    return SouthDecodeGNSSlibJNI.VectorSatInfo_doSize(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorSatInfo_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorSatInfo_clear(swigCPtr, this);
  }

}
