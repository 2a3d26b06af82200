/*
 * Makes a native array of TvRegAppId handles usable as a random-access List<TvRegAppId>. Size,
 * get, set, add, remove and clear each call a native function with the array address. Entries read
 * with get wrap the stored entry without ownership, while remove and set wrap what they return
 * with ownership. An owned array is freed at most once, by delete or finalize, after which the
 * address is 0.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvRegAppIdArray extends AbstractList< TvRegAppId > implements RandomAccess {

    /**
     * The native array address passed to every call; getCPtr returns 0 for a null array.
     */
    private transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    protected TvRegAppIdArray(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    private void doAdd(TvRegAppId layerId) {
        SouthCADJNI.TvRegAppIdArray_doAdd__SWIG_0(this.swigCPtr, this, TvRegAppId.getCPtr(layerId),layerId);
    }

    private TvRegAppId doGet(int index) {
        // Made with ownership false, because the entry stays stored in the array.
        return new TvRegAppId(SouthCADJNI.TvRegAppIdArray_doGet(this.swigCPtr, this, index), false);
    }

    private TvRegAppId doRemove(int index) {
        // Ownership true: the removed entry has left the array, so the returned handle frees it in
        // its delete.
        return new TvRegAppId(SouthCADJNI.TvRegAppIdArray_doRemove(this.swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.TvRegAppIdArray_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private TvRegAppId doSet(int index, TvRegAppId layerId) {
        return new TvRegAppId(SouthCADJNI.TvRegAppIdArray_doSet(this.swigCPtr, this, index, TvRegAppId.getCPtr(layerId), layerId), true);
    }

    private int doSize() {
        return SouthCADJNI.TvRegAppIdArray_doSize(this.swigCPtr, this);
    }

    protected static long getCPtr(TvRegAppIdArray array) {
        return (array == null) ? 0L : array.swigCPtr;
    }

    public long capacity() {
        return SouthCADJNI.TvRegAppIdArray_capacity(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        SouthCADJNI.TvRegAppIdArray_clear(this.swigCPtr, this);
    }

    public synchronized void delete() {
        // A second delete, such as the one finalize makes, finds address 0 and returns.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvRegAppIdArray(this.swigCPtr);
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
        return SouthCADJNI.TvRegAppIdArray_isEmpty(this.swigCPtr, this);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // Counting structural changes lets AbstractList iterators fail fast on modification; set
        // leaves the count alone because the size does not change.
        this.modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long count) {
        SouthCADJNI.TvRegAppIdArray_reserve(this.swigCPtr, this, count);
    }

    @Override
    public int size() {
        return doSize();
    }

    private void doAdd(int index, TvRegAppId layerId) {
        SouthCADJNI.TvRegAppIdArray_doAdd__SWIG_1(this.swigCPtr, this, index, TvRegAppId.getCPtr(layerId), layerId);
    }

    @Override
    public TvRegAppId get(int index) {
        return doGet(index);
    }

    @Override
    public TvRegAppId remove(int index) {
        this.modCount++;
        return doRemove(index);
    }

    @Override
    public TvRegAppId set(int index, TvRegAppId layerId) {
        return doSet(index, layerId);
    }

    @Override
    public boolean add(TvRegAppId layerId) {
        this.modCount++;
        doAdd(layerId);
        return true;
    }

    public TvRegAppIdArray(TvRegAppId[] layerIds) {
        this();
        // Capacity for the whole array is reserved before the adds; the Iterable constructor has
        // no count and skips this step.
        reserve(layerIds.length);
        for (TvRegAppId tvLayerId : layerIds)
            add(tvLayerId);
    }

    @Override
    public void add(int index, TvRegAppId layerId) {
        this.modCount++;
        doAdd(index, layerId);
    }

    public TvRegAppIdArray(Iterable< TvRegAppId > layerIds) {
        this();
        for (TvRegAppId tvLayerId : layerIds)
            add(tvLayerId);
    }

    public TvRegAppIdArray() {
        // Creates an empty native array owned by this wrapper; the array and Iterable constructors
        // build on it.
        this(SouthCADJNI.new_TvRegAppIdArray__SWIG_0(), true);
    }

    public TvRegAppIdArray(TvRegAppIdArray other) {
        this(SouthCADJNI.new_TvRegAppIdArray__SWIG_1(getCPtr(other), other), true);
    }

    public TvRegAppIdArray(int count, TvRegAppId value) {
        // Starts with count entries of value.
        this(SouthCADJNI.new_TvRegAppIdArray__SWIG_2(count, TvRegAppId.getCPtr(value), value), true);
    }
}
