/*
 * Wraps a single native 8-bit integer slot that getValue reads and setValue writes as a Java byte.
 * The public constructor allocates a slot this wrapper owns, and delete() or the finalizer frees
 * it once. A wrapper created over an address with the ownership flag false leaves that memory
 * alone.
 */
package com.garnovex.cadx;

public class Int8Result {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Int8Result(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(Int8Result obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_Int8Result(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public byte getValue() {
        return SouthCADJNI.Int8Result_value_get(this.swigCPtr, this);
    }

    public void setValue(byte value) {
        SouthCADJNI.Int8Result_value_set(this.swigCPtr, this, value);
    }

    public Int8Result() {
        this(SouthCADJNI.new_Int8Result(), true);
    }
}
