/*
 * Presents a native array of DbObjectReactor objects as a java.util.List, so ordinary list code
 * and for-each loops can use it. Every read and write is a native call on the pointer held in
 * swigCPtr. The public List methods raise modCount on structural changes and then defer to the
 * private do* helpers. Whether this wrapper frees the native array is decided by swigCMemOwn,
 * which delete() and finalize() both check.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DbObjectReactorArray extends AbstractList<DbObjectReactor> implements RandomAccess {
  /**
   * Address of the native array; set to 0 by delete(), after which no further native release
   * happens.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for releasing the native array; it is cleared before
   * the native delete so that a second delete() cannot free the array again.
   */
  protected transient boolean swigCMemOwn;

  protected DbObjectReactorArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(DbObjectReactor value) {
    SouthCADJNI.DbObjectReactorArray_doAdd__SWIG_0(swigCPtr, this, DbObjectReactor.getCPtr(value), value);
  }

  private DbObjectReactor doGet(int index) {
    // The wrapper is created non-owning because the element still belongs to the array, so
    // deleting the returned object leaves the array's element in place.
    return new DbObjectReactor(SouthCADJNI.DbObjectReactorArray_doGet(swigCPtr, this, index), false);
  }

  private DbObjectReactor doRemove(int index) {
    // Unlike doGet, the result is marked owning, so deleting or collecting the returned object
    // releases its native memory.
    return new DbObjectReactor(SouthCADJNI.DbObjectReactorArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.DbObjectReactorArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private DbObjectReactor doSet(int index, DbObjectReactor value) {
    return new DbObjectReactor(SouthCADJNI.DbObjectReactorArray_doSet(swigCPtr, this, index, DbObjectReactor.getCPtr(value), value), true);
  }

  private int doSize() {
    return SouthCADJNI.DbObjectReactorArray_doSize(swigCPtr, this);
  }

  /**
   * Yields 0 for a null reference, which is how null reaches the native side, as in the copy
   * constructor below.
   */
  protected static long getCPtr(DbObjectReactorArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.DbObjectReactorArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.DbObjectReactorArray_clear(swigCPtr, this);
  }

  /**
   * Repeated calls do nothing, because the pointer is zeroed on the first call; that includes the
   * call made later from finalize().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbObjectReactorArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.DbObjectReactorArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // modCount rises on every size change (add, remove, removeRange) so that AbstractList
    // iterators detect modification during iteration; set() leaves it unchanged because the size
    // stays the same.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.DbObjectReactorArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public DbObjectReactorArray() {
    this(SouthCADJNI.new_DbObjectReactorArray__SWIG_0(), true);
  }

  public DbObjectReactorArray(DbObjectReactorArray other) {
    this(SouthCADJNI.new_DbObjectReactorArray__SWIG_1(DbObjectReactorArray.getCPtr(other), other), true);
  }

  public DbObjectReactorArray(int capacity, DbObjectReactor initialElement) {
    this(SouthCADJNI.new_DbObjectReactorArray__SWIG_2(capacity, DbObjectReactor.getCPtr(initialElement), initialElement), true);
  }

  private void doAdd(int index, DbObjectReactor value) {
    SouthCADJNI.DbObjectReactorArray_doAdd__SWIG_1(swigCPtr, this, index, DbObjectReactor.getCPtr(value), value);
  }

  public DbObjectReactor get(int index) {
    return doGet(index);
  }

  public DbObjectReactor remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public DbObjectReactor set(int index, DbObjectReactor value) {
    return doSet(index, value);
  }

  public boolean add(DbObjectReactor e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public DbObjectReactorArray(DbObjectReactor[] other) {
    this();
    // Room for every element is reserved before the adds; a null array throws NullPointerException
    // here, before anything is added.
    reserve(other.length);
    for (DbObjectReactor element : other) {
      add(element);
    }
  }

  public void add(int index, DbObjectReactor e) {
    modCount++;
    doAdd(index, e);
  }

  public DbObjectReactorArray(Iterable<DbObjectReactor> other) {
    // There is no reserve call here because the length of an Iterable is not known in advance.
    this();
    for (DbObjectReactor element : other) {
      add(element);
    }
  }

}
