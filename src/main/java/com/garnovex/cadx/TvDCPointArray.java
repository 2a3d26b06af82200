/*
 * Presents a native array of TvDCPoint as a java.util.List. AbstractList supplies iteration,
 * search and equality on top of get and size, while every read, write and size query goes to
 * native code. Structural changes bump modCount so AbstractList iterators fail fast. Element
 * wrappers differ in ownership depending on the operation that produced them.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvDCPointArray extends AbstractList<TvDCPoint>
    implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvDCPointArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TvDCPoint x) {
    SouthCADJNI.TvDCPointArray_doAdd__SWIG_0(swigCPtr, this, TvDCPoint.getCPtr(x), x);
  }

  private void doAdd(int index, TvDCPoint x) {
    SouthCADJNI.TvDCPointArray_doAdd__SWIG_1(swigCPtr, this, index, TvDCPoint.getCPtr(x), x);
  }

  /**
   * This wrapper does not own its native point, so deleting or collecting it never frees array
   * storage.
   */
  private TvDCPoint doGet(int index) {
    return new TvDCPoint(SouthCADJNI.TvDCPointArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * Returns an owning wrapper, so the native object it gets back is freed together with that
   * wrapper.
   */
  private TvDCPoint doRemove(int index) {
    return new TvDCPoint(SouthCADJNI.TvDCPointArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvDCPointArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TvDCPoint doSet(int index, TvDCPoint val) {
    return new TvDCPoint(SouthCADJNI.TvDCPointArray_doSet(swigCPtr, this, index, TvDCPoint.getCPtr(val), val), true);
  }

  private int doSize() {
    return SouthCADJNI.TvDCPointArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(TvDCPointArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.TvDCPointArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvDCPointArray_clear(swigCPtr, this);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvDCPointArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvDCPointArray_isEmpty(swigCPtr, this);
  }

  /**
   * Reached through AbstractList, for example when clearing a subList; counting it as a structural
   * change stops open iterators from continuing over shifted elements.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvDCPointArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  /**
   * Reserves room for every element before adding them one by one. An empty array reserves zero
   * and adds nothing, and a null array throws NullPointerException at its length.
   */
  public TvDCPointArray(TvDCPoint[] initialElements) {
    this();
    reserve(initialElements.length);
    for (TvDCPoint element : initialElements) {
      add(element);
    }
  }

  /**
   * There is no reserve here because an Iterable gives no size up front.
   */
  public TvDCPointArray(Iterable<TvDCPoint> initialElements) {
    this();
    for (TvDCPoint element : initialElements) {
      add(element);
    }
  }

  public TvDCPoint get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount stays the same and open iterators
   * remain valid.
   */
  public TvDCPoint set(int index, TvDCPoint e) {
    return doSet(index, e);
  }

  public boolean add(TvDCPoint e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, TvDCPoint e) {
    modCount++;
    doAdd(index, e);
  }

  public TvDCPoint remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public TvDCPointArray() {
    this(SouthCADJNI.new_TvDCPointArray__SWIG_0(), true);
  }

  public TvDCPointArray(TvDCPointArray other) {
    this(SouthCADJNI.new_TvDCPointArray__SWIG_1(TvDCPointArray.getCPtr(other), other), true);
  }

  public TvDCPointArray(int capacity, TvDCPoint initialElement) {
    this(SouthCADJNI.new_TvDCPointArray__SWIG_2(capacity, TvDCPoint.getCPtr(initialElement), initialElement), true);
  }

}
