/*
 * Exposes a native list of doubles as a java.util List<Double>. Each operation forwards to an
 * EarthworkJNI function together with the native address and this wrapper. Values cross the
 * boundary as plain doubles, so boxing and unboxing happen at the List methods. The owned flag
 * decides whether release() frees the native list.
 */
package com.garnovex.earthworklib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DoubleArray extends AbstractList<Double> implements RandomAccess {
  protected transient boolean owned;
  /**
   * Address of the native list, reset to 0 by release(); getPointer returns 0 for a null wrapper.
   */
  private transient long nativePointer;
  
  protected DoubleArray(long nativePointer, boolean owned) {
    this.owned = owned;
    this.nativePointer = nativePointer;
  }

  private void doAdd(int index, double value) {
    EarthworkJNI.DoubleArray_doAdd__SWIG_1(this.nativePointer,this, index, value);
  }

  private void doAdd(double value) {
    EarthworkJNI.DoubleArray_doAdd__SWIG_0(this.nativePointer,this, value);
  }

  private double doGet(int index) {
    return EarthworkJNI.DoubleArray_doGet(this.nativePointer,this, index);
  }

  private double doRemove(int index) {
    return EarthworkJNI.DoubleArray_doRemove(this.nativePointer,this, index);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    EarthworkJNI.DoubleArray_doRemoveRange(this.nativePointer,this, fromIndex, toIndex);
  }

  private double doSet(int index, double value) {
    return EarthworkJNI.DoubleArray_doSet(this.nativePointer,this, index, value);
  }

  private int doSize() {
    return EarthworkJNI.DoubleArray_doSize(this.nativePointer,this);
  }

  protected static long getPointer(DoubleArray obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  public void add(int index, Double value) {
    this.modCount++;
    // value is unboxed at this call, so a null Double throws NullPointerException before any
    // native call, after modCount has already been raised.
    doAdd(index, value);
  }

  @Override
  public boolean add(Double value) {
    this.modCount++;
    doAdd(value);
    return true;
  }

  @Override
  public void clear() {
    EarthworkJNI.DoubleArray_clear(this.nativePointer,this);
  }

  public long capacity() {
    return EarthworkJNI.DoubleArray_capacity(this.nativePointer,this);
  }

  public synchronized void release() {
    if(this.nativePointer != 0) {
      if(this.owned) {
          // Clearing owned before the delete, inside a synchronized method, keeps the native list
          // from being deleted twice.
          this.owned = false;
				  EarthworkJNI.delete_DoubleArray(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  @Override
  protected void finalize() {
     release();
  }

  @Override
  public boolean isEmpty() {
    return EarthworkJNI.DoubleArray_isEmpty(this.nativePointer,this);
  }

  @Override
  public Double get(int index) {
    // Each call boxes a fresh Double from the native value, so later changes to the list don't
    // alter a value already returned.
    return doGet(index);
  }

  @Override
  public Double remove(int index) {
    this.modCount++;
    // Bumps modCount for AbstractList's fail-fast iterators; the removed value comes back boxed.
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    this.modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    EarthworkJNI.DoubleArray_reserve(this.nativePointer,this, n);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public Double set(int index, Double value) {
    // Not a structural change, so modCount stays as is; a null value throws NullPointerException
    // when it is unboxed.
    return doSet(index, value);
  }

  public DoubleArray(double[] initialElements) {
    this();
    // Reserves room for the whole array before adding; e.g. new double[]{1.0, 2.5} reserves 2,
    // then makes two add calls.
    reserve(initialElements.length);

    for (double element : initialElements) {
      add(element);
    }
  }

  public DoubleArray(Iterable<Double> initialElements) {
    this();
    // Each Double is unboxed into element, so a null in the Iterable throws NullPointerException
    // partway through construction.
    for (double element : initialElements) {
      add(element);
    }
  }

  public DoubleArray() {
    // Every public constructor ends up here or in a sibling that creates a native list owned by
    // this wrapper.
    this(EarthworkJNI.new_DoubleArray__SWIG_0(), true);
  }

  public DoubleArray(DoubleArray other) {
    // A null source becomes address 0 through getPointer.
    this(EarthworkJNI.new_DoubleArray__SWIG_1(DoubleArray.getPointer(other), other), true);
  }

  public DoubleArray(int count, double value) {
    this(EarthworkJNI.new_DoubleArray__SWIG_2(count, value), true);
  }

}
