/*
 * Presents a native array of 2D points as a java.util.List. AbstractList supplies iteration and
 * bulk operations on top of the get, set, add, remove and size overrides, each of which delegates
 * to a private helper that makes one native call. Structural changes bump modCount before the
 * native change, so iterators obtained earlier fail fast. Native storage is freed in delete() only
 * when this wrapper owns it.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class GePoint2dArray extends AbstractList<GePoint2d> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GePoint2dArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(GePoint2d x) {
    SouthCADJNI.GePoint2dArray_doAdd__SWIG_0(swigCPtr, this, GePoint2d.getCPtr(x), x);
  }

  private GePoint2d doGet(int index) {
    // Elements come back as non-owning wrappers, so deleting a fetched point frees nothing in the
    // array.
    return new GePoint2d(SouthCADJNI.GePoint2dArray_doGet(swigCPtr, this, index), false);
  }

  private GePoint2d doRemove(int index) {
    // The removed element is returned as an owning wrapper, and its native memory is released when
    // that point is deleted or finalized. doSet below returns the replaced element the same way.
    return new GePoint2d(SouthCADJNI.GePoint2dArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.GePoint2dArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private GePoint2d doSet(int index, GePoint2d val) {
    return new GePoint2d(SouthCADJNI.GePoint2dArray_doSet(swigCPtr, this, index, GePoint2d.getCPtr(val), val), true);
  }

  private int doSize() {
    return SouthCADJNI.GePoint2dArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(GePoint2dArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.GePoint2dArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.GePoint2dArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GePoint2dArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * delete() has no superclass step here, because AbstractList holds no native state.
   */
  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.GePoint2dArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Incrementing modCount first lets an AbstractList iterator created earlier throw
    // ConcurrentModificationException on its next step. For example, adding to a 3-element list
    // inside a for-each loop ends that loop with the exception.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.GePoint2dArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, GePoint2d element) {
    SouthCADJNI.GePoint2dArray_doAdd__SWIG_1(swigCPtr, this, index, GePoint2d.getCPtr(element), element);
  }

  public GePoint2d get(int index) {
    return doGet(index);
  }

  public GePoint2d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public GePoint2d set(int index, GePoint2d val) {
    return doSet(index, val);
  }

  public boolean add(GePoint2d obj) {
    modCount++;
    doAdd(obj);
    // Always true, as the Collection contract requires when the element is accepted.
    return true;
  }

  public GePoint2dArray(GePoint2d[] initialElements) {
    this();
    // Capacity for the whole input is requested once, before the loop appends each element through
    // add(), which also bumps modCount.
    reserve(initialElements.length);

    for (GePoint2d element : initialElements) {
      add(element);
    }
  }

  public void add(int index, GePoint2d obj) {
    modCount++;
    doAdd(index, obj);
  }

  public GePoint2dArray(Iterable<GePoint2d> initialElements) {
    // An Iterable gives no size up front, so elements are appended in iteration order without a
    // reserve call.
    this();
    for (GePoint2d element : initialElements) {
      add(element);
    }
  }

  public GePoint2dArray() {
    this(SouthCADJNI.new_GePoint2dArray__SWIG_0(), true);
  }

  public GePoint2dArray(GePoint2dArray other) {
    this(SouthCADJNI.new_GePoint2dArray__SWIG_1(GePoint2dArray.getCPtr(other), other), true);
  }

  public GePoint2dArray(int n, GePoint2d value) {
    this(SouthCADJNI.new_GePoint2dArray__SWIG_2(n, GePoint2d.getCPtr(value), value), true);
  }

}
