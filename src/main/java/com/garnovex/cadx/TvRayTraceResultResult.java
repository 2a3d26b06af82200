/*
 * Presents a native array of TvRayTraceResultItem as a random-access java.util.List. Each read and
 * write passes the array's address in swigCPtr to a native call, and the native side holds the
 * elements. Wrappers from get do not own their element, while remove and set return wrappers that
 * own what the native call handed back. When swigCMemOwn is set, delete, whether called directly
 * or from finalize, frees the native array once and zeroes the address. Every public constructor
 * creates an array this wrapper owns.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvRayTraceResultResult extends AbstractList< TvRayTraceResultItem > implements RandomAccess {

    /**
     * Native array address; it is 0 after delete, and getCPtr gives 0 for a null array.
     */
    private transient long swigCPtr;

    /**
     * Only when true does delete free the native array; a wrapper over an array held elsewhere is
     * built with false.
     */
    protected transient boolean swigCMemOwn;

    protected TvRayTraceResultResult(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    private void doAdd(TvRayTraceResultItem layerId) {
        // Both the element's native address and its Java wrapper are passed; getCPtr maps a null
        // element to address 0.
        SouthCADJNI.TvRayTraceResultResult_doAdd__SWIG_0(this.swigCPtr, this, TvRayTraceResultItem.getCPtr(layerId),layerId);
    }

    private TvRayTraceResultItem doGet(int index) {
        // Created with ownership false, since the element is still held by the array.
        return new TvRayTraceResultItem(SouthCADJNI.TvRayTraceResultResult_doGet(this.swigCPtr, this, index), false);
    }

    private TvRayTraceResultItem doRemove(int index) {
        // Ownership true: the element has left the array, so the returned wrapper is made its
        // owner.
        return new TvRayTraceResultItem(SouthCADJNI.TvRayTraceResultResult_doRemove(this.swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.TvRayTraceResultResult_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private TvRayTraceResultItem doSet(int index, TvRayTraceResultItem layerId) {
        // The native result is wrapped with ownership, as List.set returns the element it
        // replaced.
        return new TvRayTraceResultItem(SouthCADJNI.TvRayTraceResultResult_doSet(this.swigCPtr, this, index, TvRayTraceResultItem.getCPtr(layerId), layerId), true);
    }

    private int doSize() {
        return SouthCADJNI.TvRayTraceResultResult_doSize(this.swigCPtr, this);
    }

    protected static long getCPtr(TvRayTraceResultResult array) {
        return (array == null) ? 0L : array.swigCPtr;
    }

    public long capacity() {
        return SouthCADJNI.TvRayTraceResultResult_capacity(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        SouthCADJNI.TvRayTraceResultResult_clear(this.swigCPtr, this);
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the native free, so a later call cannot free the
                // array again.
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvRayTraceResultResult(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    @Override
    protected void finalize() {
        // A wrapper dropped without delete frees its owned array when it is finalized.
        delete();
    }

    @Override
    public boolean isEmpty() {
        return SouthCADJNI.TvRayTraceResultResult_isEmpty(this.swigCPtr, this);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // AbstractList iterators check modCount, so each structural change bumps it and an
        // iterator in progress fails fast.
        this.modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long count) {
        SouthCADJNI.TvRayTraceResultResult_reserve(this.swigCPtr, this, count);
    }

    @Override
    public int size() {
        return doSize();
    }

    private void doAdd(int index, TvRayTraceResultItem layerId) {
        SouthCADJNI.TvRayTraceResultResult_doAdd__SWIG_1(this.swigCPtr, this, index, TvRayTraceResultItem.getCPtr(layerId), layerId);
    }

    @Override
    public TvRayTraceResultItem get(int index) {
        return doGet(index);
    }

    @Override
    public TvRayTraceResultItem remove(int index) {
        this.modCount++;
        return doRemove(index);
    }

    @Override
    public TvRayTraceResultItem set(int index, TvRayTraceResultItem layerId) {
        return doSet(index, layerId);
    }

    @Override
    public boolean add(TvRayTraceResultItem layerId) {
        this.modCount++;
        doAdd(layerId);
        return true;
    }

    public TvRayTraceResultResult(TvRayTraceResultItem[] layerIds) {
        this();
        // Room for all layerIds.length items is reserved before the adds.
        reserve(layerIds.length);
        for (TvRayTraceResultItem tvLayerId : layerIds)
            add(tvLayerId);
    }

    @Override
    public void add(int index, TvRayTraceResultItem layerId) {
        this.modCount++;
        doAdd(index, layerId);
    }

    public TvRayTraceResultResult(Iterable< TvRayTraceResultItem > layerIds) {
        this();
        for (TvRayTraceResultItem tvLayerId : layerIds)
            add(tvLayerId);
    }

    public TvRayTraceResultResult() {
        this(SouthCADJNI.new_TvRayTraceResultResult__SWIG_0(), true);
    }

    public TvRayTraceResultResult(TvRayTraceResultResult other) {
        // The native array is copied from other, and the copy is owned by the new wrapper.
        this(SouthCADJNI.new_TvRayTraceResultResult__SWIG_1(getCPtr(other), other), true);
    }

    public TvRayTraceResultResult(int count, TvRayTraceResultItem value) {
        this(SouthCADJNI.new_TvRayTraceResultResult__SWIG_2(count, TvRayTraceResultItem.getCPtr(value), value), true);
    }
}
