/*
 * Presents a native vector of XrefInfo records as a java.util.List, with AbstractList building
 * iteration and searching on top of the native size and get. Structural changes bump modCount and
 * then delegate to private do* helpers, each making a single SouthCADJNI call. The ownership flag
 * on each XrefInfo wrapper this list returns decides whether that wrapper later frees native
 * memory.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class XrefInfoArray
  extends AbstractList<XrefInfo>
  implements RandomAccess
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected XrefInfoArray(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }
  
  protected static long getCPtr(XrefInfoArray obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  public long capacity()
  {
    return SouthCADJNI.XrefInfoArray_capacity(this.swigCPtr, this);
  }
  
  /**
   * This override does not bump modCount, unlike add, remove and removeRange.
   */
  public void clear()
  {
    SouthCADJNI.XrefInfoArray_clear(this.swigCPtr, this);
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_XrefInfoArray(this.swigCPtr);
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
    return SouthCADJNI.XrefInfoArray_isEmpty(this.swigCPtr, this);
  }
  
  /**
   * Reached through AbstractList, for example by subList(a, b).clear(), with a inclusive and b
   * exclusive.
   */
  protected void removeRange(int i, int j)
  {
    modCount += 1;
    doRemoveRange(i, j);
  }
  
  public void reserve(long n)
  {
    SouthCADJNI.XrefInfoArray_reserve(this.swigCPtr, this, n);
  }
  
  public int size()
  {
    return doSize();
  }
  
  public XrefInfoArray()
  {
    this(SouthCADJNI.new_XrefInfoArray__SWIG_0(), true);
  }
  
  public XrefInfoArray(XrefInfoArray other)
  {
    // A null other reaches the native copy constructor as a zero pointer.
    this(SouthCADJNI.new_XrefInfoArray__SWIG_1(getCPtr(other), other), true);
  }
  
  public XrefInfoArray(int count, XrefInfo value)
  {
    this(SouthCADJNI.new_XrefInfoArray__SWIG_2(count, XrefInfo.getCPtr(value), value), true);
  }
  
  public XrefInfoArray(Iterable<XrefInfo> elements)
  {
    this();
    Iterator<XrefInfo> it = elements.iterator();
    while (it.hasNext()) {
      // Each element goes through add, so a single-use Iterable is consumed here.
      add((XrefInfo)it.next());
    }
  }
  
  public XrefInfoArray(XrefInfo[] elements)
  {
    this();
    // One reserve up front avoids repeated regrowth while the loop appends.
    reserve(elements.length);
    for (XrefInfo element : elements) {
      add(element);
    }
  }
  
  public XrefInfo get(int index)
  {
    return doGet(index);
  }
  
  public XrefInfo set(int index, XrefInfo e)
  {
    return doSet(index, e);
  }
  
  public boolean add(XrefInfo e)
  {
    // The modCount bump lets open iterators detect that the list grew.
    modCount += 1;
    doAdd(e);
    return true;
  }
  
  public void add(int index, XrefInfo e)
  {
    modCount += 1;
    doAdd(index, e);
  }
  
  public XrefInfo remove(int index)
  {
    modCount += 1;
    return doRemove(index);
  }
  
  private int doSize()
  {
    return SouthCADJNI.XrefInfoArray_doSize(this.swigCPtr, this);
  }
  
  private void doAdd(XrefInfo e)
  {
    SouthCADJNI.XrefInfoArray_doAdd__SWIG_0(this.swigCPtr, this, XrefInfo.getCPtr(e), e);
  }
  
  private void doAdd(int index, XrefInfo e)
  {
    SouthCADJNI.XrefInfoArray_doAdd__SWIG_1(this.swigCPtr, this, index, XrefInfo.getCPtr(e), e);
  }
  
  private XrefInfo doRemove(int index)
  {
    // The wrapper owns the removed record, so its delete or finalization frees it.
    return new XrefInfo(SouthCADJNI.XrefInfoArray_doRemove(this.swigCPtr, this, index), true);
  }
  
  private XrefInfo doGet(int index)
  {
    // The wrapper borrows a record the vector still holds, so freeing it is left to the vector.
    return new XrefInfo(SouthCADJNI.XrefInfoArray_doGet(this.swigCPtr, this, index), false);
  }
  
  private XrefInfo doSet(int index, XrefInfo e)
  {
    // The returned wrapper owns its native memory and frees it on delete or finalization.
    return new XrefInfo(SouthCADJNI.XrefInfoArray_doSet(this.swigCPtr, this, index, XrefInfo.getCPtr(e), e), true);
  }
  
  private void doRemoveRange(int fromIndex, int toIndex)
  {
    SouthCADJNI.XrefInfoArray_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
  }
}
