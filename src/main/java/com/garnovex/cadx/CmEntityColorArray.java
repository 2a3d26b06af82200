/*
 * Presents a native array of entity colors as a java.util.List. AbstractList supplies iteration,
 * search and subList on top of size, get, set, add and remove, and each of these forwards to
 * SouthCADJNI through the private do methods. RandomAccess tells generic list code that indexed
 * access is the fast path. The constructors that add elements build an empty native array first
 * and then append to it.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CmEntityColorArray extends AbstractList<CmEntityColor> implements RandomAccess {
  /**
   * Native address, set to 0 by delete.
   */
  private transient long swigCPtr;
  /**
   * Whether delete frees the native array. This class extends AbstractList rather than IEqualTo,
   * so it keeps its own flag.
   */
  protected transient boolean swigCMemOwn;

  protected CmEntityColorArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CmEntityColorArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Unlike the IEqualTo wrappers, there is no super.delete to call. Once swigCPtr is zero, a
   * second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_CmEntityColorArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The wrapper is created with false, so it never frees the element. The storage stays with the
   * array.
   */
  private CmEntityColor doGet(int index) {
    return new CmEntityColor(SouthCADJNI.CmEntityColorArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * The returned wrapper owns the object the native call hands back, and set passes it on as the
   * list's previous value.
   */
  private CmEntityColor doSet(int index, CmEntityColor val) {
    return new CmEntityColor(SouthCADJNI.CmEntityColorArray_doSet(swigCPtr, this, index, CmEntityColor.getCPtr(val), val), true);
  }

  private int doSize() {
    return SouthCADJNI.CmEntityColorArray_doSize(swigCPtr, this);
  }

  private void doAdd(CmEntityColor val) {
    SouthCADJNI.CmEntityColorArray_doAdd__SWIG_0(swigCPtr, this, CmEntityColor.getCPtr(val), val);
  }

  private void doAdd(int index, CmEntityColor val) {
    SouthCADJNI.CmEntityColorArray_doAdd__SWIG_1(swigCPtr, this, index, CmEntityColor.getCPtr(val), val);
  }

  /**
   * As with doSet, the returned element is owned by the new wrapper and freed through its delete.
   */
  private CmEntityColor doRemove(int index) {
    return new CmEntityColor(SouthCADJNI.CmEntityColorArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.CmEntityColorArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  public long capacity() {
    return SouthCADJNI.CmEntityColorArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.CmEntityColorArray_clear(swigCPtr, this);
  }

  public boolean isEmpty() {
    return SouthCADJNI.CmEntityColorArray_isEmpty(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthCADJNI.CmEntityColorArray_reserve(swigCPtr, this, n);
  }

  public CmEntityColorArray() {
    this(SouthCADJNI.new_CmEntityColorArray__SWIG_0(), true);
  }

  public CmEntityColorArray(CmEntityColorArray other) {
    this(SouthCADJNI.new_CmEntityColorArray__SWIG_1(CmEntityColorArray.getCPtr(other), other), true);
  }

  public CmEntityColorArray(int count, CmEntityColor value) {
    this(SouthCADJNI.new_CmEntityColorArray__SWIG_2(count, CmEntityColor.getCPtr(value), value), true);
  }

  public int size() {
    return doSize();
  }

  /**
   * Bumping modCount before structural changes lets AbstractList iterators detect changes made
   * while iterating and throw ConcurrentModificationException.
   */
  public boolean add(CmEntityColor e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CmEntityColor e) {
    modCount++;
    doAdd(index, e);
  }

  public CmEntityColor remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Under AbstractList's half-open convention, subList(1, 3).clear() reaches this method as
   * removeRange(1, 3).
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Replacing an element does not change the size, so modCount stays the same, in line with the
   * AbstractList contract.
   */
  public CmEntityColor set(int index, CmEntityColor e) {
    return doSet(index, e);
  }

  public CmEntityColor get(int index) {
    return doGet(index);
  }

  /**
   * Reserving array.length first lets the later adds fill the array without repeated growth. A
   * null array throws at array.length.
   */
  public CmEntityColorArray(CmEntityColor[] array) {
    this();
    reserve(array.length);
    for (CmEntityColor e : array)
      add(e);
  }

  /**
   * No reserve happens here, because the number of elements is unknown until iteration ends.
   */
  public CmEntityColorArray(Iterable<CmEntityColor> iterable) {
    this();
    for (CmEntityColor e : iterable)
      add(e);
  }

}
