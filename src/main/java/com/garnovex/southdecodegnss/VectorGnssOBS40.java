/*
 * Presents a native vector of _GnssOBS40 records as a read-only java.util.List. Only get and size
 * are overridden, so add, set and remove throw UnsupportedOperationException, and iterating costs
 * one native call per size or get.
 */
package com.garnovex.southdecodegnss;

public class VectorGnssOBS40 extends java.util.AbstractList<_GnssOBS40> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorGnssOBS40(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorGnssOBS40 obj) {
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
        SouthDecodeGNSSlibJNI.delete_VectorGnssOBS40(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorGnssOBS40() {
    this(SouthDecodeGNSSlibJNI.new_VectorGnssOBS40(), true);
  }

  public _GnssOBS40 get(int index) {
    // Bounds are checked in Java first, so a bad index throws before it reaches native code. The
    // returned proxy does not own the element, so deleting it leaves the vector intact.
    if (index < 0 || index >= size()) throw new IndexOutOfBoundsException();
    return new _GnssOBS40(SouthDecodeGNSSlibJNI.VectorGnssOBS40_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return SouthDecodeGNSSlibJNI.VectorGnssOBS40_doSize(swigCPtr, this);
  }

}
