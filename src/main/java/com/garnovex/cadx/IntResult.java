/*
 * Wraps one native int slot, read with getValue and written with setValue through SouthCADJNI.
 * Only the no-argument constructor allocates, and that slot is owned and freed once by delete() or
 * the finalizer. A wrapper built with the ownership flag false never frees the address it was
 * given.
 */
package com.garnovex.cadx;

public class IntResult {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected IntResult(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(IntResult obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_IntResult(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public int getValue() {
        return SouthCADJNI.IntResult_value_get(this.swigCPtr, this);
    }

    public void setValue(int value) {
        SouthCADJNI.IntResult_value_set(this.swigCPtr, this, value);
    }

    public IntResult() {
        this(SouthCADJNI.new_IntResult(), true);
    }
}
