/*
 * Presents a native array of linetype elements as a java.util.List, so AbstractList's iteration,
 * indexOf, addAll and similar methods run on top of a few native calls. The public inserts and
 * removals bump modCount, which keeps AbstractList iterators failing fast, and then delegate to
 * private do methods that pass the pointer to native code. Elements read with get stay owned by
 * the array. Removed or replaced elements come back as owning wrappers.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvLinetypeElementArray extends AbstractList<TvLinetypeElement>
		implements RandomAccess {
	/**
	 * Decides whether delete may free the native array. It is false for wrappers around arrays
	 * held elsewhere.
	 */
	protected transient boolean swigCMemOwn;
	private transient long swigCPtr;

	protected TvLinetypeElementArray(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	@SuppressWarnings("unused")
	private void doAdd(TvLinetypeElement value) {
		SouthCADJNI.TvLinetypeElementArray_doAdd__SWIG_0(swigCPtr, this, TvLinetypeElement.getCPtr(value), value);
	}

	@SuppressWarnings("unused")
	private TvLinetypeElement doGet(int index) {
		return new TvLinetypeElement(SouthCADJNI.TvLinetypeElementArray_doGet(swigCPtr, this, index), false);
	}

	@SuppressWarnings("unused")
	private TvLinetypeElement doRemove(int index) {
		return new TvLinetypeElement(SouthCADJNI.TvLinetypeElementArray_doRemove(swigCPtr, this, index), true);
	}

	@SuppressWarnings("unused")
	private void doRemoveRange(int fromIndex, int toIndex) {
		SouthCADJNI.TvLinetypeElementArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

	@SuppressWarnings("unused")
	private TvLinetypeElement doSet(int index, TvLinetypeElement value) {
		return new TvLinetypeElement(SouthCADJNI.TvLinetypeElementArray_doSet(swigCPtr, this, index,
				TvLinetypeElement.getCPtr(value), value), true);
	}

	@SuppressWarnings("unused")
	private int doSize() {
		return SouthCADJNI.TvLinetypeElementArray_doSize(swigCPtr, this);
	}

	protected static long getCPtr(TvLinetypeElementArray obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	/**
	 * There is no parent wrapper here, so this frees only its own array, and only once.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvLinetypeElementArray(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public long capacity() {
		return SouthCADJNI.TvLinetypeElementArray_capacity(swigCPtr, this);
	}

	@Override
	public void clear() {
		SouthCADJNI.TvLinetypeElementArray_clear(swigCPtr, this);
	}

	@Override
	public boolean isEmpty() {
		return SouthCADJNI.TvLinetypeElementArray_isEmpty(swigCPtr, this);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	public void reserve(long n) {
		SouthCADJNI.TvLinetypeElementArray_reserve(swigCPtr, this, n);
	}

	@Override
	public int size() {
		return doSize();
	}

	public TvLinetypeElementArray() {
		this(SouthCADJNI.new_TvLinetypeElementArray__SWIG_0(), true);
	}

	public TvLinetypeElementArray(TvLinetypeElementArray other) {
		this(SouthCADJNI.new_TvLinetypeElementArray__SWIG_1(TvLinetypeElementArray.getCPtr(other), other), true);
	}

	public TvLinetypeElementArray(final int count, TvLinetypeElement pValue) {
		this(SouthCADJNI.new_TvLinetypeElementArray__SWIG_2(count, TvLinetypeElement.getCPtr(pValue), pValue), true);
	}

	public TvLinetypeElementArray(final TvLinetypeElement[] collection) {
		// Reserves room for all collection.length elements before adding them one by one. A null
		// array throws NullPointerException at the length read.
		this();
		reserve(collection.length);
		for (TvLinetypeElement val : collection) {
			this.add(val);
		}
	}

	public TvLinetypeElementArray(final Iterable<TvLinetypeElement> collection) {
		this();
		// No reserve here, since an Iterable's size is not known before the loop.
		for (TvLinetypeElement val : collection) {
			this.add(val);
		}
	}

	@SuppressWarnings("unused")
	private void doAdd(int index, TvLinetypeElement value) {
		SouthCADJNI.TvLinetypeElementArray_doAdd__SWIG_1(swigCPtr, this, index, TvLinetypeElement.getCPtr(value), value);
	}

	@Override
	public void add(int index, TvLinetypeElement value) {
		modCount++;
		doAdd(index, value);
	}

	@Override
	public TvLinetypeElement get(int index) {
		return doGet(index);
	}

	@Override
	public TvLinetypeElement remove(int index) {
		modCount++;
		return doRemove(index);
	}

	@Override
	public TvLinetypeElement set(int index, TvLinetypeElement value) {
		return doSet(index, value);
	}

	@Override
	public boolean add(TvLinetypeElement e) {
		// Returns true, as Collection.add requires when the list has changed.
		modCount++;
		doAdd(e);
		return true;
	}

}
