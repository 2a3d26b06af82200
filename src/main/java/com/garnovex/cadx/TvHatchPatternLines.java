/*
 * Presents a native vector of hatch pattern line definitions as a Java List. Each public List call
 * forwards to a private do* method, which passes swigCPtr and this wrapper to SouthCADJNI.
 * AbstractList builds iteration and sublists on top of size, get, set, add and remove. The native
 * vector is freed only by delete, and only while swigCMemOwn is true.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvHatchPatternLines extends AbstractList<TvHatchPatternLineDef> implements RandomAccess {
  /**
   * True while this wrapper must free the native vector. delete clears it before freeing, so the
   * free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TvHatchPatternLines(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  private void doAdd(TvHatchPatternLineDef x) {
    SouthCADJNI.TvHatchPatternLines_doAdd__SWIG_0(swigCPtr, this, TvHatchPatternLineDef.getCPtr(x), x);
  }

  private TvHatchPatternLineDef doGet(int index) {
    // The element wrapper is made with ownership false, so deleting it leaves the element held by
    // the native vector alone.
    return new TvHatchPatternLineDef(SouthCADJNI.TvHatchPatternLines_doGet(swigCPtr, this, index), false);
  }

  private TvHatchPatternLineDef doRemove(int index) {
    // The removed element comes back owned (true), so its Java wrapper frees it.
    return new TvHatchPatternLineDef(SouthCADJNI.TvHatchPatternLines_doRemove(swigCPtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    SouthCADJNI.TvHatchPatternLines_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

  private TvHatchPatternLineDef doSet(int index, TvHatchPatternLineDef e) {
    return new TvHatchPatternLineDef(SouthCADJNI.TvHatchPatternLines_doSet(swigCPtr, this, index, TvHatchPatternLineDef.getCPtr(e), e), true);
  }

  private int doSize() {
    return SouthCADJNI.TvHatchPatternLines_doSize(swigCPtr, this);
  }

  protected static long getCPtr(TvHatchPatternLines obj) {
    // Returns 0 for null, so a null list reaches native code as a null pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.TvHatchPatternLines_capacity(swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.TvHatchPatternLines_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SouthCADJNI.delete_TvHatchPatternLines(swigCPtr);
      }
      // Zeroing the pointer makes later calls no-ops, so delete followed by finalize does not free
      // twice.
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.TvHatchPatternLines_isEmpty(swigCPtr, this);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // modCount grows on structural changes so AbstractList iterators fail fast. set leaves it
    // alone because it does not change the size.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public void reserve(long n) {
    SouthCADJNI.TvHatchPatternLines_reserve(swigCPtr, this, n);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int index, TvHatchPatternLineDef x) {
    SouthCADJNI.TvHatchPatternLines_doAdd__SWIG_1(swigCPtr, this, index, TvHatchPatternLineDef.getCPtr(x), x);
  }

  public TvHatchPatternLineDef get(int index) {
    return doGet(index);
  }

  public TvHatchPatternLineDef remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public TvHatchPatternLineDef set(int index, TvHatchPatternLineDef e) {
    return doSet(index, e);
  }

  public boolean add(TvHatchPatternLineDef e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, TvHatchPatternLineDef e) {
    modCount++;
    doAdd(index, e);
  }

  public TvHatchPatternLines() {
    this(SouthCADJNI.new_TvHatchPatternLines__SWIG_0(), true);
  }

  public TvHatchPatternLines(TvHatchPatternLines arg0) {
    this(SouthCADJNI.new_TvHatchPatternLines__SWIG_1(TvHatchPatternLines.getCPtr(arg0), arg0), true);
  }

  public TvHatchPatternLines(int arg0, TvHatchPatternLineDef value) {
    this(SouthCADJNI.new_TvHatchPatternLines__SWIG_2(arg0, TvHatchPatternLineDef.getCPtr(value), value), true);
  }

  public TvHatchPatternLines(TvHatchPatternLineDef[] initial) {
    this();
    // Reserving initial.length first lets the adds run without repeated growth. The Iterable
    // constructor below cannot do this because its count is unknown.
    reserve(initial.length);
    for (TvHatchPatternLineDef element : initial) {
      add(element);
    }
  }

  public TvHatchPatternLines(Iterable<TvHatchPatternLineDef> initial) {
    this();
    for (TvHatchPatternLineDef element : initial) {
      add(element);
    }
  }

}
