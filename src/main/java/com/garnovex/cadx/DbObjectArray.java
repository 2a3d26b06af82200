/*
 * Exposes a native array of DbObject as a java.util List. Each operation forwards to a SouthCADJNI
 * call that carries the pointer in swigCPtr. AbstractList builds iteration, indexOf, contains and
 * subList on top of get and size. The public add, remove and removeRange bump modCount before the
 * native call, which lets AbstractList iterators notice the change. delete, called directly or
 * from finalize, frees the native array only when this wrapper owns it, and in every case leaves
 * the pointer at zero.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DbObjectArray extends AbstractList<DbObject> implements RandomAccess {
  /**
   * True while this wrapper must free the native array. delete clears it before freeing, so a
   * repeated delete cannot free the array twice.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native array. It is zero after delete, and every forwarding method passes it
   * unchanged to native code.
   */
  private transient long swigCPtr;

  protected DbObjectArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(DbObject x) {
    SouthCADJNI.DbObjectArray_doAdd__SWIG_0(swigCPtr, this, DbObject.getCPtr(x), x);
  }

  private DbObject doGet(int index) {
    // Wraps the element with the ownership flag false. doRemove and doSet pass true, because they
    // hand back an element taken out of the array.
    return new DbObject(SouthCADJNI.DbObjectArray_doGet(swigCPtr, this, index), false);
  }

  private DbObject doRemove(int index) {
    return new DbObject(SouthCADJNI.DbObjectArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.DbObjectArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private DbObject doSet(int index, DbObject e) {
    return new DbObject(SouthCADJNI.DbObjectArray_doSet(swigCPtr, this, index, DbObject.getCPtr(e), e), true);
  }

  private int doSize() {
    return SouthCADJNI.DbObjectArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(DbObjectArray obj) {
    // Maps a null array to a zero pointer, so constructors and native calls can accept a null
    // argument without dereferencing it.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.DbObjectArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.DbObjectArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // The zero check makes delete idempotent: after the first call, later calls from user code or
    // finalize do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DbObjectArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.DbObjectArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Counting the change before the native removal keeps AbstractList iterators and subList views
    // aware that the list changed size.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.DbObjectArray_reserve(swigCPtr, this, n);
  }

  public DbObjectArray() {
    this(SouthCADJNI.new_DbObjectArray__SWIG_0(), true);
  }

  public DbObjectArray(DbObjectArray other) {
    this(SouthCADJNI.new_DbObjectArray__SWIG_1(DbObjectArray.getCPtr(other), other), true);
  }

  public DbObjectArray(int size, DbObject e) {
    this(SouthCADJNI.new_DbObjectArray__SWIG_2(size, DbObject.getCPtr(e), e), true);
  }

  public DbObjectArray(DbObject[] other) {
    this();
    // Reserving other.length slots lets the loop append every element without regrowing. A null
    // array fails here with NullPointerException.
    reserve(other.length);
    for (DbObject val : other) {
      add(val);
    }
  }

  public DbObjectArray(Iterable<DbObject> other) {
    // An Iterable reports no size, so no capacity is reserved and the native array grows as
    // elements are appended.
    this();
    for (DbObject val : other) {
      add(val);
    }
  }

  public int size() {
    return doSize();
  }

  public void add(int index, DbObject e) {
    modCount++;
    doAdd(index, e);
  }

  private void doAdd(int index, DbObject e) {
    SouthCADJNI.DbObjectArray_doAdd__SWIG_1(swigCPtr, this, index, DbObject.getCPtr(e), e);
  }

  public DbObject get(int index) {
    return doGet(index);
  }

  public DbObject remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public DbObject set(int index, DbObject e) {
    return doSet(index, e);
  }

  public boolean add(DbObject e) {
    modCount++;
    doAdd(e);
    // Returns true unconditionally, as List.add requires once an element has been appended.
    return true;
  }

}
