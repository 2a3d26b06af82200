/*
 * Presents a native set of model ids as a java.util.Set. Size, isEmpty, clear, add, contains and
 * remove each call the native set through swigCPtr, and AbstractSet builds the rest of the Set
 * contract on top of them. Iteration takes one native iterator from begin and one from end, then
 * advances the first until isNot finds it at the second. Each element handed out is a fresh
 * TvModelId wrapper that owns its native value, while the set frees its own native memory only
 * when swigCMemOwn is set.
 */
package com.garnovex.cadx;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.NoSuchElementException;

public class TvModelIdSet extends AbstractSet<TvModelId> {
    /**
     * True when this wrapper must free the native set; delete clears it so the free happens at
     * most once.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Wraps an existing native pointer; passing false leaves freeing to whoever owns that pointer.
     */
    protected TvModelIdSet(long swigCPtr, boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
    }

    private Iterator begin() {
        return new Iterator(SouthCADJNI.TvModelIdSet_begin(this.swigCPtr, this), true);
    }

    private boolean containsImpl(TvModelId modelId) {
        return SouthCADJNI.TvModelIdSet_containsImpl(this.swigCPtr, this, TvModelId.getCPtr(modelId), modelId);
    }

    private Iterator end() {
        return new Iterator(SouthCADJNI.TvModelIdSet_end(this.swigCPtr, this), true);
    }

    protected static long getCPtr(TvModelIdSet tvModelIdSet) {
        return tvModelIdSet == null ? 0 : tvModelIdSet.swigCPtr;
    }

    private boolean hasNextImpl(Iterator iterator) {
        return SouthCADJNI.TvModelIdSet_hasNextImpl(this.swigCPtr, this, Iterator.getCPtr(iterator), iterator);
    }

    private boolean removeImpl(TvModelId modelId) {
        return SouthCADJNI.TvModelIdSet_removeImpl(this.swigCPtr, this, TvModelId.getCPtr(modelId), modelId);
    }

    private int sizeImpl() {
        return SouthCADJNI.TvModelIdSet_sizeImpl(this.swigCPtr, this);
    }

    /**
     * Adds one element at a time and ORs the results, so the return is true if any add reported a
     * change; an empty collection returns false.
     */
    public boolean addAll(Collection<? extends TvModelId> collection) {
        boolean z = false;
        for (TvModelId modelId : collection) {
            z |= add(modelId);
        }
        return z;
    }

    public boolean addImpl(TvModelId modelId) {
        return SouthCADJNI.TvModelIdSet_addImpl(this.swigCPtr, this, TvModelId.getCPtr(modelId), modelId);
    }

    public void clear() {
        SouthCADJNI.TvModelIdSet_clear(this.swigCPtr, this);
    }

    /**
     * Anything that is not a TvModelId, null included because instanceof fails on null, is
     * answered false without a native call.
     */
    public boolean contains(Object obj) {
        if (!(obj instanceof TvModelId)) {
            return false;
        }
        return containsImpl((TvModelId) obj);
    }

    /**
     * Stops at the first element that is not found; an empty collection yields true.
     */
    public boolean containsAll(Collection<?> collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Zeroing swigCPtr makes any later call, such as the one from finalize, a no-op.
     */
    public synchronized void delete() {
        long swigCPtr = this.swigCPtr;
        if (swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_TvModelIdSet(swigCPtr);
            }
            this.swigCPtr = 0;
        }
    }

    protected void finalize() {
        delete();
    }

    public boolean isEmpty() {
        return SouthCADJNI.TvModelIdSet_isEmpty(this.swigCPtr, this);
    }

    /**
     * Begin and end are both fetched in init, so the pair of native iterators exists as soon as
     * iterator() returns. The anonymous class does not override remove, so it gets the
     * java.util.Iterator default, which throws UnsupportedOperationException.
     */
    public java.util.Iterator<TvModelId> iterator() {
        return new java.util.Iterator<TvModelId>() {
            private Iterator curr;
            private Iterator end;

            private java.util.Iterator<TvModelId> init() {
                this.curr = TvModelIdSet.this.begin();
                this.end = TvModelIdSet.this.end();
                return this;
            }

            public boolean hasNext() {
                // Iteration ends when curr reaches the end iterator captured in init.
                return this.curr.isNot(this.end);
            }

            public TvModelId next() {
                // Reads the current element before stepping, so the returned id is the one at the
                // old position; the hasNext check keeps the unchecked native calls from running
                // past end.
                if (hasNext()) {
                    TvModelId derefUnchecked = this.curr.derefUnchecked();
                    this.curr.incrementUnchecked();
                    return derefUnchecked;
                }
                throw new NoSuchElementException();
            }
        }.init();
    }

    /**
     * Uses the same type filter as contains: a non-TvModelId argument returns false without
     * touching the native set.
     */
    public boolean remove(Object obj) {
        if (!(obj instanceof TvModelId)) {
            return false;
        }
        return removeImpl((TvModelId) obj);
    }

    /**
     * Removes each element in turn and ORs the results, so true means at least one removal
     * reported success.
     */
    public boolean removeAll(Collection<?> collection) {
        boolean z = false;
        for (Object obj : collection) {
            z |= remove(obj);
        }
        return z;
    }

    public int size() {
        return sizeImpl();
    }

    public boolean add(TvModelId modelId) {
        return addImpl(modelId);
    }

    /**
     * Builds an empty owned native set first, then copies the elements in one by one through
     * addAll.
     */
    public TvModelIdSet(Collection<? extends TvModelId> collection) {
        this();
        addAll(collection);
    }

    public TvModelIdSet() {
        this(SouthCADJNI.new_TvModelIdSet__SWIG_0(), true);
    }

    /**
     * Copies through a single native call rather than element by element, and the new wrapper owns
     * the copy.
     */
    public TvModelIdSet(TvModelIdSet tvModelIdSet) {
        this(SouthCADJNI.new_TvModelIdSet__SWIG_1(getCPtr(tvModelIdSet), tvModelIdSet), true);
    }

    /**
     * Wraps a native set iterator. Its private deref, increment and comparison methods are reached
     * only from the enclosing set's iteration code, which calls hasNext before each read.
     */
    protected static class Iterator {
        protected transient boolean swigCMemOwn;
        private transient long swigCPtr;

        protected Iterator(long swigCPtr, boolean swigCMemOwn) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        private TvModelId derefUnchecked() {
            // Each call wraps a new owning TvModelId, so two reads at the same position return
            // distinct Java objects.
            return new TvModelId(SouthCADJNI.TvModelIdSet_Iterator_derefUnchecked(this.swigCPtr, this), true);
        }

        protected static long getCPtr(Iterator iterator) {
            return iterator == null ? 0 : iterator.swigCPtr;
        }

        private void incrementUnchecked() {
            SouthCADJNI.TvModelIdSet_Iterator_incrementUnchecked(this.swigCPtr, this);
        }

        private boolean isNot(Iterator iterator) {
            return SouthCADJNI.TvModelIdSet_Iterator_isNot(this.swigCPtr, this, getCPtr(iterator), iterator);
        }

        public synchronized void delete() {
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SouthCADJNI.delete_TvModelIdSet_Iterator(swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        protected void finalize() {
            delete();
        }
    }
}
