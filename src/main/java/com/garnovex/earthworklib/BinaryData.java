/*
 * Presents a natively held sequence of shorts as a java.util List by passing a JNI pointer into
 * EarthworkJNI for each operation. Elements live on the native side, so get returns the value read
 * now and nothing is cached in Java. Whether delete frees the native memory depends on the
 * ownership flag given at construction. After delete the pointer is 0.
 */
package com.garnovex.earthworklib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BinaryData extends AbstractList<Short> implements RandomAccess {
  /**
   * Address of the native sequence; 0 after delete, and getCPtr also gives 0 for null.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native sequence; delete clears it first so the
   * memory is freed at most once.
   */
  protected transient boolean swigCMemOwn;

  protected BinaryData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void insertAt(int pos, short value) {
    EarthworkJNI.BinaryData_doAdd__SWIG_1(swigCPtr, this, pos, value);
  }

  public void add(int pos, Short value) {
    // Bumping modCount makes AbstractList iterators created earlier fail fast after a structural
    // change.
    this.modCount++;
    this.insertAt(pos, value);
  }

  private void appendValue(short value) {
    EarthworkJNI.BinaryData_doAdd__SWIG_0(swigCPtr, this, value);
  }

  public boolean add(Short value) {
    this.modCount++;
    this.appendValue(value);
    return true;
  }

  private short getValue(int pos) {
    return EarthworkJNI.BinaryData_doGet(swigCPtr, this, pos);
  }

  public Short get(int pos) {
    return getValue(pos);
  }

  public void clear() {
    EarthworkJNI.BinaryData_clear(swigCPtr, this);
  }

  public long capacity() {
    return EarthworkJNI.BinaryData_capacity(swigCPtr, this);
  }

  /**
   * Frees the native sequence only if owned, then zeroes the pointer in either case, so a second
   * call, or the finalizer after an explicit call, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EarthworkJNI.delete_BinaryData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return EarthworkJNI.BinaryData_isEmpty(swigCPtr, this);
  }

  private short removeAt(int pos) {
    return EarthworkJNI.BinaryData_doRemove(swigCPtr, this, pos);
  }

  public Short remove(int pos) {
    this.modCount++;
    return Short.valueOf(this.removeAt(pos));
  }

  private void removeRangeNative(int from, int to) {
    EarthworkJNI.BinaryData_doRemoveRange(swigCPtr, this, from, to);
  }

  protected void removeRange(int from, int to) {
    this.modCount++;
    this.removeRangeNative(from, to);
  }

  public void reserve(long n) {
    EarthworkJNI.BinaryData_reserve(swigCPtr, this, n);
  }

  private short setValue(int pos, short value) {
    return EarthworkJNI.BinaryData_doSet(swigCPtr, this, pos, value);
  }

  /**
   * Replaces the value in place and returns the previous one. A set is not structural, so modCount
   * stays the same and open iterators remain valid.
   */
  public Short set(int pos, Short value) {
    return Short.valueOf(this.setValue(pos, value));
  }

  private int sizeNative() {
    return EarthworkJNI.BinaryData_doSize(swigCPtr, this);
  }

  public int size() {
    return this.sizeNative();
  }

  /**
   * Reserves room for the full length first, then appends each value in array order.
   */
  public BinaryData(short[] initialElements) {
    this();
    reserve(initialElements.length);

    for (short element : initialElements) {
      add(element);
    }
  }

  /**
   * A null element fails on shortValue with a NullPointerException before anything is added for
   * it.
   */
  public BinaryData(Iterable<Short> initialElements) {
    this();
    for (Short element : initialElements) {
      add(Short.valueOf(element.shortValue()));
    }
  }

  protected static long getCPtr(BinaryData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Every public constructor creates its native sequence through this path and passes ownership
   * true, so delete or finalize frees it.
   */
  public BinaryData() {
    this(EarthworkJNI.new_BinaryData__SWIG_0(), true);
  }

  public BinaryData(BinaryData other) {
    this(EarthworkJNI.new_BinaryData__SWIG_1(BinaryData.getCPtr(other), other), true);
  }

  public BinaryData(int n, short value) {
    this(EarthworkJNI.new_BinaryData__SWIG_2(n, value), true);
  }

}
