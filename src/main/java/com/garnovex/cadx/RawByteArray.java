/*
 * Presents a native array as a java.util.List<Short>. AbstractList supplies iteration, search and
 * sub-lists, while get, set, size, add and remove go through private do helpers to SouthCADJNI.
 * add, remove and removeRange bump modCount first, so iterators taken earlier fail with
 * ConcurrentModificationException. set leaves modCount alone because it does not change the size.
 * capacity, reserve, isEmpty and clear call the native side directly.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RawByteArray extends AbstractList<Short> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RawByteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RawByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_RawByteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RawByteArray() {
    this(SouthCADJNI.new_RawByteArray__SWIG_0(), true);
  }

  public RawByteArray(RawByteArray other) {
    // A null other yields address 0 through getCPtr.
    this(SouthCADJNI.new_RawByteArray__SWIG_1(RawByteArray.getCPtr(other), other), true);
  }

  public long capacity() {
    return SouthCADJNI.RawByteArray_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    SouthCADJNI.RawByteArray_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return SouthCADJNI.RawByteArray_isEmpty(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.RawByteArray_clear(swigCPtr, this);
  }

  @SuppressWarnings("unused")
  public RawByteArray(int count, short value) {
    this(SouthCADJNI.new_RawByteArray__SWIG_2(count, value), true);
  }

  public RawByteArray(short[] a) {
    this();
    // Reserving the full length first, for example 1000 for a 1000-element array, sets the
    // capacity before the adds. The Iterable constructor cannot do this because it has no size up
    // front.
    reserve(a.length);
    for (short item : a)
      add(item);
  }

  public RawByteArray(Iterable<Short> collection) {
    this();
    for (Short item : collection)
      add(item);
  }

  @Override
  public Short get(int index) {
    // Autoboxes the native short. set and add unbox their argument, so passing null throws
    // NullPointerException before any native call.
    return doGet(index);
  }

  @Override
  public Short set(int index, Short e) {
    return doSet(index, e);
  }

  @Override
  public int size() {
    return doSize();
  }

  public boolean add(Short e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Short e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public Short remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // fromIndex is inclusive and toIndex exclusive, as AbstractList requires; subList(...).clear()
    // on this list reaches here.
    doRemoveRange(fromIndex, toIndex);
  }

  private short doGet(int index) {
    return SouthCADJNI.RawByteArray_doGet(swigCPtr, this, index);
  }

  private short doSet(int index, short e) {
    return SouthCADJNI.RawByteArray_doSet(swigCPtr, this, index, e);
  }

  private int doSize() {
    return SouthCADJNI.RawByteArray_doSize(swigCPtr, this);
  }

  private void doAdd(short e) {
    SouthCADJNI.RawByteArray_doAdd__SWIG_0(swigCPtr, this, e);
  }

  private void doAdd(int index, short e) {
    SouthCADJNI.RawByteArray_doAdd__SWIG_1(swigCPtr, this, index, e);
  }

  private short doRemove(int index) {
    return SouthCADJNI.RawByteArray_doRemove(swigCPtr, this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.RawByteArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
