/*
 * Wraps a single native 64-bit integer slot that getValue reads and setValue writes through
 * SouthCADJNI. The no-argument constructor allocates a slot this wrapper owns, and delete() or the
 * finalizer frees it once. A wrapper built over an address with the ownership flag false never
 * frees it.
 */
package com.garnovex.cadx;

public class Int64Result {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Int64Result(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(Int64Result obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_Int64Result(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public long getValue() {
        return SouthCADJNI.Int64Result_value_get(this.swigCPtr, this);
    }

    public void setValue(long value) {
        SouthCADJNI.Int64Result_value_set(this.swigCPtr, this, value);
    }

    public Int64Result() {
        this(SouthCADJNI.new_Int64Result(), true);
    }
}
