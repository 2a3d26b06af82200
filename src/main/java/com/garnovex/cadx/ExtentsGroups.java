/*
 * Presents a native sequence of ExtentsGroup lists as a Java List, so extents are stored two
 * levels deep. Every operation passes this wrapper's pointer, plus an element pointer from
 * ExtentsGroup.getCPtr where one is needed, to SouthCADJNI. Inner lists from get do not own their
 * native memory, while those from remove and set do. add, remove and removeRange bump modCount
 * before the native change. delete frees the outer list only when swigCMemOwn is set.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ExtentsGroups extends AbstractList<ExtentsGroup> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the outer list, or 0 once delete() has run.
   */
  private transient long swigCPtr;

  protected ExtentsGroups(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  private void doAdd(ExtentsGroup v) {
    SouthCADJNI.ExtentsGroups_doAdd__SWIG_0(swigCPtr, this, ExtentsGroup.getCPtr(v), v);
  }

  /**
   * The inner list is wrapped with ownership false, so delete() on it only zeroes its pointer and
   * never frees native memory.
   */
  private ExtentsGroup doGet(int i) {
    return new ExtentsGroup(SouthCADJNI.ExtentsGroups_doGet(swigCPtr, this, i), false);
  }

  /**
   * Returns an owning wrapper, so the removed inner list is freed when that wrapper is deleted or
   * finalized.
   */
  private ExtentsGroup doRemove(int i) {
    return new ExtentsGroup(SouthCADJNI.ExtentsGroups_doRemove(swigCPtr, this, i), true);
  }

  private void doRemoveRange(int i, int j) {
    SouthCADJNI.ExtentsGroups_doRemoveRange(swigCPtr, this, i, j);
  }

  /**
   * Returns the inner list that was replaced, as an owning wrapper; v is passed both as pointer
   * and as object, the object staying reachable through the call.
   */
  private ExtentsGroup doSet(int i, ExtentsGroup v) {
    return new ExtentsGroup(SouthCADJNI.ExtentsGroups_doSet(swigCPtr, this, i, ExtentsGroup.getCPtr(v), v), true);
  }

  private int doSize() {
    return SouthCADJNI.ExtentsGroups_doSize(swigCPtr, this);
  }

  /**
   * A null wrapper becomes pointer 0.
   */
  protected static long getCPtr(ExtentsGroups obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.ExtentsGroups_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.ExtentsGroups_clear(swigCPtr, this);
  }

  /**
   * With swigCMemOwn false, this only detaches the wrapper, leaving the native list in place.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ExtentsGroups(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.ExtentsGroups_isEmpty(swigCPtr, this);
  }

  /**
   * Bumps modCount so AbstractList iterators notice the change, then removes the range natively.
   */
  protected void removeRange(int i, int j) {
    modCount++;
    doRemoveRange(i, j);
  }

  public void reserve(long n) {
    SouthCADJNI.ExtentsGroups_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public ExtentsGroup get(int index) {
    return doGet(index);
  }

  public ExtentsGroup remove(int index) {
    modCount++;
    return doRemove(index);
  }

  private void doAdd(int index, ExtentsGroup e) {
    SouthCADJNI.ExtentsGroups_doAdd__SWIG_1(swigCPtr, this, index, ExtentsGroup.getCPtr(e), e);
  }

  public ExtentsGroup set(int index, ExtentsGroup e) {
    return doSet(index, e);
  }

  /**
   * Appends one inner list and reports true in every case.
   */
  public boolean add(ExtentsGroup e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ExtentsGroup e) {
    modCount++;
    doAdd(index, e);
  }

  public ExtentsGroups() {
    this(SouthCADJNI.new_ExtentsGroups__SWIG_0(), true);
  }

  /**
   * A null source reaches the native constructor as pointer 0; the result is owned by this
   * wrapper.
   */
  public ExtentsGroups(ExtentsGroups array) {
    this(SouthCADJNI.new_ExtentsGroups__SWIG_1(ExtentsGroups.getCPtr(array), array), true);
  }

  /**
   * Appends each inner list through add, bumping modCount once per item.
   */
  public ExtentsGroups(Iterable<ExtentsGroup> iterable) {
    this();
    for (ExtentsGroup item : iterable)
      add(item);
  }

  /**
   * Reserves sourceArray.length before appending in order; a null array throws right there.
   */
  public ExtentsGroups(ExtentsGroup[] sourceArray) {
    this();
    reserve(sourceArray.length);
    ExtentsGroup[] arrayReference = sourceArray;
    for (ExtentsGroup data : arrayReference)
      add(data);
  }

  /**
   * Passes count and the pointer of value to a native constructor; this wrapper owns the result.
   */
  public ExtentsGroups(int count, ExtentsGroup value) {
    this(SouthCADJNI.new_ExtentsGroups__SWIG_2(count, ExtentsGroup.getCPtr(value), value), true);
  }

}
