/*
 * Presents a native array of BaseObject as a java.util.List. AbstractList builds iteration,
 * indexOf, equality and subList operations on the size, get, set, add, remove and removeRange
 * overrides, each of which forwards to a private do* JNI call. The methods that change the size
 * increment modCount, so AbstractList iterators fail fast when the list is changed during
 * iteration; set only replaces an element and leaves modCount alone.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class BaseObjectArray extends AbstractList<BaseObject> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BaseObjectArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(BaseObject x) {
    SouthCADJNI.BaseObjectArray_doAdd__SWIG_0(swigCPtr, this, BaseObject.getCPtr(x), x);
  }

  private void doAdd(int arg0, BaseObject x) {
    SouthCADJNI.BaseObjectArray_doAdd__SWIG_1(swigCPtr, this, arg0, BaseObject.getCPtr(x), x);
  }

  private BaseObject doGet(int arg0) {
    // Non-owning wrapper: deleting the returned element leaves the array's entry intact.
    return new BaseObject(SouthCADJNI.BaseObjectArray_doGet(swigCPtr, this, arg0), false);
  }

  private BaseObject doRemove(int arg0) {
    // Owning wrapper for the removed element, so deleting it releases what the array gave up.
    return new BaseObject(SouthCADJNI.BaseObjectArray_doRemove(swigCPtr, this, arg0), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.BaseObjectArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private BaseObject doSet(int arg0, BaseObject x) {
    // Returns an owning wrapper for the element that was replaced.
    return new BaseObject(SouthCADJNI.BaseObjectArray_doSet(swigCPtr, this, arg0, BaseObject.getCPtr(x), x), true);
  }

  private int doSize() {
    return SouthCADJNI.BaseObjectArray_doSize(swigCPtr, this);
  }

  public BaseObjectArray() {
    this(SouthCADJNI.new_BaseObjectArray__SWIG_0(), true);
  }

  public BaseObjectArray(BaseObject[] initialElements) {
    this();
    // Reserves room for every element before the adds, so an input of 10 elements makes one
    // reserve(10) call.
    reserve(initialElements.length);

    for (BaseObject element : initialElements) {
      // Goes through add, so modCount is incremented once per element.
      add(element);
    }
  }

  public BaseObjectArray(Iterable<BaseObject> initialElements) {
    this();
    for (BaseObject element : initialElements) {
      add(element);
    }
  }

  public BaseObjectArray(BaseObjectArray other) {
    this(SouthCADJNI.new_BaseObjectArray__SWIG_1(BaseObjectArray.getCPtr(other), other), true);
  }

  public BaseObjectArray(int arg0, BaseObject x) {
    this(SouthCADJNI.new_BaseObjectArray__SWIG_2(arg0, BaseObject.getCPtr(x), x), true);
  }

  public long capacity() {
    return SouthCADJNI.BaseObjectArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.BaseObjectArray_clear(swigCPtr, this);
  }

  protected static long getCPtr(BaseObjectArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean isEmpty() {
    return SouthCADJNI.BaseObjectArray_isEmpty(swigCPtr, this);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
     // AbstractList's subList(...).clear() calls this method, so the range removal happens in one
     // native call.
     modCount++;
     doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.BaseObjectArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public void add(int index, BaseObject element) {
    modCount++;
    doAdd(index, element);
  }

  public BaseObject get(int index) {
    return doGet(index);
  }

  public BaseObject remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public BaseObject set(int index, BaseObject element) {
    return doSet(index, element);
  }

  public boolean add(BaseObject element) {
    modCount++;
    doAdd(element);
    // Always returns true, because appending always changes the list, as the List.add contract
    // requires.
    return true;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_BaseObjectArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

}
