/*
 * Exposes a native vector of _COSONG_4056 records as a random-access java.util.List. The object
 * holds only a native pointer and an ownership flag. Every list operation passes that pointer to
 * SouthDecodeGNSSlibJNI, and delete frees the native vector only when this wrapper owns it.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorCOSONG_4056 extends AbstractList<_COSONG_4056> implements RandomAccess {
  /**
   * Native address of the vector; 0 once it has been deleted or released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native vector; the public constructors create vectors that own
   * theirs.
   */
  protected transient boolean swigCMemOwn;

  protected VectorCOSONG_4056(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorCOSONG_4056 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands native ownership to the caller. It throws if this wrapper is not the owner; otherwise it
   * clears the flag before calling delete, so the memory is kept, and returns the pointer. A null
   * argument gives 0.
   */
  protected static long swigRelease(VectorCOSONG_4056 obj) {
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
   * Synchronized and safe to repeat: the pointer is zeroed after the first call, so a later call
   * or the finalizer does nothing. A non-owning wrapper only forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorCOSONG_4056(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private void doAdd(_COSONG_4056 x) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doAdd__SWIG_0(swigCPtr, this, _COSONG_4056.getCPtr(x), x);
  }

  private void doAdd(int index, _COSONG_4056 x) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doAdd__SWIG_1(swigCPtr, this, index, _COSONG_4056.getCPtr(x), x);
  }

  private _COSONG_4056 doRemove(int index) {
    // The removed element comes back with ownership true, so deleting it frees its memory.
    return new _COSONG_4056(SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doRemove(swigCPtr, this, index), true);
  }

  /**
   * The element wrapper is built with ownership false, so deleting it never frees memory held by
   * the vector.
   */
  private _COSONG_4056 doGet(int index) {
    return new _COSONG_4056(SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doGet(swigCPtr, this, index), false);
  }

  private _COSONG_4056 doSet(int index, _COSONG_4056 val) {
    return new _COSONG_4056(SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doSet(swigCPtr, this, index, _COSONG_4056.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorCOSONG_4056_doSize(swigCPtr, this);
  }

  public VectorCOSONG_4056() {
    this(SouthDecodeGNSSlibJNI.new_VectorCOSONG_4056__SWIG_0(), true);
  }

  public VectorCOSONG_4056(VectorCOSONG_4056 other) {
    this(SouthDecodeGNSSlibJNI.new_VectorCOSONG_4056__SWIG_1(VectorCOSONG_4056.getCPtr(other), other), true);
  }

  public VectorCOSONG_4056(int initialCapacity, _COSONG_4056 initialElement) {
    this(SouthDecodeGNSSlibJNI.new_VectorCOSONG_4056__SWIG_2(initialCapacity, _COSONG_4056.getCPtr(initialElement), initialElement), true);
  }

  /**
   * Incrementing modCount lets AbstractList iterators and sublists detect the structural change
   * and fail fast.
   */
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
    return SouthDecodeGNSSlibJNI.VectorCOSONG_4056_isEmpty(swigCPtr, this);
  }

  @Override
public boolean add(_COSONG_4056 x) {
    modCount++;
    doAdd(x);
    return true;
  }

  /**
   * Reserves space for the full array length first, then appends each element in order; a null
   * array throws NullPointerException when its length is read.
   */
  public VectorCOSONG_4056(_COSONG_4056[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_COSONG_4056 element : initialElements) {
        add(element);
    }
  }

  public VectorCOSONG_4056(Iterable<_COSONG_4056> initialElements) {
    this();
    for (_COSONG_4056 element : initialElements) {
        add(element);
    }
  }

  @Override
public _COSONG_4056 get(int index) {
    return doGet(index);
  }

  @Override
public _COSONG_4056 set(int index, _COSONG_4056 element) {
    return doSet(index, element);
  }

  @Override
public void add(int index, _COSONG_4056 element) {
    modCount++;
    doAdd(index, element);
  }

  @Override
public _COSONG_4056 remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_reserve(swigCPtr, this, n);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorCOSONG_4056_capacity(swigCPtr, this);
  }

  @Override
public void clear() {
    SouthDecodeGNSSlibJNI.VectorCOSONG_4056_clear(swigCPtr, this);
  }

}
