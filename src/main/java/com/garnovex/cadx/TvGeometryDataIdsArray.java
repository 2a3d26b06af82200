/*
 * Exposes a native array of geometry-data ids as a java.util.List, so standard collection code can
 * read and edit it while the storage stays on the native side. Each public List method forwards to
 * a private do method that makes the JNI call. Mutators bump modCount first, so iterators from
 * AbstractList fail fast after a change. The array itself is freed by delete or by finalize.
 */
package com.garnovex.cadx;

public class TvGeometryDataIdsArray extends java.util.AbstractList<TvGeometryDataId> implements java.util.RandomAccess {
  /**
   * True while delete must free the native array; cleared once the array is freed, so it is freed
   * at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvGeometryDataIdsArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGeometryDataIdsArray obj) {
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
        SouthCADJNI.delete_TvGeometryDataIdsArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(int index, TvGeometryDataId x) {
    SouthCADJNI.TvGeometryDataIdsArray_doAdd__SWIG_1(swigCPtr, this, index, TvGeometryDataId.getCPtr(x), x);
  }

  private void doAdd(TvGeometryDataId x) {
    SouthCADJNI.TvGeometryDataIdsArray_doAdd__SWIG_0(swigCPtr, this, TvGeometryDataId.getCPtr(x), x);
  }

  /**
   * The false flag means deleting the returned id never frees native memory.
   */
  private TvGeometryDataId doGet(int index) {
    return new TvGeometryDataId(SouthCADJNI.TvGeometryDataIdsArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * The removed element comes back as an owning wrapper, unlike the non-owning result of doGet.
   */
  private TvGeometryDataId doRemove(int index) {
    return new TvGeometryDataId(SouthCADJNI.TvGeometryDataIdsArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvGeometryDataIdsArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Returns the element that was replaced as an owning wrapper.
   */
  private TvGeometryDataId doSet(int index, TvGeometryDataId val) {
    return new TvGeometryDataId(SouthCADJNI.TvGeometryDataIdsArray_doSet(swigCPtr, this, index, TvGeometryDataId.getCPtr(val), val), true);
  }

  private int doSize() {
    return SouthCADJNI.TvGeometryDataIdsArray_doSize(swigCPtr, this);
  }

  /**
   * Native code builds a new array from other's contents, and this wrapper owns the result.
   */
  public TvGeometryDataIdsArray(TvGeometryDataIdsArray other) {
    this(SouthCADJNI.new_TvGeometryDataIdsArray__SWIG_1(TvGeometryDataIdsArray.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthCADJNI.TvGeometryDataIdsArray_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthCADJNI.TvGeometryDataIdsArray_reserve(swigCPtr, this, n);
  }

  public TvGeometryDataIdsArray() {
    this(SouthCADJNI.new_TvGeometryDataIdsArray__SWIG_0(), true);
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvGeometryDataIdsArray_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvGeometryDataIdsArray_clear(swigCPtr, this);
  }

  /**
   * Builds an array holding count entries, each made from value; for example, count 3 gives size()
   * 3.
   */
  public TvGeometryDataIdsArray(int count, TvGeometryDataId value) {
    this(SouthCADJNI.new_TvGeometryDataIdsArray__SWIG_2(count, TvGeometryDataId.getCPtr(value), value), true);
  }

  /**
   * Reserves room for every element first, so adding them one at a time does not keep growing the
   * native storage; a null array throws NullPointerException at initialElements.length.
   */
  public TvGeometryDataIdsArray(TvGeometryDataId[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TvGeometryDataId element : initialElements) {
      add(element);
    }
  }

  /**
   * Skips reserve because an Iterable gives no size in advance.
   */
  public TvGeometryDataIdsArray(Iterable<TvGeometryDataId> initialElements) {
    this();
    for (TvGeometryDataId element : initialElements) {
      add(element);
    }
  }

  public TvGeometryDataId get(int index) {
    return doGet(index);
  }

  public TvGeometryDataId set(int index, TvGeometryDataId e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, which the List.add contract expects when an element is appended.
   */
  public boolean add(TvGeometryDataId e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, TvGeometryDataId e) {
    modCount++;
    doAdd(index, e);
  }

  public TvGeometryDataId remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this for bulk removal such as subList(a, b).clear(); it removes fromIndex
   * up to but not including toIndex.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

}
