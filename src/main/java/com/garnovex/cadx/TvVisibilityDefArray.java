/*
 * Presents a native array of TvVisibilityDef as a random-access java.util.List. AbstractList
 * builds iteration, contains and equality on size, get, set, add and remove, each of which calls
 * into SouthCADJNI with the stored address. Structural changes through add, remove and removeRange
 * increment modCount so open iterators detect them. The native array is freed by delete() or by
 * finalize().
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvVisibilityDefArray extends AbstractList<TvVisibilityDef> implements RandomAccess {
  /**
   * 0 after delete(); every forwarded call passes it as the array handle.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvVisibilityDefArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvVisibilityDefArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.TvVisibilityDefArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvVisibilityDefArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvVisibilityDefArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvVisibilityDefArray_isEmpty(swigCPtr, this);
  }

  /**
   * subList(...).clear() reaches this method; the whole range goes to native code in one call, and
   * modCount rises once.
   */
  protected void removeRange(int i, int i1) {
    this.modCount++;
    doRemoveRange(i, i1);
  }

  public void reserve(long n) {
    SouthCADJNI.TvVisibilityDefArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return this.doSize();
  }


  private void doAdd(int i, TvVisibilityDef obj) {
    SouthCADJNI.TvVisibilityDefArray_doAdd__SWIG_1(swigCPtr, this, i, TvVisibilityDef.getCPtr(obj), obj);
  }

  public TvVisibilityDef get(int i) {
    return this.doGet(i);
  }

  public TvVisibilityDef remove(int i) {
    this.modCount++;
    return this.doRemove(i);
  }

  /**
   * Not a structural change, so modCount stays the same, as the List contract allows.
   */
  public TvVisibilityDef set(int i, TvVisibilityDef obj) {
    return this.doSet(i, obj);
  }

  public boolean add(TvVisibilityDef obj) {
    this.modCount++;
    this.doAdd(obj);
    return true;
  }

  public TvVisibilityDefArray(TvVisibilityDef[] a) {
    this();
    reserve(a.length);
    for (TvVisibilityDef e: a)
      add(e);
  }

  public void add(int i, TvVisibilityDef obj) {
    this.modCount++;
    this.doAdd(i, obj);
  }

  /**
   * No reserve here, because an Iterable gives no size in advance.
   */
  public TvVisibilityDefArray(Iterable<TvVisibilityDef> iterable) {
    this();
    for (TvVisibilityDef e: iterable)
      add(e);
  }

  public TvVisibilityDefArray() {
    this(SouthCADJNI.new_TvVisibilityDefArray__SWIG_0(), true);
  }

  public TvVisibilityDefArray(TvVisibilityDefArray values) {
    this(SouthCADJNI.new_TvVisibilityDefArray__SWIG_1(TvVisibilityDefArray.getCPtr(values), values), true);
  }

  /**
   * Hands n and value's address to the native constructor in one call; a null value becomes
   * address 0.
   */
  public TvVisibilityDefArray(int n, TvVisibilityDef value) {
    this(SouthCADJNI.new_TvVisibilityDefArray__SWIG_2(n, TvVisibilityDef.getCPtr(value), value), true);
  }

  private void doAdd(TvVisibilityDef obj) {
    SouthCADJNI.TvVisibilityDefArray_doAdd__SWIG_0(swigCPtr, this, TvVisibilityDef.getCPtr(obj), obj);
  }

  private TvVisibilityDef doGet(int i) {
    // Ownership false: delete() on this wrapper never calls delete_TvVisibilityDef, because the
    // element still belongs to the array.
    return new TvVisibilityDef(SouthCADJNI.TvVisibilityDefArray_doGet(swigCPtr, this, i), false);
  }

  private TvVisibilityDef doRemove(int i) {
    // Ownership true, so deleting or finalizing the returned wrapper calls delete_TvVisibilityDef
    // on it.
    return new TvVisibilityDef(SouthCADJNI.TvVisibilityDefArray_doRemove(swigCPtr, this, i), true);
  }

  private void doRemoveRange(int i, int i1) {
    SouthCADJNI.TvVisibilityDefArray_doRemoveRange(swigCPtr, this, i, i1);
  }

  private TvVisibilityDef doSet(int i, TvVisibilityDef obj) {
    // The object that set returns is likewise wrapped as owning, so its delete() calls
    // delete_TvVisibilityDef.
    return new TvVisibilityDef(SouthCADJNI.TvVisibilityDefArray_doSet(swigCPtr, this, i, TvVisibilityDef.getCPtr(obj), obj), true);
  }

  private int doSize() {
    return SouthCADJNI.TvVisibilityDefArray_doSize(swigCPtr, this);
  }

}
