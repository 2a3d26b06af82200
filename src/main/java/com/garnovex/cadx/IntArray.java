/*
 * Exposes a native int vector as a java.util.List<Integer> backed by AbstractList. Reads and
 * writes go through private do-methods to SouthCADJNI, and no elements are cached in Java. add,
 * insert, remove and removeRange raise modCount first, so AbstractList iterators detect structural
 * changes. Construction allocates an owned native vector, either empty, filled or copied, and can
 * then append from an int array or an Iterable.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntArray extends AbstractList<Integer> implements RandomAccess {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected IntArray(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    /**
     * Appends to the end; doAdd(int, int) below inserts at an index.
     */
    private void doAdd(int x) {
        SouthCADJNI.IntArray_doAdd__SWIG_0(this.swigCPtr, this, x);
    }

    private int doGet(int index) {
        return SouthCADJNI.IntArray_doGet(this.swigCPtr, this, index);
    }

    private int doRemove(int index) {
        return SouthCADJNI.IntArray_doRemove(this.swigCPtr, this, index);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.IntArray_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }

    private int doSet(int index, int e) {
        return SouthCADJNI.IntArray_doSet(this.swigCPtr, this, index, e);
    }

    private int doSize() {
        return SouthCADJNI.IntArray_doSize(this.swigCPtr, this);
    }

    protected static long getCPtr(IntArray obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public long capacity() {
        // Native storage size, at least the element count once reserve has run.
        return SouthCADJNI.IntArray_capacity(this.swigCPtr, this);
    }

    public void clear() {
        SouthCADJNI.IntArray_clear(this.swigCPtr, this);
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_IntArray(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public boolean isEmpty() {
        return SouthCADJNI.IntArray_isEmpty(this.swigCPtr, this);
    }

    protected void removeRange(int fromIndex, int toIndex) {
        // Counted as structural so iterators and subList views from AbstractList see the removal.
        ++this.modCount;
        this.doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long n) {
        SouthCADJNI.IntArray_reserve(this.swigCPtr, this, n);
    }

    public int size() {
        return this.doSize();
    }

    private void doAdd(int index, int e) {
        SouthCADJNI.IntArray_doAdd__SWIG_1(this.swigCPtr, this, index, e);
    }

    public Integer get(int index) {
        // Autoboxes the native int.
        return this.doGet(index);
    }

    public Integer remove(int index) {
        ++this.modCount;
        return this.doRemove(index);
    }

    public Integer set(int index, Integer e) {
        // Not structural, so modCount stays unchanged. A null e throws NullPointerException when
        // unboxed, before the native call.
        return this.doSet(index, e.intValue());
    }

    public boolean add(Integer e) {
        ++this.modCount;
        this.doAdd(e.intValue());
        // List.add must return true on success; the native append has no result to pass on.
        return true;
    }

    public IntArray(int[] initialElements) {
        this();
        // Reserving the array length first lets the native vector allocate once. For example, a
        // 3-element array reserves 3 and then appends the values in order.
        this.reserve((long)initialElements.length);

        for(int e : initialElements) {
            this.add(Integer.valueOf(e));
        }

    }

    public void add(int index, Integer e) {
        ++this.modCount;
        this.doAdd(index, e.intValue());
    }

    public IntArray(Iterable<Integer> initialElements) {
        this();

        for(Integer e : initialElements) {
            // A null element throws NullPointerException on unboxing, and the values appended
            // before it stay in the vector.
            this.add(Integer.valueOf(e));
        }

    }

    public IntArray() {
        this(SouthCADJNI.new_IntArray__SWIG_0(), true);
    }

    public IntArray(IntArray other) {
        // Owned native copy of other; a null other is sent as address 0.
        this(SouthCADJNI.new_IntArray__SWIG_1(IntArray.getCPtr(other), other), true);
    }

    public IntArray(int n, int value) {
        this(SouthCADJNI.new_IntArray__SWIG_2(n, value), true);
    }
}
