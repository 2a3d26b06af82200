/*
 * A java.util.List of TvEntityId backed by a native array, where every operation is a SouthCADJNI
 * call keyed by swigCPtr. The public List methods forward to private do* helpers, and add, remove
 * and removeRange bump modCount first so AbstractList iterators can detect structural changes.
 * swigCMemOwn decides whether delete frees the native array, and the Iterable and array
 * constructors build an empty array and then append each element in order.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvEntityIdsArray extends AbstractList<TvEntityId> implements RandomAccess {
	@Override
	public void clear() {
		SouthCADJNI.TvEntityIdsArray_clear(swigCPtr, this);
	}

	@Override
	public TvEntityId remove(int index) {
		// The modCount bump comes before the native call, so an AbstractList iterator that is open
		// during this change throws ConcurrentModificationException on its next step.
		modCount++;
		return doRemove(index);
	}

	@Override
	public TvEntityId get(int index) {
		return doGet(index);
	}

	@Override
	public TvEntityId set(int index, TvEntityId element) {
		return doSet(index, element);
	}

	@Override
	public boolean add(TvEntityId element) {
		modCount++;
		doAdd(element);
		return true;
	}

	@Override
	public void add(int index, TvEntityId element) {
		modCount++;
		doAdd(index, element);
	}

	@Override
	public int size() {
		return doSize();
	}

	public TvEntityIdsArray() {
		this(SouthCADJNI.new_TvEntityIdsArray__SWIG_0(), true);
	}

	public TvEntityIdsArray(TvEntityIdsArray other) {
		this(SouthCADJNI.new_TvEntityIdsArray__SWIG_1(TvEntityIdsArray.getCPtr(other), other), true);
	}

	public long capacity() {
		return SouthCADJNI.TvEntityIdsArray_capacity(swigCPtr, this);
	}

	public void reserve(long n) {
		SouthCADJNI.TvEntityIdsArray_reserve(swigCPtr, this, n);
	}

	public TvEntityIdsArray(int count, TvEntityId value) {
		this(SouthCADJNI.new_TvEntityIdsArray__SWIG_2(count, TvEntityId.getCPtr(value), value), true);
	}

	public boolean isEmpty() {
		return SouthCADJNI.TvEntityIdsArray_isEmpty(swigCPtr, this);
	}

	/**
	 * AbstractList's subList(...).clear() path reaches this method, so bumping modCount here keeps
	 * iterators fail-fast for range removals too.
	 */
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	private void doAdd(TvEntityId x) {
		SouthCADJNI.TvEntityIdsArray_doAdd__SWIG_0(swigCPtr, this, TvEntityId.getCPtr(x), x);
	}

	private void doAdd(int index, TvEntityId x) {
		SouthCADJNI.TvEntityIdsArray_doAdd__SWIG_1(swigCPtr, this, index, TvEntityId.getCPtr(x), x);
	}

	private TvEntityId doRemove(int index) {
		// The returned wrapper is created with ownership true, so its own delete or finalize frees
		// the native object it points to.
		return new TvEntityId(SouthCADJNI.TvEntityIdsArray_doRemove(swigCPtr, this, index), true);
	}

	private TvEntityId doGet(int index) {
		// The wrapper is created with ownership false, so discarding or deleting it never frees
		// native memory.
		return new TvEntityId(SouthCADJNI.TvEntityIdsArray_doGet(swigCPtr, this, index), false);
	}

	private TvEntityId doSet(int index, TvEntityId val) {
		// The returned element wrapper owns its native object, the same as doRemove.
		return new TvEntityId(SouthCADJNI.TvEntityIdsArray_doSet(swigCPtr, this, index, TvEntityId.getCPtr(val), val),
				true);
	}

	private int doSize() {
		return SouthCADJNI.TvEntityIdsArray_doSize(swigCPtr, this);
	}

	private void doRemoveRange(int fromIndex, int toIndex) {
		SouthCADJNI.TvEntityIdsArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
	}

	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;

	protected TvEntityIdsArray(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null argument yields 0, which lets callers pass an absent array straight to the native
	 * layer.
	 */
	protected static long getCPtr(TvEntityIdsArray obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@SuppressWarnings("deprecation")
	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so an explicit delete and the finalizer cannot both free the pointer. The flag
	 * is cleared before the native free, and the pointer is zeroed even for non-owning wrappers,
	 * so a second call does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				SouthCADJNI.delete_TvEntityIdsArray(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	public TvEntityIdsArray(Iterable<TvEntityId> iterable) {
		this();
		for (TvEntityId value : iterable)
			add(value);
	}

	public TvEntityIdsArray(TvEntityId values[]) {
		this();
		// Reserving values.length slots before the loop lets the native array allocate once
		// instead of growing while each add runs.
		reserve(values.length);
		for (TvEntityId value : values)
			add(value);
	}

}
