/*
 * Keeps the lines of a hatch pattern in a native array and exposes them as a java.util List.
 * Element access, insertion and removal go to the JNI layer, and AbstractList supplies iteration
 * and the remaining list operations. Adds and removals increment modCount so iterators from
 * AbstractList fail fast. get() yields wrappers that own nothing, while remove() and set() hand
 * back owned wrappers for the values they take out.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
*   An array of HatchPatternLine objects. Used to define a hatch pattern.
*/
public class HatchPattern extends AbstractList<HatchPatternLine> implements RandomAccess {
  /**
   * Whether delete() frees the native array; wrappers made by the public constructors own it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected HatchPattern(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(HatchPatternLine obj) {
    SouthCADJNI.HatchPattern_doAdd__SWIG_0(swigCPtr, this, HatchPatternLine.getCPtr(obj), obj);
  }

  private HatchPatternLine doGet(int index) {
    // The line wrapper owns nothing, so deleting it does not affect the pattern.
    return new HatchPatternLine(SouthCADJNI.HatchPattern_doGet(swigCPtr, this, index), false);
  }

  private HatchPatternLine doRemove(int index) {
    // The removed line is returned owned, so its native memory is freed by its delete() or by the
    // collector.
    return new HatchPatternLine(SouthCADJNI.HatchPattern_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.HatchPattern_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private HatchPatternLine doSet(int index, HatchPatternLine obj) {
    return new HatchPatternLine(SouthCADJNI.HatchPattern_doSet(swigCPtr, this, index, HatchPatternLine.getCPtr(obj), obj), true);
  }

  private int doSize() {
    return SouthCADJNI.HatchPattern_doSize(swigCPtr, this);
  }

  protected static long getCPtr(HatchPattern obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   *   Returns the number of elements that the buffer can hold
   *   before reallocation is necessary
   */
  public long capacity() {
    return SouthCADJNI.HatchPattern_capacity(swigCPtr, this);
  }

  /**
   *   Removes all elements from the list
   */
  public void clear() {
    SouthCADJNI.HatchPattern_clear(swigCPtr, this);
  }

  /**
   * Frees the native array only when owned, clearing the flag before the call so a repeated
   * delete() or a later finalize() cannot free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_HatchPattern(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.HatchPattern_isEmpty(swigCPtr, this);
  }

  /**
   * modCount is bumped before the native removal so any live iterator notices the change.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long numItems) {
    SouthCADJNI.HatchPattern_reserve(swigCPtr, this, numItems);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, HatchPatternLine obj) {
    SouthCADJNI.HatchPattern_doAdd__SWIG_1(swigCPtr, this, index, HatchPatternLine.getCPtr(obj), obj);
  }

  public HatchPatternLine get(int index) {
    return doGet(index);
  }

  public HatchPatternLine remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Not structural, so modCount is left alone; the returned wrapper owns the replaced line.
   */
  public HatchPatternLine set(int index, HatchPatternLine obj) {
    return doSet(index, obj);
  }

  /**
   * Returns true in every case, as the List contract for add requires.
   */
  public boolean add(HatchPatternLine obj) {
    modCount++;
    doAdd(obj);
    return true;
  }

  /**
   * Reserves space for all lines first so that the loop of add calls does not trigger repeated
   * reallocation; a null array throws NullPointerException.
   */
  public HatchPattern(HatchPatternLine[] initialElements) {
    this();
    reserve(initialElements.length);

    for (HatchPatternLine element : initialElements) {
      add(element);
    }
  }

  public void add(int index, HatchPatternLine obj) {
    modCount++;
    doAdd(index, obj);
  }

  /**
   * An Iterable gives no size up front, so lines are appended without reserving space first.
   */
  public HatchPattern(Iterable<HatchPatternLine> initialElements) {
    this();
    for (HatchPatternLine element : initialElements) {
      add(element);
    }
  }

  public HatchPattern() {
    this(SouthCADJNI.new_HatchPattern__SWIG_0(), true);
  }

  public HatchPattern(HatchPattern values) {
    this(SouthCADJNI.new_HatchPattern__SWIG_1(getCPtr(values), values), true);
  }

  /**
   * Creates an owned native array holding numItems entries built from value.
   */
  public HatchPattern(int numItems, HatchPatternLine value) {
    this(SouthCADJNI.new_HatchPattern__SWIG_2(numItems, HatchPatternLine.getCPtr(value), value), true);
  }

}
