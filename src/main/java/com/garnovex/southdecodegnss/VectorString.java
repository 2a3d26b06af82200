/*
 * Presents a native vector of strings as a java.util.List<String>. get, size, isEmpty and clear go
 * to native code, while add, set and remove throw UnsupportedOperationException from AbstractList.
 */
package com.garnovex.southdecodegnss;

public class VectorString extends java.util.AbstractList<String> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorString obj) {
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
        SouthDecodeGNSSlibJNI.delete_VectorString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public VectorString() {
    this(SouthDecodeGNSSlibJNI.new_VectorString(), true);
  }

  public String get(int index) {
    // The index is checked against a fresh native size before the native read. For example, -1 or
    // size() throws IndexOutOfBoundsException in Java.
    if (index < 0 || index >= size()) throw new IndexOutOfBoundsException();
    return SouthDecodeGNSSlibJNI.VectorString_doGet(swigCPtr, this, index);
  }

  public int size() {
    return SouthDecodeGNSSlibJNI.VectorString_doSize(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorString_isEmpty(swigCPtr, this);
  }

  /**
   * Empties the native vector in place; the Java object stays usable afterwards.
   */
  public void clear() {
    SouthDecodeGNSSlibJNI.VectorString_clear(swigCPtr, this);
  }

}
