/*
 * Presents a native vector of TunnelDrawPoint values as a random-access List and forwards every
 * operation through southRoadLibJNI with the stored vector pointer. Elements returned by get are
 * non-owning views, while elements from remove and set are owning wrappers. The native vector is
 * freed by delete, or by finalize at collection, but only when memOwn is true.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTunnelDrawPoint extends AbstractList<TunnelDrawPoint> implements RandomAccess {
	private transient long nativePtr;
	protected transient boolean memOwn;
	/**
	 * Adopts a native vector pointer; pass true for arg1 only when this wrapper must free it.
	 */
	protected VectorTunnelDrawPoint(long arg0, boolean arg1) {
		nativePtr = arg0;
		memOwn = arg1;
	}

	protected static long getCPtr(VectorTunnelDrawPoint arg0) {
		return (arg0 == null) ? 0 : arg0.nativePtr;
	}

	@Override
	public void add(int index, TunnelDrawPoint element) {
		// modCount rises on every insertion, removal and range removal, so list iterators notice
		// that the structure changed.
		modCount++;
		doInsert(index, element);
	}

	@Override
	public boolean add(TunnelDrawPoint o) {
		modCount++;
		doAppend(o);
		return true;
	}

	@Override
	public void clear() {
		southRoadLibJNI.VectorTunnelDrawPoint_clear(nativePtr, this);
	}

	public long capacity() {
		return southRoadLibJNI.VectorTunnelDrawPoint_capacity(nativePtr, this);
	}

	/**
	 * Synchronized so that two threads, or a thread and the finalizer, cannot both reach the
	 * native delete. memOwn is cleared before the call.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (memOwn) {
				memOwn = false;
				southRoadLibJNI
						.delete_VectorTunnelDrawPoint(nativePtr);
			}
			nativePtr = 0;
		}
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public boolean isEmpty() {
		return southRoadLibJNI.VectorTunnelDrawPoint_isEmpty(nativePtr, this);
	}

	@Override
	 public TunnelDrawPoint get(int index) {
    return doGet(index);
  }

	@Override
	public TunnelDrawPoint remove(int index) {
		modCount++;
		return doRemoveAt(index);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	public void reserve(long n) {
		southRoadLibJNI.VectorTunnelDrawPoint_reserve(nativePtr, this, n);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	 public TunnelDrawPoint set(int index, TunnelDrawPoint element) {
    return doSet(index, element);
  }

	public VectorTunnelDrawPoint(TunnelDrawPoint[] initialElements) {
    this();
    // With an empty array this reserves 0 and adds nothing, which leaves an empty owned vector.
    reserve(initialElements.length);

    for (TunnelDrawPoint element : initialElements) {
      add(element);
    }
  }

	public VectorTunnelDrawPoint(Iterable<TunnelDrawPoint> initialElements) {
    this();
    for (TunnelDrawPoint element : initialElements) {
      add(element);
    }
  }

	public VectorTunnelDrawPoint() {
		// Creates an empty native vector that this wrapper owns.
		this(southRoadLibJNI.new_VectorTunnelDrawPoint__SWIG_0(), true);
	}

	public VectorTunnelDrawPoint(VectorTunnelDrawPoint other) {
		this(southRoadLibJNI.new_VectorTunnelDrawPoint__SWIG_1(
				getCPtr(other), other), true);
	}

	public VectorTunnelDrawPoint(int n, TunnelDrawPoint value) {
		// Builds a vector of n elements, each initialised from value's native pointer.
		this(southRoadLibJNI.new_VectorTunnelDrawPoint__SWIG_2(n,
				TunnelDrawPoint.nativePointerOf(value), value), true);
	}


  private void doInsert(int index, TunnelDrawPoint element) {
    southRoadLibJNI.VectorTunnelDrawPoint_doAdd__SWIG_1(nativePtr, this, index, TunnelDrawPoint.nativePointerOf(element), element);
  }

  private void doAppend(TunnelDrawPoint value) {
    southRoadLibJNI.VectorTunnelDrawPoint_doAdd__SWIG_0(nativePtr, this, TunnelDrawPoint.nativePointerOf(value), value);
  }

  private TunnelDrawPoint doGet(int index) {
    // false marks the element as borrowed from the vector, so its wrapper never deletes it.
    return new TunnelDrawPoint(southRoadLibJNI.VectorTunnelDrawPoint_doGet(nativePtr, this, index), false);
  }

  private TunnelDrawPoint doRemoveAt(int index) {
    // true hands ownership of the removed element to the new wrapper.
    return new TunnelDrawPoint(southRoadLibJNI.VectorTunnelDrawPoint_doRemove(nativePtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southRoadLibJNI.VectorTunnelDrawPoint_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  private TunnelDrawPoint doSet(int index, TunnelDrawPoint value) {
    return new TunnelDrawPoint(southRoadLibJNI.VectorTunnelDrawPoint_doSet(nativePtr, this, index, TunnelDrawPoint.nativePointerOf(value), value), true);
  }

  private int doSize() {
    return southRoadLibJNI.VectorTunnelDrawPoint_doSize(nativePtr, this);
  }

}
