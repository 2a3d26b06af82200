/*
 * Presents a native array of DbObjectId values as a java.util List, with a random-access contract.
 * get, set, add, remove and size each forward through SouthCADJNI with the pointer in swigCPtr,
 * and AbstractList derives its other List methods from them. The add, remove and removeRange
 * methods increment modCount before changing native storage, so AbstractList iterators fail fast.
 * The native array is freed by delete, or by finalize, only while swigCMemOwn is true.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DbObjectIdArray extends AbstractList<DbObjectId> implements RandomAccess {
  /**
   * Records whether this wrapper frees the native array. delete resets it first, which prevents a
   * double free.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native array address. delete sets it to zero, and methods called afterwards pass that zero to
   * native code.
   */
  private transient long swigCPtr;

  protected DbObjectIdArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(DbObjectId x) {
    SouthCADJNI.DbObjectIdArray_doAdd__SWIG_0(swigCPtr, this, DbObjectId.getCPtr(x), x);
  }

  private DbObjectId doGet(int index) {
    // Returns a non-owning wrapper for the element in place. The wrappers from doRemove and doSet
    // are owning, since those values have left the array.
    return new DbObjectId(SouthCADJNI.DbObjectIdArray_doGet(swigCPtr, this, index), false);
  }

  private DbObjectId doRemove(int index) {
    return new DbObjectId(SouthCADJNI.DbObjectIdArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.DbObjectIdArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private DbObjectId doSet(int index, DbObjectId e) {
    return new DbObjectId(SouthCADJNI.DbObjectIdArray_doSet(swigCPtr, this, index, DbObjectId.getCPtr(e), e), true);
  }

  private int doSize() {
    return SouthCADJNI.DbObjectIdArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(DbObjectIdArray obj) {
    // A null argument yields zero, which the copy constructor relies on when passing a possibly
    // null source.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.DbObjectIdArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.DbObjectIdArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // Only the first delete acts. Later calls, including the one from finalize, see the zeroed
    // pointer and return.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbObjectIdArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.DbObjectIdArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Counting the change before removal keeps AbstractList iterators and subList views consistent
    // with the shrinking native array.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.DbObjectIdArray_reserve(swigCPtr, this, n);
  }

  public DbObjectIdArray() {
    this(SouthCADJNI.new_DbObjectIdArray__SWIG_0(), true);
  }

  public DbObjectIdArray(DbObjectIdArray other) {
    // Builds an owned native copy of other, so later changes to either array leave the other
    // untouched.
    this(SouthCADJNI.new_DbObjectIdArray__SWIG_1(DbObjectIdArray.getCPtr(other), other), true);
  }

  public DbObjectIdArray(int size, DbObjectId e) {
    this(SouthCADJNI.new_DbObjectIdArray__SWIG_2(size, DbObjectId.getCPtr(e), e), true);
  }

  public DbObjectIdArray(DbObjectId[] other) {
    this();
    // Reserving other.length slots before the appends lets each add skip reallocation.
    reserve(other.length);
    for (DbObjectId val : other) {
      add(val);
    }
  }

  public DbObjectIdArray(Iterable<DbObjectId> other) {
    // Appends in iteration order with no reservation, because an Iterable gives no element count.
    this();
    for (DbObjectId val : other) {
      add(val);
    }
  }

  public int size() {
    return doSize();
  }

  public void add(int index, DbObjectId e) {
    modCount++;
    doAdd(index, e);
  }

  private void doAdd(int index, DbObjectId e) {
    SouthCADJNI.DbObjectIdArray_doAdd__SWIG_1(swigCPtr, this, index, DbObjectId.getCPtr(e), e);
  }

  public DbObjectId get(int index) {
    return doGet(index);
  }

  public DbObjectId remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public DbObjectId set(int index, DbObjectId e) {
    return doSet(index, e);
  }

  public boolean add(DbObjectId e) {
    modCount++;
    doAdd(e);
    // Always true, matching the List.add contract for an append.
    return true;
  }

}
