/*
 * Exposes a native vector of double values as a random-access List<Double>. Values cross the JNI
 * boundary as primitives, so get, set and remove return boxed copies rather than live references
 * into the vector. Ownership of the vector itself follows the swigCMemOwn flag and delete.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorDouble extends AbstractList<Double> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorDouble(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorDouble obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the raw pointer and gives up ownership, so delete keeps the vector alive; throws
   * RuntimeException if this wrapper never owned it.
   */
  protected static long swigRelease(VectorDouble obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native vector only if this wrapper owns it, then zeroes the pointer, so repeated
   * calls, including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorDouble(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(double x) {
    SouthDecodeGNSSlibJNI.VectorDouble_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, double x) {
    SouthDecodeGNSSlibJNI.VectorDouble_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private double doRemove(int index) {
    return SouthDecodeGNSSlibJNI.VectorDouble_doRemove(swigCPtr, this, index);
  }

  private double doGet(int index) {
    return SouthDecodeGNSSlibJNI.VectorDouble_doGet(swigCPtr, this, index);
  }

  private double doSet(int index, double val) {
    return SouthDecodeGNSSlibJNI.VectorDouble_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorDouble_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorDouble_doSize(swigCPtr, this);
  }

  public VectorDouble() {
    this(SouthDecodeGNSSlibJNI.new_VectorDouble__SWIG_0(), true);
  }

  public VectorDouble(VectorDouble other) {
    this(SouthDecodeGNSSlibJNI.new_VectorDouble__SWIG_1(VectorDouble.getCPtr(other), other), true);
  }

  public VectorDouble(int initialCapacity, double initialElement) {
    this(SouthDecodeGNSSlibJNI.new_VectorDouble__SWIG_2(initialCapacity, initialElement), true);
  }

  @Override
protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
public int size() {
    return doSize();
  }

  @Override
public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorDouble_isEmpty(swigCPtr, this);
  }

  /**
   * Unboxes x, so adding a null Double throws NullPointerException before any native call is made;
   * returns true, as List.add specifies.
   */
  @Override
public boolean add(Double x) {
    modCount++;
    doAdd(x);
    return true;
  }

  /**
   * Calls reserve with the array length, then appends the values in order.
   */
  public VectorDouble(double[] initialElements) {
    this();
    reserve(initialElements.length);

    for (double element : initialElements) {
        add(element);
    }
  }

  public VectorDouble(Iterable<Double> initialElements) {
    this();
    for (Double element : initialElements) {
        add(element);
    }
  }

  /**
   * Each call reads the native vector again and boxes the result.
   */
  @Override
public Double get(int index) {
    return doGet(index);
  }

  /**
   * Not a structural change, so modCount is left alone; a null element throws NullPointerException
   * when it is unboxed.
   */
  @Override
public Double set(int index, Double element) {
    return doSet(index, element);
  }

  /**
   * A null element fails on unboxing before anything is inserted.
   */
  @Override
public void add(int index, Double element) {
    modCount++;
    doAdd(index, element);
  }

  @Override
public Double remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorDouble_reserve(swigCPtr, this, n);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorDouble_capacity(swigCPtr, this);
  }

  @Override
public void clear() {
    SouthDecodeGNSSlibJNI.VectorDouble_clear(swigCPtr, this);
  }

}
