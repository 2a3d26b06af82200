/*
 * Exposes a native array of colors as a java.util List: get, set, add and remove forward to
 * private do* methods that call the native array, and size comes from the native count. Structural
 * changes through add, remove and removeRange bump modCount, so AbstractList iterators opened
 * earlier fail fast. Elements read with get are wrappers without ownership, while removed or
 * replaced elements come back owned. The array itself is freed by delete() or finalize() when this
 * wrapper owns it.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CmColorArray extends AbstractList<CmColor> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CmColorArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CmColorArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.CmColorArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.CmColorArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_CmColorArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.CmColorArray_isEmpty(swigCPtr, this);
  }

  /**
   * subList(...).clear() reaches this method; modCount is bumped before the native removal so open
   * iterators notice the change.
   */
  protected void removeRange(int fromIndex, int toIndex) {
  modCount++;
    doRemoveRange(fromIndex, toIndex);
    
  }

  public void reserve(long n) {
    SouthCADJNI.CmColorArray_reserve(swigCPtr, this, n);
  }

  /**
   * Asks the native array each time, so the count never goes stale.
   */
  public int size() {
    return doSize();
  }

  public CmColorArray() {
    this(SouthCADJNI.new_CmColorArray__SWIG_0(), true);
  }

  public CmColorArray(CmColorArray other) {
    this(SouthCADJNI.new_CmColorArray__SWIG_1(CmColorArray.getCPtr(other), other), true);
  }

  public CmColorArray(int count, CmColor value) {
    this(SouthCADJNI.new_CmColorArray__SWIG_2(count, CmColor.getCPtr(value), value), true);
  }

private void doAdd(CmColor x) {
    SouthCADJNI.CmColorArray_doAdd__SWIG_0(swigCPtr, this, CmColor.getCPtr(x), x);
  }

  /**
   * Wraps the element without ownership, so deleting the returned CmColor frees nothing native.
   */
  private CmColor doGet(int index) {
    return new CmColor(SouthCADJNI.CmColorArray_doGet(swigCPtr, this, index), false);
  }

  /**
   * The removed element is returned with ownership, so the caller deletes it or leaves it to
   * finalize().
   */
  private CmColor doRemove(int index) {
    return new CmColor(SouthCADJNI.CmColorArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.CmColorArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Returns the replaced element as an owned wrapper; set does not bump modCount because the size
   * is unchanged.
   */
  private CmColor doSet(int index, CmColor e) {
    return new CmColor(SouthCADJNI.CmColorArray_doSet(swigCPtr, this, index, CmColor.getCPtr(e), e), true);
  }

  private int doSize() {
    return SouthCADJNI.CmColorArray_doSize(swigCPtr, this);
  }

private void doAdd(int pos, CmColor x) {
    SouthCADJNI.CmColorArray_doAdd__SWIG_1(swigCPtr, this, pos, CmColor.getCPtr(x), x);
  }

public CmColor get(int index) {
    return doGet(index);
  }

public CmColor remove(int index) {
  modCount++;    
  return doRemove(index);
  }

public CmColor set(int index, CmColor e) {
    return doSet(index, e);
  }

/**
 * Always returns true, as the Collection contract requires of a list that accepted the element.
 */
public boolean add(CmColor o) {
  modCount++;
  doAdd(o);
  return true;
  }

/**
 * Reserves room for every element before adding, so an array of 3 gets reserve(3) and then three
 * adds; a null array throws NullPointerException at initialElements.length.
 */
public CmColorArray(CmColor[] initialElements) {
    this();
    reserve(initialElements.length);

    for (CmColor element : initialElements) {
      add(element);
    }
  }

public void add(int index, CmColor element) {
  modCount++;
  doAdd(index, element);
  }

/**
 * No reserve here, since an Iterable gives no size in advance; each element goes through add.
 */
public CmColorArray(Iterable<CmColor> initialElements) {
    this();
    for (CmColor element : initialElements) {
      add(element);
    }
  }

}
