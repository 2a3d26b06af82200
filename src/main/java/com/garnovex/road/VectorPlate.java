/*
 * Lets Java code treat a native vector of Plate as a List<Plate>: AbstractList supplies iteration,
 * search and equality on top of the index-based methods here, and those methods call static
 * southRoadLibJNI functions with nativePtr. The wrapper frees the native vector in release() only
 * when it was built as owner, and the Plate wrappers it returns are marked owning or not depending
 * on the operation.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

// List view over a native std::vector of Plate, backed by southRoadLibJNI.
public class VectorPlate extends AbstractList<Plate> implements RandomAccess {
  protected transient boolean owned;
  /**
   * Zero after release(); getCPtr reports 0 for a null wrapper as well.
   */
  private transient long nativePtr;
  protected VectorPlate(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorPlate obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private void insertAt(int index, Plate obj) {
    southRoadLibJNI.VectorPlate_doAdd__SWIG_1(nativePtr, this, index, Plate.getCPtr(obj), obj);
  }
  private void appendItem(Plate obj) {
    southRoadLibJNI.VectorPlate_doAdd__SWIG_0(nativePtr, this, Plate.getCPtr(obj), obj);
  }
  private Plate fetchAt(int index) {
    // Marked non-owning, so the native memory behind this Plate is not this wrapper's to free.
    return new Plate(southRoadLibJNI.VectorPlate_doGet(nativePtr, this, index), false);
  }
  private Plate removeAt(int index) {
    // Marked owning: once removed from the vector, the native object behind the returned pointer
    // is the returned wrapper's to free.
    return new Plate(southRoadLibJNI.VectorPlate_doRemove(nativePtr, this, index), true);
  }
  private void removeBetween(int indexStart, int indexEnd) {
    southRoadLibJNI.VectorPlate_doRemoveRange(nativePtr, this, indexStart, indexEnd);
  }
  private Plate replaceAt(int index, Plate obj) {
    return new Plate(southRoadLibJNI.VectorPlate_doSet(nativePtr, this, index, Plate.getCPtr(obj), obj), true);
  }
  private int sizeNative() {
    return southRoadLibJNI.VectorPlate_doSize(nativePtr, this);
  }
  public Plate get(int index) {
    return fetchAt(index);
  }
  @Override public void add(int index, Plate e) { modCount++; insertAt(index, e); }
  @Override public boolean add(Plate e) { modCount++; appendItem(e); return true; }
  @Override public Plate remove(int index) { modCount++; return removeAt(index); }
  /**
   * subList(a, b).clear() lands here via AbstractList, removing indices a up to but not including
   * b in one native call.
   */
  @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; removeBetween(fromIndex, toIndex); }
  @Override public int size() { return sizeNative(); }
  @Override public Plate set(int index, Plate e) { return replaceAt(index, e); }
  
  public VectorPlate(Plate[] initialElements) {
    this();
    reserve(initialElements.length);

    for (Plate element : initialElements) {
      add(element);
    }
  }

  public VectorPlate(Iterable<Plate> initialElements) {
    this();
    for (Plate element : initialElements) {
      add(element);
    }
  }

  @Override public void clear() { southRoadLibJNI.VectorPlate_clear(nativePtr, this); }

  @Override public boolean isEmpty() { return southRoadLibJNI.VectorPlate_isEmpty(nativePtr, this); }

  public void reserve(long n) { southRoadLibJNI.VectorPlate_reserve(nativePtr, this, n); }

  public long capacity() { return southRoadLibJNI.VectorPlate_capacity(nativePtr, this); }

  // Frees the native vector only when this wrapper owns it.
  public synchronized void release() {
    if (nativePtr != 0) {
      // A borrowed vector is skipped here and only its pointer is dropped below.
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_VectorPlate(nativePtr);
      }
      nativePtr = 0;
    }
  }

  @Override protected void finalize() {
    release();
  }

  public VectorPlate() {
    this(southRoadLibJNI.new_VectorPlate__SWIG_0(), true);
  }

  public VectorPlate(VectorPlate other) {
    // Builds a fresh native vector from other's and owns it; other's own pointer and flag are left
    // unchanged.
    this(southRoadLibJNI.new_VectorPlate__SWIG_1(getCPtr(other), other), true);
  }

  public VectorPlate(int count, Plate value) {
    this(southRoadLibJNI.new_VectorPlate__SWIG_2(count, Plate.getCPtr(value), value), true);
  }
}
