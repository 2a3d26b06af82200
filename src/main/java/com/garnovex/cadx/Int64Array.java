/*
 * Presents a native 64-bit integer vector as a java.util.List<Long>. It implements AbstractList's
 * get, set, add, remove, removeRange and size over private do-methods that call SouthCADJNI. add,
 * remove and removeRange bump modCount before the native call, so AbstractList iterators and
 * subList views can detect the change. The constructors allocate an owned native vector and then
 * either leave it as built or append values from a Java array or an Iterable.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class Int64Array extends AbstractList<Long> implements RandomAccess {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Int64Array(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Appends at the end. The index overload further down inserts at a position instead.
     */
    private void doAdd(long x) {
        SouthCADJNI.Int64Array_doAdd__SWIG_0(this.swigCPtr, this, x);
    }

    private long doGet(int index) {
        return SouthCADJNI.Int64Array_doGet(this.swigCPtr, this, index);
    }

    private long doRemove(int index) {
        return SouthCADJNI.Int64Array_doRemove(this.swigCPtr, this, index);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.Int64Array_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private long doSet(int index, long e) {
        return SouthCADJNI.Int64Array_doSet(this.swigCPtr, this, index, e);
    }

    private int doSize() {
        return SouthCADJNI.Int64Array_doSize(this.swigCPtr, this);
    }

    protected static long getCPtr(Int64Array obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Reports the native storage size, which can exceed size() after reserve.
     */
    public long capacity() {
        return SouthCADJNI.Int64Array_capacity(this.swigCPtr, this);
    }

    public void clear() {
        SouthCADJNI.Int64Array_clear(this.swigCPtr, this);
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_Int64Array(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public boolean isEmpty() {
        return SouthCADJNI.Int64Array_isEmpty(this.swigCPtr, this);
    }

    protected void removeRange(int fromIndex, int toIndex) {
        // modCount is raised so iterators and subList views created through AbstractList notice
        // the removal.
        ++this.modCount;
        this.doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long n) {
        SouthCADJNI.Int64Array_reserve(this.swigCPtr, this, n);
    }

    public int size() {
        // Every call asks the native side, so the size is never cached on the Java side.
        return this.doSize();
    }

    private void doAdd(int index, long e) {
        SouthCADJNI.Int64Array_doAdd__SWIG_1(this.swigCPtr, this, index, e);
    }

    public Long get(int index) {
        // Autoboxes the native long into a Long.
        return this.doGet(index);
    }

    public Long remove(int index) {
        ++this.modCount;
        return this.doRemove(index);
    }

    public Long set(int index, Long e) {
        // set is not a structural change, so modCount is left alone. A null e throws
        // NullPointerException on unboxing, before any native call.
        return this.doSet(index, e.longValue());
    }

    public boolean add(Long e) {
        ++this.modCount;
        this.doAdd(e.longValue());
        // Returns true, as List.add requires; the native append returns nothing to report failure
        // with.
        return true;
    }

    public Int64Array(long[] initialElements) {
        this();
        // Reserves the full length first, so the native vector can size its storage once. For
        // example, a 1000-element array reserves 1000 and then appends each value in order.
        this.reserve((long)initialElements.length);

        for(long e : initialElements) {
            this.add(Long.valueOf(e));
        }

    }

    public void add(int index, Long e) {
        ++this.modCount;
        this.doAdd(index, e.longValue());
    }

    public Int64Array(Iterable<Long> initialElements) {
        this();

        for(Long e : initialElements) {
            // Each element is unboxed and reboxed. A null element throws NullPointerException
            // partway through and leaves the earlier values already appended.
            this.add(Long.valueOf(e));
        }

    }

    public Int64Array() {
        this(SouthCADJNI.new_Int64Array__SWIG_0(), true);
    }

    public Int64Array(Int64Array other) {
        // Native copy of other, owned by this wrapper.
        this(SouthCADJNI.new_Int64Array__SWIG_1(Int64Array.getCPtr(other), other), true);
    }

    public Int64Array(int n, long value) {
        this(SouthCADJNI.new_Int64Array__SWIG_2(n, value), true);
    }
}
