/*
 * Exposes a native array of TvVertexPos as a java.util.List, holding only a raw native address and
 * an ownership flag. Every List operation forwards through SouthCADJNI, and AbstractList supplies
 * iteration, indexOf and the rest on top of size, get, set, add and remove. Calls that change the
 * element count bump modCount so AbstractList iterators fail fast. Native memory is released by
 * delete(), or by finalize() if delete() was never called.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvVertexPosArray extends AbstractList<TvVertexPos> implements RandomAccess {
  /**
   * Native address of the array, passed to every forwarded call; it becomes 0 once delete() has
   * run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native array; a wrapper built with false only forgets the
   * address.
   */
  protected transient boolean swigCMemOwn;

  protected TvVertexPosArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvVertexPosArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.TvVertexPosArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvVertexPosArray_clear(swigCPtr, this);
  }

  /**
   * Repeatable and synchronized: the flag is cleared before the native free and the address zeroed
   * after it, so a second call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvVertexPosArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvVertexPosArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int i, int i1) {
    this.modCount++;
    doRemoveRange(i, i1);
  }

  public void reserve(long n) {
    SouthCADJNI.TvVertexPosArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return this.doSize();
  }


  private void doAdd(int i, TvVertexPos obj) {
    SouthCADJNI.TvVertexPosArray_doAdd__SWIG_1(swigCPtr, this, i, TvVertexPos.getCPtr(obj), obj);
  }

  public TvVertexPos get(int i) {
    return this.doGet(i);
  }

  public TvVertexPos remove(int i) {
    this.modCount++;
    return this.doRemove(i);
  }

  public TvVertexPos set(int i, TvVertexPos obj) {
    return this.doSet(i, obj);
  }

  public boolean add(TvVertexPos obj) {
    this.modCount++;
    this.doAdd(obj);
    return true;
  }

  /**
   * Reserves a.length slots first so the adds that follow need not grow the native storage step by
   * step; each element goes through add(e), raising modCount once per element.
   */
  public TvVertexPosArray(TvVertexPos[] a) {
    this();
    reserve(a.length);
    for (TvVertexPos e: a)
      add(e);
  }

  public void add(int i, TvVertexPos obj) {
    this.modCount++;
    this.doAdd(i, obj);
  }

  public TvVertexPosArray(Iterable<TvVertexPos> iterable) {
    this();
    for (TvVertexPos e: iterable)
      add(e);
  }

  public TvVertexPosArray() {
    this(SouthCADJNI.new_TvVertexPosArray__SWIG_0(), true);
  }

  public TvVertexPosArray(TvVertexPosArray values) {
    this(SouthCADJNI.new_TvVertexPosArray__SWIG_1(TvVertexPosArray.getCPtr(values), values), true);
  }

  public TvVertexPosArray(int n, TvVertexPos value) {
    this(SouthCADJNI.new_TvVertexPosArray__SWIG_2(n, TvVertexPos.getCPtr(value), value), true);
  }

  private void doAdd(TvVertexPos obj) {
    SouthCADJNI.TvVertexPosArray_doAdd__SWIG_0(swigCPtr, this, TvVertexPos.getCPtr(obj), obj);
  }

  /**
   * Wraps the element with ownership false, so this wrapper's delete() is not the one meant to
   * free the element's native memory.
   */
  private TvVertexPos doGet(int i) {
    return new TvVertexPos(SouthCADJNI.TvVertexPosArray_doGet(swigCPtr, this, i), false);
  }

  /**
   * Unlike doGet, the removed element is wrapped with ownership true, so the returned object
   * becomes responsible for its native memory.
   */
  private TvVertexPos doRemove(int i) {
    return new TvVertexPos(SouthCADJNI.TvVertexPosArray_doRemove(swigCPtr, this, i), true);
  }

  private void doRemoveRange(int i, int i1) {
    SouthCADJNI.TvVertexPosArray_doRemoveRange(swigCPtr, this, i, i1);
  }

  private TvVertexPos doSet(int i, TvVertexPos obj) {
    return new TvVertexPos(SouthCADJNI.TvVertexPosArray_doSet(swigCPtr, this, i, TvVertexPos.getCPtr(obj), obj), true);
  }

  private int doSize() {
    return SouthCADJNI.TvVertexPosArray_doSize(swigCPtr, this);
  }

}
