/*
 * Exposes a native array of linetype definitions as a java.util.List. AbstractList supplies
 * iteration and the bulk methods, and these call back into get, set, add, remove, removeRange and
 * size. Each of those forwards to a private do-method and then to a native call on this array's
 * pointer. Structural changes bump modCount, so AbstractList iterators fail fast when the list
 * changes under them.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvLinetypeDefArray extends AbstractList<TvLinetypeDef> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * Set by the constructor; delete frees the native array only when this wrapper owns it.
   */
  protected transient boolean swigCMemOwn;

  protected TvLinetypeDefArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvLinetypeDefArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // There is no super.delete() here, because this class extends AbstractList rather than a
        // native wrapper.
        SouthCADJNI.delete_TvLinetypeDefArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(TvLinetypeDef value) {
    SouthCADJNI.TvLinetypeDefArray_doAdd__SWIG_0(swigCPtr, this, TvLinetypeDef.getCPtr(value), value);
  }

  private void doAdd(int index, TvLinetypeDef value) {
    SouthCADJNI.TvLinetypeDefArray_doAdd__SWIG_1(swigCPtr, this, index, TvLinetypeDef.getCPtr(value), value);
  }

  private TvLinetypeDef doGet(int index) {
    // Ownership is false, so deleting or collecting this wrapper never frees the native element.
    return new TvLinetypeDef(SouthCADJNI.TvLinetypeDefArray_doGet(swigCPtr, this, index), false);
  }

  private TvLinetypeDef doRemove(int index) {
    // The removed element comes back in an owning wrapper, which frees it on delete or
    // finalization.
    return new TvLinetypeDef(SouthCADJNI.TvLinetypeDefArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvLinetypeDefArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TvLinetypeDef doSet(int index, TvLinetypeDef value) {
    // The result is wrapped with ownership, so it frees its native object on delete or
    // finalization.
    return new TvLinetypeDef(SouthCADJNI.TvLinetypeDefArray_doSet(swigCPtr, this, index, TvLinetypeDef.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthCADJNI.TvLinetypeDefArray_doSize(swigCPtr, this);
  }

  public TvLinetypeDefArray(Iterable<TvLinetypeDef> initialElements) {
    this();
    for (TvLinetypeDef element : initialElements) {
      add(element);
    }
}

  public TvLinetypeDefArray(TvLinetypeDef[] initialElements) {
  this();
  // The array length is known, so capacity is reserved once before the adds. An Iterable gives no
  // size, so the other constructor skips this step.
  reserve(initialElements.length);

  for (TvLinetypeDef element : initialElements) {
    add(element);
  }
}

  public long capacity() {
    return SouthCADJNI.TvLinetypeDefArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvLinetypeDefArray_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvLinetypeDefArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList's subList(...).clear() reaches here, and bumping modCount lets live iterators
    // detect the change.
    this.modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvLinetypeDefArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public TvLinetypeDefArray() {
    this(SouthCADJNI.new_TvLinetypeDefArray__SWIG_0(), true);
  }

  public TvLinetypeDefArray(TvLinetypeDefArray other) {
    this(SouthCADJNI.new_TvLinetypeDefArray__SWIG_1(TvLinetypeDefArray.getCPtr(other), other), true);
  }

  public TvLinetypeDefArray(int size, TvLinetypeDef value) {
    this(SouthCADJNI.new_TvLinetypeDefArray__SWIG_2(size, TvLinetypeDef.getCPtr(value), value), true);
  }

  public void add(int index, TvLinetypeDef value) {
    this.modCount++;
    doAdd(index, value);
  }

  public TvLinetypeDef get(int index) {
    return doGet(index);
  }

  public TvLinetypeDef remove(int index) {
    this.modCount++;
    return doRemove(index);
  }

  public TvLinetypeDef set(int index, TvLinetypeDef value) {
    // set leaves modCount alone, since replacing an element does not change the size.
    return doSet(index, value);
  }

  public boolean add(TvLinetypeDef value) {
    this.modCount++;
    doAdd(value);
    // Always returns true, as the Collection contract requires for a list that accepted the
    // element.
    return true;
  }

}
