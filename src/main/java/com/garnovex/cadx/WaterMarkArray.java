/*
 * Presents a native watermark vector as a java.util.List, so iteration, indexOf and the rest of
 * AbstractList run on top of size and get, each of which is one SouthCADJNI call. Public List
 * methods bump modCount where the structure changes and then delegate to private do* helpers that
 * own the native call. Elements cross as WaterMark pointers, and the ownership flag put on each
 * returned wrapper decides whether that wrapper later frees native memory.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class WaterMarkArray
  extends AbstractList<WaterMark>
  implements RandomAccess
{
  private transient long swigCPtr;
  /**
   * True when this list must free the native vector; only the constructors shown here set it,
   * always to true.
   */
  protected transient boolean swigCMemOwn;
  
  protected WaterMarkArray(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(WaterMarkArray obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  /**
   * Reports reserved slots, not the element count; the result is a long, unlike the int from size.
   */
  public long capacity()
  {
    return SouthCADJNI.WaterMarkArray_capacity(this.swigCPtr, this);
  }
  
  public void clear()
  {
    SouthCADJNI.WaterMarkArray_clear(this.swigCPtr, this);
  }
  
  /**
   * Same single-free pattern as WaterMark.delete: the flag is cleared before the free and the
   * pointer is zeroed after it.
   */
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_WaterMarkArray(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public boolean isEmpty()
  {
    return SouthCADJNI.WaterMarkArray_isEmpty(this.swigCPtr, this);
  }
  
  /**
   * Called by AbstractList, for example when a subList is cleared; fromIndex is inclusive and
   * toIndex exclusive, per the List contract.
   */
  protected void removeRange(int i, int j)
  {
    // Bumping modCount makes AbstractList iterators that are already open fail fast with
    // ConcurrentModificationException.
    modCount += 1;
    doRemoveRange(i, j);
  }
  
  public void reserve(long n)
  {
    SouthCADJNI.WaterMarkArray_reserve(this.swigCPtr, this, n);
  }
  
  public int size()
  {
    return doSize();
  }
  
  public WaterMarkArray()
  {
    this(SouthCADJNI.new_WaterMarkArray__SWIG_0(), true);
  }
  
  public WaterMarkArray(WaterMarkArray other)
  {
    this(SouthCADJNI.new_WaterMarkArray__SWIG_1(getCPtr(other), other), true);
  }
  
  public WaterMarkArray(int count, WaterMark value)
  {
    // A null value reaches the native side as a zero pointer via getCPtr.
    this(SouthCADJNI.new_WaterMarkArray__SWIG_2(count, WaterMark.getCPtr(value), value), true);
  }
  
  public WaterMarkArray(Iterable<WaterMark> elements)
  {
    // Starts from an empty owned vector and appends each element through add, so modCount grows by
    // one per element.
    this();
    Iterator<WaterMark> it = elements.iterator();
    while (it.hasNext()) {
      add((WaterMark)it.next());
    }
  }
  
  public WaterMarkArray(WaterMark[] elements)
  {
    this();
    // Reserving the full length first lets the native store grow at most once; a null array throws
    // NullPointerException here.
    reserve(elements.length);
    for (WaterMark element : elements) {
      add(element);
    }
  }
  
  public WaterMark get(int index)
  {
    return doGet(index);
  }
  
  public WaterMark set(int index, WaterMark e)
  {
    return doSet(index, e);
  }
  
  public boolean add(WaterMark e)
  {
    modCount += 1;
    doAdd(e);
    return true;
  }
  
  public void add(int index, WaterMark e)
  {
    modCount += 1;
    doAdd(index, e);
  }
  
  public WaterMark remove(int index)
  {
    modCount += 1;
    return doRemove(index);
  }
  
  private int doSize()
  {
    return SouthCADJNI.WaterMarkArray_doSize(this.swigCPtr, this);
  }
  
  private void doAdd(WaterMark e)
  {
    SouthCADJNI.WaterMarkArray_doAdd__SWIG_0(this.swigCPtr, this, WaterMark.getCPtr(e), e);
  }
  
  private void doAdd(int index, WaterMark e)
  {
    SouthCADJNI.WaterMarkArray_doAdd__SWIG_1(this.swigCPtr, this, index, WaterMark.getCPtr(e), e);
  }
  
  private WaterMark doRemove(int index)
  {
    // The removed element is no longer held by the vector, so the wrapper owns it and frees it on
    // delete or finalization.
    return new WaterMark(SouthCADJNI.WaterMarkArray_doRemove(this.swigCPtr, this, index), true);
  }
  
  private WaterMark doGet(int index)
  {
    // The wrapper borrows the element, so deleting or finalizing it never frees memory the vector
    // still holds.
    return new WaterMark(SouthCADJNI.WaterMarkArray_doGet(this.swigCPtr, this, index), false);
  }
  
  private WaterMark doSet(int index, WaterMark e)
  {
    // The returned wrapper owns its native memory, so the caller's delete or its finalization
    // frees it.
    return new WaterMark(SouthCADJNI.WaterMarkArray_doSet(this.swigCPtr, this, index, WaterMark.getCPtr(e), e), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex)
  {
    SouthCADJNI.WaterMarkArray_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
  }
}
