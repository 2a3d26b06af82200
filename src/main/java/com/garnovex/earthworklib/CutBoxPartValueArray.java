/*
 * Presents a native sequence of CutBoxPartValue records as a java.util List by calling
 * EarthworkJNI with the list's pointer. Elements are passed in by their own pointers (0 for null).
 * Ownership of the wrappers handed back varies: get returns non-owning views, while remove and set
 * return wrappers that own what they point at. add, remove and removeRange bump modCount, so
 * iterators fail fast.
 */
package com.garnovex.earthworklib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CutBoxPartValueArray extends AbstractList<CutBoxPartValue> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CutBoxPartValueArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void insertAt(int pos, CutBoxPartValue value) {
    // Inserts at pos by handing the native side the element's pointer; the Java wrapper passed in
    // is not stored in the list.
    EarthworkJNI.CutBoxPartValueArray_doAdd__SWIG_1(swigCPtr, this, pos, CutBoxPartValue.getCPtr(value), value);
  }

  public void add(int pos, CutBoxPartValue value) {
    this.modCount++;
    this.insertAt(pos, value);
  }

  private void appendValue(CutBoxPartValue value) {
    EarthworkJNI.CutBoxPartValueArray_doAdd__SWIG_0(swigCPtr, this, CutBoxPartValue.getCPtr(value), value);
  }

  public boolean add(CutBoxPartValue value) {
    this.modCount++;
    this.appendValue(value);
    return true;
  }

  private CutBoxPartValue getValue(int pos) {
    // Ownership false: the returned wrapper only views the element inside the list and must not be
    // used after that element is removed or the list is deleted.
    return new CutBoxPartValue(EarthworkJNI.CutBoxPartValueArray_doGet(swigCPtr, this, pos), false);
  }

  public CutBoxPartValue get(int pos) {
    return getValue(pos);
  }

  public void clear() {
    EarthworkJNI.CutBoxPartValueArray_clear(swigCPtr, this);
  }

  public long capacity() {
    return EarthworkJNI.CutBoxPartValueArray_capacity(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EarthworkJNI.delete_CutBoxPartValueArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return EarthworkJNI.CutBoxPartValueArray_isEmpty(swigCPtr, this);
  }

  private CutBoxPartValue removeAt(int pos) {
    // Ownership true: the removed record now belongs to the returned wrapper, which frees it on
    // delete or finalize.
    return new CutBoxPartValue(EarthworkJNI.CutBoxPartValueArray_doRemove(swigCPtr, this, pos), true);
  }

  public CutBoxPartValue remove(int pos) {
    this.modCount++;
    return this.removeAt(pos);
  }

  private void removeRangeNative(int from, int to) {
    EarthworkJNI.CutBoxPartValueArray_doRemoveRange(swigCPtr, this, from, to);
  }

  protected void removeRange(int from, int to) {
    this.modCount++;
    this.removeRangeNative(from, to);
  }

  public void reserve(long n) {
    EarthworkJNI.CutBoxPartValueArray_reserve(swigCPtr, this, n);
  }

  private CutBoxPartValue setValue(int pos, CutBoxPartValue value) {
    // Returns an owning wrapper for the element that was at pos before the replacement; modCount
    // is not bumped because the size does not change.
    return new CutBoxPartValue(EarthworkJNI.CutBoxPartValueArray_doSet(swigCPtr, this, pos, CutBoxPartValue.getCPtr(value), value), true);
  }

  public CutBoxPartValue set(int pos, CutBoxPartValue value) {
    return this.setValue(pos, value);
  }

  private int sizeNative() {
    return EarthworkJNI.CutBoxPartValueArray_doSize(swigCPtr, this);
  }

  public int size() {
    return this.sizeNative();
  }

  /**
   * Reserves capacity for the whole array first, then appends each element in order.
   */
  public CutBoxPartValueArray(CutBoxPartValue[] initialElements) {
    this();
    reserve(initialElements.length);

    for (CutBoxPartValue element : initialElements) {
      add(element);
    }
  }

  public CutBoxPartValueArray(Iterable<CutBoxPartValue> initialElements) {
    this();
    for (CutBoxPartValue element : initialElements) {
      add(element);
    }
  }

  /**
   * Yields 0 for null so callers can pass a missing list to native code without a check.
   */
  protected static long getCPtr(CutBoxPartValueArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public CutBoxPartValueArray() {
    this(EarthworkJNI.new_CutBoxPartValueArray__SWIG_0(), true);
  }

  public CutBoxPartValueArray(CutBoxPartValueArray other) {
    this(EarthworkJNI.new_CutBoxPartValueArray__SWIG_1(CutBoxPartValueArray.getCPtr(other), other), true);
  }

  /**
   * Creates n elements, each built from initialElement's pointer, and the new list owns its native
   * memory.
   */
  public CutBoxPartValueArray(int n, CutBoxPartValue initialElement) {
    this(EarthworkJNI.new_CutBoxPartValueArray__SWIG_2(n, CutBoxPartValue.getCPtr(initialElement), initialElement), true);
  }

}
