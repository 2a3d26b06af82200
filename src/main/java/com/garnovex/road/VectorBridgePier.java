/*
 * Presents a native vector of BridgePier elements as a java.util.List. size, get and the mutators
 * each map to one native call on the address in swigCPtr. Elements travel as a BridgePier address
 * plus the wrapper itself, so the Java list holds no copies. Wrappers from get do not own their
 * element, while those from remove and set do. The vector is deleted by release or finalize only
 * when this wrapper owns it.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorBridgePier extends AbstractList<BridgePier> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorBridgePier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorBridgePier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private void doAddAt(int index, BridgePier e) {
    southRoadLibJNI.VectorBridgePier_doAdd__SWIG_1(swigCPtr, this, index, BridgePier.getCPtr(e), e);
  }

  private void doAdd(BridgePier e) {
    // Passing e along with its address keeps the element wrapper reachable until the native call
    // returns.
    southRoadLibJNI.VectorBridgePier_doAdd__SWIG_0(swigCPtr, this, BridgePier.getCPtr(e), e);
  }

  private BridgePier doGet(int index) {
    // A new non-owning wrapper is made each time, so releasing it frees nothing.
    return new BridgePier(southRoadLibJNI.VectorBridgePier_doGet(swigCPtr, this, index), false);
  }

  private BridgePier doRemove(int index) {
    // Owned wrapper for the element taken out; releasing it deletes that element.
    return new BridgePier(southRoadLibJNI.VectorBridgePier_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southRoadLibJNI.VectorBridgePier_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private BridgePier doSet(int index, BridgePier e) {
    return new BridgePier(southRoadLibJNI.VectorBridgePier_doSet(swigCPtr, this, index, BridgePier.getCPtr(e), e), true);
  }

  private int doSize() {
    return southRoadLibJNI.VectorBridgePier_doSize(swigCPtr, this);
  }

  public void add(int index, BridgePier e) {
    modCount++;
    doAddAt(index, e);
  }

  public boolean add(BridgePier e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void clear() {
    southRoadLibJNI.VectorBridgePier_clear(swigCPtr, this);
  }

  public long getCapacity() {
    return southRoadLibJNI.VectorBridgePier_capacity(swigCPtr, this);
  }

  // Frees the native object if this wrapper owns it.
  public synchronized void release() {
    if (swigCPtr != 0) {
      // Only an owned vector is deleted, and the flag is cleared first so the delete runs at most
      // once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_VectorBridgePier(swigCPtr);
      }
      // Zeroed in both cases, so later releases do nothing.
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    release();
  }

  public boolean isEmpty() {
    return southRoadLibJNI.VectorBridgePier_isEmpty(swigCPtr, this);
  }

  public BridgePier get(int index) {
    return doGet(index);
  }

  public BridgePier remove(int index) {
    // Each add and remove bumps modCount so AbstractList iterators detect the change and fail
    // fast.
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    southRoadLibJNI.VectorBridgePier_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public BridgePier set(int index, BridgePier e) {
    return doSet(index, e);
  }

  public VectorBridgePier(BridgePier[] initialElements) {
    this();
    reserve(initialElements.length);

    for (BridgePier element : initialElements) {
      add(element);
    }
  }

  public VectorBridgePier(Iterable<BridgePier> initialElements) {
    // An Iterable has no size up front, so unlike the array constructor nothing is reserved before
    // adding.
    this();
    for (BridgePier element : initialElements) {
      add(element);
    }
  }

  public VectorBridgePier() {
    this(southRoadLibJNI.new_VectorBridgePier__SWIG_0(), true);
  }

  public VectorBridgePier(VectorBridgePier other) {
    this(southRoadLibJNI.new_VectorBridgePier__SWIG_1(VectorBridgePier.getCPtr(other), other), true);
  }

  public VectorBridgePier(int count, BridgePier value) {
    this(southRoadLibJNI.new_VectorBridgePier__SWIG_2(count, BridgePier.getCPtr(value), value), true);
  }

}
