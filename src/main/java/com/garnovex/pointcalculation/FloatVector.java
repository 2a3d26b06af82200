/*
 * Exposes a native float vector as a java.util List of Float, forwarding every read and write
 * through PointCalLibJNI with the handle in cPtr. cMemOwn decides whether delete frees the native
 * vector. Structural changes bump modCount so AbstractList iterators fail fast on concurrent
 * edits.
 */
package com.garnovex.pointcalculation;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FloatVector extends AbstractList<Float> implements RandomAccess {
  /**
   * Native handle; 0 means no native object is attached, as after delete.
   */
  private transient long cPtr;
  protected transient boolean cMemOwn;

  protected FloatVector(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(FloatVector obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * cMemOwn is cleared before the native delete and cPtr is zeroed after it, so a later call, such
   * as the one from finalize, does nothing. A non-owning wrapper only drops its handle.
   */
  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        PointCalLibJNI.delete_FloatVector(cPtr);
      }
      cPtr = 0;
    }
  }

  private void doAdd(float e) {
    PointCalLibJNI.FloatVector_doAdd__SWIG_0(cPtr, this, e);
  }

  private void doAdd(int i, float e) {
    PointCalLibJNI.FloatVector_doAdd__SWIG_1(cPtr, this, i, e);
  }

  private float doRemove(int i) {
    return PointCalLibJNI.FloatVector_doRemove(cPtr, this, i);
  }

  private float doGet(int i) {
    return PointCalLibJNI.FloatVector_doGet(cPtr, this, i);
  }

  private float doSet(int i, float e) {
    return PointCalLibJNI.FloatVector_doSet(cPtr, this, i, e);
  }

  private int doSize() {
    return PointCalLibJNI.FloatVector_doSize(cPtr, this);
  }

  public void clear() {
    PointCalLibJNI.FloatVector_clear(cPtr, this);
  }

  public long capacity() {
    return PointCalLibJNI.FloatVector_capacity(cPtr, this);
  }

  public void reserve(long n) {
    PointCalLibJNI.FloatVector_reserve(cPtr, this, n);
  }

  public boolean isEmpty() {
    return PointCalLibJNI.FloatVector_isEmpty(cPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PointCalLibJNI.FloatVector_doRemoveRange(cPtr, this, fromIndex, toIndex);
  }

  public FloatVector() {
    this(PointCalLibJNI.new_FloatVector__SWIG_0(), true);
  }

  public FloatVector(FloatVector other) {
    this(PointCalLibJNI.new_FloatVector__SWIG_1(FloatVector.getCPtr(other), other), true);
  }

  public FloatVector(int count, float value) {
    this(PointCalLibJNI.new_FloatVector__SWIG_2(count, value), true);
  }

  public Float get(int index) {
    return doGet(index);
  }

  /**
   * Unboxing means a null element passed to set or add throws NullPointerException before any
   * native call.
   */
  public Float set(int index, Float e) {
    return doSet(index, e);
  }

  public boolean add(Float e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Float e) {
    modCount++;
    doAdd(index, e);
  }

  public Float remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList routes subList(...).clear() through this, so the native range removal stays in
   * step with modCount.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public FloatVector(Iterable<Float> iterable) {
    this();
    for (Float val : iterable)
      add(val);
  }

  /**
   * Reserving array.length up front lets the following adds fill the native vector without further
   * capacity growth requests.
   */
  public FloatVector(float[] array) {
    this();
    reserve(array.length);
    for (float elem : array)
      add(elem);
  }

}
