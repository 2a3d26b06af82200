/*
 * Presents a native growable array of 3d vectors as a java.util List. size, get, set, add and
 * remove go to the JNI layer, and AbstractList builds iteration, indexOf, equals and the rest on
 * top of them. Adds and removals bump modCount so that iterators from AbstractList fail fast.
 * Elements read with get() do not own their native storage; values handed back by remove() and
 * set() do.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
*   An ordered list of GeVector3d objects held in native storage.
*/
public class GeVector3dArray extends AbstractList<GeVector3d> implements RandomAccess {
  /**
   * Whether delete() must free the native array; false for wrappers around storage owned
   * elsewhere.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GeVector3dArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(GeVector3d obj) {
    SouthCADJNI.GeVector3dArray_doAdd__SWIG_0(swigCPtr, this, GeVector3d.getCPtr(obj), obj);
  }

  /**
   * The element wrapper does not own what it points to, so deleting it leaves the array untouched.
   */
  private GeVector3d doGet(int index) {
    return new GeVector3d(SouthCADJNI.GeVector3dArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * The removed element comes back as an owned wrapper, freed by its own delete() or by the
   * collector.
   */
  private GeVector3d doRemove(int index) {
    return new GeVector3d(SouthCADJNI.GeVector3dArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.GeVector3dArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private GeVector3d doSet(int index, GeVector3d obj) {
    return new GeVector3d(SouthCADJNI.GeVector3dArray_doSet(swigCPtr, this, index, GeVector3d.getCPtr(obj), obj), true);
  }

  private int doSize() {
    return SouthCADJNI.GeVector3dArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(GeVector3dArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   *   Returns the number of elements that the buffer can hold
   *   before reallocation is necessary
   */
  public long capacity() {
    return SouthCADJNI.GeVector3dArray_capacity(swigCPtr, this);
  }

  /**
   *   Removes all elements from the list
   */
  public void clear() {
    SouthCADJNI.GeVector3dArray_clear(swigCPtr, this);
  }

  /**
   * Frees the native array only when owned, clearing the flag first so a repeated call does
   * nothing; the address is zeroed either way.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GeVector3dArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.GeVector3dArray_isEmpty(swigCPtr, this);
  }

  /**
   * Counts as a structural change so open iterators notice it, then passes the range to native
   * code.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long numItems) {
    SouthCADJNI.GeVector3dArray_reserve(swigCPtr, this, numItems);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, GeVector3d obj) {
    SouthCADJNI.GeVector3dArray_doAdd__SWIG_1(swigCPtr, this, index, GeVector3d.getCPtr(obj), obj);
  }

  public GeVector3d get(int index) {
    return doGet(index);
  }

  public GeVector3d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Replacing an element is not a structural change, so modCount stays as it is; the returned
   * wrapper owns the previous value.
   */
  public GeVector3d set(int index, GeVector3d obj) {
    return doSet(index, obj);
  }

  /**
   * Always returns true, as Collection.add requires of lists.
   */
  public boolean add(GeVector3d obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  /**
   * Reserves room for all elements first so the adds that follow need not reallocate one by one. A
   * null array throws NullPointerException at initialElements.length.
   */
  public GeVector3dArray(GeVector3d[] initialElements) {
    this();
    reserve(initialElements.length);

    for (GeVector3d element : initialElements) {
      add(element);
    }
  }

  public void add(int index, GeVector3d obj) {
    modCount++;
    doAdd(index, obj);
  }

  /**
   * The element count is unknown in advance here, so no reserve is made and the buffer grows as
   * elements arrive.
   */
  public GeVector3dArray(Iterable<GeVector3d> initialElements) {
    this();
    for (GeVector3d element : initialElements) {
      add(element);
    }
  }

  public GeVector3dArray() {
    this(SouthCADJNI.new_GeVector3dArray__SWIG_0(), true);
  }

  public GeVector3dArray(GeVector3dArray values) {
    this(SouthCADJNI.new_GeVector3dArray__SWIG_1(getCPtr(values), values), true);
  }

  /**
   * Fills a new owned native array with numItems entries built from value.
   */
  public GeVector3dArray(int numItems, GeVector3d value) {
    this(SouthCADJNI.new_GeVector3dArray__SWIG_2(numItems, GeVector3d.getCPtr(value), value), true);
  }

}
