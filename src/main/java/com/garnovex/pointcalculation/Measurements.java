/*
 * Presents a native sequence of measurement records as a java.util List of Measurement, forwarding
 * each operation through PointCalLibJNI with the handle in cPtr. Element wrappers differ in
 * ownership: get hands out non-owning wrappers, while remove and set return wrappers that free
 * their native record on delete. Structural changes bump modCount so AbstractList iterators fail
 * fast.
 */
package com.garnovex.pointcalculation;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Measurements extends AbstractList<Measurement> implements RandomAccess {
  private transient long cPtr;
  protected transient boolean cMemOwn;

  protected Measurements(long cPtr, boolean cMemOwn) {
    this.cMemOwn = cMemOwn;
    this.cPtr = cPtr;
  }

  protected static long getCPtr(Measurements obj) {
    return (obj == null) ? 0 : obj.cPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (cPtr != 0) {
      if (cMemOwn) {
        cMemOwn = false;
        PointCalLibJNI.delete_Measurements(cPtr);
      }
      cPtr = 0;
    }
  }

  private void doAddAt(int i, Measurement e) {
    // Elements are passed as native handles; getCPtr turns a null element into 0.
    PointCalLibJNI.Measurements_doAdd__SWIG_1(cPtr, this, i, Measurement.getCPtr(e), e);
  }

  private void doAdd(Measurement e) {
    PointCalLibJNI.Measurements_doAdd__SWIG_0(cPtr, this, Measurement.getCPtr(e), e);
  }

  private Measurement doRemove(int i) {
    // The removed record is wrapped as owning, so deleting or collecting the returned Measurement
    // releases it.
    return new Measurement(PointCalLibJNI.Measurements_doRemove(cPtr, this, i), true);
  }

  private Measurement doGet(int i) {
    // Not owning: deleting the returned wrapper leaves the record to the container.
    return new Measurement(PointCalLibJNI.Measurements_doGet(cPtr, this, i), false);
  }

  private Measurement doSet(int i, Measurement e) {
    // Whatever record the native set returns is marked as owned by the new wrapper.
    return new Measurement(PointCalLibJNI.Measurements_doSet(cPtr, this, i, Measurement.getCPtr(e), e), true);
  }

  private int doSize() {
    return PointCalLibJNI.Measurements_doSize(cPtr, this);
  }

  public void clear() {
    PointCalLibJNI.Measurements_clear(cPtr, this);
  }

  public long capacity() {
    return PointCalLibJNI.Measurements_capacity(cPtr, this);
  }

  public void reserve(long n) {
    PointCalLibJNI.Measurements_reserve(cPtr, this, n);
  }

  public boolean isEmpty() {
    return PointCalLibJNI.Measurements_isEmpty(cPtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    PointCalLibJNI.Measurements_doRemoveRange(cPtr, this, fromIndex, toIndex);
  }

  public Measurements() {
    this(PointCalLibJNI.new_Measurements__SWIG_0(), true);
  }

  public Measurements(Measurements other) {
    this(PointCalLibJNI.new_Measurements__SWIG_1(Measurements.getCPtr(other), other), true);
  }

  /**
   * Passes count and the template's handle to native construction; a null value reaches it as
   * handle 0.
   */
  public Measurements(int count, Measurement value) {
    this(PointCalLibJNI.new_Measurements__SWIG_2(count, Measurement.getCPtr(value), value), true);
  }

  public Measurement get(int index) {
    return doGet(index);
  }

  public Measurement set(int index, Measurement e) {
    return doSet(index, e);
  }

  public boolean add(Measurement e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Measurement e) {
    modCount++;
    doAddAt(index, e);
  }

  public Measurement remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public Measurements(Iterable<Measurement> iterable) {
    this();
    for (Measurement val : iterable)
      add(val);
  }

  /**
   * Reserves array.length slots before the adds, then appends the elements in array order.
   */
  public Measurements(Measurement[] array) {
    this();
    reserve(array.length);
    for (Measurement elem : array)
      add(elem);
  }

}
