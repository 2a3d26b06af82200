/*
 * Presents a sequence of TvCollidedPair elements as a java.util.List whose contents live outside
 * the Java heap. Every read, write and size query forwards through SouthCADJNI to the object
 * addressed by swigCPtr, and AbstractList builds iteration, equals and hashCode on top of get,
 * set, add, remove and size. Operations that change the length bump modCount before delegating, so
 * AbstractList's iterators fail fast on concurrent changes. The wrapper frees the underlying
 * sequence only when it owns it, either through an explicit delete() or from finalize().
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvCollidedPairResult extends AbstractList<TvCollidedPair> implements RandomAccess {
  /**
   * When true, delete() frees the underlying sequence; a wrapper built with false leaves it alone.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvCollidedPairResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TvCollidedPair x) {
    SouthCADJNI.TvCollidedPairResult_doAdd__SWIG_0(swigCPtr, this, TvCollidedPair.getCPtr(x), x);
  }

  private TvCollidedPair doGet(int index) {
    // Unlike doRemove and doSet, this passes false as the ownership flag for the returned pair
    // wrapper.
    return new TvCollidedPair(SouthCADJNI.TvCollidedPairResult_doGet(swigCPtr, this, index), false);
  }

  private TvCollidedPair doRemove(int index) {
    // The removed element comes back in a wrapper created with ownership true.
    return new TvCollidedPair(SouthCADJNI.TvCollidedPairResult_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvCollidedPairResult_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TvCollidedPair doSet(int index, TvCollidedPair x) {
    return new TvCollidedPair(SouthCADJNI.TvCollidedPairResult_doSet(swigCPtr, this, index, TvCollidedPair.getCPtr(x), x), true);
  }

  private int doSize() {
    return SouthCADJNI.TvCollidedPairResult_doSize(swigCPtr, this);
  }

  protected static long getCPtr(TvCollidedPairResult obj) {
    // A null wrapper maps to address 0, which is what reaches SouthCADJNI when callers pass null.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.TvCollidedPairResult_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvCollidedPairResult_clear(swigCPtr, this);
  }

  /**
   * Repeated calls, including the later one from finalize(), do nothing because swigCPtr is
   * zeroed. The ownership flag is cleared before the free, so this wrapper never releases the
   * sequence twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvCollidedPairResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvCollidedPairResult_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList's subList(...).clear() reaches the parent list through this method, so it must
    // count as a structural change for fail-fast iterators.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvCollidedPairResult_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, TvCollidedPair x) {
    SouthCADJNI.TvCollidedPairResult_doAdd__SWIG_1(swigCPtr, this, index, TvCollidedPair.getCPtr(x), x);
  }

  public TvCollidedPair get(int index) {
    return doGet(index);
  }

  public TvCollidedPair remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public TvCollidedPair set(int index, TvCollidedPair e) {
    // Replacing an element is not a structural change, so unlike add and remove this leaves
    // modCount alone.
    return doSet(index, e);
  }

  public boolean add(TvCollidedPair e) {
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Starts from an empty owned sequence and reserves initialElements.length slots before appending
   * each element in array order. A null array throws NullPointerException at the length read.
   */
  public TvCollidedPairResult(TvCollidedPair[] initialElements) {
    this();
    reserve(initialElements.length);
    for (TvCollidedPair element : initialElements) {
      add(element);
    }
  }

  public void add(int index, TvCollidedPair e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Same as the array form but without reserve, since an Iterable's size is not known up front.
   */
  public TvCollidedPairResult(Iterable<TvCollidedPair> initialElements) {
    this();
    for (TvCollidedPair element : initialElements) {
      add(element);
    }
  }

  public TvCollidedPairResult() {
    this(SouthCADJNI.new_TvCollidedPairResult__SWIG_0(), true);
  }

  public TvCollidedPairResult(TvCollidedPairResult other) {
    this(SouthCADJNI.new_TvCollidedPairResult__SWIG_1(getCPtr(other), other), true);
  }

  public TvCollidedPairResult(int repeat, TvCollidedPair value) {
    this(SouthCADJNI.new_TvCollidedPairResult__SWIG_2(repeat, TvCollidedPair.getCPtr(value), value), true);
  }

}
