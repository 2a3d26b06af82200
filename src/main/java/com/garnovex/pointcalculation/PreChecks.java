/*
 * A java.util.List view over a native vector of PreCheck elements, where every read, write and
 * size query goes through PointCalLibJNI using the stored native address. The public List methods
 * delegate to private helpers, each of which makes one native call. A wrapper that the list
 * returns from get does not own its element. Wrappers returned from remove or set do own theirs.
 * The list frees its own native vector only if it owns it, either through an explicit delete or
 * through finalization.
 */
package com.garnovex.pointcalculation;

public class PreChecks extends java.util.AbstractList<PreCheck> implements java.util.RandomAccess {
  /**
   * The address of the native vector, or 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native vector. Wrappers built around a borrowed pointer pass
   * false.
   */
  protected transient boolean swigCMemOwn;

  protected PreChecks(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void insertAt(int index, PreCheck e) {
    PointCalLibJNI.PreChecks_doAdd__SWIG_1(swigCPtr, this, index, PreCheck.getHandle(e), e);
  }

  private void appendItem(PreCheck e) {
    PointCalLibJNI.PreChecks_doAdd__SWIG_0(swigCPtr, this, PreCheck.getHandle(e), e);
  }

  private PreCheck readAt(int index) {
    // This wrapper is non-owning, so calling delete on it leaves the element inside the native
    // vector untouched.
    return new PreCheck(PointCalLibJNI.PreChecks_doGet(swigCPtr, this, index), false);
  }

  private PreCheck removeAt(int index) {
    // The wrapper owns the removed element, so its delete or finalizer releases the native copy.
    return new PreCheck(PointCalLibJNI.PreChecks_doRemove(swigCPtr, this, index), true);
  }

  private void removeRangeNative(int fromIndex, int toIndex) {
    PointCalLibJNI.PreChecks_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private PreCheck replaceAt(int index, PreCheck e) {
    // The returned previous element is wrapped as owning, the same way as in removeAt.
    return new PreCheck(PointCalLibJNI.PreChecks_doSet(swigCPtr, this, index, PreCheck.getHandle(e), e), true);
  }

  private int nativeSize() {
    return PointCalLibJNI.PreChecks_doSize(swigCPtr, this);
  }

  protected static long getCPtr(PreChecks obj) {
    // Null maps to address 0, which is what native calls receive for a missing list.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(int index, PreCheck e) {
    // Bumping modCount makes AbstractList iterators that were opened before the insert fail fast
    // instead of reading shifted indices.
    ++modCount;
    insertAt(index, e);
  }

  public boolean add(PreCheck e) {
    ++modCount;
    appendItem(e);
    return true;
  }

  public void clear() {
    // Unlike add and remove, this does not change modCount.
    PointCalLibJNI.PreChecks_clear(swigCPtr, this);
  }

  public long capacity() {
    return PointCalLibJNI.PreChecks_capacity(swigCPtr, this);
  }

  /**
   * Synchronized, so concurrent delete calls free the vector at most once. Clearing the owner flag
   * before the native free and zeroing the pointer afterwards turn any later call, including the
   * one from finalize, into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_PreChecks(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return PointCalLibJNI.PreChecks_isEmpty(swigCPtr, this);
  }

  public PreCheck get(int index) {
    return readAt(index);
  }

  public PreCheck remove(int index) {
    ++modCount;
    return removeAt(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    removeRangeNative(fromIndex, toIndex);
  }

  public void reserve(long n) {
    PointCalLibJNI.PreChecks_reserve(swigCPtr, this, n);
  }

  public int size() {
    return nativeSize();
  }

  public PreCheck set(int index, PreCheck e) {
    return replaceAt(index, e);
  }

public PreChecks(PreCheck[] initialElements) {
        this();
        // Reserving the array length up front lets the following appends fill the vector without
        // regrowing it. For example, five elements need one allocation.
        reserve(initialElements.length);

        for (PreCheck element : initialElements) {
          add(element);
        }
      }

      /**
       * An Iterable has no known size, so nothing is reserved and the vector grows as elements are
       * appended.
       */
      public PreChecks(Iterable<PreCheck> initialElements) {
        this();
        for (PreCheck element : initialElements) {
          add(element);
        }
      }

public PreChecks() {
    // Every public constructor ends here or in the protected one with ownership set to true, so
    // the Java object is responsible for freeing what it created.
    this(PointCalLibJNI.new_PreChecks__SWIG_0(), true);
  }

  public PreChecks(PreChecks other) {
    // Builds a separate native vector from the other list's contents. A null argument reaches the
    // native side as address 0.
    this(PointCalLibJNI.new_PreChecks__SWIG_1(PreChecks.getCPtr(other), other), true);
  }

  public PreChecks(int capacity, PreCheck value) {
    // Creates a vector of capacity copies of value, using the element's handle.
    this(PointCalLibJNI.new_PreChecks__SWIG_2(capacity, PreCheck.getHandle(value), value), true);
  }

}
