/*
 * Exposes a sequence of TvColorDef values as a random-access java.util.List whose storage lives
 * outside the Java heap. Each List operation is a thin wrapper over a private doX method that
 * calls SouthCADJNI with swigCPtr. Size and contents therefore always come from the underlying
 * sequence, not a Java-side copy. Length-changing operations increment modCount before delegating,
 * which keeps AbstractList's iterators fail-fast.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvColorDefArray extends AbstractList<TvColorDef> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvColorDefArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TvColorDef x) {
    SouthCADJNI.TvColorDefArray_doAdd__SWIG_0(swigCPtr, this, TvColorDef.getCPtr(x), x);
  }

  private TvColorDef doGet(int index) {
    // The ownership flag is false, so TvColorDef's own delete() skips its free call for this
    // element wrapper.
    return new TvColorDef(SouthCADJNI.TvColorDefArray_doGet(swigCPtr, this, index), false);
  }

  private TvColorDef doRemove(int index) {
    // The removed element comes back with ownership true, so TvColorDef's delete() will free it.
    return new TvColorDef(SouthCADJNI.TvColorDefArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvColorDefArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TvColorDef doSet(int index, TvColorDef x) {
    // Returns the element previously at index in a wrapper created with ownership true.
    return new TvColorDef(SouthCADJNI.TvColorDefArray_doSet(swigCPtr, this, index, TvColorDef.getCPtr(x), x), true);
  }

  private int doSize() {
    return SouthCADJNI.TvColorDefArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(TvColorDefArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.TvColorDefArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvColorDefArray_clear(swigCPtr, this);
  }

  /**
   * This method is idempotent: zeroing swigCPtr turns later calls, including the one from
   * finalize(), into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvColorDefArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvColorDefArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Also the path taken by subList(...).clear(), so it counts as a structural change.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvColorDefArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, TvColorDef x) {
    SouthCADJNI.TvColorDefArray_doAdd__SWIG_1(swigCPtr, this, index, TvColorDef.getCPtr(x), x);
  }

  public TvColorDef get(int index) {
    return doGet(index);
  }

  public TvColorDef remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public TvColorDef set(int index, TvColorDef e) {
    return doSet(index, e);
  }

  /**
   * Always reports true, as List.add requires when the list accepts the element.
   */
  public boolean add(TvColorDef e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Creates an empty owned array, reserves initialElements.length slots, then appends the elements
   * in array order. A null array throws NullPointerException.
   */
  public TvColorDefArray(TvColorDef[] initialElements) {
    this();
    reserve(initialElements.length);
    for (TvColorDef element : initialElements) {
      add(element);
    }
  }

  public void add(int index, TvColorDef e) {
    modCount++;
    doAdd(index, e);
  }

  public TvColorDefArray(Iterable<TvColorDef> initialElements) {
    this();
    for (TvColorDef element : initialElements) {
      add(element);
    }
  }

  public TvColorDefArray() {
    this(SouthCADJNI.new_TvColorDefArray__SWIG_0(), true);
  }

  /**
   * The new wrapper is created with ownership true whatever other's ownership flag is; a null
   * other is sent as address 0.
   */
  public TvColorDefArray(TvColorDefArray other) {
    this(SouthCADJNI.new_TvColorDefArray__SWIG_1(getCPtr(other), other), true);
  }

  public TvColorDefArray(int repeat, TvColorDef value) {
    this(SouthCADJNI.new_TvColorDefArray__SWIG_2(repeat, TvColorDef.getCPtr(value), value), true);
  }

}
