/*
 * Presents a native array of transparency definitions as a java.util.List. AbstractList's hooks
 * (get, set, add, remove, size, removeRange) are implemented by private do* methods that call
 * native code. Whether a returned element wrapper owns its native object depends on the operation.
 * Structural changes bump modCount, so AbstractList iterators detect concurrent modification.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvTransparencyDefArray extends AbstractList<TvTransparencyDef> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected TvTransparencyDefArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(TvTransparencyDefArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvTransparencyDefArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
  
  public long capacity() {
    return SouthCADJNI.TvTransparencyDefArray_capacity(swigCPtr, this);
  }
  
  public void clear() {
    SouthCADJNI.TvTransparencyDefArray_clear(swigCPtr, this);
  }
  
  public boolean isEmpty() {
    return SouthCADJNI.TvTransparencyDefArray_isEmpty(swigCPtr, this);
  }
  
  public void reserve(long n) {
    SouthCADJNI.TvTransparencyDefArray_reserve(swigCPtr, this, n);
  }
  
  private void doAdd(TvTransparencyDef e) {
    SouthCADJNI.TvTransparencyDefArray_doAdd__SWIG_0(swigCPtr, this, TvTransparencyDef.getCPtr(e), e);
  }
  
  private void doAdd(int index, TvTransparencyDef e) {
    SouthCADJNI.TvTransparencyDefArray_doAdd__SWIG_1(swigCPtr, this, index, TvTransparencyDef.getCPtr(e), e);
  }
  
  /**
   * The wrapper does not own its native object (false), so deleting it frees nothing. remove and
   * set, by contrast, hand back owned wrappers.
   */
  private TvTransparencyDef doGet(int index) {
    return new TvTransparencyDef(SouthCADJNI.TvTransparencyDefArray_doGet(swigCPtr, this, index), false);
  }
  
  private TvTransparencyDef doRemove(int index) {
    return new TvTransparencyDef(SouthCADJNI.TvTransparencyDefArray_doRemove(swigCPtr, this, index), true);
  }
  
  /**
   * Overridden so that range removals made through AbstractList, such as subList(a, b).clear(),
   * run as one native call instead of element by element.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvTransparencyDefArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }
  
  private TvTransparencyDef doSet(int index, TvTransparencyDef e) {
    return new TvTransparencyDef(SouthCADJNI.TvTransparencyDefArray_doSet(swigCPtr, this, index, TvTransparencyDef.getCPtr(e), e), true);
  }
  
  private int doSize() {
    return SouthCADJNI.TvTransparencyDefArray_doSize(swigCPtr, this);
  }
  
  public TvTransparencyDef get(int index) {
    return doGet(index);
  }
  
  public TvTransparencyDef remove(int index) {
    modCount++;
    return doRemove(index);
  }
  
  /**
   * Replacing an element is not a structural change, so modCount stays as it is and open iterators
   * remain valid.
   */
  public TvTransparencyDef set(int index, TvTransparencyDef e) {
    return doSet(index, e);
  }
  
  /**
   * Always returns true, as the List contract requires when the element is appended.
   */
  public boolean add(TvTransparencyDef e) {
    modCount++;
    doAdd(e);
    return true;
  }
  
  public int size() {
    return doSize();
  }
  
  public TvTransparencyDefArray() {
    this(SouthCADJNI.new_TvTransparencyDefArray__SWIG_0(), true);
  }
  
  public TvTransparencyDefArray(TvTransparencyDefArray initList) {
    this(SouthCADJNI.new_TvTransparencyDefArray__SWIG_1(TvTransparencyDefArray.getCPtr(initList), initList), true);
  }
  
  public TvTransparencyDefArray(int count, TvTransparencyDef def) {
    this(SouthCADJNI.new_TvTransparencyDefArray__SWIG_2(count, TvTransparencyDef.getCPtr(def), def), true);
  }
  public void add(int index, TvTransparencyDef element) {
    modCount++;
    doAdd(index, element);
  }

  /**
   * Appends each element of initList in iteration order, with one native add per element.
   */
  public TvTransparencyDefArray(java.lang.Iterable<TvTransparencyDef> initList) {
    this();
    for (TvTransparencyDef e: initList)
      this.add(e);
  }

  /**
   * Reserves initList.length slots first, so the adds that follow need not grow the native
   * storage. A null array throws NullPointerException when initList.length is read.
   */
  public TvTransparencyDefArray(TvTransparencyDef[] initList) {
    this();
    reserve(initList.length);
    for (TvTransparencyDef e: initList)
      this.add(e);
  }

}
