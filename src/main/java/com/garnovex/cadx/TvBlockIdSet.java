/*
 * Presents a native set of block ids as a java.util.Set, sending each query and change through
 * SouthCADJNI with the held pointer. contains and remove turn away arguments that are not
 * TvBlockId before any native call. addAll, removeAll and containsAll loop over the single-element
 * methods. Iteration uses the nested Iterator, which wraps native begin and end positions that
 * native code compares, reads and advances.
 */
package com.garnovex.cadx;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class TvBlockIdSet extends AbstractSet<TvBlockId> {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native set; it is cleared first, so a later delete or finalize
   * does nothing.
   */
  protected transient boolean swigCMemOwn;

  protected TvBlockIdSet(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvBlockIdSet obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvBlockIdSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean addImpl(TvBlockId val)
  {
    return SouthCADJNI.TvBlockIdSet_addImpl(swigCPtr, this, TvBlockId.getCPtr(val), val);
  }

  /**
   * Tries every element; two copies of one new id give add results true then false, so the method
   * returns true.
   */
  @Override public boolean addAll(Collection<? extends TvBlockId> rhs)
  {
    boolean result = false;
    for (TvBlockId i: rhs) {
      boolean didSomething = add(i);
      result = didSomething || result;
    }
    return result;
  }

  @Override public void clear()
  {
    SouthCADJNI.TvBlockIdSet_clear(swigCPtr, this);
  }

  private boolean containsImpl(TvBlockId val)
  {
    return SouthCADJNI.TvBlockIdSet_containsImpl(swigCPtr, this, TvBlockId.getCPtr(val), val);
  }

  @Override public boolean contains(Object rhs)
  {
    // Objects of other types, and null, fail the instanceof test and answer false without reaching
    // native code.
    if (!(rhs instanceof TvBlockId)) {
      return false;
    }
    return containsImpl((TvBlockId) rhs);
  }

  private boolean hasNextImpl(Iterator iter)
  {
    return SouthCADJNI.TvBlockIdSet_hasNextImpl(swigCPtr, this, Iterator.getCPtr(iter), iter);
  }

  @Override public boolean containsAll(Collection<?> rhs)
  {
    for (Object i: rhs) {
      if (!contains(i)) {
        return false;
      }
    }
    return true;
  }

  @Override public boolean isEmpty()
  {
    return SouthCADJNI.TvBlockIdSet_isEmpty(swigCPtr, this);
  }

  @Override public boolean remove(Object rhs)
  {
    if (!(rhs instanceof TvBlockId)) {
      return false;
    }
    return removeImpl((TvBlockId) rhs);
  }

  private boolean removeImpl(TvBlockId val)
  {
    return SouthCADJNI.TvBlockIdSet_removeImpl(swigCPtr, this, TvBlockId.getCPtr(val), val);
  }

  /**
   * Returns true if at least one remove changed the set; elements that are not TvBlockId count as
   * false.
   */
  @Override public boolean removeAll(Collection<?> rhs)
  {
    boolean result = false;
    for (Object obj: rhs) {
      boolean didSomething = remove(obj);
      result = didSomething || result;
    }
    return result;
  }

  private int sizeImpl()
  {
    return SouthCADJNI.TvBlockIdSet_sizeImpl(swigCPtr, this);
  }

  @Override public int size()
  {
    return sizeImpl();
  }

  private Iterator begin()
  {
    return new Iterator(SouthCADJNI.TvBlockIdSet_begin(swigCPtr, this), true);
  }

  private Iterator end()
  {
    return new Iterator(SouthCADJNI.TvBlockIdSet_end(swigCPtr, this), true);
  }

  /**
   * Starts from an empty native set, then adds each element of the collection through add.
   */
  public TvBlockIdSet(Collection<? extends TvBlockId> rhs)
  {
    this();
    addAll(rhs);
  }

  @Override public boolean add(TvBlockId rhs)
  {
    return addImpl(rhs);
  }

  /**
   * Each call takes fresh begin and end positions, so separate iterators do not share a cursor.
   * init runs right after creation because an anonymous class cannot declare a constructor.
   */
  @Override public java.util.Iterator<TvBlockId> iterator() {
    return new java.util.Iterator<TvBlockId>() {
      private Iterator curr;
      private Iterator end;
      private java.util.Iterator<TvBlockId> init()
      {
        curr = begin();
        end = end();
        return this;
      }
      @Override public boolean hasNext() {
        return curr.isNot(end);
      }
      @Override public TvBlockId next() {
        // Checks hasNext first, so a call past the end throws NoSuchElementException instead of
        // reading the end position through the unchecked native call. The element is read before
        // advancing.
        if (hasNext()) {
          TvBlockId result = curr.derefUnchecked();
          curr.incrementUnchecked();
          return result;
        }
        throw new NoSuchElementException();
      }
    }.init();
  }

  public TvBlockIdSet()
  {
    this(SouthCADJNI.new_TvBlockIdSet__SWIG_0(), true);
  }

  /**
   * Builds a new native set from the given set's pointer, and this wrapper owns it.
   */
  public TvBlockIdSet(TvBlockIdSet rhs)
  {
    this(SouthCADJNI.new_TvBlockIdSet__SWIG_1(TvBlockIdSet.getCPtr(rhs), rhs), true);
  }

  /**
   * Owning wrapper for a native set position, used by this class's iterator. It follows the same
   * free-once rule as the set.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn)
    {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj)
    {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize()
    {
      delete();
    }

    public synchronized void delete()
    {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SouthCADJNI.delete_TvBlockIdSet_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private boolean isNot(Iterator rhs)
    {
      return SouthCADJNI.TvBlockIdSet_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(rhs), rhs);
    }

    private TvBlockId derefUnchecked()
    {
      return new TvBlockId(SouthCADJNI.TvBlockIdSet_Iterator_derefUnchecked(swigCPtr, this), true);
    }

    private void incrementUnchecked()
    {
      SouthCADJNI.TvBlockIdSet_Iterator_incrementUnchecked(swigCPtr, this);
    }

  }

}
