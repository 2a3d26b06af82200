/*
 * Presents a set of view ids held behind a handle as a java.util.Set. add, remove, contains, size,
 * isEmpty and clear are routed to SouthCADJNI calls. The bulk operations loop over the
 * single-element methods, and remove and contains first reject anything that is not a TvGsViewId.
 * Iteration uses the nested Iterator cursor class: an anonymous java.util.Iterator captures begin
 * and end once, compares them with isNot, and dereferences before advancing.
 */
package com.garnovex.cadx;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class TvGsViewIdSet extends AbstractSet<TvGsViewId> {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TvGsViewIdSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TvGsViewIdSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvGsViewIdSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns true once any single add returned true. For example, adding a and b where only b's add
   * returns true still yields true.
   */
  public boolean addAll(Collection<? extends TvGsViewId> values) {
    boolean modified = false;
    for (TvGsViewId value : values)
      modified |= add(value);
    return modified;
  }

  public boolean addImpl(TvGsViewId value) {
    return SouthCADJNI.TvGsViewIdSet_addImpl(swigCPtr, this, TvGsViewId.getCPtr(value), value);
  }

  public void clear() {
    SouthCADJNI.TvGsViewIdSet_clear(swigCPtr, this);
  }

  public boolean contains(Object value) {
    // instanceof is false for null, so null and non-TvGsViewId values return false without a call.
    if (!(value instanceof TvGsViewId)) return false;
    return containsImpl((TvGsViewId)value);
  }

  /**
   * Stops at the first value that is not found. An empty collection returns true.
   */
  public boolean containsAll(Collection<?> values) {
    for (Object value : values) {
      if (!contains(value))
        return false;
    }
    return true;
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvGsViewIdSet_isEmpty(swigCPtr, this);
  }

  public java.util.Iterator<TvGsViewId> iterator() {
    // The anonymous iterator defines no remove, so Java's default Iterator.remove throws
    // UnsupportedOperationException.
    return new java.util.Iterator<TvGsViewId>() {
      public boolean hasNext() {
        // init sets curr and end before the iterator is returned, so both are non-null here.
        return curr.isNot(end);
      }

      // The value is taken before the cursor advances, and derefUnchecked wraps it as a new owning
      // TvGsViewId. Calling next past the end throws as the Iterator contract requires.
      public TvGsViewId next() {
        if (!hasNext())
          throw new NoSuchElementException();
        TvGsViewId value = curr.derefUnchecked();
        curr.incrementUnchecked();
        return value;
      }

      // An anonymous class has no constructor, so init is chained onto the creation expression.
      // The end cursor is captured once, when iterator() is called.
      java.util.Iterator<TvGsViewId> init() {
        curr = begin();
        end = end();
        return this;
      }

      // These cursors are shared between hasNext and next and are freed through their own delete
      // or finalization.
      Iterator curr, end;
    }.init();
  }

  private boolean removeImpl(TvGsViewId value) {
    return SouthCADJNI.TvGsViewIdSet_removeImpl(swigCPtr, this, TvGsViewId.getCPtr(value), value);
  }

  /**
   * Uses the same OR accumulation as addAll. Values that are not TvGsViewId count as unchanged.
   */
  public boolean removeAll(Collection<?> values) {
    boolean modified = false;
    for (Object value : values)
      modified |= remove(value);
    return modified;
  }

  private int sizeImpl() {
    return SouthCADJNI.TvGsViewIdSet_sizeImpl(swigCPtr, this);
  }

  public boolean add(TvGsViewId value) {
    return addImpl(value);
  }

  public boolean remove(Object value) {
    if (!(value instanceof TvGsViewId)) return false;
    return removeImpl((TvGsViewId)value);
  }

  public int size() {
    return sizeImpl();
  }

  private Iterator begin() {
    return new Iterator(SouthCADJNI.TvGsViewIdSet_begin(swigCPtr, this), true);
  }

  private Iterator end() {
    return new Iterator(SouthCADJNI.TvGsViewIdSet_end(swigCPtr, this), true);
  }

  private boolean containsImpl(TvGsViewId value) {
    return SouthCADJNI.TvGsViewIdSet_containsImpl(swigCPtr, this, TvGsViewId.getCPtr(value), value);
  }

  private boolean hasNextImpl(Iterator iterator) {
    return SouthCADJNI.TvGsViewIdSet_hasNextImpl(swigCPtr, this, Iterator.getCPtr(iterator), iterator);
  }

  /**
   * Starts from an empty set and then adds each element one at a time. A null collection throws
   * NullPointerException when the loop starts.
   */
  public TvGsViewIdSet(Collection<? extends TvGsViewId> collection) {
    this();
    addAll(collection);
  }

  public TvGsViewIdSet() {
    this(SouthCADJNI.new_TvGsViewIdSet__SWIG_0(), true);
  }

  /**
   * Copies through src's handle. A null src is passed as handle 0.
   */
  public TvGsViewIdSet(TvGsViewIdSet src) {
    this(SouthCADJNI.new_TvGsViewIdSet__SWIG_1(TvGsViewIdSet.getCPtr(src), src), true);
  }

  /**
   * Wraps one position in the set. It offers only unchecked dereference and increment, so callers
   * must compare against end with isNot first.
   */
  protected static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SouthCADJNI.delete_TvGsViewIdSet_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Does no bounds check here. next guards this call with hasNext.
     */
    private TvGsViewId derefUnchecked() {
      return new TvGsViewId(SouthCADJNI.TvGsViewIdSet_Iterator_derefUnchecked(swigCPtr, this), true);
    }

    private void incrementUnchecked() {
      SouthCADJNI.TvGsViewIdSet_Iterator_incrementUnchecked(swigCPtr, this);
    }

    private boolean isNot(Iterator other) {
      return SouthCADJNI.TvGsViewIdSet_Iterator_isNot(swigCPtr, this, Iterator.getCPtr(other), other);
    }

  }

}
