/*
 * Presents a native vector of BridgeBase elements as a java.util.List. The public list methods
 * delegate to private do* helpers, each of which is one native call on the address in swigCPtr, so
 * size and contents are always read from the native side. Elements come back as fresh BridgeBase
 * wrappers: non-owning from get, owning from remove and set. Adds and removals bump modCount for
 * AbstractList's fail-fast iterators.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorBridgeBase extends AbstractList<BridgeBase> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorBridgeBase(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorBridgeBase obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private void doAddAt(int index, BridgeBase e) {
    southRoadLibJNI.VectorBridgeBase_doAdd__SWIG_1(swigCPtr, this, index, BridgeBase.getCPtr(e), e);
  }

  private void doAdd(BridgeBase e) {
    southRoadLibJNI.VectorBridgeBase_doAdd__SWIG_0(swigCPtr, this, BridgeBase.getCPtr(e), e);
  }

  private BridgeBase doGet(int index) {
    // Each call builds a new wrapper that does not own its element, so releasing it frees nothing
    // in the vector.
    return new BridgeBase(southRoadLibJNI.VectorBridgeBase_doGet(swigCPtr, this, index), false);
  }

  private BridgeBase doRemove(int index) {
    // The removed element is wrapped as owned, so releasing the returned wrapper deletes it.
    return new BridgeBase(southRoadLibJNI.VectorBridgeBase_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southRoadLibJNI.VectorBridgeBase_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private BridgeBase doSet(int index, BridgeBase e) {
    return new BridgeBase(southRoadLibJNI.VectorBridgeBase_doSet(swigCPtr, this, index, BridgeBase.getCPtr(e), e), true);
  }

  private int doSize() {
    return southRoadLibJNI.VectorBridgeBase_doSize(swigCPtr, this);
  }

  public void add(int index, BridgeBase e) {
    // Bumping modCount makes any open iterator fail with ConcurrentModificationException on its
    // next step, rather than walk a changed vector.
    modCount++;
    doAddAt(index, e);
  }

  public boolean add(BridgeBase e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void clear() {
    // Empties the vector in one native call rather than through removeRange.
    southRoadLibJNI.VectorBridgeBase_clear(swigCPtr, this);
  }

  public long getCapacity() {
    return southRoadLibJNI.VectorBridgeBase_capacity(swigCPtr, this);
  }

  // Frees the native object if this wrapper owns it.
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Runs only for an owned vector, and only once, because the flag was cleared just above.
        southRoadLibJNI.delete_VectorBridgeBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    release();
  }

  public boolean isEmpty() {
    return southRoadLibJNI.VectorBridgeBase_isEmpty(swigCPtr, this);
  }

  public BridgeBase get(int index) {
    return doGet(index);
  }

  public BridgeBase remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    southRoadLibJNI.VectorBridgeBase_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public BridgeBase set(int index, BridgeBase e) {
    return doSet(index, e);
  }

  public VectorBridgeBase(BridgeBase[] initialElements) {
    this();
    // Reserves room for every element up front, so the adds below do not grow the vector step by
    // step.
    reserve(initialElements.length);

    for (BridgeBase element : initialElements) {
      add(element);
    }
  }

  public VectorBridgeBase(Iterable<BridgeBase> initialElements) {
    this();
    // No reserve here, because an Iterable gives no count up front.
    for (BridgeBase element : initialElements) {
      add(element);
    }
  }

  public VectorBridgeBase() {
    this(southRoadLibJNI.new_VectorBridgeBase__SWIG_0(), true);
  }

  public VectorBridgeBase(VectorBridgeBase other) {
    // Creates a new native vector from other, owned by this wrapper; a null other is passed as
    // address 0.
    this(southRoadLibJNI.new_VectorBridgeBase__SWIG_1(VectorBridgeBase.getCPtr(other), other), true);
  }

  public VectorBridgeBase(int count, BridgeBase value) {
    this(southRoadLibJNI.new_VectorBridgeBase__SWIG_2(count, BridgeBase.getCPtr(value), value), true);
  }

}
