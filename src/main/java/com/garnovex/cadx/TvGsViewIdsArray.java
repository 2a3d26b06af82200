/*
 * Presents an array of view ids held behind a handle as a random-access java.util.List, forwarding
 * each list operation to a private do* method that calls SouthCADJNI. add, remove and removeRange
 * increment AbstractList's modCount so iterators from AbstractList can detect structural change,
 * while set leaves modCount alone. get wraps its result without ownership, whereas remove and set
 * wrap theirs as owners. capacity and reserve deal with storage room, separately from size.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvGsViewIdsArray extends AbstractList<TvGsViewId> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvGsViewIdsArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewIdsArray obj) {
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
        SouthCADJNI.delete_TvGsViewIdsArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long capacity() {
    return SouthCADJNI.TvGsViewIdsArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvGsViewIdsArray_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvGsViewIdsArray_isEmpty(swigCPtr, this);
  }

  public void reserve(long capacity) {
    SouthCADJNI.TvGsViewIdsArray_reserve(swigCPtr, this, capacity);
  }

  /**
   * subList views from AbstractList clear a range through this method. fromIdx is inclusive and
   * toIdx exclusive, per the List contract.
   */
  protected void removeRange(int fromIdx, int toIdx) {
    ++modCount;
    doRemoveRange(fromIdx, toIdx);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, TvGsViewId value) {
    SouthCADJNI.TvGsViewIdsArray_doAdd__SWIG_1(swigCPtr, this, index, TvGsViewId.getCPtr(value), value);
  }

  public TvGsViewId get(int index) {
    return doGet(index);
  }

  public TvGsViewId remove(int index) {
    ++modCount;
    return doRemove(index);
  }

  public TvGsViewId set(int index, TvGsViewId value) {
    return doSet(index, value);
  }

  /**
   * Appends through the one-argument doAdd overload and returns true, as List.add requires when
   * the list changes.
   */
  public boolean add(TvGsViewId value) {
    ++modCount;
    doAdd(value);
    return true;
  }

  private void doAdd(TvGsViewId value) {
    SouthCADJNI.TvGsViewIdsArray_doAdd__SWIG_0(swigCPtr, this, TvGsViewId.getCPtr(value), value);
  }

  /**
   * Wrapped with ownership false, so this wrapper's delete does not free the element.
   */
  private TvGsViewId doGet(int index) {
    return new TvGsViewId(SouthCADJNI.TvGsViewIdsArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * The removed element comes back as an owning wrapper, so the caller's copy is freed when
   * deleted or finalized.
   */
  private TvGsViewId doRemove(int index) {
    return new TvGsViewId(SouthCADJNI.TvGsViewIdsArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvGsViewIdsArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Returns an owning wrapper for the value the call hands back. modCount is unchanged because the
   * size stays the same.
   */
  private TvGsViewId doSet(int index, TvGsViewId value) {
    return new TvGsViewId(SouthCADJNI.TvGsViewIdsArray_doSet(swigCPtr, this, index, TvGsViewId.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthCADJNI.TvGsViewIdsArray_doSize(swigCPtr, this);
  }

  public void add(int index, TvGsViewId value) {
    ++modCount;
    doAdd(index, value);
  }

  /**
   * Reserves room for collection.length ids before appending them in order. For example, 10 ids
   * reserve 10 slots and then each is added. A null array throws at .length.
   */
  public TvGsViewIdsArray(TvGsViewId[] collection) {
    this();
    reserve(collection.length);
    for (TvGsViewId value : collection)
      this.add(value);
  }

  /**
   * No reserve is made, since an Iterable gives no size. Elements are appended in iteration order
   * and each increments modCount.
   */
  public TvGsViewIdsArray(Iterable<TvGsViewId> collection) {
    this();
    for (TvGsViewId value : collection)
      this.add(value);
  }

  public TvGsViewIdsArray() {
    this(SouthCADJNI.new_TvGsViewIdsArray__SWIG_0(), true);
  }

  public TvGsViewIdsArray(TvGsViewIdsArray src) {
    this(SouthCADJNI.new_TvGsViewIdsArray__SWIG_1(TvGsViewIdsArray.getCPtr(src), src), true);
  }

  /**
   * Passes count and fillValue's handle in one call instead of adding elements one by one. A null
   * fillValue becomes handle 0.
   */
  public TvGsViewIdsArray(int count, TvGsViewId fillValue) {
    this(SouthCADJNI.new_TvGsViewIdsArray__SWIG_2(count, TvGsViewId.getCPtr(fillValue), fillValue), true);
  }

}
