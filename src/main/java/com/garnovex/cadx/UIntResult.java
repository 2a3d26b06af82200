/*
 * Wraps a native cell holding one unsigned integer, read and written through JNI as a Java long.
 * delete frees the cell once, only when this wrapper owns it, and resets the pointer to 0 so later
 * calls do nothing.
 */
package com.garnovex.cadx;

public class UIntResult {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected UIntResult(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(UIntResult obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    public synchronized void delete() {
        if(this.swigCPtr != 0) {
            if(this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SouthCADJNI.delete_UIntResult(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    protected void finalize() {
        this.delete();
    }

    public long getValue() {
        return SouthCADJNI.UIntResult_value_get(this.swigCPtr, this);
    }

    public void setValue(long value) {
        SouthCADJNI.UIntResult_value_set(this.swigCPtr, this, value);
    }

    public UIntResult() {
        this(SouthCADJNI.new_UIntResult(), true);
    }
}
