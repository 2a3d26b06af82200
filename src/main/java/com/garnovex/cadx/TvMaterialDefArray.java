/*
 * Presents a native array of TvMaterialDef objects as a java.util.List, forwarding each list
 * operation through the JNI bridge on the stored native pointer. The private do* methods make the
 * native calls, and the public List methods wrap them, raising modCount on structural changes so
 * AbstractList iterators fail fast. The wrapper frees the native array only when it owns it,
 * through delete() or finalization. After delete() the pointer is zero, and later calls pass zero
 * to native code.
 */
package com.garnovex.cadx;

public class TvMaterialDefArray extends java.util.AbstractList<TvMaterialDef> implements java.util.RandomAccess {
  /**
   * Address of the native array; zero once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native array; wrappers built with false only borrow it.
   */
  protected transient boolean swigCMemOwn;

  protected TvMaterialDefArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TvMaterialDef x) {
      SouthCADJNI.TvMaterialDefArray_doAdd__SWIG_0(swigCPtr, this, TvMaterialDef.getCPtr(x), x);
  }

  private TvMaterialDef doGet(int index) {
    // The wrapper is created with ownership false, since the element stays inside the native
    // array.
    return new TvMaterialDef(SouthCADJNI.TvMaterialDefArray_doGet(swigCPtr, this, index), false);
  }

  private TvMaterialDef doRemove(int index) {
    // The removed element is wrapped with ownership true, handing responsibility for freeing it to
    // the returned wrapper.
    return new TvMaterialDef(SouthCADJNI.TvMaterialDefArray_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvMaterialDefArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TvMaterialDef doSet(int index, TvMaterialDef e) {
    return new TvMaterialDef(SouthCADJNI.TvMaterialDefArray_doSet(swigCPtr, this, index, TvMaterialDef.getCPtr(e), e), true);
  }

  private int doSize() {
    return SouthCADJNI.TvMaterialDefArray_doSize(swigCPtr, this);
  }

  protected static long getCPtr(TvMaterialDefArray obj) {
    // Null maps to 0, so native calls receive a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.TvMaterialDefArray_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvMaterialDefArray_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    // The pointer check makes repeated delete() calls do nothing, and ownership is cleared before
    // the native free so that free runs at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvMaterialDefArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvMaterialDefArray_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // Counted as a structural change; AbstractList's subList().clear() reaches the native range
    // removal through here.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvMaterialDefArray_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, TvMaterialDef x) {
      SouthCADJNI.TvMaterialDefArray_doAdd__SWIG_1(swigCPtr, this, index, TvMaterialDef.getCPtr(x), x);
  }

  public TvMaterialDef get(int index) {
    return doGet(index);
  }

  public TvMaterialDef remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Replacing an element is not structural, so modCount is left unchanged; the old element comes
   * back as an owning wrapper from doSet.
   */
  public TvMaterialDef set(int index, TvMaterialDef e) {
    return doSet(index, e);
  }

  public boolean add(TvMaterialDef e) {
    modCount++;
    doAdd(e);
    // Always true, as Collection.add requires for a list that accepts the element.
    return true;
  }

  public TvMaterialDefArray(TvMaterialDef[] initialElements) {
    this();
    // Reserving the full length first lets the loop append without repeated growth; a null array
    // throws NullPointerException here.
    reserve(initialElements.length);

    for (TvMaterialDef element : initialElements) {
      add(element);
    }
  }

  public void add(int index, TvMaterialDef element) {
    modCount++;
    doAdd(index, element);
  }

  public TvMaterialDefArray(Iterable<TvMaterialDef> initialElements) {
    // No reserve call, since an Iterable has no known size.
    this();
    for (TvMaterialDef element : initialElements) {
      add(element);
    }
  }

  public TvMaterialDefArray() {
    this(SouthCADJNI.new_TvMaterialDefArray__SWIG_0(), true);
  }

  public TvMaterialDefArray(TvMaterialDefArray other) {
    // Builds a new native array from other and owns it; a null other passes pointer 0.
    this(SouthCADJNI.new_TvMaterialDefArray__SWIG_1(TvMaterialDefArray.getCPtr(other), other), true);
  }

  public TvMaterialDefArray(int capacity, TvMaterialDef elements) {
    this(SouthCADJNI.new_TvMaterialDefArray__SWIG_2(capacity, TvMaterialDef.getCPtr(elements), elements), true);
  }

}
