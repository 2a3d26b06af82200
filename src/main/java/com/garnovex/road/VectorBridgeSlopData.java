/*
 * Presents a native vector of BridgeSlopData as a java.util.List. Public List methods forward to
 * private helpers, which hand nativePtr and the wrapper itself to static southRoadLibJNI
 * functions, so no elements are stored on the Java side. The owned flag set at construction
 * decides whether release(), called directly or from finalize(), deletes the native vector.
 * Elements read with get come back as non-owning wrappers, while removed or replaced ones come
 * back owning.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

// List view over a native std::vector of BridgeSlopData, backed by southRoadLibJNI.
public class VectorBridgeSlopData extends AbstractList<BridgeSlopData> implements RandomAccess {
  /**
   * When true, release() deletes the native vector; it is cleared before the delete so a repeated
   * release cannot delete twice.
   */
  protected transient boolean owned;
  private transient long nativePtr;
  protected VectorBridgeSlopData(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  protected static long getCPtr(VectorBridgeSlopData obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }
  private void insertAt(int index, BridgeSlopData obj) {
    southRoadLibJNI.VectorBridgeSlopData_doAdd__SWIG_1(nativePtr, this, index, BridgeSlopData.getCPtr(obj), obj);
  }
  private void appendItem(BridgeSlopData obj) {
    southRoadLibJNI.VectorBridgeSlopData_doAdd__SWIG_0(nativePtr, this, BridgeSlopData.getCPtr(obj), obj);
  }
  private BridgeSlopData fetchAt(int index) {
    // Wrapped with ownership false, so this element wrapper is not the one responsible for freeing
    // the native memory it refers to.
    return new BridgeSlopData(southRoadLibJNI.VectorBridgeSlopData_doGet(nativePtr, this, index), false);
  }
  private BridgeSlopData removeAt(int index) {
    // Wrapped with ownership true: the returned wrapper is now responsible for the native object
    // behind the returned pointer.
    return new BridgeSlopData(southRoadLibJNI.VectorBridgeSlopData_doRemove(nativePtr, this, index), true);
  }
  private void removeBetween(int indexStart, int indexEnd) {
    southRoadLibJNI.VectorBridgeSlopData_doRemoveRange(nativePtr, this, indexStart, indexEnd);
  }
  private BridgeSlopData replaceAt(int index, BridgeSlopData obj) {
    return new BridgeSlopData(southRoadLibJNI.VectorBridgeSlopData_doSet(nativePtr, this, index, BridgeSlopData.getCPtr(obj), obj), true);
  }
  private int sizeNative() {
    return southRoadLibJNI.VectorBridgeSlopData_doSize(nativePtr, this);
  }
  public BridgeSlopData get(int index) {
    return fetchAt(index);
  }
  /**
   * add, remove and removeRange bump modCount so AbstractList iterators throw
   * ConcurrentModificationException after a structural change.
   */
  @Override public void add(int index, BridgeSlopData e) { modCount++; insertAt(index, e); }
  @Override public boolean add(BridgeSlopData e) { modCount++; appendItem(e); return true; }
  @Override public BridgeSlopData remove(int index) { modCount++; return removeAt(index); }
  @Override protected void removeRange(int fromIndex, int toIndex) { modCount++; removeBetween(fromIndex, toIndex); }
  @Override public int size() { return sizeNative(); }
  @Override public BridgeSlopData set(int index, BridgeSlopData e) { return replaceAt(index, e); }
  
  public VectorBridgeSlopData(BridgeSlopData[] initialElements) {
    this();
    // Reserving the array length first lets the appends fill the vector without regrowing; a
    // 4-element array gives reserve(4) then four add calls.
    reserve(initialElements.length);

    for (BridgeSlopData element : initialElements) {
      add(element);
    }
  }

  public VectorBridgeSlopData(Iterable<BridgeSlopData> initialElements) {
    this();
    for (BridgeSlopData element : initialElements) {
      add(element);
    }
  }

  @Override public void clear() { southRoadLibJNI.VectorBridgeSlopData_clear(nativePtr, this); }

  @Override public boolean isEmpty() { return southRoadLibJNI.VectorBridgeSlopData_isEmpty(nativePtr, this); }

  public void reserve(long n) { southRoadLibJNI.VectorBridgeSlopData_reserve(nativePtr, this, n); }

  public long capacity() { return southRoadLibJNI.VectorBridgeSlopData_capacity(nativePtr, this); }

  // Frees the native vector only when this wrapper owns it.
  public synchronized void release() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        southRoadLibJNI.delete_VectorBridgeSlopData(nativePtr);
      }
      nativePtr = 0;
    }
  }

  /**
   * Gives an owned vector that was never released a chance to be freed at collection; an earlier
   * explicit release() leaves nativePtr at 0, so nothing happens here.
   */
  @Override protected void finalize() {
    release();
  }

  public VectorBridgeSlopData() {
    this(southRoadLibJNI.new_VectorBridgeSlopData__SWIG_0(), true);
  }

  public VectorBridgeSlopData(VectorBridgeSlopData other) {
    this(southRoadLibJNI.new_VectorBridgeSlopData__SWIG_1(getCPtr(other), other), true);
  }

  public VectorBridgeSlopData(int count, BridgeSlopData value) {
    this(southRoadLibJNI.new_VectorBridgeSlopData__SWIG_2(count, BridgeSlopData.getCPtr(value), value), true);
  }
}
