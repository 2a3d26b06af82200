/*
 * Maps the java.util.List contract for TestPoint onto a native vector addressed by nativePtr.
 * Public overrides for add and remove count structural changes in modCount, then go through
 * private helpers to static southRoadLibJNI functions; reads wrap the returned pointer in a
 * non-owning TestPoint, while remove and set wrap theirs as owning. release() drops the native
 * pointer once, deleting the vector only if this wrapper owns it.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

// List view over a native std::vector of TestPoint, backed by southRoadLibJNI.
public class VectorTestPoint extends AbstractList<TestPoint> implements RandomAccess {
  /**
   * Decides in release() whether the native vector is deleted or just forgotten.
   */
  protected transient boolean owned;
  private transient long nativePtr;
  protected VectorTestPoint(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorTestPoint obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private void insertAt(int index, TestPoint obj) {
    southRoadLibJNI.VectorTestPoint_doAdd__SWIG_1(nativePtr, this, index, TestPoint.getCPtr(obj), obj);
  }
  private void appendItem(TestPoint obj) {
    southRoadLibJNI.VectorTestPoint_doAdd__SWIG_0(nativePtr, this, TestPoint.getCPtr(obj), obj);
  }
  private TestPoint fetchAt(int index) {
    // Non-owning wrapper built fresh per call, so two get(i) reads of the same index give distinct
    // TestPoint objects and == between them is false.
    return new TestPoint(southRoadLibJNI.VectorTestPoint_doGet(nativePtr, this, index), false);
  }
  private TestPoint removeAt(int index) {
    return new TestPoint(southRoadLibJNI.VectorTestPoint_doRemove(nativePtr, this, index), true);
  }
  private void removeBetween(int indexStart, int indexEnd) {
    southRoadLibJNI.VectorTestPoint_doRemoveRange(nativePtr, this, indexStart, indexEnd);
  }
  private TestPoint replaceAt(int index, TestPoint obj) {
    // set returns the doSet result wrapped as owning, so the returned wrapper is responsible for
    // freeing it.
    return new TestPoint(southRoadLibJNI.VectorTestPoint_doSet(nativePtr, this, index, TestPoint.getCPtr(obj), obj), true);
  }
  private int sizeNative() {
    return southRoadLibJNI.VectorTestPoint_doSize(nativePtr, this);
  }
  public TestPoint get(int index) {
    return fetchAt(index);
  }
  @Override public void add(int index, TestPoint e) { modCount++; insertAt(index, e); }
  /**
   * Appends always report true, as List.add requires for a list that accepts the element.
   */
  @Override public boolean add(TestPoint e) { modCount++; appendItem(e); return true; }
  @Override public TestPoint remove(int index) { modCount++; return removeAt(index); }
  @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; removeBetween(fromIndex, toIndex); }
  @Override public int size() { return sizeNative(); }
  @Override public TestPoint set(int index, TestPoint e) { return replaceAt(index, e); }
  
  public VectorTestPoint(TestPoint[] initialElements) {
    this();
    // Reserve before filling: an array of n elements triggers one reserve(n) and n appends.
    reserve(initialElements.length);

    for (TestPoint element : initialElements) {
      add(element);
    }
  }

  public VectorTestPoint(Iterable<TestPoint> initialElements) {
    this();
    for (TestPoint element : initialElements) {
      add(element);
    }
  }

  @Override public void clear() { southRoadLibJNI.VectorTestPoint_clear(nativePtr, this); }

  @Override public boolean isEmpty() { return southRoadLibJNI.VectorTestPoint_isEmpty(nativePtr, this); }

  public void reserve(long n) { southRoadLibJNI.VectorTestPoint_reserve(nativePtr, this, n); }

  public long capacity() { return southRoadLibJNI.VectorTestPoint_capacity(nativePtr, this); }

  // Frees the native vector only when this wrapper owns it.
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_VectorTestPoint(nativePtr);
      }
      // Any later call from this wrapper passes 0 as the vector pointer.
      nativePtr = 0;
    }
  }

  @Override protected void finalize() {
    release();
  }

  /**
   * Owned native vector, also the starting point that the array and Iterable constructors fill.
   */
  public VectorTestPoint() {
    this(southRoadLibJNI.new_VectorTestPoint__SWIG_0(), true);
  }

  public VectorTestPoint(VectorTestPoint other) {
    this(southRoadLibJNI.new_VectorTestPoint__SWIG_1(getCPtr(other), other), true);
  }

  public VectorTestPoint(int count, TestPoint value) {
    this(southRoadLibJNI.new_VectorTestPoint__SWIG_2(count, TestPoint.getCPtr(value), value), true);
  }
}
