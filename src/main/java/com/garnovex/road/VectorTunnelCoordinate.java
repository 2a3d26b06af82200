/*
 * Exposes a native vector of TunnelCoordinate as a java.util.List. Each list operation passes the
 * stored vector pointer to a southRoadLibJNI call, and the private do-methods wrap the element
 * pointers that come back in TunnelCoordinate objects. The wrapper frees the native vector only
 * when memOwn is set, either through delete or when the garbage collector finalizes it. Structural
 * changes bump modCount so that AbstractList iterators can detect them.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTunnelCoordinate extends AbstractList<TunnelCoordinate> implements RandomAccess {
	private transient long nativePtr;
	protected transient boolean memOwn;
	/**
	 * Wraps an existing native vector; arg1 decides whether delete will free it.
	 */
	protected VectorTunnelCoordinate(long arg0, boolean arg1) {
		nativePtr = arg0;
		memOwn = arg1;
	}

	/**
	 * Returns the raw pointer for native calls, or 0 when given null.
	 */
	protected static long getCPtr(VectorTunnelCoordinate arg0) {
		return (arg0 == null) ? 0 : arg0.nativePtr;
	}

	@Override
	public void add(int index, TunnelCoordinate element) {
		// Counting the change lets AbstractList iterators throw ConcurrentModificationException
		// instead of reading a shifted list.
		modCount++;
		doInsert(index, element);
	}

	@Override
	public boolean add(TunnelCoordinate o) {
		modCount++;
		doAppend(o);
		return true;
	}

	@Override
	public void clear() {
		southRoadLibJNI.VectorTunnelCoordinate_clear(nativePtr, this);
	}

	public long capacity() {
		return southRoadLibJNI.VectorTunnelCoordinate_capacity(nativePtr, this);
	}

	/**
	 * Frees the native vector only if this wrapper owns it, then zeroes the pointer, so later
	 * calls, including the one from finalize, do nothing.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (memOwn) {
				memOwn = false;
				southRoadLibJNI
						.delete_VectorTunnelCoordinate(nativePtr);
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
		// Asks the native vector directly rather than comparing size() with 0.
		return southRoadLibJNI.VectorTunnelCoordinate_isEmpty(nativePtr, this);
	}

	@Override
	 public TunnelCoordinate get(int index) {
    return doGet(index);
  }

	@Override
	public TunnelCoordinate remove(int index) {
		modCount++;
		return doRemoveAt(index);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	public void reserve(long n) {
		southRoadLibJNI.VectorTunnelCoordinate_reserve(nativePtr, this, n);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	 public TunnelCoordinate set(int index, TunnelCoordinate element) {
    return doSet(index, element);
  }

	public VectorTunnelCoordinate(TunnelCoordinate[] initialElements) {
    this();
    // Reserves room for every element before appending them one at a time.
    reserve(initialElements.length);

    for (TunnelCoordinate element : initialElements) {
      add(element);
    }
  }

	public VectorTunnelCoordinate(Iterable<TunnelCoordinate> initialElements) {
    this();
    for (TunnelCoordinate element : initialElements) {
      add(element);
    }
  }

	public VectorTunnelCoordinate() {
		this(southRoadLibJNI.new_VectorTunnelCoordinate__SWIG_0(), true);
	}

	public VectorTunnelCoordinate(VectorTunnelCoordinate other) {
		// Builds a new native vector from other's pointer, and this wrapper owns the result.
		this(southRoadLibJNI.new_VectorTunnelCoordinate__SWIG_1(
				getCPtr(other), other), true);
	}

	public VectorTunnelCoordinate(int n, TunnelCoordinate value) {
		this(southRoadLibJNI.new_VectorTunnelCoordinate__SWIG_2(n,
				TunnelCoordinate.nativePointerOf(value), value), true);
	}


  private void doInsert(int index, TunnelCoordinate element) {
    southRoadLibJNI.VectorTunnelCoordinate_doAdd__SWIG_1(nativePtr, this, index, TunnelCoordinate.nativePointerOf(element), element);
  }

  private void doAppend(TunnelCoordinate value) {
    southRoadLibJNI.VectorTunnelCoordinate_doAdd__SWIG_0(nativePtr, this, TunnelCoordinate.nativePointerOf(value), value);
  }

  private TunnelCoordinate doGet(int index) {
    // The element is marked non-owning, so dropping its wrapper frees nothing in the vector.
    return new TunnelCoordinate(southRoadLibJNI.VectorTunnelCoordinate_doGet(nativePtr, this, index), false);
  }

  private TunnelCoordinate doRemoveAt(int index) {
    // Removed elements come back marked as owning, so their wrappers free them.
    return new TunnelCoordinate(southRoadLibJNI.VectorTunnelCoordinate_doRemove(nativePtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southRoadLibJNI.VectorTunnelCoordinate_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  private TunnelCoordinate doSet(int index, TunnelCoordinate value) {
    return new TunnelCoordinate(southRoadLibJNI.VectorTunnelCoordinate_doSet(nativePtr, this, index, TunnelCoordinate.nativePointerOf(value), value), true);
  }

  private int doSize() {
    return southRoadLibJNI.VectorTunnelCoordinate_doSize(nativePtr, this);
  }

}
