/*
 * Adapts a native vector of TunnelElement objects to the java.util.List interface. Reads, writes,
 * insertions and removals all pass nativePtr to southRoadLibJNI, and the pointers returned for
 * single elements are wrapped in TunnelElement instances. memOwn records who owns the native
 * vector, and delete and finalize check it before freeing anything.
 */
package com.garnovex.road;

import java.util.AbstractList;
import java.util.RandomAccess;

public class VectorTunnelElement extends AbstractList<TunnelElement> implements RandomAccess {
	private transient long nativePtr;
	protected transient boolean memOwn;
	protected VectorTunnelElement(long arg0, boolean arg1) {
		nativePtr = arg0;
		memOwn = arg1;
	}

	/**
	 * A null vector yields 0, the same value that delete leaves behind.
	 */
	protected static long getCPtr(VectorTunnelElement arg0) {
		return (arg0 == null) ? 0 : arg0.nativePtr;
	}

	@Override
	public void add(int index, TunnelElement element) {
		modCount++;
		doInsert(index, element);
	}

	@Override
	public boolean add(TunnelElement o) {
		// Returns true unconditionally, as List.add requires of a list that accepts every element.
		modCount++;
		doAppend(o);
		return true;
	}

	@Override
	public void clear() {
		southRoadLibJNI.VectorTunnelElement_clear(nativePtr, this);
	}

	public long capacity() {
		return southRoadLibJNI.VectorTunnelElement_capacity(nativePtr, this);
	}

	/**
	 * Clearing memOwn and zeroing nativePtr turns any repeat call into a no-op.
	 */
	public synchronized void delete() {
		if (nativePtr != 0) {
			if (memOwn) {
				memOwn = false;
				southRoadLibJNI
						.delete_VectorTunnelElement(nativePtr);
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
		return southRoadLibJNI.VectorTunnelElement_isEmpty(nativePtr, this);
	}

	@Override
	 public TunnelElement get(int index) {
    return doGet(index);
  }

	@Override
	public TunnelElement remove(int index) {
		modCount++;
		return doRemoveAt(index);
	}

	@Override
	protected void removeRange(int fromIndex, int toIndex) {
		// A range removal counts as one structural change; AbstractList.subList(...).clear()
		// reaches this method.
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}

	public void reserve(long n) {
		southRoadLibJNI.VectorTunnelElement_reserve(nativePtr, this, n);
	}

	@Override
	public int size() {
		return doSize();
	}

	@Override
	 public TunnelElement set(int index, TunnelElement element) {
    return doSet(index, element);
  }

	public VectorTunnelElement(TunnelElement[] initialElements) {
    this();
    reserve(initialElements.length);

    for (TunnelElement element : initialElements) {
      add(element);
    }
  }

	/**
	 * No reserve here, because the size of an Iterable is not known in advance.
	 */
	public VectorTunnelElement(Iterable<TunnelElement> initialElements) {
    this();
    for (TunnelElement element : initialElements) {
      add(element);
    }
  }

	public VectorTunnelElement() {
		this(southRoadLibJNI.new_VectorTunnelElement__SWIG_0(), true);
	}

	public VectorTunnelElement(VectorTunnelElement other) {
		this(southRoadLibJNI.new_VectorTunnelElement__SWIG_1(
				getCPtr(other), other), true);
	}

	public VectorTunnelElement(int n, TunnelElement value) {
		this(southRoadLibJNI.new_VectorTunnelElement__SWIG_2(n,
				TunnelElement.nativePointerOf(value), value), true);
	}


  private void doInsert(int index, TunnelElement element) {
    southRoadLibJNI.VectorTunnelElement_doAdd__SWIG_1(nativePtr, this, index, TunnelElement.nativePointerOf(element), element);
  }

  private void doAppend(TunnelElement value) {
    southRoadLibJNI.VectorTunnelElement_doAdd__SWIG_0(nativePtr, this, TunnelElement.nativePointerOf(value), value);
  }

  private TunnelElement doGet(int index) {
    // The vector keeps ownership of the element handed out here.
    return new TunnelElement(southRoadLibJNI.VectorTunnelElement_doGet(nativePtr, this, index), false);
  }

  private TunnelElement doRemoveAt(int index) {
    return new TunnelElement(southRoadLibJNI.VectorTunnelElement_doRemove(nativePtr, this, index), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    southRoadLibJNI.VectorTunnelElement_doRemoveRange(nativePtr, this, fromIndex, toIndex);
  }

  private TunnelElement doSet(int index, TunnelElement value) {
    // The element that was at index comes back as an owning wrapper.
    return new TunnelElement(southRoadLibJNI.VectorTunnelElement_doSet(nativePtr, this, index, TunnelElement.nativePointerOf(value), value), true);
  }

  private int doSize() {
    return southRoadLibJNI.VectorTunnelElement_doSize(nativePtr, this);
  }

}
