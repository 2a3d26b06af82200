/*
 * Backs a List<Integer> with a native vector of int: reads, writes, insertions and removals are
 * forwarded to static southRoadLibJNI functions that take nativePtr, and size and emptiness are
 * asked of native memory rather than tracked in Java. An owned flag decides whether release(),
 * reached directly or from finalize(), deletes that vector.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

// List view over a native std::vector of int, backed by southRoadLibJNI.
public class VectorInt extends AbstractList<Integer> implements RandomAccess {
  /**
   * Set by the constructor; false means the native vector belongs elsewhere and release() only
   * drops the pointer.
   */
  protected transient boolean owned;
  private transient long nativePtr;
  protected VectorInt(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorInt obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private void insertAt(int index, int obj) {
    southRoadLibJNI.VectorInt_doAdd__SWIG_1(nativePtr, this, index, obj);
  }
  private void appendItem(int obj) {
    southRoadLibJNI.VectorInt_doAdd__SWIG_0(nativePtr, this, obj);
  }
  private int fetchAt(int index) {
    return southRoadLibJNI.VectorInt_doGet(nativePtr, this, index);
  }
  private int removeAt(int index) {
    return southRoadLibJNI.VectorInt_doRemove(nativePtr, this, index);
  }
  private void removeBetween(int indexStart, int indexEnd) {
    southRoadLibJNI.VectorInt_doRemoveRange(nativePtr, this, indexStart, indexEnd);
  }
  private int replaceAt(int index, int obj) {
    return southRoadLibJNI.VectorInt_doSet(nativePtr, this, index, obj);
  }
  private int sizeNative() {
    return southRoadLibJNI.VectorInt_doSize(nativePtr, this);
  }
  public Integer get(int index) {
    return fetchAt(index);
  }
  /**
   * Boxed Integer arguments are unboxed before the native call, so a null element throws
   * NullPointerException and nothing is inserted.
   */
  @Override public void add(int index, Integer e) { modCount++; insertAt(index, e); }
  @Override public boolean add(Integer e) { modCount++; appendItem(e); return true; }
  @Override public Integer remove(int index) { modCount++; return removeAt(index); }
  @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; removeBetween(fromIndex, toIndex); }
  @Override public int size() { return sizeNative(); }
  /**
   * Replacing keeps the size, so set leaves modCount alone and does not disturb open iterators.
   */
  @Override public Integer set(int index, Integer e) { return replaceAt(index, e); }
  
  public VectorInt(int[] initialElements) {
    this();
    // Capacity for all elements is reserved before the loop; for {7, 8, 9} that is reserve(3)
    // followed by three appends.
    reserve(initialElements.length);

    for (int element : initialElements) {
      add(Integer.valueOf(element));
    }
  }

  public VectorInt(Iterable<Integer> initialElements) {
    this();
    for (Integer element : initialElements) {
      add(Integer.valueOf(element.intValue()));
    }
  }

  @Override public void clear() { southRoadLibJNI.VectorInt_clear(nativePtr, this); }

  @Override public boolean isEmpty() { return southRoadLibJNI.VectorInt_isEmpty(nativePtr, this); }

  public void reserve(long n) { southRoadLibJNI.VectorInt_reserve(nativePtr, this, n); }

  public long capacity() { return southRoadLibJNI.VectorInt_capacity(nativePtr, this); }

  // Frees the native vector only when this wrapper owns it.
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_VectorInt(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Runs release() if the collector reaches an owned vector that was never released, freeing the
   * native memory then.
   */
  @Override protected void finalize() {
    release();
  }

  public VectorInt() {
    this(southRoadLibJNI.new_VectorInt__SWIG_0(), true);
  }

  public VectorInt(VectorInt other) {
    this(southRoadLibJNI.new_VectorInt__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * The new native vector is owned, so release() on this wrapper deletes it.
   */
  public VectorInt(int count, int value) {
    this(southRoadLibJNI.new_VectorInt__SWIG_2(count, value), true);
  }
}
