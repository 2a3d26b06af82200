/*
 * Presents a native sequence of GeExtents3d values as a Java List, forwarding each operation
 * through SouthCADJNI with the list's pointer and, for elements, the pointer from
 * GeExtents3d.getCPtr. get hands back wrappers that do not own their native element. remove and
 * set return wrappers that do own theirs. Structural changes bump modCount first, and delete frees
 * the list only when swigCMemOwn is set.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ExtentsGroup extends AbstractList<GeExtents3d> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the list; 0 after delete().
   */
  private transient long swigCPtr;

  protected ExtentsGroup(long swigCPtr, boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
  }

  private void doAdd(GeExtents3d v) {
    SouthCADJNI.ExtentsGroup_doAdd__SWIG_0(swigCPtr, this, GeExtents3d.getCPtr(v), v);
  }

  /**
   * Wraps the element with ownership false, so deleting or finalizing the returned wrapper never
   * frees the native element; the list keeps that duty.
   */
  private GeExtents3d doGet(int i) {
    return new GeExtents3d(SouthCADJNI.ExtentsGroup_doGet(swigCPtr, this, i), false);
  }

  /**
   * The removed element comes back as an owning wrapper, so its native object is freed when that
   * wrapper is deleted or finalized.
   */
  private GeExtents3d doRemove(int i) {
    return new GeExtents3d(SouthCADJNI.ExtentsGroup_doRemove(swigCPtr, this, i), true);
  }

  private void doRemoveRange(int i, int j) {
    SouthCADJNI.ExtentsGroup_doRemoveRange(swigCPtr, this, i, j);
  }

  /**
   * Returns the previous element as an owning wrapper. Passing v itself alongside its pointer
   * keeps the Java wrapper reachable until the native call returns.
   */
  private GeExtents3d doSet(int i, GeExtents3d v) {
    return new GeExtents3d(SouthCADJNI.ExtentsGroup_doSet(swigCPtr, this, i, GeExtents3d.getCPtr(v), v), true);
  }

  private int doSize() {
    return SouthCADJNI.ExtentsGroup_doSize(swigCPtr, this);
  }

  /**
   * Maps a null list to pointer 0 so native code, not this method, deals with the missing list.
   */
  protected static long getCPtr(ExtentsGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.ExtentsGroup_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.ExtentsGroup_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_ExtentsGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.ExtentsGroup_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int i, int j) {
    modCount++;
    doRemoveRange(i, j);
  }

  public void reserve(long n) {
    SouthCADJNI.ExtentsGroup_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public GeExtents3d get(int index) {
    return doGet(index);
  }

  public GeExtents3d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  private void doAdd(int index, GeExtents3d e) {
    SouthCADJNI.ExtentsGroup_doAdd__SWIG_1(swigCPtr, this, index, GeExtents3d.getCPtr(e), e);
  }

  public GeExtents3d set(int index, GeExtents3d e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, since every call appends one element.
   */
  public boolean add(GeExtents3d e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, GeExtents3d e) {
    modCount++;
    doAdd(index, e);
  }

  public ExtentsGroup() {
    this(SouthCADJNI.new_ExtentsGroup__SWIG_0(), true);
  }

  /**
   * Passes the source's pointer, or 0 when array is null, to a native constructor; the new wrapper
   * owns whatever that returns.
   */
  public ExtentsGroup(ExtentsGroup array) {
    this(SouthCADJNI.new_ExtentsGroup__SWIG_1(ExtentsGroup.getCPtr(array), array), true);
  }

  public ExtentsGroup(Iterable<GeExtents3d> iterable) {
    this();
    for (GeExtents3d item : iterable)
      add(item);
  }

  /**
   * Reserves the full length, then appends elements in array order; a null array throws at
   * sourceArray.length.
   */
  public ExtentsGroup(GeExtents3d[] sourceArray) {
    this();
    reserve(sourceArray.length);
    GeExtents3d[] arrayReference = sourceArray;
    for (GeExtents3d data : arrayReference)
      add(data);
  }

  /**
   * Hands count and the pointer of value to a native constructor and takes ownership of the new
   * list.
   */
  public ExtentsGroup(int count, GeExtents3d value) {
    this(SouthCADJNI.new_ExtentsGroup__SWIG_2(count, GeExtents3d.getCPtr(value), value), true);
  }

}
