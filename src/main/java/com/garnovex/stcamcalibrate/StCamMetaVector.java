/*
 * Exposes a native sequence of StCamMeta records as a java.util.List, with each List method
 * forwarding through a private helper to a single JNI call, so the native vector is the only store
 * of elements and size. get yields wrappers that do not own their record, whereas remove and set
 * return the removed or replaced record owned by the caller. StCamMetaGroup.getMetas returns this
 * type as an unowned view.
 */
package com.garnovex.stcamcalibrate;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StCamMetaVector extends AbstractList<StCamMeta> implements RandomAccess {
  /**
   * True only for vectors this wrapper allocated; unowned instances, such as the one getMetas
   * returns, are never freed by delete.
   */
  public transient boolean owned;
  private transient long nativePtr;

  public StCamMetaVector(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StCamMetaVector obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        StCamCalLibJNI.delete_StCamMetaVector(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public StCamMetaVector(StCamMeta[] initialElements) {
    this();
    // Capacity for the whole array is requested before appending; array length widens from int to
    // the long reserve takes.
    reserve(initialElements.length);

    for (StCamMeta element : initialElements) {
      add(element);
    }
  }

  public StCamMetaVector(Iterable<StCamMeta> initialElements) {
    this();
    // No reserve here because an Iterable has no known size.
    for (StCamMeta element : initialElements) {
      add(element);
    }
  }

  public boolean isEmpty() {
    return StCamCalLibJNI.StCamMetaVector_isEmpty(nativePtr, this);
  }

  public void clear() {
    StCamCalLibJNI.StCamMetaVector_clear(nativePtr, this);
  }

  private void doInsert(int index, StCamMeta e) {
    StCamCalLibJNI.StCamMetaVector_doAdd__SWIG_1(nativePtr, this, index, StCamMeta.getCPtr(e), e);
  }

  private StCamMeta doRemove(int index) {
    // The removed record comes back owned, so the caller is responsible for releasing it.
    return new StCamMeta(StCamCalLibJNI.StCamMetaVector_doRemove(nativePtr, this, index), true);
  }

  private StCamMeta doGet(int index) {
    // Wrapper flagged unowned because the record still lives inside the vector.
    return new StCamMeta(StCamCalLibJNI.StCamMetaVector_doGet(nativePtr, this, index), false);
  }

  private StCamMeta doSet(int index, StCamMeta e) {
    // The displaced record is returned owned, matching remove.
    return new StCamMeta(StCamCalLibJNI.StCamMetaVector_doSet(nativePtr, this, index, StCamMeta.getCPtr(e), e), true);
  }

  private void doAdd(StCamMeta e) {
    StCamCalLibJNI.StCamMetaVector_doAdd__SWIG_0(nativePtr, this, StCamMeta.getCPtr(e), e);
  }

  private int doSize() {
    return StCamCalLibJNI.StCamMetaVector_doSize(nativePtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    StCamCalLibJNI.StCamMetaVector_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  @Override
  public void add(int index, StCamMeta e) {
    // Insertion shifts later elements, so modCount advances to invalidate live iterators.
    modCount++;
    doInsert(index, e);
  }

  @Override
  public StCamMeta remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public StCamMeta get(int index) {
    return doGet(index);
  }

  @Override
  public StCamMeta set(int index, StCamMeta e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(StCamMeta e) {
    // Always reports true, as the List contract requires for a successful append.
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

  public StCamMetaVector() {
    // Allocates an empty native vector owned by this wrapper.
    this(StCamCalLibJNI.new_StCamMetaVector__SWIG_0(), true);
  }

  public StCamMetaVector(StCamMetaVector other) {
    // Copy construction happens in native code from other's address; the new vector is owned here.
    this(StCamCalLibJNI.new_StCamMetaVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    // Reported as long, matching the type reserve accepts.
    return StCamCalLibJNI.StCamMetaVector_capacity(nativePtr, this);
  }

  public void reserve(long n) {
    StCamCalLibJNI.StCamMetaVector_reserve(nativePtr, this, n);
  }

  public StCamMetaVector(int count, StCamMeta value) {
    this(StCamCalLibJNI.new_StCamMetaVector__SWIG_2(count, StCamMeta.getCPtr(value), value), true);
  }

}
