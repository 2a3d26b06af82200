/*
 * Presents a native array of DbSubentId as a java.util.List. AbstractList builds iteration,
 * indexOf, subList and the rest on get, set, add, remove and size, and each of these forwards to a
 * private do* method that calls SouthCADJNI. add, remove and removeRange bump modCount, so
 * AbstractList iterators fail fast after a structural change. Element ownership differs by call:
 * get returns a non-owning wrapper, while remove and set return owning wrappers for the element
 * taken out.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DbSubentIdArray extends AbstractList<DbSubentId> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DbSubentIdArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DbSubentIdArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Unlike the entity wrappers, there is no native-backed base class to notify, so release ends
   * here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbSubentIdArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  private void doAdd(int index, DbSubentId obj) {
    SouthCADJNI.DbSubentIdArray_doAdd__SWIG_1(swigCPtr, this, index, DbSubentId.getCPtr(obj), obj);
  }

  private void doAdd(DbSubentId obj) {
    SouthCADJNI.DbSubentIdArray_doAdd__SWIG_0(swigCPtr, this, DbSubentId.getCPtr(obj), obj);
  }

  /**
   * Created with ownership false, so deleting or collecting this wrapper never frees the element
   * held in the native array.
   */
  private DbSubentId doGet(int index) {
    return new DbSubentId(SouthCADJNI.DbSubentIdArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * Owning wrapper: the removed element is freed when this wrapper is deleted or collected.
   */
  private DbSubentId doRemove(int index) {
    return new DbSubentId(SouthCADJNI.DbSubentIdArray_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Returns the displaced element as an owning wrapper; set() does not bump modCount, because
   * replacing an element is not a structural change.
   */
  private DbSubentId doSet(int index, DbSubentId val) {
    return new DbSubentId(SouthCADJNI.DbSubentIdArray_doSet(swigCPtr, this, index, DbSubentId.getCPtr(val), val), true);
  }

  private int doSize() {
    return SouthCADJNI.DbSubentIdArray_doSize(swigCPtr, this);
  }

  public long capacity() {
    return SouthCADJNI.DbSubentIdArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.DbSubentIdArray_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthCADJNI.DbSubentIdArray_isEmpty(swigCPtr, this);
  }

  public void reserve(long cap) {
    SouthCADJNI.DbSubentIdArray_reserve(swigCPtr, this, cap);
  }

  public DbSubentIdArray() {
    this(SouthCADJNI.new_DbSubentIdArray__SWIG_0(), true);
  }

  public DbSubentIdArray(int n, DbSubentId val) {
    this(SouthCADJNI.new_DbSubentIdArray__SWIG_2(n, DbSubentId.getCPtr(val), val), true);
  }

  public DbSubentIdArray(DbSubentIdArray other) {
    this(SouthCADJNI.new_DbSubentIdArray__SWIG_1(DbSubentIdArray.getCPtr(other), other), true);
  }

  /**
   * AbstractList calls this for subList(...).clear(), with fromIndex inclusive and toIndex
   * exclusive.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.DbSubentIdArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Reserves the final length before adding. A null array throws NullPointerException at
   * initialElements.length.
   */
  public DbSubentIdArray(DbSubentId[] initialElements) {
    this();
    reserve(initialElements.length);

    for (DbSubentId element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, because an Iterable's size is not known in advance.
   */
  public DbSubentIdArray(Iterable<DbSubentId> initialElements) {
    this();
    for (DbSubentId element : initialElements) {
      add(element);
    }
  }

  public DbSubentId get(int index) {
    return doGet(index);
  }

  public DbSubentId set(int index, DbSubentId e) {
    return doSet(index, e);
  }

  public void add(int index, DbSubentId e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Always returns true, as Collection.add requires from a list that accepted the element.
   */
  public boolean add(DbSubentId e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public DbSubentId remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public int size() {
    return doSize();
  }

}
