/*
 * Adapts a native array of 3D points to the java.util.List interface. AbstractList builds
 * iteration, contains, indexOf and similar operations on the overridden get, set, add, remove and
 * size, each forwarding to a private helper that wraps a single native call. add, remove and
 * removeRange raise modCount before touching native storage, which keeps AbstractList's fail-fast
 * iterators working. Memory is released in delete() only if the wrapper owns the array.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class GePoint3dArray extends AbstractList<GePoint3d> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GePoint3dArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(GePoint3d x) {
    SouthCADJNI.GePoint3dArray_doAdd__SWIG_0(swigCPtr, this, GePoint3d.getCPtr(x), x);
  }

  private GePoint3d doGet(int index) {
    // Fetched elements are non-owning wrappers, so deleting one does not free anything held by the
    // array.
    return new GePoint3d(SouthCADJNI.GePoint3dArray_doGet(swigCPtr, this, index), false);
  }

  private GePoint3d doRemove(int index) {
    // The point taken out of the array is handed back as an owning wrapper, and doSet does the
    // same for the element it replaces.
    return new GePoint3d(SouthCADJNI.GePoint3dArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.GePoint3dArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private GePoint3d doSet(int index, GePoint3d val) {
    return new GePoint3d(SouthCADJNI.GePoint3dArray_doSet(swigCPtr, this, index, GePoint3d.getCPtr(val), val), true);
  }

  private int doSize() {
    return SouthCADJNI.GePoint3dArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(GePoint3dArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.GePoint3dArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.GePoint3dArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_GePoint3dArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.GePoint3dArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Bumping modCount before the native removal means an iterator opened earlier throws
    // ConcurrentModificationException on its next call rather than reading shifted elements.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.GePoint3dArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, GePoint3d element) {
    SouthCADJNI.GePoint3dArray_doAdd__SWIG_1(swigCPtr, this, index, GePoint3d.getCPtr(element), element);
  }

  public GePoint3d get(int index) {
    return doGet(index);
  }

  public GePoint3d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public GePoint3d set(int index, GePoint3d val) {
    // set is not a structural change, so modCount is left unchanged and open iterators stay valid.
    return doSet(index, val);
  }

  public boolean add(GePoint3d obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  public GePoint3dArray(GePoint3d[] initialElements) {
    this();
    // Capacity for every array element is requested before the loop, so the appends that follow
    // need no incremental growth requests.
    reserve(initialElements.length);

    for (GePoint3d element : initialElements) {
      add(element);
    }
  }

  public void add(int index, GePoint3d obj) {
    modCount++;
    doAdd(index, obj);
  }

  public GePoint3dArray(Iterable<GePoint3d> initialElements) {
    // Iterables expose no size, so elements are appended one by one in iteration order without
    // reserving first.
    this();
    for (GePoint3d element : initialElements) {
      add(element);
    }
  }

  public GePoint3dArray() {
    this(SouthCADJNI.new_GePoint3dArray__SWIG_0(), true);
  }

  public GePoint3dArray(GePoint3dArray other) {
    this(SouthCADJNI.new_GePoint3dArray__SWIG_1(GePoint3dArray.getCPtr(other), other), true);
  }

  public GePoint3dArray(int n, GePoint3d value) {
    this(SouthCADJNI.new_GePoint3dArray__SWIG_2(n, GePoint3d.getCPtr(value), value), true);
  }

}
