/*
 * Wraps a native growable array of DbRenderInfo as a standard Java list, so that indexing,
 * iteration and sublist clearing go through AbstractList to the private do* helpers, which pass
 * the stored native address to the JNI bridge. Adds and removes increment modCount, so iterators
 * from AbstractList fail fast if the list changes size under them; set leaves modCount alone
 * because the size stays the same. The native array is freed by delete(), or by finalize() if
 * delete() is never called, but only when this wrapper owns it.
 */
package com.garnovex.cadx;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DbRenderInfoArray extends AbstractList<DbRenderInfo> implements RandomAccess {
    /**
     * Address of the native array; it becomes 0 after delete(), and getCPtr also returns 0 for a
     * null wrapper.
     */
    private transient long swigCPtr;
    /**
     * When true, delete() frees the native array; every public constructor passes true.
     */
    protected transient boolean swigCMemOwn;

    protected DbRenderInfoArray(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(DbRenderInfoArray obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    private void doAdd(DbRenderInfo obj) {
        SouthCADJNI.DbRenderInfoArray_doAdd__SWIG_0(swigCPtr, this, DbRenderInfo.getCPtr(obj), obj);
    }

    private DbRenderInfo doGet(int index) {
        // The element wrapper is built with ownership false, so its delete() frees nothing and the
        // element's memory stays with the array.
        return new DbRenderInfo(SouthCADJNI.DbRenderInfoArray_doGet(swigCPtr, this, index), false);
    }

    private DbRenderInfo doRemove(int index) {
        // The removed element comes back as an owning wrapper, so the caller's delete() or
        // finalize() frees its native memory.
        return new DbRenderInfo(SouthCADJNI.DbRenderInfoArray_doRemove(swigCPtr, this, index), true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        SouthCADJNI.DbRenderInfoArray_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
    }

    private DbRenderInfo doSet(int index, DbRenderInfo obj) {
        // The value returned by set is also wrapped as owning, so it gets released like the result
        // of remove.
        return new DbRenderInfo(SouthCADJNI.DbRenderInfoArray_doSet(swigCPtr, this, index, DbRenderInfo.getCPtr(obj), obj), true);
    }

    private int doSize() {
        return SouthCADJNI.DbRenderInfoArray_doSize(swigCPtr, this);
    }

    public DbRenderInfoArray() {
        this(SouthCADJNI.new_DbRenderInfoArray__SWIG_0(), true);
    }

    public DbRenderInfoArray(DbRenderInfoArray other) {
        this(SouthCADJNI.new_DbRenderInfoArray__SWIG_1(getCPtr(other), other), true);
    }

    public long capacity() {
        return SouthCADJNI.DbRenderInfoArray_capacity(swigCPtr, this);
    }

    public void clear() {
        SouthCADJNI.DbRenderInfoArray_clear(swigCPtr, this);
    }

    public DbRenderInfoArray(int count, DbRenderInfo value) {
        this(SouthCADJNI.new_DbRenderInfoArray__SWIG_2(count, DbRenderInfo.getCPtr(value), value), true);
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared before the native free, so a later delete(), including the
                // one from finalize(), cannot free the array a second time.
                swigCMemOwn = false;
                SouthCADJNI.delete_DbRenderInfoArray(swigCPtr);
            }
            // The address is reset even for a non-owning wrapper, so later calls pass 0 rather
            // than a stale address.
            swigCPtr = 0;
        }
    }

    protected void finalize() {
        delete();
    }

    public boolean isEmpty() {
        return SouthCADJNI.DbRenderInfoArray_isEmpty(swigCPtr, this);
    }

    /**
     * AbstractList routes subList(a, b).clear() here, and one modCount bump covers the whole
     * range; for example, removing indexes 2 to 5 makes a single native call.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        modCount++;
        doRemoveRange(fromIndex, toIndex);
    }

    public void reserve(long n) {
        SouthCADJNI.DbRenderInfoArray_reserve(swigCPtr, this, n);
    }

    public int size() {
        return doSize();
    }

    public DbRenderInfoArray(DbRenderInfo[] initialElements) {
        this();
        // Asks the native array for room for every element up front, so the add loop below does
        // not have to grow it step by step.
        reserve(initialElements.length);

        for (DbRenderInfo element : initialElements) {
            add(element);
        }
    }

    public DbRenderInfoArray(Iterable<DbRenderInfo> initialElements) {
        this();
        for (DbRenderInfo element : initialElements) {
            add(element);
        }
    }

        private void doAdd(int index, DbRenderInfo obj) {
        SouthCADJNI.DbRenderInfoArray_doAdd__SWIG_1(swigCPtr, this, index, DbRenderInfo.getCPtr(obj), obj);
    }

    public DbRenderInfo get(int index) {
        return doGet(index);
    }

    public DbRenderInfo remove(int index) {
        modCount++;
        return doRemove(index);
    }

    public DbRenderInfo set(int index, DbRenderInfo element) {
        return doSet(index, element);
    }

    public boolean add(DbRenderInfo o) {
        modCount++;
        doAdd(o);
        // Always returns true, as the Collection contract requires for a list that accepts every
        // append.
        return true;
    }

    public void add(int index, DbRenderInfo element) {
        modCount++;
        doAdd(index, element);
    }

}
