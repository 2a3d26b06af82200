/*
 * A java.util.List over a native vector of ViewMessage records, backed entirely by PointCalLibJNI
 * calls on the stored vector address. The public List methods route through private helpers that
 * each make one native call, and size comes from the native side every time. Wrappers returned by
 * get borrow their element, while wrappers returned by remove and set own theirs. The vector
 * itself is freed only when this object owns it, either through delete or through finalization.
 */
package com.garnovex.pointcalculation;

public class ViewMessages extends java.util.AbstractList<ViewMessage> implements java.util.RandomAccess {
  /**
   * The native vector address, which delete resets to 0.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ViewMessages(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void insertAt(int index, ViewMessage e) {
    // The element goes across as its native address from ViewMessage.getCPtr. A null element
    // therefore becomes address 0.
    PointCalLibJNI.ViewMessages_doAdd__SWIG_1(swigCPtr, this, index, ViewMessage.getCPtr(e), e);
  }

  private void appendItem(ViewMessage e) {
    PointCalLibJNI.ViewMessages_doAdd__SWIG_0(swigCPtr, this, ViewMessage.getCPtr(e), e);
  }

  private ViewMessage readAt(int index) {
    // This is a borrowed wrapper (ownership false), so it never frees the element, which still
    // belongs to the vector.
    return new ViewMessage(PointCalLibJNI.ViewMessages_doGet(swigCPtr, this, index), false);
  }

  private ViewMessage removeAt(int index) {
    // The removed element is handed back as an owning wrapper, and its delete or finalizer
    // releases the native copy.
    return new ViewMessage(PointCalLibJNI.ViewMessages_doRemove(swigCPtr, this, index), true);
  }

  private void removeRangeNative(int fromIndex, int toIndex) {
    PointCalLibJNI.ViewMessages_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private ViewMessage replaceAt(int index, ViewMessage e) {
    // The displaced element comes back as an owning wrapper, the same way as in removeAt.
    return new ViewMessage(PointCalLibJNI.ViewMessages_doSet(swigCPtr, this, index, ViewMessage.getCPtr(e), e), true);
  }

  private int nativeSize() {
    return PointCalLibJNI.ViewMessages_doSize(swigCPtr, this);
  }

  protected static long getCPtr(ViewMessages obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void add(int index, ViewMessage e) {
    // Raising modCount on structural changes lets AbstractList iterators detect concurrent
    // modification. Here that means add, remove and removeRange, but not clear or set.
    ++modCount;
    insertAt(index, e);
  }

  public boolean add(ViewMessage e) {
    ++modCount;
    appendItem(e);
    return true;
  }

  public void clear() {
    // This empties the native vector. modCount is left unchanged.
    PointCalLibJNI.ViewMessages_clear(swigCPtr, this);
  }

  public long capacity() {
    return PointCalLibJNI.ViewMessages_capacity(swigCPtr, this);
  }

  /**
   * Synchronized, and guarded by both the pointer and the owner flag, so the native free happens
   * at most once even if delete races with finalize. A non-owning list only drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointCalLibJNI.delete_ViewMessages(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return PointCalLibJNI.ViewMessages_isEmpty(swigCPtr, this);
  }

  public ViewMessage get(int index) {
    return readAt(index);
  }

  public ViewMessage remove(int index) {
    ++modCount;
    return removeAt(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    ++modCount;
    removeRangeNative(fromIndex, toIndex);
  }

  public void reserve(long n) {
    // This asks the native vector to pre-allocate room for n elements. It does not change size.
    PointCalLibJNI.ViewMessages_reserve(swigCPtr, this, n);
  }

  public int size() {
    return nativeSize();
  }

  public ViewMessage set(int index, ViewMessage e) {
    return replaceAt(index, e);
  }

public ViewMessages(ViewMessage[] initialElements) {
        this();
        // The array length is known, so room is reserved before the appends. For example, ten
        // messages cause a single allocation rather than several regrowths.
        reserve(initialElements.length);

        for (ViewMessage element : initialElements) {
          add(element);
        }
      }

      /**
       * An Iterable gives no size ahead of time, so elements are appended one by one with no
       * reservation.
       */
      public ViewMessages(Iterable<ViewMessage> initialElements) {
        this();
        for (ViewMessage element : initialElements) {
          add(element);
        }
      }

public ViewMessages() {
    // This allocates an empty native vector that this object owns.
    this(PointCalLibJNI.new_ViewMessages__SWIG_0(), true);
  }

  public ViewMessages(ViewMessages other) {
    // This copies the other list into a new owned vector. A null argument is passed as address 0.
    this(PointCalLibJNI.new_ViewMessages__SWIG_1(ViewMessages.getCPtr(other), other), true);
  }

  public ViewMessages(int capacity, ViewMessage value) {
    // This creates a new owned vector holding capacity copies of value.
    this(PointCalLibJNI.new_ViewMessages__SWIG_2(capacity, ViewMessage.getCPtr(value), value), true);
  }

}
