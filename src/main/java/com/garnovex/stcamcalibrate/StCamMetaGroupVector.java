/*
 * Presents a native sequence of StCamMetaGroup records as a java.util.List by routing each
 * AbstractList operation to a private helper that makes one JNI call on the stored address.
 * Elements read with get come back as unowned views, while remove and set hand back the displaced
 * element as an owned wrapper that the caller must delete or leave to finalize. Insertions and
 * removals bump modCount so iterators inherited from AbstractList fail fast; size and isEmpty
 * query native code, so no length is kept in Java.
 */
package com.garnovex.stcamcalibrate;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StCamMetaGroupVector extends AbstractList<StCamMetaGroup> implements RandomAccess {
  public transient boolean owned;
  private transient long nativePtr;

  public StCamMetaGroupVector(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StCamMetaGroupVector obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        StCamCalLibJNI.delete_StCamMetaGroupVector(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  /**
   * Reserves capacity for every element before the adds; a null array throws NullPointerException
   * when its length is read.
   */
  public StCamMetaGroupVector(StCamMetaGroup[] initialElements) {
    this();
    reserve(initialElements.length);

    for (StCamMetaGroup element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable gives no count up front, so elements are appended one by one with no reserve.
   */
  public StCamMetaGroupVector(Iterable<StCamMetaGroup> initialElements) {
    this();
    for (StCamMetaGroup element : initialElements) {
      add(element);
    }
  }

  public boolean isEmpty() {
    return StCamCalLibJNI.StCamMetaGroupVector_isEmpty(nativePtr, this);
  }

  public void clear() {
    StCamCalLibJNI.StCamMetaGroupVector_clear(nativePtr, this);
  }

  private void doInsert(int index, StCamMetaGroup e) {
    StCamCalLibJNI.StCamMetaGroupVector_doAdd__SWIG_1(nativePtr, this, index, StCamMetaGroup.getCPtr(e), e);
  }

  private StCamMetaGroup doRemove(int index) {
    // Owned result: the element taken out of the vector is now the caller's to free.
    return new StCamMetaGroup(StCamCalLibJNI.StCamMetaGroupVector_doRemove(nativePtr, this, index), true);
  }

  private StCamMetaGroup doGet(int index) {
    // Unowned view of the element in place; its delete never frees vector storage.
    return new StCamMetaGroup(StCamCalLibJNI.StCamMetaGroupVector_doGet(nativePtr, this, index), false);
  }

  private StCamMetaGroup doSet(int index, StCamMetaGroup e) {
    // Returns the previous element as an owned wrapper, as remove does.
    return new StCamMetaGroup(StCamCalLibJNI.StCamMetaGroupVector_doSet(nativePtr, this, index, StCamMetaGroup.getCPtr(e), e), true);
  }

  private void doAdd(StCamMetaGroup e) {
    StCamCalLibJNI.StCamMetaGroupVector_doAdd__SWIG_0(nativePtr, this, StCamMetaGroup.getCPtr(e), e);
  }

  private int doSize() {
    return StCamCalLibJNI.StCamMetaGroupVector_doSize(nativePtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    StCamCalLibJNI.StCamMetaGroupVector_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  @Override
  public void add(int index, StCamMetaGroup e) {
    // Counted as a structural change so open iterators throw ConcurrentModificationException on
    // their next step.
    modCount++;
    doInsert(index, e);
  }

  @Override
  public StCamMetaGroup remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public StCamMetaGroup get(int index) {
    return doGet(index);
  }

  @Override
  public StCamMetaGroup set(int index, StCamMetaGroup e) {
    // No modCount bump here, since replacing an element leaves the size unchanged.
    return doSet(index, e);
  }

  @Override
  public boolean add(StCamMetaGroup e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public StCamMetaGroupVector() {
    this(StCamCalLibJNI.new_StCamMetaGroupVector__SWIG_0(), true);
  }

  public StCamMetaGroupVector(StCamMetaGroupVector other) {
    // Builds a new owned native vector from other's address; a null other is passed as 0.
    this(StCamCalLibJNI.new_StCamMetaGroupVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return StCamCalLibJNI.StCamMetaGroupVector_capacity(nativePtr, this);
  }

  public void reserve(long n) {
    StCamCalLibJNI.StCamMetaGroupVector_reserve(nativePtr, this, n);
  }

  public StCamMetaGroupVector(int count, StCamMetaGroup value) {
    // Builds an owned native vector from count and the address of value.
    this(StCamCalLibJNI.new_StCamMetaGroupVector__SWIG_2(count, StCamMetaGroup.getCPtr(value), value), true);
  }

}
