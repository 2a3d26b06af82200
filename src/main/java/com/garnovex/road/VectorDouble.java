/*
 * Exposes a native vector of double as a List<Double>, forwarding list operations through private
 * helpers to static southRoadLibJNI functions keyed by nativePtr. Values cross the boundary as
 * primitive doubles, so boxing happens only at the public List methods and elements carry no
 * ownership of their own.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

// List view over a native std::vector of double, backed by southRoadLibJNI.
public class VectorDouble extends AbstractList<Double> implements RandomAccess {
  protected transient boolean owned;
  /**
   * Address of the native vector handed to the southRoadLibJNI calls made by this wrapper's
   * methods; release() sets it to 0.
   */
  private transient long nativePtr;
  protected VectorDouble(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorDouble obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private void insertAt(int index, double obj) {
    southRoadLibJNI.VectorDouble_doAdd__SWIG_1(nativePtr, this, index, obj);
  }
  private void appendItem(double obj) {
    southRoadLibJNI.VectorDouble_doAdd__SWIG_0(nativePtr, this, obj);
  }
  private double fetchAt(int index) {
    return southRoadLibJNI.VectorDouble_doGet(nativePtr, this, index);
  }
  private double removeAt(int index) {
    return southRoadLibJNI.VectorDouble_doRemove(nativePtr, this, index);
  }
  private void removeBetween(int indexStart, int indexEnd) {
    southRoadLibJNI.VectorDouble_doRemoveRange(nativePtr, this, indexStart, indexEnd);
  }
  private double replaceAt(int index, double obj) {
    return southRoadLibJNI.VectorDouble_doSet(nativePtr, this, index, obj);
  }
  private int sizeNative() {
    return southRoadLibJNI.VectorDouble_doSize(nativePtr, this);
  }
  /**
   * The primitive read from native is autoboxed here; nothing is cached, so repeated get calls go
   * back to native each time.
   */
  public Double get(int index) {
    return fetchAt(index);
  }
  /**
   * e is auto-unboxed on the way to insertAt, so adding a null throws NullPointerException before
   * the native call.
   */
  @Override public void add(int index, Double e) { modCount++; insertAt(index, e); }
  @Override public boolean add(Double e) { modCount++; appendItem(e); return true; }
  @Override public Double remove(int index) { modCount++; return removeAt(index); }
  /**
   * Reached through subList(from, to).clear(); fromIndex is inclusive and toIndex exclusive, so
   * (1, 3) drops two elements.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; removeBetween(fromIndex, toIndex); }
  @Override public int size() { return sizeNative(); }
  @Override public Double set(int index, Double e) { return replaceAt(index, e); }
  
  public VectorDouble(double[] initialElements) {
    this();
    reserve(initialElements.length);

    for (double element : initialElements) {
      add(Double.valueOf(element));
    }
  }

  public VectorDouble(Iterable<Double> initialElements) {
    this();
    for (Double element : initialElements) {
      // element.doubleValue() makes a null entry throw NullPointerException out of the
      // constructor.
      add(Double.valueOf(element.doubleValue()));
    }
  }

  @Override public void clear() { southRoadLibJNI.VectorDouble_clear(nativePtr, this); }

  @Override public boolean isEmpty() { return southRoadLibJNI.VectorDouble_isEmpty(nativePtr, this); }

  public void reserve(long n) { southRoadLibJNI.VectorDouble_reserve(nativePtr, this, n); }

  public long capacity() { return southRoadLibJNI.VectorDouble_capacity(nativePtr, this); }

  // Frees the native vector only when this wrapper owns it.
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_VectorDouble(nativePtr);
      }
      // Zeroed whether or not the vector was owned, so this wrapper no longer holds a borrowed
      // address either.
      nativePtr = 0;
    }
  }

  @Override protected void finalize() {
    release();
  }

  public VectorDouble() {
    this(southRoadLibJNI.new_VectorDouble__SWIG_0(), true);
  }

  public VectorDouble(VectorDouble other) {
    // Creates a separate native vector from other, owned by this wrapper; a null other sends 0 as
    // the source pointer.
    this(southRoadLibJNI.new_VectorDouble__SWIG_1(getCPtr(other), other), true);
  }

  public VectorDouble(int count, double value) {
    this(southRoadLibJNI.new_VectorDouble__SWIG_2(count, value), true);
  }
}
