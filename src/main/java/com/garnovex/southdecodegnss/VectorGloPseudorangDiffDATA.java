/*
 * Wraps a native vector of _GloPseudorangDiffDATA entries as a random-access List, passing each
 * operation to SouthDecodeGNSSlibJNI together with this object. Element wrappers returned by get
 * do not own native memory, while those returned by remove and set do. Only the owning wrappers
 * free anything when deleted.
 */
package com.garnovex.southdecodegnss;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorGloPseudorangDiffDATA extends AbstractList<_GloPseudorangDiffDATA> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer; cMemoryOwn decides whether delete later frees it.
   */
  protected VectorGloPseudorangDiffDATA(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, the same value a deleted wrapper holds.
   */
  protected static long getCPtr(VectorGloPseudorangDiffDATA obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(VectorGloPseudorangDiffDATA obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Frees owned native memory when the garbage collector reclaims this object, if delete was not
   * already called.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthDecodeGNSSlibJNI.delete_VectorGloPseudorangDiffDATA(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes both the element's pointer and the element object itself to the native call.
   */
  private void doAdd(_GloPseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doAdd__SWIG_0(swigCPtr, this, _GloPseudorangDiffDATA.getCPtr(x), x);
  }

  private void doAdd(int index, _GloPseudorangDiffDATA x) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doAdd__SWIG_1(swigCPtr, this, index, _GloPseudorangDiffDATA.getCPtr(x), x);
  }

  private _GloPseudorangDiffDATA doRemove(int index) {
    return new _GloPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doRemove(swigCPtr, this, index), true);
  }

  private _GloPseudorangDiffDATA doGet(int index) {
    return new _GloPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doGet(swigCPtr, this, index), false);
  }

  /**
   * Replaces the entry at index; the returned wrapper owns its native memory. modCount is not
   * incremented, because List.set does not change the size.
   */
  private _GloPseudorangDiffDATA doSet(int index, _GloPseudorangDiffDATA val) {
    return new _GloPseudorangDiffDATA(SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doSet(swigCPtr, this, index, _GloPseudorangDiffDATA.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private int doSize() {
    return SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_doSize(swigCPtr, this);
  }

  public VectorGloPseudorangDiffDATA() {
    this(SouthDecodeGNSSlibJNI.new_VectorGloPseudorangDiffDATA__SWIG_0(), true);
  }

  /**
   * Builds a new, owned native vector from the contents of other; a null other is passed as
   * pointer 0.
   */
  public VectorGloPseudorangDiffDATA(VectorGloPseudorangDiffDATA other) {
    this(SouthDecodeGNSSlibJNI.new_VectorGloPseudorangDiffDATA__SWIG_1(VectorGloPseudorangDiffDATA.getCPtr(other), other), true);
  }

  public VectorGloPseudorangDiffDATA(int initialCapacity, _GloPseudorangDiffDATA initialElement) {
    this(SouthDecodeGNSSlibJNI.new_VectorGloPseudorangDiffDATA__SWIG_2(initialCapacity, _GloPseudorangDiffDATA.getCPtr(initialElement), initialElement), true);
  }

  @Override
protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
public int size() {
    return doSize();
  }

  @Override
public boolean isEmpty() {
    return SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_isEmpty(swigCPtr, this);
  }

  @Override
public boolean add(_GloPseudorangDiffDATA x) {
    modCount++;
    doAdd(x);
    return true;
  }

  public VectorGloPseudorangDiffDATA(_GloPseudorangDiffDATA[] initialElements) {
    this();
    reserve(initialElements.length);

    for (_GloPseudorangDiffDATA element : initialElements) {
        add(element);
    }
  }

  /**
   * Appends in iteration order without a reserve step, because an Iterable gives no count up
   * front.
   */
  public VectorGloPseudorangDiffDATA(Iterable<_GloPseudorangDiffDATA> initialElements) {
    this();
    for (_GloPseudorangDiffDATA element : initialElements) {
        add(element);
    }
  }

  /**
   * Returns a non-owning wrapper; deleting it leaves the vector unchanged.
   */
  @Override
public _GloPseudorangDiffDATA get(int index) {
    return doGet(index);
  }

  @Override
public _GloPseudorangDiffDATA set(int index, _GloPseudorangDiffDATA element) {
    return doSet(index, element);
  }

  @Override
public void add(int index, _GloPseudorangDiffDATA element) {
    modCount++;
    doAdd(index, element);
  }

  /**
   * Counted as a structural change, so modCount is incremented before the native removal.
   */
  @Override
public _GloPseudorangDiffDATA remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Forwards n to native code; capacity() reads the resulting figure back.
   */
  public void reserve(long n) {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_reserve(swigCPtr, this, n);
  }

  public long capacity() {
    return SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_capacity(swigCPtr, this);
  }

  /**
   * Empties the vector through a single native call.
   */
  @Override
public void clear() {
    SouthDecodeGNSSlibJNI.VectorGloPseudorangDiffDATA_clear(swigCPtr, this);
  }

}
