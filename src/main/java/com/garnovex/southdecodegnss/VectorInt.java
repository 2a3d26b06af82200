/*
 * Presents a native vector of ints as a java.util.List<Integer>. Its only writer is clear, which
 * empties the native vector; add, set and remove fall back to AbstractList and throw
 * UnsupportedOperationException.
 */
package com.garnovex.southdecodegnss;

public class VectorInt extends java.util.AbstractList<Integer> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorInt(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorInt obj) {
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
        SouthDecodeGNSSlibJNI.delete_VectorInt(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorInt() {
    this(SouthDecodeGNSSlibJNI.new_VectorInt(), true);
  }

  public Integer get(int index) {
    // size is asked of native code on every call, so an index checked earlier against a stale size
    // is still rejected here if the vector has shrunk.
    if (index < 0 || index >= size()) throw new IndexOutOfBoundsException();
    return SouthDecodeGNSSlibJNI.VectorInt_doGet(swigCPtr, this, index);
  }

  public int size() {
    return SouthDecodeGNSSlibJNI.VectorInt_doSize(swigCPtr, this);
  }

  /**
   * Asks native code directly instead of comparing size with zero.
   */
  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorInt_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthDecodeGNSSlibJNI.VectorInt_clear(swigCPtr, this);
  }

}
