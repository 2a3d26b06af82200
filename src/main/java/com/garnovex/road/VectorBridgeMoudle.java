/*
 * Presents a native vector of MeasurementPoint elements as a java.util.List, with RandomAccess
 * telling generic algorithms to use indexed access. Each public method delegates to a private do*
 * helper that makes one native call on the address in swigCPtr, so the contents are never cached
 * in Java. get hands out non-owning element wrappers, while remove and set hand out owning ones.
 * release or finalize deletes the vector only when this wrapper owns it.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorBridgeMoudle extends AbstractList<MeasurementPoint> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VectorBridgeMoudle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VectorBridgeMoudle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private void doAddAt(int index, MeasurementPoint e) {
    // Unlike the vectors of bridge bases and piers, only the element's address is passed, not its
    // wrapper object.
    southRoadLibJNI.VectorBridgeMoudle_doAdd__SWIG_1(swigCPtr, this, index, MeasurementPoint.getCPtr(e));
  }

  private void doAdd(MeasurementPoint e) {
    southRoadLibJNI.VectorBridgeMoudle_doAdd__SWIG_0(swigCPtr, this, MeasurementPoint.getCPtr(e));
  }

  private MeasurementPoint doGet(int index) {
    // A fresh non-owning wrapper is built on each call; releasing it leaves the element in the
    // vector untouched.
    return new MeasurementPoint(southRoadLibJNI.VectorBridgeMoudle_doGet(swigCPtr, this, index), false);
  }

  private MeasurementPoint doRemove(int index) {
    return new MeasurementPoint(southRoadLibJNI.VectorBridgeMoudle_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southRoadLibJNI.VectorBridgeMoudle_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private MeasurementPoint doSet(int index, MeasurementPoint e) {
    // The element returned by the native set is wrapped as owned, so releasing that wrapper
    // deletes it.
    return new MeasurementPoint(southRoadLibJNI.VectorBridgeMoudle_doSet(swigCPtr, this, index, MeasurementPoint.getCPtr(e)), true);
  }

  private int doSize() {
    return southRoadLibJNI.VectorBridgeMoudle_doSize(swigCPtr, this);
  }

  public void add(int index, MeasurementPoint e) {
    // Counts as a structural change for AbstractList, so open iterators fail fast with
    // ConcurrentModificationException.
    modCount++;
    doAddAt(index, e);
  }

  public boolean add(MeasurementPoint e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void clear() {
    southRoadLibJNI.VectorBridgeMoudle_clear(swigCPtr, this);
  }

  public long getCapacity() {
    return southRoadLibJNI.VectorBridgeMoudle_capacity(swigCPtr, this);
  }

  // Frees the native object if this wrapper owns it.
  public synchronized void release() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        southRoadLibJNI.delete_VectorBridgeMoudle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    release();
  }

  public boolean isEmpty() {
    return southRoadLibJNI.VectorBridgeMoudle_isEmpty(swigCPtr, this);
  }

  public MeasurementPoint get(int index) {
    return doGet(index);
  }

  public MeasurementPoint remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // modCount is bumped here too, since AbstractList routes subList clearing through removeRange.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    southRoadLibJNI.VectorBridgeMoudle_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public MeasurementPoint set(int index, MeasurementPoint e) {
    return doSet(index, e);
  }

  public VectorBridgeMoudle(MeasurementPoint[] initialElements) {
    this();
    // Room for every element is reserved before the loop, so the adds do not grow the vector one
    // step at a time.
    reserve(initialElements.length);

    for (MeasurementPoint element : initialElements) {
      add(element);
    }
  }

  public VectorBridgeMoudle(Iterable<MeasurementPoint> initialElements) {
    this();
    for (MeasurementPoint element : initialElements) {
      add(element);
    }
  }

  public VectorBridgeMoudle() {
    this(southRoadLibJNI.new_VectorBridgeMoudle__SWIG_0(), true);
  }

  public VectorBridgeMoudle(VectorBridgeMoudle other) {
    // A null other is passed as address 0.
    this(southRoadLibJNI.new_VectorBridgeMoudle__SWIG_1(VectorBridgeMoudle.getCPtr(other), other), true);
  }

  public VectorBridgeMoudle(int count, MeasurementPoint value) {
    this(southRoadLibJNI.new_VectorBridgeMoudle__SWIG_2(count, MeasurementPoint.getCPtr(value)), true);
  }

}
