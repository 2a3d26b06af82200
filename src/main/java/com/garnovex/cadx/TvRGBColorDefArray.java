/*
 * Exposes a native sequence of TvRGBColorDef values as a Java List, with each operation forwarding
 * through SouthCADJNI to the native array addressed by swigCPtr. Public List methods bump modCount
 * before structural changes and then call private do* helpers, so AbstractList's iterators can
 * detect concurrent modification. Wrappers from get view elements still owned by the array, while
 * remove and set hand back wrappers that own the returned element.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvRGBColorDefArray extends AbstractList<TvRGBColorDef> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvRGBColorDefArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvRGBColorDefArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases native memory at most once: the ownership flag is cleared before the native delete
   * and the pointer is zeroed, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvRGBColorDefArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(int index, TvRGBColorDef x) {
    SouthCADJNI.TvRGBColorDefArray_doAdd__SWIG_1(swigCPtr, this, index, TvRGBColorDef.getCPtr(x), x);
  }

  private void doAdd(TvRGBColorDef x) {
    SouthCADJNI.TvRGBColorDefArray_doAdd__SWIG_0(swigCPtr, this, TvRGBColorDef.getCPtr(x), x);
  }

  private TvRGBColorDef doGet(int index) {
    // The element wrapper does not own its memory, so it must not be used after the array is
    // deleted or the element is removed.
    return new TvRGBColorDef(SouthCADJNI.TvRGBColorDefArray_doGet(swigCPtr, this, index), false);
  }

  private TvRGBColorDef doRemove(int index) {
    // Returns an owning wrapper, since the removed element no longer belongs to the array.
    return new TvRGBColorDef(SouthCADJNI.TvRGBColorDefArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvRGBColorDefArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TvRGBColorDef doSet(int index, TvRGBColorDef x) {
    return new TvRGBColorDef(SouthCADJNI.TvRGBColorDefArray_doSet(swigCPtr, this, index, TvRGBColorDef.getCPtr(x), x), true);
  }

  private int doSize() {
    return SouthCADJNI.TvRGBColorDefArray_doSize(swigCPtr, this);
  }

  public TvRGBColorDefArray() {
    this(SouthCADJNI.new_TvRGBColorDefArray__SWIG_0(), true);
  }

  public TvRGBColorDefArray(TvRGBColorDefArray other) {
    this(SouthCADJNI.new_TvRGBColorDefArray__SWIG_1(TvRGBColorDefArray.getCPtr(other), other), true);
  }

  public TvRGBColorDefArray(Iterable<TvRGBColorDef> initialElements) {
    this();
    for (TvRGBColorDef element : initialElements) {
      add(element);
    }
  }

  public TvRGBColorDefArray(TvRGBColorDef[] initialElements) {
    this();
    // Reserving the full length first lets the native array grow once instead of once per add.
    reserve(initialElements.length);

    for (TvRGBColorDef element : initialElements) {
      add(element);
    }
  }

  public TvRGBColorDefArray(int initialCapacity, TvRGBColorDef initElement) {
    this(SouthCADJNI.new_TvRGBColorDefArray__SWIG_2(initialCapacity, TvRGBColorDef.getCPtr(initElement), initElement), true);
  }

  public long capacity() {
    return SouthCADJNI.TvRGBColorDefArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvRGBColorDefArray_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvRGBColorDefArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList calls this, for example from subList(from, to).clear(); its contract makes
    // toIndex exclusive, so removeRange(1, 3) drops elements 1 and 2.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvRGBColorDefArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public void add(int index, TvRGBColorDef e) {
    modCount++;
    doAdd(index, e);
  }

  public TvRGBColorDef get(int index) {
    return doGet(index);
  }

  public TvRGBColorDef remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public TvRGBColorDef set(int index, TvRGBColorDef e) {
    // Replacing an element leaves the size unchanged, so modCount is not bumped here.
    return doSet(index, e);
  }

  public boolean add(TvRGBColorDef e) {
    modCount++;
    doAdd(e);
    // Always reports true, as Collection.add requires for a list that accepted the element.
    return true;
  }

}
