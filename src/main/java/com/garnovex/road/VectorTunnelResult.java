/*
 * Makes a native vector of TunnelResult usable as a Java List, with each method calling
 * southRoadLibJNI on the held vector pointer. get hands out non-owning element wrappers, and
 * remove and set hand out owning ones. Whether delete and finalize free the native vector depends
 * on memOwn, which is set at construction.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTunnelResult extends AbstractList<TunnelResult> implements RandomAccess {
	private transient long nativePtr;
	protected transient boolean memOwn;
	/**
	 * Stores the native pointer and the ownership flag without touching the native side.
	 */
	protected VectorTunnelResult(long arg0, boolean arg1) {
		nativePtr = arg0;
		memOwn = arg1;
	}

	protected static long getCPtr(VectorTunnelResult arg0) {
		return (arg0 == null) ? 0 : arg0.nativePtr;
	}

	@Override
	public void add(int index, TunnelResult element) {
		modCount++;
		doInsert(index, element);
	}

	@Override
	public boolean add(TunnelResult o) {
		modCount++;
		doAppend(o);
		return true;
	}

	@Override
	public void clear() {
		southRoadLibJNI.VectorTunnelResult_clear(nativePtr, this);
	}

	/**
	 * Returns the native vector's capacity as a long, which is separate from size.
	 */
	public long capacity() {
		return southRoadLibJNI.VectorTunnelResult_capacity(nativePtr, this);
	}

	/**
	 * Afterwards nativePtr is 0 and memOwn is false, whether or not the vector was owned.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (memOwn) {
				memOwn = false;
				southRoadLibJNI
						.delete_VectorTunnelResult(nativePtr);
			}
			nativePtr = 0;
		}
	}

	/**
	 * Lets garbage collection release an owned vector that the caller never deleted.
	 */
	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public boolean isEmpty() {
		return southRoadLibJNI.VectorTunnelResult_isEmpty(nativePtr, this);
	}

	@Override
	 public TunnelResult get(int index) {
    return doGet(index);
  }

	@Override
	public TunnelResult remove(int index) {
		modCount++;
		return doRemoveAt(index);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	public void reserve(long n) {
		southRoadLibJNI.VectorTunnelResult_reserve(nativePtr, this, n);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	 public TunnelResult set(int index, TunnelResult element) {
    return doSet(index, element);
  }

	public VectorTunnelResult(TunnelResult[] initialElements) {
    this();
    // For a three-element array this reserves 3 and then makes three single appends.
    reserve(initialElements.length);

    for (TunnelResult element : initialElements) {
      add(element);
    }
  }

	public VectorTunnelResult(Iterable<TunnelResult> initialElements) {
    this();
    for (TunnelResult element : initialElements) {
      add(element);
    }
  }

	public VectorTunnelResult() {
		this(southRoadLibJNI.new_VectorTunnelResult__SWIG_0(), true);
	}

	public VectorTunnelResult(VectorTunnelResult other) {
		// Creates a new native vector from other, and this wrapper owns the new vector rather than
		// other's.
		this(southRoadLibJNI.new_VectorTunnelResult__SWIG_1(
				getCPtr(other), other), true);
	}

	public VectorTunnelResult(int n, TunnelResult value) {
		this(southRoadLibJNI.new_VectorTunnelResult__SWIG_2(n,
				TunnelResult.nativePointerOf(value), value), true);
	}


  private void doInsert(int index, TunnelResult element) {
    southRoadLibJNI.VectorTunnelResult_doAdd__SWIG_1(nativePtr, this, index, TunnelResult.nativePointerOf(element), element);
  }

  private void doAppend(TunnelResult value) {
    southRoadLibJNI.VectorTunnelResult_doAdd__SWIG_0(nativePtr, this, TunnelResult.nativePointerOf(value), value);
  }

  private TunnelResult doGet(int index) {
    // A borrowed view: the wrapper is created with ownership set to false.
    return new TunnelResult(southRoadLibJNI.VectorTunnelResult_doGet(nativePtr, this, index), false);
  }

  private TunnelResult doRemoveAt(int index) {
    // Ownership of the removed element moves to the returned wrapper.
    return new TunnelResult(southRoadLibJNI.VectorTunnelResult_doRemove(nativePtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southRoadLibJNI.VectorTunnelResult_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  private TunnelResult doSet(int index, TunnelResult value) {
    return new TunnelResult(southRoadLibJNI.VectorTunnelResult_doSet(nativePtr, this, index, TunnelResult.nativePointerOf(value), value), true);
  }

  private int doSize() {
    return southRoadLibJNI.VectorTunnelResult_doSize(nativePtr, this);
  }

}
