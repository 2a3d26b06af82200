/*
 * Presents a native string sequence as a java.util.List. The private do* methods each forward one
 * operation to SouthCADJNI with the native pointer, and the public List methods call them. The
 * public methods bump the inherited modCount on structural changes so AbstractList iterators fail
 * fast. Every constructor ends in a native allocation that the Java object owns until delete() or
 * finalize().
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StringArray extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringArray(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  private void doAdd(String arg0) {
    SouthCADJNI.StringArray_doAdd__SWIG_0(this.swigCPtr, this, arg0);
  }

  private String doGet(int arg0) {
    return SouthCADJNI.StringArray_doGet(this.swigCPtr, this, arg0);
  }

  private String doRemove(int arg0) {
    return SouthCADJNI.StringArray_doRemove(this.swigCPtr, this, arg0);
  }

  private void doRemoveRange(int arg0, int arg1) {
    SouthCADJNI.StringArray_doRemoveRange(this.swigCPtr, this, arg0, arg1);
  }

  private String doSet(int arg0, String arg1) {
    return SouthCADJNI.StringArray_doSet(this.swigCPtr, this, arg0, arg1);
  }

  private int doSize() {
    return SouthCADJNI.StringArray_doSize(this.swigCPtr, this);
  }

  protected static long getCPtr(StringArray obj){
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public long capacity() {
    return SouthCADJNI.StringArray_capacity(this.swigCPtr, this);
  }

  public void clear() {
    SouthCADJNI.StringArray_clear(this.swigCPtr, this);
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        SouthCADJNI.delete_StringArray(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  protected void finalize() {
    delete();
  }

  public boolean isEmpty() {
    return SouthCADJNI.StringArray_isEmpty(this.swigCPtr, this);
  }

  /**
   * Counted as a structural change before the native removal, like remove and both add overloads.
   * set leaves modCount alone because it replaces an element without changing the size.
   */
  protected void removeRange(int arg0, int arg1) {
    modCount++;
    doRemoveRange(arg0, arg1);
  }

  public void reserve(long arg0) {
    SouthCADJNI.StringArray_reserve(this.swigCPtr, this, arg0);
  }

  public int size() {
    return doSize();
  }

  private void doAdd(int arg0, String arg1) {
    SouthCADJNI.StringArray_doAdd__SWIG_1(this.swigCPtr, this, arg0, arg1);
  }

  public String get(int arg0) {
    return doGet(arg0);
  }

  public String remove(int arg0) {
    modCount++;
    return doRemove(arg0);
  }

  public String set(int arg0, String arg1) {
    return doSet(arg0, arg1);
  }

  /**
   * Always returns true, as Collection.add requires when the list has changed.
   */
  public boolean add(String arg0) {
    modCount++;
    doAdd(arg0);
    return true;
  }

  /**
   * Calls reserve(other.length) before appending each element in array order. A null array throws
   * NullPointerException at other.length.
   */
  public StringArray(String[] other) {
    this();
    reserve(other.length);
    for (String elem : other)
      add(elem);
  }

  public void add(int arg0, String arg1) {
    modCount++;
    doAdd(arg0, arg1);
  }

  /**
   * Appends in iteration order without reserving first, since an Iterable gives no size up front.
   */
  public StringArray(Iterable<String> other) {
    this();
    for (String elem : other)
      add(elem);
  }

  public StringArray() {
    this(SouthCADJNI.new_StringArray__SWIG_0(), true);
  }

  public StringArray(StringArray other) {
    this(SouthCADJNI.new_StringArray__SWIG_1(StringArray.getCPtr(other), other), true);
  }

  public StringArray(int sz, String value) {
    this(SouthCADJNI.new_StringArray__SWIG_2(sz, value), true);
  }
}
