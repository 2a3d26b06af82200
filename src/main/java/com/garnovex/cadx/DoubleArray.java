/*
 * Presents a native sequence of doubles as a Java List<Double>, forwarding every read, write and
 * size query through a SouthCADJNI call that receives the held native pointer. Public list methods
 * increment modCount before structural changes, then delegate to private do* helpers. Whether
 * delete(), called directly or from finalize(), frees the native object depends on swigCMemOwn;
 * afterwards the pointer is 0.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DoubleArray extends AbstractList<Double> implements RandomAccess {
  /**
   * Set when this wrapper must free the native object; delete() clears it before the free so the
   * free cannot run twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DoubleArray(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  private void doAdd(double v) {
    SouthCADJNI.DoubleArray_doAdd__SWIG_0(swigCPtr, this, v);
  }

  private double doGet(int i) {
    return SouthCADJNI.DoubleArray_doGet(swigCPtr, this, i);
  }

  private double doRemove(int i) {
    return SouthCADJNI.DoubleArray_doRemove(swigCPtr, this, i);
  }

  private void doRemoveRange(int i, int j) {
    SouthCADJNI.DoubleArray_doRemoveRange(swigCPtr, this, i, j);
  }

  private double doSet(int i, double v) {
    return SouthCADJNI.DoubleArray_doSet(swigCPtr, this, i, v);
  }

  private int doSize() {
    return SouthCADJNI.DoubleArray_doSize(swigCPtr, this);
  }

  /**
   * Lets callers pass a null wrapper to native code as pointer 0 instead of failing here.
   */
  protected static long getCPtr(DoubleArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.DoubleArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.DoubleArray_clear(swigCPtr, this);
  }

  /**
   * Repeat calls do nothing because swigCPtr is zeroed; a non-owning wrapper is only detached and
   * its native object is left alone.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_DoubleArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.DoubleArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int i, int j) {
    modCount++;
    doRemoveRange(i, j);
  }

  public void reserve(long n) {
    SouthCADJNI.DoubleArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public Double get(int index) {
    return doGet(index);
  }

  public Double remove(int index) {
    modCount++;
    return doRemove(index);
  }

  private void doAdd(int index, double e) {
    SouthCADJNI.DoubleArray_doAdd__SWIG_1(swigCPtr, this, index, e);
  }

  /**
   * Unboxing e throws NullPointerException for null before the native call; modCount stays put
   * because the size does not change.
   */
  public Double set(int index, Double e) {
    return doSet(index, e);
  }

  public boolean add(Double e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Double e) {
    modCount++;
    doAdd(index, e);
  }

  public DoubleArray() {
    this(SouthCADJNI.new_DoubleArray__SWIG_0(), true);
  }

  public DoubleArray(DoubleArray array) {
    this(SouthCADJNI.new_DoubleArray__SWIG_1(DoubleArray.getCPtr(array), array), true);
  }

  /**
   * A null item fails on unboxing, after the earlier items were already appended.
   */
  public DoubleArray(Iterable<Double> iterable) {
    this();
    for (Double item : iterable)
      add(item);
  }

  /**
   * A null array throws at sourceArray.length before anything is appended.
   */
  public DoubleArray(double[] sourceArray) {
    this();
    reserve(sourceArray.length);
    double[] arrayReference = sourceArray;
    for (double data : arrayReference)
      add(data);
  }

  public DoubleArray(int count, double value) {
    this(SouthCADJNI.new_DoubleArray__SWIG_2(count, value), true);
  }

}
