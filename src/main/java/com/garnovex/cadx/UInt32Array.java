/*
 * Presents a native array of unsigned 32-bit values as a java.util.List<Long>. Reads, writes,
 * inserts, removals, size and clear each go straight to a JNI call on swigCPtr. AbstractList
 * builds iteration, indexOf, equals and subList on top of these. Values cross as Java long, which
 * holds every unsigned 32-bit value. delete frees the native array once, and only when this
 * wrapper owns it.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms that get(int) is a direct indexed call, so indexed loops
 * are preferred over iterators.
 */
public class UInt32Array extends AbstractList<Long> implements RandomAccess {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected UInt32Array(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    private void doAdd(long x) {
        SouthCADJNI.UInt32Array_doAdd__SWIG_0(this.swigCPtr, this, x);
    }

    private long doGet(int index) {
        return SouthCADJNI.UInt32Array_doGet(this.swigCPtr, this, index);
    }

    private long doRemove(int index) {
        return SouthCADJNI.UInt32Array_doRemove(this.swigCPtr, this, index);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.UInt32Array_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private long doSet(int index, long e) {
        return SouthCADJNI.UInt32Array_doSet(this.swigCPtr, this, index, e);
    }

    private int doSize() {
        return SouthCADJNI.UInt32Array_doSize(this.swigCPtr, this);
    }

    protected static long getCPtr(UInt32Array obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public long capacity() {
        return SouthCADJNI.UInt32Array_capacity(this.swigCPtr, this);
    }

    public void clear() {
        SouthCADJNI.UInt32Array_clear(this.swigCPtr, this);
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_UInt32Array(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public boolean isEmpty() {
        return SouthCADJNI.UInt32Array_isEmpty(this.swigCPtr, this);
    }

    /**
     * AbstractList calls this from subList(...).clear(); modCount is bumped first so open
     * iterators fail fast afterwards.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        ++this.modCount;
        this.doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long n) {
        SouthCADJNI.UInt32Array_reserve(this.swigCPtr, this, n);
    }

    public int size() {
        return this.doSize();
    }

    private void doAdd(int index, long e) {
        SouthCADJNI.UInt32Array_doAdd__SWIG_1(this.swigCPtr, this, index, e);
    }

    public Long get(int index) {
        return this.doGet(index);
    }

    public Long remove(int index) {
        // Structural changes bump modCount; set does not, because replacing a value keeps the size
        // and AbstractList's iterators stay valid.
        ++this.modCount;
        return this.doRemove(index);
    }

    public Long set(int index, Long e) {
        // A null e throws NullPointerException at e.longValue() before reaching native code.
        return this.doSet(index, e.longValue());
    }

    public boolean add(Long e) {
        ++this.modCount;
        this.doAdd(e.longValue());
        return true;
    }

    public UInt32Array(long[] initialElements) {
        this();
        // Reserving the final length first lets the native array take all elements without
        // repeated growth.
        this.reserve((long)initialElements.length);

        for(long e : initialElements) {
            this.add(Long.valueOf(e));
        }

    }

    public void add(int index, Long e) {
        ++this.modCount;
        this.doAdd(index, e.longValue());
    }

    public UInt32Array(Iterable<Long> initialElements) {
        this();

        for(Long e : initialElements) {
            // Long.valueOf(e) unboxes e, so a null element throws NullPointerException partway
            // through, leaving the earlier elements added.
            this.add(Long.valueOf(e));
        }

    }

    public UInt32Array() {
        this(SouthCADJNI.new_UInt32Array__SWIG_0(), true);
    }

    public UInt32Array(UInt32Array other) {
        // A null other reaches native code as pointer 0 through getCPtr.
        this(SouthCADJNI.new_UInt32Array__SWIG_1(UInt32Array.getCPtr(other), other), true);
    }

    public UInt32Array(int n, long value) {
        // Builds an array of n elements, each equal to value, and owns it.
        this(SouthCADJNI.new_UInt32Array__SWIG_2(n, value), true);
    }
}
