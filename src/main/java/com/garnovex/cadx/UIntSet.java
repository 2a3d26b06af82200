/*
 * Presents a native set of unsigned integers as a java.util.Set<Long>. Membership, insertion,
 * removal, size and clearing each go straight to a JNI call on swigCPtr. Iteration walks a pair of
 * native iterators from begin to end. Arguments that are not Long make contains and remove answer
 * false without reaching native code. delete frees the native set once, only when this wrapper
 * owns it, and the nested Iterator wrappers handle their native iterators the same way.
 */
package com.garnovex.cadx;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class UIntSet extends AbstractSet<Long> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UIntSet(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UIntSet obj)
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
        SouthCADJNI.delete_UIntSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean addImpl(long val)
  {
    return SouthCADJNI.UIntSet_addImpl(swigCPtr, this, val);
  }

  @Override public boolean addAll(Collection<? extends Long> rhs)
  {
    boolean result = false;
    for (Long i: rhs) {
      // A null element throws NullPointerException when add unboxes it, after earlier elements
      // have already been added.
      boolean didSomething = add(i);
      // add runs before the ||, so it is never skipped; with the operands swapped, the first true
      // would stop every later element from being added.
      result = didSomething || result;
    }
    return result;
  }

  @Override public void clear()
  {
    SouthCADJNI.UIntSet_clear(swigCPtr, this);
  }

  private boolean containsImpl(long val)
  {
    return SouthCADJNI.UIntSet_containsImpl(swigCPtr, this, val);
  }

  @Override public boolean contains(Object rhs)
  {
    // Only Long matches: contains(5) with an Integer 5 gives false even when 5L is present.
    if (!(rhs instanceof Long)) {
      return false;
    }
    return containsImpl((Long) rhs);
  }

  private boolean hasNextImpl(Iterator iter)
  {
    return SouthCADJNI.UIntSet_hasNextImpl(swigCPtr, this, Iterator.getCPtr(iter), iter);
  }

  @Override public boolean containsAll(Collection<?> rhs)
  {
    for (Object i: rhs) {
      // Stops at the first element not present; an empty rhs gives true.
      if (!contains(i)) {
        return false;
      }
    }
    return true;
  }

  @Override public boolean isEmpty()
  {
    return SouthCADJNI.UIntSet_isEmpty(swigCPtr, this);
  }

  @Override public boolean remove(Object rhs)
  {
    if (!(rhs instanceof Long)) {
      return false;
    }
    return removeImpl((Long) rhs);
  }

  private boolean removeImpl(long val)
  {
    return SouthCADJNI.UIntSet_removeImpl(swigCPtr, this, val);
  }

  @Override public boolean removeAll(Collection<?> rhs)
  {
    boolean result = false;
    for (Object obj: rhs) {
      boolean didSomething = remove(obj);
      // Same order as addAll, so every element is removed even after an earlier removal succeeded.
      result = didSomething || result;
    }
    return result;
  }

  private int sizeImpl()
  {
    return SouthCADJNI.UIntSet_sizeImpl(swigCPtr, this);
  }

  @Override public int size()
  {
    return sizeImpl();
  }

  private Iterator begin()
  {
    // Each call makes a new native iterator that the returned wrapper owns and frees on delete or
    // finalize.
    return new Iterator(SouthCADJNI.UIntSet_begin(swigCPtr, this), true);
  }

  private Iterator end()
  {
    return new Iterator(SouthCADJNI.UIntSet_end(swigCPtr, this), true);
  }

  public UIntSet(Collection<? extends Long> rhs)
  {
    this();
    addAll(rhs);
  }

  @Override public boolean add(Long rhs)
  {
    return addImpl(rhs);
  }

  @Override public java.util.Iterator<Long> iterator() {
    // begin and end are taken once, when the iterator is made; init stands in for a constructor,
    // which an anonymous class cannot declare.
    return new java.util.Iterator<Long>() {
      private Iterator curr;
      private Iterator end;
      private java.util.Iterator<Long> init()
      {
        curr = begin();
        end = end();
        return this;
      }
      @Override public boolean hasNext() {
        return curr.isNot(end);
      }
      @Override public Long next() {
        if (hasNext()) {
          // Reads the value before advancing, so each element is returned once, in native
          // iteration order.
          long result = curr.derefUnchecked();
          curr.incrementUnchecked();
          return result;
        }
        throw new NoSuchElementException();
      }
    }.init();
  }

  public UIntSet()
  {
    this(SouthCADJNI.new_UIntSet__SWIG_0(), true);
  }

  public UIntSet(UIntSet rhs)
  {
    // A null rhs reaches native code as pointer 0 through getCPtr.
    this(SouthCADJNI.new_UIntSet__SWIG_1(UIntSet.getCPtr(rhs), rhs), true);
  }

  /**
   * Owns one native iterator position. The enclosing set's iterator() drives it through the
   * private isNot, derefUnchecked and incrementUnchecked methods.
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
          SouthCADJNI.delete_UIntSet_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    private boolean isNot(Iterator rhs)
    {
      return SouthCADJNI.UIntSet_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(rhs), rhs);
    }

    private long derefUnchecked()
    {
      return SouthCADJNI.UIntSet_Iterator_derefUnchecked(swigCPtr, this);
    }

    private void incrementUnchecked()
    {
      SouthCADJNI.UIntSet_Iterator_incrementUnchecked(swigCPtr, this);
    }

  }

}
