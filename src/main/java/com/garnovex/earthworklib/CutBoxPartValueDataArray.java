/*
 * Exposes a native list of CutBoxPartValue.Data records as a java.util List, so indexing,
 * iteration and subList views inherited from AbstractList run on top of native storage. Every
 * operation forwards to an EarthworkJNI function, passing the native address together with this
 * wrapper object. The owned flag decides whether release() frees the native list. Elements come
 * back as new Data wrappers around native addresses, marked as owning or not depending on which
 * call produced them.
 */
package com.garnovex.earthworklib;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CutBoxPartValueDataArray extends AbstractList<CutBoxPartValue.Data> implements RandomAccess {
  /**
   * True when this wrapper must delete the native list; release() clears it before deleting, so a
   * later release() skips the delete.
   */
  protected transient boolean owned;
  /**
   * Address of the native list; release() resets it to 0, and getPointer maps a null wrapper to 0
   * as well.
   */
  private transient long nativePointer;
  
  protected CutBoxPartValueDataArray(long nativePointer, boolean owned) {
    this.owned = owned;
    this.nativePointer = nativePointer;
  }

  private void doAdd(int index, CutBoxPartValue.Data value) {
    EarthworkJNI.CutBoxPartValueDataArray_doAdd__SWIG_1(this.nativePointer,this, index, CutBoxPartValue.Data.getCPtr(value), value);
  }

  private void doAdd(CutBoxPartValue.Data value) {
    EarthworkJNI.CutBoxPartValueDataArray_doAdd__SWIG_0(this.nativePointer,this, CutBoxPartValue.Data.getCPtr(value), value);
  }

  private CutBoxPartValue.Data doGet(int index) {
    // The Data wrapper is created with owned false, so releasing or finalizing it never deletes
    // the element it points at.
    return new CutBoxPartValue.Data(EarthworkJNI.CutBoxPartValueDataArray_doGet(this.nativePointer,this, index), false);
  }

  private CutBoxPartValue.Data doRemove(int index) {
    // The removed element is wrapped with owned true, so that Data's release() or finalizer
    // deletes the native object it refers to.
    return new CutBoxPartValue.Data(EarthworkJNI.CutBoxPartValueDataArray_doRemove(this.nativePointer,this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    EarthworkJNI.CutBoxPartValueDataArray_doRemoveRange(this.nativePointer,this, fromIndex, toIndex);
  }

  private CutBoxPartValue.Data doSet(int index, CutBoxPartValue.Data value) {
    // The replaced element comes back as an owning wrapper, just like doRemove's result.
    return new CutBoxPartValue.Data(EarthworkJNI.CutBoxPartValueDataArray_doSet(this.nativePointer,this, index, CutBoxPartValue.Data.getCPtr(value), value), true);
  }

  private int doSize() {
    return EarthworkJNI.CutBoxPartValueDataArray_doSize(this.nativePointer,this);
  }

  protected static long getPointer(CutBoxPartValueDataArray obj) {
    // Lets other classes in the package hand this list to native calls; a null list becomes
    // address 0.
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  public void add(int index, CutBoxPartValue.Data value) {
    // Structural changes bump modCount so iterators and subList views from AbstractList throw
    // ConcurrentModificationException when the list changes under them.
    this.modCount++;
    doAdd(index, value);
  }

  @Override
  public boolean add(CutBoxPartValue.Data value) {
    this.modCount++;
    doAdd(value);
    // Always true, as the Collection contract requires for a list that accepted the element.
    return true;
  }

  @Override
  public void clear() {
    EarthworkJNI.CutBoxPartValueDataArray_clear(this.nativePointer,this);
  }

  public long capacity() {
    return EarthworkJNI.CutBoxPartValueDataArray_capacity(this.nativePointer,this);
  }

  /**
   * The method is synchronized and owned is cleared before the delete, so a concurrent or repeated
   * call cannot delete the same native list twice.
   */
  public synchronized void release() {
    if(this.nativePointer != 0) {
      if(this.owned) {
          this.owned = false;
				  EarthworkJNI.delete_CutBoxPartValueDataArray(this.nativePointer);
      }
      this.nativePointer = 0;
    }
  }
  
  @Override
  protected void finalize() {
     // Frees the native list when the garbage collector finalizes an owned wrapper that was never
     // released.
     release();
  }

  @Override
  public boolean isEmpty() {
    return EarthworkJNI.CutBoxPartValueDataArray_isEmpty(this.nativePointer,this);
  }

  @Override
  public CutBoxPartValue.Data get(int index) {
    return doGet(index);
  }

  @Override
  public CutBoxPartValue.Data remove(int index) {
    this.modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    this.modCount++;
    // AbstractList's subList(...).clear() reaches this method, so a range removal becomes one
    // native call.
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    EarthworkJNI.CutBoxPartValueDataArray_reserve(this.nativePointer,this, n);
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public CutBoxPartValue.Data set(int index, CutBoxPartValue.Data value) {
    // Replacing an element is not a structural change, so modCount is left alone.
    return doSet(index, value);
  }

  public CutBoxPartValueDataArray(CutBoxPartValue.Data[] initialElements) {
    this();
    // Room for every element is reserved before the adds; e.g. a 3-element array reserves 3, then
    // add() runs three times, each raising modCount.
    reserve(initialElements.length);

    for (CutBoxPartValue.Data element : initialElements) {
      add(element);
    }
  }

  public CutBoxPartValueDataArray(Iterable<CutBoxPartValue.Data> initialElements) {
    // An Iterable gives no size up front, so elements are added one at a time without a reserve.
    this();
    for (CutBoxPartValue.Data element : initialElements) {
      add(element);
    }
  }

  public CutBoxPartValueDataArray() {
    // Every public constructor ends up creating a new native list owned by this wrapper.
    this(EarthworkJNI.new_CutBoxPartValueDataArray__SWIG_0(), true);
  }

  public CutBoxPartValueDataArray(CutBoxPartValueDataArray other) {
    // A null source passes address 0 to the native constructor.
    this(EarthworkJNI.new_CutBoxPartValueDataArray__SWIG_1(CutBoxPartValueDataArray.getPointer(other), other), true);
  }

  public CutBoxPartValueDataArray(int count, CutBoxPartValue.Data value) {
    this(EarthworkJNI.new_CutBoxPartValueDataArray__SWIG_2(count, CutBoxPartValue.Data.getCPtr(value), value), true);
  }

}
