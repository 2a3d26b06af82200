/*
 * Presents a native array of mapper definitions as a random-access java.util.List. AbstractList
 * builds iteration, search and equality on top of get, size, set, add and remove, and each of
 * these forwards to a SouthCADJNI call. Structural changes increment modCount so that AbstractList
 * iterators fail fast. The array is owned when built through a public constructor and is freed at
 * most once by delete() or finalize().
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvMapperDefArray extends AbstractList<TvMapperDef>
  implements RandomAccess
{
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvMapperDefArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvMapperDefArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private void doAdd(TvMapperDef x) {
    SouthCADJNI.TvMapperDefArray_doAdd__SWIG_0(swigCPtr, this, TvMapperDef.getCPtr(x), x);
  }

  /**
   * The element wrapper is created as non-owning (false), so deleting it never frees memory held
   * by the array.
   */
  private TvMapperDef doGet(int index) {
    return new TvMapperDef(SouthCADJNI.TvMapperDefArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * The removed element comes back as an owning wrapper, which therefore frees its native object
   * when deleted.
   */
  private TvMapperDef doRemove(int index) {
    return new TvMapperDef(SouthCADJNI.TvMapperDefArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvMapperDefArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Returns the previous element as an owning wrapper; set does not touch modCount because
   * replacing an element is not a structural change.
   */
  private TvMapperDef doSet(int index, TvMapperDef val) {
    return new TvMapperDef(SouthCADJNI.TvMapperDefArray_doSet(swigCPtr, this, index, TvMapperDef.getCPtr(val), val), true);
  }

  private int doSize() {
    return SouthCADJNI.TvMapperDefArray_doSize(swigCPtr, this);
  }

  public long capacity() {
    return SouthCADJNI.TvMapperDefArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvMapperDefArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // The ownership flag is cleared before the native delete, so a later finalize() will not free
    // the array a second time.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvMapperDefArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvMapperDefArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // modCount is incremented before the native removal, so iterators opened earlier fail on their
    // next step.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvMapperDefArray_reserve(swigCPtr, this, n);
  }

  public int size() {
	return doSize();
  }

  private void doAdd(int index, TvMapperDef element) {
	  SouthCADJNI.TvMapperDefArray_doAdd__SWIG_1(swigCPtr, this, index, TvMapperDef.getCPtr(element), element);
	}

  public TvMapperDef get(int index) {
    return doGet(index);
  }

  public TvMapperDef remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public TvMapperDef set(int index, TvMapperDef val) {
    return doSet(index, val);
  }

  public boolean add(TvMapperDef o) {
    modCount++;
    doAdd(o);
    // Always true, as the Collection contract requires of a list that accepts every element.
    return true;
  }

  /**
   * Capacity for every element is reserved before the additions; a null array throws
   * NullPointerException at length.
   */
  public TvMapperDefArray(TvMapperDef[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TvMapperDef element : initialElements) {
      add(element);
    }
  }

  public void add(int index, TvMapperDef o) {
    modCount++;
	doAdd(index, o);
  }

  public TvMapperDefArray(Iterable<TvMapperDef> initialElements) {
    this();
    for (TvMapperDef element : initialElements) {
      add(element);
    }
  }

  public TvMapperDefArray() {
    this(SouthCADJNI.new_TvMapperDefArray__SWIG_0(), true);
  }

  public TvMapperDefArray(TvMapperDefArray other) {
    // Copies other natively; a null other passes address 0.
    this(SouthCADJNI.new_TvMapperDefArray__SWIG_1(TvMapperDefArray.getCPtr(other), other), true);
  }

  /**
   * Builds an array that holds count copies of value.
   */
  public TvMapperDefArray(int count, TvMapperDef value) {
    this(SouthCADJNI.new_TvMapperDefArray__SWIG_2(count, TvMapperDef.getCPtr(value), value), true);
  }

}
