/*
 * Presents a native list of segments as a java.util.List: each AbstractList operation is forwarded
 * to an EarthworkJNI call on nativePtr, and nothing is stored on the Java side. Elements go in and
 * come out as Segment wrappers built around native pointers, and the ownership flag on each
 * returned wrapper decides whether it frees its element.
 */
package com.garnovex.earthworklib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class SegmentArray extends AbstractList<Segment>
  implements RandomAccess {
  private transient long nativePtr;
  protected transient boolean owned;

  protected SegmentArray(long nativePtr, boolean owned) {
    this.owned = owned;
    this.nativePtr = nativePtr;
  }

  private void doAddAt(int n, Segment x) {
    EarthworkJNI.SegmentArray_doAdd__SWIG_1(nativePtr, this, n, Segment.getCPtr(x), x);
  }

  private void doAdd(Segment x) {
    EarthworkJNI.SegmentArray_doAdd__SWIG_0(nativePtr, this, Segment.getCPtr(x), x);
  }

  private Segment doGet(int n) {
    // get returns a non-owned wrapper, so deleting it frees nothing and the element stays in the
    // array.
    return new Segment(EarthworkJNI.SegmentArray_doGet(nativePtr, this, n), false);
  }

  private Segment doRemove(int n) {
    // The removed element is handed back as owned, so its delete or finalizer frees it.
    return new Segment(EarthworkJNI.SegmentArray_doRemove(nativePtr, this, n), true);
  }

  private void doRemoveRange(int n1, int n2) {
    EarthworkJNI.SegmentArray_doRemoveRange(nativePtr, this, n1, n2);
  }

  private Segment doSet(int n, Segment x) {
    // set returns the element previously at that position as an owned wrapper, just as remove
    // does.
    return new Segment(EarthworkJNI.SegmentArray_doSet(nativePtr, this, n, Segment.getCPtr(x), x), true);
  }

  private int doSize() {
    return EarthworkJNI.SegmentArray_doSize(nativePtr, this);
  }

  protected static long getCPtr(SegmentArray obj) {
    if (obj == null) {
      return 0;
    }
    return obj.nativePtr;
  }

  public void add(int i, Segment obj) {
    // Bumping modCount lets iterators from AbstractList fail fast if the list is structurally
    // changed while they run.
    modCount++;
    doAddAt(i, obj);
  }

  public boolean add(Segment obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  public void clear() {
    EarthworkJNI.SegmentArray_clear(nativePtr, this);
  }

  public long capacity() {
    return EarthworkJNI.SegmentArray_capacity(nativePtr, this);
  }

  public synchronized void delete() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (owned) {
        owned = false;
        EarthworkJNI.delete_SegmentArray(ptr);
      }
      nativePtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return EarthworkJNI.SegmentArray_isEmpty(nativePtr, this);
  }

  public Segment get(int i) {
    return doGet(i);
  }

  public Segment remove(int i) {
    modCount++;
    return doRemove(i);
  }

  protected void removeRange(int i, int i1) {
    modCount++;
    doRemoveRange(i, i1);
  }

  public void reserve(long n) {
    EarthworkJNI.SegmentArray_reserve(nativePtr, this, n);
  }

  public int size() {
    return doSize();
  }

  public Segment set(int i, Segment obj) {
    return doSet(i, obj);
  }

  public SegmentArray(Segment[] initialElements) {
    this();
    // Reserving the full length first lets the native list size its storage once instead of across
    // repeated adds.
    reserve(initialElements.length);

    for (Segment element : initialElements) {
      add(element);
    }
  }

  public SegmentArray(Iterable<Segment> initialElements) {
    // No reserve here, because the size of an Iterable is not known in advance.
    this();
    for (Segment element : initialElements) {
      add(element);
    }
  }

  public SegmentArray() {
    this(EarthworkJNI.new_SegmentArray__SWIG_0(), true);
  }

  public SegmentArray(SegmentArray other) {
    // A null other becomes pointer 0 through getCPtr.
    this(EarthworkJNI.new_SegmentArray__SWIG_1(getCPtr(other), other), true);
  }

  public SegmentArray(int count, Segment value) {
    this(EarthworkJNI.new_SegmentArray__SWIG_2(count, Segment.getCPtr(value), value), true);
  }
}
