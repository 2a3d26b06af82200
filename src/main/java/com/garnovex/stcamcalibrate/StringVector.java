/*
 * Presents a native sequence of strings as a java.util.List, forwarding each operation through a
 * private helper to one JNI call. Unlike the record vectors, elements cross the boundary as plain
 * Java String values, so get, set and remove return Strings with no ownership to manage. Only the
 * vector itself is owned and freed by delete or finalize; insertions and removals bump modCount
 * for fail-fast iteration.
 */
package com.garnovex.stcamcalibrate;

import java.util.AbstractList;
import java.util.RandomAccess;

public class StringVector extends AbstractList<String> implements RandomAccess {
  public transient boolean owned;
  private transient long nativePtr;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    owned = cMemoryOwn;
    nativePtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (owned) {
        owned = false;
        StCamCalLibJNI.delete_StringVector(nativePtr);
      }
      nativePtr = 0;
    }
  }

  public void finalize() {
    delete();
  }

  public StringVector(String[] initialElements) {
    this();
    // Reserves room for the whole array before appending; a null array fails when its length is
    // read.
    reserve(initialElements.length);

    for (String element : initialElements) {
      add(element);
    }
  }

  public StringVector(Iterable<String> initialElements) {
    this();
    // Iterable input has no size to reserve for, so elements are appended one at a time.
    for (String element : initialElements) {
      add(element);
    }
  }

  public boolean isEmpty() {
    return StCamCalLibJNI.StringVector_isEmpty(nativePtr, this);
  }

  public void clear() {
    StCamCalLibJNI.StringVector_clear(nativePtr, this);
  }

  private void doInsert(int index, String e) {
    // The string is passed by value; no address or ownership is involved.
    StCamCalLibJNI.StringVector_doAdd__SWIG_1(nativePtr, this, index, e);
  }

  private String doRemove(int index) {
    // Returns the removed element as a Java String rather than a wrapper.
    return StCamCalLibJNI.StringVector_doRemove(nativePtr, this, index);
  }

  private String doGet(int index) {
    return StCamCalLibJNI.StringVector_doGet(nativePtr, this, index);
  }

  private String doSet(int index, String e) {
    return StCamCalLibJNI.StringVector_doSet(nativePtr, this, index, e);
  }

  private void doAdd(String e) {
    StCamCalLibJNI.StringVector_doAdd__SWIG_0(nativePtr, this, e);
  }

  private int doSize() {
    return StCamCalLibJNI.StringVector_doSize(nativePtr, this);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    StCamCalLibJNI.StringVector_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  @Override
  public void add(int index, String e) {
    modCount++;
    doInsert(index, e);
  }

  @Override
  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  public String get(int index) {
    return doGet(index);
  }

  @Override
  public String set(int index, String e) {
    // Replacement keeps the size fixed, so modCount is left unchanged.
    return doSet(index, e);
  }

  @Override
  public boolean add(String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public int size() {
    return doSize();
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public StringVector() {
    // Allocates an empty native vector owned by this wrapper.
    this(StCamCalLibJNI.new_StringVector__SWIG_0(), true);
  }

  public StringVector(StringVector other) {
    // Native copy built from other's address, owned by the new wrapper; null other becomes 0.
    this(StCamCalLibJNI.new_StringVector__SWIG_1(getCPtr(other), other), true);
  }

  public long capacity() {
    return StCamCalLibJNI.StringVector_capacity(nativePtr, this);
  }

  public void reserve(long n) {
    StCamCalLibJNI.StringVector_reserve(nativePtr, this, n);
  }

  public StringVector(int count, String value) {
    // Builds an owned native vector from count and value.
    this(StCamCalLibJNI.new_StringVector__SWIG_2(count, value), true);
  }

}
