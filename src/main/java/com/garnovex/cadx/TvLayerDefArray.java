/*
 * Presents a native array of TvLayerDef values as a java.util.List, with every read and write
 * forwarded through SouthCADJNI to the native storage at swigCPtr. AbstractList builds iteration,
 * contains, indexOf and similar calls on the size, get, set, add and remove overrides here.
 * Structural changes bump modCount, so AbstractList iterators fail fast. Element wrappers from get
 * do not own memory, while those from remove and set do. The native array lives until delete runs,
 * either called directly or from finalize.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class TvLayerDefArray extends AbstractList< TvLayerDef > implements RandomAccess {

    /**
     * Address of the native array; it is 0 after delete, and getCPtr yields 0 for a null array.
     */
    private transient long swigCPtr;

    /**
     * When true, delete frees the native array; a wrapper built with false only borrows it.
     */
    protected transient boolean swigCMemOwn;

    protected TvLayerDefArray(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    private void doAdd(TvLayerDef layerDef) {
        SouthCADJNI.TvLayerDefArray_doAdd__SWIG_0(this.swigCPtr, this, TvLayerDef.getCPtr(layerDef),layerDef);
    }

    private TvLayerDef doGet(int index) {
        // Ownership false: deleting or finalizing the returned element never frees native memory.
        return new TvLayerDef(SouthCADJNI.TvLayerDefArray_doGet(this.swigCPtr, this, index), false);
    }

    private TvLayerDef doRemove(int index) {
        // Ownership true: the returned element is freed when its own wrapper is deleted or
        // finalized.
        return new TvLayerDef(SouthCADJNI.TvLayerDefArray_doRemove(this.swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.TvLayerDefArray_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private TvLayerDef doSet(int index, TvLayerDef layerDef) {
        return new TvLayerDef(SouthCADJNI.TvLayerDefArray_doSet(this.swigCPtr, this, index, TvLayerDef.getCPtr(layerDef), layerDef), true);
    }

    private int doSize() {
        return SouthCADJNI.TvLayerDefArray_doSize(this.swigCPtr, this);
    }

    protected static long getCPtr(TvLayerDefArray array) {
        return (array == null) ? 0L : array.swigCPtr;
    }

    public long capacity() {
        return SouthCADJNI.TvLayerDefArray_capacity(this.swigCPtr, this);
    }

    @Override
    public void clear() {
        SouthCADJNI.TvLayerDefArray_clear(this.swigCPtr, this);
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                // The flag is cleared before the free, so a second delete, including the one from
                // finalize, cannot free again; the pointer is zeroed even for a borrowed array.
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvLayerDefArray(this.swigCPtr);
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
        return SouthCADJNI.TvLayerDefArray_isEmpty(this.swigCPtr, this);
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        this.modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long count) {
        SouthCADJNI.TvLayerDefArray_reserve(this.swigCPtr, this, count);
    }

    @Override
    public int size() {
        return doSize();
    }

    private void doAdd(int index, TvLayerDef layerDef) {
        SouthCADJNI.TvLayerDefArray_doAdd__SWIG_1(this.swigCPtr, this, index, TvLayerDef.getCPtr(layerDef), layerDef);
    }

    @Override
    public TvLayerDef get(int index) {
        return doGet(index);
    }

    @Override
    public TvLayerDef remove(int index) {
        this.modCount++;
        return doRemove(index);
    }

    @Override
    public TvLayerDef set(int index, TvLayerDef layerDef) {
        // No modCount bump, because replacing an element keeps the size, so open iterators stay
        // valid.
        return doSet(index, layerDef);
    }

    @Override
    public boolean add(TvLayerDef layerDef) {
        this.modCount++;
        doAdd(layerDef);
        // Always true, as List.add requires for an append.
        return true;
    }

    public TvLayerDefArray(TvLayerDef[] layerDefs) {
        this();
        // The length is known up front, so capacity is reserved once before the appends; the
        // Iterable constructor below cannot do this.
        reserve(layerDefs.length);
        for (TvLayerDef tvLayerDef : layerDefs)
            add(tvLayerDef);
    }

    @Override
    public void add(int index, TvLayerDef layerDef) {
        this.modCount++;
        doAdd(index, layerDef);
    }

    public TvLayerDefArray(Iterable< TvLayerDef > layerDefs) {
        this();
        for (TvLayerDef tvLayerDef : layerDefs)
            add(tvLayerDef);
    }

    public TvLayerDefArray() {
        // Ownership true, so the native array created here is freed by delete.
        this(SouthCADJNI.new_TvLayerDefArray__SWIG_0(), true);
    }

    public TvLayerDefArray(TvLayerDefArray other) {
        this(SouthCADJNI.new_TvLayerDefArray__SWIG_1(getCPtr(other), other), true);
    }

    public TvLayerDefArray(int count, TvLayerDef value) {
        this(SouthCADJNI.new_TvLayerDefArray__SWIG_2(count, TvLayerDef.getCPtr(value), value), true);
    }
}
