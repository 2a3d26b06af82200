/*
 * Exposes a native array of layer ids as a mutable java.util.List of TvLayerId, forwarding every
 * size, lookup and edit through SouthCADJNI to the storage at swigCPtr. AbstractList builds
 * iteration, search and equality on these calls, and RandomAccess tells generic algorithms that
 * get(i) is the intended way to walk it. Adding or removing bumps modCount before the native call,
 * so any iterator opened earlier throws on its next step. Native memory is released by delete,
 * which finalize also calls.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvLayerIdsArray extends AbstractList< TvLayerId > implements RandomAccess {

    private transient long swigCPtr;

    /**
     * Ownership flag: true for arrays built by the public constructors, which then free the native
     * array in delete.
     */
    protected transient boolean swigCMemOwn;

    protected TvLayerIdsArray(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    private void doAdd(TvLayerId layerId) {
        SouthCADJNI.TvLayerIdsArray_doAdd__SWIG_0(this.swigCPtr, this, TvLayerId.getCPtr(layerId),layerId);
    }

    private TvLayerId doGet(int index) {
        // Borrowed wrapper (ownership false), so dropping or deleting it never frees anything
        // native.
        return new TvLayerId(SouthCADJNI.TvLayerIdsArray_doGet(this.swigCPtr, this, index), false);
    }

    private TvLayerId doRemove(int index) {
        // Owned wrapper (ownership true) for the value returned by the native remove; it is freed
        // through its own delete or finalize.
        return new TvLayerId(SouthCADJNI.TvLayerIdsArray_doRemove(this.swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.TvLayerIdsArray_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private TvLayerId doSet(int index, TvLayerId layerId) {
        return new TvLayerId(SouthCADJNI.TvLayerIdsArray_doSet(this.swigCPtr, this, index, TvLayerId.getCPtr(layerId), layerId), true);
    }

    private int doSize() {
        return SouthCADJNI.TvLayerIdsArray_doSize(this.swigCPtr, this);
    }

    protected static long getCPtr(TvLayerIdsArray array) {
        return (array == null) ? 0L : array.swigCPtr;
    }

    public long capacity() {
        return SouthCADJNI.TvLayerIdsArray_capacity(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        SouthCADJNI.TvLayerIdsArray_clear(this.swigCPtr, this);
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                // Cleared first, so a repeated delete or a later finalize skips the free.
                SouthCADJNI.delete_TvLayerIdsArray(this.swigCPtr);
            }
            this.swigCPtr = 0L;
        }
    }

    @Override
    protected void finalize() {
        delete();
    }

    @Override
    public boolean isEmpty() {
        return SouthCADJNI.TvLayerIdsArray_isEmpty(this.swigCPtr, this);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long count) {
        SouthCADJNI.TvLayerIdsArray_reserve(this.swigCPtr, this, count);
    }

    @Override
    public int size() {
        return doSize();
    }

    private void doAdd(int index, TvLayerId layerId) {
        SouthCADJNI.TvLayerIdsArray_doAdd__SWIG_1(this.swigCPtr, this, index, TvLayerId.getCPtr(layerId), layerId);
    }

    @Override
    public TvLayerId get(int index) {
        return doGet(index);
    }

    @Override
    public TvLayerId remove(int index) {
        this.modCount++;
        return doRemove(index);
    }

    @Override
    public TvLayerId set(int index, TvLayerId layerId) {
        // Leaves modCount unchanged because the size stays the same.
        return doSet(index, layerId);
    }

    @Override
    public boolean add(TvLayerId layerId) {
        this.modCount++;
        doAdd(layerId);
        return true;
    }

    public TvLayerIdsArray(TvLayerId[] layerIds) {
        this();
        // The length is known, so room for every element is requested once before the loop.
        reserve(layerIds.length);
        for (TvLayerId tvLayerId : layerIds)
            add(tvLayerId);
    }

    @Override
    public void add(int index, TvLayerId layerId) {
        this.modCount++;
        doAdd(index, layerId);
    }

    public TvLayerIdsArray(Iterable< TvLayerId > layerIds) {
        this();
        // Each element goes through add, so modCount rises once per element.
        for (TvLayerId tvLayerId : layerIds)
            add(tvLayerId);
    }

    public TvLayerIdsArray() {
        this(SouthCADJNI.new_TvLayerIdsArray__SWIG_0(), true);
    }

    public TvLayerIdsArray(TvLayerIdsArray other) {
        this(SouthCADJNI.new_TvLayerIdsArray__SWIG_1(getCPtr(other), other), true);
    }

    public TvLayerIdsArray(int count, TvLayerId value) {
        this(SouthCADJNI.new_TvLayerIdsArray__SWIG_2(count, TvLayerId.getCPtr(value), value), true);
    }
}
